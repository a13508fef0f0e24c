/*
 * Fetches cancelled trains for the day held by a DayChoice. onCreate asks for today's list, and
 * each button press asks again for the day chosen at that moment. The first 200 answer builds the
 * adapter, later answers refill it, and a 404 or 405 closes the screen.
 */
package com.sg.garrodex.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sg.garrodex.R;
import com.sg.garrodex.adapters.CancelledTrainsAdapter;
import com.sg.garrodex.api.CustomCallBacks;
import com.sg.garrodex.api.RestSeviceConnector;
import com.sg.garrodex.models.CancelTrainModel;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists cancelled trains for a chosen day, as RescheduledTrainsActivity does for rescheduled ones:
 * today's list at start, and the chosen day's whenever the button is pressed.
 */
public class CancelledTrainsActivity extends BaseActivity implements View.OnClickListener {

    RecyclerView recyclerView;
    /**
     * Null until the first 200 answer; whether it is null decides between building the adapter and
     * calling newData.
     */
    CancelledTrainsAdapter adapter;
    DayChoice mDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_cancelled_trains);
        recyclerView = (RecyclerView) findViewById(R.id.cancelled_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDay = new DayChoice((TextView) findViewById(R.id.txt_select_date));
        findViewById(R.id.btn_get_trains).setOnClickListener(this);
        getData();
    }

    public void getData() {
        // mDay.serverDate is read at call time, so a day picked after onCreate takes effect only
        // on the next press.
        RestSeviceConnector.getService().getCancelledTrains(mDay.serverDate, "YOUR_API_KEY", callback());
    }

    private CustomCallBacks<CancelTrainModel> callback() {
        // Building this callback shows the progress dialog at once, so every getData shows one
        // until the answer or failure arrives.
        return new CustomCallBacks<CancelTrainModel>(this, true) {
            @Override
            public void onSucess(CancelTrainModel result, Response response) {
                // A code other than 200, 404 or 405 leaves the list as it was and shows no
                // message.
                if (result.getResponseCode() == 200) {
                    if (adapter == null) {
                        adapter = new CancelledTrainsAdapter(CancelledTrainsActivity.this, result.getTrains());
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.newData(result.getTrains());
                    }
                } else if (result.getResponseCode() == 404 || result.getResponseCode() == 405) {
                    toast("Data could not be loaded");
                    finish();
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                // A failed request only toasts; unlike a 404 or 405, it keeps the screen open, and
                // the button can send the request again.
                toast("Something went wrong");
            }
        };
    }

    @Override
    public void onClick(View v) {
        getData();
    }
}
