/*
 * Binding for an AppBarLayout-rooted layout; getRoot hands back the held rootView field unchanged,
 * as the ViewBinding interface requires.
 */
package com.garlavo.modernzhdict.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private AppBarLayout rootView;

    @NonNull

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }


}
