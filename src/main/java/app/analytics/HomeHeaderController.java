/*
 * Binds a screen header: the constructor finds the header's child views under rootView, resolves
 * AppPreferences lazily through Koin, then fills in the title, notification and chat dots, avatar
 * and progress bar from stored preferences. Since rootView may be null, every child view field can
 * be null and each use is guarded. The click listeners and the posted HeaderLayoutRunnable receive
 * the controller itself and work through its views and activity. Coroutines in coroutineScope run
 * on the main dispatcher under job; dispose cancels that job and clears rootView, after which
 * animateUp and animateDown do nothing.
 */
package app.analytics;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.Locale;

import de.hdodenhof.circleimageview.CircleImageView;

import app.image.AppUtils;
import app.prefs.AppPreferences;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import java.util.concurrent.CancellationException;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class HomeHeaderController implements KoinComponent, CoroutineScope {
  public final String title;
  public View rootView;
  /**
   * Holds a Koin lookup of AppPreferences that runs on the first getPreferences call; every
   * preference read in this class goes through it.
   */
  public final Lazy preferences;
  
  public final ProgressBar progressBar;
  
  public final ImageView notificationsIcon;
  
  public final View notifDot;
  
  public final ImageView announcementIcon;
  
  public final View chatDot;
  
  public final View chatDotForOnboard;
  
  public final TextView chatDotCount;
  
  public final ImageView chatImage;
  
  public final TextView titleText;
  
  public final ConstraintLayout whfGroupLayout;
  
  public final ConstraintLayout chatLayout;
  
  public final CircleImageView profileBackground;
  
  public final TextView profileInitial;
  
  /**
   * Parent job of coroutineScope; getCoroutineContext adds it to the main dispatcher, so
   * cancelling it in dispose stops coroutines launched in that scope.
   */
  public Job job;
  
  public final CoroutineScope coroutineScope;
  
  public final Activity activity;
  
  public  Animation upAnimation;
  
  public  Animation downAnimation;
  
  /**
   * When set, animateDown returns without starting downAnimation; upBlocked does the same for
   * animateUp.
   */
  public  boolean downBlocked;
  
  public  boolean upBlocked;
  
  /**
   * Checked before either block flag, so it turns off both animations at once.
   */
  public  boolean animationsDisabled;
  
  /**
   * Colour resource IDs; bindProfile picks one at random, giving an index from 0 to 10 for these
   * 11 entries.
   */
  public final Integer[] accentColors;
  
  /**
   * Used by NotifyRingTimer for a 25 ms buzz; it is never assigned in this class.
   */
  public Vibrator vibrator;
  
  /**
   * NotifyRingTimer calls isPlaying on this without a null check, so it has to be assigned before
   * such a timer ticks.
   */
  public MediaPlayer notificationPlayer;
  
  public  int pendingCount;
  
  /**
   * Child view fields still hold their views after this; only rootView is cleared, and the
   * animation methods depend on that.
   */
  public final void dispose() {
    job.cancel((CancellationException) null);
    rootView = null;
  }
  
  @Override
  public Koin getKoin() { return KoinJavaComponent.getKoin(); }
  
  public final AppPreferences getPreferences() { return (AppPreferences) preferences.getValue(); }
  
  /**
   * Sets the avatar from the stored user: the initial text gets the first letter of the name, and
   * the profile image is loaded with Picasso when a non-empty one exists, with a random accent
   * colour used otherwise. For example, a name "sam" shows "S" in the default locale's upper case,
   * while a null or empty name clears the text.
   */
  public final void bindProfile() {
    int index = Random.Default.nextInt(this.accentColors.length);
    int accentColor = this.accentColors[index];
    UserResponse user = getPreferences().getUserData();
    String name;
    if (user != null) {
      name = user.getName();
    } else {
      name = null;
    }
    // A user with no name and no stored user both take the else branch and clear the initial.
    if (name != null && name.length() != 0) {
      TextView initialView = this.profileInitial;
      if (initialView != null) {
        UserResponse currentUser = getPreferences().getUserData();
        String currentName;
        Character initial;
        if (currentUser != null && (currentName = currentUser.getName()) != null) {
          initial = currentName.charAt(0);
        } else {
          initial = null;
        }
        initialView.setText(String.valueOf(initial).toUpperCase(Locale.getDefault()));
      }
    } else {
      TextView initialView = this.profileInitial;
      if (initialView != null) {
        initialView.setText("");
      }
    }

    UserResponse imageUser = getPreferences().getUserData();
    String profileImage;
    if (imageUser != null) {
      profileImage = imageUser.getProfileImage();
    } else {
      profileImage = null;
    }
    // With a photo, ic_user shows until it loads and the initial is hidden.
    // Without one, the initial is shown over the accent colour.
    if (profileImage != null && profileImage.length() != 0) {
      Picasso imageLoader = Picasso.get();
      UserResponse loadUser = getPreferences().getUserData();
      // User data is read again here rather than reusing profileImage, so this loads whatever
      // getUserData returns at this point.
      RequestCreator request = imageLoader.load(loadUser != null ? loadUser.getProfileImage() : null);
      request.placeholder(R.drawable.ic_user);
      request.into(this.profileBackground, null);
      TextView initialView = this.profileInitial;
      if (initialView != null) {
        initialView.setVisibility(View.GONE);
      }
    } else {
      TextView initialView = this.profileInitial;
      if (initialView != null) {
        initialView.setVisibility(View.VISIBLE);
      }
      Picasso imageLoader = Picasso.get();
      UserResponse loadUser = getPreferences().getUserData();
      RequestCreator request = imageLoader.load(loadUser != null ? loadUser.getProfileImage() : null);
      // The accent colour picked at the top of the method is the placeholder, and it is chosen
      // again on every call.
      request.placeholder(accentColor);
      request.into(this.profileBackground, null);
    }
  }

  /**
   * Sets the notification dot from the NEW_NOTIFICATION flag and picks which chat marker to show.
   * chatDotForOnboard and chatDotCount end up hidden on every path; only chatDot can become
   * visible.
   */
  public final void updateNotificationDots()
  {
    Class<Boolean> booleanType = boolean.class;
    // Typed preference read, resolved here for a Boolean value
    SharedPreferences notificationPrefs = getPreferences().sharedPreferences;
    // The type asked for is fixed, so in this chain only the getBoolean branch runs, and a missing
    // key reads as false.
    KClass notificationType = Reflection.getOrCreateKotlinClass(Boolean.class);
    Boolean newNotification;
    if (Intrinsics.areEqual(notificationType, Reflection.getOrCreateKotlinClass(String.class))) {
      newNotification = (Boolean) (Object) notificationPrefs.getString("NEW_NOTIFICATION", "");
    } else if (Intrinsics.areEqual(notificationType, Reflection.getOrCreateKotlinClass(int.class))) {
      newNotification = (Boolean) (Object) Integer.valueOf(notificationPrefs.getInt("NEW_NOTIFICATION", -1));
    } else if (Intrinsics.areEqual(notificationType, Reflection.getOrCreateKotlinClass(booleanType))) {
      newNotification = notificationPrefs.getBoolean("NEW_NOTIFICATION", false);
    } else if (Intrinsics.areEqual(notificationType, Reflection.getOrCreateKotlinClass(float.class))) {
      newNotification = (Boolean) (Object) Float.valueOf(notificationPrefs.getFloat("NEW_NOTIFICATION", -1.0F));
    } else if (Intrinsics.areEqual(notificationType, Reflection.getOrCreateKotlinClass(long.class))) {
      newNotification = (Boolean) (Object) Long.valueOf(notificationPrefs.getLong("NEW_NOTIFICATION", 0L));
    } else if (Intrinsics.areEqual(notificationType, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
      newNotification = (Boolean) (Object) new Gson()
              .fromJson(notificationPrefs.getString("NEW_NOTIFICATION", null), NewCourse.class);
    } else if (Intrinsics.areEqual(notificationType, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
      newNotification = (Boolean) (Object) new Gson()
              .fromJson(notificationPrefs.getString("NEW_NOTIFICATION", null), UserResponse.class);
    } else if (Intrinsics.areEqual(notificationType, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
      newNotification = (Boolean) (Object) new Gson()
              .fromJson(notificationPrefs.getString("NEW_NOTIFICATION", null), AuthTokenResponse.class);
    } else if (Intrinsics.areEqual(notificationType, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
      newNotification = (Boolean) (Object) new Gson()
              .fromJson(notificationPrefs.getString("NEW_NOTIFICATION", null), AppliedJobListModel.class);
    } else if (Intrinsics.areEqual(notificationType, InAppMessage.class)) {
      newNotification = (Boolean) (Object) new Gson()
              .fromJson(notificationPrefs.getString("NEW_NOTIFICATION", null), InAppMessage.class);
    } else {
      if (!Intrinsics.areEqual(notificationType, Reflection.getOrCreateKotlinClass(JobformData.class))) {
        throw new UnsupportedOperationException("Not yet implemented");
      }
      newNotification = (Boolean) (Object) new Gson()
              .fromJson(notificationPrefs.getString("NEW_NOTIFICATION", null), JobformData.class);
    }
    // A null result counts as no new notification, and the dot is hidden.
    if (newNotification != null ? newNotification.booleanValue() : false) {
      if (notifDot != null) {
        notifDot.setVisibility(View.VISIBLE);
      }
    } else {
      if (notifDot != null) {
        notifDot.setVisibility(View.GONE);
      }
    }
    // Users not joined always see chatDot, with no hourly limit.
    if (!getPreferences().isGalteMexJoined()) {
      if (chatDotForOnboard != null) {
        chatDotForOnboard.setVisibility(View.GONE);
      }
      if (chatDotCount != null) {
        chatDotCount.setVisibility(View.GONE);
      }
      if (chatDot != null) {
        chatDot.setVisibility(View.VISIBLE);
      }
    } else {
      // Typed preference read, resolved here for a Long value
      SharedPreferences groupPrefs = getPreferences().sharedPreferences;
      // As above, only the getLong branch runs here, and a missing key gives 0.
      KClass groupType = Reflection.getOrCreateKotlinClass(Long.class);
      Number lastShown;
      if (Intrinsics.areEqual(groupType, Reflection.getOrCreateKotlinClass(String.class))) {
        lastShown = (Long) (Object) groupPrefs.getString("NOTIF_WFH_GROUP", "");
      } else if (Intrinsics.areEqual(groupType, Reflection.getOrCreateKotlinClass(int.class))) {
        lastShown = (Long) (Object) Integer.valueOf(groupPrefs.getInt("NOTIF_WFH_GROUP", -1));
      } else if (Intrinsics.areEqual(groupType, Reflection.getOrCreateKotlinClass(booleanType))) {
        lastShown = (Long) (Object) Boolean.valueOf(groupPrefs.getBoolean("NOTIF_WFH_GROUP", false));
      } else if (Intrinsics.areEqual(groupType, Reflection.getOrCreateKotlinClass(float.class))) {
        lastShown = (Long) (Object) Float.valueOf(groupPrefs.getFloat("NOTIF_WFH_GROUP", -1.0F));
      } else if (Intrinsics.areEqual(groupType, Reflection.getOrCreateKotlinClass(long.class))) {
        lastShown = groupPrefs.getLong("NOTIF_WFH_GROUP", 0L);
      } else if (Intrinsics.areEqual(groupType, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
        lastShown = (Long) (Object) new Gson()
                .fromJson(groupPrefs.getString("NOTIF_WFH_GROUP", null), NewCourse.class);
      } else if (Intrinsics.areEqual(groupType, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
        lastShown = (Long) (Object) new Gson()
                .fromJson(groupPrefs.getString("NOTIF_WFH_GROUP", null), UserResponse.class);
      } else if (Intrinsics.areEqual(groupType, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
        lastShown = (Long) (Object) new Gson()
                .fromJson(groupPrefs.getString("NOTIF_WFH_GROUP", null), AuthTokenResponse.class);
      } else if (Intrinsics.areEqual(groupType, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
        lastShown = (Long) (Object) new Gson()
                .fromJson(groupPrefs.getString("NOTIF_WFH_GROUP", null), AppliedJobListModel.class);
      } else if (Intrinsics.areEqual(groupType, InAppMessage.class)) {
        lastShown = (Long) (Object) new Gson()
                .fromJson(groupPrefs.getString("NOTIF_WFH_GROUP", null), InAppMessage.class);
      } else {
        if (!Intrinsics.areEqual(groupType, Reflection.getOrCreateKotlinClass(JobformData.class))) {
          throw new UnsupportedOperationException("Not yet implemented");
        }
        lastShown = (Long) (Object) new Gson()
                .fromJson(groupPrefs.getString("NOTIF_WFH_GROUP", null), JobformData.class);
      }
      // With no stored time, lastShownMillis is 0, so the first check after joining always passes
      // the hour test.
      long lastShownMillis = lastShown.longValue();
      // Show the chat dot again at most once an hour
      if (System.currentTimeMillis() - lastShownMillis >= 3600000) {
        AppPreferences appPreferences = getPreferences();
        long currentTimeMillis = System.currentTimeMillis();
        // Storing now restarts the hour, so any call within the next hour takes the else branch
        // and hides the dot again.
        appPreferences.putLong(appPreferences.sharedPreferences, "NOTIF_WFH_GROUP", currentTimeMillis);
        if (chatDot != null) {
          chatDot.setVisibility(View.VISIBLE);
        }
        if (chatDotForOnboard != null) {
          chatDotForOnboard.setVisibility(View.GONE);
        }
        if (chatDotCount != null) {
          chatDotCount.setVisibility(View.GONE);
        }
      } else {
        if (chatDot != null) {
          chatDot.setVisibility(View.GONE);
        }
        if (chatDotForOnboard != null) {
          chatDotForOnboard.setVisibility(View.GONE);
        }
        if (chatDotCount != null) {
          chatDotCount.setVisibility(View.GONE);
        }
      }
    }
  }

  /**
   * Starts downAnimation on the whole header view unless animations are disabled or downBlocked is
   * set. After dispose, rootView is null and nothing happens. Any exception from starting the
   * animation is logged under ANIMATION_ERROR_DOWN and not rethrown.
   */
  public final void animateDown()
  {
    if (animationsDisabled) {
      return;
    }
    if (!downBlocked)

      try
      {
        View view = rootView;
        if (view != null)view.startAnimation(downAnimation);
      } catch (Exception e) {
        Log.e("ANIMATION_ERROR_DOWN", e.toString());
      }
  }
  
  /**
   * Mirror of animateDown using upAnimation and upBlocked; errors are logged under
   * ANIMATION_ERROR_UP.
   */
  public final void animateUp()
  {
    if (animationsDisabled) {
      return;
    }
    if (!upBlocked)

      try
      {
        View view = rootView;
        if (view != null)view.startAnimation(upAnimation);
      } catch (Exception e) {
        Log.e("ANIMATION_ERROR_UP", e.toString());
      }
  }
  
  /**
   * A new context is built on each call from the main dispatcher plus the current job, so it must
   * not run before job is assigned.
   */
  @Override
  public CoroutineContext getCoroutineContext()
  {
    return Dispatchers.getMain().plus(job);
  }
  
  /**
   * Order matters here: the view lookups read this.rootView, the preferences field must exist
   * before the first getPreferences call, and job must be set before coroutineScope is built. All
   * the UI setup at the end needs both views and preferences.
   */
  public HomeHeaderController(Activity activity, String title, View rootView)
  {
    this.activity = activity;
    this.title = title;
    this.rootView = rootView;
    // Passing null to Koin's get means the AppPreferences definition is resolved without
    // parameters.
    final Function0 parameters = null;
    preferences = LazyKt.lazy(new Function0() {
      @Override
      public Object invoke() {
        Koin koin = getKoin();
        return koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters);
      }
    });
    View view = this.rootView;
    // Each lookup repeats the rootView null check, so a null rootView leaves every child view
    // field null instead of throwing.
    progressBar = (view != null ? (ProgressBar)view.findViewById(R.id.profile_progressBar) : null);
    view = this.rootView;
    notificationsIcon = (view != null ? (ImageView)view.findViewById(R.id.notifications) : null);
    view = this.rootView;
    notifDot = (view != null ? view.findViewById(R.id.notif_dot) : null);
    view = this.rootView;
    announcementIcon = (view != null ? (ImageView)view.findViewById(R.id.annoucement) : null);
    view = this.rootView;
    chatDot = (view != null ? view.findViewById(R.id.chat_dot) : null);
    view = this.rootView;
    chatDotForOnboard = (view != null ? view.findViewById(R.id.chat_dot_for_onboard) : null);
    view = this.rootView;
    chatDotCount = (view != null ? (TextView)view.findViewById(R.id.chat_dot_count) : null);
    view = this.rootView;
    chatImage = (view != null ? (ImageView)view.findViewById(R.id.chat_img) : null);
    view = this.rootView;
    titleText = (view != null ? (TextView)view.findViewById(R.id.title_text) : null);
    view = this.rootView;
    whfGroupLayout = (view != null ? (ConstraintLayout)view.findViewById(R.id.whf_group_layout) : null);
    view = this.rootView;
    chatLayout = (view != null ? (ConstraintLayout)view.findViewById(R.id.chat_rl) : null);
    view = this.rootView;
    profileBackground = (view != null ? (CircleImageView)view.findViewById(R.id.header_profile_background) : null);
    view = this.rootView;
    profileInitial = (view != null ? (TextView)view.findViewById(R.id.com_profile_first_later) : null);
    // The return value is discarded; as the first getPreferences call, it makes the lazy Koin
    // lookup happen here.
    getPreferences().getImageLink();
    // Must come before the next line, because getCoroutineContext reads job and coroutineScope
    // captures that context once.
    job = JobKt.Job(null);
    coroutineScope = CoroutineScopeKt.CoroutineScope(getCoroutineContext());
    accentColors = new Integer[]{R.color.accent1, R.color.accent2, R.color.accent3, R.color.accent4, R.color.accent5,
            R.color.accent6, R.color.accent8, R.color.accent9, R.color.accent10, R.color.ink3, R.color.warning3};
    if (titleText != null)titleText.setText(title);
    // The listener gets this controller and uses its activity to open the notifications screen.
    if (notificationsIcon != null)notificationsIcon.setOnClickListener(new NotificationsClickListener(this));
    updateNotificationDots();
    bindProfile();
    // Maps the stored progress string to the bar: empty gives 0, "0" gives 10, "99" gives 95, and
    // any other number such as "40" is shown as is. A non-numeric string makes parseInt throw
    // NumberFormatException out of the constructor.
    if (getPreferences().getSetZalviNorProgress().length() > 0) {
        int p = Integer.parseInt(getPreferences().getSetZalviNorProgress());
        if (p != 0) {
            if (p == 99) {
                if (progressBar != null)progressBar.setProgress(95);
            } else {
                if (progressBar != null)progressBar.setProgress(p);
            }
        } else {
            if (progressBar != null)progressBar.setProgress(10);}
    } else {
        if (progressBar != null)progressBar.setProgress(0);
    }
    UserResponse user = getPreferences().getUserData();
    // Track-course users get the announcement icon, a hidden WFH group entry and a drawer locked
    // shut. Only they get the announcement and chat click
    // handlers.
    if (AppUtils.isTrackCourse(user != null ? user.getCourse() : null)) {
        if (announcementIcon != null) {
            announcementIcon.setVisibility(View.VISIBLE);
        }
        if (whfGroupLayout != null) {
            whfGroupLayout.setVisibility(View.GONE);
        }
        // The drawer is looked up in the activity, not in rootView, so it is found even though it
        // lies outside the header.
        DrawerLayout drawerLayout = (DrawerLayout)activity.findViewById(R.id.main_drawer_layout);
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        if (announcementIcon != null)announcementIcon.setOnClickListener(new AnnouncementClickListener(this));
        if (chatLayout != null)chatLayout.setOnClickListener(new ChatClickListener(this));
    } else if (whfGroupLayout != null) {
        whfGroupLayout.setVisibility(View.VISIBLE);
    }
    // Attached on both branches, so the listener exists even when the entry is hidden for
    // track-course users.
    if (whfGroupLayout != null)whfGroupLayout.setOnClickListener(new GalteMexClickListener(this));
    View postView = this.rootView;
    // Runs HeaderLayoutRunnable later through the view's message queue, not during construction.
    // If the view is not yet attached, it waits until it is.
    if (postView != null)postView.post(new HeaderLayoutRunnable(this));
  }
}
