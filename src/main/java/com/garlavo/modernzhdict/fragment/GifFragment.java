/*
 * Shows an animated GIF for the key passed in the "bishungif" argument, fetched from one of three
 * mirrors, under a toolbar with a banner ad. onCreate reads the key; onActivityCreated then loads
 * the ad, sets up the toolbar, builds the three URLs, wires the retry button and calls loadGif.
 * loadGif picks a URL from the static GifUrlIndex.current and passes it with the views to
 * GifLoader; retry advances that shared index and loads again, so the chosen mirror carries over
 * to later instances. onDestroyView destroys the ad.
 */
package com.garlavo.modernzhdict.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garlavo.modernzhdict.R;
import com.garlavo.modernzhdict.activity.BaseActivity;

import ads.BannerAd;

import util.AppUtil;
import util.GifLoader;
import util.GifUrlIndex;
import util.Logger;

public class GifFragment extends BaseFragment {
    private Toolbar toolbar;
    private View rootView;
    private LinearLayout retryLayout;
    private RelativeLayout containerLayout;
    private String[] gifUrls;
    private TextView infoView;
    private String gifKey;
    /**
     * Static, so every instance shares one; each onCreate replaces it with a Handler tied to the
     * calling thread's looper.
     */
    private static Handler handler;
    private BannerAd bannerAd;

    /**
     * Index 2 picks the second URL, 3 the third, and any other value, 1 included, the first; for
     * example, after a retry wraps from 3 to 1, the first mirror is used again.
     */
    private void loadGif() {
        String gifUrl = gifUrls[0];
        switch (GifUrlIndex.current) {
            case 2:
                gifUrl = gifUrls[1];
                break;
            case 3:
                gifUrl = gifUrls[2];
                break;
            default:
                gifUrl = gifUrls[0];
                break;
        }
        Logger.debug("gifUrl======" + gifUrl);
        // The load uses the views inside containerLayout, the retry layout and a size of 300dp
        // converted to pixels for this screen.
        GifLoader.load(handler, gifUrl, containerLayout.findViewById(R.id.gif_photo_view), containerLayout.findViewById(R.id.progress_wheel), containerLayout.findViewById(R.id.tv_progress), retryLayout, AppUtil.dp2px(context, 300));
    }

    public static GifFragment newInstance(Bundle args) {
        GifFragment fragment = new GifFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupActionBar() {
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setTitle(getString(R.string.title_bishungif));//笔顺GIF
        // 设置返回键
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

        // The container is inflated with attachToRoot false and added by hand once the ad load has
        // been started.
        ViewGroup adLayout = this.rootView.findViewById(R.id.ll_banner);
        FrameLayout adContainer = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.banner_container, adLayout, false);
        bannerAd = new BannerAd(activity, adContainer);
        bannerAd.load();
        adLayout.addView(adContainer);

        toolbar = rootView.findViewById(R.id.toolbar);
        setupActionBar();

        containerLayout = rootView.findViewById(R.id.rl_gif);
        infoView = rootView.findViewById(R.id.tv_gif_info);
        retryLayout = rootView.findViewById(R.id.ll_retry);
        // All three mirrors share a path ending in the key plus ".gif", so only gifKey varies per
        // character.
        gifUrls = new String[]{"https://gitee.com/exampleuser/ModernZhDict/raw/master/IMG/" + gifKey + ".gif", "https://www.assets.example/assets/modernzhdict/img/" + gifKey + ".gif", "https://raw.githubusercontent.com/exampleuser/ModernZhDict/master/IMG/" + gifKey + ".gif"};
        // The setting server.host (for example http://127.0.0.1:8089) points the three mirrors at
        // another server, such as the stand-in in stubs/server; unset, the real hosts stay.
        String host = System.getProperty("server.host");
        // The loop test also checks host, so with the property unset nothing changes; replaceFirst
        // swaps only the scheme and host and keeps each path.
        for (int i = 0; host != null && i < gifUrls.length; i++) {
            gifUrls[i] = gifUrls[i].replaceFirst("^https://[^/]+", host);
        }

        ImageView retryButton = rootView.findViewById(R.id.iv_retry);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles 1, 2, 3, 1; for example, from 3 a tap sets 1 and loadGif falls back to
                // the default first URL. Values above 3 also reset to 1.
                if (GifUrlIndex.current < 3) {
                    GifUrlIndex.current += 1;
                } else {
                    GifUrlIndex.current = 1;
                }
                loadGif();
            }
        });

        loadGif();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments, gifKey stays null.
        if (bundle != null) {
            gifKey = bundle.getString("bishungif");
        }
        handler = new Handler();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        rootView = inflater.inflate(R.layout.fragment_gif, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ad was made for this view in onActivityCreated, so it is released along with it.
        bannerAd.destroy();
    }
}
