/*
 * Runs a short follow-up after the post author's poll answer in PostPollOptionAdapter. When the
 * countdown ends, it may move the feed to the next post, then reports a profile-prompt result
 * through the adapter's callback. It reads the correct answer and the earned points through Kotlin
 * Ref holders that onPollOptionClick filled before starting the timer, so it sees their values at
 * finish time. Each run of onFinish makes exactly one onHiFiveResult call, always for the post
 * after the owner's. Every branch except the last also sets a preference flag first.
 */
package app.community.poll.adapter;

import android.os.CountDownTimer;
import android.text.TextUtils;

import app.prefs.AppPreferences;

import com.belmetor.beltalix.data.model.JobformData;

import kotlin.jvm.internal.Ref;

import java.util.Objects;

public final class AnswerTimer extends CountDownTimer {
    /**
     * Holds the post's correct answer as text, filled in by the adapter before the timer starts.
     */
    public final Ref.ObjectRef<String> optionValue;
    public final String answer;
    public final PostPollOptionAdapter owner;
    /**
     * Points the adapter awarded for this answer; it stays 0 when no scoring branch ran, as with a
     * wrong or "Not Applicable" answer.
     */
    public final Ref.IntRef score;

    public AnswerTimer(Ref.ObjectRef<String> optionValue, String answer, PostPollOptionAdapter owner, Ref.IntRef score) {
        // Counts down 30 ms with a 1000 ms interval, so onFinish runs shortly after start()
        // instead of inline in the click handler; onTick does nothing.
        super(30L, 1000L);
        this.optionValue = optionValue;
        this.answer = answer;
        this.owner = owner;
        this.score = score;
    }

    @Override
    public void onFinish() {
        // Advances only when the chosen answer equals a real correct answer and the post is not a
        // streak. For example, answer "B" on a post whose answer is "B" navigates to
        // owner.position + 1, carrying score.element as the score.
        if (!Objects.equals(this.optionValue.element, "Not Applicable") && Objects.equals(this.optionValue.element, this.answer)
                && !this.owner.communityPost.getStreaks()) {
            this.owner.callback.updateTimer(300L);
            PostPollOptionAdapter pollOptionAdapter = this.owner;
            pollOptionAdapter.callback.onPollNavigate(pollOptionAdapter.position + 1, this.score.element,
                    pollOptionAdapter.communityPost.getTitle());
        }
        // Profile prompts apply only to posts with ids 5, 10, 4 or 8 from one fixed user value.
        // Each of these writes its preference flag whatever the answer, so the flag is set even
        // when the reported result is false.
        if (this.owner.communityPost.getId() == 5 && Objects.equals(this.owner.communityPost.getUser(), "+915550100000")) {
            AppPreferences prefs = this.owner.getPrefs();
            prefs.putValue(prefs.prefs, "PROFILE_IMAGE_UPLOADED", Boolean.TRUE);
            if (Objects.equals(this.answer, "A")) {
                PostPollOptionAdapter pollOptionAdapter = this.owner;
                pollOptionAdapter.callback.onHiFiveResult(pollOptionAdapter.position + 1, "", "profile_img", true);
            } else {
                PostPollOptionAdapter pollOptionAdapter = this.owner;
                pollOptionAdapter.callback.onHiFiveResult(pollOptionAdapter.position + 1, "", "profile_img", false);
            }
        } else if (this.owner.communityPost.getId() == 10 && Objects.equals(this.owner.communityPost.getUser(), "+915550100000")) {
            AppPreferences prefs = this.owner.getPrefs();
            prefs.putValue(prefs.prefs, "JOBFORM_ROLE_DESIGNATION", Boolean.TRUE);
            if (Objects.equals(this.answer, "Yes")) {
                PostPollOptionAdapter pollOptionAdapter = this.owner;
                pollOptionAdapter.callback.onHiFiveResult(pollOptionAdapter.position + 1, "", "designation", true);
            } else {
                PostPollOptionAdapter pollOptionAdapter = this.owner;
                pollOptionAdapter.callback.onHiFiveResult(pollOptionAdapter.position + 1, "", "", false);
            }
        } else if (this.owner.communityPost.getId() == 4 && Objects.equals(this.owner.communityPost.getUser(), "+915550100000")) {
            AppPreferences prefs = this.owner.getPrefs();
            prefs.putValue(prefs.prefs, "UPDATE_NAME", Boolean.TRUE);
            if (Objects.equals(this.answer, "No")) {
                PostPollOptionAdapter pollOptionAdapter = this.owner;
                pollOptionAdapter.callback.onHiFiveResult(pollOptionAdapter.position + 1, "", "name", true);
            } else {
                PostPollOptionAdapter pollOptionAdapter = this.owner;
                pollOptionAdapter.callback.onHiFiveResult(pollOptionAdapter.position + 1, "", "", false);
            }
        } else if (this.owner.communityPost.getId() == 8 && Objects.equals(this.owner.communityPost.getUser(), "+915550100000")) {
            JobformData jobFormData = this.owner.getPrefs().getJobFormData();
            CharSequence company;
            if (jobFormData != null) {
                company = jobFormData.getCompany();
            } else {
                company = null;
            }
            // Asks for the company only when none is stored in the job form data (missing data
            // counts as empty) and getJobFormCompany() is still false; otherwise it asks for the
            // college.
            if (TextUtils.isEmpty(company) && !this.owner.getPrefs().getJobFormCompany()) {
                AppPreferences prefs = this.owner.getPrefs();
                prefs.putValue(prefs.prefs, "JOB_FORM_COMPANY", Boolean.TRUE);
                if (Objects.equals(this.answer, "Yes")) {
                    PostPollOptionAdapter pollOptionAdapter = this.owner;
                    pollOptionAdapter.callback.onHiFiveResult(pollOptionAdapter.position + 1, "", "company", true);
                } else {
                    PostPollOptionAdapter pollOptionAdapter = this.owner;
                    pollOptionAdapter.callback.onHiFiveResult(pollOptionAdapter.position + 1, "", "", false);
                }
            } else {
                AppPreferences prefs = this.owner.getPrefs();
                prefs.putValue(prefs.prefs, "JOB_FORM_COLLEGE", Boolean.TRUE);
                if (Objects.equals(this.answer, "Yes")) {
                    PostPollOptionAdapter pollOptionAdapter = this.owner;
                    pollOptionAdapter.callback.onHiFiveResult(pollOptionAdapter.position + 1, "", "college", true);
                } else {
                    PostPollOptionAdapter pollOptionAdapter = this.owner;
                    pollOptionAdapter.callback.onHiFiveResult(pollOptionAdapter.position + 1, "", "", false);
                }
            }
        } else {
            // Any other post still reaches the callback once, with an empty type and a false
            // result.
            PostPollOptionAdapter pollOptionAdapter = this.owner;
            pollOptionAdapter.callback.onHiFiveResult(pollOptionAdapter.position + 1, "", "", false);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
