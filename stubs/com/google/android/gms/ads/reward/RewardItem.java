// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads.reward;

public class RewardItem {
    private final int mAmount;

    public RewardItem(int amount) {
        mAmount = amount;
    }

    public int getAmount() {
        return mAmount;
    }
}
