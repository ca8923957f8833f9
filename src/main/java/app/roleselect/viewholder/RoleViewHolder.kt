/*
 * Holds the views of one role row, resolved once at creation: the card, check-box image, title,
 * description and more-role layout. @JvmField exposes them to Java code as plain fields without
 * getters.
 */
package app.roleselect.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.belmetor.beltalix.R

class RoleViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    @JvmField val parentCard: CardView = v.findViewById(R.id.parent)
    @JvmField val checkBox: ImageView = v.findViewById(R.id.check_box)
    @JvmField val moreRoleCard: RelativeLayout = v.findViewById(R.id.more_role_card)
    @JvmField val roleTitle: TextView = v.findViewById<View>(R.id.role_title) as TextView
    @JvmField val roleDescription: TextView = v.findViewById<View>(R.id.role_description) as TextView

}
