// Stand-in for com.bytedance.sdk.openadsdk, which can't be had here (the ad SDK is not served
// by Maven Central). It holds mediation settings for a request, which the placeholder ads ignore.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {

    private MediationAdSlot() {
    }

    public static class Builder {

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
