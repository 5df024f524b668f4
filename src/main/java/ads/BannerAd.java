/*
 * Loads one express banner ad through the ad SDK and places its view at the bottom centre of a
 * FrameLayout supplied by the caller. A call to load returns early until the launch count reaches
 * three; otherwise it builds an ad slot, rebuilds the three listeners and requests a banner. The
 * load listener keeps the first ad returned, destroys any earlier one and calls showAd, which
 * wires the interaction and dislike listeners before adding the view. Choosing a dislike reason
 * empties the container. The activity, the container and the current ad are state shared by all
 * these callbacks.
 */
package ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.garlavo.modernzhdict.R;

import java.util.List;

import util.Logger;

public class BannerAd {
    private String codeId = "";
    private Activity activity;

    private FrameLayout container;
    private TTNativeExpressAd expressAd;
    private TTAdNative.NativeExpressAdListener nativeAdListener;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public BannerAd(Activity activity, FrameLayout container) {
        this.container = container;
        this.activity = activity;
        // The unit id comes from string resources, so the empty default above is always replaced
        // before any request is built.
        codeId = activity.getString(R.string.gm_banner_ad_unit);
    }

    /**
     * Builds fresh listener objects on each load; they all refer to this instance's fields, so
     * callbacks from an older request and a newer one act on the same container and the same ad
     * field.
     */
    private void initListeners() {
        nativeAdListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.log("banner load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list leaves the current banner in place, and only the first ad
                // is used even when several arrive.
                if (list != null && list.size() > 0) {
                    Logger.log("banner load success1");
                    // A banner from an earlier load is destroyed before it is replaced.
                    destroy();
                    expressAd = list.get(0);
                    Logger.debug("");
                    showAd();
                } else {
                    Logger.log("banner load success, but list is null");
                }
            }
        };
        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Logger.log("banner clicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                Logger.log("banner showed");
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                Logger.log("banner renderFail, errCode" + code + ", errMsg: " + message);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Logger.log("banner render success");
            }
        };
        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int index, String value, boolean enforce) {
                Logger.log("banner closed");
                // Removes the banner view but does not release expressAd; destroy still has to be
                // called for that.
                container.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        };
    }

    private void showAd() {
        if (expressAd != null) {
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, dislikeCallback);
            View view = expressAd.getExpressAdView();
            // Nothing is added when the SDK has no view ready or no container was given.
            if (view != null && container != null) {
                // Clearing first keeps at most one banner in the container when a later load shows
                // a new ad.
                container.removeAllViews();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // With wrap-content size the banner keeps its own measured size and sits centred
                // along the bottom edge of the container.
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                container.addView(view, params);
                container.setVisibility(View.VISIBLE);
            }
        } else {
            Logger.log("请先加载广告或等待广告加载完毕后再展示广告");
        }
    }

    /**
     * Releases the current ad but does not clear the field; the next successful load replaces it.
     */
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    public void load() {
        // No request is made before the third counted launch: counts 0, 1 and 2 return here, and 3
        // goes on.
        if (LaunchCounter.getOpenCount(activity.getApplicationContext()) < 3) return;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(this.codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(320, 50)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // The listeners must exist before the request, because the next line passes
        // nativeAdListener as it is at this moment; passing it earlier would hand the SDK null.
        initListeners();

        adNative.loadBannerExpressAd(adSlot, nativeAdListener);
    }

}
