/*
 * Shows the live running status of one train on one day, read from the "train_no" and
 * "server_date" intent extras. onCreate binds the position label and list, sends the request
 * through getData, and loads the ad. A 200 response puts the position text in the label and gives
 * the route entries to a new LiveStatusAdapter. Codes 210, 404 and 405 each show a message and
 * close the screen; 210 means the train does not run on the queried day.
 */
package com.sg.garrodex.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sg.garrodex.R;
import com.sg.garrodex.adapters.LiveStatusAdapter;
import com.sg.garrodex.api.CustomCallBacks;
import com.sg.garrodex.api.RestSeviceConnector;
import com.sg.garrodex.models.LiveStatusModel;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrainLiveActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Filled only from a 200 response with the position returned by the service.
     */
    TextView mPosition;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_live);
        recyclerView = (RecyclerView) findViewById(R.id.live_rv);
        mPosition = (TextView) findViewById(R.id.txt_position);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getData();

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    private void getData(){
        // Both extras go straight into the call; neither is checked or formatted here, and a
        // missing one is passed as null.
        RestSeviceConnector.getService().getTrainLiveStatus(getIntent().getStringExtra("train_no"), getIntent().getStringExtra("server_date"), "YOUR_API_KEY", callback());
    }
    private CustomCallBacks<LiveStatusModel> callback() {
        return new CustomCallBacks<LiveStatusModel>(this, true) {
            @Override
            public void onSucess(LiveStatusModel result, Response response) {
                if (result.getResponseCode() == 200){
                    mPosition.setText(result.getPosition());
                    recyclerView.setAdapter(new LiveStatusAdapter(TrainLiveActivity.this,result.getRoute()));
                }else if (result.getResponseCode() == 210) {
                    Toast.makeText(TrainLiveActivity.this, "Train does not run on the date queried.", Toast.LENGTH_SHORT).show();
                    finish();
                }else if (result.getResponseCode() == 404){
                    Toast.makeText(TrainLiveActivity.this, "Data could not be loaded", Toast.LENGTH_SHORT).show();
                    finish();
                }else if (result.getResponseCode() == 405){
                    Toast.makeText(TrainLiveActivity.this, "Data could not be loaded", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                // A failure keeps the screen open; only the response codes above close it.
                Toast.makeText(TrainLiveActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        };
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
