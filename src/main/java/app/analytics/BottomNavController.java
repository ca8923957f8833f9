/*
 * Drives a bottom navigation bar. It binds the bar's tab containers, icons and badge dots, then
 * decides which tabs, highlights and dots are shown. Those decisions come from the stored user's
 * course and from flags in the SharedPreferences of an AppPreferences instance fetched lazily
 * through Koin. The constructor binds every view first, runs updateNavVisibility once, attaches a
 * click listener to each tab container, and finally posts a slide-animation setup onto the bar's
 * message queue. updateNavVisibility reads each flag through the same type-dispatch chain, so a
 * missing key falls back to false or 0. startHideAnimation plays hideAnimation unless the
 * isAnimating or isAnimationLocked flags block it.
 */
package app.analytics;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.UserResponse;

import app.image.AppUtils;
import app.prefs.AppPreferences;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import com.google.gson.Gson;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

/**
 * Implements KoinComponent so that KoinLazyLookup, given this instance, can reach the container
 * through getKoin. All final view fields are bound once in the constructor and kept for the
 * controller's lifetime.
 */
public final class BottomNavController implements KoinComponent {
    public final Activity hostActivity;
    /**
     * Selects which tab looks active. updateNavVisibility maps 1 to community, 2 to learn, 3 to
     * course, 4 to job, 5 to chat support, 6 to inbox, 7 to challenge, 8 to teltaDex and 9 to
     * subscription onboarding, and any other value highlights nothing. A value of 3 also keeps the
     * job onboarding dot hidden.
     */
    public final int tabIndex;
    /**
     * Not final, unlike the other views. startHideAnimation null-checks it before animating, so
     * setting it to null turns that call into a no-op.
     */
    public View bottomNavView;

    public Animation showAnimation;
    /**
     * The animation startHideAnimation passes to bottomNavView.startAnimation.
     */
    public Animation hideAnimation;
    /**
     * While true, startHideAnimation returns without doing anything, so a hide request made
     * mid-animation is dropped rather than queued.
     */
    public boolean isAnimating = false;

    /**
     * Checked alongside isAnimating in startHideAnimation with an OR. Setting it blocks the hide
     * animation even when nothing is currently animating.
     */
    public boolean isAnimationLocked = false;

    /** Set by the slide listeners: true once the bar slides up, false once it slides down. */
    public boolean isNavVisible = true;

    /**
     * Active and inactive icon pairs per tab. updateNavVisibility only moves the pair of the tab
     * named by tabIndex to its active state and never switches any pair back, so the other tabs
     * show whatever the layout gives them.
     */
    public final SimpleDraweeView jobEnableIcon;
    public final SimpleDraweeView jobDisableIcon;
    public final SimpleDraweeView courseEnableIcon;
    public final SimpleDraweeView courseDisableIcon;
    public final SimpleDraweeView teltaDexEnableIcon;
    public final SimpleDraweeView teltaDexDisableIcon;
    public final SimpleDraweeView learnDisableIcon;
    public final SimpleDraweeView learnEnableIcon;
    public final SimpleDraweeView communityIcon;
    public final SimpleDraweeView communityIconActive;
    /**
     * Only made visible for tab 5; this tab has no inactive counterpart that gets hidden.
     */
    public final SimpleDraweeView chatSupportIcon;
    /**
     * Badge views kept as plain View, since only their visibility changes. yourPostDot follows
     * new-post and community-open-time state, jobOnboardingDot the job onboarding flag, and
     * announcementDot the ANNOUNCEMENT_DOT preference; updateNavVisibility sets each to VISIBLE or
     * GONE.
     */
    public final View yourPostDot;
    public final View jobOnboardingDot;
    public final View announcementDot;

    /**
     * Inbox and challenge icon pairs, highlighted for tabs 6 and 7. chatDotBottomNav and
     * challengeDotBottomNav follow NEW_MESSAGE_NOTIF and NEW_CHALLENGES_NOTIF.
     */
    public final SimpleDraweeView inboxNavImage;
    public final SimpleDraweeView inboxNavActive;
    public final SimpleDraweeView challengeNavImage;
    public final SimpleDraweeView challengeNavActive;
    public final View chatDotBottomNav;
    public final View challengeDotBottomNav;

    /**
     * Active subscription onboarding image, swapped in for the inactive one below when tabIndex is
     * 9.
     */
    public final SimpleDraweeView subscriptionOnboardingActive;

    public final SimpleDraweeView subscriptionOnboardingInactive;

    /**
     * Whole tab containers. Each gets a click listener in the constructor, and updateNavVisibility
     * shows or hides them by blocked state, course and the job-section flag. A container that a
     * branch does not mention keeps whatever visibility it already had.
     */
    public final LinearLayout courseLayout;
    public final LinearLayout teltaDexLayout;
    public final LinearLayout studyLayout;
    public final LinearLayout jobLayout;
    public final RelativeLayout communityLayout;
    public final RelativeLayout chatSupportLayout;
    public final RelativeLayout inboxLayout;
    public final RelativeLayout challengeLayout;
    public final LinearLayout groupChatLayout;
    public final LinearLayout subscriptionOnboardingLayout;

