/*
 * Builds and shows a chat-style dialog for one InAppMessage, filling the trainer header, the
 * message bubbles and the reply texts from its fields. The constructor only loads the two slide
 * animations. show() creates the Dialog, looks up each view into a public field, binds the data
 * and wires the close, cancel and reply buttons. ReplyAnimationListener and
 * PromptAnimationListener then read those fields and slideFromTopAnimation to move the dialog
 * through its later steps, so show() must run before either listener fires. Each view field stays
 * null until show(), and each use of one checks for null.
 */
package app.analytics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.InAppMessage;

import java.util.List;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.text.StringsKt;

public final class InAppMessageDialog {
    public final Context context;
    public final InAppMessage message;
    /**
     * Loaded once, in the constructor. slideFromTopAnimation is the single Animation object that
     * the step listeners start on several views at once.
     */
    public final Animation slideToTopAnimation;
    public final Animation slideFromTopAnimation;
    public int step;
    /**
     * Null until show() runs, and each call to show() stores a new Dialog here.
     */
    public Dialog dialog;
    public TextView trainerName;
    public TextView trainerDetail;
    public TextView replyText;
    public TextView message1a;
    public TextView message1b;
    public TextView message2;
    public TextView message3;
    public TextView reply1;
    public TextView reply2;
    public RelativeLayout message1aLayout;
    public RelativeLayout message1bLayout;
    public LinearLayout message2Layout;
    public LinearLayout message3Layout;
    public RelativeLayout reply1Layout;
    public RelativeLayout reply2Layout;
    public SimpleDraweeView trainerImage;
    public SimpleDraweeView trainerImage1;
    public SimpleDraweeView trainerImage2;
    public ImageView message2Image;
    public CardView replyButton;
    public CardView cancelButton;
    public ImageView closeButton;
    public LinearLayout headerLayout;

