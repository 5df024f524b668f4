// Stand-in for com.bytedance.sdk.openadsdk, which can't be had here (the ad SDK is not served by
// Maven Central). It is a placeholder splash: a coloured view filling its parent with the word
// "AD". Once attached to a window it reports show, then closes itself when its 3-second countdown
// ends (close type 2).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.MediationManager;

public class CSJSplashAd {

    private static final long COUNTDOWN_MS = 3000;
    private static final int CLOSE_COUNTDOWN_END = 2;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MediationManager mediationManager = new MediationManager();
    private SplashAdListener listener;
    private View splashView;

    private final Runnable closeAtEnd = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onSplashAdClose(CSJSplashAd.this, CLOSE_COUNTDOWN_END);
            }
        }
    };

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = createView();
        }
        return splashView;
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    private View createView() {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setTextSize(48);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(66, 133, 244));
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The countdown runs only while the view is attached, so a splash taken off screen
        // early never reports a close.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onSplashAdShow(CSJSplashAd.this);
                }
                handler.postDelayed(closeAtEnd, COUNTDOWN_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(closeAtEnd);
            }
        });
        return view;
    }
}
