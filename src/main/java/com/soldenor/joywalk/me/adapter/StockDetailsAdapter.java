/*
 * Binds single stock entries as inner rows of MyStockAdapter. Each StockDetailsInfo.ListBean shows
 * its time (HH:mm) and remark in one line. The amount is formatted by NumberUtils.keepPrecision
 * with argument 4 and then signed and colored by the symbol field.
 */
package com.soldenor.joywalk.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.tour.api.pass.StockDetailsInfo;
import com.peldevo.tour.common.adapter.BaseAdapter;
import com.peldevo.tour.common.util.DateUtil;
import com.peldevo.tour.common.util.NumberUtils;
import com.soldenor.joywalk.me.R;

//我的股权明细
public class StockDetailsAdapter extends BaseAdapter<StockDetailsInfo.ListBean
        , StockDetailsAdapter.StockDetailsHolder> {

    public StockDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onBindLayout() {
        return R.layout.item_stock_details;
    }

    @Override
    protected StockDetailsHolder onCreateHolder(View view) {
        return new StockDetailsHolder(view);
    }

    @Override
    protected void onBindData(StockDetailsHolder holder, StockDetailsInfo.ListBean listBean, int position) {
        holder.item_details_title.setText(DateUtil.pasTime(listBean.getCreated_at(), "HH:mm") + "  " + listBean.getRemark());
        // Symbol is compared as the string "2", calling equals on the value, so a null symbol
        // throws NullPointerException. Any other string, such as "1", takes the positive branch.
        if (listBean.getSymbol().equals("2")) {
            // keepPrecision runs before the sign is prepended, so the sign always comes first in
            // the shown text.
            holder.item_details_amount.setText("-" + NumberUtils.keepPrecision(listBean.getAmount(), 4));
            holder.item_details_amount.setTextColor(ContextCompat.getColor(mContext, R.color.color_FA5858));
        } else {
            holder.item_details_amount.setText("+" + NumberUtils.keepPrecision(listBean.getAmount(), 4));
            holder.item_details_amount.setTextColor(ContextCompat.getColor(mContext, R.color.color_2E3135));
        }

    }

    /**
     * Looks up views by the stock-specific ids, which differ from the ids used by the other detail
     * adapters.
     */
    class StockDetailsHolder extends RecyclerView.ViewHolder {

        TextView item_details_title;
        TextView item_details_amount;

        public StockDetailsHolder(@NonNull View itemView) {
            super(itemView);
            item_details_title = itemView.findViewById(R.id.mtv_item_stock_details_title);
            item_details_amount = itemView.findViewById(R.id.mtv_item_stock_details_amount);
        }
    }
}
