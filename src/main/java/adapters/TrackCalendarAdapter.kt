/*
 * Binds each TrackCalendarModel to one text row and hands taps to the presenter, which decides
 * what opening a session does. The adapter keeps no selection state of its own.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.TrackCalendarModel
import com.belmetor.beltalix.track_calendar.TrackCalendarActivity
import trackcalendar.TrackCalendarPresenter

// The sessions of the chosen day; a tap opens the session's details.
class TrackCalendarAdapter(
    private val meetings: ArrayList<TrackCalendarModel>,
    private val presenter: TrackCalendarPresenter,
    private val activity: TrackCalendarActivity
) : RecyclerView.Adapter<TrackCalendarAdapter.SessionHolder>() {

    class SessionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.text_view_date)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SessionHolder(LayoutInflater.from(activity).inflate(R.layout.recycler_item_calendar_date, parent, false))

    override fun getItemCount() = meetings.size

    /**
     * Missing times are dropped rather than printed. With only a start time, the time line is that
     * start with no dash; with neither, the line is empty. A null name gives an empty first line.
     */
    override fun onBindViewHolder(holder: SessionHolder, position: Int) {
        val meeting = meetings[position]
        // The session's name over its time, e.g. "Selling basics live" / "10:00 AM - 11:00 AM".
        holder.text.text = meeting.session_name.orEmpty() + "\n" + listOfNotNull(meeting.session_start, meeting.session_end).joinToString(" - ")
        // The listener is set again on every bind, so a recycled row always opens the meeting it
        // now shows.
        holder.itemView.setOnClickListener { presenter.openSession(meeting) }
    }
}
