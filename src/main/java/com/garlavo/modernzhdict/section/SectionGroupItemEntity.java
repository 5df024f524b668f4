/*
 * Holds one group for a sectioned list: a parent key, its child items and an expand flag that the
 * adapter toggles on header taps. Groups sort by their parent's text, with toned pinyin vowels
 * mapped to tone digits.
 */
package com.garlavo.modernzhdict.section;

import androidx.annotation.NonNull;

import java.util.List;

public class SectionGroupItemEntity<G,S> implements Comparable<SectionGroupItemEntity<G,S>>{

    private List<S> mChildList;
    private G mParent;
    private boolean mExpand;

    @Override
    public int compareTo(@NonNull SectionGroupItemEntity<G, S> o) {
        // Each marked vowel is replaced outright by its tone digit, 1 to 4, and the results are
        // compared with String.compareTo. Example: "mā" becomes "m1" and "mǎ" becomes "m3", so mā
        // sorts first. An unmarked "ma" sorts after both, since 'a' is above every digit, and a
        // bare ü is left as it is.
        return mParent.toString()
            .replaceAll("(ā|ō|ē|ī|ū|ǖ)","1")
            .replaceAll("(á|ó|é|í|ú|ǘ)","2")
            .replaceAll("(ǎ|ǒ|ě|ǐ|ǔ|ǚ)","3")
            .replaceAll("(à|ò|è|ì|ù|ǜ)","4")
            .compareTo(o.getParent().toString()
                .replaceAll("(ā|ō|ē|ī|ū|ǖ)","1")
                .replaceAll("(á|ó|é|í|ú|ǘ)","2")
                .replaceAll("(ǎ|ǒ|ě|ǐ|ǔ|ǚ)","3")
                .replaceAll("(à|ò|è|ì|ù|ǜ)","4"));
    }

    /**
     * Fields start null and false, so a new group is folded until setExpand(true) is called.
     */
    public SectionGroupItemEntity() {}

    public List<S> getChildList() {
        return mChildList;
    }

    public G getParent() {
        return mParent;
    }

    public boolean isExpand() {
        return mExpand;
    }

    public void setChildList(List<S> mChildList) {
        this.mChildList = mChildList;
    }

    public void setExpand(boolean mExpand) {
        this.mExpand = mExpand;
    }

    public void setParent(G mParent) {
        this.mParent = mParent;
    }

    @Override
    public String toString() {
        return "mParent:"+mParent+" mChildList:"+mChildList.toString();
    }
}
