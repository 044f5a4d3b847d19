package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.spelling.wordconnect.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private RelativeLayout adContainer() {
        return (RelativeLayout) Cocos2dxActivity.mFrameLayout.getChildAt(2);
    }

    private boolean signedIn() {
        return activity.mGameCenterManager.mGoogleApiClient.isConnected();
    }

    @Test
    public void start() {
        ViewGroup frame = Cocos2dxActivity.mFrameLayout;
        assertSame(frame, Cocos2dxGLSurfaceView.getInstance().getParent());
        assertSame(activity.mLoadingView, frame.getChildAt(1));
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, adContainer().getGravity());
        assertTrue(adContainer().getChildAt(0) instanceof AdView);
        assertTrue(signedIn());
    }

    @Test
    public void lifeCycle() {
        AdView banner = (AdView) adContainer().getChildAt(0);
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        controller.pause().stop();
        assertFalse(signedIn());
        controller.destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void fullScreenAd() {
        BridgeAndroid.TestShowAlert("text", "title");
        Intent ad = nextStarted();
        assertEquals(activity.getString(R.string.admob_fullscreen), ad.getStringExtra("adUnitId"));
        BridgeAndroid.TestShowAlert("text", "title");
        assertEquals(ad.getIntExtra("ad", 0) + 1, nextStarted().getIntExtra("ad", 0));

        int shown = 0;
        for (int i = 0; i < 50; i++) {
            BridgeAndroid.ShowAddFullScreen();
            if (nextStarted() != null) {
                shown++;
            }
        }
        assertTrue(shown > 0 && shown < 50);
    }

    @Test
    public void reloadAds() {
        BridgeAndroid.ReloadAds();
        BridgeAndroid.TestShowAlert("text", "title");
        assertEquals(2, nextStarted().getIntExtra("ad", 0));
    }

    @Test
    public void rewardedVideo() {
        int scripts = Cocos2dxJavascriptJavaBridge.scripts.size();
        BridgeAndroid.showVideoAdward();
        assertEquals(activity.getString(R.string.admob_videoadward), nextStarted().getStringExtra("adUnitId"));
        assertEquals(scripts + 1, Cocos2dxJavascriptJavaBridge.scripts.size());
        assertTrue(Cocos2dxJavascriptJavaBridge.scripts.get(scripts).contains("runningScene.finishLoadVideoAds();"));

        BridgeAndroid.showVideoAdward();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Error", dialog.getTitle().toString());
        assertEquals("on Rewarded Video Ad Failed To Load", dialog.getMessage().toString());
        assertEquals(scripts + 1, Cocos2dxJavascriptJavaBridge.scripts.size());

        shadowOf(Looper.getMainLooper()).idle();
        BridgeAndroid.showVideoAdward();
        assertEquals(scripts + 2, Cocos2dxJavascriptJavaBridge.scripts.size());
    }

    @Test
    public void submitScore() {
        BridgeAndroid.SubmitScore("board", "120");
        BridgeAndroid.SubmitScore("board", "80");
        controller.pause().stop();
        BridgeAndroid.SubmitScore("board", "200");
        controller.restart();
        BridgeAndroid.ShowLeaderBoard("board");
        assertEquals(120, shadowOf(activity).getNextStartedActivityForResult().intent.getLongExtra("score", 0));
    }

    @Test
    public void showLeaderBoard() {
        BridgeAndroid.ShowLeaderBoard("weekly");
        ShadowActivity.IntentForResult board = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, board.requestCode);
        assertEquals("weekly", board.intent.getStringExtra("leaderboardId"));

        controller.pause().stop();
        BridgeAndroid.ShowLeaderBoard("weekly");
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void signInFailure() {
        activity.mGameCenterManager.onConnectionFailed(new ConnectionResult(4, null));
        assertNull(shadowOf(activity).getLastIntentSenderRequest());

        PendingIntent resolution = PendingIntent.getActivity(activity, 0, new Intent("signin"), PendingIntent.FLAG_IMMUTABLE);
        activity.mGameCenterManager.onConnectionFailed(new ConnectionResult(4, resolution));
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(resolution.getIntentSender(), request.intentSender);
        assertEquals(0, request.requestCode);
    }

    @Test
    public void checkAppWithID() {
        assertEquals("com.spelling.wordconnect", BridgeAndroid.checkAppWithID("com.spelling.wordconnect"));
        assertEquals("x", BridgeAndroid.checkAppWithID("com.example.absent"));
    }

    private Intent shared() {
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareLink() {
        BridgeAndroid.ShareAppURL("https://example.com/wordconnect");
        assertEquals("https://example.com/wordconnect", shared().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareImage() {
        BridgeAndroid.shareIMG("/sdcard/shot.png");
        Intent share = shared();
        assertEquals("image/*", share.getType());
        assertEquals("/sdcard/shot.png", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }

    @Test
    public void gameLoaded() {
        BridgeAndroid.FinishLoadGame();
        assertNull(activity.mLoadingView.getParent());
    }

    @Test
    public void screenshot() {
        BridgeAndroid.takeScreenShot();
    }
}
