/*
 * Opens a popup for one video-assessment question when its card is tapped. It logs an analytics
 * event, then builds the adapter's shared dialog on the first click and reuses it on later clicks.
 * It creates a fresh ExoPlayer for the question's video and stores it in the shared player holder.
 * The same holder goes to PlayClickListener and CloseClickListener, so those two always act on the
 * player made by the latest click. The player is prepared but paused. The score text and the
 * correct/incorrect checklist are then filled from the score card, and the dialog is shown.
 */
package app.scorecard.adapter;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.McqVideoScoreData;
import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.data.model.VACheckList;
import com.google.android.exoplayer2.MediaItem;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Each instance carries the values of one bound question card; the dialog it fills lives on the
 * adapter, so every card writes into the same popup.
 */
public final class AssessmentClickListener implements View.OnClickListener {

    public final Uri videoUri;
    /**
     * A value of -1 makes the popup show "-/-" instead of "score/total", but only when both feed
     * strings are present.
     */
    public final int score;
    public final int total;
    public final McqVideoScoreData scoreCard;
    public final McqQuestionAdapter screen;
    /**
     * Mutable holder whose element is replaced by a new player on every click; the play and close
     * listeners read it later, so it must be filled before they fire.
     */
    public final Ref.ObjectRef player;

    public AssessmentClickListener(McqQuestionAdapter screen, McqVideoScoreData scoreCard, Ref.ObjectRef player,
                                   Uri uri, int score, int total) {
        this.screen = screen;
        this.scoreCard = scoreCard;
        this.player = player;
        videoUri = uri;
        this.score = score;
        this.total = total;
    }

