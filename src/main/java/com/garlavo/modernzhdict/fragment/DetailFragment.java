/*
 * Shows the full dictionary entry for one Chinese character, taken from the fragment arguments
 * under "clicked_hanzi". onCreate reads the character, onCreateView inflates the layout, and
 * onActivityCreated does the rest in order: it scales the text, inserts a banner ad, binds the
 * views with initViews, sets up the toolbar, queries HanziQuery for a field map and a stroke-order
 * GIF name, fills the fields, colors the two definition sections with highlightText, and hides
 * sections that have no text. Each pinyin button plays a bundled audio asset through one shared
 * MediaPlayer, which onDestroy releases. onDestroyView destroys the banner and clears every view
 * field, so these fields are usable only between initViews and that point.
 */
package com.garlavo.modernzhdict.fragment;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.garlavo.modernzhdict.R;
import com.garlavo.modernzhdict.activity.BaseActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.snackbar.Snackbar;

import ads.BannerAd;

import fendetro.HanziQuery;

import util.Logger;
import util.Prefs;

import util.RandomUtil;

import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DetailFragment extends BaseFragment {

    private TextView bigWordView;

    private Toolbar toolbar;

    private AssetManager assetManager;
    private AssetFileDescriptor assetFileDescriptor;
    private TextView bushouView;
    private TextView bihuaView;
    private TextView sijiaohaomaView;
    private TextView unicodeView;
    private TextView bishunView;
    private String hanzi;
    /**
     * One player serves every pinyin tap; playAudio resets it each time, and it is released only
     * in onDestroy, so it survives the view being recreated.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private ToggleButton favoriteToggle;
    private TextView jibenjieshiView;
    private TextView hanyinghuyiView;
    private TextView xiangguanciyuView;
    private TextView englishView;
    private TextView xiangxijieshiView;
    private TextView zi2View;
    private TextView cangjieView;
    private TextView jiegouView;
    private TextView wubiView;
    private TextView buwaiView;
    private View rootView;
    private TextView jianfanLabel;
    private FlexboxLayout jibenxinxiLayout;
    private ToggleButton jibenxinxiToggle;
    private FrameLayout bannerContainer;


    private BannerAd bannerAdController;
    private ToggleButton jibenjieshiToggle;
    private ToggleButton hanyinghuyiToggle;
    private ToggleButton xiangguanciyuToggle;
    private ToggleButton englishToggle;
    private ToggleButton xiangxijieshiToggle;
    /**
     * Eight fixed reading buttons. onActivityCreated indexes this array by reading number, so a
     * character needs at most eight comma-separated readings.
     */
    private int[] pinyinButtonIds = new int[]{R.id.button_pinyin_0, R.id.button_pinyin_1, R.id.button_pinyin_2,
            R.id.button_pinyin_3, R.id.button_pinyin_4, R.id.button_pinyin_5, R.id.button_pinyin_6, R.id.button_pinyin_7};

    /**
     * Shared by all six section headers: it maps the toggle's id to that section's content view,
     * showing it when checked and using GONE when unchecked so a collapsed section takes no space.
     * It reads the fields when it fires, so initViews must bind them before any toggle changes.
     */
    class ToggleVisibilityListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            int visibility = isChecked ? View.VISIBLE : View.GONE;
            if (buttonView.getId() == R.id.togglebutton_header_jibenxinxi) {
                jibenxinxiLayout.setVisibility(visibility);
            }
            if (buttonView.getId() == R.id.togglebutton_header_jibenjieshi) {
                jibenjieshiView.setVisibility(visibility);
            }
            if (buttonView.getId() == R.id.togglebutton_header_hanyinghuyi) {
                hanyinghuyiView.setVisibility(visibility);
            }
            if (buttonView.getId() == R.id.togglebutton_header_xiangguanciyu) {
                xiangguanciyuView.setVisibility(visibility);
            }
            if (buttonView.getId() == R.id.togglebutton_header_english) {
                englishView.setVisibility(visibility);
            }
            if (buttonView.getId() == R.id.togglebutton_header_xiangxijieshi) {
                xiangxijieshiView.setVisibility(visibility);
            }
        }
    }

    /**
     * Must run before setupToolbar and before any text is set, since every view field is null
     * until it is bound here.
     */
    private void initViews() {
        toolbar = rootView.findViewById(R.id.toolbar);
        favoriteToggle = rootView.findViewById(R.id.togglebutton_favorite);
        favoriteToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                // The programmatic setChecked at the end of onActivityCreated also fires this
                // listener; without this guard, opening the page would rewrite the stored favorite
                // and show a Snackbar.
                if (!buttonView.isPressed())
                    return;
                HanziQuery hanziQuery = new HanziQuery();
                final String msg = isChecked ? getString(R.string.add_to_fav_active)
                        : getString(R.string.add_to_fav_cancel);
                hanziQuery.setFavorite(context, hanzi, isChecked ? 1 : 0);
                Snackbar.make(rootView.findViewById(R.id.main_content), msg, Snackbar.LENGTH_SHORT).show();
            }
        });

        bigWordView = rootView.findViewById(R.id.text_big_word);

        // All eight buttons start hidden; onActivityCreated shows only as many as the character
        // has readings.
        for (int i = 0; i < pinyinButtonIds.length; i++) {
            Button pinyinButton = rootView.findViewById(pinyinButtonIds[i]);
            pinyinButton.setVisibility(View.GONE);
        }

        bushouView = rootView.findViewById(R.id.text_bushou);

        bihuaView = rootView.findViewById(R.id.text_bihua);

        jiegouView = rootView.findViewById(R.id.text_jiegou);

        buwaiView = rootView.findViewById(R.id.text_buwai);

        wubiView = rootView.findViewById(R.id.text_wubi);

        jianfanLabel = rootView.findViewById(R.id.tv_label_jf);
        zi2View = rootView.findViewById(R.id.text_fanti);

        cangjieView = rootView.findViewById(R.id.text_cangjie);

        bishunView = rootView.findViewById(R.id.text_bishun);

        unicodeView = rootView.findViewById(R.id.text_unicode);

        sijiaohaomaView = rootView.findViewById(R.id.text_sijiaohaoma);

        jibenxinxiLayout = rootView.findViewById(R.id.detail_content_jibenxinxi);


        jibenjieshiView = rootView.findViewById(R.id.detail_content_jibenjieshi);


        hanyinghuyiView = rootView.findViewById(R.id.detail_content_hanyinghuyi);


        xiangguanciyuView = rootView.findViewById(R.id.detail_content_xiangguanciyu);


        englishView = rootView.findViewById(R.id.detail_content_english);


        xiangxijieshiView = rootView.findViewById(R.id.detail_content_xiangxijieshi);


        // Listeners are attached before onActivityCreated calls setChecked on these toggles, so
        // those calls also drive the content visibility.
        jibenxinxiToggle = rootView.findViewById(R.id.togglebutton_header_jibenxinxi);
        jibenxinxiToggle.setOnCheckedChangeListener(new ToggleVisibilityListener());


        jibenjieshiToggle = rootView.findViewById(R.id.togglebutton_header_jibenjieshi);
        jibenjieshiToggle.setOnCheckedChangeListener(new ToggleVisibilityListener());


        hanyinghuyiToggle = rootView.findViewById(R.id.togglebutton_header_hanyinghuyi);
        hanyinghuyiToggle.setOnCheckedChangeListener(new ToggleVisibilityListener());


        xiangguanciyuToggle = rootView.findViewById(R.id.togglebutton_header_xiangguanciyu);
        xiangguanciyuToggle.setOnCheckedChangeListener(new ToggleVisibilityListener());


        englishToggle = rootView.findViewById(R.id.togglebutton_header_english);
        englishToggle.setOnCheckedChangeListener(new ToggleVisibilityListener());


        xiangxijieshiToggle = rootView.findViewById(R.id.togglebutton_header_xiangxijieshi);
        xiangxijieshiToggle.setOnCheckedChangeListener(new ToggleVisibilityListener());
    }

    /**
     * Depth-first walk that gives every text view the chosen size, buttons and toggles included
     * because they are TextView subclasses. The large headword is skipped so it keeps its layout
     * size. The int is passed to setTextSize(float), which uses sp units.
     */
    private void setTextSizeRecursively(ViewGroup viewGroup, int textSize) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof TextView) {
                if (child.getId() == R.id.text_big_word)
                    continue;
                ((TextView) child).setTextSize(textSize);
            } else if (child instanceof Button) {
                ((Button) child).setTextSize(textSize);
            } else if (child instanceof ViewGroup) {
                setTextSizeRecursively((ViewGroup) child, textSize);
            }
        }
    }

    /**
     * Finds non-overlapping matches of one combined pattern from left to right. Each match is then
     * tested against the separate alternatives to pick a color: pinyin headings, bracketed
     * English, a part of speech in angle brackets, or the headword itself (also written as ~ or
     * ～). Spans are set on a copy of the input, so the text stays the same and only color is
     * added.
     */
    private SpannableStringBuilder highlightText(String mystr, String zi) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mystr);
        String regexZi = "(~|～|" + zi + ")";
        // The alternatives are tried in order at each position, so a ◎ heading wins over the bare
        // headword alternative and the character inside it is never matched alone. Example "◎ 好
        // hǎo": offset 2 is 好 and offsets 4 to the end are "hǎo". The bracket alternative uses a
        // greedy .+ and spans from the first bracket to the last on the same line.
        String regexComplex = "((◎ [\\u4e00-\\u9fa5] [a-z|ā|á|ǎ|à|o|ō|ó|ǒ|ò|e|ē|é|ě|è|i|ī|í|ǐ|ì|u|ū|ú|ǔ|ù|ü|ǖ|ǘ|ǚ|ǜ]+|● " +
                "[\\u4e00-\\u9fa5][\\s\\S]*?[a-z|ā|á|ǎ|à|o|ō|ó|ǒ|ò|e|ē|é|ě|è|i|ī|í|ǐ|ì|u|ū|ú|ǔ|ù|ü|ǖ|ǘ|ǚ|ǜ]+|◎ " +
                "[\\u4e00-\\u9fa5]\\s+?[\\u4e00-\\u9fa5] [a-z|ā|á|ǎ|à|o|ō|ó|ǒ|ò|e|ē|é|ě|è|i|ī|í|ǐ|ì|u|ū|ú|ǔ|ù|ü|ǖ|ǘ|ǚ|ǜ]{1,6})|[［\\[].+[\\]］]|" +
                "[<|〈].[〉|>]|" + regexZi + ")";

        Logger.log("regexComplex====" + regexComplex);
        Pattern p = Pattern.compile(regexComplex);
        Matcher matcher = p.matcher(mystr);
        // Matches never overlap, so a headword inside a bracketed or angle span is not colored a
        // second time.
        while (matcher.find()) {
            String str = matcher.group();
            Logger.log("进入find===" + str);
            // String.matches tests the whole match against the three heading forms only.
            if (str.matches("(◎ [\\u4e00-\\u9fa5] [a-z|ā|á|ǎ|à|o|ō|ó|ǒ|ò|e|ē|é|ě|è|i|ī|í|ǐ|ì|u|ū|ú|ǔ|ù|ü|ǖ|ǘ|ǚ|ǜ]+|● " +
                    "[\\u4e00-\\u9fa5][\\s\\S]*?[a-z|ā|á|ǎ|à|o|ō|ó|ǒ|ò|e|ē|é|ě|è|i|ī|í|ǐ|ì|u|ū|ú|ǔ|ù|ü|ǖ|ǘ|ǚ|ǜ]+|◎ " +
                    "[\\u4e00-\\u9fa5]\\s+?[\\u4e00-\\u9fa5] [a-z|ā|á|ǎ|à|o|ō|ó|ǒ|ò|e|ē|é|ě|è|i|ī|í|ǐ|ì|u|ū|ú|ǔ|ù|ü|ǖ|ǘ|ǚ|ǜ]{1,6})")) {
                // ◎ 后的汉字为本字时着色
                if (str.substring(2, 3).matches(regexZi)) {
                    // Offset 2 is the character after "◎ " or "● ". It gets the keyword color only
                    // when it is the headword or a tilde.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.spanColorKeyword)),
                            matcher.start() + 2,
                            matcher.start() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // 对拼音字母着色，跳过符号、空格、汉字和空格
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.spanColorPinyin)),
                        matcher.start() + 4,
                        matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
            // 对包含在［］[]内的英文着色
            if (str.matches("[［\\[].+[\\]］]")) {
                // Colors the whole bracketed run, brackets included.
                Logger.log("进入English===" + str);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.spanColorEnglish)),
                        matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // 对包含在〈〉<>内的词性着色
            if (str.matches("[<|〈].[〉|>]")) {
                // Only a single character between the angle brackets qualifies, for example 〈名〉.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.spanColorCiXing)),
                        matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // 对包含在解释中的本字着色
            if (str.matches(regexZi)) {
                Logger.log("=====str:" + str + " start:" + matcher.start() + "  end:" + matcher.end());
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.spanColorKeyword)),
                        matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * The args should carry the character under "clicked_hanzi", which onCreate reads.
     */
    public static DetailFragment newInstance(Bundle args) {
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Converts toned pinyin into an asset name and plays it. Each toned vowel becomes its letter
     * plus a tone digit, and ü becomes v. The digit is then moved to the end. Examples: "hǎo"
     * gives "ha3o" and then "hao3"; "lǜ" gives "lv4"; a toneless "ma" gets "5" and becomes "ma5".
     */
    private void playAudio(String pinyin) {
        String str1[] = {"ā", "á", "ǎ", "à", "ō", "ó", "ǒ", "ò", "ē", "é", "ě", "è",
                "ī", "í", "ǐ", "ì", "ū", "ú", "ǔ", "ù", "ü", "ǖ", "ǘ", "ǚ", "ǜ"};
        String str2[] = {"a1", "a2", "a3", "a4", "o1", "o2", "o3", "o4", "e1", "e2", "e3", "e4",
                "i1", "i2", "i3", "i4", "u1", "u2", "u3", "u4", "v", "v1", "v2", "v3", "v4"};
        String tempStr = pinyin;
        for (int i = 0; i < str1.length; i++) {
            tempStr = tempStr.replace(str1[i], str2[i]);
        }

        // 将声调数字移到末尾，无声调时记为轻声 5
        String tempStr2 = "1234";
        // Only the first tone digit found, tried in the order 1 to 4, is kept. All digits 1 to 4
        // are removed first, then that one is appended.
        for (int i = 0; i < tempStr2.length(); i++) {
            int index = tempStr.indexOf(tempStr2.charAt(i));
            if (index != -1) {
                tempStr = tempStr.replaceAll("[1-4]", "");
                tempStr += tempStr2.charAt(i);
                break;
            }
        }
        if (!tempStr.matches(".+[1-4]")) tempStr += "5";
        pinyin = tempStr;

        // The asset path is audio/ plus the converted name plus .wav, for example audio/hao3.wav.
        String audio_path = "audio/" + pinyin + ".wav";
        Logger.log("audio_path:" + audio_path);
        // A missing asset or a player error is caught and only printed, so the tap then plays
        // nothing.
        try {
            assetManager = context.getAssets();
            assetFileDescriptor = assetManager.openFd(audio_path);
            try {
                // reset returns the player to the idle state from any earlier playback, which
                // setDataSource needs.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            } finally {
                // The player holds its own copy of the descriptor once setDataSource returns.
                assetFileDescriptor.close();
            }
            // prepare is synchronous and runs on the calling thread before start.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Needs initViews to have bound the toolbar. The casts need a host that is both an
     * AppCompatActivity and a BaseActivity, or they throw ClassCastException.
     */
    private void setupToolbar() {
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setTitle(hanzi);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) activity).onBackPressed();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The stored size code "s", "m" or "l" maps to 14, 16 or 18. Any other value leaves scale
        // at 0, and 0 is passed on as the text size.
        String textSize = (String) Prefs.get(context, "sp_font_size", "s");
        int scale = 0;
        scale = textSize.equals("s") ? 14 : scale;
        scale = textSize.equals("m") ? 16 : scale;
        scale = textSize.equals("l") ? 18 : scale;
        setTextSizeRecursively((ViewGroup) rootView, scale);

        LinearLayout linearLayout = rootView.findViewById(R.id.linear_content);

        // The banner is inflated after the text sizes are set, so its own views keep their sizes.
        // attachToRoot is false because addView inserts it below.
        bannerContainer = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.banner_container, linearLayout, false);
        bannerAdController = new BannerAd(activity, bannerContainer);
        bannerAdController.load();
        // These are child positions in linear_content where the banner may go. randomInRange must
        // return a value from 0 to 6, because that value indexes this array directly.
        int indices[] = {0, 4, 7, 10, 13, 16, 19};
        int index = RandomUtil.randomInRange(0, indices.length);
        int childIndex = indices[index];
        linearLayout.addView(bannerContainer, childIndex);

        initViews();
        setupToolbar();

        HanziQuery hanziQuery = new HanziQuery();
        // The detail map is keyed by field names. getBishun's result is treated as "no animation"
        // when it equals the empty string.
        Map<String, String> map = hanziQuery.getCharDetail(context, hanzi);
        final String bishunGif = hanziQuery.getBishun(context, hanzi);
        Logger.log("bishungif:" + bishunGif);

        bigWordView.setText(hanzi);
        // The headword background tells whether tapping will play a stroke-order animation.
        bigWordView.setBackgroundResource("".equals(bishunGif) ? R.drawable.detail_word_bg_noplay_selector : R.drawable.detail_word_play_selector);
        bigWordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"".equals(bishunGif)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bishungif", bishunGif);
                    GifFragment gifFragment = GifFragment.newInstance(bundle);
                    // The GIF fragment is added over fmContainer and put on the back stack, so
                    // back removes it. commitAllowingStateLoss avoids the IllegalStateException
                    // that commit throws once state has been saved.
                    FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.slide_out_right);
                    fragmentTransaction.add(R.id.fmContainer, gifFragment);
                    fragmentTransaction.addToBackStack(null).commitAllowingStateLoss();
                } else {
                    Snackbar.make(rootView.findViewById(R.id.main_content), getString(R.string.tips_no_bishungif), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
        // String concatenation turns a missing value into "null", which would then show as one
        // reading. Splitting on a full-width or ASCII comma turns "hǎo,hào" into two buttons,
        // "[hǎo]" and "[hào]".
        String pinyins_str = "" + map.get("pinyin");
        final String pinyins[] = pinyins_str.split("(，|,)");
        Logger.log("mappinyin==" + map.get("pinyin"));
        Logger.log("dffdf===" + Arrays.toString(pinyins));
        for (int i = 0; i < pinyins.length; i++) {
            Button pinyinButton = rootView.findViewById(pinyinButtonIds[i]);
            pinyinButton.setText("[" + pinyins[i] + "]");
            // Each listener captures its own final copy of the reading.
            final String pinyin = pinyins[i];
            pinyinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playAudio(pinyin);
                }
            });
            Logger.log("i==" + i + " " + pinyins[i]);
            pinyinButton.setVisibility(View.VISIBLE);
        }


        // These fields use "" + value, so a missing key shows the text "null".
        bushouView.setText("" + map.get("bushou"));

        bihuaView.setText("" + map.get("zongbihua"));

        jiegouView.setText("" + map.get("jiegou"));

        buwaiView.setText("" + map.get("buwaibihua"));

        wubiView.setText("" + map.get("wubi86"));

        // Shows the detail_jianti label only when iszi2std is "1" and zi2 differs from the
        // headword, and detail_fanti otherwise. Both keys must be present or this throws
        // NullPointerException.
        jianfanLabel.setText(map.get("iszi2std").equals("1") && !map.get("zi2").equals(hanzi) ? getString(R.string.detail_jianti) : getString(R.string.detail_fanti));
        zi2View.setText("" + map.get("zi2"));
        cangjieView.setText("" + map.get("cangjie"));

        // Removes that label text and the surrounding whitespace from the Unicode field.
        unicodeView.setText(("" + map.get("UniCode")).replace("CJK 统一汉字", "").trim());
        bishunView.setText("" + map.get("bishun"));

        sijiaohaomaView.setText("" + map.get("sijiaohaoma"));

        // Here a missing value becomes an empty string, not "null", so the emptiness check below
        // can hide the section.
        String jibenjieshi = map.get("jibenjieshi") == null ? "" : ("" + map.get("jibenjieshi"));
        jibenjieshi = jibenjieshi.replace("★★★★★", "");

        // Each pair of newlines collapses to one, so a run of n newlines becomes ceil(n/2). The
        // next line then caps runs still three or longer, which come from five or more originally,
        // at two. Example: three newlines become two, and six become three and then two.
        jibenjieshi = jibenjieshi.replaceAll("\n{2}", "\n");
        jibenjieshi = jibenjieshi.replaceAll("\n{3,}", "\n\n");

        jibenjieshiView.setText(highlightText(jibenjieshi, hanzi));

        // setChecked fires the listener only when the state changes, so the content is also hidden
        // directly in case the toggle was already unchecked. The header's divider line is hidden
        // along with it.
        if (jibenjieshi == null || jibenjieshi.replaceAll("\\s*", "").trim().equals("")) {
            jibenjieshiToggle.setChecked(false);
            jibenjieshiToggle.setVisibility(View.GONE);
            rootView.findViewById(R.id.line_dot_jibenjieshi).setVisibility(View.GONE);
            jibenjieshiView.setVisibility(View.GONE);
        } else {
            jibenjieshiToggle.setChecked(true);
            jibenjieshiToggle.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.line_dot_jibenjieshi).setVisibility(View.VISIBLE);
        }
        // Shown as plain text without highlightText coloring. The empty check that follows works
        // the same way as for the basic definitions.
        String hanyinghuyi = map.get("hanyinghuyi") == null ? "" : "" + map.get("hanyinghuyi");
        hanyinghuyiView.setText(hanyinghuyi);

        if (hanyinghuyi == null || hanyinghuyi.replaceAll("\\s*", "").trim().equals("")) {
            hanyinghuyiToggle.setChecked(false);
            hanyinghuyiToggle.setVisibility(View.GONE);
            rootView.findViewById(R.id.line_dot_hanyinghuyi).setVisibility(View.GONE);
            hanyinghuyiView.setVisibility(View.GONE);
        } else {
            hanyinghuyiToggle.setChecked(true);
            hanyinghuyiToggle.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.line_dot_hanyinghuyi).setVisibility(View.VISIBLE);
        }

        // Related words use the same null-to-empty rule and hiding logic, again without coloring.
        String xiangguanciyu = map.get("xiangguanciyu") == null ? "" : "" + map.get("xiangguanciyu");
        xiangguanciyuView.setText(xiangguanciyu);

        if (xiangguanciyu == null || xiangguanciyu.replaceAll("\\s*", "").trim().equals("")) {
            xiangguanciyuToggle.setChecked(false);
            xiangguanciyuToggle.setVisibility(View.GONE);
            rootView.findViewById(R.id.line_dot_xiangguanciyu).setVisibility(View.GONE);
            xiangguanciyuView.setVisibility(View.GONE);
        } else {
            xiangguanciyuToggle.setChecked(true);
            xiangguanciyuToggle.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.line_dot_xiangguanciyu).setVisibility(View.VISIBLE);
        }

        // The English field is read under the capitalized key "English" and handled like the
        // sections above.
        String english = map.get("English") == null ? "" : "" + map.get("English");
        englishView.setText(english);

        if (english == null || english.replaceAll("\\s*", "").trim().equals("")) {
            englishToggle.setChecked(false);
            englishToggle.setVisibility(View.GONE);
            rootView.findViewById(R.id.line_dot_english).setVisibility(View.GONE);
            englishView.setVisibility(View.GONE);
        } else {
            englishToggle.setChecked(true);
            englishToggle.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.line_dot_english).setVisibility(View.VISIBLE);
        }

        // The detailed definition gets the same star removal and newline collapsing as the basic
        // definition, then the same coloring.
        String xiangxijieshi = map.get("xiangxijieshi") == null ? "" : "" + map.get("xiangxijieshi");
        xiangxijieshi = xiangxijieshi.replace("★★★★★", "");
        xiangxijieshi = xiangxijieshi.replaceAll("\n{2}", "\n");

        xiangxijieshi = xiangxijieshi.replaceAll("\n{3,}", "\n\n");
        xiangxijieshiView.setText(highlightText(xiangxijieshi, hanzi));

        if (xiangxijieshi == null || xiangxijieshi.replaceAll("\\s*", "").trim().equals("")) {
            xiangxijieshiToggle.setChecked(false);
            xiangxijieshiToggle.setVisibility(View.GONE);
            rootView.findViewById(R.id.line_dot_xiangxijieshi).setVisibility(View.GONE);
            xiangxijieshiView.setVisibility(View.GONE);
        } else {
            xiangxijieshiToggle.setChecked(true);
            xiangxijieshiToggle.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.line_dot_xiangxijieshi).setVisibility(View.VISIBLE);
        }

        // Reflects the stored flag, which is "1" when set. The favorite listener ignores this call
        // because the button is not pressed. The key must be present, or this throws
        // NullPointerException.
        if (map.get("favorite").equals("1"))
            favoriteToggle.setChecked(true);
        else
            favoriteToggle.setChecked(false);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, hanzi stays null and every later query uses null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            hanzi = bundle.getString("clicked_hanzi");
        }
        Logger.log("clicked_hanzi:" + hanzi);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes any items added to the menu before this one, so the toolbar shows no menu
        // actions on the detail page.
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed for onCreateOptionsMenu to be called for this fragment. The layout is not
        // attached here because the fragment manager attaches the returned view.
        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.fragment_detail, container, false);
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player lives as long as the fragment, so it is released with it.
        mediaPlayer.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The banner lives inside this view, so it is destroyed with the view rather than in
        // onDestroy.
        bannerAdController.destroy();

        // Clearing these references lets the old view hierarchy be collected while the fragment
        // itself lives on, for example on the back stack. onActivityCreated binds them again when
        // a new view is created.
        rootView =null;
        bigWordView = null;
        bushouView = null;
        bihuaView = null;
        jiegouView = null;
        buwaiView = null;
        wubiView = null;
        zi2View = null;
        cangjieView = null;
        bishunView = null;
        unicodeView = null;
        sijiaohaomaView = null;
        jibenjieshiView = null;
        hanyinghuyiView = null;
        xiangguanciyuView = null;
        englishView = null;
        xiangxijieshiView = null;
        toolbar = null;
        favoriteToggle = null;
        jianfanLabel = null;
        jibenxinxiLayout = null;
        jibenxinxiToggle = null;
        bannerContainer = null;
        jibenjieshiToggle = null;
        hanyinghuyiToggle = null;
        xiangguanciyuToggle = null;
        englishToggle = null;
        xiangxijieshiToggle = null;
    }
}
