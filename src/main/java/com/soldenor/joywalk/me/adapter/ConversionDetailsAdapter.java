/*
 * Binds exchange records grouped by day. Each ConversionDetailsInfo shows its creation date as
 * yyyy-MM-dd and fills a nested RecyclerView with a new ChangeDetailsListAdapter holding that
 * item's list. Rows come from the ObservableArrayList given to the constructor.
 */
package com.soldenor.joywalk.me.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.tour.api.pass.ConversionDetailsInfo;
import com.peldevo.tour.common.adapter.BaseBindAdapter;
import com.peldevo.tour.common.util.DateUtil;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.databinding.ItemConversionDetailsBinding;

/**
 * 兑换明细
 */

public class ConversionDetailsAdapter extends BaseBindAdapter<ConversionDetailsInfo, ItemConversionDetailsBinding> {

    public ConversionDetailsAdapter(Context context, ObservableArrayList<ConversionDetailsInfo> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutItemId(int itemType) {
        return R.layout.item_conversion_details;
    }

    @Override
    protected void onBindItem(ItemConversionDetailsBinding itemBinding, ConversionDetailsInfo item, int position) {
        itemBinding.mtvItemDate.setText(DateUtil.pasTime(item.getCreated_at(), "yyyy-MM-dd"));
        // A fresh layout manager and inner adapter are made on every bind, so a recycled row's
        // nested list is replaced outright rather than updated.
        itemBinding.mrvItemDetails.setLayoutManager(new LinearLayoutManager(context));
        ChangeDetailsListAdapter adapter = new ChangeDetailsListAdapter(context);
        adapter.addAll(item.getList());
        itemBinding.mrvItemDetails.setAdapter(adapter);
    }
}
