/*
 * Hosts the start screen: a toolbar with a drawer toggle, a navigation menu, and a content frame
 * whose fragment is swapped on each menu pick. onCreate wires the toggle and the listener, and
 * asks for CALL_PHONE when it is not yet granted. On a fresh start it sends the Home entry through
 * onNavigationItemSelected, the same path a tap takes, so the first screen, the title and the
 * checked item all come from one place. mDrawerLayout is kept so each selection can close the
 * drawer after the swap.
 */
package com.it.nyen.simpackages;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * The start: a navigation drawer whose entries show their screen in the content frame. Home is
 * shown first.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate before onCreate's own Home selection runs, because
     * onNavigationItemSelected reads it to close the drawer.
     */
    DrawerLayout mDrawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        // The two string resources are the accessibility descriptions for opening and closing.
        // syncState then matches the toggle's icon to the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Every screen dials with ACTION_CALL, which needs CALL_PHONE; each asks for it again
        // when a dial finds it missing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }

        // Runs only on a fresh start. After recreation the fragment manager restores the content
        // fragment, and replacing it here would throw away that restored screen.
        if (savedInstanceState == null) {
            MenuItem home = navigationView.getMenu().findItem(R.id.nav_home);
            home.setChecked(true);
            // Calling the listener directly sets the Home fragment and the title and closes the
            // drawer, exactly as a tap on Home would.
            onNavigationItemSelected(home);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment;
        // Any id with no case below, nav_home included, falls to the Home fragment, so a new menu
        // entry without its own case shows Home.
        switch (item.getItemId()) {
            case R.id.nav_balance:
                fragment = new DrawerBalanceFragment();
                break;
            case R.id.nav_sim_num:
                fragment = new DrawerSimNumFragment();
                break;
            case R.id.nav_load_calculator:
                fragment = new DrawerLoadCalculatorFragment();
                break;
            case R.id.nav_card_recharge:
                fragment = new DrawerCardRechargeFragment();
                break;
            case R.id.nav_share_balance:
                fragment = new DrawerShareBalanceFragment();
                break;
            case R.id.nav_reactivation_offer:
                fragment = new DrawerReactivationOfferFragment();
                break;
            default:
                fragment = new DrawerHomeFragment();
        }
        // replace drops whatever fragment the frame held, so the frame shows one drawer screen at
        // a time. commit is asynchronous, so the new fragment attaches later on the main thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        setTitle(item.getTitle());
        mDrawerLayout.closeDrawer(GravityCompat.START);
        // Returning true tells the NavigationView to show this item as the selected one.
        return true;
    }
}
