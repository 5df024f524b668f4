/*
 * Exercises the index screen through clicks and measured layouts. openIndex starts MainActivity,
 * taps one of the home buttons and keeps the IndexFragment's view. Each check lays a RecyclerView
 * out at a fixed size so that its visible rows exist as children. label turns each row into a
 * string, so whole lists can be compared with List.of. rows and row both rely on that text, so a
 * label that is tapped must be unique among the rows on screen. The expected lists depend on the
 * dictionary data the app ships.
 */
package com.garlavo.modernzhdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.modernzhdict.activity.MainActivity;
import com.garlavo.modernzhdict.fragment.DetailFragment;
import com.garlavo.modernzhdict.fragment.IndexFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import dialog.PrivacyDialog;

/**
 * Job 4: the index screen, opened by the home screen's pinyin, radical and stroke buttons. The
 * index is recv1 (groups and their entries), the grid recv2 (sections and their characters).
 */
public class IndexTest extends AppTestBase {

    private MainActivity activity;
    private View screen;

    /**
     * idle() runs the pending fragment transaction so that topFragment already returns the
     * IndexFragment.
     */
    private void openIndex(boolean agreed, int button) throws Exception {
        activity = startMain(agreed);
        activity.findViewById(button).performClick();
        idle();
        Fragment index = topFragment(activity);
        assertTrue(index instanceof IndexFragment);
        screen = index.requireView();
    }

    /**
     * A RecyclerView only creates views for rows it has laid out, so measuring it at 1000 x 5000
     * px and laying it out creates every row that fits; rows below 5000 px would not be seen.
     */
    private RecyclerView laidOut(int id) {
        RecyclerView list = screen.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    /**
     * What a row shows: an entry or a character as its text, a header as its name (with the
     * section's count in brackets); null for a hidden row.
     */
    private static String label(View row) {
        if (row.getVisibility() != View.VISIBLE) return null;
        // Row kinds are told apart by what they hold: a bare TextView is an entry or a character,
        // a tv_groupName marks a group header, and anything else is read as a section header.
        if (row instanceof TextView) return ((TextView) row).getText().toString();
        TextView group = row.findViewById(R.id.tv_groupName);
        if (group != null) return group.getText().toString();
        // For example, the name hǎo with the count 1 gives "hǎo (1)".
        return ((TextView) row.findViewById(R.id.tv_sectionName)).getText() + " ("
                + ((TextView) row.findViewById(R.id.tv_section_childlist_counts)).getText() + ")";
    }

    private List<String> rows(int id) {
        RecyclerView list = laidOut(id);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Hidden rows give null and are left out, so folded content does not appear in the
            // list.
            if (label(list.getChildAt(i)) != null) rows.add(label(list.getChildAt(i)));
        }
        return rows;
    }

