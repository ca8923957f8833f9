/*
 * Supplies rows to a RecyclerView in two modes. Mode 1 lists the caller's interest strings for
 * multi-selection through InterestToggleListener. Mode 2 lists the fixed options for single
 * selection through CustomInputClickListener. Selection lives in selectedInterests and
 * selectedText; the listeners mutate these fields, and the host hears of changes through
 * setNextEnabled, updateSelectedInterests and setSelectedText.
 */
package app.zalvinor.interest;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import app.zalvinor.view.ZalviNorHost;

import java.util.ArrayList;
import android.view.LayoutInflater;

public class InterestAdapter extends RecyclerView.Adapter {
    public Context context;
    public int mode; // 1 - interests, 2 - qualifications
    public ArrayList<String> items;
    public ZalviNorHost callback;
    /**
     * In mode 1 the constructor replaces this with the caller's list object. Additions and
     * removals by the toggle listener therefore change the caller's list too.
     */
    public ArrayList<String> selectedInterests = new ArrayList<>();
    public String selectedText = "";
    /**
     * These options are the mode-2 rows, so mode 2 always shows 6 rows.
     */
    public String[] options = {"I am a 10th pass", "I am a 12th(or, PUC) pass", "I have a bachelor's degree", "I have a master's degree", "Studying in college", "None of the above"};

    /**
     * items and selectedInterests are stored only in mode 1, so items stays null in other modes.
     * selectedText and the rest are stored in every mode.
     */
    public InterestAdapter(Context context, ArrayList<String> items, int mode, ZalviNorHost callback, ArrayList<String> selectedInterests, String s) {
        this.mode = mode;
        if (mode == 1) {
            this.items = items;
            this.selectedInterests = selectedInterests;
        }
        this.selectedText = s;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Holds the row's tv_course TextView, which every listener restyles directly.
     */
    public static class InterestViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public InterestViewHolder(View itemView) {
            super(itemView);
            // The inflated row layout must contain tv_course, or label is null and the first
            // setText throws.
            label = itemView.findViewById(R.id.tv_course);
        }
    }

    /**
     * The result is truncated, not rounded. For example, 15 dp at density 2.75 is 41.25, which
     * becomes 41 px.
     */
    public int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, leaving the RecyclerView to attach the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_zalvinor_interest_recycler, parent, false);
        return new InterestViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // Any mode other than 1 counts the 6 options, which keeps the null items list from being
        // read.
        return mode == 1 ? items.size() : options.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder0, int position) {
        InterestViewHolder holder = (InterestViewHolder) holder0;

        if (mode == 1) {
            holder.label.setText(items.get(position));
            // The trimmed label text is what is looked up in selectedInterests and captured by the
            // toggle listener.
            String interest = holder.label.getText().toString().trim();

            if (selectedInterests.contains(interest)) {
                holder.label.setBackgroundResource(R.drawable.jobform_btn_gradient);
                holder.label.setTextColor(Color.parseColor("#533786"));
                holder.label.setPadding(dpToPx(context, 15), dpToPx(context, 15), dpToPx(context, 15), dpToPx(context, 15));

            } else {
                holder.label.setBackgroundResource(R.drawable.gradient_round_border_btn);
                holder.label.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.ink5_90per, null));
                holder.label.setPadding(dpToPx(context, 15), dpToPx(context, 15), dpToPx(context, 15), dpToPx(context, 15));
            }

            // This requires more than two selections. With 3 chosen Next is enabled; with 2 it is
            // disabled. The check reruns on every row bind.
            if (selectedInterests.size() > 2) {
                callback.setNextEnabled(true);
            } else {
                callback.setNextEnabled(false);
            }

            // A new listener is attached on each bind, capturing this row's interest and the
            // current holder.
            holder.label.setOnClickListener(new InterestToggleListener(this, interest, holder));
        } else if (mode == 2) {
            holder.label.setText(options[position]);
            // Only the one option equal to selectedText gets the selected style. An empty
            // selectedText matches none.
            if (selectedText.equals(holder.label.getText().toString().trim())) {
                holder.label.setBackgroundResource(R.drawable.jobform_btn_gradient);
                holder.label.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.ink1, null));
                holder.label.setPadding(dpToPx(context, 15), dpToPx(context, 15), dpToPx(context, 15), dpToPx(context, 15));
            } else {
                holder.label.setBackgroundResource(R.drawable.gradient_round_border_btn);
                holder.label.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.ink5_90per, null));
                holder.label.setPadding(dpToPx(context, 15), dpToPx(context, 15), dpToPx(context, 15), dpToPx(context, 15));
            }

            // The listener captures the holder and reads the label's text at tap time, not at bind
            // time.
            holder.label.setOnClickListener(new CustomInputClickListener(this, holder));
        }
    }
}
