/*
 * Generic holder for one expandable group: a parent value of type G, its child list of type S, and
 * whether the children are shown.
 */
package com.garlavo.modernzhdict.expand;

import java.util.List;

/**
 * 功能  一级item的entity
 */
public class ExpandGroupItemEntity <G,S>{
    private G parent;
    //二级条目
    private List<S> childList;
    //是否展开
    private boolean isExpand;

    public List<S> getChildList() {
        return childList;
    }

    public G getParent() {
        return parent;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setChildList(List<S> childList) {
        this.childList = childList;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setParent(G parent) {
        this.parent = parent;
    }
}
