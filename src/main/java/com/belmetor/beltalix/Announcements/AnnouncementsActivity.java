package com.belmetor.beltalix.Announcements;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Announcements;
import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.Sessions;
import com.belmetor.beltalix.data.model.UserResponse;

import app.announcements.BackClickListener;
import app.announcements.GeneralTabListener;
import app.announcements.RemindersTabListener;
import app.announcements.listeners.AnnouncementsAdapter;
import app.announcements.listeners.SessionsAdapter;
import app.announcements.view.AnnouncementsView;
import app.announcements.view.TaskCallback;
import app.analytics.AnalyticsHelpers;
import app.prefs.AppPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * Shows the announcement and session lists for AnnouncementsView. Every caller here uses the
 * result of _$_findCachedViewById directly, and that result is null for an id missing from the
 * current layout.
 */
public final class AnnouncementsActivity extends AppCompatActivity implements AnnouncementsView {
   public final Lazy prefsUtilDelegate;
   public ArrayList<Announcements> announcements;
   public ArrayList<Sessions> sessions;
   public final Lazy presenterDelegate;
   public final HashMap<String, Object> analyticsParams;
   public String targetName;
   /**
    * Holds only views that were found. Ids that resolved to null are not stored, so they are
    * searched again on each call.
    */
   public Map<Integer, View> cachedViews = new LinkedHashMap<>();
   public static final int INITIAL_INDEX = 0;

   public final TaskCallback getPresenter() {
      return (TaskCallback)this.presenterDelegate.getValue();
   }

   public final AppPreferences getPrefsUtil() {
      return (AppPreferences)this.prefsUtilDelegate.getValue();
   }

   @Override
   public void addListeners() {
      ((TextView)this._$_findCachedViewById(R.id.reminders_btn)).setOnClickListener(new RemindersTabListener(this));
      ((TextView)this._$_findCachedViewById(R.id.general_btn)).setOnClickListener(new GeneralTabListener(this));
   }

   @Override
   public void hideLoader() {
      ((ProgressBar)this._$_findCachedViewById(R.id.announcement_progress_bar)).setVisibility(View.GONE);
   }

   @Override
   public void showAnnouncements(ArrayList<Announcements> data) {
      Intrinsics.checkNotNullParameter(data, "data");
      this.announcements = data;
      ((RecyclerView)this._$_findCachedViewById(R.id.announce_recycler_layout)).setAdapter(new AnnouncementsAdapter(data, this));
      // Only the empty case hides the
      // announcement list. The one-item case leaves no_data_screen as it was.
      if (data.isEmpty()) {
         ((LinearLayout)this._$_findCachedViewById(R.id.no_data_screen)).setVisibility(View.VISIBLE);
         ((RecyclerView)this._$_findCachedViewById(R.id.announce_recycler_layout)).setVisibility(View.GONE);
      } else if (data.size() == 1) {
         ((LinearLayout)this._$_findCachedViewById(R.id.only_one_data_layout)).setVisibility(View.VISIBLE);
      } else {
         ((LinearLayout)this._$_findCachedViewById(R.id.no_data_screen)).setVisibility(View.GONE);
         ((LinearLayout)this._$_findCachedViewById(R.id.only_one_data_layout)).setVisibility(View.GONE);
      }

      // The dots are cleared only when no announcement is left unread.
      boolean hasUnread = false;
      // Stops at the first unread item. An empty list has no unread item, so it also clears the
      // dot preferences below.
      Iterator<Announcements> iterator = data.iterator();
      while (iterator.hasNext()) {
         if (!iterator.next().getRead()) {
            hasUnread = true;
            break;
         }
      }

      // Clears the announcement and reminder preferences and hides the reminder dot view.
      // general_dot is left as it is.
      if (!hasUnread) {
         this.getPrefsUtil().setAnnouncementDot(false);
         this._$_findCachedViewById(R.id.Reminder_dot).setVisibility(View.GONE);
         this.getPrefsUtil().setReminderDot(false);
      }

   }

   @Override
   public void showToast(String message, int colorFilter) {
      Intrinsics.checkNotNullParameter(message, "message");
      Toast.makeText(this, message, Toast.LENGTH_LONG).show();
   }

