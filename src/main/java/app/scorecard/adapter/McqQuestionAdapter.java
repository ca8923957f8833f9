/*
 * Binds each McqVideoScoreData in one list to a question card that shows its number and its score.
 * Each card gets a click listener that receives the item, its parsed video Uri, its score pair and
 * a fresh ObjectRef holder. AppPreferences is looked up in Koin only when needed: the constructor
 * wraps a KoinLazyProvider in LazyKt.lazy, and the lookup runs on the first call to getDependency,
 * using the global Koin instance that getKoin returns. The list and the activity are kept as the
 * references passed in.
 */
package app.scorecard.adapter;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.McqVideoScoreData;
import com.belmetor.beltalix.profile.scorecard.VideoMCQAssessmentActivity;

import java.util.ArrayList;

import app.view.helpers.ViewHelpersKt;
import app.prefs.AppPreferences;
import app.main.core.profile.scorecard.holder.QuestionViewHolder;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

/**
 * Implements KoinComponent so that it can pass itself as the provider to KoinLazyProvider in the
 * constructor.
 */
public final class McqQuestionAdapter extends RecyclerView.Adapter implements KoinComponent {
    /**
     * Holds the AppPreferences lookup. Koin is not touched until getValue is first called, and
     * later calls return the same instance under the default synchronized lazy mode.
     */
    public final Lazy dependency$delegate;
    public final VideoMCQAssessmentActivity activity;
    public Dialog dialog;
    public final ArrayList<McqVideoScoreData> scoreCards;

    // Resolves AppPreferences from the Koin container on first access
    public static final class KoinLazyProvider extends Lambda implements Function0 {
        public final Function0 parameter;
        public final KoinComponent provider;

        /**
         * Only the component and the parameter function are stored; the qualifier string and the
         * scope are accepted but not kept, so the lookup in invoke uses no qualifier.
         */
        public KoinLazyProvider(KoinComponent koinComponent, String qualifier, Scope koinParamsHolder, Function0 function0) {
            super(0);
            this.provider = koinComponent;
            this.parameter = function0;
        }

        @Override
        public final Object invoke() {
            // Asks the component's Koin container for the AppPreferences binding with a null
            // qualifier and passes the parameter function through, which is null for this adapter.
            return this.provider.getKoin().get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, this.parameter);
        }
    }

    /**
     * The first call triggers KoinLazyProvider.invoke, so a missing binding fails here rather than
     * in the constructor.
     */
    public final AppPreferences getDependency() {
        return (AppPreferences) this.dependency$delegate.getValue();
    }

    @Override
    public int getItemCount() {
        return this.scoreCards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        McqVideoScoreData mcqVideoScoreData = this.scoreCards.get(position);
        View view = viewHolder.itemView;
        int score = mcqVideoScoreData.getScore();
        int total_score = mcqVideoScoreData.getTotal_score();
        // A new player holder is created for each bind, so each card's listener gets its own instance
        // and none is shared with a recycled row.
        ObjectRef player = new ObjectRef();
        // Parsed again on every bind from the item's link and handed to the click listener along
        // with the score pair.
        Uri videoUri = Uri.parse(mcqVideoScoreData.getVideo_link());
        // A score of -1 marks a question that has not been scored yet, so the text shows "Score
        // -/-" instead of something like "Score -1/5".
        if (score == -1) {
            ((TextView) view.findViewById(R.id.score_no)).setText("Score -/-");
        } else {
            ((TextView) view.findViewById(R.id.score_no)).setText("Score " + score + '/' + total_score);
        }
        ((TextView) view.findViewById(R.id.question_no)).setText(ViewHelpersKt.newBuilderWithString("Question ").append(mcqVideoScoreData.getQuestion_no()).toString());
        ((CardView) view.findViewById(R.id.card_va_checklist_View)).setOnClickListener(new AssessmentClickListener(this, mcqVideoScoreData, player, videoUri, score, total_score));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates video_mcq_question_view without attaching it to the parent, because
        // RecyclerView attaches the row itself.
        View inflateCheckedView = ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.video_mcq_question_view, viewGroup, false, "layoutInflater.inflate(R…tion_view, parent, false)");
        return new QuestionViewHolder(inflateCheckedView);
    }

    public McqQuestionAdapter(ArrayList<McqVideoScoreData> scoreCards, VideoMCQAssessmentActivity videoMCQAssessmentActivity) {
        this.scoreCards = scoreCards;
        this.activity = videoMCQAssessmentActivity;
        Function0 parameters = null;
        // Passing this gives the provider access to getKoin; the null parameter function means no
        // injection parameters are supplied.
        this.dependency$delegate = LazyKt.lazy(new KoinLazyProvider(this, "", null, parameters));
    }

    @Override
    public Koin getKoin() {
        // Returns the global instance from KoinJavaComponent, so Koin must be started before
        // getDependency is first called.
        return KoinJavaComponent.getKoin();
    }
}
