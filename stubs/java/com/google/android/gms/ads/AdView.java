/*
 * Stand-in for Google's banner ad view (not served from a registry here, and an ad service is not
 * rebuilt). It takes the place of the real view in layouts and accepts loadAd, but shows no ads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Accepts the request; no ad service is reached and nothing is drawn. */
    public void loadAd(AdRequest request) {
    }
}
