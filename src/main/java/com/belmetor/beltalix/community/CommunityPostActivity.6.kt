package com.belmetor.beltalix.community

import android.app.Dialog
import android.media.AudioManager
import android.os.Vibrator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics2
import app.community.poll.adapter.CommentAdapter
import app.core.module.community.poll.adapter.CommunityFragment
import app.community.presenter.CompanyNameClickListener
import app.community.presenter.EmptyItemClickListener
import app.community.presenter.ProfilePicUploadClickListener
import app.community.presenter.ProfileUploadCompleteClickListener
import app.community.presenter.UploadProfileDismissListener
import app.community.presenter.UpdateCompanyNameDismissListener
import app.community.view.CommunityFeedView
import com.airbnb.lottie.LottieAnimationView
import com.belmetor.beltalix.R
import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * Activity that receives callbacks from the community feed, its fragment and the comment adapter.
 * It also builds the company-name and profile-picture bottom popups.
 */
class CommunityPostActivity : AppCompatActivity(), CommunityFeedView,
    CommunityFragment.CommunityCallback, CommentAdapter.AdapterCallback {

    /**
     * Assigned anew by each showUploadProfilePopup call, so it always refers to the most recently
     * built sheet.
     */
    lateinit var uploadProfileDialog: Dialog
    lateinit var updateCompanyNameDialog: Dialog
    var appUpdateManager: AppUpdateManager? = null

    /**
     * Stays null until assigned. While it is null, updateTimer has no effect.
     */
    var vibrator: Vibrator? = null


    /**
     * These are color resource ids, not color values. Resolve them with getColor before painting.
     * Valid indexes are 0 to 3.
     */
    val accentColorRes =
        arrayOf(
            R.color.accent_color,
            R.color.accent_color_2,
            R.color.accent_color_3,
            R.color.accent_color_4
        )

    /**
     * Reading any of these lateinit fields before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var popupDialog: Dialog
    lateinit var dialog: Dialog
    lateinit var editText: EditText
    lateinit var recyclerView: RecyclerView

    fun showCompanyNamePopup() {
        // The only property sent is the activity's simple class name, for example ACTIVITY =
        // "CommunityPostActivity".
        val eventProperties = HashMap<String, Any?>()
        eventProperties["ACTIVITY"] = CommunityPostActivity::class.simpleName

        // Each call builds a fresh dialog and replaces the field. Reading updateCompanyNameDialog
        // before the first call throws UninitializedPropertyAccessException.
        updateCompanyNameDialog = Dialog(this, R.style.MaterialDialogPopup)
        // MATCH_PARENT in both directions, together with bottom gravity and a transparent
        // background, makes the layout cover the whole screen.
        updateCompanyNameDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        updateCompanyNameDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        // Every findViewById below depends on this content view being set first. Otherwise they
        // return null.
        updateCompanyNameDialog.setContentView(R.layout.update_company_name_popup)
        updateCompanyNameDialog.window?.setGravity(Gravity.BOTTOM)

        val updateCompanyNameHeaderText =
            updateCompanyNameDialog.findViewById<TextView>(R.id.company_name_popup_txt_header)
        val updateCompanyNameHeaderText2 =
            updateCompanyNameDialog.findViewById<TextView>(R.id.company_name_popup_txt_header2)
        val updateCompanyNameTextMsg =
            updateCompanyNameDialog.findViewById<TextView>(R.id.company_name_popup_txt)
        val updateCompanyName =
            updateCompanyNameDialog.findViewById<AutoCompleteTextView>(R.id.company_name_edit)
        val companyNamePopUpBtnLayout =
            updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_name_popup_btn_layout)
        val companyProfileRightWrongLayout =
            updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.company_name_popup_wp_layout)
        val companyProfileCompleteLayout =
            updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_name_popup_complete_btn_layout)
        val companyNamePopUpFillCompanyNameLayout =
            updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.company_name_layout_popup)
        val companyNamePopUpImgUploadTxtLayout =
            updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_upload_txt_layout)
        val companyNamePopUpFillCompanyNameProgressBarLayout =
            updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.progressbar_company)
        val uploadProfileSubmitBtnLayout =
            updateCompanyNameDialog.findViewById<LinearLayout>(R.id.upload_popup_btn_layout)

        // These names are only suggestions. The field still accepts free text that is not in this
        // list.
        val list = arrayOf(
            "Aban Offshore",
            "ABG Shipyard",
            "ABP Group",
            "Able Jobs",
            "ACC Limited",
            "Action Group",
            "Adani Group",
            "Aditya Birla Group",
            "Ador Group",
            "Aftek",
            "Air Costa",
            "Air Odisha",
            "Air India",
            "Air India Express",
            "Allahabad Bank",
            "Amartex",
            "Amazon",
            "Ambuja Cements",
            "Amrutanjan Healthcare",
            "Amul",
            "Andhra Bank",
            "Apollo Hospitals",
            "Apollo Tyres",
            "Aptech",
            "Archies",
            "Arise India",
            "Arvind",
            "Ashok Leyland",
            "Asia MotorWorks",
            "Asian Paints Ltd",
            "Avantha Group",
            "Axis Bank",
            "Bajaj Auto",
            "Bajaj Group",
            "Balaji Group",
            "Balaji Telefilms",
            "Ballarpur Industries Limited",
            "Bank of Baroda",
            "Bank of India",
            "Bank of Maharashtra",
            "Bharat Aluminium Company",
            "Bharat Earth Movers",
            "Bharat Electronics Limited",
            "Bharat Forge",
            "Bharat Heavy Electricals",
            "Bharat Petroleum",
            "Bharat Sanchar Nigam Limited",
            "Bharati Shipyard",
            "Bharti Airtel",
            "Bhushan Steel",
            "BigBasket",
            "Biocon",
            "Boltt",
            "Bombay Dyeing",
            "Bonn Group of Industries",
            "Bounce",
            "BPL Group",
            "Britannia Industries",
            "BYJUs",
            "Cadila Healthcare",
            "Café Coffee Day",
            "Calcutta Tramways Company",
            "Canara Bank",
            "Catholic Syrian Bank",
            "CEAT",
            "Celkon",
            "Spice Digital",
            "Central Bank of India",
            "CESC Limited",
            "Chennai Petroleum Corporation",
            "Cipla",
            "City Union Bank",
            "CMC",
            "Coal India Limited",
            "Cochin Shipyard Limited",
            "Container Corporation of India",
            "Coromandel International",
            "Corporation Bank",
            "Cosmic Circuits",
            "Crompton Greaves",
            "Cyient",
            "Dabur",
            "Damodar Valley Corporation",
            "Datamatics",
            "Deccan Charters",
            "Delhi Metro",
            "Dempo",
            "Dena Bank",
            "Dish TV",
            "DLF",
            "Dr. Reddy's Laboratories",
            "Eicher Motors",
            "EID Parry",
            "Elico",
            "Emami",
            "Emcure Pharmaceuticals",
            "Engineers India",
            "English Indian Clays",
            "Escorts Group",
            "Essar Group",
            "Essel Group",
            "Eureka Forbes",
            "Eveready Industries India",
            "Exide Industries",
            "Exide Life Insurance",
            "Federal Bank",
            "Fertilisers and Chemicals Travancore Limited\u00a0(FACT)",
            "Financial Technologies Group",
            "Firstsource",
            "Flipkart",
            "Force Motors",
            "Fortis Healthcare",
            "Future Group",
            "GAIL",
            "Geojit Financial Services",
            "Getmyuni",
            "Glenmark Pharmaceuticals",
            "GMR Group",
            "GoAir Airlines",
            "Godrej Group",
            "Great Eastern Shipping",
            "Gujarat Mineral Development Corporation",
            "GSPC",
            "GVK",
            "Haldiram's",
            "Havells",
            "Hawkins Cookers",
            "HCL Technologies",
            "HDFC Bank",
            "HDIL",
            "Hero Cycles",
            "Hero FinCorp",
            "Hero MotoCorp",
            "Hindalco Industries",
            "Hinduja Global Solutions - HGS",
            "Hindustan Aeronautics Limited",
            "Hindustan Construction Company",
            "Hindustan Copper",
            "Hindustan Motors",
            "Hindustan Petroleum",
            "Hindustan Times",
            "Hindustan Zinc",
            "HMT",
            "Housing Development Finance Corporation\u00a0(HDFC)",
            "iball",
            "ICICI Bank",
            "IDBI Bank",
            "Idea Cellular",
            "Ideal Jawa",
            "Infrastructure Development Finance Company\u00a0(IDFC)",
            "Infrastructure Leasing & Financial Services\u00a0(IL&FS)",
            "India Cements",
            "Indiabulls",
            "Indian Bank",
            "Indian Express Limited",
            "Indian Oil Corporation",
            "Indian Overseas Bank",
            "Indian Railways",
            "Indian Register of Shipping",
            "Indian Telephone Industries Limited",
            "IndiGo",
            "Indo Gulf Fertilisers",
            "IndusInd Bank",
            "Infibeam",
            "Infosys",
            "Infosys BPO",
            "Inkfruit",
            "InMobi",
            "Intelenet Global Services",
            "Intex Technologies",
            "ITC",
            "Ittiam Systems",
            "Jabong.com",
            "Jain Irrigation Systems",
            "Jaypee Group",
            "Jet Airways",
            "JetLite",
            "Jindal Steel and Power",
            "JK Tyre",
            "JSW Ispat Steel",
            "JSW Steel Ltd",
            "Kerala Electrical and Allied Engineering Company\u00a0(KEL)",
            "Jubilant FoodWorks",
            "Karbonn Mobiles",
            "Karnataka Bank",
            "Karur Vysya Bank",
            "Kirloskar Group",
            "Kochi Refinery",
            "Knowlarity",
            "Kokuyo Camlin",
            "Konkan Railway Corporation",
            "Kotak Mahindra Bank",
            "KSK Energy Ventures",
            "Kudremukh Iron Ore Company",
            "Lakshmi Machine Works",
            "Lakshmi Vilas Bank",
            "Lanco Infratech",
            "Larsen & Toubro",
            "Lava International",
            "Lets Transport",
            "Liberty Shoes",
            "Life Insurance Corporation",
            "Living Media",
            "Mahanagar Telephone Nigam",
            "Mahindra & Mahindra",
            "Mahindra Satyam",
            "MakeMyTrip",
            "Mangalore Chemicals & Fertilizers",
            "Mangalore Refinery and Petrochemicals Limited",
            "Marico",
            "Maruti Suzuki",
            "Mastek",
            "MECON",
            "Media India Group",
            "Metro Shoes",
            "Microland",
            "Micromax Informatics",
            "Mindtree",
            "MMTC Ltd",
            "MobME",
            "Mistral Solutions",
            "MOIL",
            "Moser Baer",
            "Mphasis",
            "MRF",
            "MS Shoes",
            "Mukand",
            "Mundra Port",
            "Muthoot Finance",
            "The Muthoot Group",
            "Myntra",
            "National Aluminium Company",
            "NBCC",
            "National Fertilizers",
            "NHPC Limited",
            "National Mineral Development Corporation\u00a0(NMDC)",
            "NTPC Limited",
            "NBC Bearings",
            "NDTV",
            "Nectar Lifesciences",
            "Network 18",
            "NIIT",
            "Nilkamal Plastics",
            "Nirma",
            "NLC India Limited",
            "Nobroker",
            "Nuclear Power Corporation of India",
            "Oil and Natural Gas Corporation",
            "Oil India",
            "Onida Electronics",
            "OnMobile",
            "Ordnance Factories Board",
            "Organic India",
            "Oriental Bank of Commerce",
            "Oswald Labs",
            "Pantaloons Fashion & Retail",
            "Paramount Airways",
            "Parle Agro",
            "Parle Products",
            "Pawan Hans",
            "Paytm",
            "Pentamedia Graphics",
            "Perigreen",
            "Persistent Systems",
            "Petronet LNG",
            "Pidilite Industries",
            "Piramal Enterprises",
            "Pitstop",
            "POSCO India",
            "Power Finance Corporation",
            "Power Grid Corporation of India",
            "Praj",
            "Punj Lloyd",
            "Punjab & Sind Bank",
            "Punjab National Bank",
            "R K Global",
            "Rajesh Exports",
            "Ramco Systems",
            "Ranbaxy Laboratories",
            "Rapido",
            "Rashtriya Chemicals & Fertilizers",
            "Rashtriya Ispat Nigam",
            "Raymond Group",
            "Rediff.com",
            "RedBus",
            "Reliance Capital",
            "Reliance Communications",
            "Reliance Defence and Engineering",
            "Reliance Digital",
            "Reliance Entertainment",
            "Reliance Fresh",
            "Reliance Group",
            "Reliance Health",
            "Reliance Industries",
            "Reliance Infrastructure",
            "Reliance Life Insurance",
            "Reliance MediaWorks",
            "Reliance Petroleum",
            "Reliance Power",
            "Reliance Retail",
            "RITES",
            "RKSV",
            "RockCrete",
            "Royal Enfield",
            "RPG Group",
            "Rupani Footwear",
            "Rural Electrification Corporation",
            "Samsung",
            "Sahara India Pariwar",
            "SAS Motors",
            "Sasken Technologies",
            "Sea6 Energy",
            "Shapoorji Pallonji Group",
            "Sharechat",
            "Shipping Corporation of India",
            "Shoppers Stop",
            "Shree Cement",
            "Shree Ganesh Jewellery House",
            "Shree Renuka Sugars",
            "Shriram Group",
            "Singareni Collieries Company",
            "Skipper Limited",
            "Snapdeal",
            "Sobha Ltd.",
            "Sonata Software",
            "South Indian Bank",
            "South Malabar Gramin Bank",
            "Spice Telecom",
            "SpiceJet",
            "State Bank of India",
            "Steel Authority of India",
            "Sterlite Industries",
            "Sterlite Technologies",
            "Suminter India Organics",
            "Sun Group",
            "Sun Pharmaceutical",
            "Surya Roshni Limited",
            "Suzlon",
            "Swaraj Mazda",
            "Swiggy",
            "Synthite",
            "Tamil Nadu Newsprint and Papers Limited",
            "Tamilnad Mercantile Bank Limited",
            "Tata Business Support Services",
            "Tata Chemicals",
            "Tata Communications",
            "Tata Consultancy Services",
            "Tata Global Beverages",
            "Tata Group",
            "Tata Interactive Systems",
            "Tata Motors",
            "Tata Power",
            "Tata Sky",
            "Tata Steel",
            "Tata Technologies",
            "Tech Mahindra",
            "Tessolve",
            "The Himalaya Drug Company",
            "The Hindu",
            "The Times Group",
            "Thermax",
            "Thirdware",
            "Titan Company",
            "Torrent Group",
            "Toppr",
            "Tractors and Farm Equipment Limited",
            "TradeIndia",
            "Travancore Cochin Chemicals",
            "T-Series",
            "TVS Motor Company",
            "UCO Bank",
            "UltraTech Cement",
            "Union Bank of India",
            "Unitech Group",
            "United Bank of India",
            "United Breweries Group",
            "VA Tech Wabag",
            "Vadilal",
            "Vedanta Limited",
            "V-Guard Industries",
            "Vicco Group",
            "Videocon",
            "Vijaya Bank",
            "VIP Industries",
            "Visaka Industries",
            "Visakhapatnam Steel Plant",
            "Voltas",
            "Voonik",
            "VST Industries",
            "Wadia Group",
            "Walchandnagar Industries",
            "Welspun Corp",
            "Welspun Group",
            "Welspun India",
            "Welspun Syntex",
            "West Bengal Electronics Industry Development Corporation\u00a0(WEBEL)",
            "West Bengal Power Development Corporation",
            "West Bengal State Coop Bank",
            "West Bengal State Electricity Distribution Company",
            "West Bengal State Electricity Transmission Company",
            "Wipro",
            "XOLO",
            "Yatra",
            "Yebhi",
            "Yepme",
            "Yes Bank",
            "Zandu Realty",
            "Zee Entertainment Enterprises",
            "Zee News",
            "Zensar Technologies",
            "Zerodha",
            "Zoho Corporation",
            "Zomato"
        )
        // Each suggestion row is built from auto_fill_drop_down_layout. ArrayAdapter expects that
        // layout's root to be a TextView unless a field id is given.
        val adapter =
            ArrayAdapter(this, R.layout.auto_fill_drop_down_layout, list)
        // The !! throws NullPointerException if the layout has no company_name_edit view.
        // Everything after this line relies on that field.
        updateCompanyName!!.setAdapter(adapter)
        // With a threshold of 1, suggestions appear after the first typed character.
        // ArrayAdapter's default filter matches, case-insensitively, names starting with the typed
        // text or with a word after a space, so "ba" offers both "Bajaj Auto" and "Bank of India".
        updateCompanyName.threshold = 1
        // AutoCompleteTextView copies the chosen name into the field itself before this listener
        // runs.
        updateCompanyName.onItemClickListener = EmptyItemClickListener

        // The listener gets the input field and the layouts it switches between: the form, the
        // progress bar, the upload text and the upload button. If the button layout is missing, no
        // listener is attached and the form cannot be submitted.
        companyNamePopUpBtnLayout?.setOnClickListener(
            CompanyNameClickListener(
                updateCompanyName,
                this,
                companyNamePopUpFillCompanyNameLayout,
                companyNamePopUpFillCompanyNameProgressBarLayout,
                companyNamePopUpImgUploadTxtLayout,
                uploadProfileSubmitBtnLayout
            )
        )

        // Set before show() so that closing by back press or outside touch also reaches the
        // listener.
        updateCompanyNameDialog.setOnDismissListener(UpdateCompanyNameDismissListener(this))

        // The event is sent each time the popup is built, right before show().
        Analytics2.trackEvent(
            this,
            "FEED_FILL_COMPANY_NAME_POPUP_SHOW",
            eventProperties
        )
        updateCompanyNameDialog.show()
    }

    /**
     * isUploaded wins over isCorrect. (any, true) shows the "Great!" completion state. (true,
     * false) shows "Right Choice!" with the first animation. (false, false) shows "Wrong Choice!"
     * with the second. isCorrect is ignored once the upload is done.
     */
    fun showUploadProfilePopup(isCorrect: Boolean, isUploaded: Boolean) {
        val eventProperties = HashMap<String, Any?>()
        eventProperties["ACTIVITY"] = CommunityPostActivity::class.simpleName

        // A new Dialog is built on every call and overwrites the field. Reading
        // uploadProfileDialog before the first call throws UninitializedPropertyAccessException.
        uploadProfileDialog = Dialog(this, R.style.MaterialDialogSheet)
        // Full width but wrapped height, so this is a bottom sheet sized to its content. The
        // company popup below fills the whole screen instead.
        uploadProfileDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The transparent window background lets the layout's own background and shape show
        // through.
        uploadProfileDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        // findViewById on a Dialog only finds views after setContentView, so this must come before
        // the lookups below.
        uploadProfileDialog.setContentView(R.layout.upload_profile_picture_popup)
        uploadProfileDialog.window?.setGravity(Gravity.BOTTOM)

        val profilePopUpUploadImgBtnLayout =
            uploadProfileDialog?.findViewById<LinearLayout>(R.id.upload_profile_popup_btn)
        val profilePopUpProfileImgUploadCompleteBtnLayout =
            uploadProfileDialog?.findViewById<LinearLayout>(R.id.profile_img_upload_complete_popup_btn_layout)
        val profilePopUpProfileImgUploadCompleteBtnLayoutSpace =
            uploadProfileDialog?.findViewById<RelativeLayout>(R.id.complete_layout_for_space)

        val uploadProfilePopupAnimation1 =
            uploadProfileDialog?.findViewById<LottieAnimationView>(R.id.upload_profile_popup_animation1)
        val uploadProfilePopupAnimation2 =
            uploadProfileDialog?.findViewById<LottieAnimationView>(R.id.upload_profile_popup_animation2)

        val uploadProfilePopupHeaderTxt =
            uploadProfileDialog?.findViewById<TextView>(R.id.upload_profile_popup_txt_header)
        val uploadProfilePopupTxt =
            uploadProfileDialog?.findViewById<TextView>(R.id.upload_profile_popup_txt)

        // The upload button is hidden and the complete button plus its spacer are shown, so only
        // one action is offered. Text set here replaces whatever the layout defines.
        if (isUploaded) {
            uploadProfilePopupHeaderTxt?.text = "Great!"
            uploadProfilePopupTxt?.text = "Your profile picture has been uploaded"
            profilePopUpUploadImgBtnLayout?.visibility = View.GONE
            profilePopUpProfileImgUploadCompleteBtnLayout?.visibility = View.VISIBLE
            profilePopUpProfileImgUploadCompleteBtnLayoutSpace?.visibility = View.VISIBLE

        } else {
            // Only the header changes in this branch. The body text keeps its layout value. Each
            // animation view is made visible before its own start call, so only the chosen one
            // appears.
            if (isCorrect) {
                uploadProfilePopupAnimation1?.visibility = View.VISIBLE
                uploadProfilePopupHeaderTxt?.text = "Right Choice!"
                uploadProfilePopupAnimation1?.e()
            } else {
                uploadProfilePopupAnimation2?.visibility = View.VISIBLE
                uploadProfilePopupHeaderTxt?.text = "Wrong Choice!"
                uploadProfilePopupAnimation2?.e()
            }
        }

        // Both listeners are attached whatever the state. A GONE view takes no clicks, so only the
        // visible button can fire.
        profilePopUpUploadImgBtnLayout?.setOnClickListener(
            ProfilePicUploadClickListener(
                this
            )
        )

        profilePopUpProfileImgUploadCompleteBtnLayout?.setOnClickListener(
            ProfileUploadCompleteClickListener(
                this
            )
        )


        // The dismiss listener is set before show(), so every way of closing the sheet reaches it,
        // including back press and outside taps.
        uploadProfileDialog.setOnDismissListener(UploadProfileDismissListener(this))

        Analytics2.trackEvent(
            this,
            "FEED_FILL_PIC_POPUP_SHOW",
            eventProperties
        )
        uploadProfileDialog.show()
    }

    /**
     * The duration goes straight to Vibrator.vibrate, which reads it as milliseconds, so 500 gives
     * half a second.
     */
    override fun updateTimer(duration: Long) {
        val audioManager = this.getSystemService(AUDIO_SERVICE) as AudioManager
        // Ringer mode is checked first, so vibration is skipped only in silent mode. Normal and
        // vibrate modes both vibrate. If vibrator is still null, nothing happens.
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT) {
            vibrator?.vibrate(duration)
        }
    }
}
