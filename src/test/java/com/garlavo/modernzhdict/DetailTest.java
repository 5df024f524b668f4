/*
 * Drives the character detail screen through its views and checks what a user sees: field values,
 * span colours, section toggles, the favourite toggle and the favourites list, the font size,
 * reading audio, stroke-order navigation and the justified text view. Each test begins with
 * startMain and reaches screens through openDetail, pickDrawerItem and back, so the fragment stack
 * grows and shrinks as in real use. The private helpers look views up in topFragment, so they
 * always read the screen in front, while onScreen searches the whole window for shown messages.
 * State written through HanziQuery and Prefs is read directly to tie each UI action to what it
 * stored.
 */
package com.garlavo.modernzhdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.modernzhdict.activity.MainActivity;
import com.garlavo.modernzhdict.fragment.DetailFragment;
import com.garlavo.modernzhdict.fragment.FavorFragment;
import com.garlavo.modernzhdict.fragment.GifFragment;
import com.garlavo.modernzhdict.ui.JustifyTextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import fendetro.HanziQuery;
import server.StubServer;
import util.Prefs;

/**
 * Jobs 5, 7 and 8: the character detail, the favourites list and the font-size setting, reached
 * as a user does, from the home screen's search or the drawer.
 */
public class DetailTest extends AppTestBase {

    /**
     * Set by each test from startMain; back, view and onScreen read it, so it must be set before
     * they are called.
     */
    private MainActivity activity;

