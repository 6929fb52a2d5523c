/*
 * Builds a callback that, once added to an ObservableList, turns each list change into the
 * matching adapter notification so the RecyclerView redraws only what changed.
 */
package com.peldevo.tour.common.util;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards the changes of an ObservableList to a RecyclerView adapter.
 */
public class ObservableListUtil {

    /**
     * The adapter must show the list's items at the same positions, since positions and counts
     * pass through unchanged; 2 items inserted at 5 become notifyItemRangeInserted(5, 2).
     */
    public static <T extends ObservableList> ObservableList.OnListChangedCallback<T> getListChangedCallback(final RecyclerView.Adapter adapter) {
        return new ObservableList.OnListChangedCallback<T>() {
            @Override
            public void onChanged(T sender) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(T sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(T sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(T sender, int fromPosition, int toPosition, int itemCount) {
                // A move is passed on as a full refresh rather than as per-item moves.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(T sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        };
    }
}
