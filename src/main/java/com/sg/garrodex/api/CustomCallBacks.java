package com.sg.garrodex.api;

import android.app.ProgressDialog;
import android.content.Context;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The callback every screen hands to RestAPI. With the flag set it shows a progress dialog while
 * the request runs; either outcome closes the dialog and hands on to onSucess or onFailure.
 */
public abstract class CustomCallBacks<T> implements Callback<T> {

    private ProgressDialog progressDialog;

    public CustomCallBacks(Context context, boolean showProgress) {
        if (showProgress) {
            progressDialog = ProgressDialog.show(context, null, "Loading...", true);
        }
    }

    public abstract void onSucess(T result, Response response);

    public abstract void onFailure(RetrofitError error);

    @Override
    public void success(T result, Response response) {
        dismissProgress();
        onSucess(result, response);
    }

    @Override
    public void failure(RetrofitError error) {
        dismissProgress();
        onFailure(error);
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
