/*
 * Drives the two-step onboarding sheet through state held in Ref.ObjectRef boxes, shared with the
 * code that built the sheet and with ProgramClickListener, which fills selectedPathway. A
 * successful first click moves the stage box from "one" to "two", and chosenJobSlug carries the
 * matched job from that click to the second. Views are read through their boxes at click time, so
 * they may be filled in after the listener is made.
 */
package onboarding;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;
import com.belmetor.beltalix.liveJobs.LiveJobsActivity;
import com.belmetor.beltalix.models.NewJobsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import common.Analytics;
import kotlin.jvm.internal.Ref;

/**
 * The onboarding sheet's next button. Stage "one" (the program question): needs a chosen program,
 * then shows the opening that matches it (else the first one). Stage "two": closes the sheet and
 * opens that job.
 */
public final class NextButtonClickListener implements View.OnClickListener {
    /**
     * Any value other than "one", null included, is handled as stage two.
     */
    public final Ref.ObjectRef<String> stage;
    public final Ref.ObjectRef<RelativeLayout> jobCardLayout;
    public final Ref.ObjectRef<RelativeLayout> questionLayout;
    public final Ref.ObjectRef<String> chosenJobSlug;
    public final LiveJobsActivity activity;
    public final Ref.ObjectRef<String> selectedPathway;
    public final Ref.ObjectRef<TextView> nextButton;
    public final ArrayList<NewJobsResponse> jobs;
    public final Ref.ObjectRef<View> hiringJobCard;

    public NextButtonClickListener(Ref.ObjectRef<String> stage, Ref.ObjectRef<RelativeLayout> jobCardLayout,
                                   Ref.ObjectRef<RelativeLayout> questionLayout, Ref.ObjectRef<String> chosenJobSlug,
                                   LiveJobsActivity activity, Ref.ObjectRef<String> selectedPathway,
                                   Ref.ObjectRef<TextView> nextButton, ArrayList<NewJobsResponse> jobs,
                                   Ref.ObjectRef<View> hiringJobCard) {
        this.stage = stage;
        this.jobCardLayout = jobCardLayout;
        this.questionLayout = questionLayout;
        this.chosenJobSlug = chosenJobSlug;
        this.activity = activity;
        this.selectedPathway = selectedPathway;
        this.nextButton = nextButton;
        this.jobs = jobs;
        this.hiringJobCard = hiringJobCard;
    }

    @Override
    public void onClick(View view) {
        if ("one".equals(stage.element)) {
            String pathway = selectedPathway.element;
            // Stage one stays in place until a program has been chosen.
            if (pathway == null || pathway.isEmpty()) {
                Toast.makeText(activity, "Please select a program", Toast.LENGTH_SHORT).show();
                return;
            }
            // With no jobs nothing changes and no message shows; the stage stays "one".
            if (jobs.isEmpty()) return;
            // The first job is used when no title or tag matches.
            NewJobsResponse job = jobs.get(0);
            // Matching is a case-insensitive substring test. Example: pathway "BDE" becomes "bde",
            // which matches a title "Junior BDE"; the first match in list order wins.
            String wanted = pathway.toLowerCase(Locale.ROOT);
            for (NewJobsResponse candidate : jobs) {
                // A null title or tag list becomes an empty string, which cannot contain the
                // pathway, since an empty pathway was turned away above.
                String title = candidate.getTitle() == null ? "" : candidate.getTitle().toLowerCase(Locale.ROOT);
                String tags = candidate.getTags() == null ? "" : candidate.getTags().toLowerCase(Locale.ROOT);
                if (title.contains(wanted) || tags.contains(wanted)) {
                    job = candidate;
                    break;
                }
            }
            // Stored before the card is bound so that stage two can open this same job.
            chosenJobSlug.element = job.getSlug();
            activity.bindJobCard(job, hiringJobCard.element);
            if (questionLayout.element != null) questionLayout.element.setVisibility(View.GONE);
            if (jobCardLayout.element != null) jobCardLayout.element.setVisibility(View.VISIBLE);
            if (nextButton.element != null) nextButton.element.setText("View job");
            // Set after the views switch over; the next click takes the else branch.
            stage.element = "two";
            HashMap<String, String> params = new HashMap<>();
            params.put("pathway", pathway);
            Analytics.INSTANCE.logEvent(activity, "LIVE_HIRING_ONBOARD_PATHWAY_SELECTED", params);
        } else {
            // The sheet is closed first; with no stored slug the click only closes it.
            if (activity.onboardingDialog != null) activity.onboardingDialog.dismiss();
            if (chosenJobSlug.element != null) {
                // JobDetailActivity receives the job under the "slug" extra.
                activity.startActivity(new Intent(activity, JobDetailActivity.class).putExtra("slug", chosenJobSlug.element));
            }
        }
    }
}
