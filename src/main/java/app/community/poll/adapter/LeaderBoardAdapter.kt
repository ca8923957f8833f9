/*
 * Fills each leader row from a LeaderBoardModel: the first word of the name, an uppercase initial,
 * and either the photo or ic_user over a random accent colour. The circle background shows only
 * when the username is a key in the leader board map kept in AppPreferences. The white background
 * is always hidden. Each bind attaches a TopQuizzerProfileClickListener for that item.
 */
package app.community.poll.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.community.holder.LeaderSimpleHolder
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.LeaderBoardModel
import com.squareup.picasso.Picasso
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale
import kotlin.random.Random

/** The feed's top-quizzer strip: one leader row per learner; a tap opens the profile. */
class LeaderBoardAdapter(private val items: ArrayList<LeaderBoardModel>, @JvmField val activity: Activity) :
    RecyclerView.Adapter<LeaderSimpleHolder>(), KoinComponent {
    /**
     * The preferences are resolved through Koin on first access, not when the adapter is built.
     */
    val prefs: AppPreferences by inject()
    private val accentColors = arrayOf(R.color.accent1, R.color.accent2, R.color.accent3, R.color.accent4, R.color.accent5,
        R.color.accent6, R.color.accent8, R.color.accent9, R.color.accent10, R.color.ink3, R.color.warning3)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderSimpleHolder =
        LeaderSimpleHolder(LayoutInflater.from(parent.context).inflate(R.layout.screening_board_top_of_community, parent, false))

    override fun onBindViewHolder(holder: LeaderSimpleHolder, position: Int) {
        val item = items[position]
        // Splitting an empty name gives [""], so an empty name shows blank instead of failing.
        holder.itemView.findViewById<android.widget.TextView>(R.id.leader_name_community).text = item.name.split(" ")[0]
        holder.leaderFirstLetter.text = if (item.name.isNotEmpty()) item.name[0].toString().uppercase(Locale.getDefault()) else ""
        holder.leaderWhiteBackground.visibility = View.GONE
        // A null map counts as not found, because only a true result from containsKey shows the
        // circle.
        holder.leaderCircleBackground.visibility = if (prefs.getLeaderBoardList()?.containsKey(item.username) == true) View.VISIBLE else View.GONE
        // Both a null and an empty profile_image fall back to the initial.
        if (item.profile_image.isNullOrEmpty()) {
            holder.leaderFirstLetter.visibility = View.VISIBLE
            Picasso.get().load(R.drawable.ic_user).placeholder(accentColors[Random.nextInt(accentColors.size)]).into(holder.leaderImage, null)
        } else {
            holder.leaderFirstLetter.visibility = View.GONE
            Picasso.get().load(item.profile_image).placeholder(R.drawable.ic_user).into(holder.leaderImage, null)
        }
        // A new listener is created on every bind, so a tap opens the profile of the item now
        // bound to the row.
        holder.profileLayout.setOnClickListener(TopQuizzerProfileClickListener(this, item))
    }
}
