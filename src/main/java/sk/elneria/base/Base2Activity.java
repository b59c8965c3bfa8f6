/*
 * Base activity that puts a custom action bar layout in place of the standard one, makes the back
 * button finish the activity, and then calls the subclass hooks initParam and initView in that
 * order. Subclasses provide those hooks and setText.
 */
package sk.elneria.base;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.vellavel.mentaltest.R;

public abstract class Base2Activity extends Activity {

   private ImageButton mImageButton;

   /**
    * Static, so it holds the title view of whichever instance last ran setCustomActionBar, shared
    * by all instances.
    */
   public static TextView mTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCustomActionBar();
        mImageButton = findViewById(R.id.returnback);
        mImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initParam();
        initView();
    }


    public void setCustomActionBar() {
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        //加载自定义的ActionBar布局
        View mActionBarView = LayoutInflater.from(this).inflate(
                R.layout.actionbar2_layout, null);
        //取得系统的ActionBar，并将上面的布局在actionbar上显示
        ActionBar mActionBar = getActionBar();
        // getActionBar returns null when the theme has no action bar, so the activity's theme must
        // supply one.
        mActionBar.setCustomView(mActionBarView, lp);
        //设置ActionBar的样式
        mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mActionBar.setDisplayShowCustomEnabled(true);
        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);
        // Looked up after the custom view is set, so the title view inside that layout can be
        // found.
        mTitle = findViewById(R.id.titletitle);

    }


    protected abstract void initView();

    // 初始化参数
    public abstract void initParam();

    public abstract void setText();


}
