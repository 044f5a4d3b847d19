/*
 * Hosts the game on the engine's activity: a solid cover view sits over the engine's frame layout
 * until the game reports it has loaded, and onCreate builds an ads manager and a leaderboard
 * manager. Lifecycle callbacks forward to these managers: sign-in connects on start and
 * disconnects on stop, and ads pause, resume and are destroyed with the activity. Static methods
 * reach everything through the app field that onCreate sets. The three ad calls and FinishLoadGame
 * post to the UI thread; the rest run on the caller's thread.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import org.cocos2dx.lib.Cocos2dxActivity;

import java.io.File;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate and used by every static method, so none of them may run before an activity
     * has been created.
     */
    public static AppActivity app;
    AdsManager mAdsManager;
    GameCenterManager mGameCenterManager;
    View mLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoadingView = new View(this);
        mLoadingView.setBackgroundColor(0xFF2E4A7D);
        // Added after super.onCreate has filled mFrameLayout, so as a later child it draws over
        // the game view.
        mFrameLayout.addView(mLoadingView);

        // Assigned before the managers are built, so app is already set while their constructors
        // run.
        app = this;
        mAdsManager = new AdsManager(this);
        mGameCenterManager = new GameCenterManager(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mGameCenterManager.onStartConnect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdsManager.resumeAds();
    }

    @Override
    protected void onPause() {
        mAdsManager.pauseAds();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mGameCenterManager.onStopConnect();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mAdsManager.destroyAds();
        super.onDestroy();
    }

    public static void ShowFullScreenAds(){
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                app.mAdsManager.showInterstitial();
            }
        });
    }

    public static void ReloadAds(){
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                app.mAdsManager.loadnewAds();
            }
        });
    }

    public static void showVideoAdward(){
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                app.mAdsManager.showVideoAdward();
            }
        });
    }

    /**
     * Unlike the ad calls, this is not posted to the UI thread; the dialog is built on the
     * caller's thread.
     */
    public static void showAlertDialog(String title, String message){
        new AlertDialog.Builder(app).setTitle(title).setMessage(message).show();
    }

    public static void FinishLoadGame(){
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A second call changes nothing, because the cover is no longer a child of the
                // layout.
                mFrameLayout.removeView(app.mLoadingView);
            }
        });
    }

    public static void SubmitScore(String lid, int score){
        app.mGameCenterManager.SubmitScore(lid, score);
    }

    public static void ShowLeaderBoad(String lid){
        app.mGameCenterManager.ShowLeaderBoard(lid, app);
    }

    public static void ShareApp(String url){
        share(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url));
    }

    public static void ShareAppFile(String path){
        share(new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path))));
    }

    private static void share(Intent intent){
        app.startActivity(Intent.createChooser(intent, "Share"));
    }
}