    private View row(int id, String text) {
        RecyclerView list = laidOut(id);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first visible row with that text wins, and the view itself is returned so
            // callers can click it or read its colour.
            if (text.equals(label(list.getChildAt(i)))) return list.getChildAt(i);
        }
        throw new AssertionError(text + " not shown");
    }

    private void tap(int id, String text) {
        row(id, text).performClick();
        // Idles after the click so the adapters update and any fragment transaction runs before
        // the next check.
        idle();
    }

    @Test
    public void pinyinIndexListsSectionsFoldsAndOpensDetail() throws Exception {
        openIndex(true, R.id.tv_btn_pinyin);
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_pinyin)).isChecked());
        // Group A starts open with its entry a; recv2 lists a's sections, one per tone, each
        // followed by its characters.
        assertEquals(List.of("A", "a", "B", "D", "E", "G", "H", "J", "Q", "R", "S", "Y", "Z"), rows(R.id.recv1));
        assertEquals(List.of("ā (2)", "啊", "阿", "á (1)", "啊", "ǎ (1)", "啊", "à (1)", "啊", "a (1)", "啊"),
                rows(R.id.recv2));

        tap(R.id.recv1, "E");   // opens E, folds A, lists its first syllable
        // Only one group is open at a time: opening E folds A.
        assertEquals(List.of("A", "B", "D", "E", "e", "er", "G", "H", "J", "Q", "R", "S", "Y", "Z"), rows(R.id.recv1));
        assertEquals(List.of("ē (1)", "阿"), rows(R.id.recv2));
        tap(R.id.recv1, "er");
        // The selected entry is drawn red and the others black, which is how the current entry is
        // told apart.
        assertEquals(Color.RED, ((TextView) row(R.id.recv1, "er")).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) row(R.id.recv1, "e")).getCurrentTextColor());
        assertEquals(List.of("èr (1)", "二"), rows(R.id.recv2));

        tap(R.id.recv1, "H");
        assertEquals(List.of("hǎo (1)", "好", "hào (1)", "好"), rows(R.id.recv2));
        // Tapping a section header folds its characters away, and a second tap shows them again.
        tap(R.id.recv2, "hǎo (1)");
        assertEquals(List.of("hǎo (1)", "hào (1)", "好"), rows(R.id.recv2));
        tap(R.id.recv2, "hǎo (1)");
        assertEquals(List.of("hǎo (1)", "好", "hào (1)", "好"), rows(R.id.recv2));
        tap(R.id.recv1, "H");   // folds H again
        assertEquals(List.of("A", "B", "D", "E", "G", "H", "J", "Q", "R", "S", "Y", "Z"), rows(R.id.recv1));

        // With consent given, tapping a character opens its DetailFragment.
        tap(R.id.recv2, "好");
        Fragment detail = topFragment(activity);
        assertTrue(detail instanceof DetailFragment);
        assertEquals("好", ((TextView) detail.requireView().findViewById(R.id.text_big_word)).getText().toString());
    }

    @Test
    public void radicalAndStrokeModesSplitIntoSections() throws Exception {
        openIndex(true, R.id.tv_btn_bushou);
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_bushou)).isChecked());
        assertEquals(List.of("一 剩0至3画 (3)", "一", "丁", "七"), rows(R.id.recv2));   // the first entry, 一
        // The stroke group 三画 has to be opened first so that the radical 囗 is shown to tap.
        tap(R.id.recv1, "三画");
        tap(R.id.recv1, "囗");   // strokes beyond the radical: 国 5, 國 8
        // Each section header names the radical and a range of strokes left beyond it.
        assertEquals(List.of("囗 剩4至6画 (1)", "国", "囗 剩7至10画 (1)", "國"), rows(R.id.recv2));

        // Switching the radio button rebuilds both lists in stroke mode without leaving the
        // screen.
        screen.findViewById(R.id.rb_bihua).performClick();
        idle();
        assertEquals(List.of("一画", "起笔 一", "起笔 丨", "起笔 乛", "二画", "四画", "六画", "七画", "八画", "十画", "十一画"),
                rows(R.id.recv1));
        assertEquals(List.of("一 (1)", "一"), rows(R.id.recv2));
        tap(R.id.recv1, "二画");   // two strokes, first 一: sections by the second stroke
        assertEquals(List.of("一 一 (1)", "二", "一 丨 (2)", "丁", "十", "一 乛 (1)", "七"), rows(R.id.recv2));
        // 起笔 丿 is an entry of the now open 二画 group: two-stroke characters that start with 丿,
        // split by their second stroke.
        tap(R.id.recv1, "起笔 丿");
        assertEquals(List.of("丿 丶 (2)", "八", "人", "丿 乛 (1)", "九"), rows(R.id.recv2));
        // Tapping a group lists its first entry's characters straight away, here 國 under 丨 乛.
        tap(R.id.recv1, "十一画");
        assertEquals(List.of("丨 乛 (1)", "國"), rows(R.id.recv2));
    }

    @Test
    public void beforeConsentTapShowsPrivacyDialog() throws Exception {
        openIndex(false, R.id.tv_btn_pinyin);
        // Before consent the index still fills, but tapping a character shows the privacy dialog
        // instead of opening the detail.
        tap(R.id.recv2, "阿");
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(topFragment(activity) instanceof DetailFragment);
    }
}
