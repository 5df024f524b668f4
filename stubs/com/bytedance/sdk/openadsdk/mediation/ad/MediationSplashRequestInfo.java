// Stand-in for com.bytedance.sdk.openadsdk, which can't be had here (the ad SDK is not served
// by Maven Central). It describes a fallback splash request, which the placeholder ads ignore.
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {

    public MediationSplashRequestInfo(String network, String codeId, String appId,
            String adUnitId) {
    }
}
