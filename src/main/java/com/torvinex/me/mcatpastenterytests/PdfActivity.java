/*
 * Displays one bundled PDF chosen by the "message" label sent from MainActivity, with a banner ad
 * and an interstitial offered on back navigation. onCreate maps the label to an asset name and a
 * year caption, sets viewer options, then loads that asset. The interstitial is requested in
 * onCreate and requested again after it closes. onBackPressed shows it when ready and swaps in a
 * listener that also finishes the activity; otherwise back works as usual. Debuggable builds also
 * launch the mediation test suite.
 */
package com.torvinex.me.mcatpastenterytests;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.ads.mediationtestsuite.MediationTestSuite;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class PdfActivity extends AppCompatActivity {

    PDFView pdfView;
    InterstitialAd mInterstitialAd;
    TextView textView;
    AdView bannerAdview;
    /**
     * Starts empty but is assigned by every switch branch, the default included, before loading.
     */
    String assetName ="";
    String received_message ="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        pdfView = findViewById(R.id.pdfViewer);
        textView = findViewById(R.id.testNameTV);

        getSupportActionBar().hide();


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        bannerAdview = findViewById(R.id.bannerAdview);
        bannerAdview.loadAd(new AdRequest.Builder().build());

        // Tests the debuggable bit in the application flags, which is set for debug builds.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            MediationTestSuite.launch(this);
        }

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());



        // Until onBackPressed replaces it, closing the ad only requests a fresh one.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, so this screen expects to be
        // started with the "message" extra.
        received_message = extras.getString("message");

        // Labels must match MainActivity's text exactly; for example "Entry Test 3" selects
        // et2014.pdf and the caption "Year: 2014".
        switch (received_message){
            case "Entry Test 1":
                assetName = "et201819.pdf";
                textView.setText("Year: 2018-19");
                break;
            case "Entry Test 2":
                assetName = "et2015nt.pdf";
                textView.setText("Year: 2015");
                break;
            case "Entry Test 3":
                assetName = "et2014.pdf";
                textView.setText("Year: 2014");
                break;
            case "Entry Test 4":
                assetName = "et2010.pdf";
                textView.setText("Year: 2010");
                break;
            case "Entry Test 5":
                assetName = "et2011.pdf";
                textView.setText("Year: 2011");
                break;
            case "Entry Test 6":
                assetName = "et2012.pdf";
                textView.setText("Year: 2012");
                break;
            case "Entry Test 7":
                assetName = "et2013.pdf";
                textView.setText("Year: 2013");
                break;
            case "Entry Test 8":
                assetName = "ns2.pdf";
                textView.setText("Year: 2009 (Not sure)");
                break;
            case "Entry Test 9":
                assetName = "nsa.pdf";
                textView.setText("Year: 2008 (Not sure)");
                break;
            case "Entry Test 10":
                assetName = "nsps.pdf";
                textView.setText("Year: (Not sure)");
                break;
            case "Entry Test 11":
                assetName = "tns2012.pdf";
                textView.setText("Year: (Not sure)");
                break;
            case "Entry Test 12":
                assetName = "wwns.pdf";
                textView.setText("Year: (Not sure)");
                break;
            // An unrecognised label falls back to the first asset and leaves the caption as the
            // layout set it.
            default:
                assetName = "et201819.pdf";

        }

        // The options are applied before load so the document opens with them.
        pdfView.useBestQuality(true);
        pdfView.enableSwipe(true);
        pdfView.fitToWidth();

        // Reads the named file from the app's assets folder.
        pdfView.fromAsset(assetName).load();

    }

    @Override
    public void onBackPressed() {
        // When no interstitial is ready, back falls through to the default handling in the else
        // branch.
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();

            // This listener takes the place of the one set in onCreate, so closing this ad
            // requests the next one too, and finishes the activity.
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Requests the next ad, then closes this screen, which the original back press
                    // would have done.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    finish();
                }
            });
        } else{
            super.onBackPressed();
        }
    }
}
