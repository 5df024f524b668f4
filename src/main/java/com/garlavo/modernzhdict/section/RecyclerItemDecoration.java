/*
 * Spaces every item in a RecyclerView by a fixed pixel amount, the same for every position.
 */
package com.garlavo.modernzhdict.section;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemDecoration extends RecyclerView.ItemDecoration{
    private int itemSpace;
    private int itemNum;

    public RecyclerItemDecoration(int itemSpace,int itemNumInRow) {
        this.itemSpace = itemSpace;
        this.itemNum = itemNumInRow;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Worked example: itemSpace 10 gives 5 on each side, so neighbours sit 10 apart
        // horizontally and rows 20 apart vertically. An odd value such as 11 still gives 5 per
        // side, because the division is on ints.
        super.getItemOffsets(outRect, view, parent, state);
        //左右的偏移量设置为itemSpace/2,上下的偏移量设置为itemSpace
        outRect.set(itemSpace/2, itemSpace, itemSpace/2, itemSpace);
    }
}
