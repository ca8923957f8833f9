/*
 * Shows an authority's profile, acting as the AuthorityProfileView for an object resolved lazily
 * from Koin with this activity as its parameter. onCreate fills the name, letter banner and image
 * from intent extras, shows the shimmer and asks that object to load by mobile and user id.
 * showAuthorityProfile then overwrites the header and fills the sections and counts, while
 * onAuthorityEmpty swaps the shimmer for the profile layout. The same resolved object is used as
 * ProfileEditCallback for the request and as AuthorityProfilePresenter on destroy, so it must be
 * of both types.
 */
package com.belmetor.beltalix.community;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.analytics.DeeplinkNudgeManager;
import app.community.presenter.AuthorityFinishClickListener;
import app.community.presenter.AuthorityPostClickListener;
import app.community.presenter.AuthorityProfilePresenter;
import app.community.view.AuthorityProfileView;
import app.community.view.ProfileEditCallback;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.AuthorityProfile;

import com.squareup.picasso.Picasso;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import org.koin.core.parameter.ParametersHolderKt;
import java.util.Locale;

public final class AuthorityProfileActivity extends AppCompatActivity implements AuthorityProfileView {
    public final Lazy userSession = LazyKt.lazy(new UserSessionProvider(this, "", null, null));
    // The presenter is created with this activity as its parameter.
    public final Lazy profileViewModel = LazyKt.lazy(new ProfileViewModelProvider(this, "", null, new Function0() {
        // Wraps the activity so the container can pass it to the object it creates.
        public final Object invoke() {
            return ParametersHolderKt.parametersOf(AuthorityProfileActivity.this);
        }
    }));
    public static final int DEFAULT_CODE = 0;
    /**
     * Starts empty, is set from the "viewer_mobile" extra in onCreate and is replaced by the
     * loaded profile's mobile in showAuthorityProfile.
     */
    public String viewerMobile = "";
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void showAuthorityProfile(AuthorityProfile authorityProfile) {
        Intrinsics.checkNotNullParameter(authorityProfile, "authorityProfile");
        this.viewerMobile = authorityProfile.getMobile();
        ((TextView) _$_findCachedViewById(R.id.authority_profile_name)).setText(authorityProfile.getName());
        // getName is dereferenced without a null check. A non-empty name puts its first letter,
        // upper-cased in the default locale, in the banner, so "anya" shows "A".
        if (authorityProfile.getName().length() > 0) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.auth_name_banner);
            textView.setText(String.valueOf(authorityProfile.getName().charAt(0)).toUpperCase(Locale.getDefault()));
        } else {
            ((TextView) _$_findCachedViewById(R.id.auth_name_banner)).setText("");
        }
        // An image counts as present only when it is non-null and non-empty; Picasso then loads it
        // into the image view, which replaces the letter banner.
        if (!(authorityProfile.getProfile_img() == null || authorityProfile.getProfile_img().length() == 0)) {
            ((TextView) _$_findCachedViewById(R.id.auth_name_banner)).setVisibility(View.GONE);
            ((ImageView) _$_findCachedViewById(R.id.auth_profile_image)).setVisibility(View.VISIBLE);
            Picasso.get().load(authorityProfile.getProfile_img()).into((ImageView) _$_findCachedViewById(R.id.auth_profile_image), null);
        } else {
            ((TextView) _$_findCachedViewById(R.id.auth_name_banner)).setVisibility(View.VISIBLE);
            ((ImageView) _$_findCachedViewById(R.id.auth_profile_image)).setVisibility(View.GONE);
        }
        // Zero points hides the respect layout; any other value shows the compact count and makes
        // the layout visible.
        if (authorityProfile.getTotal_points() == 0) {
            ((RelativeLayout) _$_findCachedViewById(R.id.auth_respect_points_layout)).setVisibility(View.GONE);
        } else {
            ((RelativeLayout) _$_findCachedViewById(R.id.auth_respect_points_layout)).setVisibility(View.VISIBLE);
            ((TextView) _$_findCachedViewById(R.id.auth_respect_poll_score_txt)).setText(DeeplinkNudgeManager.INSTANCE.formatCountCompact(authorityProfile.getTotal_points()));
        }
        // Designation, company and about each hide their section when the text is null or empty;
        // otherwise only the text is set and the section's visibility is left as it was.
        if (authorityProfile.getAuthorityDesignation() == null || authorityProfile.getAuthorityDesignation().length() == 0) {
            ((RelativeLayout) _$_findCachedViewById(R.id.designation_section)).setVisibility(View.GONE);
        } else {
            ((TextView) _$_findCachedViewById(R.id.auth_desg)).setText(authorityProfile.getAuthorityDesignation());
        }
        if (authorityProfile.getAuthorityCompanyName() == null || authorityProfile.getAuthorityCompanyName().length() == 0) {
            ((RelativeLayout) _$_findCachedViewById(R.id.company_name_section)).setVisibility(View.GONE);
        } else {
            ((TextView) _$_findCachedViewById(R.id.auth_company_name)).setText(authorityProfile.getAuthorityCompanyName());
        }
        if (authorityProfile.getAuthorityAbout() == null || authorityProfile.getAuthorityAbout().length() == 0) {
            ((RelativeLayout) _$_findCachedViewById(R.id.authority_about_summary)).setVisibility(View.GONE);
        } else {
            ((TextView) _$_findCachedViewById(R.id.authority_about)).setText(authorityProfile.getAuthorityAbout());
        }
        ((TextView) _$_findCachedViewById(R.id.auth_post_no)).setText(DeeplinkNudgeManager.INSTANCE.formatCountCompact(authorityProfile.getPostCount()));
        ((TextView) _$_findCachedViewById(R.id.auth_likes_no)).setText(DeeplinkNudgeManager.INSTANCE.formatCountCompact(authorityProfile.getLikesNo()));
        ((TextView) _$_findCachedViewById(R.id.auth_comments_no)).setText(DeeplinkNudgeManager.INSTANCE.formatCountCompact(authorityProfile.getCommentsNo()));
    }

    /**
     * In the shown code this is the only place that hides the shimmer and reveals the profile
     * layout; showAuthorityProfile does neither.
     */
    @Override
    public void onAuthorityEmpty() {
        ((LinearLayout) _$_findCachedViewById(R.id.shimmer_auth)).setVisibility(View.GONE);
        ((RelativeLayout) _$_findCachedViewById(R.id.authority_profile_layout)).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authority_profile);
        // Any of these extras may be missing, and then it is null.
        String username = getIntent().getStringExtra("viewer_name");
        // String.valueOf turns a missing extra into the text "null", which is then sent with the
        // load request.
        this.viewerMobile = String.valueOf(getIntent().getStringExtra("viewer_mobile"));
        String viewer_img = getIntent().getStringExtra("viewer_image");
        // userid may be null and is passed on unchanged to the load request further down.
        String userid = getIntent().getStringExtra("userid");
        ((LinearLayout) _$_findCachedViewById(R.id.shimmer_auth)).setVisibility(View.VISIBLE);
        ((RelativeLayout) _$_findCachedViewById(R.id.authority_profile_layout)).setVisibility(View.GONE);
        ((TextView) _$_findCachedViewById(R.id.authority_profile_name)).setText(username);
        // Same letter banner rule as showAuthorityProfile, but here a null name is handled.
        if (username == null || username.length() <= 0) {
            ((TextView) _$_findCachedViewById(R.id.auth_name_banner)).setText("");
        } else {
            TextView textView = (TextView) _$_findCachedViewById(R.id.auth_name_banner);
            textView.setText(String.valueOf(username.charAt(0)).toUpperCase(Locale.getDefault()));
        }
        // The image from the extras decides between banner and image view here;
        // showAuthorityProfile may switch it again once the profile loads.
        if (viewer_img == null || viewer_img.length() == 0) {
            ((TextView) _$_findCachedViewById(R.id.auth_name_banner)).setVisibility(View.VISIBLE);
            ((ImageView) _$_findCachedViewById(R.id.auth_profile_image)).setVisibility(View.GONE);
        } else {
            ((TextView) _$_findCachedViewById(R.id.auth_name_banner)).setVisibility(View.GONE);
            ((ImageView) _$_findCachedViewById(R.id.auth_profile_image)).setVisibility(View.VISIBLE);
            Picasso.get().load(viewer_img).into((ImageView) _$_findCachedViewById(R.id.auth_profile_image), null);
        }
        ((ProfileEditCallback) this.profileViewModel.getValue()).onResult(this.viewerMobile.toString(), userid);
        ((CardView) _$_findCachedViewById(R.id.auth_profile_close)).setOnClickListener(new AuthorityFinishClickListener(this));
        ((CardView) _$_findCachedViewById(R.id.auth_view_post_btn)).setOnClickListener(new AuthorityPostClickListener(this, username));
    }

    /**
     * Cancels a profile load still running and drops this activity from the presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips the presenter if it was never resolved, so no object is created just to be
        // destroyed.
        if (this.profileViewModel.isInitialized()) {
            ((AuthorityProfilePresenter) this.profileViewModel.getValue()).onDestroy();
        }
    }

    // Finds a view once and keeps it in the cache by its id.
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        // A miss calls findViewById once and caches a found view; a missing id returns null and is
        // not cached.
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                return null;
            }
            cache.put(id, view);
        }
        return view;
    }
}
