/*
 * Robolectric tests that drive the app from its launcher activity. launch() resolves the launcher
 * intent, and openBook() clicks button5 and builds MainActivity2 from the intent that click
 * started. Helpers then read what each step left behind: started intents through opened(), the
 * "myCache" preferences, and ad calls gathered by ads() from log lines tagged StartApp. The page
 * tests write the "page" key with commit() before calling openBook, so the reader is built after
 * the value is stored.
 */
package com.pelveno.fanidaratlmawakif;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The class is looked up from the package manager's launch intent rather than named, so this
     * follows whichever activity the manifest marks as launcher; setup() takes it through create,
     * start and resume.
     */
    static Activity launch() throws Exception {
        Intent i = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
    }

    static MainActivity2 openBook() throws Exception {
        Activity w = launch();
        w.findViewById(R.id.button5).performClick();
        // ads() holds every StartApp line logged so far in the test, so endsWith checks only the
        // latest calls: launching logs one showAd, and the click must add a second.
        assertTrue(ads().endsWith("showAd showAd"));
        Intent i = shadowOf(w).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity2.class, i).setup().get();
    }

    static android.app.Application app() { return RuntimeEnvironment.getApplication(); }
    static SharedPreferences prefs() { return app().getSharedPreferences("myCache", 0); }
    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next started
     * activity, and null once none is left.
     */
    static String opened(Activity a) { Intent i = shadowOf(a).getNextStartedActivity(); return i == null ? null : i.getDataString(); }
    static String store(Activity a) { return a.getString(R.string.Stor) + a.getPackageName(); }
    static String developer(Activity a) { return a.getString(R.string.playStor) + "sampledev"; }

    static String ads() {
        StringBuilder s = new StringBuilder();
        // Messages are joined by single spaces, giving for example "init YOUR_STARTAPP_APP_ID
        // showAd" right after a launch.
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("StartApp")) s.append(' ').append(l.msg);
        return s.toString().trim();
    }

    @Test
    public void startsFromLauncher() throws Exception {
        Activity a = launch();
        assertTrue(a instanceof wajiha);
        assertTrue(a.findViewById(R.id.button5).isShown());
        assertEquals("init YOUR_STARTAPP_APP_ID showAd", ads());
    }

    @Test
    public void readerOpensAtSavedPage() throws Exception {
        assertEquals(0, openBook().pdfView.getCurrentPage());
        // commit() writes synchronously, so the second openBook already sees page 2.
        prefs().edit().putInt("page", 2).commit();
        assertEquals(2, openBook().pdfView.getCurrentPage());
    }

    @Test
    public void backFromReaderSavesPage() throws Exception {
        prefs().edit().putInt("page", 2).commit();
        MainActivity2 r = openBook();
        // Resetting to 0 after opening means the page 2 checked below can only have been written
        // back by onBackPressed.
        prefs().edit().putInt("page", 0).commit();
        r.onBackPressed();
        assertTrue(r.isFinishing());
        assertTrue(ads().endsWith("onBackPressed"));
        assertEquals(2, openBook().pdfView.getCurrentPage());
    }

    @Test
    public void menuOpensStoreAndShowsAds() throws Exception {
        Activity w = launch();
        RoboMenu m = new RoboMenu(w);
        w.onCreateOptionsMenu(m);
        w.onOptionsItemSelected(m.findItem(R.id.abawt));
        assertEquals(store(w), opened(w));
        w.onOptionsItemSelected(m.findItem(R.id.rate));
        assertEquals(store(w), opened(w));
        w.onOptionsItemSelected(m.findItem(R.id.morapp));
        assertEquals(developer(w), opened(w));
        // Item id 1 is not in the menu, so no activity may be started for it.
        w.onOptionsItemSelected(new RoboMenuItem(1));
        assertNull(opened(w));
        assertTrue(ads().endsWith("showAd showAd showAd showAd showAd"));
    }

    @Test
    public void buttonsOpenLinksAndExit() throws Exception {
        Activity w = launch();
        w.findViewById(R.id.play).performClick();
        assertEquals(developer(w), opened(w));
        w.findViewById(R.id.prevety).performClick();
        assertEquals("https://sampledev.example/privacy-policy", opened(w));
        w.findViewById(R.id.finsh).performClick();
        assertTrue(w.isFinishing());
    }

    @Test
    public void backOnMainShowsRatingDialog() throws Exception {
        // A fresh activity for each button; idling the main looper runs work the click posted. All
        // three buttons must finish the activity, and only the positive one opens the store.
        for (int b : new int[] {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL}) {
            Activity w = launch();
            w.onBackPressed();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(b).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(w.isFinishing());
            assertEquals(b == BUTTON_POSITIVE ? store(w) : null, opened(w));
        }
        Activity w = launch();
        w.onBackPressed();
        // Cancelling the dialog instead of pressing a button must leave the activity running.
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        ShadowDialog.getLatestDialog().cancel();
        assertFalse(w.isFinishing());
    }

    @Test
    public void adCounterCycles() {
        // On fresh preferences the counter reads 1; each saveAds then moves it 1→2→3 and back to
        // 1.
        SaveData s = new SaveData(app());
        assertEquals(1, s.loadAds());
        for (int n : new int[] {2, 3, 1}) {
            s.saveAds();
            assertEquals(n, s.loadAds());
        }
    }
}
