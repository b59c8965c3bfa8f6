/*
 * FragmentActivity base that switches between a hot fragment and a recommend fragment by hiding
 * and showing them, and turns off the bottom navigation's shifting mode through reflection.
 * Fragments are found by tag and created and added on first use; lastFragment records the one last
 * switched to. For example HOT adds the hot fragment, RECOMMEND then hides it and adds the
 * homepage fragment, and HOT again hides that and shows the stored hot fragment.
 */
package sk.elneria.base;

import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import java.lang.reflect.Field;

import sk.elneria.bean.C;
import sk.elneria.fragment.HomepageFragment;
import sk.elneria.fragment.HotFragment;

public class BaseActivity extends FragmentActivity {

    private Fragment lastFragment;

    public void disableShiftMode(BottomNavigationView view){
        // The menu view is expected as the navigation view's first child.
        BottomNavigationMenuView menuview = (BottomNavigationMenuView) view.getChildAt(0);

        try {
            // Reaches the private mShiftingMode field of the support library menu view; if the
            // field does not exist, the error is logged and items are left as they were.
            Field shiftingMode =menuview.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuview, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuview.getChildCount(); i++) {

                BottomNavigationItemView item = (BottomNavigationItemView) menuview.getChildAt(i);

                item.setShiftingMode(false);

                // Re-applies each item's current checked state after its shifting mode is turned
                // off.
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            Log.e("BNVHelper", "Unable to change value of shift mode", e);
            e.printStackTrace();
        }
    }

    /**
     * Returns 0, so added fragments go into no view container unless a subclass overrides this
     * with a real container id.
     */
    public int getContainerId() {
        return 0;
    }

    public void switchFragment(int position) {
        // Positions other than C.HOT and C.RECOMMEND do nothing and leave lastFragment unchanged.
        switch (position) {
            case C.HOT:
                String hotTag = "hot";
                HotFragment hotFragment = (HotFragment) getSupportFragmentManager().findFragmentByTag(hotTag);

                // Reuses the fragment only if it is still added; otherwise a new one is created
                // under the same tag.
                if (hotFragment != null && hotFragment.isAdded()) {

                   // With no previous fragment recorded, an existing fragment is neither hidden
                   // nor shown here.
                   if (lastFragment != null) {

                        // Hide and show go through two separate transactions, each committed
                        // asynchronously.
                        getSupportFragmentManager().beginTransaction().hide(lastFragment).commit();

                        getSupportFragmentManager().beginTransaction().show(hotFragment).commit();

                    }

                } else {
                    hotFragment = new HotFragment();

                    getSupportFragmentManager().beginTransaction().add(getContainerId(), hotFragment, hotTag).commit();
                }
                // Recorded in both branches so the next switch knows which fragment to hide.
                lastFragment = hotFragment;
                break;
            case C.RECOMMEND:
                String recommendTag = "recommend";
                // The fragment stored under this tag must be a HomepageFragment, or the cast
                // throws.
                HomepageFragment fragment = (HomepageFragment) getSupportFragmentManager().findFragmentByTag(recommendTag);

                if (fragment != null && fragment.isAdded()) {

                    if (lastFragment != null) {

                        getSupportFragmentManager().beginTransaction().hide(lastFragment).commit();

                        getSupportFragmentManager().beginTransaction().show(fragment).commit();

                    }

                } else {
                    fragment = new HomepageFragment();
                    // The shown fragment is hidden first, or both would display overlapped.
                    if (lastFragment != null) {
                        getSupportFragmentManager().beginTransaction().hide(lastFragment).commit();
                    }
                    getSupportFragmentManager().beginTransaction().add(getContainerId(), fragment,recommendTag).commit();
                }

                lastFragment = fragment;
                break;
        }
    }

}
