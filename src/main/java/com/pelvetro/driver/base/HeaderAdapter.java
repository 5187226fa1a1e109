/*
 * RecyclerView adapter base that can show one optional header view at adapter position 0, ahead of
 * a list of items, and leaves item view creation and binding to subclasses. Setting a header
 * shifts every position by one: getItemCount adds one, getItemViewType returns 0 for the header
 * and 1 for all other rows, and getDataPosition subtracts one to get back to the items index. The
 * header gets a full row in grid and staggered-grid layouts. Item clicks are reported with the
 * data index and the item, not the adapter position.
 */
package com.pelvetro.driver.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class HeaderAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setItems stores the caller's list itself, so a later appendItems adds to that same list.
     */
    private List<T> items = new ArrayList<>();
    /**
     * Null means there is no header, and every position offset in this class depends on that.
     */
    private View headerView;
    private OnItemClickListener itemClickListener;

    /**
     * The header is announced to the RecyclerView as an insertion at position 0.
     */
    public void setHeaderView(View view) {
        headerView = view;
        notifyItemInserted(0);
    }

    /**
     * Layout position minus one when a header exists; for example, with a header, layout position
     * 3 maps to items index 2.
     */
    public int getDataPosition(RecyclerView.ViewHolder holder) {
        int pos = holder.getLayoutPosition();
        if (headerView != null) {
            pos--;
        }
        return pos;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void appendItems(List<T> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void setItems(List<T> newItems) {
        items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, five items with a header give a count of 6.
        return headerView == null ? items.size() : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 marks the header and 1 marks every data row; the span lookup,
        // onBindViewHolder and onCreateViewHolder all rely on these two values.
        if (headerView != null && position == 0) {
            return 0;
        }
        return 1;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager is read only here, so it must be set on the RecyclerView before this
        // adapter is attached for the header span to apply.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header spans all columns and each item takes one; with a span count of
                    // 3, the header gets 3 and each item gets 1.
                    return getItemViewType(position) == 0 ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The header view is supplied whole through setHeaderView and needs no binding.
        if (getItemViewType(position) == 0) {
            return;
        }
        // The data index is captured at bind time, and the click listener below reuses the same
        // value.
        final int dataPosition = getDataPosition(holder);
        final T item = items.get(dataPosition);
        bindItemViewHolder(holder, dataPosition, item);
        if (itemClickListener != null) {
            // A new listener is set on every bind, so a recycled view reports the item it
            // currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(dataPosition, item);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The single shared headerView is wrapped; all other view types go to the subclass
        // factory.
        if (headerView != null && viewType == 0) {
            return new HeaderViewHolder(headerView);
        }
        return createItemViewHolder(parent, viewType);
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only staggered-grid params carry a full-span flag; the view at layout position 0 spans
        // all columns, and any other view is set back to one column because views are recycled.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(holder.getLayoutPosition() == 0);
        }
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, T item);

    /**
     * Holder for the header view; nothing is bound to it.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View item) {
            super(item);
        }
    }

    /**
     * Receives the data index, with the header excluded, and the clicked item.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position, T data);
    }
}
