package com.peldevo.tour.common.binding.viewadapter.recycleview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapter giving a RecyclerView a linear layout manager, vertical unless isHorizontal.
 */
public class ViewAdapter {

    public static void setLinearLayoutManager(RecyclerView recyclerView, boolean isHorizontal) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                isHorizontal ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
    }
}
