/*
 * Shows a long course's detail screen. onCreate reads the signed-in user and the course name from
 * stored preferences, asks the lazily built presenter to load the course named by the course_key
 * extra, logs a course-selected event and wires clicks and FAQ cards. The presenter, which gets
 * this activity as its injection parameter, can then fill texts, images, lists and the video
 * through the CourseReviewCallbacks methods, and reload swaps the shimmer placeholder for the main
 * layout. Sharing captures the scroll view as a JPEG once permission request 1 is granted and
 * sends it with a link built by the presenter.
 */
package com.belmetor.beltalix.courseDetail;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.LongCourse;
import com.belmetor.beltalix.data.model.UserResponse;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import app.course.widget.PlacedPeopleAdapter;
import app.course.widget.ScheduleAdapter;
import app.course.widget.CourseReviewAdapter;
import app.analytics.DeeplinkNudgeManager;
import app.course.click.LongCourseEnrollClickListener;
import app.course.click.LongCourseBackClickListener;
import app.course.click.LongCourseScrollTopListener;
import app.course.click.LongCourseFaqClickListener;
import app.course.click.LongCourseScrollToViewListener;
import app.prefs.AppPreferences;
import app.ui.callbacks2.CourseCardBinder;
import app.ui.callbacks2.CourseReviewCallbacks;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

public final class LongCourseDetailActivity extends AppCompatActivity implements CourseReviewCallbacks, KoinComponent {
    public static final int NONE = 0;
    /**
     * Signed-in user id from the stored auth token, or empty when there is none; it is sent with
     * the course-selected event.
     */
    public String userId;
    public String placeholder = "";
    /**
     * Set from the course_key extra in onCreate; it stays empty when the extra is missing, and
     * that empty value still reaches the analytics events and the share link.
     */
    public String courseId = "";
    /**
     * Only written by showAuthor, so it holds whatever the presenter last passed there.
     */
    public String courseKey = "";
    /**
     * Filled in onCreate from the stored user data's course; it stays empty when that course is
     * null.
     */
    public String courseName = "";
    /**
     * Resolved from Koin on the first getPrefsUtil call, with no injection parameters.
     */
    public final Lazy prefsUtil;

    /**
     * Resolved on the first getCoursePresenter call, with this activity as its parameter; onCreate
     * always triggers that first call.
     */
    public final Lazy coursePresenter;

    /**
     * Views found by findCachedViewById, keyed by resource id.
     */
    public Map<Integer, View> viewCache;

    /**
     * Only builds the lazy holders; no Koin lookup happens until a getter runs.
     */
    public LongCourseDetailActivity() {
        viewCache = new LinkedHashMap<>();

        // Supplies this activity as the injection parameter of the presenter
        final class PresenterParameters extends Lambda implements Function0 {
            public PresenterParameters() {
                super(0);
            }

            @Override
            public Object invoke() {
                return ParametersHolderKt.parametersOf(LongCourseDetailActivity.this);
            }
        }
        PresenterParameters presenterParameters = new PresenterParameters();
        coursePresenter = LazyKt.lazy(new CoursePresenterFactory(this, "", null, presenterParameters));
        Function0 prefsParameters = null;
        // With a null supplier, the preferences are resolved without injected arguments.
        prefsUtil = LazyKt.lazy(new PrefsUtilFactory(this, "", null, prefsParameters));
    }

    @Override
    public void showMessage(String message) {
        ((TextView) findCachedViewById(R.id.triner1intro)).setText(message);
    }

    @Override
    public void showLink(String thumbnail) {
    }

    @Override
    public void showSubtitle(String pay) {
        ((TextView) findCachedViewById(R.id.starting_pay)).setText(pay);
    }

