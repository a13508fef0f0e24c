/*
 * Sends one live-station request in onCreate with the station code and hour window from the
 * intent, and shows the answer's trains through a LiveStationAdapter. A 200 answer sets the
 * adapter, a 404 or 405 toasts and closes the screen, and a network failure only toasts. This
 * screen has no reload; a new request needs the screen to be opened again.
 */
package com.sg.garrodex.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.sg.garrodex.R;
import com.sg.garrodex.adapters.LiveStationAdapter;
import com.sg.garrodex.api.CustomCallBacks;
import com.sg.garrodex.api.RestSeviceConnector;
import com.sg.garrodex.models.LiveStationModel;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists the trains due at the station of the "stn_code" extra within the "hour" extra's hours.
 */
public class LiveStationActivity extends BaseActivity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_live_station);
        recyclerView = (RecyclerView) findViewById(R.id.live_station_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The extras go out unchecked: EnterLiveStationActivity sends only a non-empty code and an
        // hour of "2" or "4".
        RestSeviceConnector.getService().getLiveStation(getIntent().getStringExtra("stn_code"), getIntent().getStringExtra("hour"), "YOUR_API_KEY", callback());
    }

    private CustomCallBacks<LiveStationModel> callback() {
        return new CustomCallBacks<LiveStationModel>(this, true) {
            @Override
            public void onSucess(LiveStationModel result, Response response) {
                if (result.getResponseCode() == 200) {
                    // Any other response code leaves the list empty and shows no message.
                    recyclerView.setAdapter(new LiveStationAdapter(LiveStationActivity.this, result.getTrains()));
                } else if (result.getResponseCode() == 404 || result.getResponseCode() == 405) {
                    toast("Data could not be loaded");
                    finish();
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                toast("Something went wrong");
            }
        };
    }
}
