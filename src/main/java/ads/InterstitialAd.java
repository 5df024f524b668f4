/*
 * Requests a full-screen video ad through the ad SDK and shows it on the given activity as soon as
 * it loads. load checks the launch count and AppUtil.canShowAd, builds a slot, rebuilds the load
 * and interaction listeners and starts the request. The load listener stores the ad and calls
 * show, which attaches the interaction listener before display. Apart from logging, the
 * interaction callbacks do nothing.
 */
package ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.garlavo.modernzhdict.R;

import util.AppUtil;
import util.Logger;

public class InterstitialAd {
    private String codeId = "";
    private Activity activity;
    private TTFullScreenVideoAd fullScreenAd;
    private TTAdNative.FullScreenVideoAdListener loadListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public InterstitialAd(Activity activity) {
        this.activity = activity;
        this.codeId = activity.getString(R.string.gm_iad_ad_unit);
    }

    /**
     * Runs from load before each request, so the listener handed to loadFullScreenVideoAd is
     * always the freshly built one.
     */
    private void initListeners() {
        loadListener = new TTAdNative.FullScreenVideoAdListener() {
            public void onError(int code, String message) {
                Logger.log("InterstitialFull onError code = " + code + " msg = " + message);
            }

            // Showing happens only here, on load; the cached callbacks below just store or log, so
            // they never start a second display.
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Logger.log("InterstitialFull onFullScreenVideoLoaded");
                fullScreenAd = ad;
                show();
            }

            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Logger.log("InterstitialFull onFullScreenVideoCached");
                // Replaces the stored ad with the cached one without showing it again.
                fullScreenAd = ad;
            }

            public void onFullScreenVideoCached() {
                Logger.log("InterstitialFull onFullScreenVideoCached");
            }
        };

        interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            public void onAdShow() {
                Logger.log("InterstitialFull onAdShow");
            }

            public void onAdVideoBarClick() {
                Logger.log("InterstitialFull onAdVideoBarClick");
            }

            public void onAdClose() {
                Logger.log("InterstitialFull onAdClose");
            }

            public void onVideoComplete() {
                Logger.log("InterstitialFull onVideoComplete");
            }

            public void onSkippedVideo() {
                Logger.log("InterstitialFull onSkippedVideo");
            }
        };
    }

    private void show() {
        if (fullScreenAd == null) {
            Logger.log("请先加载广告或等待广告加载完毕后再调用show方法");
        } else {
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenAd.showFullScreenVideoAd(activity);
        }
    }

    /**
     * Releases only through the mediation manager; if no ad has loaded, or the ad has no manager,
     * nothing happens.
     */
    public void destroy() {
        if (fullScreenAd != null && fullScreenAd.getMediationManager() != null) {
            fullScreenAd.getMediationManager().destroy();
        }
    }

    public void load() {
        // As with the banner, no request is made before the third counted launch.
        if (LaunchCounter.getOpenCount(activity.getApplicationContext()) < 3)
            return;

        // A second gate: even past the launch threshold, AppUtil.canShowAd can stop the request.
        if (!AppUtil.canShowAd(activity)) return;

        Logger.debug("this.mMediaId=======" + this.codeId);
        AdSlot adSlot = (new AdSlot.Builder())
                .setCodeId(this.codeId)
                .setOrientation(1).build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        initListeners();

        adNative.loadFullScreenVideoAd(adSlot, loadListener);
    }
}
