/*
 * Shows the answer choices of the activity's current question as cards and highlights the chosen
 * one. Each bind reads the activity's questionIndex, answerarray and userAnswers to pick the card
 * color. A tap sends the 1-based option number to the activity's selectOption, whose callback
 * redraws every card. The item count comes from the current question's answer string split on "|",
 * and bind indexes options by position, so options needs at least that many entries.
 */
package app.assessment.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.learn.option.holder.OptionViewHolder
import com.belmetor.beltalix.R
import com.belmetor.beltalix.dortalia.DortaLiaActivity
import com.belmetor.beltalix.data.model.DortaLiaData

class AssessmentOptionAdapter(
    val dortaLiaArrayList: ArrayList<DortaLiaData>,
    var context: DortaLiaActivity,
    var options : Array<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.layout_assessment_card, parent, false)
        return OptionViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        var optionViewHolder = holder as OptionViewHolder
        // answerarray holds 1-based option numbers: a stored 3 highlights the card at position 2.
        // When answerarray has no entry for this question, only userAnswers decides.
        if (context.answerarray.size > context.questionIndex) {
            if (context.answerarray[context.questionIndex] == (position+1))
                optionViewHolder.optionCard.setCardBackgroundColor(Color.parseColor("#00BFFF"))
            else {
                // As a fallback, a card is highlighted when the text stored in userAnswers for
                // this question equals its option text; a null, empty or too short list leaves it
                // white.
                if(context.userAnswers?.isNotEmpty() == true &&
                    context.userAnswers?.size ?: 0 > context.questionIndex &&
                    context.userAnswers?.get(context.questionIndex).equals(options[position])){
                    optionViewHolder.optionCard.setCardBackgroundColor(Color.parseColor("#00BFFF"))
                }else {
                    optionViewHolder.optionCard.setCardBackgroundColor(Color.WHITE)
                }
            }
        } else {
            if(context.userAnswers?.isNotEmpty() == true &&
                context.userAnswers?.size ?: 0 > context.questionIndex &&
                context.userAnswers?.get(context.questionIndex).equals(options[position])){
                optionViewHolder.optionCard.setCardBackgroundColor(Color.parseColor("#00BFFF"))
            }else {
                optionViewHolder.optionCard.setCardBackgroundColor(Color.WHITE)
            }
        }

        optionViewHolder.optionText.text = options[position]

        // position+1 keeps the 1-based numbering used by answerarray, and notifyDataSetChanged
        // rebinds all cards so an earlier highlight is cleared.
        optionViewHolder.optionCard.setOnClickListener{
            context.selectOption(position+1, object  : OnAnswerChangeListener {
                override fun onAnswerUpdate() {
                    notifyDataSetChanged()
                }
            })

        }
    }

    override fun getItemCount(): Int {
        // An answer of "a|b|c" gives 3 cards; the regex "[|]" matches a literal pipe.
        return dortaLiaArrayList[context.questionIndex].answer.split("[|]".toRegex()).toTypedArray().size
    }

}
