/*
 * Looks up ResultActivity's layout, result text and two buttons by id and stores them in its
 * fields. Clicks on both buttons go to the one onViewClicked(View), which receives the clicked
 * view so it can tell them apart. The one-argument constructor searches from the window's decor
 * view. unbind() clears the fields and listeners and works once; a second call throws
 * IllegalStateException because target is already null.
 */
package sk.elneria.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellavel.mentaltest.R;

/**
 * Binds ResultActivity's views and wires both return buttons to onViewClicked. unbind() drops
 * every reference set here.
 */
public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  private View returnBack3View;

  private View btnReturnView;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    // The decor view is the window's root, so every view from setContentView's layout is found
    // under it; this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // the error message.
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'mLl2'", LinearLayout.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_back3, "field 'mReturnBack3' and method 'onViewClicked'");
    target.mReturnBack3 = Utils.castView(view, R.id.return_back3, "field 'mReturnBack3'", ImageButton.class);
    // Kept so that unbind can remove the listener later.
    returnBack3View = view;
    // The debouncing listener drops a rapid repeat click, so onViewClicked does not run twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'mBtnReturn' and method 'onViewClicked'");
    target.mBtnReturn = Utils.castView(view, R.id.btn_return, "field 'mBtnReturn'", Button.class);
    btnReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later unbind call fails the check above.
    this.target = null;

    target.mLl2 = null;
    target.mTvResult = null;
    target.mReturnBack3 = null;
    target.mBtnReturn = null;

    // The anonymous listeners capture target, so clearing them stops the views from holding on to
    // the activity.
    returnBack3View.setOnClickListener(null);
    returnBack3View = null;
    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
  }
}
