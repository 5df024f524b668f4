/*
 * Settings screen that keeps one preference, the font size, stored as "s", "m" or "l" under
 * "sp_font_size". On start it checks the radio button for the stored value, then saves each new
 * choice and confirms it with a snackbar.
 */
package com.garlavo.modernzhdict.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garlavo.modernzhdict.R;
import com.garlavo.modernzhdict.activity.BaseActivity;
import com.google.android.material.snackbar.Snackbar;

import util.Prefs;

/**
 * 应用程序设置
 */
public class SettingsFragment extends BaseFragment {

    private View rootView = null;
    /**
     * Also the anchor view for the confirmation snackbar.
     */
    private RadioGroup fontSizeGroup;

    /**
     * The title comes from nav_settings_str, and the back arrow hands off to the host
     * BaseActivity's back handling.
     */
    private void initToolbar() {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) this.activity;
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle(getString(R.string.nav_settings_str));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) SettingsFragment.this.activity).onBackPressed();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbar();

        fontSizeGroup = rootView.findViewById(R.id.rg_font_size);
        RadioButton fontS = rootView.findViewById(R.id.rb_font_small);
        RadioButton fontM = rootView.findViewById(R.id.rb_font_medium);
        RadioButton fontL = rootView.findViewById(R.id.rb_font_large);
        // A missing value reads as "s"; a stored value other than the three leaves every button
        // unchecked.
        String sp = (String) Prefs.get(context, "sp_font_size", "s");
        // The buttons are checked before the listener is attached, so this start-up choice is
        // neither saved again nor followed by a snackbar.
        if ("s".equals(sp)) fontS.setChecked(true);
        if ("m".equals(sp)) fontM.setChecked(true);
        if ("l".equals(sp)) fontL.setChecked(true);
        fontSizeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button writes its own letter, and the snackbar below shows for any change,
                // even an id outside the three that writes nothing.
                if (checkedId == R.id.rb_font_small) {
                    Prefs.put(context, "sp_font_size", "s");
                }
                if (checkedId == R.id.rb_font_medium) {
                    Prefs.put(context, "sp_font_size", "m");
                }
                if (checkedId == R.id.rb_font_large) {
                    Prefs.put(context, "sp_font_size", "l");
                }
                Snackbar.make(fontSizeGroup, getString(R.string.set_success), Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        return rootView;
    }
}
