/*
 * Shows one row per group in data, and rebuilds each row's task list as plain TextViews at bind
 * time instead of using a nested adapter. Rows are read by position only, so a change to the list
 * needs the usual notify call before the rows refresh.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.DeeplinkNudgeManager
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CommitmentTaskData

// The commitment tasks of the score card: each group with its tasks, done ones ticked; a task with a link opens it.
class CommitmentTaskAdapter(private val data: ArrayList<CommitmentTaskData>, private val activity: Activity, private val firstTimeHandled: Boolean) :
    RecyclerView.Adapter<CommitmentTaskAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_commitment_task, parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val group = data[position]
        holder.itemView.findViewById<TextView>(R.id.text_commitment_task_name).text = group.task_name
        val cards = holder.itemView.findViewById<LinearLayout>(R.id.layout_commitment_cards)
        // Holders are reused for other positions, so the previous group's cards are removed first;
        // without this, cards from earlier binds would pile up.
        cards.removeAllViews()
        // A null tasks list leaves the row with its name and no cards.
        for (card in group.tasks.orEmpty()) {
            cards.addView(TextView(activity).apply {
                // For example, an unchecked card headed "Join a session" with score 10 and no
                // subtitle reads "○ Join a session (+10)" followed by an empty second line.
                text = (if (card.checked) "\u2713 " else "\u25CB ") + card.commitment_heading + " (+" + card.score + ")\n" + (card.commitment_subtitle ?: "")
                val link = card.link_redirect
                // The link is copied into a local val so the lambda gets a non-null String. Only
                // unchecked cards with a non-empty link become tappable.
                if (!card.checked && !link.isNullOrEmpty()) setOnClickListener { DeeplinkNudgeManager.openLink(activity, link) }
            })
        }
    }
}
