/*
 * Exercises the feedback screen: opened from the drawer, it fetches a captcha from StubServer,
 * checks fields locally, posts the form and clears itself on success. A server runs per test on a
 * free port, its address passed through the server.host property, and its request log, latest
 * captcha code and received forms are what the checks read. openFeedback must run first in each
 * form test, since it sets screen and feedback and waits for the first captcha request. The last
 * two tests cover leaving while requests are pending and the consent dialog shown instead of the
 * screen.
 */
package com.garlavo.modernzhdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garlavo.modernzhdict.activity.MainActivity;
import com.telsaria.mylib.activity.FeedbackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import dialog.PrivacyDialog;
import okhttp3.OkHttpClient;
import server.StubServer;
import util.UserIdUtil;

/**
 * Job 11: the feedback form, opened from the home drawer, against the stand-in backend.
 */
public class FeedbackTest extends AppTestBase {

    /**
     * A new server per test, so request logs and received forms never carry over between tests.
     */
    private StubServer server;
    private ActivityController<FeedbackActivity> screen;
    private FeedbackActivity feedback;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick a free port, which the property then passes to the app.
        server = StubServer.start(0, new File("stubs/gif"));
        System.setProperty("server.host", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        // The property is cleared before the server stops, so the next test never inherits this
        // port.
        System.clearProperty("server.host");
        server.stop();
    }

    private long captchaRequests() {
        // Counts captcha fetches by their request-line prefix: 1 after opening, 2 once a rejected
        // code has refreshed the image.
        return server.requestLog().stream().filter(line -> line.startsWith("GET /feedback/kaptcha/code?")).count();
    }

    /** Picks feedback in the drawer after consent and waits for the captcha image. */
    private ImageView openFeedback() throws Exception {
        MainActivity main = startMain(true);
        pickDrawerItem(main, R.id.nav_feedback);
        // The drawer only asks to start FeedbackActivity; the intent Robolectric recorded is used
        // to build the screen, so it gets the same extras.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(FeedbackActivity.class, intent).setup();
        feedback = screen.get();
        ImageView captcha = feedback.findViewById(R.id.iv_feedback_kaptcha);
        // Both the image and exactly one request are required, so an extra fetch on start fails
        // the test here.
        assertTrue(waitUntil(() -> captcha.getDrawable() != null && captchaRequests() == 1));
        return captcha;
    }

    private void fill(int categoryId, String content, String captcha) {
        // Category 0 leaves the radio group unchecked, which the missing-category check needs.
        if (categoryId != 0) {
            ((RadioButton) feedback.findViewById(categoryId)).setChecked(true);
        }
        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText(content);
        ((EditText) feedback.findViewById(R.id.et_feedback_kaptcha)).setText(captcha);
    }

