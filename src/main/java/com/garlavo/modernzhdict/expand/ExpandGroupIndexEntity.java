/*
 * Value holder for one row's place in the expandable index. groupIndex and childIndex can be
 * changed after construction, while childCount is set only by the constructor.
 */
package com.garlavo.modernzhdict.expand;

/**
 * Where one row of the expandable index sits: its group, its child in that group (-1 for the
 * group's own row) and the group's child count.
 */
public class ExpandGroupIndexEntity {

    private int groupIndex;
    private int childIndex;
    private int childCount;

    public ExpandGroupIndexEntity(int groupIndex, int childIndex, int childCount) {
        this.groupIndex = groupIndex;
        // Because -1 marks the group's own row, childIndex is a position in the child list only
        // when it is 0 or more.
        this.childIndex = childIndex;
        this.childCount = childCount;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public int getChildIndex() {
        return childIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public void setChildIndex(int childIndex) {
        this.childIndex = childIndex;
    }
}
