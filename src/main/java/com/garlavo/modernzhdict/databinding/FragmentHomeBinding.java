/*
 * Binding for a DrawerLayout-rooted layout; getRoot returns the stored rootView field as-is, as
 * ViewBinding requires.
 */
package com.garlavo.modernzhdict.databinding;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private DrawerLayout rootView;

    @NonNull
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

}
