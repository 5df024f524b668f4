/*
 * Shows a two-pane character index. On the left is an expandable list of index groups, by pinyin,
 * radical or stroke as chosen by searchMode. On the right is a four-column grid of matching
 * characters grouped into sections. loadIndexData parses the JSON asset for the current mode into
 * indexData and runs a first IndexQuery into resultList, and the two adapters display those shared
 * lists. A left-row tap turns its group and child into a query string and refreshes the grid, a
 * character tap opens DetailFragment, and switching the radio group reloads both lists for the new
 * mode.
 */
package com.garlavo.modernzhdict.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.modernzhdict.R;
import com.garlavo.modernzhdict.activity.BaseActivity;
import com.garlavo.modernzhdict.activity.MainActivity;
import com.garlavo.modernzhdict.expand.ExpandGroupIndexEntity;
import com.garlavo.modernzhdict.expand.ExpandGroupItemEntity;
import com.garlavo.modernzhdict.expand.RecyclerExpandAdapter;
import com.garlavo.modernzhdict.section.GroupItemsSectionAdapter;
import com.garlavo.modernzhdict.section.SectionGroupItemEntity;
import com.google.android.material.snackbar.Snackbar;
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup;

import java.util.List;
import java.util.Map;

import fendetro.IndexQuery;

import json.JsonUtil;

import util.Logger;
import util.Prefs;

/**
 * 汉字索引
 */
public class IndexFragment extends BaseFragment {

    /**
     * 0 selects pinyin, 1 radical and 2 stroke; it picks the asset and the initial query, decides
     * whether a tap joins the group label in, and is passed to every IndexQuery.query call.
     */
    private int searchMode;
    /**
     * Groups parsed from the current asset, each cast to ExpandGroupItemEntity; it is replaced on
     * every mode switch and the left adapter is then given the new list.
     */
    private List indexData;
    private IndexQuery indexSearcher;
    private View rootView;
    private RecyclerExpandAdapter indexAdapter;
    private RecyclerView indexList;
    private RecyclerView resultRecycler;
    /**
     * Sections for the right grid as returned by IndexQuery.query; replaced after each left-row
     * tap and each mode switch.
     */
    private List resultList;
    private Toolbar toolbar;
    private GroupItemsSectionAdapter resultAdapter;

