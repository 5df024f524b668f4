/*
 * Keeps a launch count in preferences under one key; the ad classes read it to hold ads back
 * during the first launches.
 */
package ads;

import android.content.Context;

import util.Logger;
import util.Prefs;

public abstract class LaunchCounter {

    /**
     * 增量开放计数
     * 统计同意隐私政策后，用户是第几次启动App
     * @param context 上下文
     */
    public static void incrementOpenCount(Context context){
        // A missing key reads as 0, so the first call stores 1.
        int appOpenCount = ((Integer) Prefs.get(context, "sp_open_counts", 0)).intValue();
        Prefs.put(context, "sp_open_counts", ++appOpenCount);

        Logger.debug("当前是第" + getOpenCount(context) + "次正常使用APP（同意隐私政策后）");
    }

    /**
     * 得到打开计数
     * 统计同意隐私政策后，用户是第几次启动App
     * @param context 上下文
     * @return int
     */
    public static int getOpenCount(Context context) {
        return ((Integer) Prefs.get(context, "sp_open_counts", 0)).intValue();
    }

}
