/*
 * Shows the user's saved characters in a list and opens a detail page for the one tapped. onAttach
 * keeps the host context, onCreateView inflates the layout, and onActivityCreated then binds the
 * toolbar, sets up the RecyclerView, loads favourites through HanziQuery and hands them to
 * SimpleRecyclerAdapter. The detail page is stacked on top while this fragment is only hidden, so
 * onHiddenChanged reloads the list whenever its visibility flips. An empty-state text is shown
 * whenever the loaded list is empty.
 */
package com.garlavo.modernzhdict.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.modernzhdict.R;
import com.garlavo.modernzhdict.activity.BaseActivity;
import com.garlavo.modernzhdict.activity.MainActivity;

import java.util.List;
import java.util.Map;

import fendetro.HanziQuery;

import util.Logger;
import util.Prefs;

public class FavorFragment extends BaseFragment {

    private Toolbar toolbar;
    /**
     * Set in onAttach and later cast to AppCompatActivity and BaseActivity, so the host must be
     * both.
     */
    private Context hostContext;
    private View rootView;
    private RecyclerView recyclerView;
    /**
     * Raw list from HanziQuery; each element is read as a Map whose "zi1" entry is the character
     * passed to the detail page.
     */
    private List favorList = null;
    private SimpleRecyclerAdapter adapter;

    private void initToolbar() {
        toolbar = rootView.findViewById(R.id.toolbar);
    }

    /**
     * Depends on rootView, so it can only run after onCreateView.
     */
    private void initRecyclerView() {
        recyclerView = rootView.findViewById(R.id.recyclerview_simple);
        // 设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        // 缓存的ViewItem数设置为20
        recyclerView.setItemViewCacheSize(20);
        // 启用Cache绘制
        recyclerView.setDrawingCacheEnabled(true);
        // 启用高质量cache
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // 添加Divider
        recyclerView.addItemDecoration(new DividerItemDecoration(hostContext, DividerItemDecoration.VERTICAL));
    }

    public static FavorFragment newInstance(Bundle args) {
        FavorFragment fragment = new FavorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must follow initToolbar, which sets the toolbar installed here; the arrow hands back presses
     * to the host activity.
     */
    private void setupActionBar() {
        ((AppCompatActivity) hostContext).setSupportActionBar(toolbar);
        ((AppCompatActivity) hostContext).getSupportActionBar().setTitle("我的收藏");
        // 设置返回键
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) hostContext).onBackPressed();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbar();
        setupActionBar();
        initRecyclerView();
        favorList = new HanziQuery().getFavorites(hostContext);
        adapter = new SimpleRecyclerAdapter(hostContext, favorList);
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // Details need the "sp_privacy" preference to be true; otherwise the host, cast to
                // MainActivity, shows its privacy dialog and the tap ends here.
                if (!(boolean) Prefs.get(activity, "sp_privacy", false)) {
                    ((MainActivity) activity).showPrivacyDialog((MainActivity) activity);
                    return;
                }
                Bundle rst = new Bundle();
                // Appending "" turns the map value into a String, so an absent entry becomes the
                // text "null".
                rst.putString("clicked_hanzi", ((Map) favorList.get(pos)).get("zi1") + "");
                DetailFragment detailFragment = DetailFragment.newInstance(rst);
                // The detail page is added and this one is only hidden, which keeps these views
                // alive; popping the back stack shows this fragment again and fires
                // onHiddenChanged.
                activity.getSupportFragmentManager().beginTransaction().add(R.id.fmContainer, detailFragment).hide(FavorFragment.this).show(detailFragment).addToBackStack(null)
                        .commitAllowingStateLoss();
            }

            @Override
            public void onItemLongClick(int pos) {
            }
        });
        recyclerView.setAdapter(adapter);

        if (favorList == null || favorList.size() == 0) {
            rootView.findViewById(R.id.tv_no_favor_added).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.tv_no_favor_added).setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        hostContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes menu items added by others so this toolbar shows none; this relies on the
        // setHasOptionsMenu(true) call in onCreateView.
        menu.clear();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        rootView = inflater.inflate(R.layout.fragment_favor, container, false);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.debug("onHiddenChanged==========");

        // Runs on both hide and show, so the list is re-read from HanziQuery each time and the
        // adapter and the empty-state text follow it.
        favorList = new HanziQuery().getFavorites(hostContext);
        adapter.setData(favorList);
        rootView.findViewById(R.id.tv_no_favor_added).setVisibility(favorList.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
