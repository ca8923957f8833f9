package app.analytics;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Keeps the drawer layout and the activity it was built with; it declares no methods of its own.
 */
public final class NavDrawerListener implements NavigationView.a_2 {
    public final DrawerLayout drawerLayout;

    public final Activity activity;

    public NavDrawerListener(DrawerLayout drawerLayout, Activity activity) {
        this.drawerLayout = drawerLayout;
        this.activity = activity;
    }
}
