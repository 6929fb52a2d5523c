/*
 * Binds stock records grouped by day. Each MyStockInfo shows its date as yyyy-MM-dd above a nested
 * RecyclerView backed by a new StockDetailsAdapter filled with that item's list.
 */
package com.soldenor.joywalk.me.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.tour.api.pass.MyStockInfo;
import com.peldevo.tour.common.adapter.BaseBindAdapter;
import com.peldevo.tour.common.util.DateUtil;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.databinding.ItemMyStockBinding;

public class MyStockAdapter extends BaseBindAdapter<MyStockInfo, ItemMyStockBinding> {

    public MyStockAdapter(Context context, ObservableArrayList<MyStockInfo> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutItemId(int itemType) {
        return R.layout.item_my_stock;
    }

    @Override
    protected void onBindItem(ItemMyStockBinding itemBinding, MyStockInfo item, int position) {
        itemBinding.mtvItemStockDate.setText(DateUtil.pasTime(item.getCreated_at(), "yyyy-MM-dd"));
        // Layout manager and adapter are recreated on each bind, so a reused row shows only the
        // current item's entries.
        itemBinding.mrvItemStockDetails.setLayoutManager(new LinearLayoutManager(context));
        StockDetailsAdapter adapter = new StockDetailsAdapter(context);
        adapter.addAll(item.getList());
        itemBinding.mrvItemStockDetails.setAdapter(adapter);
    }
}
