/*
 * Displays a list of image links read from shared preferences. onCreate reports a
 * TRACKPITCHEVENT_NATIVE event with an empty map through DeeplinkNudgeManager. It then reads the
 * string stored under JOB_IMAGE_LINK_VIEW through a lazily resolved AppPreferences, splits it on
 * '|' and hands the pieces to a ListView adapter. Last, it hides three cards and gives the close
 * card a click listener. Those card lookups go through an id-to-view cache.
 */
package com.belmetor.beltalix.utils;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.analytics.DeeplinkNudgeManager;
import app.analytics.ImageListAdapter;
import app.analytics.TrackPitchCloseListener;
import app.prefs.AppPreferences;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.UserResponse;


import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;


import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class TrackPitchImageActivity extends AppCompatActivity {

    public static final int ZERO_CODE = 0;
    /**
     * Resolved on the first getValue in onCreate; the resolver receives a null parameters
     * provider, so the lookup runs without parameters.
     */
    public final Lazy prefsLazy;
    public ImageListAdapter imageAdapter;
    /**
     * Backs _$_findCachedViewById and holds only non-null views, keyed by resource id.
     */
    public Map<Integer, View> viewCache  = new LinkedHashMap();

    public TrackPitchImageActivity() {
	    this.prefsLazy  = LazyKt.lazy(new PrefsResolver(this, "", null, null));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_track_pitch_image_load);
		HashMap<String, Object> map = new HashMap<>();
		DeeplinkNudgeManager.INSTANCE.trackEvent(this, "TRACKPITCHEVENT_NATIVE", map);
        SharedPreferences preferences = ((AppPreferences) this.prefsLazy.getValue()).sharedPreferences;
        // Typed preference read; the value is requested as a String
        KClass valueClass = Reflection.getOrCreateKotlinClass(String.class);
        String imageLinks;
        // valueClass is the String class, so this first comparison holds and the plain getString
        // read is the branch that runs.
        if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(String.class))) {
            // A missing key yields the empty default, which later splits into a one-element list
            // holding an empty string.
            imageLinks = preferences.getString("JOB_IMAGE_LINK_VIEW", "");
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(int.class))) {
            imageLinks = (String) (Object) Integer.valueOf(preferences.getInt("JOB_IMAGE_LINK_VIEW", -1));
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(boolean.class))) {
            imageLinks = (String) (Object) Boolean.valueOf(preferences.getBoolean("JOB_IMAGE_LINK_VIEW", false));
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(float.class))) {
            imageLinks = (String) (Object) Float.valueOf(preferences.getFloat("JOB_IMAGE_LINK_VIEW", -1.0F));
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(long.class))) {
            imageLinks = (String) (Object) Long.valueOf(preferences.getLong("JOB_IMAGE_LINK_VIEW", 0L));
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            imageLinks = (String) (Object) (NewCourse) new Gson()
                    .fromJson(preferences.getString("JOB_IMAGE_LINK_VIEW", null), NewCourse.class);
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            imageLinks = (String) (Object) (UserResponse) new Gson()
                    .fromJson(preferences.getString("JOB_IMAGE_LINK_VIEW", null), UserResponse.class);
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            imageLinks = (String) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(preferences.getString("JOB_IMAGE_LINK_VIEW", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            imageLinks = (String) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(preferences.getString("JOB_IMAGE_LINK_VIEW", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(valueClass, InAppMessage.class)) {
            imageLinks = (String) (Object) (InAppMessage) new Gson()
                    .fromJson(preferences.getString("JOB_IMAGE_LINK_VIEW", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            imageLinks = (String) (Object) (JobformData) new Gson()
                    .fromJson(preferences.getString("JOB_IMAGE_LINK_VIEW", null), JobformData.class);
        }
        // The split below needs a non-null string; a null here throws before any view is touched.
        Intrinsics.checkNotNull(imageLinks);
		// Splits on every '|' with no limit and case-sensitive matching: "a.png|b.png" gives
		// ["a.png", "b.png"], and "a||b" keeps an empty middle entry that still becomes a list
		// row.
		ArrayList<String> listItemArray = new ArrayList<>(StringsKt.split(imageLinks, new String[]{"|"}, false, 0));
	    // The result is cast to ListView without a null check, so popup_list_image must exist in
	    // the inflated layout as a ListView.
	    View listView = findViewById(R.id.popup_list_image);
	    ImageListAdapter listAdapter = new ImageListAdapter(this, listItemArray);
	    ((ListView) listView).setAdapter(listAdapter);
	    // The card lookups that follow are cast to CardView and used without null checks, so
	    // feedback_card, job_card, path_card and close_card must all exist in this layout.
	    this.imageAdapter = listAdapter;
	    ((CardView) _$_findCachedViewById(R.id.feedback_card)).setVisibility(View.GONE);
	    ((CardView) _$_findCachedViewById(R.id.job_card)).setVisibility(View.GONE);
	    ((CardView) _$_findCachedViewById(R.id.path_card)).setVisibility(View.GONE);
	    ((CardView) _$_findCachedViewById(R.id.close_card)).setOnClickListener(new TrackPitchCloseListener(this));
    }

    /**
     * Returns the cached view for id if present, otherwise calls findViewById and caches a
     * non-null result; a missing view returns null and is searched for again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View cachedViewById = map.get(id);
        if (cachedViewById == null) {
            cachedViewById = findViewById(id);
            if (cachedViewById != null) {
                map.put(id, cachedViewById);
            } else {
                cachedViewById = null;
            }
        }
        return cachedViewById;
    }
}
