/*
 * Passes the count, view types, holder creation, binding and attachment straight to the inner
 * adapter, so the wrapper's positions are the same as the inner adapter's. Only the inner
 * adapter's full-change notice is forwarded, as notifyDataSetChanged. The item-range callbacks are
 * not overridden, so nothing happens for them.
 */
package sk.renrotia.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Wraps an adapter: shows the inner adapter's rows and passes on its notice that the data changed.
 */
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mInnerAdapter;

    @SuppressWarnings("unchecked")
    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        // Registered at construction, so the inner adapter's notifyDataSetChanged, as
        // HomepageAdapter.setData sends, reaches the RecyclerView through this wrapper.
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * MainActivityTest uses this to reach HomepageAdapter and call setData.
     */
    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inner adapter both creates and binds each holder, so the holder types always match.
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mInnerAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return mInnerAdapter.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Forwarded so that the inner adapter, such as HomepageAdapter, can set its grid span
        // lookup.
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
    }
}
