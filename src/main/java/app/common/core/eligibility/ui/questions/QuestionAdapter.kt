package app.common.core.eligibility.ui.questions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.eligibility.adapter.QuestionViewHolder
import com.belmetor.beltalix.R

/** Yes/no eligibility questions; a tap writes "true" or "false" into answers at the question's index. */
class QuestionAdapter(private val context: Context, private val questions: Array<String>, private val answers: Array<String>) :
    RecyclerView.Adapter<QuestionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        QuestionViewHolder(LayoutInflater.from(context).inflate(R.layout.eligibility_ques, parent, false))

    override fun getItemCount() = questions.size

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        holder.question.text = questions[position]
        mark(holder, answers[position])
        holder.yesLayout.setOnClickListener { answers[holder.bindingAdapterPosition] = "true"; mark(holder, "true") }
        holder.noLayout.setOnClickListener { answers[holder.bindingAdapterPosition] = "false"; mark(holder, "false") }
    }

    private fun mark(holder: QuestionViewHolder, answer: String) {
        holder.yesLayout.isSelected = answer == "true"
        holder.noLayout.isSelected = answer == "false"
        holder.yesLottie.alpha = if (answer == "true") 1f else 0.4f
        holder.noLottie.alpha = if (answer == "false") 1f else 0.4f
    }
}
