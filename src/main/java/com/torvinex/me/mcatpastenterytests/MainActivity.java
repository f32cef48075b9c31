/*
 * Shows a set of test choices and opens PdfActivity for the chosen one, putting a rewarded video
 * ad in between when one is ready. Each click handler stores a label in btn_text and calls
 * gotoNextActivity, which either shows the loaded ad or starts PdfActivity at once. If the ad is
 * shown, navigation waits for onRewardedVideoAdClosed, which reads the same btn_text, so the label
 * must stay unchanged while the ad is on screen. The ad instance is created and first loaded in
 * onCreate, reloaded after each close, and forwarded the activity's resume, pause and destroy
 * events.
 */
package com.torvinex.me.mcatpastenterytests;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MainActivity extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * One rewarded ad instance shared by the load, show and navigation methods and all listener
     * callbacks; it is assigned in onCreate, before any of them runs.
     */
    private RewardedVideoAd mRVAD;


    /**
     * Set to 10 when a reward is granted, replacing the value rather than adding to it.
     */
    int coins = 0;
    /**
     * Label of the last tapped test, such as "Entry Test 3"; both the direct path and the after-ad
     * path send it to PdfActivity.
     */
    String btn_text;
    AlertDialog.Builder ab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getSupportActionBar().hide();



        // The completion callback is empty, so nothing here waits on or checks the initialization
        // result.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        mRVAD = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is attached before the first load so load and close events reach this
        // activity.
        mRVAD.setRewardedVideoAdListener(this);
        loadRewardVideoAd();


    }


    public void loadRewardVideoAd(){
        // Skips the request when an ad is already loaded, so a ready ad is kept rather than
        // replaced.
        if(!mRVAD.isLoaded()){
            mRVAD.loadAd( "ca-app-pub-0000000000000000/0000000000",
                                                                     new AdRequest.Builder().build());
        }
    }

    public void showRewardVideoAd(){
        if(mRVAD.isLoaded()){
            mRVAD.show();
        }
    }

    /**
     * The two branches exclude each other, so one tap starts PdfActivity once, either here or from
     * onRewardedVideoAdClosed.
     */
    public void gotoNextActivity(){

        // When an ad is shown, PdfActivity is opened once the ad is closed
        if(mRVAD.isLoaded()){
            mRVAD.show();
        } else{
            Intent i = new Intent(MainActivity.this,PdfActivity.class);
            // The "message" key and the label text must match what PdfActivity reads and switches
            // on.
            i.putExtra("message",btn_text);
            startActivity(i);
        }


    }

    /**
     * Each test handler differs only in the number in its label; adding one needs a matching case
     * in PdfActivity.
     */
    public void testOne(View view) {
        btn_text = "Entry Test 1";
        gotoNextActivity();


    }

    public void testTwo(View view) {
        btn_text = "Entry Test 2";
        gotoNextActivity();

}

    public void testThree(View view) {
        btn_text = "Entry Test 3";
        gotoNextActivity();
    }

    public void testFour(View view) {
        btn_text = "Entry Test 4";
        gotoNextActivity();
    }

    public void testFive(View view) {
        btn_text = "Entry Test 5";
        gotoNextActivity();
    }

    public void testSix(View view) {
        btn_text = "Entry Test 6";
        gotoNextActivity();
    }

    public void testSeven(View view) {
        btn_text = "Entry Test 7";
        gotoNextActivity();
    }

    public void testEight(View view) {
        btn_text = "Entry Test 8";
        gotoNextActivity();
    }

    public void testNine(View view) {
        btn_text = "Entry Test 9";
        gotoNextActivity();
    }

    public void testTen(View view) {
        btn_text = "Entry Test 10";
        gotoNextActivity();
    }

    public void testEleven(View view) {
        btn_text = "Entry Test 11";
        gotoNextActivity();
    }

    public void testTwelve(View view) {
        btn_text = "Entry Test 12";
        gotoNextActivity();
    }


    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

        // Requests the next ad first so a later tap can show one, then opens the PDF screen that
        // the ad delayed.
        loadRewardVideoAd();

        Intent i = new Intent(MainActivity.this,PdfActivity.class);
        i.putExtra("message",btn_text);
        startActivity(i);

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        coins = 10;

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {


    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onResume() {
        // These lifecycle overrides pass each event on to the ad instance along with the framework
        // call.
        mRVAD.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        mRVAD.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mRVAD.destroy(this);
        super.onDestroy();
    }

}
