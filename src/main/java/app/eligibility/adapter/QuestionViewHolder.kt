/*
 * Holds one question row's text, yes and no layouts and their images, found once when the holder
 * is built so binding can reuse them.
 */
package app.eligibility.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belmetor.beltalix.R

class QuestionViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    /**
     * JvmField exposes these as plain public fields; init assigns each, so they need no lateinit
     * or nullable type.
     */
    @JvmField var question: TextView
    @JvmField var yesLayout: RelativeLayout
    @JvmField var noLayout: RelativeLayout
    @JvmField var yesLottie: ImageView
    @JvmField var noLottie: ImageView

    init {
        question = itemView.findViewById(R.id.tv_ques)
        yesLayout = itemView.findViewById(R.id.rl_yes)
        noLayout = itemView.findViewById(R.id.rl_no)
        yesLottie = itemView.findViewById(R.id.lottie_yes)
        noLottie = itemView.findViewById(R.id.lottie_no)
        itemView.findViewById<View>(R.id.ll_view) as LinearLayout
    }
}
