/*
 * Shows one of four bundled HTML pages in a WebView and titles the toolbar to match. The page is
 * chosen by the "webName" string in the fragment arguments. onCreateView inflates rootView, and
 * onActivityCreated then sets up the toolbar and loads the page. The options menu is cleared, so
 * no menu items are shown.
 */
package com.garlavo.modernzhdict.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garlavo.modernzhdict.R;
import com.garlavo.modernzhdict.activity.BaseActivity;

import util.Logger;

public class AboutDetailFragment extends BaseFragment {

    private View rootView = null;
    private Toolbar toolbar;
    private String url;

    private void initToolbar()
    {
        // rootView is only set in onCreateView, so this must run after it.
        toolbar = rootView.findViewById(R.id.toolbar);
    }

    private void setupToolbar()
    {
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setTitle(getString(R.string.nav_about_str));

        // The back arrow goes to the host's onBackPressed, which requires the host to be a
        // BaseActivity.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) activity).onBackPressed();
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initToolbar();
        setupToolbar();

        // The arguments bundle must be present; a missing or unmatched webName falls through to
        // the user guide page.
        String webName = getArguments().getString("webName");
        Logger.log("webName:" + webName);
        // Each branch picks both the asset page and the toolbar title; the title set in
        // setupToolbar is replaced here.
        if ("privacy_detail".equals(webName)) {
            url = "file:///android_asset/privacy_detail.html";
            ((AppCompatActivity) activity).getSupportActionBar().setTitle(getString(R.string.privacy));
        } else if("contract_detail".equals(webName)) {
            url = "file:///android_asset/contract_detail.html";
            ((AppCompatActivity) activity).getSupportActionBar().setTitle(getString(R.string.contract));

        } else if ("prod_detail".equals(webName)) {
            url = "file:///android_asset/prod_detail.html";
            ((AppCompatActivity) activity).getSupportActionBar().setTitle(getString(R.string.prod_desc));

        } else{
            url = "file:///android_asset/user_guide.html";
            ((AppCompatActivity) activity).getSupportActionBar().setTitle(getString(R.string.user_guide));

        }
        WebView webView = rootView.findViewById(R.id.webView);

        // 设置滚动条样式。
        // SCROLLBARS_INSIDE_OVERLAY指滚动条位于内容区域内，覆盖在内容之上。
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // webView is effectively final, so the Runnable can capture it; the load is posted
                // to or run on the UI thread.
                webView.loadUrl(url);
            }
        });

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Removes any menu items added by the host.
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Needed so onCreateOptionsMenu is called and can clear the menu.
        setHasOptionsMenu(true);
        rootView = layoutInflater.inflate(R.layout.fragment_about_detail, viewGroup, false);
        return rootView;
    }
}
