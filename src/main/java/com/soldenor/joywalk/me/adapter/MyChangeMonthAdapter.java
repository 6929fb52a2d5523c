/*
 * Binds exchange records grouped by month. Each MyChangeDetailsInfo shows its creation date as a
 * year-and-month header and a nested RecyclerView filled with a new MyChangeDetailsAdapter over
 * its list. This is the only outer adapter here that turns off nested scrolling on the inner list.
 */
package com.soldenor.joywalk.me.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.tour.api.pass.MyChangeDetailsInfo;
import com.peldevo.tour.common.adapter.BaseBindAdapter;
import com.peldevo.tour.common.util.DateUtil;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.databinding.ItemMyChangeMonthBinding;

/**
 * 我的兑换数据
 */

public class MyChangeMonthAdapter extends BaseBindAdapter<MyChangeDetailsInfo, ItemMyChangeMonthBinding> {

    public MyChangeMonthAdapter(Context context, ObservableArrayList<MyChangeDetailsInfo> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutItemId(int itemType) {
        return R.layout.item_my_change_month;
    }

    @Override
    protected void onBindItem(ItemMyChangeMonthBinding itemBinding, MyChangeDetailsInfo item, int position) {
        itemBinding.mtvItemMyChangeMouth.setText(DateUtil.pasTime(item.getCreated_at(), "yyyy年MM月"));
        itemBinding.mrvItemMyChangeDetails.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling disabled, the inner RecyclerView does not take part in nested
        // scrolling, so scroll gestures move the outer container instead.
        itemBinding.mrvItemMyChangeDetails.setNestedScrollingEnabled(false);
        // A new inner adapter is built on each bind, so recycled month rows are fully repopulated.
        MyChangeDetailsAdapter adapter = new MyChangeDetailsAdapter(context);
        adapter.addAll(item.getList());
        itemBinding.mrvItemMyChangeDetails.setAdapter(adapter);
    }
}
