/*
 * Shows the route returned for one train, whose number arrives as the "train_no" intent extra.
 * onCreate binds the list and sets its layout manager, sends the route request straight away, then
 * enables the Up arrow and loads a banner ad. A 200 response wraps the returned route in a new
 * ScheduleAdapter, while 404 and 405 show a message and close the screen.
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
import com.sg.garrodex.adapters.ScheduleAdapter;
import com.sg.garrodex.api.CustomCallBacks;
import com.sg.garrodex.api.RestSeviceConnector;
import com.sg.garrodex.models.RouteModel;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ScheduleActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        recyclerView = (RecyclerView) findViewById(R.id.schedule_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The request goes out before the action bar and ad are set up. The callback only touches
        // recyclerView, which is already bound and has its layout manager by this point.
        RestSeviceConnector.getService().getTrainRoute(getIntent().getStringExtra("train_no"), "YOUR_API_KEY",callback());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    private CustomCallBacks<RouteModel> callback() {
        return new CustomCallBacks<RouteModel>(this, true) {
            @Override
            public void onSucess(RouteModel result, Response response) {
                // Codes other than 200, 404 and 405 leave the list empty and the screen open.
                if (result.getResponseCode() == 200){
                    recyclerView.setAdapter(new ScheduleAdapter(ScheduleActivity.this,result.getRoute()));
                }else if (result.getResponseCode() == 404){
                    Toast.makeText(ScheduleActivity.this, "Data could not be loaded", Toast.LENGTH_SHORT).show();
                    finish();
                }else if (result.getResponseCode() == 405){
                    Toast.makeText(ScheduleActivity.this, "Data could not be loaded", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                // A failure only shows a message, so the user stays on an empty list and must
                // leave with Up or Back.
                Toast.makeText(ScheduleActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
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
