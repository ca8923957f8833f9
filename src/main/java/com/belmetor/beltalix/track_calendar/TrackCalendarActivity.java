/*
 * Shows a calendar screen listing the sessions of one day, plus a detail popup and a join sheet
 * for a single session. onCreate binds every required view by hand and picks the date, either the
 * intent's "date" extra or today. It then starts the loading overlay and asks the lazily injected
 * presenter to load meetings for that date. The presenter receives this activity as its injection
 * parameter, and the TrackCalendarView methods implemented here (setLoading, showMeetingDetails,
 * showSessionDetails, isDialogNotShowing) are its view side. They all rely on the binding made in
 * onCreate. Shared state is the binding, the two date strings attached to analytics events, the
 * two dialog fields dismissed in onDestroy, and two preference flags that limit onboarding UI to
 * first visits.
 */
package com.belmetor.beltalix.track_calendar;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TrackCalendarAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.SessionDetailData;
import com.belmetor.beltalix.data.model.TrackCalendarModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.analytics.DeeplinkNudgeManager;
import app.analytics.HomeHeaderController;
import app.analytics.BottomNavController;

import androidx.core.content.ContextCompat;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import databinding.ActivityTrackCalendarBinding;
import databinding.AppHeaderBinding;
import databinding.BottomNavBarBinding;

import dialogactions.GetLinkListener;
import dialogactions.TrainerBackListener;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function0;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.LazyKt;
import kotlin.Lazy;

import listeners.DateChangeListener;
import listeners.MeetingLinkClickListener;
import listeners.OnboardingCloseListener;
import listeners.SessionResourceClickListener;

import onboarding.GotItClickListener;


import app.prefs.AppPreferences;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolderKt;

import sessionactions.SessionActionListener;

import kotlin.text.StringsKt;

import toggles.TrainerDetailsToggleListener;

import trackcalendar.TrackCalendarPresenter;
import trackcalendar.TrackCalendarView;

import androidx.viewbinding.ViewBindings;
import org.koin.java.KoinJavaComponent;

public final class TrackCalendarActivity extends AppCompatActivity implements KoinComponent, TrackCalendarView {
    public static final int INITIAL_VALUE = 0;
    /**
     * Created on the first onResume only; later resumes reuse it and just refresh nav visibility.
     */
    public BottomNavController bottomNavHelper;
    /**
     * Assigned in onCreate only after every required view was found. setLoading,
     * showMeetingDetails and onResume dereference it, so none of them may run before onCreate has
     * completed.
     */
    public ActivityTrackCalendarBinding binding;
    /**
     * Kotlin lazy around CalendarPresenterProvider; the Koin lookup happens on the first
     * getCalendarPresenter call, with this activity as the injection parameter, and the same
     * presenter is returned afterwards.
     */
    public final Lazy calendarPresenter;
    /**
     * Rebuilt on every onResume around the included header root, replacing the previous
     * controller.
     */
    public HomeHeaderController headerHelper;
    /**
     * Holds only the most recent join sheet; each showJoinMeetingSheet call replaces it, and
     * onDestroy dismisses whichever one it holds.
     */
    public BottomSheetDialog joinMeetingSheet;
    /**
     * Kotlin lazy that resolves AppPreferences from Koin on the first getPrefsUtil call and then
     * caches it.
     */
    public final Lazy prefsUtil;
    /**
     * Most recent session popup, replaced on each showSessionDetails call; isDialogNotShowing
     * reads it and onDestroy dismisses it. It stays null until the first popup is built.
     */
    public Dialog sessionDialog;
    /**
     * Date in "yyyy/MM/dd" text form that the screen was opened on: today, or the intent's "date"
     * extra. It is attached as "selectedDate" to each analytics event logged here.
     */
    public String selectedDate;
    /**
     * Today's date in the same "yyyy/MM/dd" form, taken once in onCreate from the CalendarView's
     * initial date; it is compared with an intent date to choose the "Today" heading.
     */
    public String todayDate;

