/*
 * Static entry points that pass game requests on to AppActivity's static helpers, or to a native
 * method for screenshots. A few add logic of their own: parsing a score, checking whether a
 * package is installed, and randomly deciding whether to show a full-screen ad.
 */
package org.cocos2dx.javascript;

import android.content.Intent;

import java.util.Random;

public class BridgeAndroid {
    /**
     * Implemented in native code; takeScreenShot calls it with an empty string.
     */
    public static native void BeginTakeScreenShot(String input);

    /**
     * Both arguments are ignored apart from logging text; the only effect is a full-screen ad.
     */
    public static void TestShowAlert(String text, String title){
        System.out.println("----FFFF  dong nay duocj in ra tu android ------------:"+text);
        AppActivity.ShowFullScreenAds();
    }

    public static void SubmitScore(String str_lbid, String strscore){
        System.out.println("ShowAddFullScreen:------- SubmitScore");
        // Integer.parseInt throws NumberFormatException for input such as "" or "12.5", so the
        // score is never submitted.
        int  score= Integer.parseInt(strscore);
        AppActivity.SubmitScore(str_lbid,score);
    }

    public static void ShowLeaderBoard(String str_leaderboad_i){
        AppActivity.ShowLeaderBoad(str_leaderboad_i);
    }

    public static String checkAppWithID(String id_app){
        // A non-null launch intent means the package is installed and has a launcher activity. The
        // id is then returned unchanged; otherwise the result is "x".
        Intent intent = AppActivity.app.getApplicationContext().getPackageManager().getLaunchIntentForPackage(id_app);
        if (intent != null) {
            System.out.println("-----FFF da ton tai :"+id_app);
        } else {
            System.out.println("-----FFF KHONG TON TAI :"+id_app);
            id_app="x";
        }
        return  id_app;
    }

    public static void ShowAddFullScreen(){
        int min = 0;
        int max = 11;
        // Random value from 0 to 10
        int giatri = new Random().nextInt((max-min)) + min;
        System.out.println("------FF show fullscreen ads Random:------- ="+giatri);
        // Values 4 through 10 pass, which is 7 of the 11 possible values, so about 64% of calls
        // show an ad.
        if(giatri>3){
            AppActivity.ShowFullScreenAds();
        }
    }

    public static void ReloadAds(){
        AppActivity.ReloadAds();
    }

    public static void ShareAppURL(String str_urlshare){
        AppActivity.ShareApp(str_urlshare);
    }

    public static void shareIMG(String str_urlshare){
        AppActivity.ShareAppFile(str_urlshare);
    }

    public static void FinishLoadGame(){
        AppActivity.FinishLoadGame();
    }

    public static void takeScreenShot(){
        BridgeAndroid.BeginTakeScreenShot("");
    }

    public static void showVideoAdward(){
        AppActivity.showVideoAdward();
    }
}
