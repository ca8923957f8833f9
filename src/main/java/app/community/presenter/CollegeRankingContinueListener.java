/*
 * Drives the two-step button of the college ranking dialog in CommunityPostActivity. The fields
 * are the dialog's views and Kotlin Ref boxes shared with the code that built the dialog, so
 * writes to found, collegeName and ifRankCheck are seen there too. While ifRankCheck is true, a
 * click reads and saves the typed college, looks it up in collegeRankHashmap and slides in the
 * result panel. It then clears ifRankCheck, so the next click dismisses the dialog and logs
 * whether a ranking was found.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class CollegeRankingContinueListener implements View.OnClickListener {
    public final CommunityPostActivity activity;
    /**
     * Box holding the AutoCompleteTextView the user types into; it is cast when read, so its
     * element must be that view.
     */
    public final ObjectRef autocompleteCollegeName;
    public final LinearLayout bannerCollegeFound;
    public final TextView collegeBtnTxt;
    public final TextView collegeHeaderInitial;
    public final TextView collegeHeaderTxt;
    public final ConstraintLayout collegeLayout;
    public final TextView collegeMiniText;
    public final RelativeLayout collegeNameLayout;
    /**
     * Maps exact college names to their rank; lookups use the trimmed input as the key, so
     * spelling and case must match.
     */
    public final HashMap collegeRankHashmap;
    public final ObjectRef collegeName;
    /**
     * Set to true here only when the name is in collegeRankHashmap; the second click reads it to
     * report COLLEGE_FOUND.
     */
    public final BooleanRef found;
    /**
     * True for the first, lookup click; this listener sets it to false after a lookup that got
     * past the empty check.
     */
    public final BooleanRef ifRankCheck;

    public CollegeRankingContinueListener(BooleanRef ifRankCheck, CommunityPostActivity communityPostActivity, ObjectRef autocompleteCollegeName, ObjectRef collegeName, HashMap collegeRankHashmap, ConstraintLayout collegeLayout, BooleanRef found, TextView collegeHeaderInitial, TextView collegeMiniText, TextView collegeHeaderTxt, TextView collegeBtnTxt, RelativeLayout collegeNameLayout, LinearLayout bannerCollegeFound) {
        this.ifRankCheck = ifRankCheck;
        this.activity = communityPostActivity;
        this.autocompleteCollegeName = autocompleteCollegeName;
        this.collegeName = collegeName;
        this.collegeRankHashmap = collegeRankHashmap;
        this.collegeLayout = collegeLayout;
        this.found = found;
        this.collegeHeaderInitial = collegeHeaderInitial;
        this.collegeMiniText = collegeMiniText;
        this.collegeHeaderTxt = collegeHeaderTxt;
        this.collegeBtnTxt = collegeBtnTxt;
        this.collegeNameLayout = collegeNameLayout;
        this.bannerCollegeFound = bannerCollegeFound;
    }

    @Override
    public final void onClick(View view) {
        BooleanRef booleanRef = this.ifRankCheck;
        CommunityPostActivity communityPostActivity = this.activity;
        ObjectRef objectRef = this.autocompleteCollegeName;
        ObjectRef objectRef2 = this.collegeName;
        HashMap hashMap = this.collegeRankHashmap;
        ConstraintLayout constraintLayout = this.collegeLayout;
        BooleanRef booleanRef2 = this.found;
        TextView textView = this.collegeHeaderInitial;
        TextView textView2 = this.collegeMiniText;
        TextView textView3 = this.collegeHeaderTxt;
        TextView textView4 = this.collegeBtnTxt;
        RelativeLayout relativeLayout = this.collegeNameLayout;
        LinearLayout linearLayout = this.bannerCollegeFound;
        Intrinsics.checkNotNullParameter(booleanRef, "$ifRankCheck");
        Intrinsics.checkNotNullParameter(communityPostActivity, "this$0");
        Intrinsics.checkNotNullParameter(objectRef, "$autocompleteCollegeName");
        Intrinsics.checkNotNullParameter(objectRef2, "$collegeName");
        Intrinsics.checkNotNullParameter(hashMap, "$collegeRankHashmap");
        Intrinsics.checkNotNullParameter(booleanRef2, "$found");
        Intrinsics.checkNotNullParameter(textView, "$college_popup_header_initital");
        Intrinsics.checkNotNullParameter(textView2, "$college_popup_minitext");
        Intrinsics.checkNotNullParameter(textView3, "$college_popup_txt_header");
        Intrinsics.checkNotNullParameter(textView4, "$college_popup_btn_txt");
        Intrinsics.checkNotNullParameter(relativeLayout, "$college_name_layout");
        Intrinsics.checkNotNullParameter(linearLayout, "$banner_college_found");
        if (booleanRef.element) {
            HashMap<String, Object> hashMap2 = new HashMap<>();
            hashMap2.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
            DeeplinkNudgeManager.INSTANCE.trackEvent(communityPostActivity, "FEED_FILL_COLLEGE_RANKING_BTN_CLICK", hashMap2);
            HashMap<String, Object> hashMap3 = new HashMap<>();
            // Leading and trailing whitespace is removed, e.g. "  ABC College " becomes "ABC
            // College", and the result is stored in collegeName for later reads.
            String trimmedName = StringsKt.trim(((AutoCompleteTextView) objectRef.element).getText().toString()).toString();
            objectRef2.element = trimmedName;
            // Blank input shows a toast and returns with ifRankCheck still true, so nothing is
            // saved and the user can type and click again.
            if (trimmedName.length() == 0) {
                Toast.makeText(communityPostActivity, "Please enter your college name", Toast.LENGTH_SHORT).show();
                return;
            }
            hashMap3.put("college", trimmedName);
            // The college is saved through the presenter whether or not it has a rank.
            communityPostActivity.getPresenter().saveCollege(hashMap3);
            // Unknown name: the panel slides in with QuizContinueAnimationListener, which receives
            // the views and the input box but no rank.
            if (!hashMap.containsKey(objectRef2.element)) {
                Animation loadAnimation = AnimationUtils.loadAnimation(communityPostActivity, R.anim.slide_in_right);
                loadAnimation.setAnimationListener(new QuizContinueAnimationListener(textView, textView2, textView3, textView4, relativeLayout, communityPostActivity, objectRef));
                // With a null collegeLayout the animation never starts, so neither animation
                // listener runs, though ifRankCheck is still cleared below.
                if (constraintLayout != null) {
                    constraintLayout.startAnimation(loadAnimation);
                }
            } else {
                // Known name: e.g. if the map holds "ABC College" to 12, found becomes true and 12
                // is handed to NirfRankAnimationListener for the panel.
                booleanRef2.element = true;
                Integer num = (Integer) hashMap.get(objectRef2.element);
                Animation loadAnimation2 = AnimationUtils.loadAnimation(communityPostActivity, R.anim.slide_in_right);
                loadAnimation2.setAnimationListener(new NirfRankAnimationListener(textView, textView2, num, textView3, textView4, linearLayout, relativeLayout, communityPostActivity, objectRef));
                if (constraintLayout != null) {
                    constraintLayout.startAnimation(loadAnimation2);
                }
            }
            // Clearing the flag switches the button to its closing role for the next click.
            booleanRef.element = false;
            return;
        }
        // Second click: dismisses the dialog; ifRankCheck is not reset here, so later clicks keep
        // taking this branch.
        Dialog dialog = communityPostActivity.collegeRankingDialog;
        if (dialog != null) {
            dialog.dismiss();
            HashMap<String, Object> hashMap4 = new HashMap<>();
            hashMap4.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
            if (booleanRef2.element) {
                hashMap4.put("COLLEGE_FOUND", "YES");
            } else {
                hashMap4.put("COLLEGE_FOUND", "NO");
            }
            DeeplinkNudgeManager.INSTANCE.trackEvent(communityPostActivity, "FEED_FILL_COLLEGE_RANKING_CONTINUE_BTN_CLICK", hashMap4);
            return;
        }
        // A null collegeRankingDialog is reported as an unset lateinit property and throws.
        Intrinsics.throwUninitializedPropertyAccessException("collegeRankingDialog");
        throw null;
    }
}
