/*
 * Binding for a LinearLayout-rooted layout; getRoot returns the stored rootView field as-is, as
 * ViewBinding requires.
 */
package com.garlavo.modernzhdict.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public  final class ActivityPrivacyTvBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
