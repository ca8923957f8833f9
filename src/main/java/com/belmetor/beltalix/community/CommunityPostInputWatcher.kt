/*
 * Switches a post input between two looks as the user types. Empty text shows emptyLayout with a
 * white border; any text shows filledLayout with a blue border.
 */
package com.belmetor.beltalix.community

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.belmetor.beltalix.R

class CommunityPostInputWatcher(
    private val emptyLayout: LinearLayout?,
    private val filledLayout: LinearLayout?,
    private val inputField: EditText?,
    private val activity: CommunityPostActivity
) : TextWatcher
{
    // Applies the filled look first and reverts it when the text is empty. Every change therefore
    // ends in the look that matches the current text, and null views are skipped.
    override fun afterTextChanged(s: Editable) {
        this.emptyLayout?.visibility = View.GONE
        this.filledLayout?.visibility = View.VISIBLE
        this.inputField?.background = activity.resources.getDrawable(R.drawable.blue_background_medium_border)

        if (s.isEmpty()) {
            this.emptyLayout?.visibility = View.VISIBLE
            this.filledLayout?.visibility = View.GONE
            this.inputField?.background = activity.resources.getDrawable(R.drawable.white_background_medium_border)
        }
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
