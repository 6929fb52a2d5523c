/*
 * Binds individual exchange entries as inner rows of MyChangeMonthAdapter. Unlike the other detail
 * adapters, the remark and the date sit in separate TextViews, and the date includes month and day
 * as well as time. The amount is signed and colored by the symbol field.
 */
package com.soldenor.joywalk.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.tour.api.pass.WalletRmbDetailsInfo;
import com.peldevo.tour.common.adapter.BaseAdapter;
import com.peldevo.tour.common.util.DateUtil;
import com.soldenor.joywalk.me.R;

//兑换明细列
public class MyChangeDetailsAdapter extends BaseAdapter<WalletRmbDetailsInfo.ListBean, MyChangeDetailsAdapter.MyChangeDetailsHolder> {

    public MyChangeDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onBindLayout() {
        return R.layout.item_my_change_details;
    }

    @Override
    protected MyChangeDetailsHolder onCreateHolder(View view) {
        return new MyChangeDetailsHolder(view);
    }

    @Override
    protected void onBindData(MyChangeDetailsHolder holder, WalletRmbDetailsInfo.ListBean listBean, int position) {
        holder.mtvItemDetailsTitle.setText(listBean.getRemark());
        // Uses the "M月d日 HH:mm" pattern, so single-digit months and days are not zero-padded while
        // hours and minutes are.
        holder.mtvItemDetailsDate.setText(DateUtil.pasTime(listBean.getCreated_at(), "M月d日 HH:mm"));
        // Symbol 2 means a deduction shown as "-amount" in FA5858; every other value shows
        // "+amount" in 2E3135, e.g. symbol 1 with amount 5 gives "+5".
        if (listBean.getSymbol() == 2) {
            holder.mtvItemDetailsAmount.setText("-" + listBean.getAmount());
            holder.mtvItemDetailsAmount.setTextColor(ContextCompat.getColor(mContext, R.color.color_FA5858));
        } else {
            holder.mtvItemDetailsAmount.setText("+" + listBean.getAmount());
            holder.mtvItemDetailsAmount.setTextColor(ContextCompat.getColor(mContext, R.color.color_2E3135));
        }
    }

    /**
     * Holds three views (title, date and amount), looked up once when the row is inflated.
     */
    class MyChangeDetailsHolder extends RecyclerView.ViewHolder {

        TextView mtvItemDetailsTitle;
        TextView mtvItemDetailsDate;
        TextView mtvItemDetailsAmount;

        public MyChangeDetailsHolder(@NonNull View itemView) {
            super(itemView);
            mtvItemDetailsTitle = itemView.findViewById(R.id.mtv_item_details_title);
            mtvItemDetailsDate = itemView.findViewById(R.id.mtv_item_details_date);
            mtvItemDetailsAmount = itemView.findViewById(R.id.mtv_item_details_amount);
        }
    }
}
