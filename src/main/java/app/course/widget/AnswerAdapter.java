/*
 * Renders the options of one quiz question in a RecyclerView, each row a card with the option text
 * and a check icon. On every bind it picks one of two views: while
 * presenter.getMCQSubmissionList() is null, rows reflect the live choices in presenter.optionmap
 * and get an AnswerClickListener. Otherwise rows show a graded result read from the
 * selectedAnswers and wrongAnswers strings. The mode value "single" marks a row by card color and
 * hides the icon; any other mode marks it with the check icon.
 */
package app.course.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.quiz.QuizPresenter;

import app.view.helpers.ViewHelpersKt;

public class AnswerAdapter extends RecyclerView.Adapter {

  public final QuizPresenter presenter;
   /**
    * Option texts; a row's position indexes this array, and the text itself is the key looked up
    * in presenter.optionmap.
    */
   public String[] answers;
   public Context context;
  public String mode;
    /**
     * Positions are found by searching this string for the position's decimal digits, e.g.
     * position 2 counts as selected when it is "0,2".
     */
    public String selectedAnswers;
  public String wrongAnswers;


  public AnswerAdapter(Context context, String[] answers , String mode ,String selectedAnswers,String wrongAnswers, QuizPresenter presenter) {
    this.answers= answers;
    this.context = context;
    this.mode=mode;
      this.selectedAnswers = selectedAnswers;
      this.wrongAnswers = wrongAnswers;
      this.presenter = presenter;

  }



  @Override
  public int getItemCount() {
    return answers.length;

  }

  public class AnswerViewHolder extends RecyclerView.ViewHolder{
    public ImageView checkBox;
    public LinearLayout background;
    public CardView card;
    public TextView text;
    public AnswerViewHolder(View itemView) {
        super(itemView);
        checkBox=itemView.findViewById(R.id.single_answr_checkbox);
        background = itemView.findViewById(R.id.ansBackground);
        card = itemView.findViewById(R.id.answer_card);
        text= itemView.findViewById(R.id.answer_text);

    }
  }



  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
      // The cast holds because onCreateViewHolder creates only AnswerViewHolder instances.
      AnswerViewHolder myholder = (AnswerViewHolder) holder;
      myholder.text.setText(answers[pos]);


     // With no submission list the question is still being answered, so row state comes from
     // optionmap and rows stay clickable.
     if(presenter.getMCQSubmissionList() == null){
         if(presenter.optionmap.containsKey(answers[pos])){
                if(mode.equals("single")){
                    myholder.checkBox.setVisibility(View.GONE);
                    myholder.card.setCardBackgroundColor(ContextCompat.getColor(context,R.color.success3));
                }else{
                    myholder.checkBox.setVisibility(View.VISIBLE);
                    myholder.checkBox.setImageResource(R.drawable.ic_checkboxtic);
                }
         }else{
             myholder.card.setCardBackgroundColor(Color.WHITE);
             if(mode.equals("single")){
                 myholder.checkBox.setVisibility(View.GONE);
             }else {
                 myholder.checkBox.setVisibility(View.VISIBLE);
                 myholder.checkBox.setImageResource(R.drawable.blank_ans_check_box);

             }
         }
          // The tap target is the inner background layout, not the card; the listener receives
          // this adapter and the holder.
          myholder.background.setOnClickListener(new AnswerClickListener(this,myholder));
     }else{
         if(!mode.equals("single")){
             myholder.checkBox.setVisibility(View.VISIBLE);
         }else{
             myholder.checkBox.setVisibility(View.GONE);
         }

         // A selected row turns its card success3 in single mode; in other modes it gets a plain
         // tick if it is also in wrongAnswers, a green tick otherwise.
         if(selectedAnswers.contains(""+pos)) {
             if (mode.equals("single")) {
                 myholder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.success3));
             } else {
                 if (wrongAnswers.contains("" + pos)) {
                     myholder.checkBox.setImageResource(R.drawable.ic_checkboxtic);
                 } else {
                     myholder.checkBox.setImageResource(R.drawable.ic_checkboxticgreen);
                 }
             }
         }else{
             // An unselected row listed as wrong gets the warning4 card in single mode and the
             // cross icon in other modes.
             if(wrongAnswers.contains(""+pos)) {
                 if (mode.equals("single")) {
                     myholder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.warning4));
                 }else {
                         myholder.checkBox.setImageResource(R.drawable.ic_checkboxcross);
                     }
             }




         }


     }
  }


  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflates single_answer_card without attaching it, since RecyclerView attaches rows itself;
    // viewType is ignored because every row uses this one layout.
    View v = ViewHelpersKt.inflateView(parent, R.layout.single_answer_card, parent, false);
    AnswerViewHolder viewHolder = new AnswerViewHolder(v);
    return viewHolder;
  }
}
