/*
 * Base for each network's screen. A subclass passes the network's name and its tab fragment
 * classes; onCreate titles the toolbar with the name and pages through those classes in a
 * ViewPager linked to a TabLayout. Each page's fragment is created from its class name when the
 * adapter first needs it, and its label is the entry of TAB_TITLES at the same index.
 */
package com.it.nyen.simpackages;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * One network's screen: a toolbar titled with the network, and the tabs Call, SMS and Internet
 * over that network's three tab fragments.
 */
public abstract class NetworkTabedActivity extends AppCompatActivity {

    /**
     * getPageTitle reads this at the page index, so a subclass may pass no more tab classes than
     * there are titles here.
     */
    private static final String[] TAB_TITLES = {"Call", "SMS", "Internet"};
    private final String mNetwork;
    private final Class<?>[] mTabs;

    protected NetworkTabedActivity(String network, Class<?>... tabs) {
        mNetwork = network;
        mTabs = tabs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabed);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(mNetwork);

        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Fragment.instantiate builds the class through its public no-argument
                // constructor, so each tab class needs one.
                return Fragment.instantiate(NetworkTabedActivity.this, mTabs[position].getName());
            }

            @Override
            public int getCount() {
                return mTabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TAB_TITLES[position];
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }
}
