/*
 * Drives the stroke-order GIF screen through the app's own UI against a local StubServer that
 * serves files from a given folder. It checks the loading state, a successful first download, and
 * the retry layout that every failed request leaves behind. openGifScreen starts the server and
 * points the app at it through the server.host system property, so the property must be set before
 * MainActivity is built. stopServer clears both after each test. The server's request log holds
 * each request line with the status it got, which shows the tests which mirror was asked and in
 * what order.
 */
package com.garlavo.modernzhdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;


import com.garlavo.modernzhdict.activity.MainActivity;
import com.garlavo.modernzhdict.fragment.GifFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.Arrays;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;
import server.StubServer;

/**
 * Job 6: the stroke-order GIF screen, reached from the detail of 好 (key 597D), against the
 * stand-in mirrors.
 */
public class GifTest extends AppTestBase {

    /**
     * The request lines the screen sends, in turn, without a status; a test appends the status the
     * server answered, so a success on the first mirror is logged as MIRROR1 + "200".
     */
    private static final String MIRROR1 = "GET /exampleuser/ModernZhDict/raw/master/IMG/597D.gif ";
    private static final String MIRROR2 = "GET /assets/modernzhdict/img/597D.gif ";
    private static final String MIRROR3 = "GET /exampleuser/ModernZhDict/master/IMG/597D.gif ";

    /**
     * A fresh empty folder for each test, so the server has no GIF to serve and every mirror
     * answers 404.
     */
    @Rule
    public TemporaryFolder emptyGifDir = new TemporaryFolder();

    private StubServer server;
    private MainActivity activity;

    @After
    public void stopServer() {
        System.clearProperty("server.host");
        if (server != null) {
            server.stop();
        }
    }

    /** Searches 好, opens its detail and taps the big character, as a user does. */
    private View openGifScreen(File gifDir) throws Exception {
        // The port is read back from server.port() rather than fixed here.
        server = StubServer.start(0, gifDir);
        // Set before startMain so the app builds its mirror URLs against this server.
        System.setProperty("server.host", "http://127.0.0.1:" + server.port());
        activity = startMain(true);
        openDetail(activity, "好");
        // A click on the detail screen's big character is what opens GifFragment.
        topFragment(activity).getView().findViewById(R.id.text_big_word).performClick();
        // Runs the transaction now, so the screen is seen before any answer is handled.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(topFragment(activity) instanceof GifFragment);
        return topFragment(activity).getView();
    }

    /**
     * The state while a download is under way: the wheel and the percentage text are shown and the
     * retry layout is hidden.
     */
    private static void assertLoading(View screen) {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progress_wheel).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_progress).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_retry).getVisibility());
    }

    @Test
    public void bigCharacterShowsProgressThenGifFromFirstMirror() throws Exception {
        // A relative path, resolved against the working directory, so the test has to run from the
        // directory that holds stubs/gif.
        View screen = openGifScreen(new File("stubs/gif"));
        assertLoading(screen);

        GifImageView gif = screen.findViewById(R.id.gif_photo_view);
        // Also waits for exactly one logged request, so an extra request would make the wait time
        // out.
        assertTrue(waitUntil(() -> gif.getDrawable() != null && server.requestLog().size() == 1));
        assertTrue(gif.getDrawable() instanceof GifDrawable);
        assertEquals(Arrays.asList(MIRROR1 + "200"), server.requestLog());
        // After success the percentage text stays on screen at 100% while the wheel goes away.
        assertEquals("100%", ((TextView) screen.findViewById(R.id.tv_progress)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.progress_wheel).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_retry).getVisibility());
    }

    @Test
    public void retryRotatesMirrorsAndShowsRetryOnEveryFailure() throws Exception {
        View screen = openGifScreen(emptyGifDir.getRoot());
        View retry = screen.findViewById(R.id.ll_retry);
        assertTrue(waitUntil(() -> retry.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, screen.findViewById(R.id.progress_wheel).getVisibility());

        // Each tap sends one more request, so i is the expected log size: 2, 3, then 4, where the
        // fourth request wraps round to the first mirror.
        for (int i = 2; i <= 4; i++) {
            screen.findViewById(R.id.iv_retry).performClick();
            assertLoading(screen);
            // Copied into an effectively final local so the lambda can read it.
            final int requests = i;
            assertTrue(waitUntil(() -> retry.getVisibility() == View.VISIBLE && server.requestLog().size() == requests));
        }
        assertEquals(Arrays.asList(MIRROR1 + "404", MIRROR2 + "404", MIRROR3 + "404", MIRROR1 + "404"),
                server.requestLog());
        // A failed load leaves no drawable in the view.
        assertEquals(null, ((GifImageView) screen.findViewById(R.id.gif_photo_view)).getDrawable());

        // No server at all: the retry layout comes back too.
        server.stop();
        // Nulled so stopServer does not stop the server a second time.
        server = null;
        screen.findViewById(R.id.iv_retry).performClick();
        assertLoading(screen);
        // With nothing listening the request fails to connect, and the screen still falls back to
        // the retry layout.
        assertTrue(waitUntil(() -> retry.getVisibility() == View.VISIBLE));
    }
}