    /**
     * Callers pass "search_mode" in the arguments; onCreate reads it.
     */
    public static IndexFragment newInstance(Bundle arguments) {
        IndexFragment fragment = new IndexFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Fills indexData and resultList for the current searchMode. The parsed list needs at least
     * one group, because the first group is marked expanded to match the opening selection (0, 0,
     * 0).
     */
    private void loadIndexData() {
        String pinyinStr = "", bushouStr = "", bihuaStr = "";
        if (searchMode == 0) {
            pinyinStr = JsonUtil.readAsset("pinyinIndex.json", context);
        }
        if (searchMode == 1) {
            bushouStr = JsonUtil.readAsset("bushouIndex.json", context);
        }
        if (searchMode == 2) {
            bihuaStr = JsonUtil.readAsset("bihuaIndex.json", context);
        }
        // Only the string read for the current mode holds asset text, and the nested conditional
        // picks that one.
        indexData = JsonUtil.parseList(searchMode == 2 ? bihuaStr : searchMode == 1 ? bushouStr : pinyinStr);
        // In stroke mode every child label gets "起笔 " in front, so a stored child "一" becomes "起笔
        // 一", the same form as the initial stroke query below.
        if (searchMode == 2) {
            for (int i = 0; i < indexData.size(); i++) {
                for (int j = 0; j < ((ExpandGroupItemEntity) indexData.get(i)).getChildList().size(); j++) {
                    ((ExpandGroupItemEntity) indexData.get(i)).getChildList().set(j, "起笔"+" " + ((ExpandGroupItemEntity) indexData.get(i)).getChildList().get(j));
                }
            }
        }

        ((ExpandGroupItemEntity) (indexData.get(0))).setExpand(true);
        //indexSearcher根据searchMode来索引不同的数据区域
        indexSearcher = new IndexQuery();
        // The initial query string is fixed per mode; the stroke one has the same "group&child"
        // shape that the tap handler builds.
        String initQueryStr = "";
        if (searchMode == 2) {
            //查询起笔点[一画[起笔 一]]汉字
            initQueryStr = "一画&起笔 一";
        }
        if (searchMode == 1) {
            //查询[一画[部首 一]]汉字
            initQueryStr = "一";
        }

        if (searchMode == 0) {
            //查询[A-指[拼音 a]]汉字
            initQueryStr = "a";
        }

        // The result is logged through toString, so IndexQuery.query must not return null here.
        resultList = indexSearcher.query(context, searchMode, initQueryStr);
        Logger.debug("mRightResultList====="+resultList.toString());
    }

    /**
     * Sets up the left list and the mode radio group; the adapters come later, in initAdapters.
     */
    private void initRecyclerViews() {
        indexList=rootView.findViewById(R.id.recv1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        indexList.setLayoutManager(layoutManager);

        resultRecycler = rootView.findViewById(R.id.recv2);
        searchModeGroup = rootView.findViewById(R.id.rg_search_mode);
        // The current mode is checked before the listener is attached, so this fires no
        // onCheckedChanged while indexAdapter and resultAdapter are still null.
        if (searchMode == 0) searchModeGroup.check(R.id.rb_pinyin);
        if (searchMode == 1) searchModeGroup.check(R.id.rb_bushou);
        if (searchMode == 2) searchModeGroup.check(R.id.rb_bihua);
        searchModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //切换拼音/部首/笔画时，先清空两侧列表
                indexList.removeAllViews();
                resultRecycler.removeAllViews();

                //切换拼音/部首/笔画
                if (checkedId == R.id.rb_pinyin) {
                    // An id outside the three buttons leaves searchMode as it was, and the reload
                    // below still runs for that mode.
                    searchMode = 0;
                }
                if (checkedId == R.id.rb_bushou) {
                    searchMode = 1;
                }
                if (checkedId == R.id.rb_bihua) {
                    searchMode = 2;
                }

                // New data is loaded first. Then the selection resets to the first group, and both
                // adapters get the new lists.
                loadIndexData();
                ExpandGroupIndexEntity selectedIndex = new ExpandGroupIndexEntity(0, 0, 0);
                indexAdapter.setSelectedIndex(selectedIndex);
                indexAdapter.setData(indexData);//关联数据变化
                resultAdapter.setData(resultList);
            }
        });
    }
    private RadioGroup searchModeGroup;
    /**
     * Makes the toolbar the action bar with an empty title; the host must be both an
     * AppCompatActivity and a BaseActivity for the casts here and in the back handler.
     */
    private void initToolbar() {
        toolbar = rootView.findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) this.activity;
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) IndexFragment.this.activity).onBackPressed();
            }
        });
    }

    /**
     * Needs indexList, resultRecycler, indexData and resultList already set, so it must run after
     * initRecyclerViews and loadIndexData.
     */
    private void initAdapters() {

        //左侧RecyclerView可展开的索引数据导航索引
        indexAdapter = new RecyclerExpandAdapter(indexData);
        ExpandGroupIndexEntity selectedIndex = new ExpandGroupIndexEntity(0, 0, 0);
        indexAdapter.setSelectedIndex(selectedIndex);

        indexList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        indexList.setAdapter(indexAdapter);
        RecyclerExpandAdapter.OnItemClickListener indexListener = new RecyclerExpandAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                String buffer = "";
                Logger.debug("keyword==="+buffer);
                Logger.debug("position==="+position);

                //RecyclerView下标转换为分组Treelist的下标
                ExpandGroupIndexEntity selectedIdx = indexAdapter.mIndexMap.get(position);
                // A position with no map entry shows a message and skips the query, leaving the
                // grid unchanged.
                if (selectedIdx == null){
                    Logger.debug("========================请重试======================");
                    Snackbar.make(rootView, R.string.err_device_insufficient_memory,Snackbar.LENGTH_SHORT).show();
                    return;
                }
                ExpandGroupItemEntity selectedTreeData = (ExpandGroupItemEntity) indexData.get(selectedIdx.getGroupIndex());
                String queryStr;

                // A child index of -1 queries the group's first child label instead of a
                // particular child.
                if (selectedIdx.getChildIndex() == -1)
                    queryStr = (String) selectedTreeData.getChildList().get(0);
                else queryStr = ((String) selectedTreeData.getChildList().get(selectedIdx.getChildIndex()));

                //根据不同的块级检索区域修改查询式
                if (searchMode == 2) {
                    // Only stroke mode joins the group label in: parent "一画" and child "起笔 一" give
                    // "一画&起笔 一". Pinyin and radical modes query the child label alone.
                    queryStr = selectedTreeData.getParent() + "&" + queryStr;

                }
                //列表展开或收起
                indexAdapter.setData(indexData);

                resultList = indexSearcher.query(context, searchMode, queryStr);
                resultAdapter.setData(resultList);
            }
        };
        indexAdapter.setOnItemClickListener(indexListener);

        //右侧RecyclerView按子索引分组[部首，拼音]
        resultAdapter = new GroupItemsSectionAdapter(context, resultList);
        // SectionedSpanSizeLookup sizes each grid cell from the sectioned adapter, so headers and
        // characters share the four columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(resultAdapter, gridLayoutManager));
        resultRecycler.setLayoutManager(gridLayoutManager);
        resultRecycler.setAdapter(resultAdapter);
        GroupItemsSectionAdapter.OnItemClickListener itemListener = new GroupItemsSectionAdapter.OnItemClickListener() {
            @Override
            public void onClick(int section, int position) {
                // Unless the "sp_privacy" preference is true, the host, which must be a
                // MainActivity here, shows its privacy dialog and nothing opens.
                if (!(boolean) Prefs.get(activity, "sp_privacy", false)) {
                    ((MainActivity) activity).showPrivacyDialog((MainActivity) activity);
                    return;
                }

                Bundle arguments = new Bundle();
                // section picks the SectionGroupItemEntity and position picks the map within its
                // child list; that map's "zi1" value goes to DetailFragment as a string.
                arguments.putString("clicked_hanzi", "" + ((Map) ((SectionGroupItemEntity) resultAdapter.getData().get(section)).getChildList().get(position)).get("zi1"));

                DetailFragment fragment = DetailFragment.newInstance(arguments);
                FragmentTransaction fl = activity.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(android.R.anim.fade_in, android.R.anim.slide_out_right);
                // The detail is added over this fragment in fmContainer rather than replacing it,
                // and the back-stack entry lets Back remove it again.
                fl.add(R.id.fmContainer, fragment);

                fl.addToBackStack(null).commitAllowingStateLoss();
            }
        };
        resultAdapter.setOnItemClickListener(itemListener);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRecyclerViews();
        initToolbar();
        loadIndexData();
        initAdapters();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle data = getArguments();
        if (data != null) {
            // Without a "search_mode" key, getInt returns 0 (pinyin); with no arguments at all
            // searchMode also stays 0.
            searchMode = data.getInt("search_mode");
        }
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
        rootView = inflater.inflate(R.layout.fragment_index, container, false);
        return rootView;
    }

}
