/*
 * Binding for a RelativeLayout-rooted layout; getRoot returns the stored rootView field as-is, as
 * ViewBinding requires.
 */
package com.garlavo.modernzhdict.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BannepageBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }


}
