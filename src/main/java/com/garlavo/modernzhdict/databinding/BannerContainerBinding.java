/*
 * Binding for a FrameLayout-rooted layout; getRoot returns the stored rootView field as-is, as
 * ViewBinding requires.
 */
package com.garlavo.modernzhdict.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BannerContainerBinding implements ViewBinding{
    @NonNull
    private FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }


}
