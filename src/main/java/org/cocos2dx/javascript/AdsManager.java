/*
 * Creates and drives three ad formats: a banner overlaid at the bottom centre of the Cocos2dx
 * frame layout, an interstitial and a rewarded video. The constructor starts loading all three at
 * once. The host forwards lifecycle events through pauseAds, resumeAds and destroyAds, and asks
 * for full-screen ads through showInterstitial and showVideoAdward. The interstitial is requested
 * again when it closes, and the rewarded video when it closes or when a show finds it not ready. A
 * reward of at least one unit is passed back into the running JavaScript scene on the GL thread.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.spelling.wordconnect.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdsManager implements RewardedVideoAdListener {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mAdReward;

    /**
     * Preconditions: AppActivity.app must already be set, since every ad unit id is read through
     * its resources. Cocos2dxActivity.mFrameLayout must also exist, because initBanner adds the
     * banner to it.
     */
    AdsManager(Context context){
        initBanner(context);
        initInterstitialAds(context);
        initVideoAdward(context);
    }

    public void initInterstitialAds(final Context context){
        MobileAds.initialize(context, AppActivity.app.getResources().getString(R.string.admob_appid));
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(AppActivity.app.getResources().getString(R.string.admob_fullscreen));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);

        // A shown interstitial cannot be shown again, so closing it triggers a fresh request
        // through loadnewAds.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                System.out.println("----FFFF  ---------loadnewAds");
                loadnewAds();
            }
        });
    }

    public void initBanner(final Context context){
        MobileAds.initialize(context, AppActivity.app.getResources().getString(R.string.admob_appid));

        mAdView = new AdView(context);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(AppActivity.app.getResources().getString(R.string.admob_banner));

        // The wrapper container supplies the bottom-centre gravity. The repeated bringToFront
        // calls keep the banner above the other children of the shared frame layout.
        RelativeLayout adContainer = new RelativeLayout(context);
        adContainer.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        adContainer.addView(mAdView);
        adContainer.bringToFront();
        mAdView.bringToFront();

        Cocos2dxActivity.mFrameLayout.addView(adContainer);
        adContainer.bringToFront();
        mAdView.bringToFront();

        // Only the banner request marks the emulator as a test device; the interstitial and
        // rewarded requests use plain builders.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        mAdView.loadAd(adRequest);

        adContainer.bringToFront();
        mAdView.bringToFront();
        adContainer.invalidate();
    }

    public void initVideoAdward(final Context context){
        mAdReward = MobileAds.getRewardedVideoAdInstance(context);
        // This instance is the listener, so the SDK calls the on... callbacks below on it.
        mAdReward.setRewardedVideoAdListener(this);

        loadRewardedVideoAd();
    }

    /**
     * Only the banner and the rewarded ad get lifecycle calls; the interstitial has none here.
     */
    public void pauseAds(){
        if(mAdView!=null)
            mAdView.pause();
        if(mAdReward!=null)
            mAdReward.pause();
    }

    public void resumeAds(){
        if(mAdView!=null)
            mAdView.resume();
        if(mAdReward!=null)
            mAdReward.resume();
    }

    public void destroyAds(){
        if(mAdView!=null)
            mAdView.destroy();
        if(mAdReward!=null)
            mAdReward.destroy();
    }

    /**
     * If no interstitial is loaded yet, nothing is shown and no new request is made.
     */
    public void showInterstitial() {
        if(mInterstitialAd.isLoaded())
        {
            System.out.println("-----FFF  showInterstitial:showInterstitial.showInterstitial.isLoaded-------- ");
            mInterstitialAd.show();
        }
    }

    public void loadnewAds(){
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void loadRewardedVideoAd() {
        System.out.println("---------loadRewardedVideoAd:loadRewardedVideoAd-------- ");
        mAdReward.loadAd(AppActivity.app.getResources().getString(R.string.admob_videoadward),
                new AdRequest.Builder()
                        .build());
    }

    public void showVideoAdward() {
        System.out.println("----showVideoAdward  showVideoAdward ------------:");
        // When no video is ready, the user sees an error dialog and a new load starts, so a later
        // call can succeed.
        if (mAdReward.isLoaded()) {
            mAdReward.show();
        } else {
            AppActivity.showAlertDialog("Error", "on Rewarded Video Ad Failed To Load");
            loadRewardedVideoAd();
        }
    }

    @Override
    public void onRewardedVideoStarted() {

    }


    @Override
    public void onRewarded(RewardItem reward) {
        // A reward amount of 0 is ignored. The script is queued onto the GL thread, where the
        // Cocos JavaScript engine runs.
        if(reward.getAmount()>=1){
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                    // The script looks for a GameScript component on the first child of the
                    // current scene. It calls finishLoadVideoAds if the component is found and
                    // only logs if it is not.
                    Cocos2dxJavascriptJavaBridge.evalString(""+
                            "var currentsc = cc.director.getScene();\n"+
                            "var runningScene = currentsc.children[0].getComponent(\"GameScript\");\n"+
                            "if(runningScene==null||typeof (runningScene)==\"undefined\"){\n"+
                            "console.log(\"---error update----\");\n"+
                            "}else{\n"+
                            "runningScene.finishLoadVideoAds();"+
                            "}"
                    );
                }
            });
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Reloading on close means the next showVideoAdward finds a loaded ad if the request
        // succeeds.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Only a toast appears here; the next load attempt comes from showVideoAdward finding no
        // ad ready.
        Toast.makeText(AppActivity.app, "onRewardedVideoAdFailedToLoad", Toast.LENGTH_SHORT).show();
    }

}
