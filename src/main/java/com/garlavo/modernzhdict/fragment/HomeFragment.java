/*
 * Runs the home screen: a toolbar tied to a navigation drawer, a search button and three buttons
 * that open IndexFragment in different modes. onCreateView inflates the layout, and
 * onActivityCreated then binds views, installs the toolbar, attaches the drawer toggle and sets
 * the click listeners, in that order since the later steps use the views bindViews finds. Every
 * fragment opened from here is added to R.id.fmContainer on top of this one and pushed on the back
 * stack. Drawer items open fragments, send a share intent, start a feedback activity or show a
 * rating dialog; share and feedback wait for stored privacy consent.
 */
package com.garlavo.modernzhdict.fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garlavo.modernzhdict.R;
import com.garlavo.modernzhdict.activity.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.telsaria.mylib.activity.FeedbackActivity;

import util.Prefs;

import dialog.CommentDialog;

/**
 * Acts as its own drawer item listener, registered in onActivityCreated.
 */
public class HomeFragment extends BaseFragment implements NavigationView.OnNavigationItemSelectedListener {

    private View rootView;

    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private ActionBarDrawerToggle drawerToggle;
    private TextView pinyinButton, bushouButton, bihuaButton;
    private Button searchButton;

    /**
     * Kept in a field so the positive button's handler can dismiss the dialog it belongs to.
     */
    private CommentDialog commentDialog;

    /**
     * Reads from rootView, so it only works after onCreateView.
     */
    private void bindViews() {
        toolbar = rootView.findViewById(R.id.toolbar);
        drawerLayout = rootView.findViewById(R.id.drawer_layout);
        navigationView = rootView.findViewById(R.id.nav_view);
        searchButton = rootView.findViewById(R.id.main_search_btn);
        pinyinButton = rootView.findViewById(R.id.tv_btn_pinyin);
        bushouButton = rootView.findViewById(R.id.tv_btn_bushou);
        bihuaButton = rootView.findViewById(R.id.tv_btn_bihua);
    }

