/*
 * Lets the user type a train name or number, sends it to the REST service when the button is
 * pressed, and lists the matching trains in a RecyclerView; a banner ad is also requested at
 * startup. onClick checks the input length and then calls getData, which sends an asynchronous
 * request whose callback either fills the list or closes the screen. The adapter field starts null
 * and is created on the first successful response. Later searches reuse it, so each result
 * replaces the shown list in place.
 */
package com.sg.garrodex.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sg.garrodex.R;
import com.sg.garrodex.adapters.TrainSearchAdapter;
import com.sg.garrodex.api.CustomCallBacks;
import com.sg.garrodex.api.RestSeviceConnector;
import com.sg.garrodex.models.TrainSearchModel;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrainSearchActivity extends AppCompatActivity implements View.OnClickListener {

    EditText mTrainName;
    Button mSearch;
    TextView mHint;
    TrainSearchAdapter adapter;
    AdView adView;

    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(R.layout.activity_train_search);

        mTrainName = (EditText) findViewById(R.id.edt_train_name);
        mSearch = (Button) findViewById(R.id.btn_search);
        mHint = (TextView) findViewById(R.id.txt_hint);
        adView = (AdView) findViewById(R.id.adView);

        mRecyclerView = (RecyclerView) findViewById(R.id.search_rv);
        mSearch.setOnClickListener(this);
        // Shows the Up arrow; pressing it arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A RecyclerView draws nothing without a layout manager, so it is set here, before the
        // callback attaches any adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

    public void getData() {
        // The query is the field's text at the moment of the call; the callback reads the field
        // again when the reply arrives, so text edited in between shows up in the hint.
        RestSeviceConnector.getService().trainSearch(mTrainName.getText().toString(), "YOUR_API_KEY", callback());
    }

    private CustomCallBacks<TrainSearchModel> callback() {
        // The anonymous subclass holds the enclosing activity, which lets it update views, show
        // toasts and call finish.
        return new CustomCallBacks<TrainSearchModel>(this, true) {
            @Override
            public void onSucess(TrainSearchModel model, Response response) {
                // The status comes from the response body. 200 fills the list, 404 and 405 each
                // show a toast and close the screen, and any other code leaves the screen as it
                // is.
                if (model.getResponseCode() == 200) {
                    mHint.setText(String.format("Trains having number/name '%s'", mTrainName.getText().toString()));
                    // The first success builds the adapter and attaches it. Later successes pass
                    // the new list to newData, which swaps the list and redraws every row.
                    if (adapter == null) {
                        adapter = new TrainSearchAdapter(TrainSearchActivity.this, model.getTrains());
                        mRecyclerView.setAdapter(adapter);
                    } else {
                        adapter.newData(model.getTrains());
                    }

                } else if (model.getResponseCode() == 404) {
                    Toast.makeText(TrainSearchActivity.this, "Data could not be loaded", Toast.LENGTH_SHORT).show();
                    finish();
                } else if (model.getResponseCode() == 405) {
                    Toast.makeText(TrainSearchActivity.this, "Data could not be loaded", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                // A network or conversion failure only shows a toast; the screen stays open so the
                // user can search again.
                Toast.makeText(TrainSearchActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The Up arrow closes this screen and returns to the activity that launched it.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Input shorter than two characters, including empty input, never reaches the service; for
        // example 'a' only shows the toast, while 'ab' calls getData.
        if (mTrainName.getText().toString().length() < 2) {
            Toast.makeText(TrainSearchActivity.this, "Please enter at least 2 characters", Toast.LENGTH_SHORT).show();
        } else {
            getData();
        }
    }
}
