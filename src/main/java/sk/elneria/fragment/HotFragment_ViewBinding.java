/*
 * Finds HotFragment's recyclerView in the given root view and stores it in mRecyclerView. unbind
 * clears it and throws IllegalStateException if called a second time. Only the two-argument
 * constructor exists, so the root view must be passed, as BaseFragment's ButterKnife.bind(this,
 * view) does.
 */
package sk.elneria.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavel.mentaltest.R;

/**
 * Binds HotFragment's list view. unbind() drops the reference set here.
 */
public class HotFragment_ViewBinding implements Unbinder {
  private HotFragment target;

  @UiThread
  public HotFragment_ViewBinding(HotFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
