/*
 * Lists trains running between two stations on a given day. All three values arrive as the intent
 * extras "from_station", "to_station" and "server_date". onCreate binds the list, sends the
 * request immediately, then enables the Up arrow and loads the ad. A 200 response shows the trains
 * through a new TrainBetweenAdapter. A 404 or 405 shows a long message about the station codes and
 * closes the screen.
 */
package com.sg.garrodex.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sg.garrodex.R;
import com.sg.garrodex.adapters.TrainBetweenAdapter;
import com.sg.garrodex.api.CustomCallBacks;
import com.sg.garrodex.api.RestSeviceConnector;
import com.sg.garrodex.models.TrainBetweenModel;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrainBetweenStationsActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_between_stations);
        recyclerView = (RecyclerView) findViewById(R.id.between_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The extras are forwarded as-is, with null for any missing one. The date string is not
        // formatted or checked here, so the caller must supply it in the form the service accepts.
        RestSeviceConnector.getService().getBetweenTrains(getIntent().getStringExtra("from_station"), getIntent().getStringExtra("to_station"), getIntent().getStringExtra("server_date"), "YOUR_API_KEY",callback());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    private CustomCallBacks<TrainBetweenModel> callback() {
        return new CustomCallBacks<TrainBetweenModel>(this, true) {
            @Override
            public void onSucess(TrainBetweenModel result, Response response) {
                // Codes other than 200, 404 and 405 leave the list empty and the screen open.
                if (result.getResponseCode() == 200){
                    recyclerView.setAdapter(new TrainBetweenAdapter(TrainBetweenStationsActivity.this,result.getTrains()));
                }else if (result.getResponseCode() == 404){
                    Toast.makeText(TrainBetweenStationsActivity.this, "Data could not be loaded. Please check station codes", Toast.LENGTH_LONG).show();
                    finish();
                }else if (result.getResponseCode() == 405){
                    Toast.makeText(TrainBetweenStationsActivity.this, "Data could not be loaded. Please check station codes", Toast.LENGTH_LONG).show();
                    finish();
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                // A failure keeps the screen open with no list; only the 404 and 405 branches
                // close it.
                Toast.makeText(TrainBetweenStationsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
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
