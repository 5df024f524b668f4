/*
 * Shows a list of groups as a sectioned RecyclerView: each SectionGroupItemEntity becomes a header
 * row, with its parent text, child count and an arrow, followed by one grid cell per child map.
 * Tapping a header flips that entity's expand flag, then calls setData on the same list so every
 * header and cell is rebound. Folded sections keep their cells bound but hide them. Child taps go
 * to the registered OnItemClickListener with the section and item indices. The caller and the
 * adapter share the list, so the caller sees expand changes made here and can read them back
 * through getData.
 */
package com.garlavo.modernzhdict.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.modernzhdict.R;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.List;
import java.util.Map;

public class GroupItemsSectionAdapter extends SectionedRecyclerViewAdapter {

    private Context mContext;
    /**
     * Each entry is one section, in display order; its child list supplies the section's cells.
     */
    protected List<SectionGroupItemEntity<String, Map<String,Object>>>  mDataList;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onClick(int section, int item);
    }

    public GroupItemsSectionAdapter(
        Context context,
        List<SectionGroupItemEntity<String,Map<String,Object>>> data) {
        mContext = context;
        mDataList = data;
    }

    public List<SectionGroupItemEntity<String,Map<String,Object>>> getData(){
        return mDataList;
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Counts every child, even when the section is folded, so hiding is done per cell at bind
        // time and not by reporting fewer items.
        return mDataList.get(section).getChildList().size();
    }

    @Override
    protected int getSectionCount() {
        return mDataList.size();
    }

    @Override
    protected boolean hasFooterInSection(int i) {
        // Every section reports no footer, which matches the empty footer bind and the null footer
        // holder below.
        return false;
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder,
        final int section, final int item) {
        Map<String,Object> childData = mDataList.get(section).getChildList().get(item);
        // The colour comes from the first match: red if "iszi1std" is the string "1"; otherwise
        // purple if "iszi2std" is "1" and "zi1" differs from "zi2"; otherwise gray. Example:
        // iszi1std "0", iszi2std "1", zi1 "A", zi2 "B" gives purple, and the same values with zi2
        // "A" give gray. The test calls equals on the stored value, so only a String "1" matches.
        if(childData.get("iszi1std").equals("1")){
            ((GridChildViewHolder) holder).textView
                .setTextColor(mContext.getResources().getColor(R.color.text_red_ff3b30));
        }else if(childData.get("iszi2std").equals("1") &&
            !childData.get("zi1").equals(childData.get("zi2"))){
            ((GridChildViewHolder) holder).textView
                .setTextColor(mContext.getResources().getColor(R.color.text_purple_660099));
        }else{
            ((GridChildViewHolder) holder).textView
                .setTextColor(mContext.getResources().getColor(R.color.text_gray_999999));
        }
        ((GridChildViewHolder) holder).textView.setText(childData.get("zi1")+"");

        //set params
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // A folded cell is both GONE and zero-sized in its layout params, so the grid leaves no
        // blank space for it. Expanding restores WRAP_CONTENT in both directions.
        if(mDataList.get(section).isExpand()){
            holder.itemView.setVisibility(View.VISIBLE);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else {
            holder.itemView.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }
        //grid child item click listener
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Section and item are final copies taken at bind time, so the click reports the
                // position this holder was last bound to.
                mOnItemClickListener.onClick(section,item);
            }
        });
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, final int section) {

        // The cast holds because header holders are only made by onCreateSectionHeaderViewHolder
        // below.
        MyHeaderViewHolder viewHolder = (MyHeaderViewHolder) holder;

        viewHolder.mNameView.setText(mDataList.get(section).getParent());
        // Shows the full child count whether or not the section is expanded.
        viewHolder.mCountView.setText(mDataList.get(section).getChildList().size()+"");
        boolean isExpand = mDataList.get(section).isExpand();
        if(isExpand){
            viewHolder.mImageView.setImageResource(R.drawable.ic_arrow_section_expand);
        }else {
            viewHolder.mImageView.setImageResource(R.drawable.ic_arrow_section_fold);
        }
        //section item click listener
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // The flag is read again at click time rather than taken from the bind-time variable,
            // so repeated taps keep toggling correctly.
            @Override
            public void onClick(View v) {
                //get expand status
                boolean isExpand = mDataList.get(section).isExpand();
                //change expand status
                mDataList.get(section).setExpand(!isExpand);
                //refresh adapter
                setData(mDataList);
            }
        });
    }

    @Override
    protected MyHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent,
        int viewType) {
        View v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.section_item_group_title, parent, false);
        return new MyHeaderViewHolder(v);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent,
        int viewType) {
        return null;
    }

    @Override
    protected GridChildViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.section_item_grid_child, parent, false);
        return new GridChildViewHolder(v);
    }

    public static class MyHeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mNameView;
        TextView mCountView;

        public MyHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            mNameView = itemView.findViewById(R.id.tv_sectionName);
            mCountView = itemView.findViewById(R.id.tv_section_childlist_counts);
            mImageView = itemView.findViewById(R.id.iv_section_expand_indicator);
        }
    }

    /**
     * Item binding casts to this type, which only onCreateItemViewHolder creates.
     */
    private class GridChildViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public GridChildViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_childListGridItem);
        }
    }

    /**
     * Replaces the list reference and requests a full rebind. Header clicks pass the current list
     * back in, only to trigger that refresh.
     */
    public void setData(List<SectionGroupItemEntity<String,Map<String,Object>>> data) {
        this.mDataList = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
