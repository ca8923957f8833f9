/*
 * Binds each McqVideoScoreTitle to a block that holds its name, a nested list of its questions and
 * an overall score with a progress bar. Every bind builds a new McqQuestionAdapter over that
 * title's data list and the same activity, so the nested list is recreated whenever a row is
 * rebound. The overall figures are summed from that same list, counting only its scored questions.
 */
package app.scorecard.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.McqVideoScoreTitle;
import com.belmetor.beltalix.profile.scorecard.VideoMCQAssessmentActivity;

import java.util.ArrayList;

import app.view.helpers.ViewHelpersKt;
import app.main.core.profile.scorecard.holder.ItemViewHolder;

public final class McqScoreTitleAdapter extends RecyclerView.Adapter {
    public final VideoMCQAssessmentActivity activity;
    public final ArrayList<McqVideoScoreTitle> scoreCardTitles;

    @Override
    public int getItemCount() {
        return this.scoreCardTitles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        McqVideoScoreTitle mcqVideoScoreTitle = this.scoreCardTitles.get(position);
        View view = viewHolder.itemView;
        ((TextView) view.findViewById(R.id.user_video_name)).setText(mcqVideoScoreTitle.getName());
        ((RecyclerView) view.findViewById(R.id.recycler_view_video)).setAdapter(new McqQuestionAdapter((ArrayList) mcqVideoScoreTitle.getData(), this.activity));
        // The loop reads getData again for every element, so the list must stay unchanged during
        // the bind.
        int size = mcqVideoScoreTitle.getData().size();
        int scoreSum = 0;
        // scoreSum sums the scores and maxSum the maxima. Both leave out unscored questions, so an unscored
        // question lowers neither side.
        int maxSum = 0;
        // Sum only the questions that have been scored (-1 means not scored yet)
        for (int index = 0; index < size; index++) {
            int score = mcqVideoScoreTitle.getData().get(index).getScore();
            int total_score = mcqVideoScoreTitle.getData().get(index).getTotal_score();
            if (score != -1) {
                scoreSum += score;
                maxSum += total_score;
            }
        }
        // Example: scores 3/5, -1/5 and 4/5 give "7/10" and progress 70. If nothing is scored, maxSum
        // is 0, 0f/0f is NaN, and the int cast gives progress 0.
        StringBuilder sb = new StringBuilder();
        // The text shows raw sums rather than a percentage; the percentage only drives the
        // progress bar.
        sb.append(scoreSum);
        sb.append('/');
        sb.append(maxSum);
        ((TextView) view.findViewById(R.id.overall_va_score_percentage)).setText(sb.toString());
        ((ProgressBar) view.findViewById(R.id.class_progress_video_mcq)).setProgress((int) ((((float) scoreSum) / ((float) maxSum)) * ((float) 100)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates va_video_layout unattached; each row then receives its own nested question
        // adapter when it is bound.
        View inflateCheckedView = ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.va_video_layout, viewGroup, false, "layoutInflater.inflate(R…eo_layout, parent, false)");
        return new ItemViewHolder(inflateCheckedView);
    }

    /**
     * Both references are stored as given. The list is read at bind time, so changes to it appear
     * only after the adapter is notified.
     */
    public McqScoreTitleAdapter(ArrayList<McqVideoScoreTitle> scoreCardTitles, VideoMCQAssessmentActivity videoMCQAssessmentActivity) {
        this.scoreCardTitles = scoreCardTitles;
        this.activity = videoMCQAssessmentActivity;
    }
}
