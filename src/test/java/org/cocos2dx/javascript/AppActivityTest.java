/*
 * Robolectric tests drive AppActivity through the BridgeAndroid entry points. They check what the
 * library and engine classes under stubs record: started intents, the frame layout's children, the
 * banner's paused and destroyed flags, the connection state and the scripts handed to the bridge.
 * The field initialisers give each test an activity that is already set up, so every test begins
 * with the managers built and the sign-in client connected.
 */
package org.cocos2dx.javascript;

import static com.google.android.gms.ads.reward.RewardedVideoAd.offline;
import static org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.scripts;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.spelling.wordconnect.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * setup() runs create, start, postCreate, resume and visible in that order, so onStart has
     * connected the client and onResume has resumed the ads.
     */
    private final ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
    private final AppActivity activity = controller.get();
    private final ShadowActivity shadow = shadowOf(activity);

    /**
     * The layout's children are the engine view at index 0 and the loading cover at 1. The
     * ViewGroup at 2 holds the banner as its first child.
     */
    private AdView banner() {
        return (AdView) ((ViewGroup) Cocos2dxActivity.mFrameLayout.getChildAt(2)).getChildAt(0);
    }

    /**
     * Removes and returns the next started intent, or null when none is left, so each call
     * consumes one.
     */
    private Intent started() {
        return shadow.getNextStartedActivity();
    }

    @Test
    public void start() {
        assertNotNull(banner());
        assertSame(activity.mLoadingView, Cocos2dxActivity.mFrameLayout.getChildAt(1));
        assertTrue(activity.mGameCenterManager.mGoogleApiClient.isConnected());
    }

    @Test
    public void lifeCycle() {
        controller.pause();
        assertTrue(banner().paused);
        controller.resume();
        assertFalse(banner().paused);
        controller.pause().stop().destroy();
        // Stopping disconnects the client, and destroying sets the banner's destroyed flag.
        assertFalse(activity.mGameCenterManager.mGoogleApiClient.isConnected());
        assertTrue(banner().destroyed);
    }

    @Test
    public void fullScreenAd() {
        // This call is expected to show an interstitial, which the stub records as a started
        // intent carrying the unit id.
        BridgeAndroid.TestShowAlert("text", "title");
        assertEquals(activity.getString(R.string.admob_fullscreen), started().getStringExtra("adUnitId"));
        // Counts the calls that started an intent. The check needs more than 1 and fewer than all
        // 50, so only some calls may show an ad.
        int shown = 0;
        for (int i = 0; i < 50; i++) {
            BridgeAndroid.ShowAddFullScreen();
            shown += started() == null ? 0 : 1;
        }
        assertTrue(shown > 1 && shown < 50);
    }

    @Test
    public void reloadAds() {
        BridgeAndroid.ReloadAds();
        BridgeAndroid.TestShowAlert("text", "title");
        // The stub numbers each load, so ad 2 means ReloadAds made a second load before this show.
        assertEquals(2, started().getIntExtra("ad", 0));
    }

    @Test
    public void rewardedVideo() {
        // The first call evaluates a script at once. Idling the looper then runs the stub's posted
        // load, and with offline set the next load fails with code 2. After that failure a call
        // shows an alert titled Error. Three scripts are recorded in all.
        BridgeAndroid.showVideoAdward();
        assertTrue(scripts.get(0).contains("finishLoadVideoAds()"));
        ShadowLooper.idleMainLooper();
        offline = true;
        BridgeAndroid.showVideoAdward();
        ShadowLooper.idleMainLooper();
        offline = false;
        BridgeAndroid.showVideoAdward();
        assertEquals("Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        ShadowLooper.idleMainLooper();
        BridgeAndroid.showVideoAdward();
        assertEquals(3, scripts.size());
    }

    @Test
    public void submitScore() {
        // The stub keeps the best score, so reading 120 rather than 200 shows that the score sent
        // while stopped was dropped. The restart reconnects before the board is shown.
        BridgeAndroid.SubmitScore("board", "120");
        controller.pause().stop();
        BridgeAndroid.SubmitScore("board", "200");
        controller.restart();
        BridgeAndroid.ShowLeaderBoard("board");
        assertEquals(120, shadow.getNextStartedActivityForResult().intent.getLongExtra("score", 0));
    }

    @Test
    public void showLeaderBoard() {
        BridgeAndroid.ShowLeaderBoard("weekly");
        // The leaderboard opens with request code 100, and once the activity is stopped nothing is
        // started.
        assertEquals(100, shadow.getNextStartedActivityForResult().requestCode);
        controller.pause().stop();
        BridgeAndroid.ShowLeaderBoard("weekly");
        assertNull(shadow.getNextStartedActivityForResult());
    }

    @Test
    public void signInFailure() {
        // Error 4 with no resolution starts nothing. With a PendingIntent, the resolution starts
        // with request code 0.
        activity.mGameCenterManager.onConnectionFailed(new ConnectionResult(4, null));
        assertNull(shadow.getLastIntentSenderRequest());
        activity.mGameCenterManager.onConnectionFailed(new ConnectionResult(4, PendingIntent.getActivity(activity, 0, new Intent(), 0)));
        assertEquals(0, shadow.getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void checkAppWithID() {
        // The test app's own package comes back unchanged, while an unknown id gives x.
        assertEquals("com.spelling.wordconnect", BridgeAndroid.checkAppWithID("com.spelling.wordconnect"));
        assertEquals("x", BridgeAndroid.checkAppWithID("none"));
    }

    private Intent shared() {
        // Intent.createChooser puts the wrapped share intent in EXTRA_INTENT.
        return started().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareLink() {
        BridgeAndroid.ShareAppURL("https://example.com");
        assertEquals("https://example.com", shared().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareImage() {
        BridgeAndroid.shareIMG("/sdcard/a.png");
        assertEquals("file:///sdcard/a.png", shared().getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void gameLoaded() {
        // runOnUiThread runs at once when called on the main thread, as here, so no looper idle is
        // needed.
        BridgeAndroid.FinishLoadGame();
        assertNull(activity.mLoadingView.getParent());
    }

    @Test
    public void screenshot() {
        // Passes as long as the call does not throw.
        BridgeAndroid.takeScreenShot();
    }
}
