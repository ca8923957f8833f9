/*
 * Stores the text of a tapped autocomplete suggestion in a shared string holder that the caller
 * reads later. It then hides the soft keyboard tied to the autocomplete field's window.
 */
package app.community.presenter

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import com.belmetor.beltalix.community.CommunityPostActivity

class CollegeSuggestionClickListener(
    private val collegeNameRef: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val activity: CommunityPostActivity,
    private val autocompleteRef: kotlin.jvm.internal.Ref.ObjectRef<AutoCompleteTextView>
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Throws if parent is null, and the row item's toString() becomes the chosen name.
        collegeNameRef.element = parent!!.getItemAtPosition(position).toString()
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(autocompleteRef.element.windowToken, 0)
    }
}
