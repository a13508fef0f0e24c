/*
 * Stand-in for Google's ad request (see AdView beside it): built by its Builder, carrying nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
