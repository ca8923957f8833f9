package com.belmetor.beltalix.community

import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.feature.analytics.AnalyticsLogger
import app.analytics.BottomNavController
import app.analytics.HomeHeaderController
import app.community.presenter.CollegeRankingContinueListener
import app.community.presenter.CollegeSuggestionClickListener
import app.community.presenter.DesignationClickListener
import app.community.presenter.DesignationDialogDismissListener
import app.community.presenter.DesignationOptionClickListener
import app.community.presenter.DesignationSubmitClickListener
import app.community.presenter.NameCompleteClickListener
import app.community.presenter.PostNameUpdateClickListener
import app.community.presenter.UpdateNameDismissListener
import app.community.poll.adapter.CommentAdapter
import app.community.poll.adapter.PostAdapter
import app.community.view.CommunityFeedView
import com.belmetor.beltalix.R
import de.hdodenhof.circleimageview.CircleImageView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import kotlin.jvm.internal.Ref

/**
 * Screen that hosts the community feed and receives callbacks from both the post list adapter and
 * the comment adapter.
 */
class CommunityPostActivity : AppCompatActivity(), CommunityFeedView, PostAdapter.AdapterCallback,
    CommentAdapter.AdapterCallback {

    /**
     * These dialogs are assigned only inside the matching popup branch of onHiFiveResult, so
     * reading one before its popup has been shown throws UninitializedPropertyAccessException.
     */
    lateinit var uploaDesignationDialog: Dialog
    lateinit var updateNameDialog: Dialog
    lateinit var shareDialog: Dialog
    lateinit var confirmDialog: Dialog
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var collegeRankingDialog: Dialog
    lateinit var commentAdapter: CommentAdapter
    lateinit var communityRepository: HomeHeaderController
    lateinit var analyticsTracker: BottomNavController
    /**
     * Built on first access and held by this activity instance, so a recreated activity starts
     * with a fresh one.
     */
    private val viewModel: CommunityPostViewModel by lazy { CommunityPostViewModel() }
    lateinit var commentEditText: EditText
    val currentPostId = ""


    // Shows the popup that asks the user to fill in the profile detail named by [popup].
    override fun onHiFiveResult(requestId: Int, difficulty: String, popup: String, allowSkip: Boolean) {
        // When the popup is "profile_img" but an image is already uploaded, no branch below
        // matches and nothing is shown. Any unrecognised popup value is likewise ignored.
        if(!prefsUtil.isProfileImageUploaded() && popup == "profile_img"){
            showUploadProfilePopup(allowSkip, false)
        }
        else if(popup == "designation"){
            // A new dialog is built on every call and replaces whatever the field held before.
            uploaDesignationDialog = Dialog(this, R.style.MaterialDialogPopup)
            // Dialog.window is nullable, hence the safe calls. Width fills the screen and height
            // wraps the content, so the sheet sits at the bottom.
            with(uploaDesignationDialog.window) { this?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
            with(uploaDesignationDialog.window) { this?.setBackgroundDrawableResource(R.color.transparent) }
            uploaDesignationDialog.setContentView(R.layout.upload_designation_popup)
            with(uploaDesignationDialog.window) { this?.setGravity(Gravity.BOTTOM) }
            val designationText = uploaDesignationDialog.findViewById<TextView>(R.id.desig_txtPost)
            val option1 = uploaDesignationDialog.findViewById<RelativeLayout>(R.id.desig_option_layout1)
            val option2 = uploaDesignationDialog.findViewById<RelativeLayout>(R.id.desig_option_layout2)
            val explanationLayout= uploaDesignationDialog.findViewById<RelativeLayout>(R.id.desig_explanation_layout)
            val explanationText= uploaDesignationDialog.findViewById<TextView>(R.id.desig_explanation_text)
            val profileImg =uploaDesignationDialog.findViewById<CircleImageView>(R.id.desig_profile_image)
            val desigInfoLayout = uploaDesignationDialog.findViewById<ConstraintLayout>(R.id.designation_layout)
            val desigInputLayout = uploaDesignationDialog.findViewById<ConstraintLayout>(R.id.desig_input_layout)
            val desigInputButton = uploaDesignationDialog.findViewById<LinearLayout>(R.id.desig_input_layout_btn)
            val desigInputText = uploaDesignationDialog.findViewById<EditText>(R.id.desig_input_edit)
            val explanationLayout2 = uploaDesignationDialog.findViewById<RelativeLayout>(R.id.desig_explanation_layout2)
            val explanationText2 = uploaDesignationDialog.findViewById<TextView>(R.id.desig_explanation_text2)
            val api = Picasso.get()
            val request: RequestCreator = api.f("https://media.example/public/profile_image/sample_profile.jpg")
            // The placeholder drawable is shown for the profile image while the remote one loads.
            request.placeholder(R.drawable.ic_user)
            request.into(profileImg, null)
            uploaDesignationDialog.setOnDismissListener (DesignationDialogDismissListener(this))
            // One mutable step counter, starting at 1, is handed to both option listeners so that
            // a change made by one is seen by the other.
            var currentStep = Ref.IntRef()
            currentStep.element = 1
            // Safe calls mean an option view missing from the layout simply gets no listener
            // instead of crashing.
            option1?.setOnClickListener(DesignationClickListener(this,currentStep,explanationText,explanationLayout))
            option2?.setOnClickListener(DesignationOptionClickListener(this,currentStep,desigInfoLayout,desigInputLayout,designationText))
            desigInputButton?.setOnClickListener(DesignationSubmitClickListener(desigInputText,this,explanationText2,explanationLayout2))

            // Event payload records which screen opened the popup. It is logged before show(), so
            // it fires even if the dialog fails to display.
            val analyticsDataMap : HashMap<String,Any?> = HashMap()
            analyticsDataMap["ACTIVITY"] = CommunityPostActivity::class.simpleName
            AnalyticsLogger.trackEvent(this, "DESIGNATION_POPUP_OPEN",analyticsDataMap)
            uploaDesignationDialog.show()
        }
        else if(popup == "name"){

            val designationFormSourceLocation = HashMap<String, Any?>()
            designationFormSourceLocation["ACTIVITY"] = CommunityPostActivity::class.simpleName

            updateNameDialog=Dialog(this, R.style.MaterialDialogPopup)
            // Unlike the designation and college popups, this one is MATCH_PARENT in height as
            // well.
            with(updateNameDialog.window) { this?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
            with(updateNameDialog.window) { this?.setBackgroundDrawableResource(R.color.transparent) }
            updateNameDialog.setContentView(R.layout.update_name_popup)
            with(updateNameDialog.window) { this?.setGravity(Gravity.BOTTOM) }
            val analyticsSend = updateNameDialog.findViewById<LinearLayout>(R.id.name_popup_btn_layout)
            val analyticsSendTxt = updateNameDialog.findViewById<TextView>(R.id.name_popup_btn_txt)
            val analyticsUserName = updateNameDialog.findViewById<TextView>(R.id.name_popup_txt_header)
            val analyticsTxt = updateNameDialog.findViewById<TextView>(R.id.name_popup_txt)
            val analyticsText = updateNameDialog.findViewById<EditText>(R.id.user_name)
            val desigInputLayout = updateNameDialog.findViewById<ConstraintLayout>(R.id.name_layout_popup)
            val submitButton = updateNameDialog.findViewById<LinearLayout>(R.id.name_popup_complete_btn_layout)
            // A single listener receives every view it toggles, because the popup's state changes
            // are driven from there rather than here.
            analyticsSend?.setOnClickListener(PostNameUpdateClickListener(analyticsText,this,desigInputLayout,analyticsUserName,analyticsTxt,analyticsSendTxt,analyticsSend,submitButton))
            submitButton?.setOnClickListener(NameCompleteClickListener(this))
            updateNameDialog.setOnDismissListener (UpdateNameDismissListener(this))
            AnalyticsLogger.trackEvent(this, "FEED_FILL_NAME_POPUP_SHOW",designationFormSourceLocation)
            (updateNameDialog).show()

        }
        else if(popup=="company"){
            // The company popup is built elsewhere. No event is logged from this branch.
            showCompanyNamePopup()
        }
        else if(popup == "college"){

            collegeRankingDialog = Dialog(this, R.style.MaterialDialogPopup)
            with(collegeRankingDialog.window) { this?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
            // Shared between the suggestion listener, which sets it, and the continue listener,
            // which reads it. Its element stays null until a suggestion is picked.
            val selectedCollegeName = Ref.ObjectRef<String>()
            val collegeName : AutoCompleteTextView
            var popUpLayout : ConstraintLayout?
            var popUpUnsuccessfulHeader: TextView
            var popUpInitialMessage : TextView
            var popUpButtonText: TextView
            var bannerForCollegeFind : LinearLayout
            var bannerForCollegeListing : LinearLayout
            var collegeNameLayout : RelativeLayout
            var miniTextForPopUp : TextView
            var collegeList : HashMap<String,Int>
            with(collegeRankingDialog.window) { this?.setBackgroundDrawableResource(R.color.transparent) }
            collegeRankingDialog.setContentView(R.layout.popup_college_name)
            with(collegeRankingDialog.window) { this?.setGravity(Gravity.BOTTOM) }
            // Shared flag that starts true and is passed only to the continue listener, which can
            // flip it between taps.
            val continueTextPopup = Ref.BooleanRef()
            continueTextPopup.element = true


            // The result is assigned to non-null types, so a view id missing from
            // popup_college_name throws here. Only popUpLayout is declared nullable.
            collegeName = collegeRankingDialog.findViewById(R.id.college_name)
            popUpLayout = collegeRankingDialog.findViewById(R.id.college_layout_popup)
            popUpUnsuccessfulHeader= collegeRankingDialog.findViewById(R.id.college_popup_txt_header_unsuccessful)
            popUpInitialMessage = collegeRankingDialog.findViewById(R.id.college_popup_header_initital)
            popUpButtonText = collegeRankingDialog.findViewById(R.id.college_popup_btn_txt)
            bannerForCollegeFind = collegeRankingDialog.findViewById(R.id.banner_college_found)
            bannerForCollegeListing = collegeRankingDialog.findViewById(R.id.college_popup_btn_layout)
            collegeNameLayout = collegeRankingDialog.findViewById(R.id.college_name_layout)
            miniTextForPopUp = collegeRankingDialog.findViewById(R.id.college_popup_minitext)
            // Starts false (the BooleanRef default) and is shared with the continue listener.
            var collegeNames = Ref.BooleanRef()
            // Maps each college name to its rank, 1 to 100. The names must match the dropdown text
            // exactly, because the continue listener receives the map together with the chosen
            // name.
            collegeList = hashMapOf(
                "Indian Institute of Technology Madras" to 1,"Indian Institute of Science" to 2,"Indian Institute of Technology Bombay" to 3,"Indian Institute of Technology Delhi" to 4,
                "Indian Institute of Technology Kanpur" to 5,"Indian Institute of Technology Kharagpur" to 6,"Indian Institute of Technology Roorkee" to 7,"Indian Institute of Technology Guwahati" to 8,
                "All India Institute of Medical Sciences, Delhi" to 9,"Jawaharlal Nehru University" to 10,"Banaras Hindu University" to 11,"Jadavpur University" to 12,
                "Jamia Millia Islamia-New Delhi" to 13, "Indian Institute of Technology Hyderabad" to 14,"Calcutta University" to 15,"Amrita Vishwa Vidyapeetham" to 16,
                "Manipal Academy of Higher Education, Manipal" to 17,"Vellore Institute of Technology" to 18,"Aligarh Muslim University" to 19,"University of Hyderabad" to 20,
                "National Institute of Technology Tiruchirappalli" to 21,"Anna University" to 22,"University of Delhi" to 23,"Bharathiar University" to 24,
                "Savitribai Phule Pune University" to 25,"Indian Institute of Science Education & Research Pune" to 26,"National Institute of Technology Karnataka, Surathkal" to 27,"Institute of Chemical Technology" to 28,
                "Indian Institute of Technology (Banaras Hindu University) Varanasi" to 29,"Siksha `O` Anusandhan" to 30,"Indian Institute of Technology Indore" to 31,"Birla Institute of Technology & Science, Pilani" to 32,
                "Homi Bhabha National Institute" to 33,"Kalinga Institute of Industrial Technology" to 34,"Indian Institute of Technology Ropar" to 35,"S.R.M. Institute of Science and Technology" to 36,
                "Indian Institute of Technology Gandhinagar" to 37,"Indian Institute of Technology (Indian School of Mines)" to 38,"National Institute of Technology Rourkela" to 39,"Indian Institute of Science Education & Research Kolkata" to 40,
                "Panjab University" to 41,"Amity University" to 42,"Indian Institute of Technology (ISM) Mandi" to 43,"Saveetha Institute of Medical and Technical Sciences" to 44,
                "National Institute of Technology Warangal" to 45,"Osmania University" to 46,"Indian Institute of Science Education & Research, Mohali" to 47,"Chandigarh University" to 48,
                "Shanmugha Arts Science Technology & Research Academy" to 49,"Kalasalingam Academy of Research and Education" to 50,"Mahatma Gandhi University, Kottayam" to 51,"Kerala University" to 52,
                "Alagappa University" to 53,"Koneru Lakshmaiah Education Foundation University (K L College of Engineering)" to 54,"Mysore University" to 55,"Jawaharlal Institute of Post Graduate Medical Education & Research" to 56,
                "Thapar Institute of Engineering and Technology (Deemed-to-be-university)" to 57,"Lovely Professional University" to 58,"Indian Institute of Technology Patna" to 59,"JSS Academy of Higher Education and Research" to 60,
                "Indian Institute of Science Education & Research Bhopal" to 61,"Symbiosis International" to 62,"Delhi Technological University" to 63,"Gauhati University" to 64,
                "Indian Institute of Technology Bhubaneswar" to 65,"Indian Institute of Engineering Science and Technology, Shibpur" to 66,"Sathyabama Institute of Science and Technology" to 67,"Visvesvaraya National Institute of Technology, Nagpur" to 68,
                "Cochin University of Science and Technology" to 69,"University of Madras" to 70,"Andhra University, Visakhapatnam" to 71,"National Institute of Technology Durgapur" to 72,
                "Gujarat University" to 73,"Jamia Hamdard" to 74,"King George`s Medical University" to 75,"Dr. D. Y. Patil Vidyapeeth" to 76,
                "National Institute of Technology Silchar" to 77,"Babasheb Bhimrao Ambedkar University" to 78,"Indian Institute of Management Kozhikode" to 79,"Guru Nanak Dev University" to 80,
                "Mumbai University" to 81, "Bharathidasan University" to 82,"Sri Ramachandra Institute of Higher Education and Research" to 83,"University of Kashmir" to 84,
                "Dr. B R Ambedkar National Institute of Technology, Jalandhar" to 85,"All India Institute of Medical Sciences Jodhpur" to 86,"Banasthali Vidyapith" to 87,"Madurai Kamaraj University" to 88,
                "SVKM`s Narsee Monjee Institute of Management Studies" to 89,"Tezpur University" to 90,"Malaviya National Institute of Technology" to 91,"Datta Meghe Institute of Medical Sciences" to 92,
                "University of Jammu" to 93,"Shiv Nadar University" to 94,"Bharath Institute of Higher Education & Research" to 95,"Sri Sivasubramaniya Nadar College of Engineering" to 96,
                "University of Petroleum and Energy Studies" to 97,"Bangalore University" to 98,"Tata Institute of Social Sciences" to 99,"Visvesvaraya Technological University" to 100
            )
            // HashMap key order is not the rank order, so the dropdown lists names in hash
            // iteration order. For example, rank 1 need not appear first.
            val list = collegeList.keys.toTypedArray()
            val adapter = ArrayAdapter(this, R.layout.auto_fill_drop_down_layout,list)
            collegeName.setAdapter(adapter)
            // Suggestions appear once a single character has been typed.
            collegeName.threshold =1
            collegeName.setOnItemClickListener(CollegeSuggestionClickListener(selectedCollegeName,this,collegeName))
            // The continue listener receives every view and shared Ref it needs, so the found and
            // not-found states are switched there.
            bannerForCollegeListing.setOnClickListener(CollegeRankingContinueListener(continueTextPopup,this,collegeName,selectedCollegeName,collegeList,popUpLayout,collegeNames,popUpInitialMessage,miniTextForPopUp,popUpUnsuccessfulHeader,popUpButtonText,collegeNameLayout,bannerForCollegeFind))
            // Here the event is logged after show(), which is the reverse of the designation and
            // name branches.
            collegeRankingDialog.show()
            val designationFormSourceLocation = HashMap<String, Any?>()
            designationFormSourceLocation["ACTIVITY"] = CommunityPostActivity::class.simpleName
            AnalyticsLogger.trackEvent(this, "FEED_FILL_COLLEGE_DIALOG_OPEN",designationFormSourceLocation)
        }
    }
}
