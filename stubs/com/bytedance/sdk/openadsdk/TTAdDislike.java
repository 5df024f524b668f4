// Stand-in for com.bytedance.sdk.openadsdk, which can't be had here (the ad SDK is not served
// by Maven Central). It holds the callback told when the user closes a banner.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int index, String value, boolean enforce);

        void onCancel();
    }
}
