package app.scorecard.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.McqVideoScoreData;
import com.belmetor.beltalix.data.model.McqVideoScoreTitle;
import com.belmetor.beltalix.profile.scorecard.VideoMCQAssessmentActivity;

import java.util.ArrayList;

import app.view.helpers.ViewHelpersKt;
import app.main.core.profile.scorecard.holder.ItemViewHolder;

/**
 * Outer list of the video MCQ scorecard: one row per title, each with a nested list of its
 * questions and a total across the scored ones.
 */
public final class McqScoreTitleAdapter extends RecyclerView.Adapter {
    public final VideoMCQAssessmentActivity activity;
    public final ArrayList<McqVideoScoreTitle> scoreCardTitles;

    @Override
    public int getItemCount() {
        return this.scoreCardTitles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecyclerView.ViewHolder viewHolder2 = viewHolder;
        Object obj = this.scoreCardTitles.get(i);
        McqVideoScoreTitle mcqVideoScoreTitle = (McqVideoScoreTitle) obj;
        // A new McqQuestionAdapter is set on every bind, so a recycled row always shows this
        // title's questions and never those of an earlier one.
        View view = viewHolder2.itemView;
        ((TextView) view.findViewById(R.id.user_video_name)).setText(mcqVideoScoreTitle.getName());
        ((RecyclerView) view.findViewById(R.id.recycler_view_video)).setAdapter(new McqQuestionAdapter((ArrayList) mcqVideoScoreTitle.getData(), this.activity));
        int size = mcqVideoScoreTitle.getData().size();
        int i2 = 0;
        // i2 sums the scores and i3 the maxima. Both leave out unscored questions, so an unscored
        // question lowers neither side.
        int i3 = 0;
        // Sum only the questions that have been scored (-1 means not scored yet)
        for (int i4 = 0; i4 < size; i4++) {
            int score = ((McqVideoScoreData) mcqVideoScoreTitle.getData().get(i4)).getScore();
            int total_score = ((McqVideoScoreData) mcqVideoScoreTitle.getData().get(i4)).getTotal_score();
            if (score != -1) {
                i2 += score;
                i3 += total_score;
            }
        }
        // Example: scores 3/5, -1/5 and 4/5 give "7/10" and progress 70. If nothing is scored, i3
        // is 0, 0f/0f is NaN, and the int cast gives progress 0.
        StringBuilder sb = new StringBuilder();
        sb.append(i2);
        sb.append('/');
        sb.append(i3);
        ((TextView) view.findViewById(R.id.overall_va_score_percentage)).setText(sb.toString());
        ((ProgressBar) view.findViewById(R.id.class_progress_video_mcq)).setProgress((int) ((((float) i2) / ((float) i3)) * ((float) 100)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateCheckedView = ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.va_video_layout, viewGroup, false, "layoutInflater.inflate(R…eo_layout, parent, false)");
        return new ItemViewHolder(inflateCheckedView);
    }

    public McqScoreTitleAdapter(ArrayList<McqVideoScoreTitle> arrayList, VideoMCQAssessmentActivity videoMCQAssessmentActivity) {
        this.scoreCardTitles = arrayList;
        this.activity = videoMCQAssessmentActivity;
    }
}
