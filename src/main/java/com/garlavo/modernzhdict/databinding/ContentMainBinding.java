/*
 * Binding for a ConstraintLayout-rooted layout; getRoot hands back the held rootView field
 * unchanged, as the ViewBinding interface requires.
 */
package com.garlavo.modernzhdict.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentMainBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
