/*
 * Handles a click on a feedback card. It finds the card's submission in the adapter's list,
 * removes it and notifies the adapter, then logs FEEDBACK_ITEM_CLICK with the question bank id,
 * course and variant. The stored variant then picks the screen. "variant_a" reopens the question
 * in SubjectiveActivity with its step, task and user details. Any other value opens
 * SubjectiveFeedbackActivity with only the question bank id and course.
 */
package feedback.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;

import com.belmetor.beltalix.data.model.SubjectiveSubmission;
import com.belmetor.beltalix.feedback.SubjectiveFeedbackActivity;
import com.belmetor.beltalix.subjective.SubjectiveActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackItemClickListener implements View.OnClickListener {
    public final FeedbackCardAdapter adapter;
    public final Context context;
    public final SubjectiveSubmission feedback;
    public final int position;

    public FeedbackItemClickListener(FeedbackCardAdapter adapter, int position, SubjectiveSubmission feedback, Context context) {
        this.adapter = adapter;
        this.position = position;
        this.feedback = feedback;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        FeedbackCardAdapter feedbackCardAdapter = this.adapter;
        SubjectiveSubmission newSubjectiveSubmission = this.feedback;
        // indexOf matches by equals and returns the first equal submission; -1 means it is no
        // longer in the list, so a repeat click on a removed card neither tracks nor navigates.
        int index = feedbackCardAdapter.feedbacks.indexOf(newSubjectiveSubmission);
        if (index < 0) {
            return;
        }
        // The index is looked up in the current list, so remove drops the right card even
        // before the row is rebound.
        feedbackCardAdapter.feedbacks.remove(index);
        // notifyItemRemoved at the same index lets RecyclerView animate just that row out and
        // shift the rows below it up by one.
        feedbackCardAdapter.notifyItemRemoved(index);
        HashMap hashMap = new HashMap();
        hashMap.put("questionBankId", newSubjectiveSubmission.getQuestion_bank_id());
        hashMap.put("course", newSubjectiveSubmission.getCourseid());
        // The first getValue resolves AppPreferences through VariantLookup; every later call,
        // including the variant check below, reuses that instance.
        hashMap.put("variant", ((AppPreferences) feedbackCardAdapter.variantLazy.getValue()).getSubjectiveFeedbackVariant());
        DeeplinkNudgeManager.INSTANCE.trackEvent(context, "FEEDBACK_ITEM_CLICK", hashMap);
        // "variant_a" reopens the question itself; other variants open the feedback screen
        if (Intrinsics.areEqual(((AppPreferences) feedbackCardAdapter.variantLazy.getValue()).getSubjectiveFeedbackVariant(), "variant_a")) {
            Intent intent = new Intent(context, SubjectiveActivity.class);
            intent.putExtra("questionBankId", newSubjectiveSubmission.getQuestion_bank_id());
            // Step and task go in as strings through String.valueOf, so the receiving screen must
            // read them with getStringExtra rather than getIntExtra.
            intent.putExtra("step", String.valueOf(newSubjectiveSubmission.getStep()));
            intent.putExtra("task", String.valueOf(newSubjectiveSubmission.getTask()));
            intent.putExtra("from_feedback", true);
            intent.putExtra("course", newSubjectiveSubmission.getCourseid());
            intent.putExtra("user_name", newSubjectiveSubmission.getName());
            intent.putExtra("user_phone", newSubjectiveSubmission.getPhone());
            intent.putExtra("question", newSubjectiveSubmission.getQuestion());
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from the row's
            // context, which need not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        // This path passes only the question bank id and course; SubjectiveFeedbackActivity gets
        // no step, task or user details from here.
        Intent feedbackIntent = new Intent(context, SubjectiveFeedbackActivity.class);
        feedbackIntent.putExtra("questionBankId", newSubjectiveSubmission.getQuestion_bank_id());
        feedbackIntent.putExtra("course", newSubjectiveSubmission.getCourseid());
        context.startActivity(feedbackIntent);
    }
}
