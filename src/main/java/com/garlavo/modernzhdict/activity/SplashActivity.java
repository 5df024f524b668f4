/*
 * Runs the launch screen that decides between a timed splash and a splash ad before opening
 * MainActivity. onCreate reads the "isAwaken" extra and calls checkLaunchState, which records
 * upgrades, adds a home-screen shortcut and either asks for privacy consent or calls init
 * directly. Both consent callbacks also end in init. From the third counted launch on, init loads
 * an ad on a short delay with a 5 s fallback; before that it waits at least 2 s. In both cases the
 * dictionary copy runs on a background thread and reports failures through the shared handler.
 */
package com.garlavo.modernzhdict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.garlavo.modernzhdict.MyApplication;
import com.garlavo.modernzhdict.R;

import ads.LaunchCounter;
import ads.ScreenHelper;

import messaging.MessageHandler;

import fendetro.FendeTroHelper;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import util.Logger;
import util.Prefs;
import util.WindowHelper;

/**
 * When awakened is true, every exit path only finishes this activity and does not start
 * MainActivity, so the caller's screen is shown again.
 */
public class SplashActivity extends BasePrivacyActivity {

    /**
     * Filled from Prefs in checkLaunchState; the version codes decide whether this is a first
     * install or an upgrade.
     */
    private boolean privacyAccepted = false;
    private long currentVersionCode;
    private long savedVersionCode;

    /**
     * Set only by onSplashLoadSuccess; forceGoToMain checks it so the 5 s timer does not close a
     * screen that is showing an ad.
     */
    private boolean adLoaded = false;

    /**
     * Kept after rendering so onDestroy can destroy its mediation manager.
     */
    private CSJSplashAd splashAd;

    private CSJSplashAd.SplashAdListener splashAdListener;

    private TTAdNative.CSJSplashAdListener splashLoadListener;

    /**
     * Holds the rendered ad view. It is looked up in onCreate before any ad callback can run.
     */
    private ViewGroup splashContainer;

    /**
     * Receives messages from the dictionary-copy threads and also runs the delayed navigation and
     * ad-loading runnables posted by init.
     */
    private MessageHandler handler = new MessageHandler(msg -> showDictInitError(msg));

    /**
     * Read from the "isAwaken" intent extra. It also makes init load the ad at once instead of
     * after the 1 s delay.
     */
    private boolean awakened = false;


    /**
     * 检查启动状态，包含创建快捷方式
     */
    private void checkLaunchState() {
        // 获得程序当前版本
        currentVersionCode = WindowHelper.getVersionCode(this);
        // 获取SP中保存的版本
        savedVersionCode = (long) Prefs.get(this, "sp_version_code", 0L);
        // 检测用户是否同意隐私政策
        privacyAccepted = (boolean) Prefs.get(this, "sp_privacy", false);
        // 首次安装或升级后，保存的版本低于当前版本
        if (savedVersionCode < currentVersionCode) {
            // 创建快捷方式至桌面
            createShortcut();
            // 设置当前版本信息至SP
            Prefs.put(this, "sp_version_code", currentVersionCode);
        }
        // Only the accepted path counts the launch here; onPrivacyAgreed counts it after consent,
        // and onPrivacyRefused calls init without counting.
        if (!privacyAccepted) {
            // 用户未同意隐私政策，弹出对话框
            showPrivacyDialog(this);
        } else {
            // 已同意隐私政策，则正常加载
            LaunchCounter.incrementOpenCount(MyApplication.getContext());
            init();
        }
    }

    /**
     * 创建快捷方式
     */
    private void createShortcut() {
        // Runs on first install and after each upgrade, whenever the saved version code is lower
        // than the current one. The "duplicate" flag false asks the launcher not to add a second
        // icon.
        Intent shortcutAddNewInt = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // 不允许重复创建
        shortcutAddNewInt.putExtra("duplicate", false);
        shortcutAddNewInt.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
        // 设置快捷方式图标
        Intent.ShortcutIconResource icon = Intent.ShortcutIconResource.fromContext(this, R.mipmap.ic_launcher);
        shortcutAddNewInt.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        // 设置快捷方式启动指向
        Intent call = new Intent(getApplicationContext(), SplashActivity.class);
        // 设置快捷方式启动时的动作
        shortcutAddNewInt.putExtra(Intent.EXTRA_SHORTCUT_INTENT, call);
        sendBroadcast(shortcutAddNewInt);
    }

