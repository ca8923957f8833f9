package com.belmetor.beltalix.community

import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.analytics.EventLogger
import app.community.presenter.CommunityPostCancelListener
import app.community.presenter.DomainRadioListener
import app.community.presenter.EmploymentStatusChangeListener
import app.community.presenter.LanguageRadioListener
import app.community.presenter.LayoutSwapClickListener
import app.community.presenter.LeadFormClickListener
import app.community.presenter.PayTypeCheckedListener
import app.community.presenter.PaymentGatewayChangeListener
import app.community.presenter.SocialRadioListener
import app.community.poll.adapter.CommentAdapter
import app.community.poll.adapter.PostAdapter
import app.community.view.CommunityFeedView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.InterviewClaimLinksData
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlin.jvm.internal.Ref

class CommunityPostActivity : AppCompatActivity(), CommunityFeedView, PostAdapter.AdapterCallback,
    CommentAdapter.AdapterCallback {

    private var successDialog: Dialog? = null
    private var confirmDialog: Dialog? = null
    lateinit var TrackLeadDialog: Dialog
    lateinit var inputEditText: EditText
    lateinit var interviewClaimLinksData: InterviewClaimLinksData
    lateinit var appUpdateManager: AppUpdateManager
    var isActive: Boolean = false


    // Builds the track-lead popup, binds its views and wires their listeners, then shows it.
    fun showTrackLeadDialog() {
        // A new Dialog is built and assigned on every call, so TrackLeadDialog always refers to
        // the most recently shown popup.
        TrackLeadDialog = Dialog(this, R.style.MaterialDialogPopup)
        // Full width and content height, together with bottom gravity, pin the popup to the bottom
        // edge across the whole screen.
        TrackLeadDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background leaves only the layout's own drawing visible instead of
        // the default dialog frame.
        TrackLeadDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        // The content view must be set before the findViewById calls below; Dialog.findViewById
        // searches only the content view and returns null before it is set.
        TrackLeadDialog.setContentView(R.layout.track_lead_popup)
        TrackLeadDialog.window?.setGravity(Gravity.BOTTOM)
        // findViewById returns null when an id is absent from track_lead_popup, which is why every
        // use of these views below goes through a safe call.
        val imgLogAndTextLayout = TrackLeadDialog.findViewById<LinearLayout>(R.id.img_log_and_text)
        val logoHeaderImage= TrackLeadDialog.findViewById<ImageView>(R.id.able_logo_header_popup)
        val trackMainLayout= TrackLeadDialog.findViewById<LinearLayout>(R.id.track_main_layout)
        val simpleText= TrackLeadDialog.findViewById<LinearLayout>(R.id.simple_txt_layout)
        val name= TrackLeadDialog.findViewById<TextView>(R.id.track_ld_question)
        val editTextName= TrackLeadDialog.findViewById<EditText>(R.id.track_ld_edit_txt_name)
        val editTextPhoneNo= TrackLeadDialog.findViewById<EditText>(R.id.track_ld_edit_txt_mobile)
        val domainLayout= TrackLeadDialog.findViewById<LinearLayout>(R.id.radio_layout_domain)
        val domainGroup= TrackLeadDialog.findViewById<RadioGroup>(R.id.domain_radio_group)
        val domain1= TrackLeadDialog.findViewById<RadioButton>(R.id.domain_radio_btn1)
        val domain2= TrackLeadDialog.findViewById<RadioButton>(R.id.domain_radio_btn2)
        val empStatusLayout= TrackLeadDialog.findViewById<LinearLayout>(R.id.radio_layout_emp_status)
        val emp_status_radio_group= TrackLeadDialog.findViewById<RadioGroup>(R.id.emp_status_radio_group)
        val emp_status_radio_btn1= TrackLeadDialog.findViewById<RadioButton>(R.id.emp_status_radio_btn1)
        val emp_status_radio_btn2= TrackLeadDialog.findViewById<RadioButton>(R.id.emp_status_radio_btn2)
        val emp_status_radio_btn3= TrackLeadDialog.findViewById<RadioButton>(R.id.emp_status_radio_btn3)
        val emp_status_radio_btn4= TrackLeadDialog.findViewById<RadioButton>(R.id.emp_status_radio_btn4)
        val pgatewayLayout= TrackLeadDialog.findViewById<LinearLayout>(R.id.radio_layout_payment_gateway)
        val pGatewayGroup= TrackLeadDialog.findViewById<RadioGroup>(R.id.p_gateway_radio_group)
        val pGatewayRB1= TrackLeadDialog.findViewById<RadioButton>(R.id.p_gateway_radio_btn1)
        val pGatewayRB2= TrackLeadDialog.findViewById<RadioButton>(R.id.p_gateway_radio_btn2)
        val pGatewayRB3= TrackLeadDialog.findViewById<RadioButton>(R.id.p_gateway_radio_btn3)
        val pGatewayRB4= TrackLeadDialog.findViewById<RadioButton>(R.id.p_gateway_radio_btn4)
        val socialMediaLayout= TrackLeadDialog.findViewById<LinearLayout>(R.id.radio_layout_social_media)
        val socialMediaGroup= TrackLeadDialog.findViewById<RadioGroup>(R.id.social_media_radio_group)
        val socialMediaGroupRB1= TrackLeadDialog.findViewById<RadioButton>(R.id.social_media_radio_btn1)
        val socialMediaGroupRB2= TrackLeadDialog.findViewById<RadioButton>(R.id.social_media_radio_btn2)
        val socialMediaGroupRB3= TrackLeadDialog.findViewById<RadioButton>(R.id.social_media_radio_btn3)
        val socialMediaGroupRB4= TrackLeadDialog.findViewById<RadioButton>(R.id.social_media_radio_btn4)
        val languageLayout= TrackLeadDialog.findViewById<LinearLayout>(R.id.radio_layout_language)
        val languageGroup= TrackLeadDialog.findViewById<RadioGroup>(R.id.language_radio_group)
        val languageRB1= TrackLeadDialog.findViewById<RadioButton>(R.id.language_radio_btn1)
        val languageRB2= TrackLeadDialog.findViewById<RadioButton>(R.id.language_radio_btn2)
        val languageRB3= TrackLeadDialog.findViewById<RadioButton>(R.id.language_radio_btn3)
        val trainingPayLayout= TrackLeadDialog.findViewById<LinearLayout>(R.id.training_pay_layout_domain)
        val trainingPayGroup= TrackLeadDialog.findViewById<RadioGroup>(R.id.training_pay_radio_group)
        val trainingPayRB1= TrackLeadDialog.findViewById<RadioButton>(R.id.training_pay_radio_btn1)
        val trainingPayRB2= TrackLeadDialog.findViewById<RadioButton>(R.id.training_pay_radio_btn2)
        val deactiveBtn= TrackLeadDialog.findViewById<LinearLayout>(R.id.track_ld_deactive_btn)
        val activeButton= TrackLeadDialog.findViewById<LinearLayout>(R.id.track_ld_active_btn)
        val progressBar= TrackLeadDialog.findViewById<ProgressBar>(R.id.track_ld_progress)
        val lastLayout= TrackLeadDialog.findViewById<LinearLayout>(R.id.last_layout)
        val activeButtonText=TrackLeadDialog.findViewById<TextView>(R.id.txt_active_btn)
        val deactiveButtonText=TrackLeadDialog.findViewById<TextView>(R.id.txt_deactive_btn)

        // Mutable holders shared between the form listeners below
        val questionCount = Ref.IntRef()
        // questionCount starts at 1 and is handed only to LeadFormClickListener, which gets the
        // shared holder rather than a copy of the number.
        questionCount.element = 1
        val payTraining = Ref.ObjectRef<String>()
        // Each answer holder starts as an empty String rather than null, so listeners read a
        // non-null value even before any choice is made.
        payTraining.element = ""
        val selectedAge = Ref.ObjectRef<String>()
        selectedAge.element = ""
        val domain_name = Ref.ObjectRef<String>()
        domain_name.element = ""
        val employmentostatus_value = Ref.ObjectRef<String>()
        employmentostatus_value.element = ""
        val p_gateway_value = Ref.ObjectRef<String>()
        p_gateway_value.element = ""
        val social_media_value = Ref.ObjectRef<String>()
        social_media_value.element = ""
        val language_value = Ref.ObjectRef<String>()
        language_value.element = ""
        // The same Ref instances go to this click listener and to the text and radio listeners
        // below, so values written by one are read by the others when the button is clicked.
        activeButton?.setOnClickListener(
            LeadFormClickListener(
                this@CommunityPostActivity, questionCount,
                editTextName, payTraining, selectedAge, progressBar, trackMainLayout, imgLogAndTextLayout,
                lastLayout, deactiveBtn, activeButton, simpleText, name, editTextPhoneNo, domainLayout,
                empStatusLayout,domain_name,pgatewayLayout,employmentostatus_value,socialMediaLayout,p_gateway_value,
                languageLayout,social_media_value,trainingPayLayout,activeButtonText,deactiveButtonText,language_value
            )
        )

        editTextName?.setOnClickListener(LayoutSwapClickListener(deactiveBtn, activeButton))
        editTextName?.addTextChangedListener(
            CommunityPostInputWatcher(deactiveBtn, activeButton, editTextName, this@CommunityPostActivity)
        )

        editTextPhoneNo?.addTextChangedListener(
            CommunityPostMinLengthWatcher(editTextPhoneNo, deactiveBtn, activeButton, this@CommunityPostActivity)
        )

        domainGroup?.setOnCheckedChangeListener(
            DomainRadioListener( domain_name, domain1, deactiveBtn, activeButton, domain2 )
        )

        emp_status_radio_group?.setOnCheckedChangeListener(
            EmploymentStatusChangeListener(employmentostatus_value, emp_status_radio_btn1, deactiveBtn, activeButton, emp_status_radio_btn2, emp_status_radio_btn3, emp_status_radio_btn4)
        )

        pGatewayGroup?.setOnCheckedChangeListener(
            PaymentGatewayChangeListener(p_gateway_value,pGatewayRB1, deactiveBtn, activeButton, pGatewayRB2, pGatewayRB3, pGatewayRB4)
        )

        socialMediaGroup?.setOnCheckedChangeListener(
            SocialRadioListener(social_media_value,socialMediaGroupRB1, deactiveBtn, activeButton, socialMediaGroupRB2, socialMediaGroupRB3, socialMediaGroupRB4 )
        )

        languageGroup?.setOnCheckedChangeListener(
            LanguageRadioListener(language_value,languageRB1, deactiveBtn, activeButton, languageRB2, languageRB3)
        )

        trainingPayGroup?.setOnCheckedChangeListener(
            PayTypeCheckedListener( payTraining, trainingPayRB1, deactiveBtn, activeButton, trainingPayRB2)
        )

        // Back is consumed here, so it never reaches the dialog's default cancel handling and
        // never dismisses the popup or fires CommunityPostCancelListener.
        TrackLeadDialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {


                // onKey runs for both the press and the release of the back key, so one tap calls
                // this twice.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (isActive) {
                        showBackPressDialog()
                        // Clearing the flag right after showing keeps the second event of the same
                        // tap from opening the back-press dialog again; back does nothing more
                        // until isActive is set true again.
                        isActive = false
                    }
                    // True is returned whether or not isActive was set, so back never closes this
                    // popup by itself.
                    return true
                }
                return false

            }
        })
        // Cancel can still come from paths other than back, such as a touch outside if the dialog
        // allows it, and is handled here.
        TrackLeadDialog.setOnCancelListener(CommunityPostCancelListener(this))
        TrackLeadDialog.show()
        // The event is logged only after show(), so an open event is recorded once the popup has
        // actually been shown; ACTIVITY carries the simple name "CommunityPostActivity".
        val extra= HashMap<String,Any?>()
        extra["ACTIVITY"]=CommunityPostActivity::class.simpleName
        EventLogger.trackEvent(this@CommunityPostActivity,"TRACK_LEAD_POPUP_OPEN",extra)
    }

}
