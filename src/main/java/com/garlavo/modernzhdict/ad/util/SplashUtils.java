/*
 * Reads the Pangle app ID and the splash ad unit ID from string resources and wraps them in the
 * request-info object that the ad mediation SDK uses for splash ads.
 */
package com.garlavo.modernzhdict.ad.util;

import android.app.Activity;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.garlavo.modernzhdict.R;

public class SplashUtils {

    public static GMNetworkRequestInfo getGMNetworkRequestInfo(Activity activity) {
        // 穿山甲SDK AppID
        String appID = activity.getString(R.string.tt_app_id);
        // 开屏广告ID
        String adUnitID = activity.getString(R.string.tt_splash_id);

        return new PangleNetworkRequestInfo(appID, adUnitID);
    }
}
