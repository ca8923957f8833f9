/*
 * Lists the steps of a course in a RecyclerView, one card per Step with its name, a "Unit N" label
 * and a status icon and color. LearnPresenter supplies a gate: while isTaskCompleted() is false,
 * every step numbered above 1 is drawn locked whatever its status. Each card gets a
 * StepClickListener that reads this adapter's public fields to decide where a tap leads.
 */
package app.course.widget;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.learn.LearnActivity;
import com.belmetor.beltalix.models.Step;

import app.learn.contract.LearnPresenter;
import app.view.helpers.ViewHelpersKt;

import java.util.List;

public class StepAdapter extends RecyclerView.Adapter {

  public LearnActivity activity;
  public List<Step> steps;
  /**
   * Step number, not list index, that the learner is on; StepClickListener compares it with
   * Step.getStep().
   */
  public int currentStep;
  /**
   * When true, StepClickListener opens the current step through the same route it uses for other
   * steps.
   */
  public final boolean reviewAllowed;
  public LearnPresenter courseRepository;

  public StepAdapter(LearnActivity activity, LearnPresenter courseRepository,
                     boolean reviewAllowed,
                     String currentStep, List<Step> steps) {
    this.activity = activity;
    this.courseRepository = courseRepository;
    // Integer.parseInt throws NumberFormatException when the string is not a plain integer, so
    // construction fails on such input.
    this.currentStep = Integer.parseInt(currentStep);
    this.reviewAllowed = reviewAllowed;
    this.steps = steps;

  }

  @Override
  public int getItemCount() {
    return steps.size();
  }

  public static class StepViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView stepCount;
    public CardView card;
    public ImageView statusIcon;

    public StepViewHolder(View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.unit_title);
      stepCount = itemView.findViewById(R.id.stepcounttext);
      card = itemView.findViewById(R.id.stepcard);
      statusIcon = itemView.findViewById(R.id.step_status);
    }


  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
    StepViewHolder myholder = (StepViewHolder) holder;

    myholder.title.setText(steps.get(pos).getName());
    // The label uses Step.getStep(), not the position, so numbering follows the data.
    myholder.stepCount.setText(ViewHelpersKt.newBuilderWithString("Unit ").append(String.valueOf(steps.get(pos).getStep())).toString());
    myholder.title.setTextColor(Color.BLACK);


    // Checks run in order: the lock gate, then status 2 (tick, secondary4), then status 1 (play
    // icon, primary5), and anything else is locked. E.g. step 3 with status 2 shows a lock while
    // the task is incomplete; step 1 never hits the gate.
    if (steps.get(pos).getStep() > 1 && !courseRepository.isTaskCompleted()) {
      myholder.card.setCardBackgroundColor(ContextCompat.getColor(activity,R.color.ink4_10per));
      myholder.statusIcon.setImageResource(R.drawable.ic_lock);
    } else if (steps.get(pos).getStatus() == 2) {
      myholder.card.setCardBackgroundColor(ContextCompat.getColor(activity,R.color.secondary4));
      myholder.statusIcon.setImageResource(R.drawable.ic_tick);
    } else if (steps.get(pos).getStatus() == 1) {
      myholder.card.setCardBackgroundColor(ContextCompat.getColor(activity,R.color.primary5));
      myholder.statusIcon.setImageResource(R.drawable.ic_play_step_new);
    } else {
      myholder.card.setCardBackgroundColor(ContextCompat.getColor(activity,R.color.ink4_10per));
      myholder.statusIcon.setImageResource(R.drawable.ic_lock);
    }

    // The listener keeps pos as it was at bind time.
    myholder.card.setOnClickListener(new StepClickListener(StepAdapter.this,pos));
  }


  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View v = ViewHelpersKt.inflateView(parent, R.layout.layout_stepline_revamp, parent, false);
    StepAdapter.StepViewHolder vh = new StepAdapter.StepViewHolder(v);
    return vh;
  }
}
