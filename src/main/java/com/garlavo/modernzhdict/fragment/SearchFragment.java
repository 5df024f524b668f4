/*
 * Puts a search box in the action bar, waits for typing to pause, then looks up characters with
 * HanziQuery and lists them; a tapped row opens DetailFragment for its character. Text changes and
 * submits all feed one shared SearchRunnable through one Handler, so removing and reposting it
 * leaves only the latest text pending. searchKeyword checks the input shape and picks the query
 * kind. It then either shows a message in the empty view or puts a new adapter on the list.
 */
package com.garlavo.modernzhdict.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.modernzhdict.R;
import com.garlavo.modernzhdict.activity.BaseActivity;
import com.garlavo.modernzhdict.activity.MainActivity;

import java.util.List;
import java.util.Map;

import fendetro.HanziQuery;

import util.Prefs;

public class SearchFragment extends BaseFragment {
    /**
     * Latest HanziQuery result; null until the first accepted search.
     */
    private List results = null;
    /**
     * Created with no looper argument, so it posts to the thread that built the fragment, and
     * SearchRunnable runs there too.
     */
    private Handler handler = new Handler();
    private SearchRunnable searchRunnable = new SearchRunnable();
    private ProgressBar progressBar;
    /**
     * Set in onAttach and used for every query and adapter.
     */
    private Context hostContext;
    private Toolbar toolbar;
    private View rootView;
    private RecyclerView resultRecycler;
    private TextView emptyView;
    private SimpleRecyclerAdapter resultAdapter;
    private SearchView searchView;

