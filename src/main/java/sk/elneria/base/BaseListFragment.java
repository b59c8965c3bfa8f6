/*
 * Uses the fragment_list layout. initView finds the swipe layout and the list, lets the subclass
 * set a layout manager, wraps getAdapter()'s result and installs it. It then hooks requestData to
 * the pull gesture and calls requestData once. The subclass hooks therefore run in this order:
 * initLayoutManager, getAdapter, requestData.
 */
package sk.elneria.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vellavel.mentaltest.R;

import sk.renrotia.recyclerview.LRecyclerViewAdapter;

/**
 * A pull-to-refresh list. The subclass's adapter is wrapped in mRecyclerViewAdapter, and
 * requestData runs when the list first shows and on each pull.
 */
public abstract class BaseListFragment extends BaseFragment {
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected LRecyclerViewAdapter mRecyclerViewAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView(View view) {
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mRecyclerView = view.findViewById(R.id.list_recycler);
        // Must come before setAdapter. Installing the adapter triggers onAttachedToRecyclerView,
        // which LRecyclerViewAdapter forwards, so HomepageAdapter can find the grid there and
        // install its span lookup.
        initLayoutManager();
        // getAdapter is called only once, so the subclass must later fill the same adapter it
        // returns here.
        mRecyclerViewAdapter = new LRecyclerViewAdapter(getAdapter());
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        // Runs after the adapter is in place, so data delivered by requestData shows up right
        // away.
        requestData();
    }

    protected abstract RecyclerView.Adapter getAdapter();

    protected abstract void requestData();

    protected abstract void initLayoutManager();
}
