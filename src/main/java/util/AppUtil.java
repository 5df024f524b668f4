/*
 * Looks up the package version, checks a date gate for ads read from a string resource, and
 * converts dp to pixels.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.garlavo.modernzhdict.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class AppUtil {

    /**
     * The versionName of this package, or "" if it can't be read.
     */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.warn("version: " + e.getMessage());
            return "";
        }
    }

    /**
     * Ads may show once today is on or after the date (yyyy-MM-dd) in adOrComment_allowed_date.
     */
    public static boolean canShowAd(Activity activity) {
        try {
            // The fixed US locale makes digit parsing independent of the device language. The date
            // is parsed as midnight in the default time zone, so ads are allowed from that
            // midnight on.
            Date allowed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(activity.getString(R.string.adOrComment_allowed_date));
            return !new Date().before(allowed);
        } catch (ParseException e) {
            Logger.warn("adOrComment_allowed_date: " + e.getMessage());
            return false;
        }
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 gives 27.5 + 0.5, which casts to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
