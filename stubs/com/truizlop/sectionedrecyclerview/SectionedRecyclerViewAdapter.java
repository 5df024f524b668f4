// Stand-in for com.truizlop.sectionedrecyclerview, which can't be had here (it is not served by
// Maven Central). It is a RecyclerView adapter that lays its rows out as sections, each a header,
// its items and an optional footer, and hands each row to the subclass's section methods.
package com.truizlop.sectionedrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedRecyclerViewAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_SECTION_HEADER = -1;
    private static final int TYPE_SECTION_FOOTER = -2;
    private static final int TYPE_ITEM = -3;

    /**
     * For each adapter position: its section, its index within the section (items only), and
     * whether it is the section's header or footer.
     */
    private int[] sectionForPosition;
    private int[] positionWithinSection;
    private boolean[] isHeader;
    private boolean[] isFooter;
    private int count;

    /**
     * True while the position map is out of date. The map is built lazily, since the subclass's
     * data is not set yet when this constructor runs.
     */
    private boolean dirty = true;

    public SectionedRecyclerViewAdapter() {
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                dirty = true;
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                dirty = true;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                dirty = true;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                dirty = true;
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                dirty = true;
            }
        });
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent,
            int viewType);

    protected abstract RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent,
            int viewType);

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent,
            int viewType);

    protected abstract void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder,
            int section);

    protected abstract void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder,
            int section);

    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section,
            int position);

    /**
     * Rebuilds the position map from the subclass's sections if the data changed since the last
     * build.
     */
    private void setupIndices() {
        if (!dirty) {
            return;
        }
        int total = 0;
        int sections = getSectionCount();
        for (int s = 0; s < sections; s++) {
            total += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        sectionForPosition = new int[total];
        positionWithinSection = new int[total];
        isHeader = new boolean[total];
        isFooter = new boolean[total];

        int position = 0;
        for (int s = 0; s < sections; s++) {
            setEntry(position++, s, 0, true, false);
            int items = getItemCountForSection(s);
            for (int i = 0; i < items; i++) {
                setEntry(position++, s, i, false, false);
            }
            if (hasFooterInSection(s)) {
                setEntry(position++, s, 0, false, true);
            }
        }
        count = total;
        dirty = false;
    }

    private void setEntry(int position, int section, int indexInSection, boolean header,
            boolean footer) {
        sectionForPosition[position] = section;
        positionWithinSection[position] = indexInSection;
        isHeader[position] = header;
        isFooter[position] = footer;
    }

    @Override
    public int getItemCount() {
        setupIndices();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        setupIndices();
        if (isHeader[position]) {
            return TYPE_SECTION_HEADER;
        }
        if (isFooter[position]) {
            return TYPE_SECTION_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        }
        if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setupIndices();
        int section = sectionForPosition[position];
        if (isHeader[position]) {
            onBindSectionHeaderViewHolder(holder, section);
        } else if (isFooter[position]) {
            onBindSectionFooterViewHolder(holder, section);
        } else {
            onBindItemViewHolder(holder, section, positionWithinSection[position]);
        }
    }

    public boolean isSectionHeaderPosition(int position) {
        setupIndices();
        return isHeader[position];
    }

    public boolean isSectionFooterPosition(int position) {
        setupIndices();
        return isFooter[position];
    }
}
