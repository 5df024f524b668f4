/*
 * Drives the search screen. openSearch opens SearchFragment from the home button. type puts a
 * query into the toolbar's SearchView without submitting it and advances the main looper past the
 * search delay. rows and message then read what the screen shows, and each check measures the
 * result list again at a fixed size so its rows exist as children. The tests cover matches by
 * character, word, pinyin, radical, stroke count and wubi code, the two messages, an adapter edge
 * case, and the consent check on tapping a result.
 */
package com.garlavo.modernzhdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.modernzhdict.activity.MainActivity;
import com.garlavo.modernzhdict.fragment.DetailFragment;
import com.garlavo.modernzhdict.fragment.SearchFragment;
import com.garlavo.modernzhdict.fragment.SimpleRecyclerAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dialog.PrivacyDialog;

/**
 * Job 3: the search screen, opened from the home search button.
 */
public class SearchTest extends AppTestBase {

    private MainActivity activity;
    private View screen;

    private void openSearch(boolean agreed) throws Exception {
        activity = startMain(agreed);
        activity.findViewById(R.id.main_search_btn).performClick();
        idle();
        Fragment search = topFragment(activity);
        assertTrue(search instanceof SearchFragment);
        screen = search.requireView();
    }

    /**
     * Types into the toolbar's search box and waits out the search delay (1000 ms after typing).
     */
    private void type(String text) {
        // The search box is the action view of the toolbar's menu item, not a view in the
        // fragment's layout.
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        SearchView box = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // false leaves the query unsubmitted, so results come only from the delayed search on text
        // change.
        box.setQuery(text, false);
        // Idling the full 1000 ms lets the delayed search run; a shorter wait would read the
        // previous results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private RecyclerView list() {
        // Measured at 1000 x 3000 px so the result rows fit and are created as children.
        RecyclerView list = screen.findViewById(R.id.recyclerview_simple);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /**
     * The characters of the listed rows, top to bottom.
     */
    private List<String> rows() {
        RecyclerView list = list();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_hanzi_name)).getText().toString());
        }
        return rows;
    }

    private String message() {
        TextView message = screen.findViewById(R.id.tv_no_search_result);
        // null when the message is hidden, so a shown result list and a shown message can be told
        // apart.
        return message.getVisibility() == View.VISIBLE ? message.getText().toString() : null;
    }

    @Test
    public void typedCharacterOrWordListsMatchesAndTapOpensDetail() throws Exception {
        openSearch(true);
        type("中");
        assertEquals(List.of("中"), rows());
        String desc = ((TextView) list().getChildAt(0).findViewById(R.id.tv_hanzi_desc)).getText().toString();
        // The description joins the readings with a full-width comma, then gives the radical and
        // the stroke count.
        assertEquals(" 拼音[zhōng，zhòng],部首丨,笔画4画", desc);

        type("中国");
        // A word lists each of its characters, in order.
        assertEquals(List.of("中", "国"), rows());
        // Taps the second row, 国.
        list().getChildAt(1).performClick();
        idle();
        Fragment detail = topFragment(activity);
        assertTrue(detail instanceof DetailFragment);
        assertEquals("国", ((TextView) detail.requireView().findViewById(R.id.text_big_word)).getText().toString());
    }

    @Test
    public void eachKindOfKeyFindsItsCharacters() throws Exception {
        openSearch(true);
        type("zhong");   // toneless pinyin
        assertEquals(List.of("中"), rows());
        type("e");       // the last of several readings (阿 ā，ē)
        assertEquals(List.of("阿"), rows());
        type("丨");      // a radical, and the character itself
        assertEquals(List.of("丨", "中"), rows());
        type("1");       // a stroke count
        assertEquals(List.of("丨", "一", "乙"), rows());
        type("kbsk");    // a wubi code, in lower case
        assertEquals(List.of("啊"), rows());
        type("國");      // a traditional form finds its simplified one too
        assertEquals(List.of("国", "國"), rows());
    }

    @Test
    public void badInputShowsSyntaxErrorAndNoMatchSaysSo() throws Exception {
        openSearch(true);
        // Letters mixed with digits are rejected as a syntax error rather than searched.
        type("a1");
        assertEquals(activity.getString(R.string.search_syntax_error), message());
        type("xyz");
        assertEquals(activity.getString(R.string.no_search_result), message());
        type("a");
        // The message hides again once a query matches.
        assertEquals(null, message());
        assertEquals(List.of("啊", "阿"), rows());
    }

    @Test
    public void resultListRefilledWithItsOwnListKeepsItsRows() {
        // The same list object goes to the constructor and to setData, so setData receives the
        // list the adapter already holds; the count must stay 1.
        List<Map<String, Object>> list = new ArrayList<>(List.of(Map.of("zi1", "中")));
        SimpleRecyclerAdapter adapter = new SimpleRecyclerAdapter(app, list);
        adapter.setData(list);
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void beforeConsentTapShowsPrivacyDialog() throws Exception {
        openSearch(false);
        type("中");
        // Before consent the results still fill, but tapping one shows the privacy dialog instead
        // of opening the detail.
        list().getChildAt(0).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(topFragment(activity) instanceof DetailFragment);
    }
}
