/*
 * Binds the inner rows of one exchange-record group. Each ChangeDetailsInfo.ListBean shows its
 * creation time as HH:mm followed by its remark, and its amount with a leading minus in the FA5858
 * color. ConversionDetailsAdapter creates one of these for every outer item it binds.
 */
package com.soldenor.joywalk.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.tour.api.pass.ChangeDetailsInfo;
import com.peldevo.tour.common.adapter.BaseAdapter;
import com.peldevo.tour.common.util.DateUtil;
import com.soldenor.joywalk.me.R;

/**
 * 兑换明细明细
 */

public class ChangeDetailsListAdapter extends BaseAdapter<ChangeDetailsInfo.ListBean, ChangeDetailsListAdapter.ChangeDetailsListHolder> {

    public ChangeDetailsListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onBindLayout() {
        return R.layout.item_change_details_list;
    }

    @Override
    protected ChangeDetailsListHolder onCreateHolder(View view) {
        return new ChangeDetailsListHolder(view);
    }

    @Override
    protected void onBindData(ChangeDetailsListHolder holder, ChangeDetailsInfo.ListBean listBean, int position) {
        // Time and remark share one TextView, separated by two spaces, e.g. "09:30  " plus the
        // remark.
        holder.item_details_title.setText(DateUtil.pasTime(listBean.getCreated_at(), "HH:mm") + "  " + listBean.getRemark());
        // Every row is shown as a deduction. There is no symbol check here, unlike
        // IncomeExpenditureDetailsAdapter.
        holder.item_details_amount.setText("-" + listBean.getAmount());
        holder.item_details_amount.setTextColor(ContextCompat.getColor(mContext, R.color.color_FA5858));
    }

    /**
     * Looks up both TextViews once per inflated row, so binding only sets text and color.
     */
    class ChangeDetailsListHolder extends RecyclerView.ViewHolder {

        TextView item_details_title;
        TextView item_details_amount;

        public ChangeDetailsListHolder(@NonNull View itemView) {
            super(itemView);
            item_details_title = itemView.findViewById(R.id.mtv_item_details_title);
            item_details_amount = itemView.findViewById(R.id.mtv_item_details_amount);
        }
    }
}
