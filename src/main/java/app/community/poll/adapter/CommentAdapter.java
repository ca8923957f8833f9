/*
 * Backs a RecyclerView list of comments kept in an ArrayList of CommentPost, which the adapter
 * changes in place. Callers append one comment with addComment or put a batch at the top with
 * prependComments, and each change is followed by the matching RecyclerView insert notification.
 * onBindViewHolder fills a comment_layout row, showing a loading bar for placeholder entries, and
 * tints the first row once when two flags allow it. User preferences are resolved lazily through
 * Koin, and the Context passed in must implement AdapterCallback.
 */
package app.community.poll.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.community.holder.CommentHolder;
import app.prefs.AppPreferences;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.CommentPost;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.Koin;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.LazyKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class CommentAdapter extends RecyclerView.Adapter<CommentHolder> implements KoinComponent {
    public final Context context;

    /**
     * Colour resource ids; onBindViewHolder picks one at random on every bind for the initials
     * avatar, so a row that is rebound after scrolling can change colour.
     */
    public final Integer[] accentColors;

    /**
     * Resolved through Koin on the first getValue call and reused afterwards, because Kotlin's
     * lazy caches the computed value.
     */
    public final Lazy userViewModelLazy;

    /**
     * Set by addComment; together with shouldAnimate it decides whether the row at position 0 gets
     * the highlight background.
     */
    public boolean animateFirst;

    public ArrayList<CommentPost> comments;

    public AdapterCallback callback;

    /**
     * Holds the last highlight timer started by onBindViewHolder.
     */
    public CountDownTimer timer;

    /**
     * Cleared after the first highlight, so the highlight runs at most once unless a caller sets
     * this flag to true again.
     */
    public boolean shouldAnimate;

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so comments added through this
     * adapter also appear in the caller's list.
     */
    public CommentAdapter(ArrayList<CommentPost> contentList, Context context, String creator_name, String creator_image, String creater_id, boolean shouldAnimate) {
        Intrinsics.checkNotNullParameter(contentList, "contentList");
        Intrinsics.checkNotNullParameter(creator_name, "creator_name");
        Intrinsics.checkNotNullParameter(creator_image, "creator_image");
        Intrinsics.checkNotNullParameter(creater_id, "creater_id");
        this.comments = contentList;
        this.context = context;
        this.shouldAnimate = shouldAnimate;
        this.accentColors = new Integer[]{R.color.accent1, R.color.accent2, R.color.accent3, R.color.accent4, R.color.accent5, R.color.accent6, R.color.accent8, R.color.accent9, R.color.accent10, R.color.ink3, R.color.warning3};
        this.userViewModelLazy = LazyKt.lazy(new UserViewModelLazy(this, "", null, null));
        // A context that does not implement AdapterCallback fails here with a clearer message; a
        // null context passes the cast and leaves callback null.
        try {
            this.callback = (AdapterCallback) context;
        } catch (ClassCastException unused) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    public final AppPreferences getUserViewModel() {
        return (AppPreferences) userViewModelLazy.getValue();
    }

    /**
     * Appends the comment at the end, then reports both an insert and a change at that last index.
     * For example, with 4 comments the new one lands at index 4 and position 4 is reported twice.
     */
    public final void addComment(CommentPost moreComment, boolean animateFirst) {
        Intrinsics.checkNotNullParameter(moreComment, "moreComment");
        this.animateFirst = animateFirst;
        this.comments.size();
        UserResponse userData = getUserViewModel().getUserData();
        // Stamps the comment with the current username; when no user data is stored,
        // String.valueOf turns the null into the text "null".
        moreComment.setMobile(String.valueOf(userData != null ? userData.getUsername() : null));
        this.comments.add(this.comments.size(), moreComment);
        notifyItemRangeInserted(this.comments.size() - 1, 1);
        notifyItemChanged(this.comments.size() - 1);
    }

    /**
     * Inserts each comment at index 0 in turn, which reverses the batch: prepending [a, b, c] to
     * [x] gives [c, b, a, x]. A single range notification from 0 then covers the whole batch, and
     * an empty list reports an empty range.
     */
    public final void prependComments(List<CommentPost> moreComments) {
        Intrinsics.checkNotNullParameter(moreComments, "moreComments");
        this.comments.size();
        for (CommentPost addFirst : moreComments) {
            this.comments.add(0, addFirst);
        }
        notifyItemRangeInserted(0, moreComments.size());
    }

    public final int commentCount() {
        return this.comments.size();
    }

    @Override
    public int getItemCount() {
        return this.comments.size();
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.comment_layout, parent, false, "layoutInflater.inflate(R\u2026nt_layout, parent, false)");
        CommentHolder commentHolder = new CommentHolder(inflate);
        return commentHolder;
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.comments.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "contentList[position]");
        CommentPost commentPost = (CommentPost) obj;
        // If any one of the three conditions fails, the row gets a plain white background, which
        // also clears a highlight left on a recycled holder.
        if (!this.animateFirst || !this.shouldAnimate || position != 0) {
            holder.mainLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            // Highlight the first comment once, then let the timer reset it
            holder.mainLayout.setBackgroundColor(Color.parseColor("#e6f0ff"));
            Context context = this.context;
            Intrinsics.checkNotNullParameter(holder, "holder");
            HighlightResetTimer timer2 = new HighlightResetTimer(holder, context);
            this.timer = timer2;
            timer2.start();
            // Clearing the flag here keeps later binds of position 0 from restarting the
            // highlight.
            this.shouldAnimate = false;
        }
        // An id of -1 marks a loading placeholder: only the progress bar shows, and the content
        // views stay hidden until a real comment is bound to the holder.
        if (commentPost.getId() == -1) {
            holder.loadingBar.setVisibility(View.VISIBLE);
            holder.mainLayout.setVisibility(View.GONE);
            holder.userImage.setVisibility(View.GONE);
        } else {
            holder.userImage.setVisibility(View.VISIBLE);
            holder.mainLayout.setVisibility(View.VISIBLE);
            holder.loadingBar.setVisibility(View.GONE);
        }
        holder.userName.setText(commentPost.getName());
        // Newlines become <br> so Html.fromHtml keeps the line breaks, and LinkMovementMethod on
        // the next line makes links in the rendered text tappable.
        holder.userPost.setText(Html.fromHtml(StringsKt.replace(commentPost.getComment(), "\n", "<br>", false)));
        holder.userPost.setMovementMethod(LinkMovementMethod.getInstance());
        int accentColor = this.accentColors[Random.Default.nextInt(this.accentColors.length)].intValue();
        // The avatar letter is the first character of the name in upper case; an empty name leaves
        // the letter blank.
        if (commentPost.getName().length() > 0) {
            TextView firstLetter = holder.profileFirstLetter;
            ViewHelpersKt.setUpperCaseText("getDefault()", String.valueOf(commentPost.getName().charAt(0)), "this as java.lang.String).toUpperCase(locale)", firstLetter);
        } else {
            holder.profileFirstLetter.setText("");
        }
        String profile_image = commentPost.getProfile_image();
        // Without a profile image URL, the initials avatar is shown with the random accent colour
        // and the default user icon. Otherwise the letter is hidden and Picasso loads the URL into
        // the image, using that icon as its placeholder.
        if (profile_image == null || profile_image.length() == 0) {
            ViewHelpersKt.setVisibilityAndBuildRequest(holder.profileFirstLetter, 0, R.drawable.ic_user, accentColor).into(holder.userImage, null);
        } else {
            holder.profileFirstLetter.setVisibility(View.GONE);
            RequestCreator request = Picasso.get().load(commentPost.getProfile_image());
            request.placeholder(R.drawable.ic_user);
            request.into(holder.userImage, null);
        }
        holder.userName.setOnClickListener(new CommentNameProfileClickListener(commentPost, this));
        holder.userImage.setOnClickListener(new CommentProfileClickListener(commentPost, this));
    }

    public interface AdapterCallback {
    }
}
