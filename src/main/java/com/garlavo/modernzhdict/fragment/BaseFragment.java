/*
 * Base for fragments that keeps the attach context and host activity for subclasses. It passes
 * back presses to AppStateHelper and detaches the host's support action bar when destroyed.
 */
package com.garlavo.modernzhdict.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import listener.BackPressListener;

import util.AppStateHelper;

public class BaseFragment extends Fragment implements BackPressListener {

    protected FragmentActivity activity;

    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // activity stays null if the fragment is attached to a context that is not a
        // FragmentActivity.
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public boolean onBackPressed() {
        // The helper's result is returned unchanged as whether the press was handled.
        return AppStateHelper.handleBackPress(this);
    }


    @Override
    public void onDestroy() {
        // Runs first; the line after it casts the host to AppCompatActivity, so the host must be
        // one.
        super.onDestroy();
        ((AppCompatActivity) this.getActivity()).setSupportActionBar(null);
    }
}
