/*
 * RecyclerView adapter for search results, where each row is a map: it shows "zi1" as the
 * character and a line built from "pinyin", "bushou" and "zongbihua". Taps and long presses pass
 * the row position to one OnItemClickListener.
 */
package com.garlavo.modernzhdict.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.modernzhdict.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.Logger;

public class SimpleRecyclerAdapter extends RecyclerView.Adapter<SimpleRecyclerAdapter.RecVH> {
    /**
     * The constructor stores the caller's list itself, so a later setData clears and refills that
     * same list object.
     */
    List data = new ArrayList();
    private OnItemClickListener itemListener;//RecyclerView点击监听器
    private Context context;

    @Override
    public void onBindViewHolder(RecVH holder, final int position) {
        // Values are joined into strings, so a missing key shows as "null" rather than failing.
        holder.hanziView.setText("" + ((Map) data.get(position)).get("zi1"));
        // For example, pinyin "zhōng", bushou "丨" and zongbihua 4 give " 拼音[zhōng],部首丨,笔画4画".
        String desc = " 拼音[" + ((Map) data.get(position)).get("pinyin") +
                "],部首" + ((Map) data.get(position)).get("bushou") +
                ",笔画" + ((Map) data.get(position)).get("zongbihua") + "画";
        holder.descView.setText(desc);
        // position is fixed when the row is bound, and setOnItemClickListener must be called
        // before any tap, since itemListener is used without a check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onClick(position);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Because false is returned, the view still handles the release of the press,
                // which can deliver onClick as well.
                itemListener.onItemLongClick(position);
                //不消费长按事件
                return false;
            }
        });
    }

    @Override
    public RecVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_resultlist_item, parent, false);
        return new RecVH(view);
    }

    public SimpleRecyclerAdapter(Context c, List<Map<String, Object>> list) {
        this.data = list;
        this.context = c;
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor, so that list must not be null.
        return data.size();
    }

    /**
     * list must not be null. The old contents are dropped before the new ones are added; the list
     * the adapter already holds is kept as it is.
     */
    public void setData(List<Map<String, Object>> list) {
        if (list != data) {
            data.clear();
            data.addAll(list);
        }
        notifyDataSetChanged();
        Logger.debug("notifyDataSetChanged========");
    }

    public static class RecVH extends RecyclerView.ViewHolder {
        TextView hanziView;
        TextView descView;

        public RecVH(View itemView) {
            super(itemView);
            hanziView = itemView.findViewById(R.id.tv_hanzi_name);
            descView = itemView.findViewById(R.id.tv_hanzi_desc);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
        void onItemLongClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
