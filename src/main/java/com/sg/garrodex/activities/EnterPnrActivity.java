/*
 * Reads a PNR from the text field and, if it is not empty, starts PnrStatusActivity with it; this
 * screen stays beneath on the back stack.
 */
package com.sg.garrodex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.sg.garrodex.R;

/**
 * Asks for a PNR and opens PnrStatusActivity with it as "pnr_no".
 */
public class EnterPnrActivity extends BaseActivity implements View.OnClickListener {

    EditText mPnr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_enter_pnr);
        mPnr = (EditText) findViewById(R.id.edt_pnr);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String pnr = mPnr.getText().toString();
        // Only the empty string is refused; spaces or a wrong length pass unchanged to the status
        // screen.
        if (pnr.equals("")) {
            toast("Please enter PNR number");
        } else {
            startActivity(new Intent(this, PnrStatusActivity.class).putExtra("pnr_no", pnr));
        }
    }
}
