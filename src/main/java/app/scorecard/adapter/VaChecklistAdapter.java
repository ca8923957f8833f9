/*
 * Shows a bullet list of VACheckList entries, each with its feed text and a success icon.
 * onCreateViewHolder saves the icon view's inflated background as a tag keyed by that view's id.
 * onBindViewHolder reads the tag back for successful entries, so a recycled row that last showed a
 * failure icon is reset. The activity serves as the Context for loading drawables.
 */
package app.scorecard.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.VACheckList;
import com.belmetor.beltalix.profile.scorecard.VideoMCQAssessmentActivity;

import java.util.ArrayList;

import app.view.helpers.ViewHelpersKt;
import app.main.core.profile.scorecard.holder.ItemViewHolder;

public final class VaChecklistAdapter extends RecyclerView.Adapter {
    public final VideoMCQAssessmentActivity activity;
    public final ArrayList<VACheckList> checkLists;

    @Override
    public int getItemCount() {
        return this.checkLists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VACheckList vACheckList = this.checkLists.get(position);
        View view = viewHolder.itemView;
        ((TextView) view.findViewById(R.id.checklist_Data)).setText(ViewHelpersKt.newBuilderWithString("• ").append(vACheckList.getFeed()).toString());
        // Only failed items get the red/green icon drawable set here. Successful items get back
        // the background the view had when it was inflated.
        ImageView choiceView = (ImageView) view.findViewById(R.id.right_wrong_choice);
        // Both branches set a background, so nothing from the item previously bound to this row
        // carries over.
        if (!vACheckList.getSuccess()) {
            choiceView.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.ic_tzeeniewheenie_red_green_ok_not_ok_icons_1));
        } else {
            // The tag is set in onCreateViewHolder for every holder this adapter creates, so it
            // exists for any bound row. If the layout gave the view no background, the tag is null
            // and the background is cleared.
            choiceView.setBackground((android.graphics.drawable.Drawable) choiceView.getTag(R.id.right_wrong_choice));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateCheckedView = ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.mcq_video_checklist, viewGroup, false, "layoutInflater.inflate(R…checklist, parent, false)");
        View choiceView = inflateCheckedView.findViewById(R.id.right_wrong_choice);
        // Keying the tag by the view id keeps it apart from the plain setTag slot. It must be set
        // before the first bind, which reads it back.
        choiceView.setTag(R.id.right_wrong_choice, choiceView.getBackground());
        return new ItemViewHolder(inflateCheckedView);
    }

    public VaChecklistAdapter(ArrayList<VACheckList> checkLists, VideoMCQAssessmentActivity videoMCQAssessmentActivity) {
        this.checkLists = checkLists;
        this.activity = videoMCQAssessmentActivity;
    }
}
