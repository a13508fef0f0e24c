/*
 * Shows the status of one reservation, looked up by the "pnr_no" string passed in the launching
 * intent. onCreate inflates the layout, binds the header text views and the passenger list through
 * setId, starts the asynchronous lookup in getData, and loads a banner ad. The callback from
 * callback() reads the response code carried in the decoded PnrStatusModel. Code 200 fills the
 * header and hands the passengers to a PnrPassengerAdapter, while 220, 221, 404 and 405 close the
 * screen with a short message. setId must run before getData because the callback writes straight
 * into the fields it binds.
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
import com.sg.garrodex.adapters.PnrPassengerAdapter;
import com.sg.garrodex.api.CustomCallBacks;
import com.sg.garrodex.api.RestSeviceConnector;
import com.sg.garrodex.models.PnrStatusModel;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class PnrStatusActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    /**
     * Header fields that only a 200 response fills; until then they show what the layout defines.
     */
    TextView mClass, mDoj, mFromTo, mPnrNumber, mTotalPassenger, mTrainName;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pnr_status);
        setId();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getData();

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    private void getData(){
        // The extra is forwarded unchanged into the service call; if the extra is absent,
        // getStringExtra passes null.
        RestSeviceConnector.getService().getPnrStatus(getIntent().getStringExtra("pnr_no"), "YOUR_API_KEY",callback());
    }

    private CustomCallBacks<PnrStatusModel> callback() {
        return new CustomCallBacks<PnrStatusModel>(this, true) {
            @Override
            public void onSucess(PnrStatusModel result, Response response) {
                // The code tested here comes from the decoded body, not the HTTP status. Codes
                // other than the five listed leave the screen as it is.
                if (result.getResponseCode() == 200){
                    mTrainName.setText(String.format("%s - %s", result.getTrain().getNumber(), result.getTrain().getName()));
                    mPnrNumber.setText(result.getPnr());
                    mDoj.setText(String.format("Doj:- %s", result.getDoj()));
                    // For example, a total of 3 renders as "Total passengers:- 3".
                    mTotalPassenger.setText(String.format("Total passengers:- %d", result.getTotalPassengers()));
                    // Only station codes are shown: the boarding code and the reservation-upto
                    // code, joined as "X - Y".
                    mFromTo.setText(String.format("%s - %s", result.getBoardingPoint().getCode(), result.getReservationUpto().getCode()));
                    mClass.setText(result.getJourneyClass().getName());
                    recyclerView.setAdapter(new PnrPassengerAdapter(PnrStatusActivity.this,result.getPassengers()));
                }
                else if (result.getResponseCode() == 220){
                    finish();
                    Toast.makeText(PnrStatusActivity.this, "Flushed PNR", Toast.LENGTH_SHORT).show();
                }else if (result.getResponseCode() == 221){
                    finish();
                    Toast.makeText(PnrStatusActivity.this, "Invalid PNR", Toast.LENGTH_SHORT).show();
                }else if (result.getResponseCode() == 404){
                    finish();
                    Toast.makeText(PnrStatusActivity.this, "Data could not be loaded", Toast.LENGTH_SHORT).show();
                }else if (result.getResponseCode() == 405){
                    finish();
                    Toast.makeText(PnrStatusActivity.this, "Data could not be loaded", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                // A transport or conversion failure only shows a message and leaves the screen
                // open with empty fields.
                Toast.makeText(PnrStatusActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        };
    }
    private void setId() {
        recyclerView = (RecyclerView) findViewById(R.id.pnr_rv);
        mTrainName = (TextView) findViewById(R.id.txt_train_name_no);
        mPnrNumber = (TextView) findViewById(R.id.txt_pnr);
        mClass = (TextView) findViewById(R.id.txt_class);
        mDoj = (TextView) findViewById(R.id.txt_doj);
        mFromTo = (TextView) findViewById(R.id.txt_from_to);
        mTotalPassenger = (TextView) findViewById(R.id.txt_total_passenger);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onCreate closes this screen directly instead of navigating to a
        // declared parent.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
