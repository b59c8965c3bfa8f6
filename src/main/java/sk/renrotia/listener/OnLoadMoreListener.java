/*
 * Single no-argument callback fired when more items should be loaded.
 */
package sk.renrotia.listener;

public interface OnLoadMoreListener {

    void onLoadMore();
}