   @Override
   public void showSessions(ArrayList<Sessions> data) {
      Intrinsics.checkNotNullParameter(data, "data");
      this.sessions = data;
      ((RecyclerView)this._$_findCachedViewById(R.id.session_recycler_layout)).setAdapter(new SessionsAdapter(data, this));
      // An empty list hides the session list. A non-empty one does not make it visible here; that
      // only happens in onCreate's "general" branch.
      if (data.isEmpty()) {
         ((RecyclerView)this._$_findCachedViewById(R.id.session_recycler_layout)).setVisibility(View.GONE);
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      SharedPreferences prefs;
      KClass type;
      Boolean dotVisible;
      super.onCreate(savedInstanceState);
      // The layout must be set before any cached lookup. Before that, findViewById yields null and
      // the casts and calls below would throw NullPointerException.
      this.setContentView(R.layout.activity_announcements);
      ((ProgressBar)this._$_findCachedViewById(R.id.announcement_progress_bar)).setVisibility(View.VISIBLE);
      HashMap<String, Object> params = this.analyticsParams;
      UserResponse userData = this.getPrefsUtil().getUserData();
      // user_id is recorded as null when no user data is stored.
      params.put("user_id", userData != null ? userData.getUserid() : null);
      AnalyticsHelpers analytics = AnalyticsHelpers.INSTANCE;
      analytics.trackEvent(this, "Announcement_ACTIVITY", this.analyticsParams);
      this.getPresenter().onFinish();
      ((ImageView)this._$_findCachedViewById(R.id.announce_image_view_back)).setOnClickListener(new BackClickListener(this));
      // Without extras, targetName stays "". With extras but no "name" string, String.valueOf
      // turns the null into "null", so targetName is never null.
      if (this.getIntent().getExtras() != null) {
         this.targetName = String.valueOf(this.getIntent().getStringExtra("name"));
      }

      if (StringsKt.contains(this.targetName, "general", false)) {
         // This visibility, and the one set in the else branch, is overwritten by the GENERAL_DOT
         // read at the end of onCreate.
         this._$_findCachedViewById(R.id.general_dot).setVisibility(View.VISIBLE);
         ((TextView)this._$_findCachedViewById(R.id.general_btn)).setBackground(this.getResources().getDrawable(R.drawable.round_background_light_blue));
         ((TextView)this._$_findCachedViewById(R.id.reminders_btn)).setBackground(this.getResources().getDrawable(R.color.white));
         ((RecyclerView)this._$_findCachedViewById(R.id.announce_recycler_layout)).setVisibility(View.GONE);
         ((NestedScrollView)this._$_findCachedViewById(R.id.announce_scroll_view)).setVisibility(View.GONE);
         ((RecyclerView)this._$_findCachedViewById(R.id.session_recycler_layout)).setVisibility(View.VISIBLE);
         ((LinearLayout)this._$_findCachedViewById(R.id.no_data_screen)).setVisibility(View.GONE);
         this.getPrefsUtil().setGeneralDot(false);
         analytics.trackEvent(this, "OPEN_GENERAL_NOTIFICATION_CLICK", this.analyticsParams);
      } else {
         this._$_findCachedViewById(R.id.general_dot).setVisibility(View.GONE);
      }

      // A "reminder" target only logs an event. The tab views stay as set above.
      if (StringsKt.contains(this.targetName, "reminder", false)) {
         analytics.trackEvent(this, "OPEN_REMINDER_NOTIFICATION_CLICK", this.analyticsParams);
      }

      // Typed preference lookup, resolved here for Boolean.
      prefs = this.getPrefsUtil().prefs;
      type = Reflection.getOrCreateKotlinClass(Boolean.class);
      if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
         dotVisible = (Boolean)(Object)prefs.getString("REMINDER_DOT", "");
      } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
         dotVisible = (Boolean)(Object)Integer.valueOf(prefs.getInt("REMINDER_DOT", -1));
      } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
         // Reads with default false, so a missing REMINDER_DOT key hides the reminder dot.
         dotVisible = Boolean.valueOf(prefs.getBoolean("REMINDER_DOT", false));
      } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
         dotVisible = (Boolean)(Object)Float.valueOf(prefs.getFloat("REMINDER_DOT", -1.0F));
      } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
         dotVisible = (Boolean)(Object)Long.valueOf(prefs.getLong("REMINDER_DOT", 0L));
      } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
         dotVisible = (Boolean)(Object)((NewCourse)(new Gson()).fromJson(prefs.getString("REMINDER_DOT", (String)null), NewCourse.class));
      } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
         dotVisible = (Boolean)(Object)((UserResponse)(new Gson()).fromJson(prefs.getString("REMINDER_DOT", (String)null), UserResponse.class));
      } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
         dotVisible = (Boolean)(Object)((AuthTokenResponse)(new Gson()).fromJson(prefs.getString("REMINDER_DOT", (String)null), AuthTokenResponse.class));
      } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
         dotVisible = (Boolean)(Object)((AppliedJobListModel)(new Gson()).fromJson(prefs.getString("REMINDER_DOT", (String)null), AppliedJobListModel.class));
      } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
         dotVisible = (Boolean)(Object)((InAppMessage)(new Gson()).fromJson(prefs.getString("REMINDER_DOT", (String)null), InAppMessage.class));
      } else {
         if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
            // A type that matches no branch ends here, and the exception aborts onCreate.
            throw new UnsupportedOperationException("Not yet implemented");
         }

         dotVisible = (Boolean)(Object)((JobformData)(new Gson()).fromJson(prefs.getString("REMINDER_DOT", (String)null), JobformData.class));
      }

      Intrinsics.checkNotNull(dotVisible);
      // Unboxing a null dotVisible would throw. Boolean.valueOf in the boolean branch never
      // returns null.
      if (dotVisible) {
         this._$_findCachedViewById(R.id.Reminder_dot).setVisibility(View.VISIBLE);
      } else {
         this._$_findCachedViewById(R.id.Reminder_dot).setVisibility(View.GONE);
      }

      // Same lookup for GENERAL_DOT. Its result decides general_dot's final visibility for this
      // launch, whatever the "general" branch set.
      prefs = this.getPrefsUtil().prefs;
      type = Reflection.getOrCreateKotlinClass(Boolean.class);
      if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
         dotVisible = (Boolean)(Object)prefs.getString("GENERAL_DOT", "");
      } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
         dotVisible = (Boolean)(Object)Integer.valueOf(prefs.getInt("GENERAL_DOT", -1));
      } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
         dotVisible = Boolean.valueOf(prefs.getBoolean("GENERAL_DOT", false));
      } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
         dotVisible = (Boolean)(Object)Float.valueOf(prefs.getFloat("GENERAL_DOT", -1.0F));
      } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
         dotVisible = (Boolean)(Object)Long.valueOf(prefs.getLong("GENERAL_DOT", 0L));
      } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
         dotVisible = (Boolean)(Object)((NewCourse)(new Gson()).fromJson(prefs.getString("GENERAL_DOT", (String)null), NewCourse.class));
      } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
         dotVisible = (Boolean)(Object)((UserResponse)(new Gson()).fromJson(prefs.getString("GENERAL_DOT", (String)null), UserResponse.class));
      } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
         dotVisible = (Boolean)(Object)((AuthTokenResponse)(new Gson()).fromJson(prefs.getString("GENERAL_DOT", (String)null), AuthTokenResponse.class));
      } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
         dotVisible = (Boolean)(Object)((AppliedJobListModel)(new Gson()).fromJson(prefs.getString("GENERAL_DOT", (String)null), AppliedJobListModel.class));
      } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
         dotVisible = (Boolean)(Object)((InAppMessage)(new Gson()).fromJson(prefs.getString("GENERAL_DOT", (String)null), InAppMessage.class));
      } else {
         if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
            throw new UnsupportedOperationException("Not yet implemented");
         }

         dotVisible = (Boolean)(Object)((JobformData)(new Gson()).fromJson(prefs.getString("GENERAL_DOT", (String)null), JobformData.class));
      }

      Intrinsics.checkNotNull(dotVisible);
      if (dotVisible) {
         this._$_findCachedViewById(R.id.general_dot).setVisibility(View.VISIBLE);
      } else {
         this._$_findCachedViewById(R.id.general_dot).setVisibility(View.GONE);
      }

   }

   @Override
   public void onResume() {
      super.onResume();
   }

   @Override
   public void onDestroy() {
      this.getPresenter().onStart();
      super.onDestroy();
   }

   public AnnouncementsActivity() {
      // PrefsUtilProvider does not keep the "" name or the null scope. It keeps only the activity
      // and the last argument.
      Function0 prefsProvider = new PrefsUtilProvider(this, "", null, null);
      this.prefsUtilDelegate = LazyKt.lazy(prefsProvider);

      // Supplies the presenter's injection parameters.
      final class PresenterParameters extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return ParametersHolderKt.parametersOf(AnnouncementsActivity.this);
         }

         public PresenterParameters() {
            super(0);
         }
      }

      Function0 presenterProvider = new PresenterProvider(this, "", null, new PresenterParameters());
      this.presenterDelegate = LazyKt.lazy(presenterProvider);
      this.analyticsParams = new HashMap<>();
      // Starts as "" so the tab checks in onCreate compare a non-null value when the intent has no
      // extras.
      this.targetName = "";
   }

   /**
    * Returns a view from the cache or from findViewById, caching only non-null results. Callers
    * get null for an id absent from the current layout.
    */
   public View _$_findCachedViewById(int id) {
      Map<Integer, View> views = this.cachedViews;
      View view = views.get(id);
      if (view == null) {
         view = this.findViewById(id);
         if (view != null) views.put(id, view);

      }

      return view;
   }
}
