/*
 * Robolectric tests of MainActivity, built against the ad stubs in place of the ad SDK. Each test
 * gets a fresh activity taken through setup. It then drives the activity with row taps, drawer
 * menu picks, buttons and Back. The tests check which of the list and the lyric card is visible,
 * which asset page or lyric is loaded, which link a video tap opens, and which toasts and dialogs
 * appear.
 */
package evlalix.coin.car.com.evlalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ListView list;

    @Before
    public void launch() {
        // setup takes the activity through create, start and resume and makes it visible, so the
        // layout exists and launch-time work has run before any test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.listkonten);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void pick(int itemId) {
        ((NavigationView) view(R.id.nv)).getMenu().performIdentifierAction(itemId, 0);
        // Runs what the item's handler queued on the main looper before the test looks.
        ShadowLooper.idleMainLooper();
    }

    /** Robolectric draws no frames, so the drawer's slide is ended here by the frame after it. */
    private boolean drawerOpenAfterItsSlide() {
        DrawerLayout drawer = (DrawerLayout) view(R.id.activity_main);
        // One second is longer than the slide lasts, so the next computeScroll finds it over and
        // settles the drawer at its end; the last idle runs what settling queues.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawer.computeScroll();
        ShadowLooper.idleMainLooper();
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    private String asset(int nameId) throws Exception {
        try (InputStream is = activity.getAssets().open(activity.getString(nameId))) {
            // The \\A delimiter matches only at the start of input, so next returns the whole
            // asset as one token; an empty asset would throw NoSuchElementException.
            return new Scanner(is, "UTF-8").useDelimiter("\\A").next();
        }
    }

    private String videoOpened() {
        view(R.id.tblvideo).performClick();
        // Consumes the oldest recorded start and is null when there was none, so a missing start
        // fails below with a NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private void assertShown(boolean listShown) {
        // Exactly one mode must hold: the list, header and SD-card button share one state and the
        // card the opposite, and INVISIBLE matches neither.
        int listState = listShown ? View.VISIBLE : View.GONE;
        assertEquals(listState, view(R.id.listkonten).getVisibility());
        assertEquals(listState, view(R.id.heder).getVisibility());
        assertEquals(listState, view(R.id.fabSdcard).getVisibility());
        assertEquals(listShown ? View.GONE : View.VISIBLE, view(R.id.cardKonten).getVisibility());
    }

    @Test
    public void launchListsTenSongsAndRequestsTheBanner() {
        assertEquals(10, list.getCount());
        for (int i = 0; i < 10; i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Row i shows the string named judul_link(i+1), e.g. row 0 shows judul_link1; a
            // missing name gives id 0, and getString then throws.
            int title = activity.getResources().getIdentifier("judul_link" + (i + 1), "string",
                    activity.getPackageName());
            assertEquals(activity.getString(title),
                    ((TextView) row.findViewById(R.id.mainTitle)).getText().toString());
        }
        // The stub banner reads Ad only after loadAd, so this proves the launch requested it.
        assertEquals("Ad", ((TextView) view(R.id.adView)).getText().toString());
        assertShown(true);
    }

    @Test
    public void homeIconOpensTheDrawer() {
        // Delivers the home item to the activity's menu handling, as tapping the up icon would.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(drawerOpenAfterItsSlide());
    }

    @Test
    public void rowShowsItsLyricCard() throws Exception {
        shadowOf(list).performItemClick(2);
        assertShown(false);
        // Position 2 is the third row, whose lyric is the asset named by artis1Text3.
        assertEquals(asset(R.string.artis1Text3),
                ((TextView) view(R.id.txtLirik)).getText().toString());
    }

    @Test
    public void videoTextOpensTheLinkOfTheLastPickedRow() {
        shadowOf(list).performItemClick(2);
        shadowOf(list).performItemClick(9);
        // Only the later tap counts: position 9 links ling10, though position 2 was shown first.
        assertEquals(activity.ling10, videoOpened());
    }

    @Test
    public void fabBringsTheListBack() {
        shadowOf(list).performItemClick(0);
        view(R.id.fab).performClick();
        assertShown(true);
    }

    @Test
    public void aboutAndPrivacyShowTheirAssetPages() {
        WebView page = (WebView) view(R.id.pribout);
        pick(R.id.action_about);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals("file:///android_asset/about.html", shadowOf(page).getLastLoadedUrl());
        pick(R.id.action_privacy);
        assertEquals("file:///android_asset/fullprivacy.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void profileShowsItsPageAndAnInterstitial() {
        pick(R.id.action_profile);
        assertEquals("file:///android_asset/profil.html",
                shadowOf((WebView) view(R.id.pribout)).getLastLoadedUrl());
        // The latest dialog is the stub interstitial's Ad dialog, shown at once because the stub
        // fills each request immediately.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void infoLoadsTheVideoFirstAndShowsItNext() {
        // On the first pick the shared video isn't loaded, so the test expects the slow-connection
        // toast and no ad; by the second pick the stub has filled the request and the video plays.
        pick(R.id.action_info);
        assertEquals("Your Android Internet connection is Slow, try again later",
                ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // Cleared so the null check below sees only a toast raised by the second pick.
        ShadowToast.reset();
        pick(R.id.action_info);
        assertNull(ShadowToast.getLatestToast());
        // Closing the video loads an interstitial, which is shown once loaded.
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        // The video is shared, so once the activity is destroyed it must no longer call back in.
        controller.destroy();
        // Were the destroyed activity still listening, this show would close the video again and a
        // second interstitial would become the latest dialog.
        MobileAds.getRewardedVideoAdInstance(activity).show();
        assertSame(interstitial, ShadowDialog.getLatestDialog());
    }

    @Test
    public void videoItemShowsTheFirstSong() throws Exception {
        // About is opened first so the check below proves the video item hides its page again.
        pick(R.id.action_about);
        pick(R.id.action_vidi);
        assertShown(false);
        assertEquals(View.GONE, view(R.id.pribout).getVisibility());
        assertEquals(asset(R.string.artis1Text1),
                ((TextView) view(R.id.txtLirik)).getText().toString());
        assertEquals(activity.ling1, videoOpened());
    }

    @Test
    public void backWarnsFirstAndLeavesOnASecondPressWithinTwoSeconds() {
        pick(R.id.action_about);
        ((DrawerLayout) view(R.id.activity_main)).openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        assertEquals("Press Back again to exit", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(R.id.pribout).getVisibility());
        assertFalse(drawerOpenAfterItsSlide());
        assertFalse(activity.isFinishing());

        // Past 1.1 s, one more press still doesn't finish the activity; the press right after it
        // does.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