    public boolean isDisabled = false;
    /**
     * Kotlin Lazy over a KoinLazyLookup. The first getValue runs the Koin lookup, and later calls
     * return the same AppPreferences object.
     */
    public final Lazy viewModelLazy;

    public int lastNavState = 0;

    /**
     * Casts the untyped Lazy result to AppPreferences. The first call, made during construction,
     * is what triggers the Koin lookup.
     */
    public final AppPreferences getViewModel() {
        return (AppPreferences) this.viewModelLazy.getValue();
    }

    /**
     * Required by KoinComponent. KoinLazyLookup calls it on this instance to reach the container it
     * resolves AppPreferences from.
     */
    @Override
    public Koin getKoin() {
        // Uses the global Koin instance, so Koin must already be started when the first
        // getViewModel call runs inside the constructor.
        return KoinJavaComponent.getKoin();
    }

    /**
     * Binds every view of bottomNavView up front. A missing id makes the not-null checks throw,
     * and a view of another widget type makes the cast throw, so the layout must contain all of
     * these ids with matching types.
     */
    public BottomNavController(Activity parentActivity, int tabIndex, View bottomNavView) {
        // Both object arguments are rejected if null before any field is set; tabIndex is a
        // primitive and needs no check.
        Intrinsics.checkNotNullParameter(parentActivity, "parentActivity");
        Intrinsics.checkNotNullParameter(bottomNavView, "bottomNavView");
        hostActivity = parentActivity;
        this.tabIndex = tabIndex;
        this.bottomNavView = bottomNavView;
        // Only builds the Lazy; no Koin lookup happens yet. The container is first touched a few
        // lines later, when getViewModel runs.
        viewModelLazy = LazyKt.lazy(new KoinLazyLookup(BottomNavController.this, "", null, null));

        // View binding for bottom nav icons and layouts
        View findViewById = bottomNavView.findViewById(R.id.learn_disable_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "bottomNavView.findViewBy…(R.id.learn_disable_icon)");
        learnDisableIcon = (SimpleDraweeView) findViewById;

        View findViewById2 = bottomNavView.findViewById(R.id.learn_enable_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "bottomNavView.findViewById(R.id.learn_enable_icon)");
        learnEnableIcon = (SimpleDraweeView) findViewById2;

        View findViewById3 = bottomNavView.findViewById(R.id.course_enable_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "bottomNavView.findViewBy…(R.id.course_enable_icon)");
        courseEnableIcon = (SimpleDraweeView) findViewById3;

        View findViewById4 = bottomNavView.findViewById(R.id.course_disable_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "bottomNavView.findViewBy…R.id.course_disable_icon)");
        courseDisableIcon = (SimpleDraweeView) findViewById4;

        View findViewById5 = bottomNavView.findViewById(R.id.course_store_enable_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "bottomNavView.findViewBy…course_store_enable_icon)");
        teltaDexEnableIcon = (SimpleDraweeView) findViewById5;

        View findViewById6 = bottomNavView.findViewById(R.id.course_store_disable_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "bottomNavView.findViewBy…ourse_store_disable_icon)");
        teltaDexDisableIcon = (SimpleDraweeView) findViewById6;

        View findViewById7 = bottomNavView.findViewById(R.id.job_enable_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "bottomNavView.findViewById(R.id.job_enable_icon)");
        jobEnableIcon = (SimpleDraweeView) findViewById7;

        View findViewById8 = bottomNavView.findViewById(R.id.job_disable_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "bottomNavView.findViewById(R.id.job_disable_icon)");
        jobDisableIcon = (SimpleDraweeView) findViewById8;

        View findViewById9 = bottomNavView.findViewById(R.id.your_post_dot);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "bottomNavView.findViewById(R.id.your_post_dot)");
        yourPostDot = findViewById9;

        View findViewById10 = bottomNavView.findViewById(R.id.community_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "bottomNavView.findViewById(R.id.community_icon)");
        communityIcon = (SimpleDraweeView) findViewById10;

