/*
 * Base activity that routes runtime permission results through EasyPermissions. A grant, or a
 * return from the app settings screen with the checked permissions now held, becomes one call to
 * the subclass's onPermissionReady. It also counts resumes and, on every fifth, swaps its
 * interstitial ad for a freshly loaded one. The old ad is destroyed at the swap, and the current
 * one in onDestroy.
 */
package com.garlavo.modernzhdict.activity;

import android.content.Intent;
import android.os.Bundle;

import ads.InterstitialAd;

import java.util.List;

import util.Logger;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseActivity
        extends BasePrivacyActivity
        implements EasyPermissions.PermissionCallbacks {
    /**
     * Permission groups, selected by permissionIndex. The settings check in onActivityResult
     * requires every permission in the selected group to be held.
     */
    private static final String[][] permissionsPerRequest = {
            {
                    "android.permission.READ_PHONE_STATE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
            },
            {
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.ACCESS_COARSE_LOCATION",
            },
    };

    private static final int[] requestCodes = {101, 102};

    private static final String[] privacyMessages = {"为了向您提供安全优质的服务，需要您授予设备信息权限和数据读写权限",
            "请您授予录制音频权限"
    };
    private static final String[] deniedMessages = {"请授予必要权限", "请授予必要权限"};
    private static final String[] rationaleDetails = {"需要以下权限：\n1.手机识别码 用于数据统计;\n2.存储读写权限 用于存放数据文件\n\n点击“设置”将为您转到应用权限设置处",
            "需要以下权限：\n1.存储读写权限 用于存放数据文件；\n2.录制音频权限 用于录制您的语音\n\n点击“设置”将为您转到应用权限设置处。"
    };

    private InterstitialAd interstitialAd;
    /**
     * This never changes from 0 in this class, so onActivityResult always checks the first group.
     */
    private int permissionIndex = 0;
    private int resumeCount = 0;

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Both branches only log; neither asks again nor opens the settings screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //拒绝了权限且勾选了不再询问
            Logger.warn("some perms denied:" + perms.toString());
        } else {
            Logger.debug("你拒绝了权限申请" + requestCode);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Logger.debug("用户授权成功" + requestCode);
        onPermissionReady();
    }

    public abstract void onPermissionReady();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from AppSettingsDialog is handled. onPermissionReady runs only if the
        // group is now fully granted; otherwise the request code is logged.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (EasyPermissions.hasPermissions(this, permissionsPerRequest[permissionIndex])) {
                //已经打开
                onPermissionReady();
            } else {
                Logger.debug("" + requestCode);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (interstitialAd != null)
            interstitialAd.destroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The EasyPermissions dispatch after this call is the only path to onPermissionsGranted.
        // Without it, a grant would never reach onPermissionReady.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将结果分发给 onPermissionsGranted / onPermissionsDenied
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume counts, including the first one after onCreate. For example, the fifth
        // resume loads an ad and resets the count to 0, so the tenth loads the next ad.
        resumeCount++;
        Logger.debug("pauseCounts = " + resumeCount);
        if (resumeCount == 5) {
            // The previous ad is destroyed before its reference is replaced, so at most one ad
            // object is live at a time.
            if (interstitialAd != null)
                interstitialAd.destroy();
            interstitialAd = new InterstitialAd(this);
            interstitialAd.load();
            resumeCount = 0;
        }
    }
}
