/*
 * Binding for a NestedScrollView-rooted layout; getRoot hands back the held rootView field
 * unchanged, as the ViewBinding interface requires.
 */
package com.garlavo.modernzhdict.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class DetailShiyiBinding implements ViewBinding {
    @NonNull
    private NestedScrollView rootView;

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }



}
