/*
 * Wraps a Play Games client built with the Games and Plus APIs and scopes, used for leaderboards.
 * onStartConnect and onStopConnect connect and disconnect the client. ShowLeaderBoard and
 * SubmitScore silently do nothing unless it is connected. On a failed connection that has a
 * resolution, the resolution is started on AppActivity.app with request code 0, and connect is
 * retried only if sending that intent throws.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.Plus;

public class GameCenterManager implements GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener{

    /**
     * Package-private field, created once in the constructor and shared by every method here.
     */
    GoogleApiClient mGoogleApiClient;

    GameCenterManager(Context context){
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addApi(Games.API)
                .addApi(Plus.API)
                .addScope(Games.SCOPE_GAMES)
                .addScope(Plus.SCOPE_PLUS_LOGIN)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    @Override
    public void onConnected(Bundle bundle) {
        System.out.println("---FFF----onConnected ....");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        System.out.println("--FFF-----onConnectionFailed connection ...."+connectionResult.getErrorCode());
        System.out.println("---FF: GoogleApiClient connection failed: "+connectionResult.toString());
        // A failure without a resolution is only logged, and no reconnect is attempted.
        if (connectionResult.hasResolution()){
            try {
                System.out.println("--AAAAAA---FFF-----");
                connectionResult.startResolutionForResult(AppActivity.app, 0);
            } catch (IntentSender.SendIntentException e) {
                System.out.println("--Reconnect mGoogleApiClient---FFF-----");
                mGoogleApiClient.connect();
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        System.out.println("---FFF----onConnectionSuspended ....");
    }

    public void onStartConnect(){
        System.out.println("---FFF----onStartConnect ....");
        mGoogleApiClient.connect();
    }

    public void showAlertView(Context ct){
        AlertDialog alertDialog = new AlertDialog.Builder(ct).create();
        alertDialog.setTitle("xin chao");
        alertDialog.setMessage("FUCK AKKK");
        alertDialog.show();
    }

    public void onStopConnect(){
        mGoogleApiClient.disconnect();
    }

    public void ShowLeaderBoard(String strid, Context context){
        if(mGoogleApiClient.isConnected()){
            ((Activity) context).startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient, strid), 100);
        }
    }

    public void SubmitScore(String lid, int score){
        if(mGoogleApiClient.isConnected()) {
            // The score is sent right away, and the returned pending result is not checked.
            Games.Leaderboards.submitScoreImmediate(mGoogleApiClient, lid, score);
        }
    }
}
