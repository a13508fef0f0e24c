package com.sg.garrodex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.sg.garrodex.R;

/**
 * Asks for a station code and a window of 2 or 4 hours, and opens LiveStationActivity with
 * "stn_code" and "hour". A "stn_code" extra, from the station search, fills the code field.
 */
public class EnterLiveStationActivity extends BaseActivity implements View.OnClickListener {

    EditText mStationCode;
    RadioGroup mHours;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_enter_live_station);
        mStationCode = (EditText) findViewById(R.id.edt_station_code);
        mHours = (RadioGroup) findViewById(R.id.rg_hours);
        mStationCode.setText(getIntent().getStringExtra("stn_code"));
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String code = mStationCode.getText().toString();
        if (code.equals("")) {
            toast("Please enter station code");
        } else {
            String hour = mHours.getCheckedRadioButtonId() == R.id.rb_four_hours ? "4" : "2";
            startActivity(new Intent(this, LiveStationActivity.class).putExtra("stn_code", code).putExtra("hour", hour));
        }
    }
}
