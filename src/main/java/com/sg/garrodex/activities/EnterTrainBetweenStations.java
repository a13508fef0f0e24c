package com.sg.garrodex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sg.garrodex.R;

/**
 * Asks for the from and to station codes and a day, and opens TrainBetweenStationsActivity with
 * "from_station", "to_station" and "server_date". A "stn_code" extra, from the station search,
 * fills the from field.
 */
public class EnterTrainBetweenStations extends BaseActivity implements View.OnClickListener {

    EditText mFrom, mTo;
    DayChoice mDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_enter_train_between_stations);
        mFrom = (EditText) findViewById(R.id.edt_from);
        mTo = (EditText) findViewById(R.id.edt_to);
        mFrom.setText(getIntent().getStringExtra("stn_code"));
        mDay = new DayChoice((TextView) findViewById(R.id.txt_select_date));
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String from = mFrom.getText().toString();
        String to = mTo.getText().toString();
        if (from.equals("") || to.equals("")) {
            toast("Please enter both station codes");
        } else {
            startActivity(new Intent(this, TrainBetweenStationsActivity.class).putExtra("from_station", from)
                    .putExtra("to_station", to).putExtra("server_date", mDay.serverDate));
        }
    }
}
