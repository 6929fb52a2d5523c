/*
 * Inflates rows through DataBindingUtil, with the layout chosen per view type by getLayoutItemId,
 * and later recovers each binding from the row's root view to hand it to onBindItem. items is the
 * caller's list held by reference, so the adapter always shows that list's current content.
 */
package com.peldevo.tour.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding RecyclerView adapter over a view model's list; changes of that list reach it
 * through ObservableListUtil.
 */
public abstract class BaseBindAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    protected ObservableArrayList<T> items;

    public BaseBindAdapter(Context context, ObservableArrayList<T> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutItemId(viewType), parent, false);
        // An anonymous holder is enough, since the binding is found again from itemView rather
        // than stored in the holder.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Returns the binding attached to the root at inflation; a row not inflated through
        // DataBindingUtil would give null.
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; onBindViewHolder is then never called, so it needs no null
        // check.
        return items == null ? 0 : items.size();
    }

    /**
     * getItemViewType is not overridden here, so itemType is 0 unless a subclass overrides it.
     */
    protected abstract int getLayoutItemId(int itemType);

    protected abstract void onBindItem(B binding, T item, int position);
}
