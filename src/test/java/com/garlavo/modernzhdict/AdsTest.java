/*
 * Drives SplashActivity and MainActivity under Robolectric to check when the splash, banner and
 * full-screen ads appear and how BaseActivity answers permission results. Ads are detected in two
 * ways: by finding a TextView that reads "AD" in a view tree, and by counting log lines under the
 * ModernZhDict tag that Logger writes with. Setup state such as sp_open_counts and sp_privacy is
 * written through Prefs before an activity is built.
 */
package com.garlavo.modernzhdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;


import com.garlavo.modernzhdict.activity.MainActivity;
import com.garlavo.modernzhdict.activity.SplashActivity;
import com.garlavo.modernzhdict.fragment.DetailFragment;
import com.garlavo.modernzhdict.fragment.GifFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import util.Prefs;

/**
 * Job 12: the splash ad, the banner, the full-screen ad and BaseActivity's permission callbacks.
 */
public class AdsTest extends AppTestBase {

    /**
     * The two permission names passed to onRequestPermissionsResult; each result array in the last
     * test has one entry per name.
     */
    private static final String[] PERMS = {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /** A MainActivity that tells when BaseActivity reports the permissions ready. */
    public static class ReadyMain extends MainActivity {
        boolean ready;

        @Override
        public void onPermissionReady() {
            // Only this override sets the flag, so ready stays false until BaseActivity calls
            // onPermissionReady.
            ready = true;
        }
    }

    private static long logged(String message) {
        // Counts messages that start with the prefix, so a message with extra detail after it
        // still counts.
        return ShadowLog.getLogsForTag("ModernZhDict").stream().filter(l -> l.msg.startsWith(message)).count();
    }

    /** The placeholder ad's label under the view, or null. */
    private static TextView adLabel(View view) {
        // contentEquals compares the characters of the CharSequence that getText returns, which
        // need not be a String.
        if (view instanceof TextView && "AD".contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = adLabel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * This is a field rather than a local because the lambda in launch assigns it, and Java
     * lambdas cannot assign captured locals.
     */
    private View shownAd;

    /** Launches from the launcher, agreeing if asked, until MainActivity starts; notes the ad. */
    private SplashActivity launch() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // btn_enter is clicked only when a dialog is showing, so the same helper serves launches
        // with and without the prompt.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        }
        ViewGroup container = splash.findViewById(R.id.splash_container);
        // Reset on every launch so that a child captured on an earlier launch cannot pass for this
        // launch's ad.
        shownAd = null;
        assertTrue(waitUntil(() -> {
            // Each poll keeps the latest first child, so an ad removed before MainActivity starts
            // is still recorded.
            if (container.getChildCount() > 0) {
                shownAd = container.getChildAt(0);
            }
            return shadowOf(splash).peekNextStartedActivity() != null;
        }));
        // Unlike peek, getNextStartedActivity removes the intent, so the later assertNull sees
        // only starts that come after this one.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void splashAdFromTheThirdLaunchOpensMainWhenItCloses() throws Exception {
        launch();
        launch();
        // The second launch added no child to splash_container, and the log count covers both
        // launches.
        assertNull(shownAd);
        assertEquals(0L, logged("loadAndShowSplashAd"));
        long launchedAt = SystemClock.uptimeMillis();
        SplashActivity splash = launch();
        assertNotNull(adLabel(shownAd));
        // 1 s before the request, then the 3 s countdown; the 5 s fallback starts nothing more.
        assertTrue(SystemClock.uptimeMillis() - launchedAt >= 4000);
        // Five more seconds of main-looper time must not start another activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void bannerOnDetailAndGifFromTheThirdLaunchAndDislikeEmptiesIt() throws Exception {
        // With a count of 2 the detail screen shows no AD label.
        Prefs.put(app, "sp_open_counts", 2);
        MainActivity main = startMain(true);
        openDetail(main, "中");
        assertTrue(topFragment(main) instanceof DetailFragment);
        idle();
        assertNull(adLabel(topFragment(main).getView()));

        Prefs.put(app, "sp_open_counts", 3);
        main.onBackPressed();
        idle();
        main.onBackPressed();
        idle();
        openDetail(main, "中");
        TextView label = adLabel(topFragment(main).getView());
        FrameLayout banner = (FrameLayout) label.getParent();
        FrameLayout container = (FrameLayout) banner.getParent();
        // The banner is pinned to the bottom center of its FrameLayout container.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        // Clicking the banner's second child leaves the container with no children at all, banner
        // included.
        banner.getChildAt(1).performClick();
        assertEquals(0, container.getChildCount());

        topFragment(main).getView().findViewById(R.id.text_big_word).performClick();
        idle();
        assertTrue(topFragment(main) instanceof GifFragment);
        // On the GIF screen the label is looked for only inside ll_banner.
        label = adLabel(topFragment(main).getView().findViewById(R.id.ll_banner));
        assertNotNull(label);
        banner = (FrameLayout) label.getParent();
        container = (FrameLayout) banner.getParent();
        banner.getChildAt(1).performClick();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void fullScreenAdEveryFifthResumeFromTheThirdLaunch() throws Exception {
        Prefs.put(app, "sp_privacy", true);
        Prefs.put(app, "sp_open_counts", 2);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 4; i++) {
            main.pause().resume();
        }
        idle();
        assertEquals(0L, logged("InterstitialFull onAdShow"));

        Prefs.put(app, "sp_open_counts", 3);
        // The expected count uses integer division: resumes 1–4 give 0, 5–9 give 1 and 10 gives 2.
        // So one ad is shown on every fifth resume, counted from this loop.
        for (int resumes = 1; resumes <= 10; resumes++) {
            main.pause().resume();
            idle();
            assertEquals(resumes / 5, logged("InterstitialFull onAdShow"));
        }
        assertEquals(2L, logged("InterstitialFull onAdClose"));
    }

    @Test
    public void grantedPermissionsReachOnPermissionReadyAndADenialIsOnlyLogged() throws Exception {
        Prefs.put(app, "sp_privacy", true);
        ReadyMain main = Robolectric.buildActivity(ReadyMain.class).setup().get();
        int denied = PackageManager.PERMISSION_DENIED;
        main.onRequestPermissionsResult(101, PERMS, new int[]{denied, denied});
        idle();
        assertFalse(main.ready);
        // Exactly one of the two denial messages must be logged; the sum accepts either.
        assertEquals(1L, logged("some perms denied:") + logged("你拒绝了权限申请101"));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());

        int granted = PackageManager.PERMISSION_GRANTED;
        // The grant result for the same request code must reach onPermissionReady without idling
        // the looper.
        main.onRequestPermissionsResult(101, PERMS, new int[]{granted, granted});
        assertTrue(main.ready);
        assertEquals(1L, logged("用户授权成功101"));
    }
}