        View findViewById11 = bottomNavView.findViewById(R.id.community_icon_active);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "bottomNavView.findViewBy…id.community_icon_active)");
        communityIconActive = (SimpleDraweeView) findViewById11;

        // First use of getViewModel, which resolves AppPreferences through Koin at this point in
        // construction. A container that cannot supply it makes the constructor fail here, before
        // the remaining views are bound.
        AppPreferences appPreferences = getViewModel();
        appPreferences.getImageLink();

        // From here the tab containers are bound. The binding order only matters in that all of it
        // must finish before updateNavVisibility runs.
        View findViewById12 = bottomNavView.findViewById(R.id.study);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "bottomNavView.findViewById(R.id.study)");
        studyLayout = (LinearLayout) findViewById12;

        View findViewById13 = bottomNavView.findViewById(R.id.course_store);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "bottomNavView.findViewById(R.id.course_store)");
        teltaDexLayout = (LinearLayout) findViewById13;

        View findViewById14 = bottomNavView.findViewById(R.id.course);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "bottomNavView.findViewById(R.id.course)");
        courseLayout = (LinearLayout) findViewById14;

        View findViewById15 = bottomNavView.findViewById(R.id.job);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "bottomNavView.findViewById(R.id.job)");
        jobLayout = (LinearLayout) findViewById15;

        View findViewById16 = bottomNavView.findViewById(R.id.community);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "bottomNavView.findViewById(R.id.community)");
        communityLayout = (RelativeLayout) findViewById16;

        View findViewById17 = bottomNavView.findViewById(R.id.job_onboarding_dot);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "bottomNavView.findViewBy…(R.id.job_onboarding_dot)");
        jobOnboardingDot = findViewById17;

        View findViewById18 = bottomNavView.findViewById(R.id.chat_support);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "bottomNavView.findViewById(R.id.chat_support)");
        chatSupportLayout = (RelativeLayout) findViewById18;

        View findViewById19 = bottomNavView.findViewById(R.id.chat_support_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById19, "bottomNavView.findViewById(R.id.chat_support_icon)");
        chatSupportIcon = (SimpleDraweeView) findViewById19;

        View findViewById20 = bottomNavView.findViewById(R.id.Announcement_icon_active);
        Intrinsics.checkNotNullExpressionValue(findViewById20, "bottomNavView.findViewBy…Announcement_icon_active)");
        SimpleDraweeView announcementIconActive = (SimpleDraweeView) findViewById20;

        View findViewById21 = bottomNavView.findViewById(R.id.Announcement_dot);
        Intrinsics.checkNotNullExpressionValue(findViewById21, "bottomNavView.findViewById(R.id.Announcement_dot)");
        announcementDot = findViewById21;

        View findViewById22 = bottomNavView.findViewById(R.id.inbox_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById22, "bottomNavView.findViewById(R.id.inbox_layout)");
        inboxLayout = (RelativeLayout) findViewById22;

        View findViewById23 = bottomNavView.findViewById(R.id.inbox_layout_nav_image);
        Intrinsics.checkNotNullExpressionValue(findViewById23, "bottomNavView.findViewBy…d.inbox_layout_nav_image)");
        inboxNavImage = (SimpleDraweeView) findViewById23;

        View findViewById24 = bottomNavView.findViewById(R.id.inbox_layout_nav_active);
        Intrinsics.checkNotNullExpressionValue(findViewById24, "bottomNavView.findViewBy….inbox_layout_nav_active)");
        inboxNavActive = (SimpleDraweeView) findViewById24;

        View findViewById25 = bottomNavView.findViewById(R.id.challenge_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById25, "bottomNavView.findViewById(R.id.challenge_layout)");
        challengeLayout = (RelativeLayout) findViewById25;

        View findViewById26 = bottomNavView.findViewById(R.id.challenge_nav_image);
        Intrinsics.checkNotNullExpressionValue(findViewById26, "bottomNavView.findViewBy…R.id.challenge_nav_image)");
        challengeNavImage = (SimpleDraweeView) findViewById26;

        View findViewById27 = bottomNavView.findViewById(R.id.challenge_nav_active);
        Intrinsics.checkNotNullExpressionValue(findViewById27, "bottomNavView.findViewBy….id.challenge_nav_active)");
        challengeNavActive = (SimpleDraweeView) findViewById27;

        View findViewById28 = bottomNavView.findViewById(R.id.chat_dot_bottom_nav);
        Intrinsics.checkNotNullExpressionValue(findViewById28, "bottomNavView.findViewBy…R.id.chat_dot_bottom_nav)");
        chatDotBottomNav = findViewById28;

        View findViewById29 = bottomNavView.findViewById(R.id.challenge_dot_bottom_nav);
        Intrinsics.checkNotNullExpressionValue(findViewById29, "bottomNavView.findViewBy…challenge_dot_bottom_nav)");
        challengeDotBottomNav = findViewById29;

        View findViewById30 = bottomNavView.findViewById(R.id.group_chat);
        Intrinsics.checkNotNullExpressionValue(findViewById30, "bottomNavView.findViewById(R.id.group_chat)");
        groupChatLayout = (LinearLayout) findViewById30;

        View findViewById31 = bottomNavView.findViewById(R.id.subscription_onboarding);
        Intrinsics.checkNotNullExpressionValue(findViewById31, "bottomNavView.findViewBy….subscription_onboarding)");
        subscriptionOnboardingLayout = (LinearLayout) findViewById31;

        View findViewById32 = bottomNavView.findViewById(R.id.subscription_onboarding_active);
        Intrinsics.checkNotNullExpressionValue(findViewById32, "bottomNavView.findViewBy…iption_onboarding_active)");
        subscriptionOnboardingActive = (SimpleDraweeView) findViewById32;


        View findViewById33 = bottomNavView.findViewById(R.id.subscription_onboarding_inactive);
        Intrinsics.checkNotNullExpressionValue(findViewById33, "bottomNavView.findViewBy…tion_onboarding_inactive)");
        subscriptionOnboardingInactive = (SimpleDraweeView) findViewById33;
        // Must stay after the last binding because it touches nearly every view field. It runs
        // before any click listener is attached.
        updateNavVisibility();

        // Each tab container gets a listener constructed with this controller, giving the listener
        // access to its views and view model.
        groupChatLayout.setOnClickListener(new GroupChatClickListener(BottomNavController.this));

        studyLayout.setOnClickListener(new LearnClickListener(BottomNavController.this));

        courseLayout.setOnClickListener(new CoursesClickListener(BottomNavController.this));

        teltaDexLayout.setOnClickListener(new CoursesStoreClickListener(BottomNavController.this));

        jobLayout.setOnClickListener(new TrackJobClickListener(BottomNavController.this));

        communityLayout.setOnClickListener(new CommunityClickListener(BottomNavController.this));

        subscriptionOnboardingLayout.setOnClickListener(new SubscriptionClickListener(BottomNavController.this));

        chatSupportLayout.setOnClickListener(new ChatSupportClickListener(BottomNavController.this));

        // The inbox layout uses InboxClickListener, not the listener attached to
        // communityLayout.
        inboxLayout.setOnClickListener(new InboxClickListener(BottomNavController.this));

        challengeLayout.setOnClickListener(new ChallengesClickListener(BottomNavController.this));

        // View.post defers SlideAnimationSetup to the view's message queue, so it runs after the
        // constructor returns rather than during it.
        this.bottomNavView.post(new SlideAnimationSetup(BottomNavController.this));

    }

    /**
     * Can be called again to refresh the bar. Each call rereads the preferences and user data and
     * overwrites the visibility of every view it touches.
     */
    public final void updateNavVisibility() {
        // The primitive boolean class, used as the comparison target in the boolean branch of each
        // dispatch chain below.
        Class<Boolean> booleanClass = boolean.class;
        UserResponse userResponse = getViewModel().getUserData();
        String course;
        // A missing user or a null course becomes the empty string. This value is only used for
        // the isTrackCourse check on the job onboarding dot.
        if (userResponse == null || (course = userResponse.getCourse()) == null) {
            course = "";
        }
        // Captured before the preference read, then compared against COMMUNITY_LAST_OPEN_TIME
        // below.
        long nowMillis = System.currentTimeMillis();

        // Each stored value is read according to the requested type
        SharedPreferences preferences = getViewModel().sharedPreferences;
        // Each chain picks a SharedPreferences getter by comparing requestedType with a list of
        // types. Kotlin compares KClass references by their boxed Java class, so Long matches the
        // long branch, which calls getLong with default 0L. The earlier branches do not match
        // Long.
        KClass requestedType = Reflection.getOrCreateKotlinClass(Long.class);
        Long communityLastOpenTime;
        if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(String.class))) {
            communityLastOpenTime = (Long) (Object) preferences.getString("COMMUNITY_LAST_OPEN_TIME", "");
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(int.class))) {
            communityLastOpenTime = (Long) (Object) Integer.valueOf(preferences.getInt("COMMUNITY_LAST_OPEN_TIME", -1));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(booleanClass))) {
            communityLastOpenTime = (Long) (Object) Boolean.valueOf(preferences.getBoolean("COMMUNITY_LAST_OPEN_TIME", false));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(float.class))) {
            communityLastOpenTime = (Long) (Object) Float.valueOf(preferences.getFloat("COMMUNITY_LAST_OPEN_TIME", -1.0F));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(long.class))) {
            // A key never written reads as 0L, which makes the elapsed time below equal to the
            // current epoch milliseconds, far above one day. A value stored under this key as
            // another type makes getLong throw ClassCastException.
            communityLastOpenTime = preferences.getLong("COMMUNITY_LAST_OPEN_TIME", 0L);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            communityLastOpenTime = (Long) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("COMMUNITY_LAST_OPEN_TIME", null), NewCourse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            communityLastOpenTime = (Long) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("COMMUNITY_LAST_OPEN_TIME", null), UserResponse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            communityLastOpenTime = (Long) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("COMMUNITY_LAST_OPEN_TIME", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            communityLastOpenTime = (Long) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("COMMUNITY_LAST_OPEN_TIME", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(requestedType, InAppMessage.class)) {
            communityLastOpenTime = (Long) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("COMMUNITY_LAST_OPEN_TIME", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                // Reached only when requestedType matches none of the listed types. The Long
                // request above matches earlier, so this throw does not fire here.
                throw new UnsupportedOperationException("Not yet implemented");
            }
            communityLastOpenTime = (Long) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("COMMUNITY_LAST_OPEN_TIME", null), JobformData.class);
        }

        // 24 × 60 × 60 × 1000 = 86,400,000 ms, computed in int well under Integer.MAX_VALUE and
        // then widened to long.
        final long twentyFourHoursInMillis = 24 * 60 * 60 * 1000;

        // True when more than a day has passed since the stored open time, or when none was
        // stored. Example: opened 3 hours ago gives 10,800,000 ms, not above 86,400,000, so false;
        // never opened gives now − 0, so true. A stored time in the future gives a negative
        // difference and false.
        boolean isCommunityDotVisible = (nowMillis - (communityLastOpenTime != null ? communityLastOpenTime.longValue() : 0)) > twentyFourHoursInMillis;

        View view = yourPostDot;
        preferences = getViewModel().sharedPreferences;
        // Boolean matches the primitive boolean branch under the same KClass equality. This read
        // and each later Boolean read therefore use getBoolean with default false.
        requestedType = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean isNewPostAdded_NEW_POST_ADDED;
        if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(String.class))) {
            isNewPostAdded_NEW_POST_ADDED = (Boolean) (Object) preferences.getString("NEW_POST_ADDED", "");
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(int.class))) {
            isNewPostAdded_NEW_POST_ADDED = (Boolean) (Object) Integer.valueOf(preferences.getInt("NEW_POST_ADDED", -1));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(booleanClass))) {
            isNewPostAdded_NEW_POST_ADDED = preferences.getBoolean("NEW_POST_ADDED", false);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(float.class))) {
            isNewPostAdded_NEW_POST_ADDED = (Boolean) (Object) Float.valueOf(preferences.getFloat("NEW_POST_ADDED", -1.0F));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(long.class))) {
            isNewPostAdded_NEW_POST_ADDED = (Boolean) (Object) Long.valueOf(preferences.getLong("NEW_POST_ADDED", 0L));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            isNewPostAdded_NEW_POST_ADDED = (Boolean) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("NEW_POST_ADDED", null), NewCourse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            isNewPostAdded_NEW_POST_ADDED = (Boolean) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("NEW_POST_ADDED", null), UserResponse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            isNewPostAdded_NEW_POST_ADDED = (Boolean) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("NEW_POST_ADDED", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            isNewPostAdded_NEW_POST_ADDED = (Boolean) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("NEW_POST_ADDED", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(requestedType, InAppMessage.class)) {
            isNewPostAdded_NEW_POST_ADDED = (Boolean) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("NEW_POST_ADDED", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            isNewPostAdded_NEW_POST_ADDED = (Boolean) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("NEW_POST_ADDED", null), JobformData.class);
        }
        // An absent NEW_POST_ADDED reads as false, so noNewPost is true by default, and the dot
        // then depends only on the community open time.
        boolean noNewPost = isNewPostAdded_NEW_POST_ADDED != null ? !isNewPostAdded_NEW_POST_ADDED.booleanValue() : true;

        // The dot is hidden only when there is no new post
        // and the community was opened within the last 24 hours. Either condition alone keeps it
        // visible.
        view.setVisibility((noNewPost && !isCommunityDotVisible) ? View.GONE : View.VISIBLE);

        preferences = getViewModel().sharedPreferences;
        // is_job_section_hidden defaults to false, so the job tab is shown unless the flag was
        // stored as true. jobLayout is set only here; none of the blocked or course branches below
        // touch it.
        requestedType = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean isHidden_Section_is_job_section_hidden;
        if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(String.class))) {
            isHidden_Section_is_job_section_hidden = (Boolean) (Object) preferences.getString("is_job_section_hidden", "");
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(int.class))) {
            isHidden_Section_is_job_section_hidden = (Boolean) (Object) Integer.valueOf(preferences.getInt("is_job_section_hidden", -1));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(booleanClass))) {
            isHidden_Section_is_job_section_hidden = preferences.getBoolean("is_job_section_hidden", false);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(float.class))) {
            isHidden_Section_is_job_section_hidden = (Boolean) (Object) Float.valueOf(preferences.getFloat("is_job_section_hidden", -1.0F));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(long.class))) {
            isHidden_Section_is_job_section_hidden = (Boolean) (Object) Long.valueOf(preferences.getLong("is_job_section_hidden", 0L));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            isHidden_Section_is_job_section_hidden = (Boolean) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("is_job_section_hidden", null), NewCourse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            isHidden_Section_is_job_section_hidden = (Boolean) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("is_job_section_hidden", null), UserResponse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            isHidden_Section_is_job_section_hidden = (Boolean) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("is_job_section_hidden", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            isHidden_Section_is_job_section_hidden = (Boolean) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("is_job_section_hidden", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(requestedType, InAppMessage.class)) {
            isHidden_Section_is_job_section_hidden = (Boolean) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("is_job_section_hidden", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            isHidden_Section_is_job_section_hidden = (Boolean) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("is_job_section_hidden", null), JobformData.class);
        }
        // getBoolean's result is boxed and non-null, so this check passes in the boolean branch.
        // It throws only if the chain produced null.
        Intrinsics.checkNotNull(isHidden_Section_is_job_section_hidden);
        if (isHidden_Section_is_job_section_hidden) {
            jobLayout.setVisibility(View.GONE);
        } else {
            jobLayout.setVisibility(View.VISIBLE);
        }

        preferences = getViewModel().sharedPreferences;
        requestedType = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean blockUser;
        if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(String.class))) {
            blockUser = (Boolean) (Object) preferences.getString("BLOCK_USER", "");
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(int.class))) {
            blockUser = (Boolean) (Object) Integer.valueOf(preferences.getInt("BLOCK_USER", -1));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(booleanClass))) {
            blockUser = preferences.getBoolean("BLOCK_USER", false);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(float.class))) {
            blockUser = (Boolean) (Object) Float.valueOf(preferences.getFloat("BLOCK_USER", -1.0F));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(long.class))) {
            blockUser = (Boolean) (Object) Long.valueOf(preferences.getLong("BLOCK_USER", 0L));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            blockUser = (Boolean) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("BLOCK_USER", null), NewCourse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            blockUser = (Boolean) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("BLOCK_USER", null), UserResponse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            blockUser = (Boolean) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("BLOCK_USER", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            blockUser = (Boolean) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("BLOCK_USER", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(requestedType, InAppMessage.class)) {
            blockUser = (Boolean) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("BLOCK_USER", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            blockUser = (Boolean) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("BLOCK_USER", null), JobformData.class);
        }
        // An absent BLOCK_USER reads as false, so a user is treated as not blocked by default.
        boolean isUserBlocked = blockUser != null ? blockUser.booleanValue() : false;
        // Blocked users get studyLayout and inboxLayout shown and communityLayout and
        // challengeLayout hidden. groupChat, chatSupport, teltaDex and subscription onboarding are
        // not set in this branch and keep their previous visibility.
        if (isUserBlocked) {
            studyLayout.setVisibility(View.VISIBLE);
            communityLayout.setVisibility(View.GONE);
            inboxLayout.setVisibility(View.VISIBLE);
            challengeLayout.setVisibility(View.GONE);

        } else {
        // The course is read again from a fresh getUserData call instead of reusing the course
        // variable above; null user data and a null course are treated alike.
        UserResponse userData = getViewModel().getUserData();
        String userCourse = userData != null ? userData.getCourse() : null;
        // A null course and an empty course both count as no course, which takes the same layout
        // set as a Journey course.
        boolean hasNoCourse = userCourse == null || userCourse.length() == 0;
        if (!hasNoCourse)
        {
            UserResponse userData1 = getViewModel().getUserData();
            String userCourse1 = userData1 != null ? userData1.getCourse() : null;
            // Case-sensitive substring test, since ignoreCase is false. Example: "Data Journey"
            // contains it, so isNonJourneyCourse is false; "Python Basics" does not, so it is
            // true; "data journey" in lower case also counts as non-Journey.
            boolean isNonJourneyCourse = userCourse1 != null && !StringsKt.contains(userCourse1, "Journey", false);
            if (!isNonJourneyCourse)
            {
                // Journey courses get the teltaDex and subscription onboarding tabs and lose the
                // rest. communityLayout is not set in this branch and keeps its earlier
                // visibility.
                groupChatLayout.setVisibility(View.GONE);
                chatSupportLayout.setVisibility(View.GONE);
                teltaDexLayout.setVisibility(View.VISIBLE);
                studyLayout.setVisibility(View.GONE);
                inboxLayout.setVisibility(View.GONE);
                challengeLayout.setVisibility(View.GONE);
                subscriptionOnboardingLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                // Any other non-empty course gets chat support, study and group chat. Community,
                // inbox, challenge, teltaDex and subscription onboarding are hidden.
                communityLayout.setVisibility(View.GONE);
                chatSupportLayout.setVisibility(View.VISIBLE);
                studyLayout.setVisibility(View.VISIBLE);
                inboxLayout.setVisibility(View.GONE);
                challengeLayout.setVisibility(View.GONE);
                teltaDexLayout.setVisibility(View.GONE);
                groupChatLayout.setVisibility(View.VISIBLE);
                subscriptionOnboardingLayout.setVisibility(View.GONE);
            }

        }
        else
        {
            // With no course, the same set as a Journey course applies, again leaving
            // communityLayout untouched.
            groupChatLayout.setVisibility(View.GONE);
            chatSupportLayout.setVisibility(View.GONE);
            teltaDexLayout.setVisibility(View.VISIBLE);
            studyLayout.setVisibility(View.GONE);
            inboxLayout.setVisibility(View.GONE);
            challengeLayout.setVisibility(View.GONE);
            subscriptionOnboardingLayout.setVisibility(View.VISIBLE);
        }
        }
        // Highlights the current tab by swapping its icon pair. Values outside 1 to 9 fall through
        // with no change. Nothing here resets a highlight, but tabIndex is final, so repeated
        // calls apply the same swap.
        switch (tabIndex) {
            case 1:
                communityIcon.setVisibility(View.GONE);
                communityIconActive.setVisibility(View.VISIBLE);
                break;
            case 2:
                learnEnableIcon.setVisibility(View.VISIBLE);
                learnDisableIcon.setVisibility(View.GONE);
                break;
            case 3:
                courseEnableIcon.setVisibility(View.VISIBLE);
                courseDisableIcon.setVisibility(View.GONE);
                break;
            case 4:
                jobEnableIcon.setVisibility(View.VISIBLE);
                jobDisableIcon.setVisibility(View.GONE);
                break;
            case 5:
                // Only the support icon is made visible; there is no inactive image to hide for
                // this tab.
                chatSupportIcon.setVisibility(View.VISIBLE);
                break;
            case 6:
                inboxNavImage.setVisibility(View.GONE);
                inboxNavActive.setVisibility(View.VISIBLE);
                break;
            case 7:
                challengeNavImage.setVisibility(View.GONE);
                challengeNavActive.setVisibility(View.VISIBLE);
                break;
            case 8:
                teltaDexDisableIcon.setVisibility(View.GONE);
                teltaDexEnableIcon.setVisibility(View.VISIBLE);
                break;
            case 9:
                subscriptionOnboardingInactive.setVisibility(View.GONE);
                subscriptionOnboardingActive.setVisibility(View.VISIBLE);
                break;
        }

        preferences = getViewModel().sharedPreferences;
        // is_job_onboarding_shown is read with getBoolean, default false, so an unset flag keeps
        // the dot hidden.
        requestedType = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean is_job_onboarding_shown;
        if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(String.class))) {
            is_job_onboarding_shown = (Boolean) (Object) preferences.getString("is_job_onboarding_shown", "");
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(int.class))) {
            is_job_onboarding_shown = (Boolean) (Object) Integer.valueOf(preferences.getInt("is_job_onboarding_shown", -1));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(booleanClass))) {
            is_job_onboarding_shown = preferences.getBoolean("is_job_onboarding_shown", false);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(float.class))) {
            is_job_onboarding_shown = (Boolean) (Object) Float.valueOf(preferences.getFloat("is_job_onboarding_shown", -1.0F));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(long.class))) {
            is_job_onboarding_shown = (Boolean) (Object) Long.valueOf(preferences.getLong("is_job_onboarding_shown", 0L));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            is_job_onboarding_shown = (Boolean) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("is_job_onboarding_shown", null), NewCourse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            is_job_onboarding_shown = (Boolean) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("is_job_onboarding_shown", null), UserResponse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            is_job_onboarding_shown = (Boolean) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("is_job_onboarding_shown", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            is_job_onboarding_shown = (Boolean) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("is_job_onboarding_shown", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(requestedType, InAppMessage.class)) {
            is_job_onboarding_shown = (Boolean) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("is_job_onboarding_shown", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            is_job_onboarding_shown = (Boolean) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("is_job_onboarding_shown", null), JobformData.class);
        }
        Intrinsics.checkNotNull(is_job_onboarding_shown);
        // The dot shows only when the onboarding flag is true, the current tab is not 3, and the
        // course (empty string when unknown) is not a track course per AppUtils. Example: the flag
        // true on tab 4 with a non-track course shows it; the same on tab 3 hides it.
        if (is_job_onboarding_shown.booleanValue() && tabIndex != 3 && !AppUtils.isTrackCourse(course)) {
            jobOnboardingDot.setVisibility(View.VISIBLE);
        } else {
            jobOnboardingDot.setVisibility(View.GONE);
            // Every hide path passes false to setJob_onboarding_shown. On tab 3 or with a track
            // course this setter is therefore called even while the stored flag is true.
            getViewModel().setJob_onboarding_shown(false);
        }

        preferences = getViewModel().sharedPreferences;
        // ANNOUNCEMENT_DOT, default false, directly drives announcementDot; checkNotNull below
        // passes for the boxed getBoolean value.
        requestedType = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean isVisible_ANNOUNCEMENT_DOT;
        if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(String.class))) {
            isVisible_ANNOUNCEMENT_DOT = (Boolean) (Object) preferences.getString("ANNOUNCEMENT_DOT", "");
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(int.class))) {
            isVisible_ANNOUNCEMENT_DOT = (Boolean) (Object) Integer.valueOf(preferences.getInt("ANNOUNCEMENT_DOT", -1));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(booleanClass))) {
            isVisible_ANNOUNCEMENT_DOT = preferences.getBoolean("ANNOUNCEMENT_DOT", false);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(float.class))) {
            isVisible_ANNOUNCEMENT_DOT = (Boolean) (Object) Float.valueOf(preferences.getFloat("ANNOUNCEMENT_DOT", -1.0F));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(long.class))) {
            isVisible_ANNOUNCEMENT_DOT = (Boolean) (Object) Long.valueOf(preferences.getLong("ANNOUNCEMENT_DOT", 0L));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            isVisible_ANNOUNCEMENT_DOT = (Boolean) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("ANNOUNCEMENT_DOT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            isVisible_ANNOUNCEMENT_DOT = (Boolean) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("ANNOUNCEMENT_DOT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            isVisible_ANNOUNCEMENT_DOT = (Boolean) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("ANNOUNCEMENT_DOT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            isVisible_ANNOUNCEMENT_DOT = (Boolean) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("ANNOUNCEMENT_DOT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(requestedType, InAppMessage.class)) {
            isVisible_ANNOUNCEMENT_DOT = (Boolean) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("ANNOUNCEMENT_DOT", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            isVisible_ANNOUNCEMENT_DOT = (Boolean) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("ANNOUNCEMENT_DOT", null), JobformData.class);
        }
        Intrinsics.checkNotNull(isVisible_ANNOUNCEMENT_DOT);
        if (isVisible_ANNOUNCEMENT_DOT.booleanValue()) {
            announcementDot.setVisibility(View.VISIBLE);
        } else {
            announcementDot.setVisibility(View.GONE);
        }

        preferences = getViewModel().sharedPreferences;
        // NEW_MESSAGE_NOTIF defaults to false. A null result is also treated as false here instead
        // of failing, unlike the checkNotNull reads above.
        requestedType = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean newMessageNotif;
        if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(String.class))) {
            newMessageNotif = (Boolean) (Object) preferences.getString("NEW_MESSAGE_NOTIF", "");
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(int.class))) {
            newMessageNotif = (Boolean) (Object) Integer.valueOf(preferences.getInt("NEW_MESSAGE_NOTIF", -1));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(booleanClass))) {
            newMessageNotif = preferences.getBoolean("NEW_MESSAGE_NOTIF", false);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(float.class))) {
            newMessageNotif = (Boolean) (Object) Float.valueOf(preferences.getFloat("NEW_MESSAGE_NOTIF", -1.0F));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(long.class))) {
            newMessageNotif = (Boolean) (Object) Long.valueOf(preferences.getLong("NEW_MESSAGE_NOTIF", 0L));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            newMessageNotif = (Boolean) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("NEW_MESSAGE_NOTIF", null), NewCourse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            newMessageNotif = (Boolean) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("NEW_MESSAGE_NOTIF", null), UserResponse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            newMessageNotif = (Boolean) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("NEW_MESSAGE_NOTIF", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            newMessageNotif = (Boolean) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("NEW_MESSAGE_NOTIF", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(requestedType, InAppMessage.class)) {
            newMessageNotif = (Boolean) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("NEW_MESSAGE_NOTIF", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            newMessageNotif = (Boolean) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("NEW_MESSAGE_NOTIF", null), JobformData.class);
        }
        if (newMessageNotif != null ? newMessageNotif.booleanValue() : false) {
            chatDotBottomNav.setVisibility(View.VISIBLE);
        } else {
            chatDotBottomNav.setVisibility(View.GONE);
        }

        preferences = getViewModel().sharedPreferences;
        // NEW_CHALLENGES_NOTIF is read the same way. Its dot is the last view this method sets.
        requestedType = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean newChallengesNotif;
        if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(String.class))) {
            newChallengesNotif = (Boolean) (Object) preferences.getString("NEW_CHALLENGES_NOTIF", "");
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(int.class))) {
            newChallengesNotif = (Boolean) (Object) Integer.valueOf(preferences.getInt("NEW_CHALLENGES_NOTIF", -1));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(booleanClass))) {
            newChallengesNotif = preferences.getBoolean("NEW_CHALLENGES_NOTIF", false);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(float.class))) {
            newChallengesNotif = (Boolean) (Object) Float.valueOf(preferences.getFloat("NEW_CHALLENGES_NOTIF", -1.0F));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(long.class))) {
            newChallengesNotif = (Boolean) (Object) Long.valueOf(preferences.getLong("NEW_CHALLENGES_NOTIF", 0L));
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            newChallengesNotif = (Boolean) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("NEW_CHALLENGES_NOTIF", null), NewCourse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            newChallengesNotif = (Boolean) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("NEW_CHALLENGES_NOTIF", null), UserResponse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            newChallengesNotif = (Boolean) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("NEW_CHALLENGES_NOTIF", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            newChallengesNotif = (Boolean) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("NEW_CHALLENGES_NOTIF", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(requestedType, InAppMessage.class)) {
            newChallengesNotif = (Boolean) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("NEW_CHALLENGES_NOTIF", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(requestedType, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            newChallengesNotif = (Boolean) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("NEW_CHALLENGES_NOTIF", null), JobformData.class);
        }
        // As with the chat dot, null counts as false, so the challenge dot is hidden unless the
        // key holds true.
        if (newChallengesNotif != null ? newChallengesNotif.booleanValue() : false) {
            challengeDotBottomNav.setVisibility(View.VISIBLE);
        } else {
            challengeDotBottomNav.setVisibility(View.GONE);
        }
    }

    /**
     * Starts hide animation for this bottom navigation.
     */
    public final void startHideAnimation() {
        // Requests made while isAnimating or isAnimationLocked is set are dropped, not queued. The
        // caller must ask again once both are false.
        if (isAnimating || isAnimationLocked) {
            return;
        }
        // Any exception from startAnimation is logged under ANIMATION_ERROR_DOWN and swallowed, so
        // callers get no signal that the hide did not start.
        try {
            View view = bottomNavView;
            // bottomNavView is a mutable public field, so it is rechecked here rather than assumed
            // non-null from construction.
            if (view != null) {
                view.startAnimation(hideAnimation);
            }
        } catch (Exception e) {
            Log.e("ANIMATION_ERROR_DOWN", e.toString());
        }
    }
}
