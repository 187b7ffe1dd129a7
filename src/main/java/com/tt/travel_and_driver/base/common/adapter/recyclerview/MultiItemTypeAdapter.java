/*
 * Picks a row's type by asking the registered delegates in view-type order, creates the holder
 * from the chosen delegate's layout, and binds it through that delegate's convert. Click and
 * long-click listeners are attached once per holder and read the current adapter position when
 * clicked. They report to whatever listener is set at that moment.
 */
package com.tt.travel_and_driver.base.common.adapter.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ItemViewDelegate;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * RecyclerView adapter whose rows come from registered delegates: each view type has one delegate,
 * and an item gets the type of the first delegate that accepts it.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    // Several names for the same context and list, as the subclasses read them.
    public Context mContext;
    public Context context;
    public Context adapterContext;
    public List<T> mDatas;
    public List<T> datas;

    /**
     * Keyed by view type. SparseArray keeps its keys sorted, so both lookups and the search in
     * getItemViewType go in ascending type order.
     */
    private final SparseArray<ItemViewDelegate<T>> delegates = new SparseArray<>();
    public OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.context = context;
        this.adapterContext = context;
        this.mDatas = datas;
        this.datas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(int viewType, ItemViewDelegate<T> delegate) {
        delegates.put(viewType, delegate);
        return this;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        // Uses the current count as the type, so delegates added this way get types 0, 1, 2 in
        // order.
        return addItemViewDelegate(delegates.size(), delegate);
    }

    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        // The lowest view type whose delegate accepts the item wins; for example, if types 0 and 1
        // both accept an item, the row gets type 0.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        // An item that no delegate accepts fails here instead of producing a row.
        throw new IllegalArgumentException("No ItemViewDelegate matches position " + position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewDelegate<T> delegate = delegates.get(viewType);
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, delegate.getItemViewLayoutId());
        holder.itemView.setOnClickListener(v -> {
            // Read at click time, since the holder may have moved. NO_POSITION, for example during
            // a removal, means the click is ignored.
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, holder, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Without a listener or a valid position, the long click is not consumed.
            return mOnItemClickListener != null && position != RecyclerView.NO_POSITION
                    && mOnItemClickListener.onItemLongClick(v, holder, position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binds through the delegate for the holder's own type, which is the delegate that created
        // it.
        delegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the list is never read.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
