/*
 * Fills the start screen's list from the home_features string array through HomeAdapter, whose
 * rows open the feature screens, and loads the banner ad. It extends AppCompatActivity directly,
 * not BaseActivity, so it has no Up arrow that closes it.
 */
package com.sg.garrodex.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sg.garrodex.R;
import com.sg.garrodex.adapters.HomeAdapter;

import java.util.Arrays;

/**
 * The start screen: the nine features as rows, in the order of HomeAdapter's cases.
 */
public class HomeActivity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.home_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new HomeAdapter(this, Arrays.asList(getResources().getStringArray(R.array.home_features))));

        // The same ad request that BaseActivity.setUpScreen makes, done here by hand.
        mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
    }
}
