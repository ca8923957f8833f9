/*
 * Binds each challenge in a list to one row of the challenge score layout inside a RecyclerView. A
 * row shows either a compact date-and-score strip or a full head-to-head card. The strip looks up
 * its score in the scores map by the challenge date. The card shows both players' names, initials
 * and avatars plus a result badge. The current user's name, username and avatar come from an
 * AppPreferences instance that Koin resolves lazily through KoinLazyResolver on the first
 * getViewModel call, and each bind also wires click handlers on both profile cards.
 */
package app.challenges.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.challenges.MyChallengesActivity;
import com.belmetor.beltalix.data.model.ChallengeModel;
import com.belmetor.beltalix.data.model.UserResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import app.learn.poll.holder.PollOptionViewHolder;
import app.prefs.AppPreferences;
import app.view.helpers.ViewHelpersKt;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.Lazy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.LazyKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class ChallengesAdapter extends RecyclerView.Adapter<PollOptionViewHolder> implements KoinComponent {
    /**
     * Backing list read by position in onBindViewHolder and sized in getItemCount; it is not final
     * and can be replaced, but RecyclerView only redraws after a notify call.
     */
    public ArrayList<ChallengeModel> contentList;
    public final MyChallengesActivity activity;
    /**
     * Score values keyed by challenge date string; a null or empty map hides the score view in
     * every date row.
     */
    public final HashMap<String, Object> scores;
    /**
     * Kotlin Lazy wrapping KoinLazyResolver; its value is read only through getViewModel.
     */
    public final Lazy viewModel;
    /**
     * Color resource ids rather than resolved colors; one is picked at random on each bind and
     * passed to the initial-letter avatar fallback, so a row's tint can change whenever it is
     * rebound.
     */
    public final Integer[] accentColors;

    public ChallengesAdapter(ArrayList<ChallengeModel> contentList, MyChallengesActivity activity,
                             HashMap<String, Object> scores) {
        super();
        this.contentList = contentList;
        this.activity = activity;
        this.scores = scores;
        // Nothing is resolved here; Koin is queried only when getViewModel first reads the Lazy.
        viewModel = LazyKt.lazy(new KoinLazyResolver(this, "", null, null));
        // allocated but not kept
        new HashMap<String, Object>();
        accentColors = new Integer[]{R.color.accent1, R.color.accent2, R.color.accent3, R.color.accent4,
                R.color.accent5, R.color.accent6, R.color.accent8, R.color.accent9, R.color.accent10, R.color.ink3,
                R.color.warning3};
    }

    /**
     * The first call triggers the Koin lookup for AppPreferences; later calls reuse the same
     * instance held by the Lazy.
     */
    public final AppPreferences getViewModel() {
        return (AppPreferences) viewModel.getValue();
    }

    @Override
    public Koin getKoin() {
        // Supplies the global Koin container, which KoinLazyResolver queries for AppPreferences.
        return KoinJavaComponent.getKoin();
    }

    @Override
    public void onBindViewHolder(PollOptionViewHolder holder, int position) {
        ChallengeModel model = contentList.get(position);
        View itemView = holder.itemView;

        // Chosen fresh on every bind, independent of the position or the challenge.
        int accentColor = accentColors[Random.Default.nextInt(accentColors.length)];

        // rows without a winner and without an opponent show only the date and the score
        boolean showDateRow = false;
        String winner = model.getWinner();
        // For example, winner "" with opponent name null gives the date row, while winner "" with
        // opponent name "Ana" gives the full card.
        if (winner == null || winner.length() == 0) {
            String otherName = model.getOther_name();
            showDateRow = otherName == null || otherName.length() == 0;
        }

        if (showDateRow) {
            ((ConstraintLayout) itemView.findViewById(R.id.date_score_layout)).setVisibility(View.VISIBLE);
            TextView dateText = itemView.findViewById(R.id.date_text);
            String date = model.getDate();
            // relative label for the challenge date; stays empty when the date can't be parsed
            String dateLabel = "";
            try {
                try {
                    // Only the day part is parsed, so elapsed time counts from local midnight of
                    // that date; a null or badly formatted date throws here, the retry below
                    // throws the same way, and the outer catch leaves the label empty.
                    Date parsedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date);
                    Date now = new Date();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    long hours = unit.toHours(now.getTime() - parsedDate.getTime());
                    long days = unit.toDays(now.getTime() - parsedDate.getTime());
                    // Hours are tested before days, so any future date, with a negative
                    // difference, also reads Today.
                    if (hours < 24L) {
                        dateLabel = "Today";
                    } else if (days == 1L) {
                        dateLabel = "Yesterday";
                    } else if (days < 7L) {
                        dateLabel = days + " days ago";
                    } else if (days < 30L) {
                        dateLabel = days / 7 + " week ago";
                    } else if (days < 365L) {
                        dateLabel = days / 7 + " week ago";
                    } else if (days >= 730L) {
                        dateLabel = days / 365 + "Y ago";
                    } else {
                        dateLabel = "1Y ago";
                    }
                } catch (Exception firstAttemptError) {
                    // Repeats the same parse and label ladder; only the order of the year tests
                    // differs, and it yields the same labels.
                    Date parsedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date);
                    Date now = new Date();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    long hours = unit.toHours(now.getTime() - parsedDate.getTime());
                    long days = unit.toDays(now.getTime() - parsedDate.getTime());
                    if (hours < 24L) {
                        dateLabel = "Today";
                    } else if (days == 1L) {
                        dateLabel = "Yesterday";
                    } else if (days < 7L) {
                        dateLabel = days + " days ago";
                    } else if (days < 30L) {
                        dateLabel = days / 7 + " week ago";
                    } else if (days < 365L) {
                        dateLabel = days / 7 + " week ago";
                    } else if (days < 730L) {
                        dateLabel = "1Y ago";
                    } else {
                        dateLabel = days / 365 + "Y ago";
                    }
                }
            } catch (Exception ignored) {
            }
            // The date row and the full card are mutually exclusive, so the card layout and its
            // bottom line are hidden here.
            dateText.setText(dateLabel);
            ((LinearLayout) itemView.findViewById(R.id.main_layout)).setVisibility(View.GONE);
            itemView.findViewById(R.id.bottom_line).setVisibility(View.GONE);

            // When scores is null or empty, the score view is hidden.
            if (scores != null && !scores.isEmpty()) {
                // A missing date key counts as an empty score, which hides the score view.
                Object scoreValue = scores.get(model.getDate());
                // A score stored as the Integer 3 becomes "3"; any non-empty text makes the score
                // view visible.
                String scor = scoreValue != null ? String.valueOf(scoreValue) : "";

                if (scor.length() != 0) {
                    ((TextView) itemView.findViewById(R.id.score)).setText(scor);
                    ((TextView) itemView.findViewById(R.id.score)).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) itemView.findViewById(R.id.score)).setVisibility(View.GONE);
                }
            } else {
                ((TextView) itemView.findViewById(R.id.score)).setVisibility(View.GONE);
            }
        } else {
            ((LinearLayout) itemView.findViewById(R.id.main_layout)).setVisibility(View.VISIBLE);
            ((ConstraintLayout) itemView.findViewById(R.id.date_score_layout)).setVisibility(View.GONE);
            // Full card: the date text shows the raw timestamp string instead of a relative label.
            itemView.findViewById(R.id.bottom_line).setVisibility(View.VISIBLE);

            ((TextView) itemView.findViewById(R.id.date_text)).setText(model.getTimestamp().toString());

            // The own initial is set only when the stored user has a non-empty name; its first
            // character goes to setUpperCaseText, otherwise the initial is blanked.
            UserResponse user = getViewModel().getUser();
            String name = user != null ? user.getName() : null;
            if (name != null && name.length() != 0) {
                UserResponse currentUser = getViewModel().getUser();
                String ownName = currentUser != null ? currentUser.getName() : null;
                if (ownName != null) {
                    ViewHelpersKt.setUpperCaseText("getDefault()", String.valueOf(ownName.charAt(0)),
                            "this as java.lang.String).toUpperCase(locale)",
                            (TextView) itemView.findViewById(R.id.own_name_first_letter));
                }
            } else {
                ((TextView) itemView.findViewById(R.id.own_name_first_letter)).setText("");
            }

            UserResponse userWithImage = getViewModel().getUser();
            String profileImage = userWithImage != null ? userWithImage.getProfileImage() : null;
            // A non-empty profile image URL hides the initial and loads the picture with Picasso,
            // showing ic_user until it arrives; otherwise the initial stays visible and the
            // helper's request, built with this row's accent color, fills the avatar.
            if (profileImage != null && profileImage.length() != 0) {
                ((TextView) itemView.findViewById(R.id.own_name_first_letter)).setVisibility(View.GONE);
                Picasso imageLoader = Picasso.get();
                UserResponse imageOwner = getViewModel().getUser();
                RequestCreator ownImageRequest = imageLoader.load(imageOwner != null ? imageOwner.getProfileImage() : null);
                ownImageRequest.placeholder(R.drawable.ic_user);
                ownImageRequest.into((CircleImageView) itemView.findViewById(R.id.own_img), null);
            } else {
                ViewHelpersKt.setVisibilityAndBuildRequest((TextView) itemView.findViewById(R.id.own_name_first_letter),
                        View.VISIBLE, R.drawable.ic_user, accentColor)
                        .into((CircleImageView) itemView.findViewById(R.id.own_img), null);
            }

            String otherName = model.getOther_name();
            // Only the first space-separated word of the opponent name is shown, so "Ana Lee"
            // shows "Ana", and its first character "A" feeds the opponent initial.
            if (otherName != null && otherName.length() != 0) {
                ((TextView) itemView.findViewById(R.id.other_name))
                        .setText((CharSequence) StringsKt.split(model.getOther_name(), new String[]{" "}, false, 0).get(0));
                ViewHelpersKt.setUpperCaseText("getDefault()", String.valueOf(model.getOther_name().charAt(0)),
                        "this as java.lang.String).toUpperCase(locale)",
                        (TextView) itemView.findViewById(R.id.other_first_letter));
            } else {
                ((TextView) itemView.findViewById(R.id.other_name)).setText("");
                ((TextView) itemView.findViewById(R.id.other_first_letter)).setText("");
            }
            String otherProfileImage = model.getOther_profile_image();
            // Same avatar rule as for the current user, using the opponent's image URL.
            if (otherProfileImage != null && otherProfileImage.length() != 0) {
                ((TextView) itemView.findViewById(R.id.other_first_letter)).setVisibility(View.GONE);
                RequestCreator otherImageRequest = Picasso.get().load(model.getOther_profile_image());
                otherImageRequest.placeholder(R.drawable.ic_user);
                otherImageRequest.into((CircleImageView) itemView.findViewById(R.id.other_img), null);
            } else {
                ViewHelpersKt.setVisibilityAndBuildRequest((TextView) itemView.findViewById(R.id.other_first_letter),
                        View.VISIBLE, R.drawable.ic_user, accentColor)
                        .into((CircleImageView) itemView.findViewById(R.id.other_img), null);
            }

            CardView winningCardView = itemView.findViewById(R.id.winning_card_view);
            TextView winOrLoss = itemView.findViewById(R.id.win_or_loss);
            CircleImageView ownCircleBackground = itemView.findViewById(R.id.own_circle_background);
            CircleImageView otherCircleBackground = itemView.findViewById(R.id.other_circle_background);

            //CHALLENGE RESULT SEGMENT
            String result = model.getWinner();
            UserResponse resultUser = getViewModel().getUser();
            // Tried in order: a winner equal to the current username is a win and any other
            // non-empty winner is a loss. With no winner, completed still shows a win, pending and
            // created show Pending, and anything else shows Expired; the circle backgrounds mark
            // the winning side.
            boolean hasWinner = result != null && result.length() != 0;
            // Winner "sam" with stored username "sam" gives You Won; with no stored user the
            // username compares as null, so any non-empty winner shows You Lost.
            if (hasWinner && Objects.equals(model.getWinner(), resultUser != null ? resultUser.getUsername() : null)) {
                winningCardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.success1));
                winOrLoss.setTextColor(ContextCompat.getColor(activity, R.color.white));
                winOrLoss.setText("You Won");
                ownCircleBackground.setVisibility(View.VISIBLE);
                otherCircleBackground.setVisibility(View.GONE);
            } else if (hasWinner && !Objects.equals(model.getWinner(),
                    getViewModel().getUser() != null ? getViewModel().getUser().getUsername() : null)) {
                winningCardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.red));
                winOrLoss.setTextColor(ContextCompat.getColor(activity, R.color.white));
                winOrLoss.setText("You Lost");
                ownCircleBackground.setVisibility(View.GONE);
                otherCircleBackground.setVisibility(View.VISIBLE);
            } else if (Objects.equals(model.getStatus(), "completed")
                    && (model.getWinner() == null || model.getWinner().length() == 0)) {
                winningCardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.success1));
                winOrLoss.setTextColor(ContextCompat.getColor(activity, R.color.white));
                winOrLoss.setText("You Won");
                ownCircleBackground.setVisibility(View.VISIBLE);
                otherCircleBackground.setVisibility(View.GONE);
            } else if (Objects.equals(model.getStatus(), "pending")) {
                winningCardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.secondary1));
                winOrLoss.setTextColor(ContextCompat.getColor(activity, R.color.white));
                winOrLoss.setText("Pending");
                ownCircleBackground.setVisibility(View.GONE);
                otherCircleBackground.setVisibility(View.GONE);
            } else if (Objects.equals(model.getStatus(), "created")) {
                winningCardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.secondary1));
                winOrLoss.setTextColor(ContextCompat.getColor(activity, R.color.white));
                winOrLoss.setText("Pending");
                ownCircleBackground.setVisibility(View.GONE);
                otherCircleBackground.setVisibility(View.GONE);
            } else {
                // Any other status, including null, lands here with muted colors and both circles
                // hidden.
                winningCardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.ink4_30per));
                winOrLoss.setTextColor(ContextCompat.getColor(activity, R.color.ink2));
                winOrLoss.setText("Expired");
                ownCircleBackground.setVisibility(View.GONE);
                otherCircleBackground.setVisibility(View.GONE);
            }
        }

        ((CardView) itemView.findViewById(R.id.own_profile_layout)).setOnClickListener(v ->
                new OwnProfileClickListener(this).onClick(v));
        ((CardView) itemView.findViewById(R.id.other_profile_card_layout)).setOnClickListener(v -> {
            // The opponent profile opens only when an opponent username is present; otherwise a
            // short toast says it cannot be opened.
            if (!model.getOther_username().isEmpty()) {
                new OtherProfileClickListener(model, this).onClick(v);
            } else {
                Toast.makeText(
                        itemView.getContext(),
                        "Cannot open profile details",
                        Toast.LENGTH_SHORT
                ).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows contentList directly, with no header or footer rows.
        return contentList.size();
    }

    @Override
    public PollOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates a fresh score row without attaching it to the parent, since RecyclerView
        // attaches it itself.
        View v = ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.recycler_item_challanges_score, parent,
                false, "layoutInflater.inflate(R\u2026ges_score, parent, false)");
        // The holder only carries itemView; all lookups happen in onBindViewHolder.
        return new PollOptionViewHolder(v);
    }
}
