/*
 * Validates the company name typed into the post form. When the name is long enough, it sends the
 * name through the activity's presenter, writes it into the stored job form data, asks the
 * presenter for users of that company, logs an analytics event and plays a slide-in animation. The
 * panel swap that follows is left to PostPanelAnimationListener, which receives the search layout,
 * both panels, the activity and the input. Every use reads the input text again and trims it, so
 * the presenter, the preferences and the user lookup all get the same trimmed string.
 */
package app.community.presenter;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.data.model.JobformData;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class CompanyNameClickListener implements View.OnClickListener {
  public final AutoCompleteTextView nameInput;
  public final CommunityPostActivity activity;
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout searchLayout;
  public final LinearLayout leftPanel;
  public final LinearLayout rightPanel;

  public CompanyNameClickListener(AutoCompleteTextView autoCompleteTextView, CommunityPostActivity communityPostActivity, ConstraintLayout rootLayout, ConstraintLayout searchLayout, LinearLayout leftPanel, LinearLayout rightPanel) {
    this.nameInput = autoCompleteTextView;
    this.activity = communityPostActivity;
    this.rootLayout = rootLayout;
    this.searchLayout = searchLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }

  @Override
  public final void onClick(View view) {
    Editable text;
    AutoCompleteTextView autoCompleteTextView = this.nameInput;
    CommunityPostActivity communityPostActivity = this.activity;
    ViewGroup viewGroup = this.rootLayout;
    ConstraintLayout constraintLayout = this.searchLayout;
    LinearLayout linearLayout = this.leftPanel;
    LinearLayout linearLayout2 = this.rightPanel;
    Intrinsics.checkNotNullParameter(communityPostActivity, "this$0");
    Integer num = null;
    // This counts the n.v.a_2.S result that is saved below, not the raw text.
    if (!(autoCompleteTextView == null || (text = autoCompleteTextView.getText()) == null)) {
      num = StringsKt.trim(text.toString()).toString().length();
    }
    // A null input field or null text leaves num null, and this check throws before any toast or
    // save.
    Intrinsics.checkNotNull(num);
    // At least 2 trimmed characters are needed. "A" gets the toast and nothing is saved; "AB" passes.
    if (num.intValue() <= 1) {
      Toast.makeText(communityPostActivity, "Company Name is too small", Toast.LENGTH_SHORT).show();
      return;
    }
    HashMap hashMap = new HashMap();
    hashMap.put("company", StringsKt.trim(autoCompleteTextView.getText().toString()).toString());
    communityPostActivity.getPresenter().saveCompanyInfo(hashMap);
    JobformData jobFormData = communityPostActivity.getPrefsUtil().getJobFormData();
    // The trimmed name goes into the form only when job form data already exists. Otherwise null
    // is passed on to putValue below.
    if (jobFormData != null) {
      jobFormData.setCompany(StringsKt.trim(autoCompleteTextView.getText().toString()).toString());
    }
    AppPreferences prefsUtil = communityPostActivity.getPrefsUtil();
    // The possibly updated form object is written back under the JOB_FORM_DATA_OBJ key in the
    // activity's preferences.
    prefsUtil.putValue(prefsUtil.prefs, "JOB_FORM_DATA_OBJ", jobFormData);
    communityPostActivity.getPresenter().getUsersOfCompany(StringsKt.trim(autoCompleteTextView.getText().toString()).toString());
    HashMap hashMap2 = new HashMap();
    hashMap2.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
    DeeplinkNudgeManager.INSTANCE.trackEvent(communityPostActivity, "FEED_FILL_COMPANY_NAME_SEARCH_BTN_CLICK", hashMap2);
    Animation loadAnimation = AnimationUtils.loadAnimation(communityPostActivity, R.anim.slide_in_right);
    // The animation listener is given the views it must change when the slide-in plays. The slide
    // itself runs on the root layout below and is skipped if that layout is null.
    loadAnimation.setAnimationListener(new PostPanelAnimationListener(constraintLayout, linearLayout, linearLayout2, communityPostActivity, autoCompleteTextView));
    if (viewGroup != null) {
      viewGroup.startAnimation(loadAnimation);
    }
  }
}
