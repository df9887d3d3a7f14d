/*
 * Hosts the four tab screens in one container, showing the home fragment on creation and swapping
 * in another each time a tab button is checked. The fragments are created once with the activity
 * and reused. A tab's position among the RadioGroup's children picks its fragment, so the buttons'
 * order must match the array's.
 */
package com.lorvirex.android.ysrss.shell;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

import com.lorvirex.android.ysrss.shell.fragment.CNFragment;
import com.lorvirex.android.ysrss.shell.fragment.ForeignFragment;
import com.lorvirex.android.ysrss.shell.fragment.HomeFragment;
import com.lorvirex.android.ysrss.shell.fragment.MineFragment;

/**
 * Shows one of the four tabs' fragments at a time, home first, in the order of the tab buttons.
 */
public class MainActivity extends AppCompatActivity {
    private final Fragment[] fragments = {new HomeFragment(), new CNFragment(), new ForeignFragment(), new MineFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysrs_activity_main);

        RadioGroup tabs = findViewById(R.id.main_tabs);
        tabs.setOnCheckedChangeListener((group, checkedId) -> showFragment(fragments[group.indexOfChild(group.findViewById(checkedId))]));
        showFragment(fragments[0]);
    }

    private void showFragment(Fragment fragment) {
        // Each call replaces whatever fragment the container holds at that moment.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
    }
}
