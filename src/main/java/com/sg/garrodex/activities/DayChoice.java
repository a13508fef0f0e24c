package com.sg.garrodex.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The day choice of the screens that ask for a date, as RescheduledTrainsActivity offers it:
 * tapping the label lists Yesterday, Today and Tomorrow, and serverDate holds the chosen day as
 * "dd-MM-yyyy", today until another is picked.
 */
class DayChoice implements View.OnClickListener {

    static final String[] DAYS = {"Yesterday", "Today", "Tomorrow"};

    final TextView label;
    String serverDate = date(1);

    DayChoice(TextView label) {
        this.label = label;
        label.setOnClickListener(this);
    }

    /** The date of DAYS[which]: which 0 is the day before today, 2 the day after. */
    static String date(int which) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, which - 1);
        return new SimpleDateFormat("dd-MM-yyyy").format(cal.getTime());
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
        builder.setTitle("Start Date");
        builder.setItems(DAYS, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                label.setText(DAYS[which]);
                serverDate = date(which);
            }
        });
        builder.show();
    }
}
