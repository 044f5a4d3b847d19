// Stand-in for Google Mobile Ads: loads on the main queue, fails offline.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    public static boolean offline;
    private RewardedVideoAdListener mListener;
    private boolean mLoaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        mListener = listener;
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (offline) {
                    mListener.onRewardedVideoAdFailedToLoad(2);
                    return;
                }
                mLoaded = true;
                mListener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /**
     * Rewards and closes at once without the opened and started callbacks, unlike the real ad,
     * which plays a video first.
     */
    public void show() {
        mLoaded = false;
        mListener.onRewarded(new RewardItem(1));
        mListener.onRewardedVideoAdClosed();
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