    @Test
    public void searchingHaoShowsItsDetail() throws Exception {
        activity = startMain(true);
        openDetail(activity, "好");

        // The title shows that the detail loaded for 好 and not for some other row of the results.
        assertEquals("好", activity.getSupportActionBar().getTitle());
        assertEquals("[hǎo]", text(R.id.button_pinyin_0));
        assertEquals("[hào]", text(R.id.button_pinyin_1));
        // With two readings the third pinyin button is hidden, not left visible and empty.
        assertEquals(View.GONE, view(R.id.button_pinyin_2).getVisibility());
        assertEquals("女", text(R.id.text_bushou));
        assertEquals("6", text(R.id.text_bihua));
        assertEquals("左右结构", text(R.id.text_jiegou));
        assertEquals("3", text(R.id.text_buwai));
        assertEquals("VBG", text(R.id.text_wubi));
        assertEquals("VND", text(R.id.text_cangjie));
        assertEquals("U+597D", text(R.id.text_unicode));
        assertEquals("531521", text(R.id.text_bishun));
        assertEquals("47447", text(R.id.text_sijiaohaoma));

        // colourAt reads the span over the first occurrence of each string, so these checks depend
        // on the order of the text in each section.
        TextView basic = (TextView) view(R.id.detail_content_jibenjieshi);
        int keyword = ContextCompat.getColor(app, R.color.spanColorKeyword);
        assertEquals(keyword, colourAt(basic, "~"));
        assertEquals(keyword, colourAt(basic, "好"));
        assertEquals(ContextCompat.getColor(app, R.color.spanColorPinyin), colourAt(basic, "hǎo"));
        TextView detailed = (TextView) view(R.id.detail_content_xiangxijieshi);
        assertEquals(ContextCompat.getColor(app, R.color.spanColorEnglish), colourAt(detailed, "[beautiful"));

        // Each header click flips its section, so two clicks bring it back to VISIBLE.
        view(R.id.togglebutton_header_jibenjieshi).performClick();
        assertEquals(View.GONE, basic.getVisibility());
        view(R.id.togglebutton_header_jibenjieshi).performClick();
        assertEquals(View.VISIBLE, basic.getVisibility());
        view(R.id.togglebutton_header_jibenxinxi).performClick();
        assertEquals(View.GONE, view(R.id.detail_content_jibenxinxi).getVisibility());

        // The banner slot: a container put in among linear_content's children.
        ViewGroup content = (ViewGroup) view(R.id.linear_content);
        // Counts direct FrameLayout children; exactly one means the banner container was added
        // once, not once per load.
        int banners = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FrameLayout) banners++;
        }
        assertEquals(1, banners);
    }

    @Test
    public void emptySectionsHideAndTheVariantLabelFollowsTheRow() throws Exception {
        activity = startMain(true);
        openDetail(activity, "九");
        // 九 has no text for these two sections, so the header, dot line and body of each hide
        // together.
        for (int id : new int[]{R.id.togglebutton_header_hanyinghuyi, R.id.line_dot_hanyinghuyi,
                R.id.detail_content_hanyinghuyi, R.id.togglebutton_header_xiangxijieshi,
                R.id.line_dot_xiangxijieshi, R.id.detail_content_xiangxijieshi}) {
            assertEquals(View.GONE, view(id).getVisibility());
        }
        // Sections that do have content stay visible beside the hidden ones.
        assertEquals(View.VISIBLE, view(R.id.togglebutton_header_xiangguanciyu).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.detail_content_english).getVisibility());

        // 国 names its traditional form; 國 names its simplified one.
        back();
        openDetail(activity, "国");
        // tv_label_jf changes its label with the direction, while text_fanti holds the other form
        // in both cases.
        assertEquals(app.getString(R.string.detail_fanti), text(R.id.tv_label_jf));
        assertEquals("國", text(R.id.text_fanti));
        back();
        openDetail(activity, "國");
        assertEquals(app.getString(R.string.detail_jianti), text(R.id.tv_label_jf));
        assertEquals("国", text(R.id.text_fanti));
    }

    @Test
    public void favouriteShowsInTheFavouritesList() throws Exception {
        activity = startMain(true);
        // With nothing saved, the favourites screen shows its empty message.
        pickDrawerItem(activity, R.id.nav_favor);
        assertEquals(View.VISIBLE, view(R.id.tv_no_favor_added).getVisibility());
        back();

        openDetail(activity, "好");
        // tap keeps the button pressed during the click; the later check that restoring the state
        // shows no message confirms that only this user-style click announces the change.
        tap(view(R.id.togglebutton_favorite));
        assertTrue(onScreen(app.getString(R.string.add_to_fav_active)));
        // The stored favorite field reads "1" after adding and "0" after removing, read straight
        // from HanziQuery instead of through the UI.
        assertEquals("1", new HanziQuery().getCharDetail(app, "好").get("favorite"));
        // Two backs leave the detail and then search, returning home before the drawer is used.
        back();
        back();

        pickDrawerItem(activity, R.id.nav_favor);
        Fragment favor = topFragment(activity);
        assertTrue(favor instanceof FavorFragment);
        assertEquals(View.GONE, view(R.id.tv_no_favor_added).getVisibility());
        // Kept before opening the detail, so the count after back checks this same adapter once
        // FavorFragment is in front again.
        RecyclerView list = (RecyclerView) favor.getView().findViewById(R.id.recyclerview_simple);
        clickRow(list, "好");
        assertEquals("好", activity.getSupportActionBar().getTitle());
        ToggleButton toggle = (ToggleButton) view(R.id.togglebutton_favorite);
        assertTrue(toggle.isChecked());
        // Restoring the saved state is no user action: no message.
        assertFalse(onScreen(app.getString(R.string.add_to_fav_active)));

        tap(toggle);
        assertTrue(onScreen(app.getString(R.string.add_to_fav_cancel)));
        back();
        assertTrue(topFragment(activity) instanceof FavorFragment);
        // The list is empty on return without picking the drawer item again.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("0", new HanziQuery().getCharDetail(app, "好").get("favorite"));
    }

    @Test
    public void largeFontSizeAppliesToTheDetail() throws Exception {
        activity = startMain(true);
        pickDrawerItem(activity, R.id.nav_settings);
        // Small is the choice a fresh install starts with.
        assertTrue(((RadioButton) view(R.id.rb_font_small)).isChecked());
        view(R.id.rb_font_large).performClick();
        idle();
        // "l" is what the large choice stores; "s" is only the fallback when nothing is stored.
        assertEquals("l", Prefs.get(app, "sp_font_size", "s"));
        assertTrue(onScreen(app.getString(R.string.set_success)));
        back();
        // The message must be gone before reopening, or the assertFalse below would find the old
        // one.
        assertTrue(waitUntil(() -> !onScreen(app.getString(R.string.set_success))));
        // Reopened, the screen shows the stored choice without storing it again.
        pickDrawerItem(activity, R.id.nav_settings);
        assertTrue(((RadioButton) view(R.id.rb_font_large)).isChecked());
        assertFalse(onScreen(app.getString(R.string.set_success)));
        back();

        openDetail(activity, "好");
        // getTextSize returns pixels, so the expected sizes are converted from sp with the display
        // metrics: 18 sp for text and headers, 64 sp for the big character, each within 0.01 px.
        float large = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                app.getResources().getDisplayMetrics());
        for (int id : new int[]{R.id.button_pinyin_0, R.id.togglebutton_favorite, R.id.text_bushou,
                R.id.tv_label_jf, R.id.togglebutton_header_jibenjieshi, R.id.detail_content_jibenjieshi,
                R.id.detail_content_xiangxijieshi}) {
            assertEquals(large, ((TextView) view(id)).getTextSize(), 0.01f);
        }
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 64,
                app.getResources().getDisplayMetrics()), ((TextView) view(R.id.text_big_word)).getTextSize(), 0.01f);
    }

    @Test
    public void readingButtonsPlayTheirSyllables() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every player created is collected, so the test can take the one the detail page created
        // last.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Every source reports a 500 ms duration and no preparation delay, so playback can reach
        // STARTED without waiting.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Names a data source by its offset in the apk, which tells the assets apart.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        activity = startMain(true);

        openDetail(activity, "好");
        // Taken after openDetail, so it is the player created for this page.
        ShadowMediaPlayer player = players.get(players.size() - 1);
        view(R.id.button_pinyin_0).performClick();
        assertEquals(asset("audio/hao3.wav"), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        view(R.id.button_pinyin_1).performClick();
        assertEquals(asset("audio/hao4.wav"), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        // 啊 has five readings, the last without a tone mark: the neutral tone 5.
        back();
        // END shows the page released its player when it closed, so the next page's player is
        // fetched anew.
        assertEquals(ShadowMediaPlayer.State.END, player.getState());   // released with its page
        openDetail(activity, "啊");
        player = players.get(players.size() - 1);
        // Index 4 is the fifth reading; its file name ends in 5, the neutral tone.
        assertEquals("[a]", text(R.id.button_pinyin_4));
        view(R.id.button_pinyin_4).performClick();
        assertEquals(asset("audio/a5.wav"), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // lines wrap only with real text measuring
    public void justifiedLineKeepsItsTwoSpaceIndentAndFirstCharacter() {
        List<String> drawn = new ArrayList<>();
        // This canvas records the strings passed to drawText instead of drawing them, so the test
        // sees how the first line is split into pieces.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 2000, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        };
        JustifyTextView view = new JustifyTextView(app);
        // Two spaces followed by 300 characters, far more than 100 px can hold, force wrapping.
        view.setText("  " + "甲乙丙丁戊己庚辛壬癸".repeat(30));
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 100, view.getMeasuredHeight());
        view.draw(canvas);
        // The indent is drawn first as one string, then the characters one at a time.
        assertEquals(List.of("  ", "甲", "乙"), drawn.subList(0, 3));
    }

    @Test
    public void bigCharacterOpensStrokeOrderOrTellsThereIsNone() throws Exception {
        activity = startMain(true);
        // Port 0 lets the server take a free port; server.host points the app at it and is cleared
        // in finally so later tests are unaffected.
        StubServer mirrors = StubServer.start(0, new File("stubs/gif"));
        System.setProperty("server.host", "http://127.0.0.1:" + mirrors.port());
        try {
            openDetail(activity, "好");
            view(R.id.text_big_word).performClick();
            idle();
            Fragment top = topFragment(activity);
            assertTrue(top instanceof GifFragment);
            // The argument is the code point in hex without the U+ prefix, matching text_unicode
            // for 好.
            assertEquals("597D", top.getArguments().getString("bishungif"));
            // A 200 entry in the request log shows the stroke-order image was actually fetched
            // from the server.
            assertTrue(waitUntil(() -> mirrors.requestLog().toString().contains("/597D.gif 200")));
        } finally {
            mirrors.stop();
            System.clearProperty("server.host");
        }
        back();
        back();

        // For 九 the click leaves the detail in front and shows the tips_no_bishungif message
        // instead.
        openDetail(activity, "九");
        view(R.id.text_big_word).performClick();
        idle();
        assertTrue(topFragment(activity) instanceof DetailFragment);
        assertTrue(onScreen(app.getString(R.string.tips_no_bishungif)));
    }

    // --- how a user gets there ---

    private void back() {
        // onBackPressed pops the top screen; idle lets the pop finish before the next lookup.
        activity.onBackPressed();
        idle();
    }

    /** A finger on the button: pressed while it clicks. */
    private static void tap(View button) {
        // Unpressed again before idle, so only the click itself sees the pressed state.
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
        idle();
    }

    private View view(int id) {
        // Looks only inside the view of the fragment in front, so an id that stacked fragments
        // share resolves to the visible screen.
        View v = topFragment(activity).getView().findViewById(id);
        assertNotNull(v);
        return v;
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private boolean onScreen(String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case;
        // isShown then drops views that are hidden or have a hidden parent.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) return true;
        }
        return false;
    }

    private static int colourAt(TextView view, String part) {
        // When several spans cover the first character, the last one returned counts; no span
        // gives 0, a value no assertion expects.
        int at = view.getText().toString().indexOf(part);
        ForegroundColorSpan[] spans = ((Spanned) view.getText()).getSpans(at, at + 1, ForegroundColorSpan.class);
        return spans.length == 0 ? 0 : spans[spans.length - 1].getForegroundColor();
    }

    private DataSource asset(String path) throws Exception {
        // The descriptor, offset and length match what the page passes to the player, so under the
        // offset transform the two DataSources compare equal.
        AssetFileDescriptor fd = app.getAssets().openFd(path);
        return DataSource.toDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
    }
}
