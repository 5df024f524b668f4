/*
 * Flattens a list of string groups into one RecyclerView list of group title rows, each followed
 * by its child rows while the group is expanded. getItemCount walks the groups and rebuilds
 * mIndexMap, which maps each adapter position to a group index and a child index. onBindViewHolder
 * reads that map back to find the text to show. Clicking a row updates the group's expand flag and
 * the shared selectedIndex, then reports the position to the listener. setSelectedIndex and
 * setOnItemClickListener must be called before child rows are bound and before any row is clicked.
 */
package com.garlavo.modernzhdict.expand;

import android.graphics.Color;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.modernzhdict.R;

import java.util.List;

/**
 * 功能 RecyclerView实现二级列表的展开与收缩
 */
public class RecyclerExpandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //数据集合
    public List<ExpandGroupItemEntity<String, String>> mDataList;
    //存放position和同组group、child的位置信息
    public SparseArray<ExpandGroupIndexEntity> mIndexMap;
    /**
     * Called on every row click without a null check, so it must be set before clicks happen.
     */
    private RecyclerExpandAdapter.OnItemClickListener mOnItemClickListener;
    private final static int VIEW_TYPE_ITEM_GROUP = 0;
    private final static int VIEW_TYPE_ITEM_CONTENT = 1;


    /**
     * Holds the selected child; child rows matching it are drawn in red. Bind and click handlers
     * read it without a null check.
     */
    private ExpandGroupIndexEntity selectedIndex;

    public RecyclerExpandAdapter(List<ExpandGroupItemEntity<String, String>> data) {
        mDataList = data;
        mIndexMap = new SparseArray<>();
    }

    /**
     * 获取当前数据
     *
     * @return 数据
     */
    public List<ExpandGroupItemEntity<String, String>> getData() {
        return mDataList;
    }

    @Override
    public int getItemCount() {
        // Each group adds one title row plus its children if expanded; e.g. A (3 children,
        // expanded) and B (2, collapsed) give A at 0, its children at 1..3, B at 4, count 5.
        int count = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            ExpandGroupItemEntity<String, String> entity = mDataList.get(i);
            //同组group和child的位置信息
            mIndexMap.put(count, new ExpandGroupIndexEntity(i, -1, entity.getChildList() == null? 0: entity.getChildList().size()));

            count++;
            int childStart = count;

            if (entity.getChildList() != null && entity.isExpand()) {
                count += entity.getChildList().size();
            }
            //当前组中child的位置
            for (int k = childStart; k < count; k++) {
                // Child rows get 0-based indexes within the group; with A starting children at 1,
                // position 3 maps to (0, 2). Entries past the new count are not removed here.
                mIndexMap.put(k, new ExpandGroupIndexEntity(i, k - childStart, entity.getChildList() == null? 0: entity.getChildList().size()));
            }
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Repeats getItemCount's walk; in the A/B example, position 4 is not below A's end count
        // 4, so B's pass returns it as a group row.
        int count = 0;
        for (ExpandGroupItemEntity<String, String> entity : mDataList) {
            //本身
            count++;
            //一级布局
            if (position == count - 1) {
                return VIEW_TYPE_ITEM_GROUP;
            }
            //二级布局
            if (entity.getChildList() != null && entity.isExpand()) {
                count += entity.getChildList().size();
            }
            if (position < count) {
                return VIEW_TYPE_ITEM_CONTENT;
            }
        }
        // Reached only for a position at or past the total item count.
        throw new IllegalArgumentException("getItemViewType exception");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Relies on mIndexMap having been filled by getItemCount for the current data.
        ExpandGroupIndexEntity indexEntity = mIndexMap.get(position);
        int groupIndex = indexEntity.getGroupIndex();
        int childIndex = indexEntity.getChildIndex();
        ExpandGroupItemEntity<String, String> groupEntity = mDataList.get(groupIndex);

        if (holder instanceof GroupTitleViewHolder) {
            ((GroupTitleViewHolder) holder).mTextView.setText(groupEntity.getParent());
            //展开/收起箭头
            if (groupEntity.isExpand()) {
                ((GroupTitleViewHolder) holder).mImageView.setImageResource(R.drawable.ic_arrow_expand);
            } else {
                ((GroupTitleViewHolder) holder).mImageView.setImageResource(R.drawable.ic_arrow_fold);

            }
        } else if (holder instanceof ListItemViewHolder) {
            ((ListItemViewHolder) holder).mTextView.setText(groupEntity.getChildList().get(childIndex));
            // Compares against the stored group and child pair; a group click sets child 0, so
            // that group's first child turns red.
            if (selectedIndex.getGroupIndex() == mIndexMap.get(position).getGroupIndex() && selectedIndex.getChildIndex() == mIndexMap.get(position).getChildIndex()){
                ((ListItemViewHolder) holder).mTextView.setTextColor(Color.parseColor("#FF0000"));
            }else {
                ((ListItemViewHolder) holder).mTextView.setTextColor(Color.parseColor("#000000"));

            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder instanceof GroupTitleViewHolder) {
                    for (int i = 0; i < mDataList.size(); i++) {
                        if (i != position) {
                            mDataList.get(i).setExpand(false);
                        }
                    }
                    // Toggles only the clicked group; the loop above has already collapsed the
                    // others.
                    boolean expand = mDataList.get(groupIndex).isExpand();
                    mDataList.get(groupIndex).setExpand(!expand);
                    selectedIndex.setGroupIndex(groupIndex);
                    selectedIndex.setChildIndex(0);
                }else {
                    Log.w("点击的拼音是:",mDataList.get(groupIndex).getChildList().get(childIndex));
                    selectedIndex.setGroupIndex(groupIndex);
                    selectedIndex.setChildIndex(childIndex);
                }
                // Sends the position captured when the row was bound, not a fresh one.
                mOnItemClickListener.onClick(position);


            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the group title layout; every other type inflates the child layout.
        if (viewType == VIEW_TYPE_ITEM_GROUP) {
            return new GroupTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.expand_item_group_title, parent, false));
        } else {
            return new ListItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.expand_item_list_child, parent, false));
        }
    }


    /**
     * 重新设置数据并刷新视图
     */
    public void setData(List<ExpandGroupItemEntity<String,String>> data) {
        mDataList = data;
        // Clears old position entries; the next getItemCount rebuilds the map before rows are
        // bound again.
        mIndexMap.clear();

        notifyDataSetChanged();
    }

    /**
     * 一级标题viewHolder
     */
    public static class GroupTitleViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;
        ImageView mImageView;

        public GroupTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv_groupName);
            mImageView = itemView.findViewById(R.id.iv_expand_indicator);
        }
    }

    /**
     * 二级对应列表项viewHolder
     */
    public static class ListItemViewHolder extends RecyclerView.ViewHolder {

        TextView mTextView;

        public ListItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv_childListGridItem);
        }
    }

    /**
     * 设置item的点击监听器
     *
     * @param listener 监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * item点击回调接口
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setSelectedIndex(ExpandGroupIndexEntity selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
