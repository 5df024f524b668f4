/*
 * Shows a feedback form, checks it on the device, asks the server to verify the captcha, and posts
 * the form only when the server answers true. onCreate builds one OkHttp client with a cookie jar,
 * and the captcha image, the captcha check and the submission all go through it, so cookies set by
 * one response travel on the later requests. Network callbacks run off the UI thread and hand view
 * work back with runOnUiThread. Because binding is cleared in onDestroy, each of those UI steps
 * checks it for null, either itself or, for showProgress, through its caller. The chain runs
 * submitFeedback, then the check callback, then submitToServer, then handleResult, which loads a
 * fresh captcha.
 */
package com.telsaria.mylib.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.telsaria.mylibrary.R;
import com.telsaria.mylibrary.databinding.ActivityFeedbackBinding;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import util.UserIdUtil;
import util.ToastUtil;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 投诉、意见反馈界面
 */
public class FeedbackActivity extends AppCompatActivity {

    /**
     * The setting server.host (for example http://127.0.0.1:8089) points the three URLs at another
     * server, such as the stand-in in stubs/server; unset, the real host stays.
     */
    private final String host = System.getProperty("server.host", "https://www.app-backend.example");

    /**
     * Extras from the launching Intent; each stays null when the Intent lacks that key, and a null
     * userId is replaced in submitToServer.
     */
    private String channel;
    private String namespace;
    private String userId;

