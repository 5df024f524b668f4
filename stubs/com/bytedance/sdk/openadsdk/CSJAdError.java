// Stand-in for com.bytedance.sdk.openadsdk, which can't be had here (the ad SDK is not served
// by Maven Central). It is the error a failed load reports.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {

    private final int code;
    private final String msg;

    CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
