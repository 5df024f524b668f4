/*
 * Reads the display size in pixels from the context's resources and gives an ad view layout params
 * that fill its parent.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen size in pixels, and sizing of an ad view.
 */
public abstract class ScreenHelper {

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Makes the view fill the parent it is added to next.
     */
    public static void fitView(View view) {
        // Plain ViewGroup.LayoutParams hold no margins or gravity, so such settings on the view
        // are replaced.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
