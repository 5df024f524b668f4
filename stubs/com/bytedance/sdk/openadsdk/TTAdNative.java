// Stand-in for com.bytedance.sdk.openadsdk, which can't be had here (the ad SDK is not served by
// Maven Central). It loads placeholder ads: a load with an empty code id fails through the
// listener's error callback, any other delivers a placeholder ad. Both are posted to the main
// looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class TTAdNative {

    private static final int ERROR_CODE = -1;
    private static final String ERROR_MSG = "empty code id";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    /**
     * The timeout is ignored: the placeholder arrives on the next turn of the main looper.
     */
    public void loadSplashAd(final AdSlot adSlot, final CSJSplashAdListener listener,
            int timeout) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isEmpty(adSlot.getCodeId())) {
                    listener.onSplashLoadFail(new CSJAdError(ERROR_CODE, ERROR_MSG));
                    return;
                }
                CSJSplashAd ad = new CSJSplashAd(context);
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
            }
        });
    }

    public void loadBannerExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isEmpty(adSlot.getCodeId())) {
                    listener.onError(ERROR_CODE, ERROR_MSG);
                    return;
                }
                listener.onNativeExpressAdLoad(
                        Collections.singletonList(new TTNativeExpressAd(context)));
            }
        });
    }

    public void loadFullScreenVideoAd(final AdSlot adSlot,
            final FullScreenVideoAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isEmpty(adSlot.getCodeId())) {
                    listener.onError(ERROR_CODE, ERROR_MSG);
                    return;
                }
                listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            }
        });
    }

    private static boolean isEmpty(String codeId) {
        return codeId == null || codeId.isEmpty();
    }
}
