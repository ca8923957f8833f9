package com.belmetor.beltalix.community

import android.app.Dialog
import android.app.ProgressDialog
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.community.presenter.CompanyPopupContinueListener
import app.community.presenter.CompanyProfileClickListener
import app.community.presenter.CompanyProfileClickListener2
import app.community.presenter.CompanyProfileClickListener3
import app.community.presenter.InviteWhatsappClickListener
import app.community.presenter.ProfileViewClickListener
import app.community.presenter.ProfileViewClickListener2
import app.community.poll.adapter.CommentAdapter
import app.main.ui.community.poll.adapter.CommunityFragment
import app.community.view.CommunityFeedView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CompanyUsers
import de.hdodenhof.circleimageview.CircleImageView
import com.squareup.picasso.Picasso
import java.util.Locale

class CommunityPostActivity : AppCompatActivity(), CommunityFeedView, CommunityFragment.CommunityCallback, CommentAdapter.AdapterCallback {

    var commentEditText: EditText? = null
    var loadingLayout: LinearLayout? = null
    var updateProfile: Boolean = false
    /**
     * Must be assigned before onShowServerPopupProfile runs. Every step there looks up views in
     * this dialog, and reading it uninitialized throws UninitializedPropertyAccessException.
     */
    lateinit var updateCompanyNameDialog: Dialog
    var successDialog: Dialog? = null

