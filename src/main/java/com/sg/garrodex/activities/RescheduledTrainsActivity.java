/*
 * Lists trains rescheduled on a chosen day: yesterday, today or tomorrow relative to the device
 * clock. mServerDate holds that day as a dd-MM-yyyy string; it starts at today and is sent once
 * from onCreate. Tapping the date label opens a three-choice dialog that only updates the label
 * and mServerDate. The request repeats only when the button is pressed. The callback creates the
 * list adapter on the first 200 response and afterwards passes new trains to that same adapter
 * through newData.
 */
package com.sg.garrodex.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sg.garrodex.R;
import com.sg.garrodex.adapters.RescheduledTrainsAdapter;
import com.sg.garrodex.api.CustomCallBacks;
import com.sg.garrodex.api.RestSeviceConnector;
import com.sg.garrodex.models.RescheduledTrainsModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class RescheduledTrainsActivity extends AppCompatActivity implements View.OnClickListener {

    Button mGetTrains;
    TextView mSelectDate;
    /**
     * Date string sent to the service. onCreate and the dialog set it and getData reads it, so the
     * last dialog choice before the button press wins.
     */
    String mServerDate;
    private RecyclerView recyclerView;
    /**
     * Null until the first 200 response; whether it is null decides between attaching a new
     * adapter and refreshing the existing one.
     */
    RescheduledTrainsAdapter adapter;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescheduled_trains);

        recyclerView = (RecyclerView) findViewById(R.id.rescheduled_rv);
        mSelectDate = (TextView) findViewById(R.id.txt_select_date);
        mGetTrains = (Button) findViewById(R.id.btn_get_trains);
        mSelectDate.setOnClickListener(this);
        mGetTrains.setOnClickListener(this);
        mServerDate = getTodayDate();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getData();

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    /**
     * Called once from onCreate and again on each button press, building a fresh callback each
     * time.
     */
    public void getData(){
        RestSeviceConnector.getService().getRescheduledTrains(mServerDate,"YOUR_API_KEY",callback());
    }

    /**
     * SimpleDateFormat uses the device's default time zone and locale: day, month and four-digit
     * year joined by hyphens.
     */
    private String getTodayDate() {
        DateFormat dateFormat =   new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();
        return dateFormat.format(date);
    }
    private String getYesterdayDate() {
        Calendar cal = Calendar.getInstance();
        // Calendar.add rolls across month and year boundaries, so on the first day of a month this
        // yields the last day of the previous month.
        cal.add(Calendar.DATE, -1);
        DateFormat dateFormat =   new SimpleDateFormat("dd-MM-yyyy");
        return dateFormat.format(cal.getTime());
    }
    private String getTomorrowDate() {
        Calendar cal = Calendar.getInstance();
        // The same roll-over applies here; on the last day of a year this gives the first day of
        // the next year.
        cal.add(Calendar.DATE, 1);
        DateFormat dateFormat =   new SimpleDateFormat("dd-MM-yyyy");
        return dateFormat.format(cal.getTime());
    }

    private CustomCallBacks<RescheduledTrainsModel> callback() {
        return new CustomCallBacks<RescheduledTrainsModel>(this, true) {
            @Override
            public void onSucess(RescheduledTrainsModel result, Response response) {
                if (result.getResponseCode() == 200){
                    // The first success attaches the adapter. Later successes hand the new list to
                    // the existing adapter instead of replacing it.
                    if (adapter == null){
                        adapter = new RescheduledTrainsAdapter(RescheduledTrainsActivity.this, result.getTrains());
                        recyclerView.setAdapter(adapter);
                    }else{
                        adapter.newData(result.getTrains());
                    }
                }else if (result.getResponseCode() == 404){
                    Toast.makeText(RescheduledTrainsActivity.this, "Data could not be loaded", Toast.LENGTH_SHORT).show();
                    finish();
                }else if (result.getResponseCode() == 405){
                    Toast.makeText(RescheduledTrainsActivity.this, "Data could not be loaded", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                Toast.makeText(RescheduledTrainsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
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

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.txt_select_date:
                // Indices 0, 1 and 2 of this array match the switch cases below, so reordering one
                // means reordering the other.
                final String[] mItems = {"Yesterday", "Today", "Tomorrow"};
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Start Date");
                builder.setItems(mItems, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The label shows the word, not the date. For example, choosing index 0
                        // shows "Yesterday" and moves mServerDate one day back; no request is sent
                        // until the button is pressed.
                        mSelectDate.setText(mItems[which]);
                        switch (which){
                            case 0:
                                mServerDate = getYesterdayDate();
                                break;
                            case 1:
                                mServerDate = getTodayDate();
                                break;
                            case 2:
                                mServerDate = getTomorrowDate();
                                break;
                        }
                    }
                });
                builder.show();
                break;
            // Sends mServerDate as it stands now; with no dialog choice that is the today value
            // set in onCreate.
            case R.id.btn_get_trains:
                getData();
                break;
        }
    }
}
