/*
 * Searches stations by the name typed into an edit field. Nothing is sent on start: onCreate only
 * binds views, registers the button and loads the ad. Each press of the search button rejects an
 * empty field, or else calls getData to send the current text. A 200 response rewrites the hint to
 * echo the searched name. It then either attaches a new StationSearchAdapter on the first success
 * or passes the new stations to the existing one through newData.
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
import com.sg.garrodex.adapters.StationSearchAdapter;
import com.sg.garrodex.api.CustomCallBacks;
import com.sg.garrodex.api.RestSeviceConnector;
import com.sg.garrodex.models.StationSearchModel;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class StationSearchActivity extends AppCompatActivity implements View.OnClickListener {

    EditText mStationName;
    Button mSearch;
    TextView mHint;
    RecyclerView mRecyclerView;
    /**
     * Created on the first 200 response and kept for later searches; null before that.
     */
    StationSearchAdapter adapter;
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_search);
        mStationName = (EditText) findViewById(R.id.edt_station_name);
        mSearch = (Button) findViewById(R.id.btn_search);
        mHint = (TextView) findViewById(R.id.txt_hint);
        adView = (AdView) findViewById(R.id.adView);
        mRecyclerView = (RecyclerView) findViewById(R.id.search_rv);
        mSearch.setOnClickListener(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    public void getData(){
        // The field is read when the request is sent, so the query is whatever the box holds at
        // the moment of the button press.
        RestSeviceConnector.getService().stationSearch(mStationName.getText().toString(), "YOUR_API_KEY", callback());
    }
    private CustomCallBacks<StationSearchModel> callback() {
        return new CustomCallBacks<StationSearchModel>(this, true) {
            @Override
            public void onSucess(StationSearchModel result, Response response) {
                if (result.getResponseCode() == 200){
                    // For example, a search for "Central" sets the hint to "Stations having name
                    // 'Central'".
                    mHint.setText(String.format("Stations having name '%s'", mStationName.getText().toString()));
                    if (adapter == null){
                        adapter = new StationSearchAdapter(StationSearchActivity.this, result.getStations());
                        mRecyclerView.setAdapter(adapter);
                    }else{
                        adapter.newData(result.getStations());
                    }
                }else if (result.getResponseCode() == 404){
                    Toast.makeText(StationSearchActivity.this, "Data could not be loaded", Toast.LENGTH_SHORT).show();
                    finish();
                }else if (result.getResponseCode() == 405){
                    Toast.makeText(StationSearchActivity.this, "Data could not be loaded", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                Toast.makeText(StationSearchActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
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


    /**
     * Only the search button registers this listener, so the handler does not check the view id.
     */
    @Override
    public void onClick(View v) {
        // Only an exactly empty field is rejected; text made of spaces still reaches the service.
        if (mStationName.getText().toString().equals("")){
            Toast.makeText(this, "Please enter station name", Toast.LENGTH_SHORT).show();
        }else{
            getData();
        }
    }
}