    public static HomeFragment newInstance(Bundle args) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupActionBar() {
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setTitle(getString(R.string.toolbar_title));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindViews();
        setupActionBar();

        // 添加抽屉Toggle,获取抽屉开关
        drawerToggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // 顶部导航菜单项点击事件
        navigationView.setNavigationItemSelectedListener(this);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //到搜索
                SearchFragment searchF = SearchFragment.newInstance(null);
                // Search opens with null arguments and is added over this fragment with a fade-in
                // and slide-out animation.
                activity.getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.slide_out_right)
                        .add(R.id.fmContainer, searchF).addToBackStack(null).commit();
            }
        });

        //到查字
        pinyinButton.setOnClickListener(new IndexButtonListener());
        // Each button gets a new listener, which tells the buttons apart by view id.
        bushouButton.setOnClickListener(new IndexButtonListener());
        bihuaButton.setOnClickListener(new IndexButtonListener());
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items added by others so the home toolbar has no options menu; this relies on
        // setHasOptionsMenu(true) in onCreateView.
        menu.clear();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        return rootView;
    }

    // 顶部导航菜单项点击事件函数
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        Fragment fragment = null;

        // Share and feedback need "sp_privacy" to be true; otherwise MainActivity's privacy dialog
        // shows and the method returns early, leaving the drawer open. Other items go ahead
        // without consent.
        if (!(boolean) Prefs.get(activity, "sp_privacy", false) && (id == R.id.nav_share || id == R.id.nav_feedback)) {
            ((MainActivity) activity).showPrivacyDialog((MainActivity) activity);
            return true;
        }
        // One empty bundle serves every fragment choice; the block below sets it again, so about
        // and settings, which are built with plain constructors, get it too.
        Bundle args = new Bundle();
        if (id == R.id.nav_search) {
            fragment = SearchFragment.newInstance(args);
        } else if (id == R.id.nav_favor) {
            fragment = FavorFragment.newInstance(args);
        } else if (id == R.id.nav_share) {
            // 分享文本
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/*");//设置分享内容的类型
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share));//标题
            // The shared text is the app name, then the share message, then a store page link
            // built from this package name.
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + getString(R.string.share_info) + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(Intent.createChooser(shareIntent, getString(R.string.share_to)));//指定弹出框的标题
        } else if (id == R.id.nav_feedback) {
            Intent it_feedback = new Intent(activity, FeedbackActivity.class);
            // The feedback screen gets a fixed channel and this package name as its namespace.
            it_feedback.putExtra("channel", "qq");
            it_feedback.putExtra("namespace", activity.getPackageName());
            startActivity(it_feedback);
        } else if (id == R.id.nav_comment) {
            // The rating dialog's positive button opens the store page through a market: URI, then
            // dismisses the dialog whether or not that worked.
            commentDialog = new CommentDialog(context).withMessage(getString(R.string.praise_request_msg)).withPositiveButton(getString(R.string.goto_praise), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intent it_comment = new Intent(Intent.ACTION_VIEW, uri);
                    it_comment.putExtra(Intent.EXTRA_TITLE, getString(R.string.praised_request));
                    it_comment.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(it_comment);
                    } catch (ActivityNotFoundException anf) {
                        // With no app for market: URIs, an info dialog appears that touches cannot
                        // dismiss; a Handler closes it 2000 ms later.
                        AlertDialog alertDialogNotInstalled = new AlertDialog.Builder(context).setTitle(getString(R.string.tips)).setMessage(getString(R.string.store_not_installed)).setIcon(android.R.drawable.ic_dialog_info).setCancelable(false).create();
                        alertDialogNotInstalled.setCanceledOnTouchOutside(false);// 点击屏幕不消失
                        alertDialogNotInstalled.show();
                        new Handler().postDelayed(() -> dismissDialog(alertDialogNotInstalled), 2000);//两秒后取消
                    }
                    commentDialog.dismissDialog();
                }

                /**
                 * 关闭对话框
                 */
                private void dismissDialog(AlertDialog alertDialogNotInstalled) {
                    alertDialogNotInstalled.dismiss();
                }
            });
            commentDialog.showDialog();
        } else if (id == R.id.nav_about) {//关于
            fragment = new AboutFragment();
        } else if (id == R.id.nav_settings) {//设置
            fragment = new SettingsFragment();
        }
        // Share, feedback, rating and unmatched ids leave fragment null, so only the other items
        // add one.
        if (fragment != null) {
            fragment.setArguments(args);//把args放到fragment里
            //添加至back栈 + 动画如下:淡入，上一个fragment滑走
            activity.getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.slide_out_right)
                    .add(R.id.fmContainer, fragment).addToBackStack(null).commit();
        }
        // Looks the drawer up through the activity, not the bound field, and closes its start side
        // after every item that got past the consent check.
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(GravityCompat.START);//关闭
        return true;
    }

    /**
     * 到查字按钮
     */
    class IndexButtonListener implements View.OnClickListener {
        /**
         * Mode is 0 by default, 1 for tv_btn_bushou and 2 for tv_btn_bihua; any other view, the
         * pinyin button included, keeps 0.
         */
        @Override
        public void onClick(View view) {
            int searchMode = 0;//将searchMode放入bundle
            if (view.getId() == R.id.tv_btn_bushou)
                searchMode = 1;
            if (view.getId() == R.id.tv_btn_bihua)
                searchMode = 2;

            Bundle args = new Bundle();
            args.putInt("search_mode", searchMode);
            IndexFragment indexFrag = IndexFragment.newInstance(args);

            // Unlike the search and drawer paths, this uses commitAllowingStateLoss, so it also
            // runs after the activity has saved its state, though the transaction may be lost on
            // restore.
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.slide_out_right);
            transaction.add(R.id.fmContainer, indexFrag);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }
}