    @Override
    public void showTags(ArrayList<String> placedpeople) {
        // Places the people images in a horizontal row; each call installs a fresh layout manager
        // and adapter over the given list.
        RecyclerView placedRecycler = (RecyclerView) findCachedViewById(R.id.placed_recycler);
        placedRecycler.setLayoutManager(new LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL,
                false));
        ((RecyclerView) findCachedViewById(R.id.placed_recycler)).setAdapter(
                new PlacedPeopleAdapter(this, R.layout.placed_people_images_layout, placedpeople));

    }

    @Override
    public void showAuthor(String courseKey) {
        // Only stores the key; nothing on screen changes.
        this.courseKey = courseKey;
    }

    @Override
    public void showDate(String subTitleText) {
        ((TextView) findCachedViewById(R.id.descriptionTextView)).setText(subTitleText);
    }

    @Override
    public void showCount(String text) {
        ((TextView) findCachedViewById(R.id.triner2intro)).setText(text);
    }

    @Override
    public void showDuration(String courseName) {
        ((TextView) findCachedViewById(R.id.title_text)).setText(courseName);
    }

    @Override
    public void showLabel(String courseType) {
        ((TextView) findCachedViewById(R.id.det_text)).setText(courseType);
    }

    /**
     * Each call replaces the reviews adapter and shows the list horizontally.
     */
    @Override
    public void showReviews(ArrayList<LongCourse.Review> reviewsArrayList) {
        ((RecyclerView) findCachedViewById(R.id.user_review_list)).setAdapter(new CourseReviewAdapter(reviewsArrayList));
        ((RecyclerView) findCachedViewById(R.id.user_review_list))
                .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void showRating(String name1, String name2) {
        ((TextView) findCachedViewById(R.id.trainer1name)).setText(name1);
        ((TextView) findCachedViewById(R.id.trainer2name)).setText(name2);
    }

    @Override
    public void setTitle(String titleText) {
        ((TextView) findCachedViewById(R.id.text_view_title)).setText(titleText);
    }

    /**
     * The caller builds the adapter; this only attaches it to a vertical list.
     */
    @Override
    public void showDetails(ScheduleAdapter longJobScheduleAdapter) {
        ((RecyclerView) findCachedViewById(R.id.schedule_recycler)).setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                        false));
        ((RecyclerView) findCachedViewById(R.id.schedule_recycler)).setAdapter(longJobScheduleAdapter);

    }

    @Override
    public void showTitle(String companyIcons) {
        // The company logo strip is made visible only after the image has loaded; on error it
        // keeps the visibility the layout gives it.
        Picasso.get().load(companyIcons).into((ImageView) findCachedViewById(R.id.company_icons), new Callback() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess() {
                ((HorizontalScrollView) findCachedViewById(R.id.companylogos)).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Ends the loading state by hiding the shimmer and revealing the main layout, so it belongs
     * after the content has been bound.
     */
    @Override
    public void reload() {
        ((ShimmerFrameLayout) findCachedViewById(R.id.shimmerFrameLayout)).setVisibility(View.GONE);
        ((RelativeLayout) findCachedViewById(R.id.main_layout)).setVisibility(View.VISIBLE);
    }

    @Override
    public void showLevel(String upFrontFee) {
        ((TextView) findCachedViewById(R.id.text_view_upfront_fee)).setText(upFrontFee);
    }

    @Override
    public void showNote(String upFrontFeeDetail) {
        ((TextView) findCachedViewById(R.id.text_view_upfront_fee_detail)).setText(upFrontFeeDetail);
    }

    @Override
    public void showFooter(String courseTimeDetail) {
        ((TextView) findCachedViewById(R.id.text_view_course_time_detail)).setText(courseTimeDetail);
    }

    @Override
    public void showSummary(String courseTime) {
        ((TextView) findCachedViewById(R.id.text_view_course_time)).setText(courseTime);
    }

    /**
     * Each call adds another listener, and the video is cued once the player is ready.
     */
    @Override
    public void showIcon(String videolink) {
        ((YouTubePlayerView) findCachedViewById(R.id.youtubePlayerView)).addYouTubePlayerListener(new VideoCuer(videolink));
    }

    @Override
    public void showError(String trainer) {
        // A null callback means load failures pass silently.
        Picasso.get().load(trainer).into((ImageView) findCachedViewById(R.id.trainer1), null);
    }

    @Override
    public void showPrice(String trainer) {
        Picasso.get().load(trainer).into((ImageView) findCachedViewById(R.id.trainer2), null);
    }

    /**
     * Only the button label changes; its click listener stays the same.
     */
    @Override
    public void showEmptyState() {
        ((Button) findCachedViewById(R.id.start)).setText("Resume");
    }

    /**
     * Returns the global Koin context to satisfy KoinComponent.
     */
    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    /**
     * The first call runs the Koin lookup, and later calls return the same instance.
     */
    public final AppPreferences getPrefsUtil() {
        return (AppPreferences) prefsUtil.getValue();
    }

    public final CourseCardBinder getCoursePresenter() {
        return (CourseCardBinder) coursePresenter.getValue();
    }

    @Override
    public void onBackPressed() {
        // Clears the stored lead source before the default back handling closes the screen.
        getPrefsUtil().setLeadSource("");
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any view lookup, because findCachedViewById would otherwise find nothing
        // and the casts and listener calls below would fail.
        setContentView(R.layout.activity_long_course_detail);
        Bundle extras = getIntent().getExtras();
        ((RelativeLayout) findCachedViewById(R.id.scroll_to_top)).setOnClickListener(new LongCourseScrollTopListener(this));
        AuthTokenResponse authTokenResponse = getPrefsUtil().getAuthTokenResponse();
        String userid;
        // Falls back to empty when there is no auth token or it has no user id; the assignment
        // inside the condition reads the id only once.
        if (authTokenResponse == null || (userid = authTokenResponse.getUserid()) == null) {
            userid = "";
        }
        userId = userid;
        UserResponse userData = getPrefsUtil().getUserData();
        // courseName is set only when the stored user data has a course, and String.valueOf then
        // turns that course into text.
        if ((userData != null ? userData.getCourse() : null) != null) {
            UserResponse currentUserData = getPrefsUtil().getUserData();
            courseName = String.valueOf(currentUserData != null ? currentUserData.getCourse() : null);
        }
        // Loading starts only when course_key is present; without it courseId stays empty, no load
        // is requested, and the event below is still logged.
        if (extras != null && extras.getString("course_key") != null) {
            getCoursePresenter().loadImage(extras.getString("course_key", ""));
            courseId = extras.getString("course_key", "");
        }
        // Logged on each onCreate, with COURSEID empty when no key was passed.
        HashMap<String, Object> eventmap = new HashMap<>();
        eventmap.put("COURSEID", courseId);
        eventmap.put("userid", userId);
        DeeplinkNudgeManager.INSTANCE.trackEvent(this,
                "JOURNEYCOURSESELECTED",
                eventmap);
        ((ImageView) findCachedViewById(R.id.closeButton)).setOnClickListener(new LongCourseBackClickListener(this));
        ((ImageView) findCachedViewById(R.id.image_view_share)).setOnClickListener(new LongCourseScrollToViewListener(this));
        ((Button) findCachedViewById(R.id.start)).setOnClickListener(new LongCourseEnrollClickListener(this));
        ((LinearLayout) findCachedViewById(R.id.ll_morefaq)).setOnClickListener(new LongCourseFaqClickListener(this));
        // Each FAQ card goes to the presenter together with its question, answer and icon views;
        // the cards numbered 1, 2, 4 and 5 are bound here.
        getCoursePresenter().bindViews((CardView) findCachedViewById(R.id.ll_ques),
                (TextView) findCachedViewById(R.id.question),
                (TextView) findCachedViewById(R.id.answer),
                (ImageView) findCachedViewById(R.id.ic_play));
        getCoursePresenter().bindViews((CardView) findCachedViewById(R.id.ll_ques2),
                (TextView) findCachedViewById(R.id.question2),
                (TextView) findCachedViewById(R.id.answer2),
                (ImageView) findCachedViewById(R.id.ic_play2));
        getCoursePresenter().bindViews((CardView) findCachedViewById(R.id.ll_ques4),
                (TextView) findCachedViewById(R.id.question4),
                (TextView) findCachedViewById(R.id.answer4),
                (ImageView) findCachedViewById(R.id.ic_play4));
        getCoursePresenter().bindViews((CardView) findCachedViewById(R.id.ll_ques5),
                (TextView) findCachedViewById(R.id.question5),
                (TextView) findCachedViewById(R.id.answer5),
                (ImageView) findCachedViewById(R.id.ic_play5));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's hideImage runs first, then the player is released; the null check covers
        // a layout with no player view.
        getCoursePresenter().hideImage();
        YouTubePlayerView youtubePlayerView = (YouTubePlayerView) findCachedViewById(R.id.youtubePlayerView);
        if (youtubePlayerView != null) {
            youtubePlayerView.release();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled, and the first grant result decides the outcome; an empty
        // results array, as when the request is cancelled, counts as denied.
        if (requestCode == 1) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ScrollView scrollView = (ScrollView) findCachedViewById(R.id.scroll_view);
                if (scrollView != null) {
                    captureScreenshot(scrollView);
                }
            } else {
                Toast.makeText(this, "Permissions denied!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Renders the view through its drawing cache into a bitmap, writes it as a quality-100 JPEG to
     * a fixed file in the app's external files directory, then shares it. Any failure, such as
     * that directory being unavailable, which makes requireNonNull throw, is only printed, and
     * nothing is shared.
     */
    public final void captureScreenshot(View view) {
        try {
            String path = Objects.requireNonNull(this.getExternalFilesDir(null))
                    .getAbsolutePath() + "/companyLongCourse.jpg";
            view.setDrawingCacheEnabled(true);
            // The bitmap is taken while the cache is still enabled, and the cache is switched off
            // right after.
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            File imageurl = new File(path);
            // Same path every time, so each capture overwrites the previous file.
            if (!imageurl.exists()) {
                imageurl.createNewFile();
            }
            FileOutputStream outputStream = new FileOutputStream(imageurl);
            // The stream is closed even if compress or flush throws.
            try {
                int quality = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            // Reached only after the file has been fully written.
            shareImage(imageurl);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets the presenter's URI for courseId, decodes its UTF-8 percent escapes (a %2F becomes /)
     * and checks the result by parsing it as a URL. A malformed result throws into the catch, and
     * nothing is shared or logged.
     */
    public final void shareImage(File file) {
        try {
            Uri uri = getCoursePresenter().parseImageUri(courseId);
            String url = new URL(URLDecoder.decode(uri.toString(), "UTF-8")).toString();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The authority must match the app's declared FileProvider; otherwise getUriForFile
            // throws and lands in the catch below.
            Uri photoURI = FileProvider.getUriForFile(this, "com.belmetor.beltalix.provider", file);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Firebase Deep Link");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out this excellent course that helped job seekers get hired! Your next job interview is waiting for you: " + url);
            startActivity(shareIntent);
            // The share event is logged after the share intent starts, with the mobile from the
            // auth token, or empty when it is missing.
            HashMap<String, Object> eventmap = new HashMap<>();
            eventmap.put("courseid", courseId);
            AuthTokenResponse authTokenResponse = getPrefsUtil().getAuthTokenResponse();
            String mobile;
            if (authTokenResponse == null || (mobile = authTokenResponse.getMobile()) == null) {
                mobile = "";
            }
            eventmap.put("mobile", mobile);
            DeeplinkNudgeManager.INSTANCE.trackEvent(this,
                    "COURSE_SHARE_CLICK", eventmap);
        } catch (Exception e) {
            Log.i("error", "Could not decode Uri: " + e.getLocalizedMessage());
        }
    }




    /**
     * Looks each view up once and caches it. A missing view is not cached, so it is searched again
     * on the next call and null is returned. Entries live as long as the activity, so a later
     * setContentView would leave stale views in the map.
     */
    public View findCachedViewById(int viewId) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            if (view != null) {
                viewCache.put(viewId, view);
            }
        }
        return view;
    }
}
