package sk.renrotia.listener;

import android.view.View;

/**
 * load-more footview interface. you can custom the load-more footview.
 */
public interface ILoadMoreFooter {

    /**
     * Returns the view for this footer; the callbacks below tell it about load state changes.
     */
    View getFootView();

    /**
     * on start loading data.
     */
    void onLoading();

    /**
     * on load-more data complete.
     */
    void onComplete();

    /**
     * on load-more to first page.
     */
    void onReset();

    /**
     * on no more data to load.
     */
    void onNoMore();

}
