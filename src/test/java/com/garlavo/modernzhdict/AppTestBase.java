/*
 * Gives every test a fresh app state, a home screen reached as after the splash, and helpers that
 * drive the UI through the same views a user touches. freshInstall runs before each test and
 * resets static fields that Robolectric keeps across tests, so startMain inside a test always
 * starts from cleared statics. The navigation helpers pickDrawerItem, openDetail and clickRow all
 * end by idling the main looper, so the next helper sees a settled screen, and topFragment reads
 * the newest fragment the support manager lists. waitUntil serves work done on other threads,
 * whose results reach the UI only through main-looper messages.
 */
package com.garlavo.modernzhdict;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.modernzhdict.activity.MainActivity;
import com.garlavo.modernzhdict.fragment.DetailFragment;
import com.garlavo.modernzhdict.fragment.SearchFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import fendetro.FendeTroHelper;
import util.GifUrlIndex;
import util.Prefs;

/**
 * What the tests share: a fresh install for each test, the home screen as a user reaches it, and
 * running the main looper while other threads work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Set by freshInstall and null until it runs, so subclasses read it only inside test methods.
     */
    protected Application app;

    /**
     * JUnit runs this before every test in every subclass, so each test starts with the same
     * static values.
     */
    @Before
    public void freshInstall() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Static state outlives a test in Robolectric's sandbox; a new test is a new process.
        FendeTroHelper.copied = false;
        // The field is private, so reflection reaches it; setAccessible must come before set, or
        // set throws IllegalAccessException.
        Field oldDictName = FendeTroHelper.class.getDeclaredField("oldDictName");
        oldDictName.setAccessible(true);
        oldDictName.set(null, "");
        // Reset so that no test depends on the value an earlier test in the same sandbox left
        // behind.
        GifUrlIndex.current = 1;
    }

    /**
     * MainActivity after the splash copied the dictionary, with or without privacy consent.
     */
    protected MainActivity startMain(boolean agreed) throws Exception {
        // When agreed is false nothing is stored, so the preference keeps whatever a fresh install
        // holds; feedbackWithoutConsentAsksForItFirst relies on that path.
        if (agreed) {
            Prefs.put(app, "sp_privacy", true);
        }
        // Runs before the activity exists, as the splash would, and after freshInstall has cleared
        // FendeTroHelper.copied.
        FendeTroHelper.copyDictIfNeeded(app);
        // setup() drives the activity through create, start, resume and visible; idle() then runs
        // the messages they posted, such as fragment transactions.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Picks a drawer item as a tap on it does.
     */
    protected static void pickDrawerItem(MainActivity activity, int itemId) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // performIdentifierAction goes through the menu's callback, the same route as a tap, so
        // the drawer's item listener runs; flags 0 asks for no extra behaviour.
        nav.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /**
     * Types the character into the search screen (opened from home unless it is up) and taps its
     * row, as a user opens a detail.
     */
    protected static void openDetail(MainActivity activity, String zi) throws InterruptedException {
        // The search screen is opened only when it is not already on top, so openDetail can be
        // called again after back returns to search.
        if (!(topFragment(activity) instanceof SearchFragment)) {
            activity.findViewById(R.id.main_search_btn).performClick();
            idle();
        }
        // The toolbar lives in the fragment's own view; requireView throws if that view is gone,
        // which stops the test at the cause.
        Toolbar toolbar = topFragment(activity).requireView().findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(zi, true);
        // setQuery with submit true fires the query listener; results arrive later, so clickRow
        // waits for the row instead of reading the list at once.
        clickRow(topFragment(activity).requireView().findViewById(R.id.recyclerview_simple), zi);
        // Fails here when the tap did not lead to the detail screen, before later lookups fail
        // with less clear errors.
        assertTrue(topFragment(activity) instanceof DetailFragment);
    }

    /**
     * Taps the row of a character list (search results, favourites) that shows the character.
     */
    protected static void clickRow(RecyclerView list, String zi) throws InterruptedException {
        // Gives loading up to 10 s, and the message names the missing character; the row is looked
        // up again afterwards because the list may have rebound its children meanwhile.
        assertTrue(zi + " not listed", waitUntil(() -> row(list, zi) != null));
        row(list, zi).performClick();
        idle();
    }

    /**
     * Scans only attached children, so a row scrolled out of view is not found; returns the first
     * row whose tv_hanzi_name equals zi, or null. contentEquals compares against any CharSequence,
     * so spanned text still matches.
     */
    private static View row(RecyclerView list, String zi) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (zi.contentEquals(((TextView) row.findViewById(R.id.tv_hanzi_name)).getText())) {
                return row;
            }
        }
        return null;
    }

    /**
     * Takes the last entry of getFragments as the one in front; an empty list throws
     * IndexOutOfBoundsException.
     */
    protected static Fragment topFragment(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /**
     * Runs every message already due on the main looper without moving its clock, so delayed posts
     * stay queued.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, with its clock, until the condition holds or 10 s have passed.
     */
    protected static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms make the 10 s: each round sleeps in real time so other threads
        // progress, then advances the looper clock by the same 50 ms so delayed posts fire.
        // Returns the final check, false on timeout.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return condition.getAsBoolean();
    }
}