    @Override
    public final void onClick(View view) {
        McqQuestionAdapter screen = this.screen;
        McqVideoScoreData scoreCard = this.scoreCard;
        Ref.ObjectRef player = this.player;
        Uri uri = videoUri;
        int score = this.score;
        int total = this.total;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        Intrinsics.checkNotNullParameter(scoreCard, "$scoreCard");
        Intrinsics.checkNotNullParameter(player, "$player");
        // The user and course ids go in as null when the dependency has no user response, so the
        // event is still sent.
        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        UserResponse userForId = screen.getDependency().getUserResponse();
        eventMap.put("userid", userForId != null ? userForId.getUserid() : null);
        UserResponse userForCourse = screen.getDependency().getUserResponse();
        eventMap.put("courseid", userForCourse != null ? userForCourse.getCourse() : null);
        eventMap.put("Quesion_no", scoreCard.getQuestion_no());
        eventMap.put("question_bank_id", scoreCard.getAssessment_id());

        DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
        // Throws if the adapter has no activity, before any event is tracked or any dialog is
        // built.
        Intrinsics.checkNotNull(screen.activity);
        manager.trackEvent(screen.activity, "VIDEO_ASSESSMENTS_QUESTION_CLICK", eventMap);


        // Starts empty on every click; in the branch for missing feeds it is handed over empty,
        // which clears a checklist left by the question opened before.
        ArrayList<VACheckList> vaCheckList = new ArrayList<VACheckList>();
        // The dialog is created only once, so the layout, window size and cancel flags are set
        // only here; later clicks find the same views and overwrite their contents and listeners.
        if (screen.dialog == null) {
            Intrinsics.checkNotNull(screen.activity);
            screen.dialog = new Dialog(screen.activity);
            Dialog dialog = screen.dialog;
            dialog.setCancelable(true);

            Dialog sizedDialog = screen.dialog;
            if (sizedDialog != null) {
                Window window = sizedDialog.getWindow();
                if (window != null) {
                    // Full screen width, with the height taken from the content.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }

            Dialog contentDialog = screen.dialog;
            if (contentDialog != null) {
                contentDialog.setContentView(R.layout.popup_video_mcq_checklist);
            }
            Dialog touchDialog = screen.dialog;
            if (touchDialog != null) {
                touchDialog.setCanceledOnTouchOutside(true);
            }
        }


        // Any exception while building or preparing the player is printed and swallowed. The close
        // button, score and checklist are still set up afterwards, and the dialog is still shown.
        try {
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
            DefaultRenderersFactory playerFactory = new DefaultRenderersFactory(screen.activity);
            DefaultLoadControl loadControl = new DefaultLoadControl();
            SimpleExoPlayer newPlayer = new SimpleExoPlayer.Builder(screen.activity, playerFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).build();
            Intrinsics.checkNotNullExpressionValue(newPlayer, "newSimpleInstance(context, trackSelector)");
            // Published into the shared holder before the play listener is attached, so a tap on
            // the video reaches this player and not the one from an earlier question.
            player.element = newPlayer;
            Uri parsedUri = Uri.parse(uri.toString());
            Intrinsics.checkNotNullExpressionValue(parsedUri, "parse(videoUri.toString())");
            // Plain HTTP fetching with a fixed user-agent string, read as a single progressive
            // file rather than an adaptive stream.
            DefaultHttpDataSourceFactory mediaDataSourceFactory =
                    new DefaultHttpDataSourceFactory("Exoplayer_video");
            DefaultExtractorsFactory mediaExtractorsFactory = new DefaultExtractorsFactory();
            ProgressiveMediaSource mediaSource =
                    new ProgressiveMediaSource.Factory(mediaDataSourceFactory, mediaExtractorsFactory).createMediaSource(MediaItem.fromUri(parsedUri));
            PlayerView simpleExoPlayerView = null;
            Dialog videoDialog = screen.dialog;
            if (videoDialog != null) {
                simpleExoPlayerView = (PlayerView) videoDialog.findViewById(R.id.video_va_view);
            }
            if (simpleExoPlayerView != null) {
                SimpleExoPlayer viewPlayer = (SimpleExoPlayer) player.element;
                // The casts pass a null through, so this check is what turns an empty holder into
                // an exception; the same check is repeated before each later use.
                if (player.element == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                // The holder is new for each bound card, but the dialog is kept on the adapter: its
                // video view still holds the player of the question opened before, released here.
                if (simpleExoPlayerView.getPlayer() != null) {
                    simpleExoPlayerView.getPlayer().release();
                }
                simpleExoPlayerView.setPlayer(viewPlayer);
            }
            SimpleExoPlayer sourcePlayer = (SimpleExoPlayer) player.element;
            if (player.element == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            sourcePlayer.prepare(mediaSource);
            SimpleExoPlayer pausedPlayer = (SimpleExoPlayer) player.element;
            if (player.element == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            // Prepared but left paused; playback starts only when PlayClickListener runs on a tap
            // of the video view.
            pausedPlayer.setPlayWhenReady(false);
            Dialog clickDialog = screen.dialog;
            if (clickDialog != null) {
                FrameLayout frameLayout = (PlayerView) clickDialog.findViewById(R.id.video_va_view);
                if (frameLayout != null) {
                    // A new listener replaces the one set by the previous click, binding the play
                    // action to this click's holder and score card.
                    frameLayout.setOnClickListener(new PlayClickListener(player, screen, scoreCard));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Dialog closeDialog = screen.dialog;
        if (closeDialog != null) {
            ImageView imageView = (ImageView) closeDialog.findViewById(R.id.close_va_button);
            if (imageView != null) {
                // Also rebound on each click so that closing pauses the current question's player.
                imageView.setOnClickListener(new CloseClickListener(player, screen));
            }
        }

        FrameLayout frameLayout;
        // If either feed is null, the score shows "-/-", the main popup card is hidden and the
        // checklist is emptied.
        if (scoreCard.getCorrect_feed() == null || scoreCard.getIncorrect_feed() == null) {
            TextView textView;
            Dialog scoreDialog = screen.dialog;
            if (scoreDialog != null) {
                textView = (TextView) scoreDialog.findViewById(R.id.score_va_no);
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setText("-/-");
            }
            Dialog popupDialog = screen.dialog;
            if (popupDialog != null) {
                frameLayout = (CardView) popupDialog.findViewById(R.id.main_layout_popup);
            } else {
                frameLayout = null;
            }
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
            }
            RecyclerView recyclerView;
            Dialog listDialog = screen.dialog;
            if (listDialog != null) {
                recyclerView = (RecyclerView) listDialog.findViewById(R.id.va_checklist_recycler);
            } else {
                recyclerView = null;
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(new VaChecklistAdapter(vaCheckList, screen.activity));
            }
        } else {
            TextView textView;
            Dialog popupDialog = screen.dialog;
            if (popupDialog != null) {
                frameLayout = (CardView) popupDialog.findViewById(R.id.main_layout_popup);
            } else {
                frameLayout = null;
            }
            RecyclerView recyclerView;
            if (frameLayout != null) {
                frameLayout.setVisibility(View.VISIBLE);
            }
            // When a pipe is present, Kotlin's split returns every piece, including empty ones
            // from leading, trailing or doubled pipes. For example, "Eye contact|Tone" gives two
            // items marked correct. Correct items are always added before incorrect ones.
            if (StringsKt.contains(scoreCard.getCorrect_feed(), "|", false)) {
                String[] correctDelimiters = {"|"};
                Iterator<String> correctItems = StringsKt.split(scoreCard.getCorrect_feed(), correctDelimiters, false, 0).iterator();
                while (correctItems.hasNext()) {
                    vaCheckList.add(new VACheckList(correctItems.next(), true));
                }
            } else {
                String correctFeed = scoreCard.getCorrect_feed();
                // Without a pipe, an empty string adds nothing and any other string becomes one
                // item.
                if (correctFeed.length() > 0) {
                    vaCheckList.add(new VACheckList(scoreCard.getCorrect_feed(), true));
                }
            }
            if (StringsKt.contains(scoreCard.getIncorrect_feed(), "|", false)) {
                String[] incorrectDelimiters = {"|"};
                Iterator<String> incorrectItems = StringsKt.split(scoreCard.getIncorrect_feed(), incorrectDelimiters, false, 0).iterator();
                while (incorrectItems.hasNext()) {
                    vaCheckList.add(new VACheckList(incorrectItems.next(), false));
                }
            } else {
                String incorrectFeed = scoreCard.getIncorrect_feed();
                if (incorrectFeed.length() > 0) {
                    vaCheckList.add(new VACheckList(scoreCard.getIncorrect_feed(), false));
                }
            }
            // With score 3 and total 5 the else branch shows "3/5"; the total is not checked
            // against the score.
            if (score == -1) {
                Dialog scoreDialog = screen.dialog;
                if (scoreDialog != null) {
                    textView = (TextView) scoreDialog.findViewById(R.id.score_va_no);
                } else {
                    textView = null;
                }
                if (textView != null) {
                    textView.setText("-/-");
                }
            } else {
                Dialog scoreDialog = screen.dialog;
                if (scoreDialog != null) {
                    textView = (TextView) scoreDialog.findViewById(R.id.score_va_no);
                } else {
                    textView = null;
                }
                if (textView != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(score);
                    sb.append('/');
                    sb.append(total);
                    textView.setText(sb.toString());
                }
            }
            Dialog listDialog = screen.dialog;
            if (listDialog != null) {
                recyclerView = (RecyclerView) listDialog.findViewById(R.id.va_checklist_recycler);
            } else {
                recyclerView = null;
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(new VaChecklistAdapter(vaCheckList, screen.activity));
            }
        }
        // Shows the dialog even when player setup failed above, so the checklist and score still
        // appear.
        Dialog shownDialog = screen.dialog;
        if (shownDialog != null) {
            shownDialog.show();
        }
    }
}