    /**
     * The animations are loaded here so that they exist before any step listener can start them.
     */
    public InAppMessageDialog(Context context, InAppMessage inAppMessage) {
        this.context = context;
        this.message = inAppMessage;
        this.slideToTopAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_to_top);
        this.slideFromTopAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_from_top);
    }

    public final void show() {
        Dialog dialog = new Dialog(this.context);
        this.dialog = dialog;
        // The content view must be set first, because the findViewById lookups below search this
        // layout.
        dialog.setContentView(R.layout.in_app_message_layout);
        if (this.dialog != null) {
            // A tap outside the dialog cannot cancel it partway through its steps.
            this.dialog.setCanceledOnTouchOutside(false);
        }
        if (!(this.dialog == null || this.dialog.getWindow() == null)) {
            Window window = this.dialog.getWindow();
            // Full screen width, with the height fitted to the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (!(this.dialog == null || this.dialog.getWindow() == null)) {
            Window window2 = this.dialog.getWindow();
            // A transparent background, so the default dialog background is not drawn behind
            // the layout.
            window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (this.dialog != null) {
            // Each lookup returns null when the id is not in the layout, which is why every later
            // use checks for null.
            this.trainerName = (TextView) this.dialog.findViewById(R.id.trainer_name);
            this.trainerDetail = (TextView) this.dialog.findViewById(R.id.trainer_detail);
            this.replyText = (TextView) this.dialog.findViewById(R.id.reply_text);
            this.message1a = (TextView) this.dialog.findViewById(R.id.message1a);
            this.message1b = (TextView) this.dialog.findViewById(R.id.message1b);
            this.message2 = (TextView) this.dialog.findViewById(R.id.message2);
            this.message3 = (TextView) this.dialog.findViewById(R.id.message3);
            this.reply1 = (TextView) this.dialog.findViewById(R.id.reply1);
            this.reply2 = (TextView) this.dialog.findViewById(R.id.reply2);
            this.message1aLayout = (RelativeLayout) this.dialog.findViewById(R.id.message1a_rl);
            this.message1bLayout = (RelativeLayout) this.dialog.findViewById(R.id.message1b_rl);
            this.message2Layout = (LinearLayout) this.dialog.findViewById(R.id.message2_rl);
            this.message3Layout = (LinearLayout) this.dialog.findViewById(R.id.message3_rl);
            this.reply1Layout = (RelativeLayout) this.dialog.findViewById(R.id.reply1_rl);
            this.reply2Layout = (RelativeLayout) this.dialog.findViewById(R.id.reply2_rl);
            this.trainerImage = (SimpleDraweeView) this.dialog.findViewById(R.id.trainer_image);
            this.trainerImage1 = (SimpleDraweeView) this.dialog.findViewById(R.id.trainer_image1);
            this.trainerImage2 = (SimpleDraweeView) this.dialog.findViewById(R.id.trainer_image2);
            this.message2Image = (ImageView) this.dialog.findViewById(R.id.message2_image);
            this.replyButton = (CardView) this.dialog.findViewById(R.id.reply_button);
            this.cancelButton = (CardView) this.dialog.findViewById(R.id.cancel);
            this.closeButton = (ImageView) this.dialog.findViewById(R.id.close);
            this.headerLayout = (LinearLayout) this.dialog.findViewById(R.id.header_ll);
        }
        // All three trainer image views show the same trainer image URI.
        SimpleDraweeView simpleDraweeView = this.trainerImage;
        if (simpleDraweeView != null) {
            simpleDraweeView.setImageURI(this.message.getTrainer_image());
        }
        SimpleDraweeView simpleDraweeView2 = this.trainerImage1;
        if (simpleDraweeView2 != null) {
            simpleDraweeView2.setImageURI(this.message.getTrainer_image());
        }
        SimpleDraweeView simpleDraweeView3 = this.trainerImage2;
        if (simpleDraweeView3 != null) {
            simpleDraweeView3.setImageURI(this.message.getTrainer_image());
        }
        String booster_image = this.message.getBooster_image();
        // empty ends as 0 only for a non-null, non-zero-length booster image. Otherwise Picasso is
        // never called and message2Image keeps whatever the layout gives it.
        int empty = 1;
        if (booster_image != null) {
            if (!(booster_image.length() == 0)) {
                empty = 0;
            }
        }
        if (empty == 0) {
            ImageView imageView = this.message2Image;
            // Picasso shows ic_booster_logo while loading. The null callback means a failed load
            // is not reported here.
            RequestCreator request = Picasso.get().load(this.message.getBooster_image());
            request.placeholder(R.drawable.ic_booster_logo);
            request.into(imageView, null);
        }
        // The first message may hold two parts separated by "|"
        List<String> parts = StringsKt.split(this.message.getMessage1(), new String[]{"|"}, false, 0);
        // Kotlin's split returns at least one element, so this branch runs for any non-null
        // message1. For "Hi|Ready?", message1a gets "Hi", message1b gets "Ready?" and its bubble
        // is made visible. For "Hi", only message1a is set and message1bLayout keeps its layout
        // visibility. For "a|b|c", the third part is dropped.
        if (!parts.isEmpty()) {
            TextView textView = this.message1a;
            if (textView != null) {
                textView.setText(parts.get(0));
            }
            if (parts.size() > 1) {
                TextView textView2 = this.message1b;
                if (textView2 != null) {
                    textView2.setText(parts.get(1));
                }
                RelativeLayout relativeLayout = this.message1bLayout;
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        // replyText is the reply button's label. It starts as reply1 here, ReplyAnimationListener
        // changes it to reply2, and PromptAnimationListener changes it to the last button text.
        TextView textView3 = this.replyText;
        if (textView3 != null) {
            textView3.setText(this.message.getReply1());
        }
        TextView textView4 = this.trainerName;
        if (textView4 != null) {
            textView4.setText(this.message.getTrainer_name());
        }
        TextView textView5 = this.trainerDetail;
        if (textView5 != null) {
            textView5.setText(this.message.getTrainer_text());
        }
        TextView textView6 = this.message2;
        if (textView6 != null) {
            textView6.setText(this.message.getMessage2());
        }
        TextView textView7 = this.message3;
        if (textView7 != null) {
            textView7.setText(this.message.getMessage3());
        }
        TextView textView8 = this.reply1;
        if (textView8 != null) {
            textView8.setText(this.message.getReply1());
        }
        TextView textView9 = this.reply2;
        if (textView9 != null) {
            textView9.setText(this.message.getReply2());
        }
        ImageView imageView2 = this.closeButton;
        if (imageView2 != null) {
            imageView2.setOnClickListener(new BoosterPopupCloseListener(this));
        }
        // CardView extends FrameLayout, so the button fields are handled through that supertype
        // here.
        FrameLayout frameLayout = this.cancelButton;
        if (frameLayout != null) {
            frameLayout.setOnClickListener(new BoosterPopupCancelListener(this));
        }
        FrameLayout frameLayout2 = this.replyButton;
        if (frameLayout2 != null) {
            // The reply button's listener holds this dialog, so the later steps act on the same
            // view fields bound above.
            frameLayout2.setOnClickListener(new AnimationStepClickListener(this));
        }
        if (this.dialog != null) {
            // The dialog is shown last, once every view holds its data and listeners.
            this.dialog.show();
        }
    }
}
