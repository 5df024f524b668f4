/*
 * Sends a back press from an activity or from a fragment through that owner's FragmentManager. One
 * private method does the work for both.
 */
package util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import listener.BackPressListener;

/**
 * Back key handling through the fragment stacks: the topmost visible fragment that is a
 * BackPressListener is asked first, then the back stack is popped. false means nothing was
 * handled.
 */
public abstract class AppStateHelper {

    public static boolean handleBackPressed(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    /**
     * For a fragment's own back press: its child fragments.
     */
    public static boolean handleBackPress(Fragment fragment) {
        return handleBackPress(fragment.getChildFragmentManager());
    }

    private static boolean handleBackPress(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        // The scan runs from the end of getFragments(), where the latest fragments are. It stops
        // at the first visible listener even if that listener declines, so listeners below it are
        // never asked.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.isVisible() && fragment instanceof BackPressListener) {
                if (((BackPressListener) fragment).onBackPressed()) {
                    return true;
                }
                break;
            }
        }
        // Reached when no listener handled the key. popBackStack is asynchronous, so the pop takes
        // effect after true is returned.
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            return true;
        }
        return false;
    }
}
