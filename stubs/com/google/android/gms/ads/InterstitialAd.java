// Stand-in for Google Mobile Ads: numbers each ad it loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.Intent;

public class InterstitialAd {
    private final Context mContext;
    private String mAdUnitId;
    private AdListener mAdListener;
    private int mLoads;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
        mContext = context;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        mLoads++;
        mLoaded = true;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /**
     * Calls onAdClosed at once; the real ad calls it only after the user dismisses it.
     */
    public void show() {
        mLoaded = false;
        mContext.startActivity(new Intent("ads.SHOW").putExtra("adUnitId", mAdUnitId).putExtra("ad", mLoads));
        mAdListener.onAdClosed();
    }
}
