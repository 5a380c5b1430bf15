// Stand-in for the ads SDK, which no registry here serves: it keeps what it is given and, with
// no ad service here, never loads an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    /**
     * Public fields, which the SDK's class does not have, let tests read back what was passed in.
     */
    public Context context;
    public String adUnitId;
    public AdRequest adRequest;
    public AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
