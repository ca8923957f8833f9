package app.analytics;

import android.app.Activity;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Keeps the drawer layout and the activity it was built with; picking a menu item closes the drawer.
 */
public final class NavDrawerListener implements NavigationView.OnNavigationItemSelectedListener {
    public final DrawerLayout drawerLayout;

    public final Activity activity;

    public NavDrawerListener(DrawerLayout drawerLayout, Activity activity) {
        this.drawerLayout = drawerLayout;
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        this.drawerLayout.closeDrawer(8388611);
        return true;
    }
}
