/*
 * Binds single income or expenditure entries as inner rows of IncomeExpenditureAdapter. Each
 * MemberGoldDetailInfo.ListBean shows its time (HH:mm) and remark in one line. Its amount is
 * signed and colored by its symbol field.
 */
package com.soldenor.joywalk.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.tour.api.task.MemberGoldDetailInfo;
import com.peldevo.tour.common.adapter.BaseAdapter;
import com.peldevo.tour.common.util.DateUtil;
import com.soldenor.joywalk.me.R;

//行者金账户收入支出明细
public class IncomeExpenditureDetailsAdapter extends BaseAdapter<MemberGoldDetailInfo.ListBean, IncomeExpenditureDetailsAdapter.IncomeExpenditureDetailsHolder> {

    public IncomeExpenditureDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onBindLayout() {
        return R.layout.item_income_expenditure_details;
    }

    @Override
    protected IncomeExpenditureDetailsHolder onCreateHolder(View view) {
        return new IncomeExpenditureDetailsHolder(view);
    }

    @Override
    protected void onBindData(IncomeExpenditureDetailsHolder holder, MemberGoldDetailInfo.ListBean listBean, int position) {
        holder.mtvItemDetailsTitle.setText(DateUtil.pasTime(listBean.getCreated_at(), "HH:mm") + "  " + listBean.getRemark());
        // Only symbol 2 is treated as outgoing: amount 10 shows "-10" in FA5858. Any other value,
        // such as 1 or 0, shows "+10" in 2E3135. The symbol is compared as an int here, whereas
        // StockDetailsAdapter compares a string.
        if (listBean.getSymbol() == 2) {
            holder.mtvItemDetailsAmount.setText("-" + listBean.getAmount());
            holder.mtvItemDetailsAmount.setTextColor(ContextCompat.getColor(mContext, R.color.color_FA5858));
        } else {
            holder.mtvItemDetailsAmount.setText("+" + listBean.getAmount());
            holder.mtvItemDetailsAmount.setTextColor(ContextCompat.getColor(mContext, R.color.color_2E3135));
        }

    }

    /**
     * Caches the title and amount views found once per inflated row.
     */
    class IncomeExpenditureDetailsHolder extends RecyclerView.ViewHolder {

        TextView mtvItemDetailsTitle;
        TextView mtvItemDetailsAmount;

        public IncomeExpenditureDetailsHolder(@NonNull View itemView) {
            super(itemView);
            mtvItemDetailsTitle = itemView.findViewById(R.id.mtv_item_details_title);
            mtvItemDetailsAmount = itemView.findViewById(R.id.mtv_item_details_amount);
        }
    }
}
