/*
 * Robolectric tests of the entry-test app, driving MainActivity and PdfActivity against the ad
 * stubs. Those stubs answer an ad request one second later on the main looper and post ad
 * callbacks instead of running them at once, so the tests idle the looper to decide whether an ad
 * is ready and when its callbacks run. MainActivity is built once per test instance, so its shadow
 * records every activity it starts. openedMessage checks the next started activity, and open
 * builds a PdfActivity for a label.
 */
package com.torvinex.me.mcatpastenterytests;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * Relies on a layout where the content root's first child is the scroll container and that
     * container's first child holds the twelve buttons in order.
     */
    private final ViewGroup scroll = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    private final ViewGroup buttons = (ViewGroup) scroll.getChildAt(0);

    private String openedMessage() {
        // getNextStartedActivity consumes the intent it returns, so each call sees only later
        // starts; it gives null when nothing was started.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("message");
    }

    private static PdfActivity open(String message) {
        Intent intent = new Intent().putExtra("message", message);
        return Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
    }

    @Test
    public void withNoVideoLoadedEachButtonOpensItsTestAtOnce() {
        assertFalse(main.getSupportActionBar().isShowing());
        // No idle happens first, so the rewarded ad's delayed load has not run and each click can
        // open its test directly.
        for (int i = 0; i < 12; i++) {
            buttons.getChildAt(i).performClick();
            assertEquals("Entry Test " + (i + 1), openedMessage());
        }
    }

    @Test
    public void aLoadedVideoIsWatchedBeforeTheTestOpensAndTheNextIsRequested() {
        for (int round = 0; round < 2; round++) {
            // Five seconds covers the stub's one-second delayed load, so the rewarded video is
            // ready before the click.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
            buttons.getChildAt(2).performClick();
            // The stub posts its reward and close callbacks, so nothing is started until the
            // looper idles.
            assertNull(shadowOf(main).getNextStartedActivity());
            shadowOf(getMainLooper()).idle();
            assertEquals("Entry Test 3", openedMessage());
            // Round two passes only if closing the video asked for another ad, because the stub's
            // show clears its loaded flag.
            assertEquals(10, main.coins);
        }
    }

    @Test
    public void eachLabelShowsItsOwnAssetAndYearAndAnyOtherTheFirstAsset() {
        Set<String> assets = new HashSet<>();
        for (int i = 1; i <= 12; i++) {
            PdfActivity pdf = open("Entry Test " + i);
            // add returns false on a duplicate, so each of the twelve labels must map to a
            // different asset.
            assertTrue(assets.add(pdf.assetName));
            assertTrue(pdf.textView.getText().toString().startsWith("Year: "));
        }
        PdfActivity other = open("Entry Test 13");
        assertEquals("et201819.pdf", other.assetName);
        assertEquals("Past Entry Test", other.textView.getText().toString());
    }

    @Test
    public void backShowsALoadedInterstitialFirstAndRequestsTheNext() {
        PdfActivity pdf = open("Entry Test 1");
        pdf.onBackPressed();
        // The interstitial's one-second load has not run, so back finishes the activity at once.
        assertTrue(pdf.isFinishing());

        pdf = open("Entry Test 1");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        pdf.onBackPressed();
        // The interstitial is now loaded, so back shows it, and finishing waits for the posted
        // onAdClosed.
        assertFalse(pdf.isFinishing());
        shadowOf(getMainLooper()).idle();
        assertTrue(pdf.isFinishing());
        // A further idle must answer a new load request made after the ad closed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(pdf.mInterstitialAd.isLoaded());
    }
}