    /**
     * 如果字典数据库复制异常，则应用无法正常工作，必须让用户知道
     */
    private static boolean showDictInitError(Message msg) {
        // -1 is the code both copy threads use on failure; any other code is ignored. The toast
        // uses the application context, so it does not depend on this activity still running.
        if(msg.what == -1 ) {
            String errorInfo = msg.getData().getString("errorInfo");
            Toast.makeText(MyApplication.getContext(), "字典数据初始化失败:\n" + errorInfo + "\n请尝试重启应用！", Toast.LENGTH_LONG).show();
        }
        return false;
    }

    /**
     * Must run before loadSplashAd hands splashLoadListener to the loader. splashAdListener is
     * built in the same call because onSplashRenderSuccess attaches it.
     */
    private void initAdListeners() {
        // 广告加载监听器
        splashLoadListener = new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                // Loading can succeed and rendering still fail; in that case onSplashRenderFail
                // leaves the screen.
                adLoaded = true;
                Logger.debug("splash load success");
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Logger.debug("splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                // Leaves at once instead of waiting for the 5 s fallback timer.
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Logger.debug("splash render success");
                splashAd = ad;

                ad.setSplashAdListener(splashAdListener);
                View splashView = ad.getSplashView();
                ScreenHelper.fitView(splashView);
                // Clears the container first, so it never holds more than one ad view.
                splashContainer.removeAllViews();
                splashContainer.addView(splashView);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Logger.debug("splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                goToMainActivity();
            }
        };

        // 广告展示生命周期监听器
        splashAdListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                Logger.debug("splash show");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                Logger.debug("splash click");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // Types 1 (skip) and 2 (countdown finished) go to MainActivity. Type 3
                // (click-through) and any other value reach only the finish below.
                switch (closeType) {
                    case 1:
                        Logger.debug("开屏广告点击跳过");
                        // 跳转
                        goToMainActivity();
                        break;
                    case 2:
                        Logger.debug("开屏广告点击倒计时结束");
                        // 跳转
                        goToMainActivity();
                        break;
                    case 3:
                        Logger.debug("点击跳转");
                        break;
                    default:
                        break;
                }
                finish();
            }
        };
    }


    /**
     * 广告超时，强制跳转主页
     */
    private void forceGoToMain() {
        Logger.info("广告加载失败，强制跳转到主页");
        // Returns without acting if an ad loaded or the activity is already finishing, so the
        // timer cannot start MainActivity a second time. When awakened, it only finishes.
        if (!adLoaded && !isFinishing()) {
            if (!awakened) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
            finish();
        }
    }

    private void goToMainActivity() {
        Logger.info("goToMainActivity=============");
        // Removes the ad view before leaving, whichever callback or timer got here.
        splashContainer.removeAllViews();
        if (!awakened) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }

    /**
     * The load timeout below is 3500 ms. When not awakened the load starts 1000 ms after init, so
     * a timeout fires at about 4500 ms, before the 5000 ms fallback in init.
     */
    private void loadSplashAd() {
        // 穿山甲代码位ID
        String csjCodeUnitId = getString(R.string.gm_kp_bottom_code_unit);
        String appId = getString(R.string.gm_app_id);
        String adUnitId = "";

        // Mediation request for the "pangle" network, built from the code unit and app id string
        // resources.
        MediationSplashRequestInfo mediationSplashRequestInfo = new MediationSplashRequestInfo("pangle", csjCodeUnitId, appId, adUnitId) {};


        // The requested image size is the full screen width and height from ScreenHelper.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getString(R.string.gm_kp_ad_unit))
                .setImageAcceptedSize(ScreenHelper.screenWidth(this), ScreenHelper.screenHeight(this))
                .setMediationAdSlot(new MediationAdSlot.Builder().setMediationSplashRequestInfo(mediationSplashRequestInfo).build())
                .build();
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
        Logger.info("loadAndShowSplashAd  adNativeLoader============");
        initAdListeners();
        Logger.info("loadAndShowSplashAd  initListeners===========");
        // Results arrive through splashLoadListener; the third argument is the load timeout in
        // milliseconds.
        adNativeLoader.loadSplashAd(adSlot, splashLoadListener, 3500);
        Logger.info("loadAndShowSplashAd  loadSplashAd===========");
    }

    @Override
    public void onPrivacyAgreed() {
        // Saved before init so the next launch skips the dialog. This launch counts as the first
        // toward the third-launch ad threshold; later ones count in checkLaunchState.
        Prefs.put(this, "sp_privacy", true);
        LaunchCounter.incrementOpenCount(MyApplication.getContext());
        init();
    }

    @Override
    public void onPrivacyRefused() {
        // 用户不同意隐私政策，千万不能退出
        Toast.makeText(getApplicationContext(), "您未同意隐私政策，将进入受限访问模式", Toast.LENGTH_SHORT).show();
        // Refusal still starts the app, but no launch is counted, so refused launches do not move
        // toward the ad threshold.
        init();
    }

    private void init() {
        /**
         * 设计策略：用户的第一次，第二次启动不会显示开屏广告。
         * 第三次开始，才会显示开屏广告。
         */
        int openCount = LaunchCounter.getOpenCount(this);
        // For example, counts 1 and 2 take the plain 2 s path below, and a count of 3 or more
        // takes the ad path.
        if (openCount >= 3) {
            // Fallback exit if no ad has loaded after 5 s. forceGoToMain does nothing once
            // adLoaded is true or the activity is finishing.
            handler.postDelayed(() -> {
                forceGoToMain();
            }, 5000);

            // The copy runs alongside the ad load, and nothing on this path waits for it to
            // finish. A failure only posts a -1 message with the exception text.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        FendeTroHelper.copyDictIfNeeded(SplashActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message msg = new Message();
                        msg.what=-1;
                        msg.setData(new Bundle());
                        msg.getData().putString("errorInfo", e.getMessage());
                        handler.sendMessage(msg);
                    }
                }
            }).start();

            if (awakened) {
                loadSplashAd();
            } else {
                // When not awakened, the ad load is delayed 1000 ms after init.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger.info("Delayed======================");
                        loadSplashAd();
                    }
                }, 1000);
            }

        } else {
            // On this path navigation is scheduled only after the dictionary copy returns.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    long min=2000;
                    long startTime = System.currentTimeMillis();
                    try {
                        FendeTroHelper.copyDictIfNeeded(SplashActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message msg = new Message();
                        msg.what=-1;
                        msg.setData(new Bundle());
                        msg.getData().putString("errorInfo", e.getMessage());
                        handler.sendMessage(msg);
                        // On failure no navigation is scheduled, so the splash stays up with the
                        // error toast.
                        return;
                    }
                    // Pads the copy time up to 2000 ms. For example, a 500 ms copy gives a 1500 ms
                    // delay, and a 2600 ms copy gives -600, which is clamped to 0.
                    long usedMiliSeconds = System.currentTimeMillis() - startTime;
                    long delayMiliSeconds=min - usedMiliSeconds;
                    if(delayMiliSeconds<=0) {
                        delayMiliSeconds=0;
                    }
                    // 启动页至少展示2秒后跳转
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (!awakened) {
                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                startActivity(intent);
                            }
                            finish();
                            // 保险，在退出时移除队列中的所有消息以及回调
                            handler.removeCallbacks(null);
                        }
                    },delayMiliSeconds);

                }
            }).start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Logger.info("activity oncreate完毕 ");
        View layout = findViewById(R.id.ll_splash_logo);
        Animation animation= AnimationUtils.loadAnimation(this,R.anim.slide_in_right);
        layout.startAnimation(animation);

        // Must be set before checkLaunchState, because the ad callbacks and goToMainActivity use
        // it.
        splashContainer = findViewById(R.id.splash_container);
        // Read before checkLaunchState, since init and every exit path branch on it.
        awakened = getIntent().getBooleanExtra("isAwaken",false);
        checkLaunchState();

    }

    @Override
    protected void onDestroy() {
        Logger.info("onDestroy=================================");
        super.onDestroy();
        // 防止内存泄露
        if(splashAd != null && splashAd.getMediationManager() != null) {
            // Destroys the mediation manager only if an ad was rendered and stored in splashAd.
            splashAd.getMediationManager().destroy();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so Back cannot leave the splash screen.
        if (keyCode == KeyEvent.KEYCODE_BACK)  {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
