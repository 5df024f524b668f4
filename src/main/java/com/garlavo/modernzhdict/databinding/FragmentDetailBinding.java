/*
 * Binding for a CoordinatorLayout-rooted layout; getRoot hands back the held rootView field
 * unchanged, as the ViewBinding interface requires.
 */
package com.garlavo.modernzhdict.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentDetailBinding implements ViewBinding {
    @NonNull
    private CoordinatorLayout rootView;

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

}
