/*
 * Binds the activity's layout views to fields of a TestActivity and hooks a click handler, then
 * clears both on unbind. The constructor fills the target's fields one by one and attaches a
 * listener that calls back into the target. unbind drops every reference it set, and it may run
 * only once per binding, because the target is cleared first and a second call throws.
 */
package sk.elneria.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellavel.mentaltest.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View returnBack3View;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Uses the window's decor view as the lookup root, so the search covers the whole window
    // rather than just the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is absent or the
    // view has another type, so a layout change breaks binding right away instead of leaving a
    // null field.
    target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mTvCurrent'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mQuestion = Utils.findRequiredViewAsType(source, R.id.question, "field 'mQuestion'", TextView.class);
    target.mAnswer1 = Utils.findRequiredViewAsType(source, R.id.answer1, "field 'mAnswer1'", RadioButton.class);
    target.mAnswer2 = Utils.findRequiredViewAsType(source, R.id.answer2, "field 'mAnswer2'", RadioButton.class);
    target.mAnswer3 = Utils.findRequiredViewAsType(source, R.id.answer3, "field 'mAnswer3'", RadioButton.class);
    target.mAnswer4 = Utils.findRequiredViewAsType(source, R.id.answer4, "field 'mAnswer4'", RadioButton.class);
    target.mAnswer5 = Utils.findRequiredViewAsType(source, R.id.answer5, "field 'mAnswer5'", RadioButton.class);
    target.mAnswer6 = Utils.findRequiredViewAsType(source, R.id.answer6, "field 'mAnswer6'", RadioButton.class);
    target.mAnswer7 = Utils.findRequiredViewAsType(source, R.id.answer7, "field 'mAnswer7'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'mLl1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.return_back3, "method 'onViewClicked'");
    returnBack3View = view;
    // Butter Knife's debouncing listener; each accepted click reaches the target's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated unbind hits the check above and throws
    // instead of running twice.
    this.target = null;

    target.mTvCurrent = null;
    target.mTvCount = null;
    target.mQuestion = null;
    target.mAnswer1 = null;
    target.mAnswer2 = null;
    target.mAnswer3 = null;
    target.mAnswer4 = null;
    target.mAnswer5 = null;
    target.mAnswer6 = null;
    target.mAnswer7 = null;
    target.mRadioGroup = null;
    target.mLl1 = null;

    // Detaching the listener drops the anonymous class's reference to the target held by the view.
    returnBack3View.setOnClickListener(null);
    returnBack3View = null;
  }
}
