/*
 * Shows the app version and four tappable text links. Each link starts PrivacyTvActivity with a
 * "webName" extra that names the page to open. The names used are the same keys
 * AboutDetailFragment checks. The toolbar and options-menu handling match AboutDetailFragment.
 */
package com.garlavo.modernzhdict.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garlavo.modernzhdict.R;
import com.garlavo.modernzhdict.activity.BaseActivity;
import com.garlavo.modernzhdict.activity.PrivacyTvActivity;

public class AboutFragment extends BaseFragment implements View.OnClickListener {

    private View rootView = null;
    private Toolbar toolbar;

    private void initToolbar()
    {
        toolbar = rootView.findViewById(R.id.toolbar);
    }

    private void setupToolbar()
    {
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setTitle(getString(R.string.nav_about_str));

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
        TextView version = rootView.findViewById(R.id.tv_version_name);
        // Stays empty if the package lookup throws, so the version label is then blank.
        String versionName  = "";
        try {
            // Looks up this app's own package; flags 0 request no extra data.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
           e.printStackTrace();
        }
        version.setText(versionName);

        TextView prod_detail = rootView.findViewById(R.id.tv_prod_detail);
        TextView user_guide = rootView.findViewById(R.id.tv_user_guide);
        TextView privacy_detail = rootView.findViewById(R.id.tv_privacy_detail);
        TextView contract_detail = rootView.findViewById(R.id.tv_contract_detail);

        prod_detail.setOnClickListener(this);
        user_guide.setOnClickListener(this);
        privacy_detail.setOnClickListener(this);
        contract_detail.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        String webName = "";
        // Each line keeps the earlier result unless its id matches, so at most one name wins; a
        // view with none of these ids sends an empty string.
        webName = v.getId() == R.id.tv_prod_detail ? "prod_detail" : "";
        webName = v.getId() == R.id.tv_user_guide ? "user_guide" : webName;
        webName = v.getId() == R.id.tv_privacy_detail ? "privacy_detail" : webName;
        webName = v.getId() == R.id.tv_contract_detail ? "contract_detail" : webName;
        Intent intent = new Intent();
        intent.putExtra("webName",webName);
        // Uses the context saved in onAttach, which must be attached when the click happens.
        intent.setClass(context, PrivacyTvActivity.class);
        context.startActivity(intent);

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        rootView = layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
        return rootView;
    }
}
