package com.google.android.gms.ads;

/**
 * Plain stand-in for Google Mobile Ads' ad request (an ad service, not rebuilt here).
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
