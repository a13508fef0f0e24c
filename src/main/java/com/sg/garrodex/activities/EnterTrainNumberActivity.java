/*
 * Takes a typed train number and, if the field is not empty, opens ScheduleActivity for it,
 * keeping this screen beneath.
 */
package com.sg.garrodex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.sg.garrodex.R;

/**
 * Asks for a train number and opens its schedule, ScheduleActivity with "train_no".
 */
public class EnterTrainNumberActivity extends BaseActivity implements View.OnClickListener {

    EditText mTrainNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_enter_train_number);
        mTrainNo = (EditText) findViewById(R.id.edt_train_no);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String trainNo = mTrainNo.getText().toString();
        // Only an empty field is caught; the text goes on as typed and untrimmed, so a number with
        // spaces reaches ScheduleActivity as it is.
        if (trainNo.equals("")) {
            toast("Please enter train number");
        } else {
            startActivity(new Intent(this, ScheduleActivity.class).putExtra("train_no", trainNo));
        }
    }
}
