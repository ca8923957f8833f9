/*
 * Holds the question, answer, card and play-icon views of one FAQ row, looked up by id once when
 * the holder is created.
 */
package app.faq.ui

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belmetor.beltalix.R

class FaqViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    /**
     * The cast fails while the holder is being built if the row layout lacks this id or uses
     * another view type.
     */
    @JvmField var question: TextView = v.findViewById<View>(R.id.question) as TextView
    @JvmField var answer: TextView = v.findViewById<View>(R.id.answer) as TextView
    @JvmField var card: RelativeLayout = v.findViewById<View>(R.id.rl_card) as RelativeLayout
    @JvmField var playIcon: ImageView = v.findViewById<View>(R.id.ic_play) as ImageView
}