    /**
     * One client for the whole screen, built in onCreate before the first loadCaptcha; every
     * request method needs it set.
     */
    private OkHttpClient client;
    /**
     * Set in onCreate and cleared in onDestroy, so a null value tells late callbacks the views are
     * gone.
     */
    private ActivityFeedbackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // getStringExtra returns null for a missing key, so all three fields may stay null even
        // when an Intent is present.
        Intent intent = getIntent();
        if (intent != null) {
            channel = intent.getStringExtra("channel");
            namespace = intent.getStringExtra("namespace");
            userId = intent.getStringExtra("userId");
            Log.w("FeedbackActivity", "mChannel=" + channel + ",mNamespace=" + namespace+",mUserId="+userId);
        }
        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackClick(v);
        });
        binding.toolbar.setTitle(R.string.text_feedback_title);
        // BODY level logs the headers and full bodies of every request and response, the posted
        // form included.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // A new in-memory CookieManager for each activity, so cookies last only as long as this
        // screen.
        CookieManager cookieManager = new CookieManager();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                // 添加日志拦截器
                .addInterceptor(loggingInterceptor)
                // 设置cookie
                .cookieJar(new JavaNetCookieJar(cookieManager));
        // Connecting and reading wait up to 10 seconds and writing up to 30; a timeout reaches
        // onFailure as an IOException.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        client = builder.build();
        // Needs client from the line above; the first captcha image is requested as soon as the
        // screen is built.
        loadCaptcha();
        // Tapping the image fetches a new captcha.
        binding.ivFeedbackKaptcha.setOnClickListener(v -> {
            onCaptchaRefreshClick(v);
        });
        binding.btFeedbackSubmit.setOnClickListener(v -> {
            onSubmitClick(v);
        });
    }


    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onCaptchaRefreshClick(View v) {
        loadCaptcha();
    }

    private void onSubmitClick(View v) {
        submitFeedback();
    }

    private void submitFeedback() {
        int checkedId = binding.rgFeedbackCategory.getCheckedRadioButtonId();
        // RadioGroup returns View.NO_ID (-1) when no button is checked.
        if (checkedId == View.NO_ID) {
            //还未选择提交类型
            ToastUtil.show(binding.getRoot(), "请点击选择反馈类别！");
            return;
        }
        // Length is checked on the trimmed text: "  abc  " trims to 3 characters and fails the
        // 5-character rule, while submitToServer posts the untrimmed text.
        String feedbackText = binding.etFeedbackContent.getText().toString().trim();
        if (feedbackText.isEmpty()) {
            ToastUtil.show(binding.getRoot(), "请填写反馈内容！");
            return;
        }
        if (feedbackText.length() < 5) {
            ToastUtil.show(binding.getRoot(), "反馈内容需至少填写5个字！");
            return;
        }
        String captchaText = binding.etFeedbackKaptcha.getText().toString().trim();
        if (captchaText.isEmpty()) {
            ToastUtil.show(binding.getRoot(), "请填写验证码！");
            return;
        }
        // Only a minimum of 4 is enforced here; longer input is left to the server check.
        if (captchaText.length() < 4) {
            ToastUtil.show(binding.getRoot(), "验证码不足4位数！");
            return;
        }
        // The server's reply body is read as a boolean in onResponse.
        String checkapi = host + "/feedback/kaptcha/checkCode?inputCode=" + captchaText;
        Request request = new Request.Builder().url(checkapi).build();
        // enqueue returns at once; the callbacks run on an OkHttp worker thread, so view work is
        // posted back with runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> showNetworkError(e.getMessage()));
            }

            private void showCaptchaError() {
                if (binding == null) return;
                ToastUtil.show(binding.getRoot(), "验证码填写错误或验证码已过期！");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply shows its status code, such as "网络请求失败:500", and the thrown
                // IOException ends the callback.
                if (!response.isSuccessful()) {
                    response.close();
                    runOnUiThread(() -> showNetworkError("" + response.code()));
                    throw new IOException("Unexpected code " + response);
                } else {
                    // Boolean.parseBoolean is true only for "true" in any letter case; any other
                    // body, such as "1" or an empty one, counts as a wrong captcha.
                    boolean isSuccess = Boolean.parseBoolean(response.body().string());
                    if (isSuccess) {
                        // The form is read on the UI thread, where it is shown.
                        runOnUiThread(() -> submitToServer());
                    } else {
                        runOnUiThread(() -> showCaptchaError());
                        // A wrong answer also fetches a new image; loadCaptcha only enqueues a
                        // call, so it can be called from this worker thread.
                        loadCaptcha();
                    }
                }
            }
        });
    }

    //加载图形验证码
    private void loadCaptcha() {
        // Math.random() makes each URL differ, so every call requests a new image rather than
        // repeating an earlier URL.
        String kaptchaapi = host + "/feedback/kaptcha/code?c=" + Math.random();
        Request request = new Request.Builder().url(kaptchaapi).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            private void showCaptcha(Bitmap bitmap) {
                // The screen may be gone by the time the image arrives.
                if (binding == null) return;
                binding.ivFeedbackKaptcha.setImageBitmap(bitmap);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // On a failure or a non-2xx reply the previous image stays on screen.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                } else {
                    //image 流
                    InputStream inputStream = response.body().byteStream();
                    // Decoding must finish before close releases the stream; decodeStream returns
                    // null when the bytes are not an image.
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    response.close();
                    runOnUiThread(() -> showCaptcha(bitmap));
                }
            }
        });
    }

    /**
     * Shows either an exception message or a status code after a fixed prefix.
     */
    private void showNetworkError(String message) {
        if (binding == null) return;
        ToastUtil.show(binding.getRoot(), "网络请求失败:" + message);
    }

    /**
     * Undoes showProgress by hiding the bar and letting touches reach the window again.
     */
    private void hideProgress() {
        if (binding == null) return;
        binding.pbFeedbackSubmit.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * FLAG_NOT_TOUCHABLE blocks every touch on the window while a post is in flight, so the form
     * cannot be submitted twice; callers check binding before calling.
     */
    private void showProgress() {
        binding.pbFeedbackSubmit.setVisibility(View.VISIBLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    //远程服务器提交反馈
    private void submitToServer() {
        // Posted to the UI thread by the captcha check; the screen may be gone by then.
        if (binding == null) return;
        showProgress();
        final String  submitApi = host + "/feedback/android-feedback";
        // The Intent's userId is used when present; UserIdUtil is asked only when it is null.
        String id = userId;
        if (id == null) {
            id = UserIdUtil.getUserId(getApplicationContext());
        }
        // The category is read again here, after the captcha check; the text of the checked radio
        // button, not its ID, is posted as type.
        int checkedId = binding.rgFeedbackCategory.getCheckedRadioButtonId();
        RadioButton selectedRadio = findViewById(checkedId);
        String type= selectedRadio.getText().toString();
        FormBody requestBody = new FormBody.Builder()
                .add("userid",id)
                .add("namespace", namespace)
                .add("channel", channel)
                .add("type", type)
                .add("content", binding.etFeedbackContent.getText().toString())
                .add("contact", binding.etFeedbackContact.getText().toString())
                .build();
        Request request = new Request.Builder().url(submitApi).post(requestBody).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Both steps go to the UI thread, the progress bar is hidden first and then the
                // error is shown.
                runOnUiThread(() -> hideProgress());
                runOnUiThread(() -> showNetworkError(e.getMessage()));
            }

            private void hideProgressOnSuccess(){
                if (binding == null) return;
                binding.pbFeedbackSubmit.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }

            private void handleResult(String result){
                if (binding == null) return;
                // Only a body of exactly "ok" counts as success and clears the form; any other
                // body, such as "error", is shown after the failure prefix.
                if (result.equals("ok")) {
                    //清空
                    binding.rgFeedbackCategory.clearCheck();
                    binding.etFeedbackContent.setText("");
                    binding.etFeedbackContact.setText("");
                    binding.etFeedbackKaptcha.setText("");
                    ToastUtil.show(binding.getRoot(), "反馈成功！");
                } else {
                    ToastUtil.show(binding.getRoot(), "提交失败：" + result);
                }
                // Both outcomes load a new image, so the next submission has a fresh captcha to
                // answer.
                loadCaptcha();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Progress is hidden for any reply, including non-2xx ones, before the body is
                // read.
                runOnUiThread(() -> hideProgressOnSuccess());
                String result = response.body().string();
                Log.w("FeedbackActivity=======", result);
                runOnUiThread(() -> handleResult(result));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending callbacks see the null and skip their view work.
        binding = null;
    }

}
