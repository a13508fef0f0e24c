/*
 * Collects a train number and a start day, then hands both to TrainLiveActivity. The DayChoice
 * keeps the chosen date; if the user never taps the label, the date sent is today's.
 */
package com.sg.garrodex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sg.garrodex.R;

/**
 * Asks for a train number and the day its journey started, and opens TrainLiveActivity with
 * "train_no" and "server_date".
 */
public class EnterTrainNumberLiveActivity extends BaseActivity implements View.OnClickListener {

    EditText mTrainNo;
    DayChoice mDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_enter_train_number_live);
        mTrainNo = (EditText) findViewById(R.id.edt_train_no);
        mDay = new DayChoice((TextView) findViewById(R.id.txt_select_date));
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String trainNo = mTrainNo.getText().toString();
        // Only the train number is checked, because the date always has a value, today's by
        // default.
        if (trainNo.equals("")) {
            toast("Please enter train number");
        } else {
            // serverDate is read at the press, so the last day picked before it is the one sent.
            startActivity(new Intent(this, TrainLiveActivity.class).putExtra("train_no", trainNo)
                    .putExtra("server_date", mDay.serverDate));
        }
    }
}
