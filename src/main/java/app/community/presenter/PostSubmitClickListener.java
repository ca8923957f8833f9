/*
 * Validates and submits a new post from the post-start screen. It shows the activity's progress
 * dialog and reads the post text, then takes one of two paths by topic name. For Others and Help,
 * a typed custom topic is required; for other topics, a chosen topic is required unless noTopics
 * is set. A failed check shows a toast and hides the dialog. A passing check stores the prompt on
 * the activity and hands topic, text, id, prompt and poll fields to the image uploader's
 * onPostDetailsReady.
 */
package app.community.presenter;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.StartPostActivity;

import app.community.view.PostPublishView;
import kotlin.jvm.internal.Intrinsics;

public final class PostSubmitClickListener implements View.OnClickListener {
    public final StartPostActivity activity;

    @Override
    public final void onClick(View view) {
        StartPostActivity activity = this.activity;
        if(activity.progressDialog != null) {
            activity.progressDialog.setTitle("Post");
        }
        if (activity.progressDialog != null) {
            activity.progressDialog.setMessage("Please wait, creating Your Post...");
        }
        if (activity.progressDialog != null) {
            activity.progressDialog.show();
        }
        // Read once up front, and only emptiness is checked, so whitespace-only text passes.
        String text = ((EditText) activity._$_findCachedViewById(R.id.write_text))
                .getText().toString();
        // Exact, case-sensitive match: only Others and Help take the custom-topic path below.
        if(!Intrinsics.areEqual(activity.selectedTopicName, "Others") &&
                !Intrinsics.areEqual(activity.selectedTopicName, "Help")) {
            // With noTopics true both topic checks are skipped; otherwise an empty name or a null
            // id stops the post.
            if(!activity.noTopics && (activity.selectedTopicName.length() == 0 || activity.selectedPostId == null)) {
                if (activity.progressDialog != null) {
                    activity.progressDialog.hide();
                }
                Toast.makeText(activity, "Click on Select Topic", Toast.LENGTH_SHORT).show();
            } else{
                if (text.length() == 0) {
                    if (activity.progressDialog != null) {
                        activity.progressDialog.hide();
                    }
                    Toast.makeText(activity, "Enter something to post",Toast.LENGTH_SHORT).show();
                } else {
                    activity.currentPrompt  = ((EditText)activity._$_findCachedViewById(R.id.prompt_text)).getText().toString();
                    activity.getImageUploader().onPostDetailsReady(activity.selectedTopicName,text,activity.selectedPostId,activity.currentPrompt,activity.pollOptions,activity.pollAnswer,activity.optionVotes);
                    if(activity.progressDialog != null){
                        // The dialog is hidden as soon as onPostDetailsReady returns.
                        activity.progressDialog.hide();
                    }
                }
            }
        }
        else {
            // On this path the prompt comes from custom_prompt, not prompt_text, and must be
            // non-empty before the text is checked.
            activity.currentPrompt = ((EditText)activity._$_findCachedViewById(R.id.custom_prompt)).getText().toString();
            if(activity.currentPrompt.length() == 0) {
                Toast.makeText(activity,"Type a topic to post",Toast.LENGTH_SHORT).show();
                if(activity.progressDialog != null){
                    activity.progressDialog.hide();
                }
            }
            else if(text.length() == 0) {
                Toast.makeText(activity,"Type something about your post",Toast.LENGTH_SHORT).show();
                if (activity.progressDialog != null) {
                    activity.progressDialog.hide();
                }
            }else{
                // A post started from a task gets its topic replaced with Complaint, and only on
                // this path.
                if(activity.isFromTask) {
                    activity.selectedTopicName = "Complaint";
                }
                PostPublishView uploader = activity.getImageUploader();
                String selectedTopic = activity.selectedTopicName;
                Integer identifier = activity.selectedPostId;
                // A null selectedPostId throws here instead of reaching the uploader.
                Intrinsics.checkNotNull(identifier);
                String prompt = activity.currentPrompt;
                // isDraft, source and mode hold pollOptions, pollAnswer and optionVotes, in the
                // same order as the call on the other path.
                String isDraft = activity.pollOptions;
                String source = activity.pollAnswer;
                String mode = activity.optionVotes;
                uploader.onPostDetailsReady(selectedTopic,text,identifier,prompt,isDraft,source,mode);
                if(activity.progressDialog !=null){
                    activity.progressDialog.hide();
                }
            }
        }
    }

    public PostSubmitClickListener(StartPostActivity activity) {
        this.activity = activity;
    }
}
