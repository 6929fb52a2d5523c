/*
 * Binds income and expenditure records grouped by day. Each IncomeExpenditureDetails shows its
 * date as yyyy-MM-dd and a nested RecyclerView backed by a new IncomeExpenditureDetailsAdapter
 * filled with its list. This follows the same pattern as ConversionDetailsAdapter and
 * MyStockAdapter.
 */
package com.soldenor.joywalk.me.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.tour.api.task.IncomeExpenditureDetails;
import com.peldevo.tour.common.adapter.BaseBindAdapter;
import com.peldevo.tour.common.util.DateUtil;
import com.soldenor.joywalk.me.R;
import com.soldenor.joywalk.me.databinding.ItemIncomeExpenditureBinding;

public class IncomeExpenditureAdapter extends BaseBindAdapter<IncomeExpenditureDetails, ItemIncomeExpenditureBinding> {

    public IncomeExpenditureAdapter(Context context, ObservableArrayList<IncomeExpenditureDetails> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutItemId(int itemType) {
        return R.layout.item_income_expenditure;
    }

    @Override
    protected void onBindItem(ItemIncomeExpenditureBinding itemBinding, IncomeExpenditureDetails item, int position) {
        itemBinding.mtvItemDate.setText(DateUtil.pasTime(item.getCreated_at(), "yyyy-MM-dd"));
        // Layout manager and inner adapter are rebuilt on each bind, so reused rows never show a
        // previous item's entries.
        itemBinding.mrvItemDetails.setLayoutManager(new LinearLayoutManager(context));
        IncomeExpenditureDetailsAdapter adapter = new IncomeExpenditureDetailsAdapter(context);
        adapter.addAll(item.getList());
        itemBinding.mrvItemDetails.setAdapter(adapter);
    }
}
