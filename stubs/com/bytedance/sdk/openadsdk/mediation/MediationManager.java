// Stand-in for com.bytedance.sdk.openadsdk, which can't be had here (the ad SDK is not served by
// Maven Central). It is the mediation manager of a loaded ad; there is nothing to release, so
// destroy does nothing.
package com.bytedance.sdk.openadsdk.mediation;

public class MediationManager {

    public void destroy() {
    }
}
