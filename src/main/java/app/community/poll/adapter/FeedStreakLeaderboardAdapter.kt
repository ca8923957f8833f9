/*
 * Fills each row from a StreakLeaderboard entry: the first word of the name, a photo or an
 * uppercase initial over a random accent colour, the streak count, and a ring when
 * streak_completed is true. updateLeaderboard replaces the contents of the items list in place,
 * and every row is then bound again. Each bind attaches a new click listener that carries this
 * adapter and that row's item.
 */
package app.community.poll.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.community.holder.PlaceholderViewHolder
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.data.model.StreakLeaderboard
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale
import kotlin.random.Random

/** The feed's streak board: one streaks_top_of_community row per learner, today's completed streaks ringed. */
class FeedStreakLeaderboardAdapter(val items: ArrayList<StreakLeaderboard>, @JvmField val activity: CommunityPostActivity) :
    RecyclerView.Adapter<PlaceholderViewHolder>(), KoinComponent {
    @JvmField val appPreferences: Lazy<AppPreferences> = inject()
    /**
     * These are colour resource ids for rows without a photo. One is picked at random on every
     * bind, so a row's colour can change when it is scrolled back into view.
     */
    private val accentColors = arrayOf(R.color.accent1, R.color.accent2, R.color.accent3, R.color.accent4, R.color.accent5,
        R.color.accent6, R.color.accent8, R.color.accent9, R.color.accent10, R.color.ink3, R.color.warning3)

    /**
     * The list has no per-item diff, so notifyDataSetChanged rebinds every visible row.
     */
    fun updateLeaderboard(list: ArrayList<StreakLeaderboard>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderViewHolder =
        PlaceholderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.streaks_top_of_community, parent, false))

    override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        val letter = view.findViewById<TextView>(R.id.streak_board_first_letter_comm)
        // This takes the first word: "Asha Rao" gives "Asha". A null name gives "", and so does a
        // name that starts with a space.
        val first = item.name?.split(" ")?.get(0).orEmpty()
        view.findViewById<TextView>(R.id.streak_name_community).text = first
        // The dot shows only for first names longer than seven characters: "Alexandra" (9) shows
        // it and "Asha" (4) hides it.
        view.findViewById<TextView>(R.id.streak_name_dot_community).visibility = if (first.length > 7) View.VISIBLE else View.GONE
        // The initial is uppercased with the device locale, and an empty name leaves it blank.
        letter.text = if (first.isNotEmpty()) first[0].toString().uppercase(Locale.getDefault()) else ""
        val image = view.findViewById<CircleImageView>(R.id.streak_board_img_comm)
        // With a photo the initial is hidden. Otherwise ic_user is loaded over a random accent
        // placeholder and the initial stays visible.
        if (item.profile_image.isNotEmpty()) {
            letter.visibility = View.GONE
            Picasso.get().load(item.profile_image).placeholder(R.drawable.ic_user).into(image, null)
        } else {
            letter.visibility = View.VISIBLE
            Picasso.get().load(R.drawable.ic_user).placeholder(accentColors[Random.nextInt(accentColors.size)]).into(image, null)
        }
        view.findViewById<TextView>(R.id.streaks_count_text).text = item.streak.toString()
        view.findViewById<ImageView>(R.id.streak_fire_icon).setImageResource(R.drawable.streak_fire)
        // Visibility is set both ways because holders are recycled. Setting only one case would
        // leave an earlier row's ring on this one.
        view.findViewById<CircleImageView>(R.id.streak_circle_background_comm).visibility =
            if (item.streak_completed) View.VISIBLE else View.GONE
        // The listener is set again on every bind, so a tap uses the item now bound to this row.
        view.findViewById<RelativeLayout>(R.id.streak_profile_comm).setOnClickListener(LeaderboardProfileClickListener(this, item))
    }
}