    /**
     * Fills the company-users popup dialog with the names, letters and photos
     * of up to five colleagues, and binds the click listeners for each entry
     * and its buttons.
     */
    override fun onShowServerPopupProfile(data: ArrayList<CompanyUsers>, isQuiz: Boolean) {
        // Built here but never shown in this method; it only reaches the invite listener at the
        // end, with its title and message already set.
        val progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Please Wait")
        progressDialog.setMessage("Loading ...")
        //Set visibility
        updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.progressbar_company).visibility = View.GONE
        updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_name_popup_btn_layout).visibility = View.GONE
        updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_name_popup_complete_btn_layout).visibility = View.VISIBLE
        updateCompanyNameDialog.findViewById<TextView>(R.id.company_name_popup_txt_header2).visibility = View.GONE
        updateCompanyNameDialog.findViewById<AutoCompleteTextView>(R.id.company_name_edit).visibility = View.GONE
        updateCompanyNameDialog.findViewById<LinearLayout>(R.id.upload_popup_btn_layout).visibility = View.VISIBLE
        updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_upload_txt_layout).visibility = View.VISIBLE
        updateCompanyNameDialog.findViewById<TextView>(R.id.company_name_popup_txt_header).visibility = View.VISIBLE
        updateCompanyNameDialog.findViewById<TextView>(R.id.company_name_popup_txt).visibility = View.VISIBLE

        // In the quiz case the invite row is shown and the header texts stay as they are.
        // Otherwise the invite row's visibility is left unchanged and both header texts are
        // replaced.
        if (isQuiz) {
            updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.company_name_popup_wp_layout).visibility = View.VISIBLE
        } else {
            updateCompanyNameDialog.findViewById<TextView>(R.id.company_name_popup_txt).text = "Here are some of the people from your company who are also quizzing."
            updateCompanyNameDialog.findViewById<TextView>(R.id.company_name_popup_txt_header).text = "Woohoo!"
        }
        //Set data to user list
        when (data.size) {
            0 -> {
                updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_users_layout).visibility = View.GONE
            }
            // Only the second slot is used. The first and third slots and their text layouts are
            // hidden, so a single user sits in the middle position.
            1 -> {
                updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_users_layout).visibility = View.VISIBLE
                // Branches only ever hide slots; none sets one back to VISIBLE. Slots used by the
                // larger branches must therefore already be visible when this runs, which is not
                // the case on a dialog earlier filled with fewer users.
                updateCompanyNameDialog.findViewById<LinearLayout>(R.id.first_user_profile_comm).visibility = View.GONE
                updateCompanyNameDialog.findViewById<LinearLayout>(R.id.third_user_profile_comm).visibility = View.GONE
                updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.first_text_layout).visibility = View.GONE
                updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.third_text_layout).visibility = View.GONE
                updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_name_community).setText(data[0].name)
                // The letter is the first character of the name, uppercased with the default
                // locale. An empty name makes get(0) throw, so every name shown here needs at
                // least one character.
                updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_first_letter_comm).text = data[0].name?.get(0).toString().uppercase(Locale.getDefault())
                // The empty branch keeps the letter as the avatar when there is no image. The
                // letter is hidden only when a non-empty image value is present to go into the
                // circle view, with R.drawable.ic_user passed alongside it.
                if (data[0].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[0].profile_image).placeholder(R.drawable.ic_user).b(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.second_user_img_comm))
                }
            }
            // data[1] goes to the first slot and data[0] to the second; only the third slot and
            // its text layout are hidden.
            2 -> {
                updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_users_layout).visibility = View.VISIBLE
                updateCompanyNameDialog.findViewById<LinearLayout>(R.id.third_user_profile_comm).visibility = View.GONE
                updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.third_text_layout).visibility = View.GONE
                updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_name_community).setText(data[1].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_name_community).setText(data[0].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_first_letter_comm).text = data[1].name?.get(0).toString().uppercase(Locale.getDefault())
                updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_first_letter_comm).text = data[0].name?.get(0).toString().uppercase(Locale.getDefault())
                if (data[1].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[1].profile_image).placeholder(R.drawable.ic_user).b(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.first_user_img_comm))
                }
                if (data[0].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[0].profile_image).placeholder(R.drawable.ic_user).b(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.second_user_img_comm))
                }
            }
            // All three top slots are filled. second_two_users_layout is not touched here, so it
            // keeps whatever visibility it had.
            3 -> {
                updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_users_layout).visibility = View.VISIBLE
                updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_name_community).setText(data[1].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_name_community).setText(data[0].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.third_user_name_community).setText(data[2].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_first_letter_comm).text = data[1].name?.get(0).toString().uppercase(Locale.getDefault())
                updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_first_letter_comm).text = data[0].name?.get(0).toString().uppercase(Locale.getDefault())
                updateCompanyNameDialog.findViewById<TextView>(R.id.third_user_first_letter_comm).text = data[2].name?.get(0).toString().uppercase(Locale.getDefault())
                if (data[1].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[1].profile_image).placeholder(R.drawable.ic_user).b(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.first_user_img_comm))
                }
                if (data[0].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[0].profile_image).placeholder(R.drawable.ic_user).b(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.second_user_img_comm))
                }
                if (data[2].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.third_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[2].profile_image).placeholder(R.drawable.ic_user).b(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.third_user_img_comm))
                }
            }
            // second_two_users_layout is set visible only for four or five users. With exactly
            // four, the fifth slot and its text layout are hidden.
            4 -> {
                updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_users_layout).visibility = View.VISIBLE
                updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.second_two_users_layout).visibility = View.VISIBLE
                updateCompanyNameDialog.findViewById<LinearLayout>(R.id.fifth_user_profile_comm).visibility = View.GONE
                updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.fifth_text_layout).visibility = View.GONE
                updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_name_community).setText(data[1].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_name_community).setText(data[0].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.third_user_name_community).setText(data[2].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.forth_user_name_community).setText(data[3].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_first_letter_comm).text = data[1].name?.get(0).toString().uppercase(Locale.getDefault())
                updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_first_letter_comm).text = data[0].name?.get(0).toString().uppercase(Locale.getDefault())
                updateCompanyNameDialog.findViewById<TextView>(R.id.third_user_first_letter_comm).text = data[2].name?.get(0).toString().uppercase(Locale.getDefault())
                updateCompanyNameDialog.findViewById<TextView>(R.id.forth_user_first_letter_comm).text = data[3].name?.get(0).toString().uppercase(Locale.getDefault())
                if (data[1].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[1].profile_image).placeholder(R.drawable.ic_user).b(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.first_user_img_comm))
                }
                if (data[0].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[0].profile_image).placeholder(R.drawable.ic_user).b(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.second_user_img_comm))
                }
                if (data[2].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.third_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[2].profile_image).placeholder(R.drawable.ic_user).b(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.third_user_img_comm))
                }
                if (data[3].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.forth_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[3].profile_image).placeholder(R.drawable.ic_user).b(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.forth_user_img_comm))
                }
            }
            5 -> {
                updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_users_layout).visibility = View.VISIBLE
                updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.second_two_users_layout).visibility = View.VISIBLE
                updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_name_community).setText(data[1].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_name_community).setText(data[0].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.third_user_name_community).setText(data[2].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.forth_user_name_community).setText(data[3].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.fifth_user_name_community).setText(data[4].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_first_letter_comm).text = data[1].name?.get(0).toString().uppercase(Locale.getDefault())
                updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_first_letter_comm).text = data[0].name?.get(0).toString().uppercase(Locale.getDefault())
                updateCompanyNameDialog.findViewById<TextView>(R.id.third_user_first_letter_comm).text = data[2].name?.get(0).toString().uppercase(Locale.getDefault())
                updateCompanyNameDialog.findViewById<TextView>(R.id.forth_user_first_letter_comm).text = data[3].name?.get(0).toString().uppercase(Locale.getDefault())
                updateCompanyNameDialog.findViewById<TextView>(R.id.fifth_user_first_letter_comm).text = data[4].name?.get(0).toString().uppercase(Locale.getDefault())
                if (data[1].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[1].profile_image).placeholder(R.drawable.ic_user).b(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.first_user_img_comm))
                }
                if (data[0].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[0].profile_image).placeholder(R.drawable.ic_user).b(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.second_user_img_comm))
                }
                if (data[2].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.third_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[2].profile_image).placeholder(R.drawable.ic_user).b(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.third_user_img_comm))
                }
                if (data[3].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.forth_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[3].profile_image).placeholder(R.drawable.ic_user).b(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.forth_user_img_comm))
                }
                if (data[4].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.fifth_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[4].profile_image).placeholder(R.drawable.ic_user).b(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.fifth_user_img_comm))
                }
            }
        }

        //Set click listeners to views
        val arr = HashMap<Any, Any>()
        // Each listener receives the whole list rather than one entry, so which user it opens
        // depends on its own indexing. That indexing has to match the slot order above: the first
        // slot is data[1] and the second slot is data[0].
        updateCompanyNameDialog.findViewById<LinearLayout>(R.id.first_user_profile_comm).setOnClickListener(ProfileViewClickListener(arr, this,
                data))
        updateCompanyNameDialog.findViewById<LinearLayout>(R.id.second_user_profile_comm).setOnClickListener(CompanyProfileClickListener3(arr, this,
                data))
        updateCompanyNameDialog.findViewById<LinearLayout>(R.id.third_user_profile_comm).setOnClickListener(CompanyProfileClickListener2(arr, this,
                data))
        updateCompanyNameDialog.findViewById<LinearLayout>(R.id.forth_user_profile_comm).setOnClickListener(ProfileViewClickListener2(arr, this,
                data))
        updateCompanyNameDialog.findViewById<LinearLayout>(R.id.fifth_user_profile_comm).setOnClickListener(CompanyProfileClickListener(arr, this,
                data))
        updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_name_popup_complete_btn_layout).setOnClickListener(CompanyPopupContinueListener(this))
        // Receives the progress dialog created at the start, still unshown.
        updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.company_name_popup_wp_layout).setOnClickListener(InviteWhatsappClickListener(progressDialog, this))
    }

}
