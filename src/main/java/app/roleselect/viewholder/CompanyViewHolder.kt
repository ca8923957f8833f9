/*
 * Caches the views of one company card (the card, name, logo, hiring and guarantee icons, and
 * border layout). They are looked up once when the holder is created so binding needs no further
 * lookups, and @JvmField lets Java read them as plain fields.
 */
package app.roleselect.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.belmetor.beltalix.R

class CompanyViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    @JvmField var companyCard: CardView = v.findViewById(R.id.company_card)
    @JvmField var hiringIcon: ImageView = v.findViewById<View>(R.id.is_hiring) as ImageView
    @JvmField var companyIcon: ImageView = v.findViewById(R.id.company_icon)
    @JvmField var borderLayout: RelativeLayout = v.findViewById<View>(R.id.border) as RelativeLayout
    @JvmField var guaranteeIcon: ImageView = v.findViewById<View>(R.id.guarantee_course) as ImageView
    @JvmField var companyName: TextView = v.findViewById(R.id.company_name)

}
