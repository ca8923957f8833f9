/*
 * Shows the onboarding role and company choices and passes the user's picks on to the
 * course-selection screen. onCreate inflates the layout, logs an analytics event, refreshes the
 * Koin-provided OnboardingView and wires the next and skip controls. The OnboardingListener
 * callbacks showRoles, showSelectedRoles and showCompanies fill the grids and the fixed role
 * cards. The click listeners built here all receive the activity, whose public selectedRoles,
 * selectedMoreRoles and companyTag are what openCourseSelect later joins into comma-separated
 * intent extras. Every view lookup goes through a per-activity cache that stores only views that
 * were actually found.
 */
package com.belmetor.beltalix.role_select;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courses.CourseSelectActivity;
import com.belmetor.beltalix.data.model.NewRole;
import com.belmetor.beltalix.data.model.OnBoardingCompany;

import app.analytics.DeeplinkNudgeManager;
import app.role.select.RoleConfusedClickListener;
import app.role.select.RoleGroupOneClickListener;
import app.role.select.RoleItemClickListener;
import app.role.select.RoleSixClickListener;
import app.role.select.RoleSkipClickListener;
import app.roleselect.onboarding.OnBoardingCompanyAdapter;
import app.roleselect.onboarding.RoleAdapter;
import app.onboarding2.OnboardingListener;
import app.onboarding2.OnboardingView;
import app.view.helpers.ViewHelpersKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.LazyKt;
import org.koin.core.parameter.ParametersHolderKt;

public final class RoleSelectActivity extends AppCompatActivity implements OnboardingListener {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Starts true and is updated by setNextEnabled together with the button styling.
     */
    public boolean isNextEnabled = true;
    /**
     * Holds the tags picked from the fixed cards and from the grid; openCourseSelect joins each
     * list into one comma-separated extra.
     */
    public ArrayList<String> selectedRoles = new ArrayList();
    public ArrayList<String> selectedMoreRoles = new ArrayList();
    /**
     * Starts as "" rather than null so that showCompanies builds its adapter. openCourseSelect
     * trims a trailing comma and stores a blank value as null, and after that showCompanies does
     * nothing.
     */
    public String companyTag = "";
    public boolean isOnboardingComplete;
    /**
     * showRoles sets this field and moreRoles to the same list.
     */
    public ArrayList<NewRole> allRoles;
    public ArrayList<NewRole> moreRoles;

    public boolean isMoreRoleVisible;

    public boolean isRoleListLoaded;
    /**
     * Filled on the first getViewModel call, not at construction, because the provider queries
     * Koin through this activity.
     */
    public final Lazy viewModel$delegate;
    /**
     * Maps view ids to views already found; only _$_findCachedViewById fills it.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Builds only the lazy holder. The OwnerProvider result wraps this activity with parametersOf,
     * so Koin can hand the activity to the OnboardingView definition when the lazy first runs.
     */
    public RoleSelectActivity() {
        // Supplies the owner the view model is scoped to
        final class OwnerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return ParametersHolderKt.parametersOf(RoleSelectActivity.this);
            }

