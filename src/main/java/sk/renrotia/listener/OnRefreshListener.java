package sk.renrotia.listener;

/**
 * refresh listener for pull-refresh function.
 */
public interface OnRefreshListener {

    /**
     * Takes no arguments, so implementers must hold whatever state the reload needs.
     */
    void onRefresh();
}
