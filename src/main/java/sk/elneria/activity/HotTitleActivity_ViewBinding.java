/*
 * Binds a HotTitleActivity's views into its fields and wires two click handlers, and unbind undoes
 * all of it. The constructor looks up each view by id in the source view, and Utils fails if a
 * required view is absent or has the wrong type. The two clickable views are kept in fields only
 * so that unbind can remove their listeners. unbind works once and throws on a second call.
 */
package sk.elneria.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellavel.mentaltest.R;

public class HotTitleActivity_ViewBinding implements Unbinder {
  private HotTitleActivity target;

  private View returnBackView;

  private View buttonTitleView;

  @UiThread
  public HotTitleActivity_ViewBinding(HotTitleActivity target) {
    // Uses the window's decor view as the source, so every lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotTitleActivity_ViewBinding(final HotTitleActivity target, View source) {
    this.target = target;

    View view;
    target.mTextviewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'mTextviewTitle'", TextView.class);
    target.mTextviewBody = Utils.findRequiredViewAsType(source, R.id.textview_body, "field 'mTextviewBody'", TextView.class);
    // The description string names every binding that needs this view, so a failed lookup reports
    // all of them.
    view = Utils.findRequiredView(source, R.id.return_back, "field 'mReturnBack', method 'onViewClicked', and method 'onViewClicked'");
    target.mReturnBack = Utils.castView(view, R.id.return_back, "field 'mReturnBack'", ImageButton.class);
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A click on return_back runs both handlers, the View overload first and then the
        // no-argument one.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.mImageTitle = Utils.findRequiredViewAsType(source, R.id.image_title, "field 'mImageTitle'", ImageView.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", LinearLayout.class);
    // button_title gets a click handler but no field, so only its view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.button_title, "method 'onViewClicked'");
    buttonTitleView = view;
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
    HotTitleActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextviewTitle = null;
    target.mTextviewBody = null;
    target.mReturnBack = null;
    target.mImageTitle = null;
    target.mParent = null;

    // Removing the listeners drops the anonymous listener objects, which hold a reference to the
    // target activity.
    returnBackView.setOnClickListener(null);
    returnBackView = null;
    buttonTitleView.setOnClickListener(null);
    buttonTitleView = null;
  }
}