            public OwnerProvider() {
                super(0);
            }
        }
        OwnerProvider ownerProvider = new OwnerProvider();
        viewModel$delegate = LazyKt.lazy(new RoleSelectViewModelProvider(this, "", null, ownerProvider));
    }


    /**
     * Fills one fixed card from roles at position: the first text view gets the name and the
     * second gets the description. The list, the position, the outline and the check box go to the
     * card's RoleItemClickListener. position must be below roles.size(), or get throws
     * IndexOutOfBoundsException.
     */
    public final void bindRoleCard(final int position, TextView textView, TextView roleNameText, CardView roleCard, CardView roleOutline, ArrayList<NewRole> roles, ImageView checkBox) {
        textView.setText(roles.get(position).getName());
        roleNameText.setText(roles.get(position).getDescription());

        RoleItemClickListener roleItemClickHandler = new RoleItemClickListener(this, roles, position, roleOutline, checkBox);

        roleCard.setOnClickListener(roleItemClickHandler);
    }

    /**
     * Packs the current selections into extras for CourseSelectActivity, logs them, and starts
     * that screen without finishing this one.
     */
    public final void openCourseSelect() {
        Intent intent = new Intent(this, CourseSelectActivity.class);
        Iterator<String> roleIterator = this.selectedRoles.iterator();
        String moreRoleTag = "";
        String roleTag = "";
        // Each tag is followed by a comma, so ["a", "b"] gives "a,b,", and the step below trims
        // that to "a,b".
        while (roleIterator.hasNext()) {
            roleTag = roleTag + roleIterator.next() + ",";
        }

        // Drop the trailing separator of the joined tags
        if (roleTag != null && roleTag.length() != 0 && roleTag.charAt(roleTag.length() - 1) == ',') {
            roleTag = roleTag.subSequence(0, roleTag.length() - 1).toString();
        }

        Iterator<String> moreRoleIterator = this.selectedMoreRoles.iterator();
        while (moreRoleIterator.hasNext()) {
            moreRoleTag = moreRoleTag + moreRoleIterator.next() + ",";
        }

        if (moreRoleTag != null && moreRoleTag.length() != 0 && moreRoleTag.charAt(moreRoleTag.length() - 1) == ',') {
            moreRoleTag = moreRoleTag.subSequence(0, moreRoleTag.length() - 1).toString();
        }

        Intrinsics.checkNotNull(roleTag);
        // An empty selection leaves "" here, which becomes null, and so does the literal text
        // "null". The more-role tag below is nulled only when it is blank.
        if (StringsKt.isBlank(roleTag) || Intrinsics.areEqual(roleTag, "null")) {
            roleTag = null;
        }

        Intrinsics.checkNotNull(moreRoleTag);
        if (StringsKt.isBlank(moreRoleTag)) {
            moreRoleTag = null;
        }

        String currentCompanyTag = this.companyTag;
        // Only one trailing comma is removed. The result is written back to the field, so the
        // trimmed or nulled value stays after this call.
        if (currentCompanyTag != null && currentCompanyTag.length() != 0) {
            Intrinsics.checkNotNull(currentCompanyTag);
            if (currentCompanyTag.charAt(currentCompanyTag.length() - 1) == ',') {
                this.companyTag = currentCompanyTag.subSequence(0, currentCompanyTag.length() - 1).toString();
            }
        }

        String trimmedCompanyTag = this.companyTag;
        // A blank tag, including the starting "" or a lone "," trimmed to "", is stored as null.
        if (trimmedCompanyTag != null && StringsKt.isBlank(trimmedCompanyTag)) {
            this.companyTag = null;
        }

        // Null tags are still put as extras, so the receiver sees each key as present with a null
        // value.
        intent.putExtra("role_tag", roleTag);
        intent.putExtra("more_role_tag", moreRoleTag);
        intent.putExtra("company_tag", this.companyTag);
        // Joins formatText of both role tags with the company tag; no separator is added here.
        intent.putExtra("tag_names", this.getViewModel().formatText(roleTag) + this.getViewModel().formatText(moreRoleTag) + this.companyTag);
        HashMap<String, Object> properties = new HashMap<>();
        // Null values become the text "null" for analytics, so the event always carries all three
        // keys.
        properties.put("role_tag", roleTag == null ? "null" : roleTag);
        properties.put("more_role_tag", moreRoleTag == null ? "null" : moreRoleTag);
        String finalCompanyTag = this.companyTag;
        properties.put("company_tag", finalCompanyTag != null ? finalCompanyTag : "null");
        DeeplinkNudgeManager.INSTANCE.trackEvent(this, "ONBOARDING_COMPANY_SELECT_COMPLETED", properties);
        this.startActivity(intent);
    }

    @Override
    public void showRoles(final ArrayList<NewRole> roles) {
        if (roles != null) {
            this.allRoles = roles;

            RoleAdapter adapter = new RoleAdapter(this, roles, this.selectedMoreRoles);

            RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.more_role_recycler);
            if (recyclerView != null) {
                recyclerView.setHasFixedSize(true);
            }

            recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.more_role_recycler);
            if (recyclerView != null) {
                // Orientation 0 is horizontal, so the span count of 2 sets two rows that scroll
                // sideways rather than two columns.
                recyclerView.setLayoutManager(new GridLayoutManager(this, 2, 0, false));
            }

            recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.more_role_recycler);
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
            this.moreRoles = roles;
        }
    }

    /**
     * The first call runs the Koin lookup in RoleSelectViewModelProvider; later calls return the
     * value the lazy already holds.
     */
    public final OnboardingView getViewModel() {
        return (OnboardingView) this.viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before the lookups below. The next and skip views are cast
        // and used without a null check, so a lookup before inflation would throw.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_select_course_role);
        DeeplinkNudgeManager tracker = DeeplinkNudgeManager.INSTANCE;
        RoleSelectActivity activity = this;
        HashMap properties = new HashMap();
        String eventName = "ROLE_SELECT_ACTIVITY";
        tracker.trackEvent(activity, eventName, properties);
        // Resolves the view model if it was not resolved yet and asks it to refresh.
        this.getViewModel().refresh();
        ((CardView) this._$_findCachedViewById(R.id.next)).setOnClickListener(new RoleConfusedClickListener(this));
        ((TextView) this._$_findCachedViewById(R.id.skip)).setOnClickListener(new RoleSkipClickListener(this));
    }

    @Override
    public void showCompanies(ArrayList<OnBoardingCompany> companies) {
        String currentCompanyTag = this.companyTag;
        if (currentCompanyTag != null) {
            Intrinsics.checkNotNull(currentCompanyTag);
            OnBoardingCompanyAdapter adapter = new OnBoardingCompanyAdapter(this, companies, currentCompanyTag);

            RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.course_recycler);
            if (recyclerView != null) {
                recyclerView.setHasFixedSize(true);
            }

            recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.course_recycler);
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            }

            recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.course_recycler);
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }

            recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.course_recycler);
            if (recyclerView != null) {
                // With nested scrolling off, the grid does not pass scroll deltas to a scrolling
                // parent.
                recyclerView.setNestedScrollingEnabled(false);
            }
        }
    }

    /**
     * Set the next button enabled state. If enabled is true, will ensure that next is active and
     * has the active styling for next button text, etc.
     * If enable is false, will ensure that next button text and outline appears inactive, etc.
     */
    public final void setNextEnabled(boolean enable) {
        // Only the flag and the colors change; neither branch touches the card's clickability, so
        // any gating depends on code that reads isNextEnabled.
        this.isNextEnabled = enable;
        if (enable) {
            this.applyNextButtonActiveStyle();
        } else {
            // The helper is given primary4 and the outline card, and its result is cast to the
            // next_text view.
            TextView nextButtonText = (TextView) ViewHelpersKt.setCardColorAndFindView(this, R.color.primary4, (CardView) (this._$_findCachedViewById(R.id.next_outline)), R.id.next_text);
            nextButtonText.setTextColor(ContextCompat.getColor(this, R.color.primary4));
            CardView nextButton = (CardView) (this._$_findCachedViewById(R.id.next));
            // The disabled button gets a white fill with
            // primary4 outline and text.
            nextButton.setCardBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Chains two helper calls with primary1. The first gets next_outline and its result is cast to
     * the next card; the second gets that card and its result is cast to next_text, which is then
     * colored white.
     */
    public final void applyNextButtonActiveStyle() {
        CardView nextOutline = (CardView) (this._$_findCachedViewById(R.id.next_outline));
        CardView nextButton = (CardView) ViewHelpersKt.setCardColorAndFindView(this, R.color.primary1, nextOutline, R.id.next);

        TextView nextButtonText = (TextView) ViewHelpersKt.setCardColorAndFindView(this, R.color.primary1, nextButton, R.id.next_text);
        nextButtonText.setTextColor(Color.WHITE);
    }

    @Override
    public void showSelectedRoles(ArrayList<NewRole> roles) {
        if (roles != null) {
            if (roles.size() > 0) {
                TextView roleTitle = (TextView) this._$_findCachedViewById(R.id.role_title2);
                Intrinsics.checkNotNullExpressionValue(roleTitle, "role_title2");
                TextView roleName = (TextView) this._$_findCachedViewById(R.id.role_name2);
                Intrinsics.checkNotNullExpressionValue(roleName, "role_name2");
                CardView roleCard = (CardView) this._$_findCachedViewById(R.id.role_card2);
                Intrinsics.checkNotNullExpressionValue(roleCard, "role_card2");
                CardView roleOutline = (CardView) this._$_findCachedViewById(R.id.role_outline2);
                Intrinsics.checkNotNullExpressionValue(roleOutline, "role_outline2");
                ImageView checkBox = (ImageView) this._$_findCachedViewById(R.id.check_box2);
                Intrinsics.checkNotNullExpressionValue(checkBox, "check_box2");
                this.bindRoleCard(0, roleTitle, roleName, roleCard, roleOutline, roles, checkBox);
            }

            if (roles.size() > 1) {
                TextView roleTitle = (TextView) this._$_findCachedViewById(R.id.role_title3);
                Intrinsics.checkNotNullExpressionValue(roleTitle, "role_title3");
                TextView roleName = (TextView) this._$_findCachedViewById(R.id.role_name3);
                Intrinsics.checkNotNullExpressionValue(roleName, "role_name3");
                CardView roleCard = (CardView) this._$_findCachedViewById(R.id.role_card3);
                Intrinsics.checkNotNullExpressionValue(roleCard, "role_card3");
                CardView roleOutline = (CardView) this._$_findCachedViewById(R.id.role_outline3);
                Intrinsics.checkNotNullExpressionValue(roleOutline, "role_outline3");
                ImageView checkBox = (ImageView) this._$_findCachedViewById(R.id.check_box3);
                Intrinsics.checkNotNullExpressionValue(checkBox, "check_box3");
                this.bindRoleCard(1, roleTitle, roleName, roleCard, roleOutline, roles, checkBox);
            }

            if (roles.size() > 2) {
                TextView roleTitle = (TextView) this._$_findCachedViewById(R.id.role_title4);
                Intrinsics.checkNotNullExpressionValue(roleTitle, "role_title4");
                TextView roleName = (TextView) this._$_findCachedViewById(R.id.role_name4);
                Intrinsics.checkNotNullExpressionValue(roleName, "role_name4");
                CardView roleCard = (CardView) this._$_findCachedViewById(R.id.role_card4);
                Intrinsics.checkNotNullExpressionValue(roleCard, "role_card4");
                CardView roleOutline = (CardView) this._$_findCachedViewById(R.id.role_outline4);
                Intrinsics.checkNotNullExpressionValue(roleOutline, "role_outline4");
                ImageView checkBox = (ImageView) this._$_findCachedViewById(R.id.check_box4);
                Intrinsics.checkNotNullExpressionValue(checkBox, "check_box4");
                this.bindRoleCard(2, roleTitle, roleName, roleCard, roleOutline, roles, checkBox);
            }

            if (roles.size() > 3) {
                TextView roleTitle = (TextView) this._$_findCachedViewById(R.id.role_title5);
                Intrinsics.checkNotNullExpressionValue(roleTitle, "role_title5");
                TextView roleName = (TextView) this._$_findCachedViewById(R.id.role_name5);
                Intrinsics.checkNotNullExpressionValue(roleName, "role_name5");
                CardView roleCard = (CardView) this._$_findCachedViewById(R.id.role_card5);
                Intrinsics.checkNotNullExpressionValue(roleCard, "role_card5");
                CardView roleOutline = (CardView) this._$_findCachedViewById(R.id.role_outline5);
                Intrinsics.checkNotNullExpressionValue(roleOutline, "role_outline5");
                ImageView checkBox = (ImageView) this._$_findCachedViewById(R.id.check_box5);
                Intrinsics.checkNotNullExpressionValue(checkBox, "check_box5");
                this.bindRoleCard(3, roleTitle, roleName, roleCard, roleOutline, roles, checkBox);
            }
        }

        // Cards 1 and 6 get listeners even when roles is null. These lookups are used without a
        // null check, so the layout must contain both cards.
        int cardId = R.id.role_card1;
        RoleGroupOneClickListener onRoleCardClicked = new RoleGroupOneClickListener(this, roles);
        CardView card = (CardView) this._$_findCachedViewById(cardId);
        card.setOnClickListener(onRoleCardClicked);

        cardId = R.id.role_card6;
        RoleSixClickListener roleSixClickHandler = new RoleSixClickListener(this);
        card = (CardView) this._$_findCachedViewById(cardId);
        card.setOnClickListener(roleSixClickHandler);
    }

    /**
     * Returns the cached view or looks it up. Only non-null results are stored, so a lookup that
     * misses before setContentView is retried later instead of being stuck at null. Nothing in
     * this class removes entries.
     */
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            if (view != null) {
                cache.put(viewId, view);
            } else {
                view = null;
            }
        }

        return view;
    }
}
