/*
 * Runs the app from its launcher intent through SplashActivity to MainActivity, covering privacy
 * consent and limited mode, the dictionary copy, back handling, the About pages, sharing and store
 * rating. launch builds the splash from the package's launch intent. reachMain waits until the
 * splash queues its next activity and builds MainActivity from that exact intent. openPage builds
 * PrivacyTvActivity from an intent that a click queued. Consent and the open count are read back
 * through Prefs, and home-screen shortcuts are counted from the broadcast intents that Robolectric
 * records.
 */
package com.garlavo.modernzhdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garlavo.modernzhdict.activity.MainActivity;
import com.garlavo.modernzhdict.activity.PrivacyTvActivity;
import com.garlavo.modernzhdict.activity.SplashActivity;
import com.garlavo.modernzhdict.fragment.AboutFragment;
import com.garlavo.modernzhdict.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import util.Prefs;

/**
 * Jobs 1, 2, 9 and 10: launch and privacy consent, the main shell and back, About, share and
 * store rating.
 */
public class LaunchTest extends AppTestBase {

    /**
     * The action of the broadcast that asks the launcher to add a home-screen shortcut;
     * shortcuts() counts these to show that one is sent only once.
     */
    private static final String SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

    private SplashActivity launch() {
        // Taking the intent from the package manager checks that the manifest really makes
        // SplashActivity the launcher entry.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** Runs the splash until it starts MainActivity, and shows that. */
    private static MainActivity reachMain(Activity splash) throws Exception {
        // The splash starts MainActivity only after a delay and background work, so the test
        // polls; peek leaves the intent queued for the get below.
        assertTrue(waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Built from the splash's own intent so any extras it set reach MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    /** The page that PrivacyTvActivity shows for the intent, closed by its back icon. */
    private static String openPage(Intent intent) {
        // Fails if the click opened anything other than the page activity.
        assertEquals(PrivacyTvActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(PrivacyTvActivity.class, intent).setup().get();
        String text = ((TextView) page.findViewById(R.id.tv_privacy_html)).getText().toString();
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
        return text;
    }

    /**
     * Counts over all broadcasts sent since the test began, so a second launch that added another
     * shortcut would raise the count to 2.
     */
    private long shortcuts() {
        return shadowOf(app).getBroadcastIntents().stream().filter(i -> SHORTCUT.equals(i.getAction())).count();
    }

    @Test
    public void firstLaunchAgreeReachesHomeAfterTwoSecondsAndShortcutOnce() throws Exception {
        SplashActivity splash = launch();
        // The privacy dialog shows on the first launch because no consent is stored yet.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView tips = dialog.findViewById(R.id.tv_privacy_tips);
        Spanned text = (Spanned) tips.getText();
        String key1 = app.getString(R.string.privacy_tips_key1);
        String key2 = app.getString(R.string.privacy_tips_key2);
        // The two key phrases must be the only coloured spans, in order, and each span must cover
        // exactly its phrase.
        ForegroundColorSpan[] colours = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, colours.length);
        assertEquals(key1, text.subSequence(text.getSpanStart(colours[0]), text.getSpanEnd(colours[0])).toString());
        assertEquals(key2, text.subSequence(text.getSpanStart(colours[1]), text.getSpanEnd(colours[1])).toString());

        // Clicks the ClickableSpan at the first character of key1, as a tap on the link would;
        // this must open the user agreement page.
        int at = text.toString().indexOf(key1);
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(tips);
        assertTrue(openPage(shadowOf(splash).getNextStartedActivity()).startsWith("用户协议"));

        dialog.findViewById(R.id.btn_enter).performClick();
        // Agreeing dismisses the dialog, stores consent and counts this launch as the first
        // opening.
        assertFalse(dialog.isShowing());
        assertEquals(true, Prefs.get(app, "sp_privacy", false));
        assertEquals(1, Prefs.get(app, "sp_open_counts", 0));

        MainActivity main = reachMain(splash);
        // The dictionary database is copied under a versioned file name while the splash is shown.
        assertTrue(app.getDatabasePath("hanzi_dict_1.0.db").isFile());
        assertTrue(topFragment(main) instanceof HomeFragment);
        // Only the content sits under root; in limited mode there is a second child, as the
        // refusal test shows.
        assertEquals(1, ((FrameLayout) main.findViewById(R.id.root)).getChildCount());
        assertEquals(1L, shortcuts());

        // The next launch goes straight on, with no dialog and no second shortcut; with nothing
        // to copy the splash still stays 2 s (the app measures the copy in wall time).
        long launchedAt = SystemClock.uptimeMillis();
        SplashActivity again = launch();
        // The latest dialog is still the first one, so the second launch showed none.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
        reachMain(again);
        // Compares uptime before and after, which the idle loops advance, so a splash shorter than
        // 2000 ms fails.
        assertTrue(SystemClock.uptimeMillis() - launchedAt >= 2000);
        assertEquals(1L, shortcuts());
    }

    @Test
    public void refusingGivesLimitedModeWithWarningUntilAgreed() throws Exception {
        SplashActivity splash = launch();
        // Refusing shows a toast and still goes on to the main screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertEquals("您未同意隐私政策，将进入受限访问模式", ShadowToast.getTextOfLatestToast());
        MainActivity main = reachMain(splash);
        FrameLayout root = main.findViewById(R.id.root);
        // Two children under root: the content plus the limited-mode child that holds
        // btn_show_privacy.
        assertEquals(2, root.getChildCount());

        // Share needs consent: the privacy dialog comes instead of the chooser.
        pickDrawerItem(main, R.id.nav_share);
        // null shows that nothing was started.
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && dialog.findViewById(R.id.btn_enter) != null);
        // Declining again leaves limited mode in place.
        dialog.findViewById(R.id.btn_exit).performClick();
        assertEquals(2, root.getChildCount());

        root.findViewById(R.id.btn_show_privacy).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_enter).performClick();
        // Agreeing from the limited-mode button removes its child at once and sets the open count
        // to 1, just as agreeing at launch does.
        assertEquals(1, root.getChildCount());
        assertEquals(true, Prefs.get(app, "sp_privacy", false));
        assertEquals(1, Prefs.get(app, "sp_open_counts", 0));
    }

    @Test
    public void failedDictionaryCopyShowsErrorAndStaysOnSplash() throws Exception {
        // Consent is stored beforehand so no dialog stands before the copy.
        Prefs.put(app, "sp_privacy", true);
        File dir = app.getDatabasePath("hanzi_dict_1.0.db").getParentFile();
        // The databases folder is replaced by a plain file of the same name, so the database
        // cannot be written under it and the copy fails.
        dir.delete();
        assertTrue(dir.createNewFile());
        SplashActivity splash = launch();
        assertTrue(waitUntil(() -> ShadowToast.getLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("字典数据初始化失败"));
        // Advances the main looper 5 s, past the 2 s splash, to show that no delayed start follows
        // the failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void backPopsTheStackThenAsksToExit() throws Exception {
        MainActivity main = startMain(true);
        pickDrawerItem(main, R.id.nav_about);
        assertTrue(topFragment(main) instanceof AboutFragment);
        // The first back pops About off the fragment stack without asking.
        main.onBackPressed();
        idle();
        assertTrue(topFragment(main) instanceof HomeFragment);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With only the home screen left, back asks to confirm the exit.
        main.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        assertEquals(app.getString(R.string.tips), shadowOf(exit).getTitle().toString());
        assertEquals(app.getString(R.string.sure_to_exit), shadowOf(exit).getMessage().toString());
        // The negative button only dismisses the dialog; the activity keeps running.
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aboutShowsVersionAndItsFourPages() throws Exception {
        MainActivity main = startMain(true);
        pickDrawerItem(main, R.id.nav_about);
        assertEquals("1.0", ((TextView) main.findViewById(R.id.tv_version_name)).getText().toString());
        // Parallel arrays: the page each link opens must start with the title at the same index.
        int[] links = {R.id.tv_prod_detail, R.id.tv_user_guide, R.id.tv_privacy_detail, R.id.tv_contract_detail};
        String[] titles = {"产品介绍", "使用说明", "隐私政策", "用户协议"};
        for (int i = 0; i < links.length; i++) {
            main.findViewById(links[i]).performClick();
            String page = openPage(shadowOf(main).getNextStartedActivity());
            // A length over 100 rules out an empty page; on failure the page text is the assertion
            // message.
            assertTrue(page, page.startsWith(titles[i]) && page.length() > 100);
        }
    }

    @Test
    public void shareSendsChooserAndRatingOpensTheStore() throws Exception {
        MainActivity main = startMain(true);
        pickDrawerItem(main, R.id.nav_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(app.getString(R.string.share_to), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the app name, then share_info, then the store link for this package.
        assertEquals(app.getString(R.string.app_name) + app.getString(R.string.share_info)
                        + "https://play.google.com/store/apps/details?id=com.garlavo.modernzhdict",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Registers an activity that answers VIEW intents with the market scheme, so the app finds
        // a store; checkActivities makes starting an intent that nothing resolves throw instead of
        // passing.
        IntentFilter store = new IntentFilter(Intent.ACTION_VIEW);
        store.addDataScheme("market");
        store.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName storeApp = new ComponentName("a.store", "a.store.Details");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(storeApp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(storeApp, store);
        shadowOf(app).checkActivities(true);
        pickDrawerItem(main, R.id.nav_comment);
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.praise_request_msg), shadowOf(rating).getMessage().toString());
        // The positive button opens the market page for this package.
        rating.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(rating.isShowing());
        assertEquals("market://details?id=com.garlavo.modernzhdict",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void ratingWithoutStoreShowsNoticeForTwoSeconds() throws Exception {
        MainActivity main = startMain(true);
        // No store is registered here, so the market intent cannot be resolved and the app falls
        // back to a notice.
        shadowOf(app).checkActivities(true);
        pickDrawerItem(main, R.id.nav_comment);
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        rating.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(rating.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.store_not_installed), shadowOf(notice).getMessage().toString());
        assertTrue(notice.isShowing());
        // The notice closes itself after 2000 ms of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(notice.isShowing());
    }
}
