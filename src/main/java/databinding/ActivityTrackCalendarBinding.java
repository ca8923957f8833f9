/*
 * Holds the track calendar screen's views as fields. These are the header and bottom bar, the
 * month CalendarView and scroll area, the session list, the first-visit introduction box and
 * tooltip with their close and confirm controls, the empty-day view and the Lottie loader.
 * Constructing it does no lookup; each field is set from the matching argument.
 */
package databinding;

import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;

/** View binding of layout activity_track_calendar; TrackCalendarActivity looks the views up and builds it. */
public final class ActivityTrackCalendarBinding {
    public final RelativeLayout root;
    public final AppHeaderBinding appHeader;
    public final BottomNavBarBinding bottomNavBar;
    public final CardView bottomNavBarCard;
    /**
     * Both close controls, this one and tooltipCross, are SimpleDraweeView, a View subclass, so
     * they take click listeners like any view.
     */
    public final SimpleDraweeView calendarBoxCross;
    /**
     * A CalendarView reports picked days through an OnDateChangeListener such as
     * DateChangeListener, with months counted from zero.
     */
    public final CalendarView calendarCalendarView;
    public final RelativeLayout calendarIcon;
    /**
     * A RecyclerView shows nothing until a layout manager and adapter are set on it.
     */
    public final RecyclerView calendarListRecycler;
    public final ImageView calendarPrimary2Icon;
    public final ScrollView calendarScrollView;
    public final TextView calendarTopHeading;
    public final RelativeLayout calendarUi;
    public final RelativeLayout description;
    public final TextView firstTimeIndicatorHeading;
    public final CardView gotItBtn;
    public final TextView heading1;
    public final RelativeLayout introducingCalendarBox;
    public final RelativeLayout introducingCalendarTooltip;
    public final LinearLayout linearLayout2;
    public final LinearLayout noSessionInCalendar;
    public final RelativeLayout progessViewLoaderLayout;
    public final LottieAnimationView progressViewLoader;
    /**
     * This screen's own TextView, separate from the field of the same name in
     * WeeklyScheduleStickerBinding.
     */
    public final TextView scheduleStickerBtn;
    public final SimpleDraweeView tooltipCross;

    /**
     * Arguments are stored unchecked and in order. Many share a type (RelativeLayout, TextView,
     * CardView, SimpleDraweeView), so swapping two still compiles but binds the wrong view.
     */
    public ActivityTrackCalendarBinding(RelativeLayout root,
            AppHeaderBinding appHeader,
            BottomNavBarBinding bottomNavBar,
            CardView bottomNavBarCard,
            SimpleDraweeView calendarBoxCross,
            CalendarView calendarCalendarView,
            RelativeLayout calendarIcon,
            RecyclerView calendarListRecycler,
            ImageView calendarPrimary2Icon,
            ScrollView calendarScrollView,
            TextView calendarTopHeading,
            RelativeLayout calendarUi,
            RelativeLayout description,
            TextView firstTimeIndicatorHeading,
            CardView gotItBtn,
            TextView heading1,
            RelativeLayout introducingCalendarBox,
            RelativeLayout introducingCalendarTooltip,
            LinearLayout linearLayout2,
            LinearLayout noSessionInCalendar,
            RelativeLayout progessViewLoaderLayout,
            LottieAnimationView progressViewLoader,
            TextView scheduleStickerBtn,
            SimpleDraweeView tooltipCross) {
        this.root = root;
        this.appHeader = appHeader;
        this.bottomNavBar = bottomNavBar;
        this.bottomNavBarCard = bottomNavBarCard;
        this.calendarBoxCross = calendarBoxCross;
        this.calendarCalendarView = calendarCalendarView;
        this.calendarIcon = calendarIcon;
        this.calendarListRecycler = calendarListRecycler;
        this.calendarPrimary2Icon = calendarPrimary2Icon;
        this.calendarScrollView = calendarScrollView;
        this.calendarTopHeading = calendarTopHeading;
        this.calendarUi = calendarUi;
        this.description = description;
        this.firstTimeIndicatorHeading = firstTimeIndicatorHeading;
        this.gotItBtn = gotItBtn;
        this.heading1 = heading1;
        this.introducingCalendarBox = introducingCalendarBox;
        this.introducingCalendarTooltip = introducingCalendarTooltip;
        this.linearLayout2 = linearLayout2;
        this.noSessionInCalendar = noSessionInCalendar;
        this.progessViewLoaderLayout = progessViewLoaderLayout;
        this.progressViewLoader = progressViewLoader;
        this.scheduleStickerBtn = scheduleStickerBtn;
        this.tooltipCross = tooltipCross;
    }

    /**
     * Returns the RelativeLayout given as root, for use as the content view.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
