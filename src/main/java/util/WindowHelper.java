/*
 * Reads the package's version code and takes keyboard focus away before a dialog is shown.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.pm.PackageInfoCompat;

public abstract class WindowHelper {

    /**
     * The versionCode of this package, or 0 if it can't be read.
     */
    public static long getVersionCode(Context context) {
        try {
            // PackageInfoCompat returns the full long version code on newer platforms and the int
            // versionCode on older ones.
            return PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            Logger.warn("versionCode: " + e.getMessage());
            return 0;
        }
    }

    /**
     * Readies the window for a dialog: hides the soft keyboard that a focused view, such as a
     * SearchView, holds.
     */
    public static void prepare(Activity activity) {
        // With no focused view nothing is done. Otherwise the keyboard is hidden through the
        // focused view's window token and focus is then cleared from that view.
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            focused.clearFocus();
        }
    }
}
