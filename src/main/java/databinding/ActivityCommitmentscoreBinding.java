/*
 * Inflates the dashboard layout and keeps a typed reference to each view in it, each found by id
 * once at construction, so the screen reads fields instead of repeating lookups. The four included
 * sub-layouts (header, bottom bar, partly-paid sticker and weekly schedule sticker) are wrapped in
 * their own binding objects. Outside code can only build it through inflate, then use getRoot as
 * the content view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.belmetor.beltalix.R;

/** View binding of layout activity_commitmentscore (the commitment score dashboard). */
public final class ActivityCommitmentscoreBinding {
    /**
     * This is the layout's top element, cast from the inflated view; a layout whose root is not a
     * LinearLayout makes the constructor throw ClassCastException.
     */
    public final android.widget.LinearLayout root;
    /**
     * Wraps the included header; building it throws NullPointerException if that include lacks its
     * header_layout child.
     */
    public final AppHeaderBinding appHeader;
    /**
     * Fields filled by findViewById are null when their id is absent from the layout, and nothing
     * here checks for that.
     */
    public final androidx.cardview.widget.CardView attendanceRibbon;
    public final android.widget.TextView badgeLearnMoreText;
    public final android.widget.TextView badgeTopText;
    public final BottomNavBarBinding bottomNavBar;
    public final com.airbnb.lottie.LottieAnimationView commLottiAnimation;
    public final androidx.recyclerview.widget.RecyclerView commitentScoreCardRecycler;
    public final android.widget.TextView commitmentPercentage;
    public final android.widget.TextView commitmentPercentageTotal;
    /**
     * Several fields are typed as plain View, so without a cast code gets only View methods such
     * as visibility and click listeners.
     */
    public final android.view.View commitscoreLayout;
    public final android.view.View firstTimeIndicator;
    public final android.view.View firstTimeIndicatorBox;
    public final android.widget.TextView firstTimeIndicatorHeading;
    public final android.widget.TextView firstTimeIndicatorSubHeading;
    public final android.view.View goToCalendarBtn;
    public final android.widget.TextView hintCommitment;
    public final android.view.View indicatorBoxCross;
    public final android.view.View knowMoreUnderline;
    public final android.widget.RelativeLayout mainLayout;
    public final android.widget.ProgressBar multiPollProgress;
    public final android.view.View npsFullScreenBlock;
    public final android.widget.TextView npsFullScreenBlockButton;
    public final android.widget.ImageView npsFullScreenBlockImage;
    /**
     * Built by PartialPaidStickerBinding.bind, which calls findViewById on the view it receives,
     * so a missing partial_paid_sticker include fails with NullPointerException.
     */
    public final PartialPaidStickerBinding partialPaidSticker;
    public final android.view.View partialPaidStickerBottomRl;
    public final android.view.View scoreUpgradeAnimation;
    public final android.view.View stepsLayout;
    public final android.view.View studentBadgeBadge;
    public final android.view.View studentBadgeLayout;
    public final android.widget.ImageView studentBadgeName;
    public final android.widget.ImageView studentBadgeNameNi;
    public final android.view.View targetCompletedHint;
    public final android.widget.TextView textViewNoInternet;
    /**
     * As with the partly-paid sticker, a missing weekly_schedule_sticker include makes the
     * constructor throw.
     */
    public final WeeklyScheduleStickerBinding weeklyScheduleSticker;
    public final android.view.View weeklyStickerBottomRl;

    /**
     * All lookups run here, in field order, against the one inflated tree; each include binding is
     * built from the view that its include id finds.
     */
    private ActivityCommitmentscoreBinding(View rootView) {
        this.root = (android.widget.LinearLayout) rootView;
        this.appHeader = AppHeaderBinding.bind(rootView.findViewById(R.id.app_header));
        this.attendanceRibbon = rootView.findViewById(R.id.attendance_ribbon);
        this.badgeLearnMoreText = rootView.findViewById(R.id.badge_learn_more_text);
        this.badgeTopText = rootView.findViewById(R.id.badge_top_text);
        // BottomNavBarBinding.bind rejects a null view, so this line throws if bottom_nav_bar is
        // missing from the layout.
        this.bottomNavBar = BottomNavBarBinding.bind(rootView.findViewById(R.id.bottom_nav_bar));
        this.commLottiAnimation = rootView.findViewById(R.id.comm_lotti_animation);
        this.commitentScoreCardRecycler = rootView.findViewById(R.id.commitent_score_card_recycler);
        this.commitmentPercentage = rootView.findViewById(R.id.commitment_percentage);
        this.commitmentPercentageTotal = rootView.findViewById(R.id.commitment_percentage_total);
        this.commitscoreLayout = rootView.findViewById(R.id.commitscore_layout);
        this.firstTimeIndicator = rootView.findViewById(R.id.first_time_indicator);
        this.firstTimeIndicatorBox = rootView.findViewById(R.id.first_time_indicator_box);
        this.firstTimeIndicatorHeading = rootView.findViewById(R.id.first_time_indicator_heading);
        this.firstTimeIndicatorSubHeading = rootView.findViewById(R.id.first_time_indicator_sub_heading);
        this.goToCalendarBtn = rootView.findViewById(R.id.go_to_calendar_btn);
        this.hintCommitment = rootView.findViewById(R.id.hint_commitment);
        this.indicatorBoxCross = rootView.findViewById(R.id.indicator_box_cross);
        this.knowMoreUnderline = rootView.findViewById(R.id.know_more_underline);
        this.mainLayout = rootView.findViewById(R.id.main_layout);
        this.multiPollProgress = rootView.findViewById(R.id.multi_poll_progress);
        this.npsFullScreenBlock = rootView.findViewById(R.id.nps_full_screen_block);
        this.npsFullScreenBlockButton = rootView.findViewById(R.id.nps_full_screen_block_button);
        this.npsFullScreenBlockImage = rootView.findViewById(R.id.nps_full_screen_block_image);
        this.partialPaidSticker = PartialPaidStickerBinding.bind(rootView.findViewById(R.id.partial_paid_sticker));
        this.partialPaidStickerBottomRl = rootView.findViewById(R.id.partial_paid_sticker_bottom_rl);
        this.scoreUpgradeAnimation = rootView.findViewById(R.id.score_upgrade_animation);
        this.stepsLayout = rootView.findViewById(R.id.steps_layout);
        this.studentBadgeBadge = rootView.findViewById(R.id.student_badge_badge);
        this.studentBadgeLayout = rootView.findViewById(R.id.student_badge_layout);
        this.studentBadgeName = rootView.findViewById(R.id.student_badge_name);
        this.studentBadgeNameNi = rootView.findViewById(R.id.student_badge_name_ni);
        this.targetCompletedHint = rootView.findViewById(R.id.target_completed_hint);
        this.textViewNoInternet = rootView.findViewById(R.id.text_view_no_internet);
        this.weeklyScheduleSticker = WeeklyScheduleStickerBinding.bind(rootView.findViewById(R.id.weekly_schedule_sticker));
        this.weeklyStickerBottomRl = rootView.findViewById(R.id.weekly_sticker_bottom_rl);
    }

    /**
     * Returns the same LinearLayout stored in root; pass it to setContentView to show the
     * dashboard.
     */
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ActivityCommitmentscoreBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false returns the layout's own root,
        // unattached. Its layout_ attributes take effect only once it is added to a parent, for
        // example by setContentView.
        return new ActivityCommitmentscoreBinding(inflater.inflate(R.layout.activity_commitmentscore, null, false));
    }

}