    private String submit() {
        // Clearing toasts first makes a submit that shows none return null instead of an older
        // message.
        ShadowToast.reset();
        feedback.findViewById(R.id.bt_feedback_submit).performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private String text(int id) {
        return ((EditText) feedback.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerFeedbackShowsCaptchaRejectsWrongCodeAndSendsWithRightCode() throws Exception {
        ImageView captcha = openFeedback();

        fill(R.id.rb_feedback_improve, "希望加入更多例句", "0000");
        ((EditText) feedback.findViewById(R.id.et_feedback_contact)).setText("me@example.com");
        submit();
        // Kept so the wait below can tell that a new image replaced it after the rejected code.
        Drawable firstImage = captcha.getDrawable();
        assertTrue(waitUntil(() -> "验证码填写错误或验证码已过期！".equals(ShadowToast.getTextOfLatestToast())
                && captcha.getDrawable() != firstImage && captchaRequests() == 2));
        // A rejected code never reaches the form endpoint.
        assertTrue(server.feedbackForms().isEmpty());

        ((EditText) feedback.findViewById(R.id.et_feedback_kaptcha)).setText(server.latestCaptchaCode());
        // The code just set is the one the server issued last, so this submit passes the check.
        submit();
        assertTrue(waitUntil(() -> "反馈成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, server.feedbackForms().size());
        Map<String, String> form = server.feedbackForms().get(0);
        assertEquals("qq", form.get("channel"));
        assertEquals(app.getPackageName(), form.get("namespace"));
        // The type field carries the radio button's label text, not its id.
        assertEquals(((RadioButton) feedback.findViewById(R.id.rb_feedback_improve)).getText().toString(), form.get("type"));
        assertEquals("希望加入更多例句", form.get("content"));
        assertEquals("me@example.com", form.get("contact"));
        assertEquals(UserIdUtil.getUserId(app), form.get("userid"));
        // After success every field is emptied and no category stays checked, which
        // getCheckedRadioButtonId reports as -1.
        assertEquals("", text(R.id.et_feedback_content));
        assertEquals("", text(R.id.et_feedback_contact));
        assertEquals("", text(R.id.et_feedback_kaptcha));
        assertEquals(-1, ((RadioGroup) feedback.findViewById(R.id.rg_feedback_category)).getCheckedRadioButtonId());
    }

    @Test
    public void eachIncompleteFieldHasItsOwnMessage() throws Exception {
        openFeedback();
        // Each line fixes the previous problem, so the messages follow the screen's order of
        // checks: category, blank content, content under 5 characters once spaces are trimmed,
        // empty code, code under 4 characters.
        fill(0, "希望加入更多例句", "abcd");
        assertEquals("请点击选择反馈类别！", submit());
        fill(R.id.rb_feedback_complain, "   ", "abcd");
        assertEquals("请填写反馈内容！", submit());
        fill(R.id.rb_feedback_complain, "  你好吗  ", "abcd");
        assertEquals("反馈内容需至少填写5个字！", submit());
        fill(R.id.rb_feedback_complain, "你好吗你好", "");
        assertEquals("请填写验证码！", submit());
        fill(R.id.rb_feedback_complain, "你好吗你好", "abc");
        assertEquals("验证码不足4位数！", submit());
    }

    /** Runs the main looper until the screen's own requests and their callbacks are done. */
    private void awaitCalls(FeedbackActivity activity) throws Exception {
        // client is private, so reflection reads it; waiting for its dispatcher to run no calls
        // covers asynchronous requests, and idle then runs the callbacks they posted.
        Field field = FeedbackActivity.class.getDeclaredField("client");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(activity);
        assertTrue(waitUntil(() -> client.dispatcher().runningCallsCount() == 0));
        idle();
    }

    @Test
    public void leavingWhileRequestsAreInFlightCrashesNothing() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions on any thread, HTTP threads included, are collected instead of ending the
        // run; the previous handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            openFeedback();
            // The right code is sent, then the user leaves before the check answers.
            fill(R.id.rb_feedback_improve, "希望加入更多例句", server.latestCaptchaCode());
            feedback.findViewById(R.id.bt_feedback_submit).performClick();
            // The screen is destroyed right after the click, while the captcha check is still
            // pending.
            screen.pause().stop().destroy();
            awaitCalls(feedback);
            // No form is sent once the screen is gone, even though the code was right.
            assertTrue(server.feedbackForms().isEmpty());

            // The user leaves before the captcha image arrives (no looper runs in between).
            ActivityController<FeedbackActivity> again = Robolectric.buildActivity(FeedbackActivity.class,
                    feedback.getIntent()).create().start().resume();
            // Pause, stop and destroy run before any looper idle, so the captcha response arrives
            // for an already destroyed activity.
            again.pause().stop().destroy();
            awaitCalls(again.get());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // An empty list shows no thread threw after the screens were gone.
        assertEquals(List.of(), crashes);
    }

    @Test
    public void feedbackWithoutConsentAsksForItFirst() throws Exception {
        // Without consent stored, the drawer item starts no activity and shows PrivacyDialog
        // instead.
        MainActivity main = startMain(false);
        pickDrawerItem(main, R.id.nav_feedback);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