    /**
     * Whitespace anywhere is removed first, so "zh ong" searches "zhong".
     */
    private void searchKeyword(String buffer) {
        buffer = buffer.replaceAll("\\s", "");
        //非法字符过滤
        if (!buffer.matches("([\\u4e00-\\u9fa5]+|[0-9]{1,2}|[a-zA-Z]{1,6})")) {
            rootView.findViewById(R.id.tv_no_search_result).setVisibility(View.VISIBLE);
            ((TextView) rootView.findViewById(R.id.tv_no_search_result)).setText(R.string.search_syntax_error);
            return;
        }

        HanziQuery query = new HanziQuery();
        // Two or more characters, such as "中国", go to getCharsInOrder; a single character, digits
        // or letters go to search.
        if (buffer.matches("[\\u4e00-\\u9fa5]{2,}")) {
            results = query.getCharsInOrder(hostContext, buffer);
        } else {
            results = query.search(hostContext, buffer);
        }
        // A null or empty result shows the no-result text and returns before any new adapter is
        // made.
        if (results == null || results.size() == 0) {
            rootView.findViewById(R.id.tv_no_search_result).setVisibility(View.VISIBLE);
            ((TextView) rootView.findViewById(R.id.tv_no_search_result)).setText(R.string.no_search_result);
            return;
        }

        //RecyclerView
        resultAdapter = new SimpleRecyclerAdapter(hostContext, results);
        // The rows shown stay in place when a later search finds nothing, so taps read this list.
        final List shownResults = results;
        SimpleRecyclerAdapter.OnItemClickListener itemListener = new SimpleRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(final int position) {
                if (shownResults == null || shownResults.size() == 0) return;
                // Focus leaves the search field before the privacy check, so this happens even
                // when nothing opens.
                if (searchView != null) searchView.clearFocus();

                // Unless "sp_privacy" is true, the host, cast to MainActivity, shows its privacy
                // dialog instead.
                if (!(boolean)Prefs.get(activity,"sp_privacy",false)){
                    ((MainActivity) activity).showPrivacyDialog((MainActivity) activity);
                    return;
                }

                Bundle arguments = new Bundle();
                // The tapped row's "zi1" value is the character sent to DetailFragment as
                // "clicked_hanzi".
                arguments.putString("clicked_hanzi", "" + ((Map) shownResults.get(position)).get("zi1"));

                DetailFragment fragment = DetailFragment.newInstance(arguments);
                FragmentTransaction ft = activity.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(android.R.anim.fade_in, android.R.anim.slide_out_right);
                // Added over this fragment with a back-stack entry, so Back removes the detail and
                // returns to this list.
                ft.add(R.id.fmContainer, fragment);

                ft.addToBackStack(null).commitAllowingStateLoss();
            }

            @Override
            public void onItemLongClick(int position) {

            }
        };
        resultAdapter.setOnItemClickListener(itemListener);
        resultRecycler.setAdapter(resultAdapter);
    }

    /**
     * 延时执行的查询任务
     */
    private class SearchRunnable implements Runnable {
        /**
         * Written just before each post; as one instance is reused, a later write replaces text
         * still waiting to run.
         */
        public String query;

        @Override
        public void run() {
            // Runs after the delay; the progress bar is hidden whether the search filled the list
            // or showed a message.
            searchKeyword(query);
            progressBar.setVisibility(View.GONE);
        }
    }

    private void findViews() {
        toolbar = rootView.findViewById(R.id.toolbar);
        progressBar = rootView.findViewById(R.id.pb_search);
        emptyView = rootView.findViewById(R.id.tv_no_search_result);
    }

    private void initRecyclerView() {
        resultRecycler = rootView.findViewById(R.id.recyclerview_simple);
        resultRecycler.setLayoutManager(new LinearLayoutManager(hostContext));
        // Keeps up to 20 off-screen row views ready for reuse.
        resultRecycler.setItemViewCacheSize(20);
        resultRecycler.setDrawingCacheEnabled(true);
        resultRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        resultRecycler.addItemDecoration(new DividerItemDecoration(activity,DividerItemDecoration.VERTICAL));
    }

    public static SearchFragment newInstance(Bundle arguments) {
        SearchFragment searchFragment = new SearchFragment();
        searchFragment.setArguments(arguments);
        return searchFragment;
    }

    /**
     * Reads the toolbar field, so findViews must run first, as onActivityCreated does.
     */
    private void initToolbar() {
        AppCompatActivity activity = (AppCompatActivity) this.activity;
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchView != null) {
                    searchView.clearFocus(); //清除焦点->关闭软键盘
                }
                ((BaseActivity) SearchFragment.this.activity).onBackPressed();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViews();
        initToolbar();
        initRecyclerView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for queries and adapters, which all run after attach.
        hostContext = context;
    }

    @Override
    public boolean onBackPressed() {
        if (searchView != null) {
            searchView.clearFocus(); //清除焦点->关闭软键盘
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Replaces any menu with the search item, whose action view becomes searchView.
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.search_options_items, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setQueryHint(getString(R.string.search_input_prompt));  //提示文本
        // Expanding the action view and turning off iconified show the text field open at once
        // instead of as an icon.
        searchView.onActionViewExpanded();
        searchView.setFocusable(true);
        searchView.setIconified(false); //变为常驻搜索框
        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Any edit hides the old message; earlier result rows stay until a new search
                // replaces the adapter.
                emptyView.setVisibility(View.GONE);
                if (!newText.trim().equals("")) {
                    progressBar.setVisibility(View.VISIBLE);
                    handler.removeCallbacks(searchRunnable);

                    // Trimmed text is searched once 1000 ms pass with no further change; each
                    // keystroke removes the pending run and posts it again.
                    searchRunnable.query = newText.trim();
                    handler.postDelayed(searchRunnable, 1000);//延时查询
                    return true;
                } else {
                    progressBar.setVisibility(View.GONE);
                    // A search still pending for the text just cleared is dropped.
                    handler.removeCallbacks(searchRunnable);
                    return true;
                }
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                emptyView.setVisibility(View.GONE);
                if (!query.trim().equals("")) {
                    // Submitting replaces any pending search with one that runs after 500 ms;
                    // blank submitted text only hides the message.
                    handler.removeCallbacks(searchRunnable);

                    searchRunnable.query = query.trim();
                    handler.postDelayed(searchRunnable, 500);//延时查询
                }

                // Returning true marks the submit as handled by this listener.
                return true;
            }
        };
        searchView.setOnQueryTextListener(queryTextListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A search still pending when the screen goes would run against its old views.
        handler.removeCallbacks(searchRunnable);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needed for onCreateOptionsMenu to be called, and that is where the search box is made.
        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.fragment_search, container, false);
        return rootView;
    }
}
