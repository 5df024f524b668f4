/*
 * Uses the view only for its context; each call posts the toast to the main looper, where it shows
 * after the current work.
 */
package util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

public abstract class ToastUtil {

    /**
     * Shows the message as a toast on the main thread, from any thread.
     */
    public static void show(View view, String msg) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(view.getContext(), msg, Toast.LENGTH_SHORT).show());
    }
}
