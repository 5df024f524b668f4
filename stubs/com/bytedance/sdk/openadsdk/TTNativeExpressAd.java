// Stand-in for com.bytedance.sdk.openadsdk, which can't be had here (the ad SDK is not served
// by Maven Central). It is a placeholder banner: a 320x50 dp coloured box with the word "AD" and a
// close mark. It reports render success and show when attached to a window, and tapping the
// close mark tells the dislike callback.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTNativeExpressAd {

    private static final int WIDTH_DP = 320;
    private static final int HEIGHT_DP = 50;

    private final Context context;
    private ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View adView;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * The activity is not needed: there is no dislike dialog, the close mark reports at once.
     */
    public void setDislikeCallback(Activity activity,
            TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public View getExpressAdView() {
        if (adView == null) {
            adView = createView();
        }
        return adView;
    }

    public void destroy() {
        interactionListener = null;
        dislikeCallback = null;
    }

    private View createView() {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout frame = new FrameLayout(context);

        TextView label = new TextView(context);
        label.setText("AD");
        label.setTextColor(Color.WHITE);
        label.setTypeface(Typeface.DEFAULT_BOLD);
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.rgb(66, 133, 244));
        frame.addView(label, new FrameLayout.LayoutParams(
                Math.round(WIDTH_DP * density), Math.round(HEIGHT_DP * density)));

        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setPadding(Math.round(6 * density), 0, Math.round(6 * density), 0);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dislikeCallback != null) {
                    dislikeCallback.onSelected(0, "不感兴趣", false);
                }
            }
        });
        frame.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));

        frame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (interactionListener != null) {
                    interactionListener.onRenderSuccess(v, WIDTH_DP, HEIGHT_DP);
                    interactionListener.onAdShow(v, 0);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return frame;
    }
}
