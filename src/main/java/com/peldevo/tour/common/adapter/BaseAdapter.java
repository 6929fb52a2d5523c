/*
 * Inflates every row from the one layout onBindLayout returns, whatever the viewType, then hands
 * the view to onCreateHolder and each item with its position to onBindData. The list only grows
 * through addAll, and each call refreshes the whole list.
 */
package com.peldevo.tour.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over its own list: subclasses give the row layout, the holder and the
 * binding of one item.
 */
public abstract class BaseAdapter<E, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    /**
     * Owned by the adapter: addAll copies the given items into it.
     */
    protected List<E> mList = new ArrayList<>();

    public BaseAdapter(Context context) {
        mContext = context;
    }

    public void addAll(List<E> list) {
        // A null list is ignored and no refresh is sent.
        if (list != null) {
            mList.addAll(list);
            // Rebinds every visible row, not only the appended ones.
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent still supplies
        // the layout params.
        View view = LayoutInflater.from(mContext).inflate(onBindLayout(), parent, false);
        return onCreateHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindData(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected abstract int onBindLayout();

    protected abstract VH onCreateHolder(View view);

    protected abstract void onBindData(VH holder, E item, int position);
}
