/*
 * Validates the name typed into the post form. When the name is long enough, it passes the name to
 * the presenter's onLinkOpened, stores it on the cached user data, logs an analytics event and
 * starts a slide-in animation on the root layout. NameUpdatedAnimationListener receives the title,
 * subtitle and hint views, the input, both panels and the activity to act on while the animation
 * plays.
 */
package app.community.presenter;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PostNameUpdateClickListener implements View.OnClickListener {
  public final EditText nameInput;
  public final CommunityPostActivity activity;
  public final ConstraintLayout rootLayout;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView hintView;
  public final LinearLayout leftPanel;
  public final LinearLayout rightPanel;

  public PostNameUpdateClickListener(EditText nameInput, CommunityPostActivity communityPostActivity, ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, TextView hintView, LinearLayout leftPanel, LinearLayout rightPanel) {
    this.nameInput = nameInput;
    this.activity = communityPostActivity;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }

  @Override
  public final void onClick(View view) {
    Editable text;
    EditText editText = this.nameInput;
    CommunityPostActivity communityPostActivity = this.activity;
    ViewGroup viewGroup = this.rootLayout;
    TextView textView = this.titleView;
    TextView textView2 = this.subtitleView;
    TextView textView3 = this.hintView;
    LinearLayout linearLayout = this.leftPanel;
    LinearLayout linearLayout2 = this.rightPanel;
    Intrinsics.checkNotNullParameter(communityPostActivity, "this$0");
    Integer num = null;
    if (!(editText == null || (text = editText.getText()) == null)) {
      // Unlike the company check, the length here comes from the raw text without trimming, so
      // spaces count.
      num = text.length();
    }
    // A null input or null text leaves num null, and this check throws.
    Intrinsics.checkNotNull(num);
    // At least 3 characters are needed. "Al" shows the toast and returns, "Ali" continues, and
    // three spaces also pass.
    if (num.intValue() <= 2) {
      Toast.makeText(communityPostActivity, "Name is too small", Toast.LENGTH_SHORT).show();
      return;
    }
    // The untrimmed text is sent here, the same string that is saved on the user data below.
    communityPostActivity.getPresenter().onLinkOpened((editText != null ? editText.getText() : null).toString());
    UserResponse userData = communityPostActivity.getPrefsUtil().getUserData();
    if (userData != null) {
      userData.setName((editText != null ? editText.getText() : null).toString());
    }
    // setUserData is called even when no user data was stored, and in that case null is passed.
    communityPostActivity.getPrefsUtil().setUserData(userData);
    HashMap hashMap = new HashMap();
    hashMap.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
    DeeplinkNudgeManager.INSTANCE.trackEvent(communityPostActivity, "FEED_FILL_NAME_UPDATE_BTN_CLICK", hashMap);
    Animation loadAnimation = AnimationUtils.loadAnimation(communityPostActivity, R.anim.slide_in_right);
    loadAnimation.setAnimationListener(new NameUpdatedAnimationListener(textView, textView2, textView3, editText, linearLayout, linearLayout2, communityPostActivity));
    // Without a root layout the animation never starts, so its listener is never called.
    if (viewGroup != null) {
      viewGroup.startAnimation(loadAnimation);
    }
  }
}
