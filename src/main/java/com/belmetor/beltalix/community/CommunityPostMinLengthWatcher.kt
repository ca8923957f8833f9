/*
 * Switches the same empty and filled layouts and border drawables as the user types. It uses a
 * ten-character threshold instead of reacting to any text.
 */
package com.belmetor.beltalix.community

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.belmetor.beltalix.R

class CommunityPostMinLengthWatcher(
    private val inputField: EditText?,
    private val emptyLayout: LinearLayout?,
    private val filledLayout: LinearLayout?,
    private val activity: CommunityPostActivity
) : TextWatcher
{
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        // Reads inputField's current text, not s. For example, 9 characters keep the white empty
        // look, while 10 switch to the blue filled look.
        if (inputField?.text!!.length < 10) {
            emptyLayout?.visibility = View.VISIBLE
            filledLayout?.visibility = View.GONE
            inputField.background = activity.resources.getDrawable(R.drawable.white_background_medium_border)
        } else {
            emptyLayout?.visibility = View.GONE
            filledLayout?.visibility = View.VISIBLE
            inputField?.background = activity.resources.getDrawable(R.drawable.blue_background_medium_border)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
