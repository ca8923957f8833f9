/*
 * Holds the live jobs screen's views as named fields. These are the drawer, header and bottom bar,
 * the jobs and applied tabs with their count, the lock and instruction views, the loading shimmer
 * and the fragment container. It performs no findViewById itself; every field is a plain
 * assignment from the matching argument.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;

/** View binding of layout activity_live_jobs; LiveJobsActivity looks the views up and builds it. */
public final class ActivityLiveJobsBinding {
    /**
     * root and mainDrawer are separate parameters of the same type; nothing here requires them to
     * be the same view.
     */
    public final DrawerLayout root;
    /**
     * Include bindings arrive already built, so any lookup failure in them happens before this
     * constructor runs.
     */
    public final AppHeaderBinding appHeader;
    public final CardView appliedJobCountCv;
    public final TextView appliedJobCountText;
    public final LinearLayout appliedJobsSection;
    public final View appliedSectionLine;
    public final TextView appliedSectionText;
    public final BottomNavBarBinding bottomNavBar;
    public final CardView bottomNavBarCard;
    public final FrameLayout fragments;
    public final TextView instructionsTxt;
    public final RelativeLayout jobLockSection;
    public final View jobSectionLine;
    public final TextView jobSectionText;
    public final LinearLayout jobsSection;
    public final ShimmerFrameLayout loadingAnimation;
    public final ImageView lockImg;
    public final LinearLayout logoutItem;
    public final DrawerLayout mainDrawer;
    public final NavigationView mainNavView;
    public final RelativeLayout relLayoutMiddle;
    public final RelativeLayout relLayoutParent;
    public final LinearLayout tabsLayout;
    public final TextView textViewNoInternet;

    /**
     * Arguments are stored as given, null included, so a wrong or missing view shows up only when
     * its field is used. The call must follow this parameter order, because the types repeat
     * (several TextView and LinearLayout parameters in a row) and a swap still compiles.
     */
    public ActivityLiveJobsBinding(DrawerLayout root,
            AppHeaderBinding appHeader,
            CardView appliedJobCountCv,
            TextView appliedJobCountText,
            LinearLayout appliedJobsSection,
            View appliedSectionLine,
            TextView appliedSectionText,
            BottomNavBarBinding bottomNavBar,
            CardView bottomNavBarCard,
            FrameLayout fragments,
            TextView instructionsTxt,
            RelativeLayout jobLockSection,
            View jobSectionLine,
            TextView jobSectionText,
            LinearLayout jobsSection,
            ShimmerFrameLayout loadingAnimation,
            ImageView lockImg,
            LinearLayout logoutItem,
            DrawerLayout mainDrawer,
            NavigationView mainNavView,
            RelativeLayout relLayoutMiddle,
            RelativeLayout relLayoutParent,
            LinearLayout tabsLayout,
            TextView textViewNoInternet) {
        this.root = root;
        this.appHeader = appHeader;
        this.appliedJobCountCv = appliedJobCountCv;
        this.appliedJobCountText = appliedJobCountText;
        this.appliedJobsSection = appliedJobsSection;
        this.appliedSectionLine = appliedSectionLine;
        this.appliedSectionText = appliedSectionText;
        this.bottomNavBar = bottomNavBar;
        this.bottomNavBarCard = bottomNavBarCard;
        this.fragments = fragments;
        this.instructionsTxt = instructionsTxt;
        this.jobLockSection = jobLockSection;
        this.jobSectionLine = jobSectionLine;
        this.jobSectionText = jobSectionText;
        this.jobsSection = jobsSection;
        this.loadingAnimation = loadingAnimation;
        this.lockImg = lockImg;
        this.logoutItem = logoutItem;
        this.mainDrawer = mainDrawer;
        this.mainNavView = mainNavView;
        this.relLayoutMiddle = relLayoutMiddle;
        this.relLayoutParent = relLayoutParent;
        this.tabsLayout = tabsLayout;
        this.textViewNoInternet = textViewNoInternet;
    }

    /**
     * Returns root, the DrawerLayout first passed to the constructor.
     */
    public DrawerLayout getRoot() {
        return root;
    }
}
