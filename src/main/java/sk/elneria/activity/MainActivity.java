/*
 * Hosts the hot and recommend fragments in R.id.container and switches between them through
 * BaseActivity's switchFragment, with C.HOT or C.RECOMMEND as the key. The navigation listener
 * maps each tap to one of the two keys, and onCreate shows hot first. Resume and pause are
 * reported to MobclickAgent.
 */
package sk.elneria.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import com.vellavel.mentaltest.R;
import com.umeng.analytics.MobclickAgent;

import sk.elneria.base.BaseActivity;
import sk.elneria.bean.C;

/**
 * The launcher: the hot and recommend fragments above a bottom navigation bar that switches
 * them.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        disableShiftMode(navigation);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Any item other than navigation_hot selects recommend. Returning true lets the
                // bar mark the tapped item as selected.
                switchFragment(item.getItemId() == R.id.navigation_hot ? C.HOT : C.RECOMMEND);
                return true;
            }
        });
        // Shows hot on first launch, before any item has been tapped.
        switchFragment(C.HOT);
    }

    @Override
    public int getContainerId() {
        return R.id.container;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