    /**
     * Only sets up the two lazies and the date strings; no Koin lookup or preference read happens
     * while the activity is being constructed, since each lazy resolves on first read.
     */
    public TrackCalendarActivity() {
        // With null here the preferences are resolved without any injection parameters.
        final Function0 noParameters = null;
        this.prefsUtil = LazyKt.lazy(new PrefsUtilProvider(this, "", null, noParameters));

        // Hands this activity to the presenter as its injection parameter.
        final class PresenterParameters extends Lambda implements Function0 {
            public PresenterParameters() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Evaluated only when the presenter lazy is first read, so the activity passed in
                // is fully constructed by then.
                return ParametersHolderKt.parametersOf(TrackCalendarActivity.this);
            }
        }
        final PresenterParameters presenterParameters = new PresenterParameters();
        this.calendarPresenter = LazyKt.lazy(new CalendarPresenterProvider(this, "", null, presenterParameters));
        // Empty strings give the date fields a non-null value until onCreate fills them.
        this.selectedDate = "";
        this.todayDate = "";
    }

    /**
     * Shows the day's meetings or, for an empty list, the no-session placeholder; the list must
     * not be null, since size() is called on it. On a non-empty list the onboarding tooltip is
     * shown first if its preference flag is not yet set. Then the recycler gets a fresh adapter
     * and vertical layout manager, so each call fully replaces the previous list. Example: a first
     * call with 3 items logs CALENDAR_TOOLTIP_SHOWED, slides in the tooltip and shows 3 rows; a
     * later call with 3 items only shows the rows.
     */
    @Override
    public void showMeetingDetails(ArrayList<TrackCalendarModel> meetingDetails) {
        if (meetingDetails.size() == 0) {
            ((LinearLayout) binding.noSessionInCalendar).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.calendarListRecycler).setVisibility(View.GONE);
        } else {
            final SharedPreferences preferences = getPrefsUtil().preferences;
            // A missing key reads as the empty string, which differs from "tooltip_done" and so
            // counts as not yet shown.
            final String tooltipState = preferences.getString("CALENDAR_ONBOARDING_TOOLTIP", "");
            // The tooltip is shown only once; afterwards the flag is stored.
            if (!Objects.equals(tooltipState != null ? tooltipState : "", "tooltip_done")) {
                final HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("selectedDate", this.selectedDate);
                DeeplinkNudgeManager.INSTANCE.logEvent(this, "CALENDAR_TOOLTIP_SHOWED", hashMap);
                ((RelativeLayout) binding.introducingCalendarTooltip).setVisibility(View.VISIBLE);
                binding.introducingCalendarTooltip.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_down_slow));
                final AppPreferences prefs = getPrefsUtil();
                // The flag is written as soon as the tooltip appears, not when it is closed, so
                // any later call skips the tooltip even if the user never dismissed it.
                prefs.putValue(prefs.preferences, "CALENDAR_ONBOARDING_TOOLTIP", "tooltip_done");
                binding.tooltipCross.setOnClickListener(new OnboardingCloseListener(this, 1));
            }
        }
        // Re-checks the size so the list is set up only for non-empty input; an empty list leaves
        // the previous adapter attached but hidden.
        if (meetingDetails.size() != 0) {
            ((LinearLayout) binding.noSessionInCalendar).setVisibility(View.GONE);
            ((RecyclerView) binding.calendarListRecycler).setVisibility(View.VISIBLE);
            // The adapter receives the rows together with the presenter and this activity.
            binding.calendarListRecycler.setAdapter(new TrackCalendarAdapter(meetingDetails, this.getCalendarPresenter(), this));
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.calendarListRecycler.setLayoutManager(layoutManager);
        }
    }

    /**
     * true shows the overlay and starts the Lottie animation; false hides the overlay layout and
     * makes no other call on the animation view. Needs binding, so it only works after onCreate.
     */
    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            ((RelativeLayout) binding.progessViewLoaderLayout).setVisibility(View.VISIBLE);
            binding.progressViewLoader.playAnimation();
        }
        else {
            ((RelativeLayout) binding.progessViewLoaderLayout).setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new bottom-aligned popup for one session and shows it. The steps run in a fixed
     * order: set defaults for every section, hide sections whose data is absent, fill texts and
     * images, wire the buttons, then pick the link or recording mode from meetingLink. meetingLink
     * must not be null, since its length is read. Session name and timing must be non-null because
     * toString() is called on them, and the completed-session count must be integer text for
     * parseInt. The trainer pane starts hidden and is swapped with the description pane by the
     * toggle and back listeners.
     */
    @Override
    public void showSessionDetails(SessionDetailData sessionData, String meetingLink, String sessionName, String userEmail) {
        (this.sessionDialog = new Dialog(this, R.style.MaterialDialogPopup)).setContentView(R.layout.session_description_dialog_layout);
        final Dialog sessionDialog = this.sessionDialog;
        if (sessionDialog != null) {
            final Window window = sessionDialog.getWindow();
            if (window != null) {
                // A transparent window background lets the layout's own background define the
                // visible shape.
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }
        final Dialog sessionDialog2 = this.sessionDialog;
        if (sessionDialog2 != null) {
            final Window window2 = sessionDialog2.getWindow();
            if (window2 != null) {
                // Full width and content height, combined with the bottom gravity set next, make
                // the popup sit across the bottom edge of the screen.
                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        final Dialog sessionDialog3 = this.sessionDialog;
        if (sessionDialog3 != null) {
            final Window window3 = sessionDialog3.getWindow();
            if (window3 != null) {
                window3.setGravity(Gravity.BOTTOM);
            }
        }
        final Dialog sessionDialog4 = this.sessionDialog;
        if (sessionDialog4 != null) {
            sessionDialog4.setCanceledOnTouchOutside(true);
        }
        // Each lookup yields null when the inflated layout lacks that id, so every view below is
        // null-checked before use, and an absent view just skips its step.
        final LinearLayout trainerProfileCta = (this.sessionDialog != null) ? ((LinearLayout)this.sessionDialog.findViewById(R.id.trainer_profile_cta)) : null;
        final RelativeLayout trainerDetailsLayout = (RelativeLayout) ((this.sessionDialog != null) ? this.sessionDialog.findViewById(R.id.trainer_details_main_layout) : null);
        final LinearLayout sessionDescLayout = (LinearLayout) ((this.sessionDialog != null) ? this.sessionDialog.findViewById(R.id.session_desc_layout) : null);
        final ImageView trainerDescBackButton = (this.sessionDialog != null) ? ((ImageView)this.sessionDialog.findViewById(R.id.trainer_desc_back_button)) : null;
        final TextView sessionHeading = (this.sessionDialog != null) ? ((TextView)this.sessionDialog.findViewById(R.id.session_heading)) : null;
        final TextView sessionTiming = (this.sessionDialog != null) ? ((TextView)this.sessionDialog.findViewById(R.id.session_timing)) : null;
        final TextView sessionSubheading = (this.sessionDialog != null) ? ((TextView)this.sessionDialog.findViewById(R.id.session_subheading)) : null;
        final TextView trainerNameText = (this.sessionDialog != null) ? ((TextView)this.sessionDialog.findViewById(R.id.trainer_name)) : null;
        final ImageView sessionDescTrainerImage = (this.sessionDialog != null) ? ((ImageView)this.sessionDialog.findViewById(R.id.session_desc_trainer_image)) : null;
        final TextView sessionPoint1 = (this.sessionDialog != null) ? ((TextView)this.sessionDialog.findViewById(R.id.session_point_1)) : null;
        final TextView sessionPoint2 = (this.sessionDialog != null) ? ((TextView)this.sessionDialog.findViewById(R.id.session_point_2)) : null;
        final TextView sessionPoint3 = (this.sessionDialog != null) ? ((TextView)this.sessionDialog.findViewById(R.id.session_point_3)) : null;
        final LinearLayout preSessionsCta = (LinearLayout) ((this.sessionDialog != null) ? this.sessionDialog.findViewById(R.id.pre_sessions_cta) : null);
        final LinearLayout classLinkCta = (LinearLayout) ((this.sessionDialog != null) ? this.sessionDialog.findViewById(R.id.get_class_link_cta) : null);
        final ImageView trainerDetailImage = (this.sessionDialog != null) ? ((ImageView)this.sessionDialog.findViewById(R.id.trainer_detail_trainer_image)) : null;
        final TextView trainerDetailName = (this.sessionDialog != null) ? ((TextView)this.sessionDialog.findViewById(R.id.trainer_detail_trainer_name)) : null;
        final TextView trainerDetailRole = (this.sessionDialog != null) ? ((TextView)this.sessionDialog.findViewById(R.id.trainer_detail_trainer_role)) : null;
        final TextView trainerDetailPrevRole = (this.sessionDialog != null) ? ((TextView)this.sessionDialog.findViewById(R.id.trainer_detail_trainer_prev_role)) : null;
        final TextView trainerDetailAbout = (this.sessionDialog != null) ? ((TextView)this.sessionDialog.findViewById(R.id.trainer_detail_about_trainer)) : null;
        final TextView trainerDetailRating = (this.sessionDialog != null) ? ((TextView)this.sessionDialog.findViewById(R.id.trainer_detail_rating)) : null;
        final TextView trainerDetailExperience = (this.sessionDialog != null) ? ((TextView)this.sessionDialog.findViewById(R.id.trainer_detail_experience_text)) : null;
        final TextView trainerDetailSessionsCompleted = (this.sessionDialog != null) ? ((TextView)this.sessionDialog.findViewById(R.id.trainer_detail_session_completed_text)) : null;
        final TextView trainerDetailSkills = (this.sessionDialog != null) ? ((TextView)this.sessionDialog.findViewById(R.id.trainer_detail_skills_text)) : null;
        final ImageView preSessionsIcon = (this.sessionDialog != null) ? ((ImageView)this.sessionDialog.findViewById(R.id.pre_sessions_ic)) : null;
        final TextView joinClassHint = (this.sessionDialog != null) ? ((TextView)this.sessionDialog.findViewById(R.id.join_class_cta_hint)) : null;
        final TextView joinNowText = (this.sessionDialog != null) ? ((TextView)this.sessionDialog.findViewById(R.id.join_now_cta_text)) : null;
        // Typed as FrameLayout because NestedScrollView extends it; only its layout params are
        // changed later, to set the scroll height.
        FrameLayout parentScrollView;
        if (this.sessionDialog != null) {
            parentScrollView = ((NestedScrollView)this.sessionDialog.findViewById(R.id.parent_scroll_view));
        }
        else {
            parentScrollView = null;
        }
        LinearLayout postSessionLayout;
        if (this.sessionDialog != null) {
            postSessionLayout = (LinearLayout) this.sessionDialog.findViewById(R.id.post_session_parent_layout);
        }
        else {
            postSessionLayout = null;
        }
        LinearLayout preSessionLayout;
        if (this.sessionDialog != null) {
            preSessionLayout = (LinearLayout) this.sessionDialog.findViewById(R.id.presession_parent_layout);
        }
        else {
            preSessionLayout = null;
        }
        ImageView assessmentIcon;
        if (this.sessionDialog != null) {
            assessmentIcon = (ImageView) this.sessionDialog.findViewById(R.id.assessment_ic);
        }
        else {
            assessmentIcon = null;
        }
        ImageView homeworkIcon;
        if (this.sessionDialog != null) {
            homeworkIcon = (ImageView) this.sessionDialog.findViewById(R.id.homework_ic);
        }
        else {
            homeworkIcon = null;
        }
        LinearLayout assessmentCta;
        if (this.sessionDialog != null) {
            assessmentCta = (LinearLayout) this.sessionDialog.findViewById(R.id.assessment_cta);
        }
        else {
            assessmentCta = null;
        }
        LinearLayout homeworkCta;
        if (this.sessionDialog != null) {
            homeworkCta = (LinearLayout) this.sessionDialog.findViewById(R.id.homework_cta);
        }
        else {
            homeworkCta = null;
        }
        TextView sessionPointBullet1;
        if (this.sessionDialog != null) {
            sessionPointBullet1 = (TextView) this.sessionDialog.findViewById(R.id.session_point_bullet_1);
        }
        else {
            sessionPointBullet1 = null;
        }
        TextView sessionPointBullet2;
        if (this.sessionDialog != null) {
            sessionPointBullet2 = (TextView) this.sessionDialog.findViewById(R.id.session_point_bullet_2);
        }
        else {
            sessionPointBullet2 = null;
        }
        TextView sessionPointBullet3;
        if (this.sessionDialog != null) {
            sessionPointBullet3 = (TextView) this.sessionDialog.findViewById(R.id.session_point_bullet_3);
        }
        else {
            sessionPointBullet3 = null;
        }
        // Defaults first: the email-link label, hint hidden, description pane shown, trainer pane
        // hidden and both resource sections visible. The data checks that follow only hide or
        // relabel views, so moving them before these lines would let the defaults undo them.
        if (joinNowText != null) {
            joinNowText.setText("Get class link on Email");
        }
        if (joinClassHint != null) {
            joinClassHint.setVisibility(View.GONE);
        }
        if (trainerDetailsLayout != null) {
            trainerDetailsLayout.setVisibility(View.GONE);
        }
        if (sessionDescLayout != null) {
            sessionDescLayout.setVisibility(View.VISIBLE);
        }
        if (postSessionLayout != null) {
            postSessionLayout.setVisibility(View.VISIBLE);
        }
        if (preSessionLayout != null) {
            preSessionLayout.setVisibility(View.VISIBLE);
        }
        // A link that is missing or "None" hides its call to action.
        final String assessment_link = sessionData.getAssessment_link();
        if (((assessment_link == null || assessment_link.length() == 0) ? 1 : 0) != 0 || Objects.equals(sessionData.getAssessment_link(), "None")) {
            if (assessmentCta != null) {
                assessmentCta.setVisibility(View.GONE);
            }
        }
        final String homework_link = sessionData.getHomework_link();
        if (((homework_link == null || homework_link.length() == 0) ? 1 : 0) != 0 || Objects.equals(sessionData.getHomework_link(), "None")) {
            if (homeworkCta != null) {
                homeworkCta.setVisibility(View.GONE);
            }
        }
        // The whole post-session section is hidden only when both links are absent. Example:
        // assessment "None" and homework "" hide the section; assessment "None" with a real
        // homework link keeps it, showing only the homework button.
        final String assessment_link2 = sessionData.getAssessment_link();
        if (((assessment_link2 == null || assessment_link2.length() == 0) ? 1 : 0) != 0 || Objects.equals(sessionData.getAssessment_link(), "None")) {
            final String homework_link2 = sessionData.getHomework_link();
            if (((homework_link2 == null || homework_link2.length() == 0) ? 1 : 0) != 0 || Objects.equals(sessionData.getHomework_link(), "None")) {
                if (postSessionLayout != null) {
                    postSessionLayout.setVisibility(View.GONE);
                }
            }
        }
        final String pre_session_link = sessionData.getPre_session_link();
        if (((pre_session_link == null || pre_session_link.length() == 0) ? 1 : 0) != 0 || Objects.equals(sessionData.getPre_session_link(), "None")) {
            if (preSessionLayout != null) {
                preSessionLayout.setVisibility(View.GONE);
            }
        }
        // Images use the same absent-or-"None" test as the links; when skipped, the icon keeps
        // whatever the layout gives it, otherwise the placeholder shows until Picasso finishes
        // loading.
        final String assessment_image = sessionData.getAssessment_image();
        if (!(assessment_image == null || assessment_image.length() == 0) && !Objects.equals(sessionData.getAssessment_image(), "None")) {
            final RequestCreator assessmentRequest = Picasso.get().load(sessionData.getAssessment_image());
            assessmentRequest.placeholder(R.drawable.roi_quiz_ph_image);
            assessmentRequest.into(assessmentIcon, null);
        }
        final String homework_image = sessionData.getHomework_image();
        if (!(homework_image == null || homework_image.length() == 0) && !Objects.equals(sessionData.getHomework_image(), "None")) {
            final RequestCreator homeworkRequest = Picasso.get().load(sessionData.getHomework_image());
            homeworkRequest.placeholder(R.drawable.roi_quiz_ph_image);
            homeworkRequest.into(homeworkIcon, null);
        }
        final String trainer_name = sessionData.getTrainer_name();
        // A null or empty trainer name hides the profile button; the name is reused below for the
        // two trainer name labels, which are left untouched only when it is null.
        if ((trainer_name == null || trainer_name.length() == 0)) {
            if (trainerProfileCta != null) {
                trainerProfileCta.setVisibility(View.GONE);
            }
        }
        if (assessmentCta != null) {
            // The assessment and pre-session buttons share SessionResourceClickListener and differ
            // only in the last argument, 0 here and 1 further down.
            assessmentCta.setOnClickListener(new SessionResourceClickListener(this, sessionData, 0));
        }
        if (homeworkCta != null) {
            homeworkCta.setOnClickListener(new SessionActionListener(this, sessionData, 19));
        }
        if (trainerProfileCta != null) {
            // Both the toggle and the back listener receive the trainer and description panes, so
            // they can switch which of the two is visible.
            trainerProfileCta.setOnClickListener(new TrainerDetailsToggleListener(this, sessionData, trainerDetailsLayout, sessionDescLayout, 3));
        }
        if (trainerDescBackButton != null) {
            trainerDescBackButton.setOnClickListener(new TrainerBackListener(this, sessionData, trainerDetailsLayout, sessionDescLayout));
        }
        if (sessionHeading != null) {
            sessionHeading.setText(sessionData.getSession_name().toString());
        }
        if (sessionTiming != null) {
            sessionTiming.setText(sessionData.getTiming().toString());
        }
        final String about_session = sessionData.getAbout_session();
        // An empty or null description hides the subheading instead of leaving the layout's text
        // in place.
        if (!(about_session == null || about_session.length() == 0)) {
            if (sessionSubheading != null) {
                sessionSubheading.setText(sessionData.getAbout_session().toString());
            }
        }
        else if (sessionSubheading != null) {
            sessionSubheading.setVisibility(View.GONE);
        }
        if (trainerNameText != null && trainer_name != null) {
            trainerNameText.setText(trainer_name.toString());
        }
        final String trainer_profile_img = sessionData.getTrainer_profile_img();
        // The small trainer photo is requested only for a non-empty URL; the larger trainer detail
        // image near the end is requested in every case.
        if (!(trainer_profile_img == null || trainer_profile_img.length() == 0)) {
            final RequestCreator trainerRequest = Picasso.get().load(sessionData.getTrainer_profile_img());
            trainerRequest.placeholder(R.drawable.ic_profile);
            trainerRequest.into(sessionDescTrainerImage, null);
        }
        final String pre_session_image = sessionData.getPre_session_image();
        if (!(pre_session_image == null || pre_session_image.length() == 0)) {
            final RequestCreator preSessionRequest = Picasso.get().load(sessionData.getPre_session_image());
            preSessionRequest.placeholder(R.drawable.roi_quiz_ph_image);
            preSessionRequest.into(preSessionsIcon, null);
        }
        // The summary holds up to three points separated by "|".
        final String session_summary = sessionData.getSession_summary();
        if (!(session_summary == null || session_summary.length() == 0)) {
            // Splits on every "|" with no limit, then maps the pieces to the three fixed rows; a
            // row with no matching piece is hidden together with its bullet. Example: "A|B" fills
            // rows 1 and 2 and hides row 3; "A|B|C|D" fills three rows and drops "D"; "A|" gives
            // the pieces "A" and "", so row 2 shows empty text.
            final List<String> summaryPoints = StringsKt.split(sessionData.getSession_summary().toString(), new String[] { "|" }, false, 0);
            if (summaryPoints.size() > 0) {
                if (sessionPoint1 != null) {
                    sessionPoint1.setText(summaryPoints.get(0));
                }
            }
            else {
                if (sessionPoint1 != null) {
                    sessionPoint1.setVisibility(View.GONE);
                }
                if (sessionPointBullet1 != null) {
                    sessionPointBullet1.setVisibility(View.GONE);
                }
            }
            if (1 < summaryPoints.size()) {
                if (sessionPoint2 != null) {
                    sessionPoint2.setText(summaryPoints.get(1));
                }
            }
            else {
                if (sessionPoint2 != null) {
                    sessionPoint2.setVisibility(View.GONE);
                }
                if (sessionPointBullet2 != null) {
                    sessionPointBullet2.setVisibility(View.GONE);
                }
            }
            if (2 < summaryPoints.size()) {
                if (sessionPoint3 != null) {
                    sessionPoint3.setText(summaryPoints.get(2));
                }
            }
            else {
                if (sessionPoint3 != null) {
                    sessionPoint3.setVisibility(View.GONE);
                }
                if (sessionPointBullet3 != null) {
                    sessionPointBullet3.setVisibility(View.GONE);
                }
            }
        }
        else {
            // Without a summary all three rows and their bullets are hidden.
            if (sessionPoint1 != null) {
                sessionPoint1.setVisibility(View.GONE);
            }
            if (sessionPoint2 != null) {
                sessionPoint2.setVisibility(View.GONE);
            }
            if (sessionPoint3 != null) {
                sessionPoint3.setVisibility(View.GONE);
            }
            if (sessionPointBullet1 != null) {
                sessionPointBullet1.setVisibility(View.GONE);
            }
            if (sessionPointBullet2 != null) {
                sessionPointBullet2.setVisibility(View.GONE);
            }
            if (sessionPointBullet3 != null) {
                sessionPointBullet3.setVisibility(View.GONE);
            }
        }
        if (preSessionsCta != null) {
            preSessionsCta.setOnClickListener(new SessionResourceClickListener(this, sessionData, 1));
        }
        if (trainerDetailName != null && trainer_name != null) {
            trainerDetailName.setText(trainer_name.toString());
        }
        if (trainerDetailRole != null) {
            trainerDetailRole.setText(String.valueOf(sessionData.getTrainer_role()));
        }
        if (trainerDetailPrevRole != null) {
            trainerDetailPrevRole.setText(String.valueOf(sessionData.getTrainer_prev_role()));
        }
        if (trainerDetailAbout != null) {
            trainerDetailAbout.setText(String.valueOf(sessionData.getTrainer_about()));
        }
        if (trainerDetailRating != null) {
            final StringBuilder ratingText = new StringBuilder().append("Rating: ");
            // Example: a rating value of 4 shows as "Rating: 4 / 5".
            trainerDetailRating.setText(ratingText.append(sessionData.getTrainer_rating()).append(" / 5").toString());
        }
        if (trainerDetailExperience != null) {
            // Example: an experience value of 3 shows as "3+ years".
            trainerDetailExperience.setText(sessionData.getTrainer_experience() + "+ years");
        }
        // The completed count must be integer text: "85" shows as "85" and "120" as "120+". Null
        // or non-numeric text makes parseInt throw NumberFormatException, which ends the popup
        // setup before the dialog is shown.
        if (Integer.parseInt(sessionData.getSession_completed()) < 100) {
            if (trainerDetailSessionsCompleted != null) {
                trainerDetailSessionsCompleted.setText(sessionData.getSession_completed().toString());
            }
        }
        else if (trainerDetailSessionsCompleted != null) {
            trainerDetailSessionsCompleted.setText(sessionData.getSession_completed() + "+");
        }
        if (trainerDetailSkills != null) {
            trainerDetailSkills.setText(String.valueOf(sessionData.getTrainer_skills()));
        }
        // Without a meeting link the session is either still active or has a recording.
        if (meetingLink.length() == 0) {
            int scrollHeightDp;
            // Without a link, an "active" state shows the join hint and hides post-session
            // resources, with a 280dp scroll area. Any other state relabels the button "Watch
            // recording" and makes the post-session section visible again, even if both its links
            // were absent above, with a 320dp scroll area.
            if (Objects.equals(sessionData.getState(), "active")) {
                if (joinClassHint != null) {
                    joinClassHint.setVisibility(View.VISIBLE);
                }
                if (postSessionLayout != null) {
                    postSessionLayout.setVisibility(View.GONE);
                }
                if (classLinkCta != null) {
                    classLinkCta.setBackgroundColor(ContextCompat.getColor(this, R.color.primary4));
                }
                scrollHeightDp = 280;
            }
            else {
                if (joinNowText != null) {
                    joinNowText.setText("Watch recording");
                }
                if (postSessionLayout != null) {
                    postSessionLayout.setVisibility(View.VISIBLE);
                }
                if (classLinkCta != null) {
                    classLinkCta.setBackgroundColor(ContextCompat.getColor(this, R.color.secondary1));
                }
                scrollHeightDp = 320;
            }
            // Converts dp to pixels with the screen density and truncates; for example, 280dp at
            // density 2.75 gives 770px, and 320dp at density 1.5 gives 480px.
            final int scrollHeight = (int)(scrollHeightDp * this.getResources().getDisplayMetrics().density);
            if (parentScrollView != null) {
                parentScrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, scrollHeight));
            }
        }
        else {
            // With a link present the scroll area is 170dp (510px at density 3), and the
            // post-session section is hidden regardless of the assessment and homework links.
            final int scrollHeight = (int)(170 * this.getResources().getDisplayMetrics().density);
            if (parentScrollView != null) {
                parentScrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, scrollHeight));
            }
            if (classLinkCta != null) {
                classLinkCta.setBackgroundColor(ContextCompat.getColor(this, R.color.primary1));
            }
            if (joinClassHint != null) {
                joinClassHint.setVisibility(View.GONE);
            }
            if (postSessionLayout != null) {
                postSessionLayout.setVisibility(View.GONE);
            }
        }
        if (classLinkCta != null) {
            // The listener gets meetingLink in both modes, empty or not, together with the session
            // name and email.
            classLinkCta.setOnClickListener(new MeetingLinkClickListener(meetingLink, sessionData, this, sessionName, userEmail));
        }
        // An empty URL becomes null because Picasso rejects an empty path with
        // IllegalArgumentException, while a null path just shows the placeholder; this image is
        // set even when the trainer URL is absent.
        final RequestCreator trainerDetailRequest = Picasso.get().load((trainer_profile_img != null && trainer_profile_img.length() == 0) ? null : trainer_profile_img);
        trainerDetailRequest.placeholder(R.drawable.ic_profile);
        trainerDetailRequest.into(trainerDetailImage, null);
        // Showing a dialog for a destroyed activity fails with a bad window token, so both the
        // open event and show() are skipped in that case.
        if (!this.isDestroyed()) {
            final HashMap<String, Object> eventProperties = new HashMap<>();
            eventProperties.put("selectedDate", this.selectedDate);
            eventProperties.put("session_name", sessionData.getSession_name());
            DeeplinkNudgeManager.INSTANCE.logEvent(this, "CALENDAR_SESSION_DESC_DIALOG_OPEN", eventProperties);
            final Dialog sessionDialog41 = this.sessionDialog;
            if (sessionDialog41 != null) {
                sessionDialog41.show();
            }
        }
    }

    /**
     * Returns the global Koin instance from KoinJavaComponent; the two providers reach Koin
     * through ComponentCallbackExtKt instead.
     */
    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    /**
     * The first call runs the Koin lookup; later calls return the same instance.
     */
    public final AppPreferences getPrefsUtil() {
        return (AppPreferences) this.prefsUtil.getValue();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    /**
     * Everything runs inside one try, so any throwable is rethrown unchanged through sneakyThrow
     * without a throws clause. This includes the checked ParseException that
     * SimpleDateFormat.parse declares. The views are bound by hand in a labelled block. Once
     * binding exists, the date is chosen, the overlay started and meetings requested. Then the
     * open event, the date listener and the onboarding box are set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Inflated without a parent and not attached; setContentView attaches the root once
            // all views are found.
            final View view = getLayoutInflater().inflate(R.layout.activity_track_calendar, null, false);
            // Holds the id about to be looked up, updated before each lookup, so the exception
            // after the block names the first view that was absent.
            int missingId = R.id.app_header;
            // Every required view is looked up in turn; the first missing one ends in the exception below.
            bindViews:
            {
                // findChildViewById returns null when no descendant has the id, and every null
                // leaves the block through break.
                final View appHeaderView = ViewBindings.findChildViewById(view, R.id.app_header);
                if (appHeaderView == null) {
                    break bindViews;
                }
                // Included layouts get their own binding objects, built from the sub-root that was
                // found.
                final AppHeaderBinding appHeader = AppHeaderBinding.bind(appHeaderView);
                missingId = R.id.bottom_nav_bar;
                final View bottomNavBarView = ViewBindings.findChildViewById(view, R.id.bottom_nav_bar);
                if (bottomNavBarView == null) {
                    break bindViews;
                }
                final BottomNavBarBinding bottomNavBar = BottomNavBarBinding.bind(bottomNavBarView);
                missingId = R.id.bottom_nav_bar_card;
                final CardView bottomNavBarCard = (CardView) ViewBindings.findChildViewById(view, R.id.bottom_nav_bar_card);
                if (bottomNavBarCard == null) {
                    break bindViews;
                }
                missingId = R.id.calendar_box_cross;
                final SimpleDraweeView calendarBoxCross = (SimpleDraweeView) ViewBindings.findChildViewById(view, R.id.calendar_box_cross);
                if (calendarBoxCross == null) {
                    break bindViews;
                }
                missingId = R.id.calendar_calendar_view;
                final CalendarView calendarCalendarView = (CalendarView) ViewBindings.findChildViewById(view, R.id.calendar_calendar_view);
                if (calendarCalendarView == null) {
                    break bindViews;
                }
                missingId = R.id.calendar_icon;
                final RelativeLayout calendarIcon = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.calendar_icon);
                if (calendarIcon == null) {
                    break bindViews;
                }
                missingId = R.id.calendar_list_recycler;
                final RecyclerView calendarListRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.calendar_list_recycler);
                if (calendarListRecycler == null) {
                    break bindViews;
                }
                missingId = R.id.calendar_primary_2_icon;
                final ImageView calendarPrimary2Icon = (ImageView) ViewBindings.findChildViewById(view, R.id.calendar_primary_2_icon);
                if (calendarPrimary2Icon == null) {
                    break bindViews;
                }
                missingId = R.id.calendar_scroll_view;
                final ScrollView calendarScrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.calendar_scroll_view);
                if (calendarScrollView == null) {
                    break bindViews;
                }
                missingId = R.id.calendar_top_heading;
                final TextView calendarTopHeading = (TextView) ViewBindings.findChildViewById(view, R.id.calendar_top_heading);
                if (calendarTopHeading == null) {
                    break bindViews;
                }
                missingId = R.id.calendar_ui;
                final RelativeLayout calendarUi = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.calendar_ui);
                if (calendarUi == null) {
                    break bindViews;
                }
                missingId = R.id.description;
                final RelativeLayout description = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.description);
                if (description == null) {
                    break bindViews;
                }
                missingId = R.id.first_time_indicator_heading;
                final TextView firstTimeIndicatorHeading = (TextView) ViewBindings.findChildViewById(view, R.id.first_time_indicator_heading);
                if (firstTimeIndicatorHeading == null) {
                    break bindViews;
                }
                missingId = R.id.got_it_btn;
                final CardView gotItBtn = (CardView) ViewBindings.findChildViewById(view, R.id.got_it_btn);
                if (gotItBtn == null) {
                    break bindViews;
                }
                missingId = R.id.heading1;
                final TextView heading1 = (TextView) ViewBindings.findChildViewById(view, R.id.heading1);
                if (heading1 == null) {
                    break bindViews;
                }
                missingId = R.id.introducing_calendar_box;
                final RelativeLayout introducingCalendarBox = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.introducing_calendar_box);
                if (introducingCalendarBox == null) {
                    break bindViews;
                }
                missingId = R.id.introducing_calendar_tooltip;
                final RelativeLayout introducingCalendarTooltip = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.introducing_calendar_tooltip);
                if (introducingCalendarTooltip == null) {
                    break bindViews;
                }
                missingId = R.id.linearLayout2;
                final LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout2);
                if (linearLayout2 == null) {
                    break bindViews;
                }
                missingId = R.id.no_session_in_calendar;
                final LinearLayout noSessionInCalendar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_session_in_calendar);
                if (noSessionInCalendar == null) {
                    break bindViews;
                }
                missingId = R.id.progess_view_loader_layout;
                final RelativeLayout progessViewLoaderLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.progess_view_loader_layout);
                if (progessViewLoaderLayout == null) {
                    break bindViews;
                }
                missingId = R.id.progress_view_loader;
                final LottieAnimationView progressViewLoader = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.progress_view_loader);
                if (progressViewLoader == null) {
                    break bindViews;
                }
                missingId = R.id.schedule_sticker_btn;
                final TextView scheduleStickerBtn = (TextView) ViewBindings.findChildViewById(view, R.id.schedule_sticker_btn);
                if (scheduleStickerBtn == null) {
                    break bindViews;
                }
                missingId = R.id.tooltip_cross;
                final SimpleDraweeView tooltipCross = (SimpleDraweeView) ViewBindings.findChildViewById(view, R.id.tooltip_cross);
                if (tooltipCross == null) {
                    break bindViews;
                }
                // Reached only when all lookups succeeded; the inflated root must be a
                // RelativeLayout for this cast.
                final RelativeLayout root = (RelativeLayout) view;
                this.binding = new ActivityTrackCalendarBinding(root, appHeader, bottomNavBar, bottomNavBarCard, calendarBoxCross,
                        calendarCalendarView, calendarIcon, calendarListRecycler, calendarPrimary2Icon, calendarScrollView,
                        calendarTopHeading, calendarUi, description, firstTimeIndicatorHeading, gotItBtn,
                        heading1, introducingCalendarBox, introducingCalendarTooltip, linearLayout2,
                        noSessionInCalendar, progessViewLoaderLayout, progressViewLoader, scheduleStickerBtn,
                        tooltipCross);
                setContentView(root);
                // The overlay starts before any data request and depends on the binding set just
                // above.
                this.setLoading(true);
                // The pattern gives a four-digit year and a two-digit month and day joined by
                // slashes, so day 5 of month 3 yields "03" and "05". The same text form is
                // expected in the intent extra and passed to loadMeetings.
                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                // getDate returns the calendar's selected day in milliseconds, at this point the
                // view's initial date, the current time by default; formatting uses the default
                // time zone.
                final long date = binding.calendarCalendarView.getDate();
                final String today = simpleDateFormat.format(new Date(date));
                this.todayDate = today.toString();
                // selectedDate starts as today and is replaced just below when an extra is
                // present.
                this.selectedDate = today;
                final String stringExtra = this.getIntent().getStringExtra("date");
                // A date passed in the intent is selected instead of today.
                if (stringExtra != null && stringExtra.length() != 0) {
                    final String dateFirstTime = String.valueOf(this.getIntent().getStringExtra("date"));
                    final SimpleDateFormat intentDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                    this.selectedDate = dateFirstTime;
                    // The extra must match "yyyy/MM/dd"; otherwise parse throws ParseException,
                    // which propagates out of onCreate through sneakyThrow.
                    final Date intentDate = intentDateFormat.parse(dateFirstTime);
                    long time;
                    if (intentDate != null) {
                        time = intentDate.getTime();
                    }
                    else {
                        time = 0L;
                    }
                    // Moves the calendar to the passed day so it matches the list being loaded.
                    binding.calendarCalendarView.setDate(time);
                    final TrackCalendarPresenter calendarPresenter = this.getCalendarPresenter();
                    if (calendarPresenter != null) {
                        calendarPresenter.loadMeetings(dateFirstTime);
                    }
                    // Neither string carries a time, so compareTo returns 0 exactly when the extra
                    // names today.
                    final Date todayDay = intentDateFormat.parse(String.valueOf(this.todayDate));
                    final Date selectedDay = intentDateFormat.parse(dateFirstTime);
                    if (todayDay.compareTo(selectedDay) == 0) {
                        binding.calendarTopHeading.setText("Today");
                    }
                    else {
                        // For example, day 5 of month 11 gives "5 Nov". The month value runs from
                        // 1 to 12, so the array is indexed at month - 1.
                        final LocalDate selectedLocalDate = LocalDate.parse(dateFirstTime, DateTimeFormatter.ofPattern("yyyy/MM/dd"));
                        final int dayOfMonth = selectedLocalDate.getDayOfMonth();
                        final int month = selectedLocalDate.getMonth().getValue();
                        final String dateLabel = dayOfMonth + " "
                                + (new String[] { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" })[month - 1];
                        binding.calendarTopHeading.setText(dateLabel);
                    }
                }
                else {
                    // Without an extra, meetings for today are loaded and the heading keeps its
                    // layout text.
                    this.todayDate = String.valueOf(this.todayDate);
                    final TrackCalendarPresenter calendarPresenter = this.getCalendarPresenter();
                    if (calendarPresenter != null) {
                        calendarPresenter.loadMeetings(String.valueOf(this.todayDate));
                    }
                }
                // The same map instance is logged here and handed to the date-change listener,
                // together with the formatter created above.
                final HashMap<String, Object> eventProperties = new HashMap<>();
                eventProperties.put("selectedDate", this.selectedDate);
                final DeeplinkNudgeManager analytics = DeeplinkNudgeManager.INSTANCE;
                analytics.logEvent(this, "CALENDAR_ACTIVITY_OPENED", eventProperties);
                binding.calendarCalendarView.setOnDateChangeListener(new DateChangeListener(this, eventProperties, simpleDateFormat));
                final SharedPreferences preferences = this.getPrefsUtil().preferences;
                // This method only reads the flag, unlike showMeetingDetails, which stores its
                // tooltip flag as soon as the tooltip appears.
                final String onboardingState = preferences.getString("CALENDAR_ONBOARDING", "");
                // The onboarding box is shown until it has been dismissed once.
                if (!Objects.equals(onboardingState != null ? onboardingState : "", "box_done")) {
                    // Logged each time the box appears, with an empty property map.
                    analytics.logEvent(this, "CALENDAR_ONBOARDING_BOX_SHOWED", new HashMap<>());
                    ((RelativeLayout) binding.introducingCalendarBox).setVisibility(View.VISIBLE);
                    binding.introducingCalendarBox.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_down_slow));
                    // The box's cross and its got-it button get separate listeners; the cross
                    // shares OnboardingCloseListener with the tooltip cross, told apart by the
                    // last argument (0 here, 1 there).
                    binding.calendarBoxCross.setOnClickListener(new OnboardingCloseListener(this, 0));
                    binding.gotItBtn.setOnClickListener(new GotItClickListener(this, 27));
                }
                // Returning here skips the throw below, which is reached only through a break.
                return;
            }
            // getResourceName gives the full resource name of the first absent id, as tracked in
            // missingId.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its return type only lets this line be written as a
            // throw. The NullPointerException above passes through the same path.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Needs binding from onCreate. The header controller is rebuilt on each resume, and the bottom
     * nav controller is created once and refreshed afterwards.
     */
    @Override
    public void onResume() {
        super.onResume();
        final RelativeLayout headerRoot = binding.appHeader.root;
        this.headerHelper = new HomeHeaderController(this, "Calendar", headerRoot);
        final CharSequence workType = getPrefsUtil().getWorkType();
        // Profile and notification dots are refreshed unless the stored work type is exactly
        // "WFH": a null, empty or any other value refreshes them, while "WFH" skips both.
        if (workType == null || workType.length() == 0 || !Objects.equals(String.valueOf(getPrefsUtil().getWorkType()), "WFH")) {
            final HomeHeaderController headerHelper = this.headerHelper;
            if (headerHelper != null) {
                headerHelper.bindProfile();
            }
            final HomeHeaderController headerHelper2 = this.headerHelper;
            if (headerHelper2 != null) {
                headerHelper2.updateNotificationDots();
            }
        }
        final BottomNavController bottomNavHelper = this.bottomNavHelper;
        // The bottom nav controller is created on the first resume only; later resumes only update
        // its visibility.
        if (bottomNavHelper == null) {
            final LinearLayout root = binding.bottomNavBar.root;
            this.bottomNavHelper = new BottomNavController(this, 11, root);
        }
        else if (bottomNavHelper != null) {
            bottomNavHelper.updateNavVisibility();
        }
    }

    /**
     * Finishing on stop means leaving the screen ends the activity, so coming back runs onCreate
     * again with a fresh date and meeting load.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.finish();
    }

    /**
     * Open dialogs are dismissed before super so their windows are not leaked when the activity
     * goes away; a dialog that was never built is still null and skipped.
     */
    @Override
    public void onDestroy() {
        if (this.sessionDialog != null) {
            this.sessionDialog.dismiss();
        }
        if (this.joinMeetingSheet != null) {
            this.joinMeetingSheet.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The first call resolves the presenter from Koin with this activity as parameter; later calls
     * return the same instance.
     */
    public final TrackCalendarPresenter getCalendarPresenter() {
        return (TrackCalendarPresenter) calendarPresenter.getValue();
    }

    /**
     * Logs CALENDAR_POPUP_OPENED with date, session name, link and email. It then builds a new
     * join bottom sheet with its own theme and layout, replacing the field, and sizes its window
     * to full width and content height. Finally it wires the get-link and back buttons and shows
     * the sheet.
     */
    public void showJoinMeetingSheet(final String meetingLink, final String sessionName, final String userEmail, final SessionDetailData sessionData) {
        final HashMap<String, Object> eventProperties = new HashMap<>();
        eventProperties.put("selectedDate", this.selectedDate);
        eventProperties.put("session_name", sessionName);
        eventProperties.put("meeting_link", meetingLink);
        eventProperties.put("user_email", userEmail);
        DeeplinkNudgeManager.INSTANCE.logEvent(this, "CALENDAR_POPUP_OPENED", eventProperties);
        (this.joinMeetingSheet = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)).setContentView(R.layout.popup_join_meeting);
        final Dialog joinMeetingSheet = this.joinMeetingSheet;
        if (joinMeetingSheet != null) {
            final Window window = joinMeetingSheet.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        final AppCompatDialog joinMeetingSheet2 = this.joinMeetingSheet;
        FrameLayout frameLayout;
        if (joinMeetingSheet2 != null) {
            // The get-link button is a CardView, held as FrameLayout, its superclass.
            frameLayout = ((CardView)joinMeetingSheet2.findViewById(R.id.training_calendar_get_link_btn));
        }
        else {
            frameLayout = null;
        }
        final AppCompatDialog joinMeetingSheet3 = this.joinMeetingSheet;
        ImageView imageView;
        if (joinMeetingSheet3 != null) {
            imageView = (ImageView) joinMeetingSheet3.findViewById(R.id.join_link_back_button);
        }
        else {
            imageView = null;
        }
        if (frameLayout != null) {
            // GetLinkListener receives the analytics map built above along with the session name,
            // link and email.
            frameLayout.setOnClickListener(new GetLinkListener(eventProperties, this, sessionName, meetingLink, userEmail, 2));
        }
        if (imageView != null) {
            // This uses the MeetingLinkClickListener constructor that takes the activity first;
            // showSessionDetails uses the one taking the link first.
            imageView.setOnClickListener(new MeetingLinkClickListener(this, sessionData, meetingLink, sessionName, userEmail));
        }
        final Dialog joinMeetingSheet4 = this.joinMeetingSheet;
        if (joinMeetingSheet4 != null) {
            joinMeetingSheet4.show();
        }
    }

    /**
     * True when no session popup was ever built or the last one is not showing; the join sheet is
     * not considered.
     */
    @Override
    public boolean isDialogNotShowing() {
        final Dialog sessionDialog = this.sessionDialog;
        return !(sessionDialog != null && sessionDialog.isShowing());
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the original throwable
        // propagates; the RuntimeException return type exists only so callers can write throw
        // before the call.
        throw (T) thrown;
    }
}
