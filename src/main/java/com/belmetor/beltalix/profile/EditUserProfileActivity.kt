/*
 * Loads a user's saved profile into a multi-section edit screen and wires the screen's controls to
 * listener objects that each receive this activity. onCreate inflates the layout, shows a progress
 * bar, attaches adapters to the city, college, skill and interest autocomplete fields and to the
 * degree, year and gender spinners, then calls presenter.onComplete() last. showForm maps each
 * non-empty ZalviNor field onto the matching view and also records several values in public fields
 * (selected languages, skills, interests, employment status, experience, work-from-office), and
 * hideForm removes the progress bar. The public @JvmField state is the shared working copy of the
 * form between this class and the listener classes constructed with it.
 */
package com.belmetor.beltalix.profile

import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.image.AppUtils
import app.analytics.AnalyticsHelpers
import app.prefs.AppPreferences
import app.profile.listeners.AboutNextQuestionListener
import app.profile.listeners.AboutQuestionFocusListener
import app.profile.listeners.AboutQuestionPrevClickListener
import app.profile.listeners.AboutTextWatcher
import app.profile.listeners.CityItemClickListener
import app.profile.listeners.EditDobDateSetListener
import app.profile.listeners.DegreeExpSetupClickListener
import app.profile.listeners.EducationSaveListener
import app.profile.listeners.EnglishLanguageClickListener
import app.profile.listeners.HindiLanguageClickListener
import app.profile.listeners.HintArrayAdapter
import app.profile.listeners.InterestTagRemoveListener
import app.profile.listeners.InterestsSelectedListener
import app.profile.listeners.InterestsTextWatcher
import app.profile.listeners.LanguageTagListener
import app.profile.listeners.LanguagesDropdownClickListener
import app.profile.listeners.ProfileInfoCloseListener
import app.profile.listeners.ProfileInfoSaveListener
import app.profile.listeners.ProfilePrevClickListener
import app.profile.listeners.ProfilePresenter
import app.profile.listeners.SkillTagRemoveListener
import app.profile.listeners.SkillsInterestsSaveListener
import app.profile.listeners.SkillsPrevClickListener
import app.profile.listeners.SkillsSelectedListener
import app.profile.listeners.SkillsTextWatcher
import app.profile.listeners.UserProfileSpinnerAdapter
import app.profile.listeners.UserProfileSpinnerAdapterAlt
import app.profile.listeners.WorkExperienceSaveListener
import app.friends.callbacks.ZalviNorView
import app.friends.callbacks.EditProfileCallback
import co.lujun.androidtagview.TagContainerLayout
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.CommunityProfileActivity
import com.belmetor.beltalix.data.model.ZalviNor
import java.util.Calendar
import java.util.Collections
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Screen for editing the user's profile, and the ZalviNorView for the injected presenters. onCreate
 * shows the progress bar, wires every field and then calls presenter.onComplete(). showForm fills
 * the fields from a ZalviNor, and hideForm hides the progress bar.
 */
class EditUserProfileActivity : AppCompatActivity(), ZalviNorView {
    /**
     * Selected spoken languages in the order showForm finds them: English first, then Hindi, then
     * every other entry of the saved comma list. showForm only appends and never clears this list.
     */
    @JvmField val languages = mutableListOf<String>()
    @JvmField val interests = mutableListOf<String>()
    @JvmField val skills = mutableListOf<String>()
    /**
     * Set to true by showForm only when the saved language list holds exactly "English" after
     * splitting on ","; for "Hindi, English" the second entry is " English" with a leading space,
     * so it does not match and becomes a tag instead. hindiSelected follows the same rule for
     * "Hindi".
     */
    @JvmField var englishSelected = false
    @JvmField var hindiSelected = false
    /**
     * Holds the raw date string from the form, still in the "yyyy-MM-dd'T'HH:mm:ss'Z'" shape, not
     * the reformatted text shown on screen.
     */
    @JvmField var dateOfBirth : String? = null
    /**
     * showForm never assigns a degree here; it only resets this to null when the saved degree text
     * is not one of AppUtils.getDegreeOptions(). gender and graduationYear follow the same pattern
     * with their own option lists.
     */
    @JvmField var degree : String? = null
    @JvmField var gender : String? = null
    @JvmField var graduationYear : String? = null
    /**
     * showForm declares a local val with the same name in its college branch, so that code writes
     * the text field and never this property.
     */
    @JvmField var collegeName : String? = null
    @JvmField var city : String = ""
    @JvmField var currentSkill : String = ""
    @JvmField var currentInterest : String = ""
    /**
     * Assigned in onCreate, so reading any of these three adapters before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userInterestsAdapter : ArrayAdapter<String>
    lateinit var userSkillsAdapter : ArrayAdapter<String>
    /**
     * Holds a HintArrayAdapter built over AppUtils.getGenderOptions(); showForm looks gender up in
     * that same option list, so both must keep the same order for the spinner position to match.
     */
    lateinit var userGenderAdapter : ArrayAdapter<String>
    /**
     * Fixed suggestion source for the interests autocomplete. With threshold 3 and ArrayAdapter's
     * default filter, typing "ana" lists "Business Analyst", because a suggestion matches when any
     * of its words starts with the typed text, ignoring case.
     */
    @JvmField val interestsList = listOf(
        "Business Development Executive",
        "Business Analyst",
        "Customer Support Voice",
        "Customer Support Non-Voice",
        "Operations",
        "Finance",
        "Content Writing",
        "Social Media Marketing",
        "Digital Marketing",
        "Vendor Management",
        "Community Management",
        "Customer Relationship Manager"
    )
    private var extraFlag : Boolean? = null
    /**
     * Fixed suggestion source for the skills autocomplete, attached in onCreate with a threshold
     * of 3. The saved skills showForm loads do not have to appear in this list; they are added as
     * tags verbatim.
     */
    @JvmField val skillsList = listOf(
        "Algebra",
        "Algorithms",
        "Calculus",
        "Linear algebra",
        "Probability",
        "Statistics",
        "alliances with media partners",
        "Ad Campaign Management",
        "Analytical Skills",
        "Assembly and product QA activities",
        "Ad Placement",
        "A/B Testing",
        "B2B Sales",
        "Business Mindset",
        "Business Plan",
        "Competitor research",
        "Computer Knowledge",
        "Consultative Sales",
        "Content Operations",
        "creative thinking",
        "Customer Relationship management",
        "Data Analysis",
        "Data Driven",
        "Data Visualization",
        "Demand Planning",
        "Direct Sales",
        "Familiar with Hubspot",
        "fleet management",
        "Google Analytics",
        "Growth Strategy",
        "Header Bidding",
        "High Budget Campaigns",
        "High ROI on campaigns",
        "Indentify growth potential",
        "Industry knowledge",
        "Institutional Sales",
        "Inventory Management",
        "ITIL",
        "Knowledge of Agile process and principles",
        "Knowledge of ticketing tools",
        "Lead Generation",
        "Lean manufacturing processes",
        "Logistics Management",
        "Manage platform operations",
        "Manage warehouse activities",
        "Managing and measuring work",
        "Managing Marketing Databases",
        "Marketing",
        "Marketing Automation",
        "Minimize Loss",
        "MS Excel",
        "MS Office",
        "New Product Launch",
        "object oriented design",
        "Partner Relationship management",
        "performance metrics",
        "Problem structuring",
        "Process automation",
        "Process Management",
        "process oriented",
        "Project Management",
        "Property sourcing",
        "qualitative & quantitative research",
        "Reporting/Forecasting",
        "Resource Planning",
        "Revenue Management",
        "SDLC",
        "Six Sigma Certification",
        "Social Media/ Web Services",
        "SOP creation and implementation",
        "Strategic Thinking",
        "Strategies",
        "Supply Chain",
        "Tableau",
        "Task prioritization",
        "Timely task completion",
        "Understanding of claims operations",
        "Updated with latest industry techniques",
        "Website optimization",
        "Zero to one problems",
        "BTL",
        "Brand Collaboration",
        "Campaign Management",
        "Collateral Branding",
        "Brand Management",
        "ATL",
        "Communication Strategy",
        "Community Development",
        "Consumer research",
        "Content Marketing",
        "Digital marketing",
        "Email Marketing",
        "Event collaboration",
        "Execute marketing campaigns",
        "Fan building",
        "Google Ad-word Campaign",
        "Increase Brand Awareness",
        "Influencer Marketing",
        "Loyalty program",
        "Market Research",
        "Marketing Mix",
        "Media Mix",
        "Promotional Budget planning",
        "Retention marketing",
        "PDM System",
        "customer focused",
        "PLM System",
        "PMP Certification",
        "Managing Product Backlogs",
        "Build MVP or POC",
        "PRD Development",
        "Product Metrics",
        "Product road-map",
        "product testing",
        "User Research",
        "Wire-frame",
        "mock up design",
        "Team building",
        "Collaboration with designers",
        "Team Work",
        "Understanding Stakeholders",
        "Collaboration with developer",
        "Collaboration with data scientists",
        "Team leader",
        "Career development of juniors",
        "People Management",
        "Action Oriented",
        "Articulation",
        "Balancing Short term and long term solutions",
        "Adhoc copy-writing",
        "Bias for action",
        "can-do attitude",
        "Client Management",
        "Coordination Skills",
        "copy-editing",
        "Critical Thinking",
        "Cross-functional",
        "Customer Focused",
        "Customer Training",
        "Dashboards",
        "Data Reporting",
        "Deal with ambiguity",
        "Detail-Oriented",
        "Documentation",
        "end to end ownership",
        "Entrepreneurial mind-set",
        "Entrepreneurship mentality",
        "Experience with Technology/Software",
        "Experienced with High Volume/Production Environment",
        "First principle thinking",
        "Flexible",
        "General_Awareness",
        "go-getter attitude",
        "Handling Large Amounts of Data",
        "Hands on work experience",
        "high tolerance to ambiguity",
        "Initiative",
        "Integrity and Trust",
        "Interpersonal Skills",
        "3rd party Ad serving platforms",
        "Communication",
        "Social Media Platforms",
        "Knowledge of Technology",
        "Knowledge of Web Applications",
        "Leadership",
        "Mentoring/Coaching skills",
        "Monitoring Skills",
        "Multi Tasking",
        "Negotiation Skills",
        "One extra international language apart from English",
        "Open Ended problem Solution",
        "Organized",
        "Organizational",
        "Organized/ Detail Oriented",
        "Ownership",
        "People focused",
        "People orientation",
        "Perseverance",
        "Presentation",
        "problem solver",
        "Problem Solving and Decision Making",
        "Process Orientation",
        "Product Ownership",
        "Quick/good Learner",
        "Result-oriented",
        "Should be able to work independently",
        "social media best practices",
        "Stakeholder Management",
        "Supervising Skills",
        "Task Oriented",
        "Team Management",
        "Time management skill",
        "user understanding",
        "Work under pressure in short timelines",
        "Writing Skills",
        "Computer Vision",
        "Chat-bots",
        "Crimson Hexagon",
        "Dash",
        "Clustering",
        "Bagging",
        "Data Modeling",
        "Deep Learning",
        "Demand Forecasting",
        "Django",
        "Ensemble Modeling",
        "Entity Recognition",
        "Flask",
        "Fraud Detection",
        "Gradient Boosting algorithm",
        "Gradient Descent",
        "Keras",
        "KNN",
        "matplotlib",
        "Model Evaluation and trade offs",
        "Naive Bayes",
        "Neural Networks",
        "NLP",
        "NLTK",
        "NLU",
        "OCR",
        "Open CV",
        "outlier detection",
        "Plotly",
        "Predictive modeling",
        "Price Modeling",
        "PySpark",
        "PyTorch",
        "Random Forest",
        "Recommender System",
        "Regression",
        "Sampling Techniques",
        "Speech Recognition",
        "Supervised Learning",
        "SVM",
        "TensorFlow",
        "Text Image processing",
        "Theano",
        "Time series analysis",
        "Unsupervised_Learning",
        "User Profiling",
        "XGBoost",
        "IOT",
        "FastAPI",
        "Data Analysis",
        "Adhoc Analysis",
        "Data Architecture",
        "Data Assets",
        "Business insights",
        "A/B testing",
        "Data Automation",
        "Data engineering",
        "Data mining",
        "Data Warehousing",
        "ETL",
        "Geospatial Data",
        "Hypothesis testing",
        "Image Analytics",
        "Optimization",
        "Prescriptive Analytics",
        "Quantitative Analytics",
        "Seaborn",
        "Semantic Analysis",
        "Social Network Analysis",
        "Structured data",
        "Text Mining",
        "Unstructured data",
        "Web Analytics",
        "Excel",
        "SQL",
        "MS Word",
        "PowerPoint",
        "Google Analytics",
        "Advanced Excel",
        "Balsamiq",
        "Adwords",
        "Clevertap",
        "Container technologies",
        "AWS",
        "D3.js",
        "Databases",
        "DigitalOcean",
        "Docker",
        "Facebook Insights",
        "Gurobi",
        "Hadoop",
        "HDFS",
        "Hive",
        "InVision",
        "Metabase",
        "MongoDB",
        "MxNet",
        "Node.js",
        "NoSQL",
        "PowerBI",
        "SaaS Product",
        "Site Catalyst",
        "Software development",
        "Spark",
        "Spotfire",
        "SPSS",
        "Sqoop",
        "Tableau",
        "Technical concept understanding",
        "Third Party Integration",
        "UI",
        "Understanding of Web 2.0",
        "UX",
        "VBA",
        "Web apps",
        "Web Product",
        "Weka",
        "Data Structures",
        "C++",
        "Haskell",
        "HTML",
        "CSS",
        "C",
        "Java",
        "Julia",
        "MATLAB",
        "Perl",
        "PHP",
        "PostGIS",
        "Python",
        "R",
        "Ruby",
        "Scala",
        "Codechef",
        "codeforces",
        "coding ninja",
        "Algorithms",
        "Leetcode",
        "HTML",
        "CSS",
        "Javascript",
        "Python",
        "Ruby on rails",
        "wordpress",
        "Express.js",
        "Lavarel",
        "PHP",
        "Protocols",
        "http",
        "ddp",
        "api",
        "json",
        "server",
        "firebase",
        "angular",
        ".net",
        "meteor",
        "mongo",
        "Express.js",
        "node",
        "flutter"
    )
    /**
     * Slot in aboutQuestions that is shown on the screen. showForm swaps the saved question into
     * this slot, so the list order changes while the index stays the same.
     */
    @JvmField var aboutQuestionIndex = INITIAL_INDEX
    /**
     * Filled from the "userName" intent extra. Because getStringExtra returns null when the extra
     * is missing and Kotlin's toString() on null yields "null", the name field then shows the
     * literal text "null".
     */
    @JvmField var userName : String = ""
    private var currentIndex = 0
    /**
     * Mutable so that showForm can reorder it with Collections.swap; the four strings must match
     * the saved question text exactly, since lookup uses indexOf.
     */
    @JvmField var aboutQuestions : MutableList<String> = mutableListOf(
        "How would you describe your personality?",
        "What do you think is your best quality?",
        "What are your hobbies?",
        "What are the top skills that you want to learn?"
    )
    /**
     * Captures the current date and time when the activity object is created, not when a picker
     * opens.
     */
    @JvmField val calendar = Calendar.getInstance()
    private var cityText : String = ""
    @JvmField var selectedLanguage : String = ""
    private var skillText : String = ""
    /**
     * Copied from the form's employment_status by showForm and matched by substring against three
     * fixed phrases. The ...Default fields below keep the form's values as received, beside the
     * editable copies.
     */
    @JvmField var employmentStatus : String = ""
    /**
     * Starts as false, not null, and showForm only overwrites it when the form value is true or
     * false; a null form value leaves it false while workFromOfficeDefault becomes null.
     */
    @JvmField var workFromOffice: Boolean? = false
    @JvmField var workFromOfficeDefault: Boolean? = null
    /**
     * Set with orEmpty(), so a missing employment status or experience becomes "" rather than
     * null.
     */
    @JvmField var employmentStatusDefault = ""
    @JvmField var experienceDefault = ""
    @JvmField var experience: String = ""
    /**
     * Full saved about-question string; only the part before the first "-" is used as the question
     * text.
     */
    private var aboutQuestionText: String = ""
    /** The question the previous and next arrows moved to; "" until one is used. */
    @JvmField var currentAboutQuestion: String = ""
    private var cityFilter = ""
    private var skillFilter = ""
    /**
     * Created during field initialisation with a reference to this activity, before onCreate has
     * run and before any view exists.
     */
    @JvmField val dateSetListener: DatePickerDialog.OnDateSetListener = EditDobDateSetListener(this)
    /**
     * Koin lazy injection: the instance is resolved on first access, not at construction.
     */
    val prefsUtil: AppPreferences by inject()

    /**
     * Calls findViewById on every call and keeps no cache of its own; returns null when no view
     * has the id.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)
    /**
     * Koin passes this activity as a definition parameter when the presenter is first resolved,
     * which happens at presenter.onComplete() in onCreate.
     */
    val presenter: EditProfileCallback by inject { parametersOf(this) }
    private val dataService: ProfilePresenter by inject { parametersOf(this) }


    /** Keeps the edited name on the stored user. */
    fun saveUserProfile() {
        val user = prefsUtil.getUserData()
        user?.name = findViewById<EditText>(R.id.edit_degree_exp_name).text.toString()
        prefsUtil.setUserData(user)
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }

    /**
     * Only non-empty values change the screen, so fields missing from the form keep whatever
     * onCreate set. Lists are appended to without clearing, meaning a second call adds the same
     * languages, skills and interests again. Spinner selections rely on the adapters already
     * attached in onCreate.
     */
    override fun showForm(form: ZalviNor) {
        val aboutQuestion = form.about_question
        if (!aboutQuestion.isNullOrEmpty()) {
            aboutQuestionText = aboutQuestion
            // Takes the text before the first "-": for "What are your hobbies?-Reading" this gives
            // "What are your hobbies?". A string without "-" is used whole.
            val currentQuestion = aboutQuestionText.split("-")[0]
            val questionIdx = aboutQuestions.indexOf(currentQuestion)
            // Move the saved question to the currently shown position
            if (questionIdx != -1)
                // Example: the saved question is "What are your hobbies?" at index 2 and
                // aboutQuestionIndex is 0, so the list becomes hobbies, best quality, personality,
                // top skills, and the arrows then move from the saved question's slot.
                Collections.swap(aboutQuestions, aboutQuestionIndex, questionIdx)
            // Runs even when the question was not found in aboutQuestions, so an unknown question
            // is still displayed but is not part of the arrow sequence.
            findViewById<TextView>(R.id.user_profile_about_question).text = currentQuestion
        }
        val aboutAns = form.about_ans
        if (!aboutAns.isNullOrEmpty()) {
            findViewById<EditText>(R.id.edit_user_about_ans).setText(aboutAns)
        }

        val currentCity = form.current_city
        if (!currentCity.isNullOrEmpty()) {
            findViewById<AutoCompleteTextView>(R.id.edit_user_info_city).setText(currentCity)
        }

        val speakingLanguagesResponse = form.speaking_languages
        if (!speakingLanguagesResponse.isNullOrEmpty()) {
            // Split on "," without trimming. Entries are matched exactly, so whitespace around a
            // name decides whether it lands in the English or Hindi toggles or becomes a tag.
            val languagesList = speakingLanguagesResponse.split(",")
            if (languagesList.contains("English")) {
                englishSelected = true
                // Switches the language chip to its selected look: the yellow border background
                // with white text.
                findViewById<TextView>(R.id.edit_user_english_language).setBackgroundResource(R.drawable.yellow_background_yellow_border)
                findViewById<TextView>(R.id.edit_user_english_language).setTextColor(ColorStateList.valueOf(resources.getColor(R.color.white)))
                languages.add("English")
            }
            if (languagesList.contains("Hindi")) {
                hindiSelected = true
                findViewById<TextView>(R.id.edit_user_hindi_language).setBackgroundResource(R.drawable.yellow_background_yellow_border)
                findViewById<TextView>(R.id.edit_user_hindi_language).setTextColor(ColorStateList.valueOf(resources.getColor(R.color.white)))
                languages.add("Hindi")
            }
            // Every entry other than the two fixed chips becomes a removable tag and is also
            // recorded in languages, keeping the tags and the list in step.
            for (languageItem in languagesList) {
                if (languageItem != "English" && languageItem != "Hindi") {
                    findViewById<TagContainerLayout>(R.id.user_profile_languages_tagcontainer_layout).addTag(languageItem)
                    languages.add(languageItem)
                }
            }
        }

        val userCompanyName = form.company
        if (!userCompanyName.isNullOrEmpty()) {
            findViewById<EditText>(R.id.edit_user_company_name).setText(userCompanyName)
        }
        // Only an explicit false triggers this; null leaves the section editable. It runs after
        // the company name was filled, so a saved company is blanked again here.
        if (form.currently_working == false) {
            findViewById<EditText>(R.id.edit_user_company_name).setText("")
            findViewById<EditText>(R.id.edit_user_designation).setText("")
            findViewById<CheckBox>(R.id.user_work_exp_check_box).isChecked = true
            findViewById<EditText>(R.id.edit_user_designation).isEnabled = false
            findViewById<EditText>(R.id.edit_user_designation).setBackgroundResource(R.drawable.white_background_grey_heavy_border)
            findViewById<EditText>(R.id.edit_user_company_name).isEnabled = false
            findViewById<EditText>(R.id.edit_user_company_name).setBackgroundResource(R.drawable.white_background_grey_heavy_border)
        }
        // Comes after the not-working block, so a non-empty exp_role1 is written back into the
        // designation field even when that field was just cleared and disabled.
        val userRole = form.exp_role1
        if (!userRole.isNullOrEmpty()) {
            findViewById<EditText>(R.id.edit_user_designation).setText(userRole)
        }

        val degreeTextItem = form.degree
        if (!degreeTextItem.isNullOrEmpty()) {
            val degreeOptions = AppUtils.getDegreeOptions()
            // Position in the spinner equals the position in AppUtils.getDegreeOptions(), the same
            // list the degree adapter was built from in onCreate.
            val degreeItemIndex = degreeOptions.indexOf(degreeTextItem)
            if (degreeItemIndex != -1)
                findViewById<Spinner>(R.id.edit_user_degree).setSelection(degreeItemIndex)
            else
                degree = null

            // Substring check on the raw saved text, and it runs whether or not the degree was
            // found among the options. Either pass level shows the school-name section and hides
            // college and graduation year; anything else does the reverse.
            if (degreeTextItem.contains("10th Pass") || degreeTextItem.contains("12th Pass")) {
                findViewById<LinearLayout>(R.id.user_education_college_name_section).visibility = View.GONE
                findViewById<LinearLayout>(R.id.user_education_graduation_year_section).visibility = View.GONE
                findViewById<LinearLayout>(R.id.user_education_school_name_section).visibility = View.VISIBLE
                findViewById<EditText>(R.id.edit_user_school_name).setText(form.school_name)
            } else {
                findViewById<LinearLayout>(R.id.user_education_school_name_section).visibility = View.GONE
                findViewById<LinearLayout>(R.id.user_education_college_name_section).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.user_education_graduation_year_section).visibility = View.VISIBLE
                val collegeName = form.college
                if (!collegeName.isNullOrEmpty()) {
                    findViewById<AutoCompleteTextView>(R.id.edit_user_college_name).setText(collegeName)
                }
                // Looked up in AppUtils.getYearOptions(), the list behind the year spinner's
                // adapter; an unknown year clears the graduationYear property, written with this.
                // because a local shadows it.
                val graduationYear = form.graduation_year
                if (!graduationYear.isNullOrEmpty()) {
                    val yearOptions = AppUtils.getYearOptions()
                    val yearItemIndex = yearOptions.indexOf(graduationYear)
                    if (yearItemIndex != -1)
                        findViewById<Spinner>(R.id.edit_user_graduation_year).setSelection(yearItemIndex)
                    else
                        this.graduationYear = null
                }
            }
        }

        val profileSkills = form.skills
        if (!profileSkills.isNullOrEmpty()) {
            // Each comma-separated entry becomes a tag and a list item with no trimming and no
            // duplicate check; "SQL,Excel" yields two tags, "SQL" and "Excel".
            val skillsList = profileSkills.split(",")
            for (skillItem in skillsList) {
                findViewById<TagContainerLayout>(R.id.user_profile_skills_tagcontainer_layout).addTag(skillItem)
                skills.add(skillItem)
            }
        }

        val interestsResponse = form.interest
        if (!interestsResponse.isNullOrEmpty()) {
            // Same handling as skills: each comma-separated entry becomes a tag in the interests
            // container and is appended to interests.
            val interestsList = interestsResponse.split(",")
            for (interestsItem in interestsList) {
                findViewById<TagContainerLayout>(R.id.user_profile_interests_tagcontainer_layout).addTag(interestsItem)
                interests.add(interestsItem)
            }
        }

        val dateOfBirthResponse = form.date_of_birth
        if (!dateOfBirthResponse.isNullOrEmpty()) {
            // Converts the stored timestamp from the first pattern to the day-month-year pattern
            // for display only.
            val reformattedDate = AnalyticsHelpers.reformatDate("yyyy-MM-dd'T'HH:mm:ss'Z'","dd-MM-yyyy",dateOfBirthResponse)
            findViewById<TextView>(R.id.edit_degree_exp_dob).text = reformattedDate
            dateOfBirth = form.date_of_birth
        }

        val userEmailId = form.email
        if (!userEmailId.isNullOrEmpty()) {
            findViewById<EditText>(R.id.edit_degree_exp_email).setText(userEmailId)
        }

        val userCurrentSalary = form.last_salary
        if (!userCurrentSalary.isNullOrEmpty()) {
            findViewById<EditText>(R.id.edit_degree_exp_curr_salary).setText(userCurrentSalary)
        }

        val userGender = form.gender
        if (!userGender.isNullOrEmpty()) {
            val genderOptions = AppUtils.getGenderOptions()
            val genderItemIndex = genderOptions.indexOf(userGender)
            // An unknown gender leaves the spinner where onCreate put it and resets the gender
            // property to null.
            if (genderItemIndex != -1)
                findViewById<Spinner>(R.id.edit_degree_exp_gender_spinner).setSelection(genderItemIndex)
            else
                gender = null
        }

        val expectedSalary = form.expected_salary
        if (!expectedSalary.isNullOrEmpty()) {
            findViewById<EditText>(R.id.edit_degree_exp_exp_salary).setText(expectedSalary)
        }

        // Three-way Boolean?: true checks the first radio, false checks the second, and null
        // checks neither.
        if (form.work_from_office == true) {
            findViewById<RadioButton>(R.id.wfo_btn_1).isChecked = true
            workFromOffice = form.work_from_office

        }

        if (form.work_from_office == false) {
            findViewById<RadioButton>(R.id.wfo_btn_2).isChecked = true
            workFromOffice = form.work_from_office
        }

        // Stores the form value as given, null included, unlike workFromOffice which keeps false
        // for null.
        workFromOfficeDefault = form.work_from_office
        employmentStatusDefault = form.employment_status.orEmpty()
        experienceDefault = form.experience.orEmpty()
        val employStatus = form.employment_status
        if (!employStatus.isNullOrEmpty()) {
            employmentStatus = employStatus
            // Three independent substring checks rather than an else chain; a fresher status hides
            // the work-experience section, and either working status shows it.
            if (employmentStatus.contains("I am a fresher")) {
                findViewById<RadioButton>(R.id.emp_status_btn1).isChecked = true
                findViewById<LinearLayout>(R.id.degree_exp_work_exp_layout_section).visibility =
                    View.GONE
            }
            if (employmentStatus.contains("I am currently working")) {
                findViewById<RadioButton>(R.id.emp_status_btn2).isChecked = true
                findViewById<LinearLayout>(R.id.degree_exp_work_exp_layout_section).visibility =
                    View.VISIBLE
            }
            if (employmentStatus.contains("I have past Work Experience but currently not working")) {
                findViewById<RadioButton>(R.id.emp_status_btn3).isChecked = true
                findViewById<LinearLayout>(R.id.degree_exp_work_exp_layout_section).visibility =
                    View.VISIBLE
            }
        }

        val experienceResponse = form.experience
        if (!experienceResponse.isNullOrEmpty()) {
            experience = experienceResponse
            // Each range label is tested with contains, in order, and checks its own radio; a
            // value matching none of the five labels checks no button but is still kept in
            // experience.
            if (experience.contains("0-6 months"))
                findViewById<RadioButton>(R.id.work_exp_btn1).isChecked = true
            if (experience.contains("1-2 years"))
                findViewById<RadioButton>(R.id.work_exp_btn2).isChecked = true
            if (experience.contains("2-3 years"))
                findViewById<RadioButton>(R.id.work_exp_btn3).isChecked = true
            if (experience.contains("3-5 years"))
                findViewById<RadioButton>(R.id.work_exp_btn4).isChecked = true
            if (experience.contains("> 5 years"))
                findViewById<RadioButton>(R.id.work_exp_btn5).isChecked = true
        }
    }

    /**
     * Wiring order matters: the progress bar is shown first and stays visible until hideForm,
     * every adapter and listener is attached next, and presenter.onComplete() is called last. That
     * way any showForm call from the presenter finds populated spinners and autocomplete adapters
     * to select within.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_user_profile)
        findViewById<ProgressBar>(R.id.user_edit_profile_progress_bar).visibility = View.VISIBLE
        userName = intent.getStringExtra("userName").toString()
        findViewById<EditText>(R.id.edit_user_profile_name).setText(userName)
        findViewById<ImageView>(R.id.user_profile_info_close).setOnClickListener(ProfileInfoCloseListener(this))
        // Index 0 at this point, so the first question is shown until showForm reorders the list.
        val currentQuestion = aboutQuestions[aboutQuestionIndex]
        findViewById<TextView>(R.id.user_profile_about_question).text = currentQuestion
        findViewById<ImageView>(R.id.user_profile_about_question_next).setOnClickListener(AboutNextQuestionListener(this))
        findViewById<ImageView>(R.id.user_profile_about_question_prev).setOnClickListener(AboutQuestionPrevClickListener(this))
        findViewById<EditText>(R.id.edit_user_about_ans).onFocusChangeListener = AboutQuestionFocusListener(this)
        findViewById<EditText>(R.id.edit_user_about_ans).addTextChangedListener(AboutTextWatcher(this))
        // Fixed city suggestion list; no threshold is set, so the AutoCompleteTextView default of
        // two typed characters applies.
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            arrayOf("Delhi", "New Delhi", "Surat", "Vadodra", "Rajkot", "Bhavnagar", "Jamnagar", "Junagadh", "Gandhinagar", "Gandhidam", "Anand", "Navsari", "Nadiad", "Bharuch", "Mehsana", "Bhuj", "Porbandar", "Valsad", "Vapi", "Somnath", "Patan", "Jodhpur", "Jaipur", "Kota", "Bhiwadi", "Bikaner", "Udaipur", "Ajmer", "Bhilwar", "Alwar", "Sikar", "Bharatpur", "Pali", "Sri Ganganagar", "Hanumangarh", "Beawar", "Pune", "Mumbai", "Nagpur", "Nashik", "Thane", "Aurangabad", "Solapur", "Jalgaon", "Amravati", "Kolhapur", "Ulhasnagar", "Malegaon", "Latur", "Dhule", "Ahmednagar", "Miraj", "Chandrapur", "Jalna", "Navi Mumbai", "Satara", "Kamptee", "Gondia", "Achlapur", "Nandurbar", "Wardha", "Hingaghat", "Bengaluru", "Bangalore", "Dhar", "Hubballi-Dharwad", "Mysuru", "Kalaburagi", "Mangaluru", "Belagavi", "Ballari", "Vijayapura", "Shivamogga", "Raichur", "Bidar", "Hospet", "Robertsonpet", "Hassan", "Bhadravati", "Chitradurga", "Udupi", "Kolar", "Mandya", "Chikmagalur", "Gangavati", "Ranebennuru", "Kasaragod", "Kannur", "Alappuza", "Ernakulam", "Idukki", "Kollam", "Kottayam", "Kozikode", "Malappuram", "Palakkad", "Pathanamthitta", "Thiruvananthapuram", "Thrissur", "Wayanad", "Chennai", "Coimbatore", "Madurai", "Tiruchirappalli", "Tiruppur", "Salem", "Erode", "Vellore", "Thoothukkudi", "Dindigul", "Thanjavur", "Ranipet", "Karur", "Nagercoil", "Kanchipuram", "Karaikkudi", "Neyveli", "Cuddalore", "Tiruvannamalai", "Pollachi", "Pudukkottai", "Vaniyambadi", "Ambur", "Nagapattinam", "Hyderabad", "Visakhapatnam", "Vijayawada", "Guntur", "Nellore", "Kurnool", "Kakinada", "Kadapa", "Tirupati", "Anantapuram", "Vizianagaram", "Eluru", "Nadyal", "Ongole", "Adoni", "Madanapalle", "Machilipatnam", "Tenali", "Proddatur", "Chittor", "Hindupur", "Srikakulam", "Bhimavaram", "Gudivada", "Guntakal", "Dharamavaram", "Tadipatri", "Mangalagiri", "Warangal", "Nizamabad", "Khammam", "Karimnagar", "Ramagundam", "Mahabubnagar", "Nalgonda", "Adilabad", "Suryapet", "Siddipet", "Miryalaguda", "Jagtial", "Indore", "Bhopal", "Jablapur", "Gwalior", "Ujjain", "Sagar", "Dewas", "Satna", "Ratlam", "Rewa", "Murwara", "Singrauli", "Burhanpur", "Khandwa", "Bhind", "Chhindwara", "Guna", "Shivpur", "Vidisha", "Chhatarpur", "Damoh", "Mandsaur", "Khargone", "Neemuch", "Pithapur", "Narmadapuram", "Itarsi", "Sehore", "Morena", "Betul", "Seoni", "Datia", "Nagda", "Dindori", "Raipur", "Durg", "Rajnandgaon", "Raigarh", "Korba", "Jagdalpur", "Dhamtari", "Chirmiri", "Bilaspur", "Bhilai", "Ambikapur", "Mahasamund", "Koriya", "Bhubaneshwar", "Cuttack", "Rourkela", "Berhampur", "Samalpur", "Puri", "Balasore", "Bhadrak", "Baripada", "Kolkata", "Asansol", "Siliguri", "Durgapur", "Bardhaman", "Malda City", "Baharampur", "Shantipur", "Ranaghat", "Haldia", "Krishnanagar", "Jalpaiguri", "Balurghat", "Bankura", "Darjeeling", "Alipurduar", "Purulia", "Jangipur", "Bangaon", "Cooch Behar", "Patna", "Gaya", "Bhagalpur", "Muzaffarpur", "Purina", "Begusarai", "Katihar", "Munger", "Chhapra", "Danapur", "Hajipur", "Dehri", "Siwan", "Motihari", "Nawada", "Bagaha", "Buxar", "Sitamarhi", "Jamalpur", "Jehanabad", "Jamshedpur", "Dhanbad", "Ranchi", "Bokaro", "Deoghar", "Phusro", "Hazaribagh", "Giridih", "Ramgarh", "Medininagar", "Chirkunda", "Meerut", "Saharanpur", "Ghaziabad", "Noida", "Aligarh", "Agra", "Moradabad", "Bareily", "Etawah", "Jhansi", "Lucknow", "Kanpur", "Prayagraj", "Varanasi", "Ayodhya", "Basti", "Gorakhpur", "Faridabad", "Gurgaon", "Gurugram", "Panipat", "Ambala", "Yamunagar", "Rohtak", "Sonipat", "Bhiwani", "Ludhiana", "Amritsar", "Jalandhar", "Patiala", "Bathinda", "Mohali", "Batala", "Pathankot", "Firozpur", "Malerkotla", "Khanna", "Muktsar", "Sunam", "Srinagar", "Jammu", "Anantnag", "Shimla", "Dharamshala", "Solan", "Palampur", "Sundarnagar", "Kullu", "Manali", "Dalhousie", "Rohru", "Jawalamukhi", "Indora", "Kasauli", "Naina Devi", "Kotkhai", "Narkanda", "Sarkaghat", "Una", "Dehradun", "Haridwar", "Roorke", "Rishikesh", "Kashipur", "Hadwani", "Rudrapur", "Gangtok", "Namchi", "Udalguri", "Karimganj", "Cachar", "Kampur", "Dhubri", "Sivasagar", "Guwahati", "Silchar", "Jorhat", "Papum Pare", "Changlang", "Lohit", "West Siang", "Tirap", "East Siang", "Kuma Kurg", "Dimapur", "Kiphire", "Kohima", "Longleng", "Mon", "Phek", "Tuensang", "Wokha", "Noklak", "Chandel", "Imphal East", "Imphal West", "Senapati", "Thoubal", "Churachandpur", "Dhalai", "North Tripura", "South Tripura", "West Tripura", "Mamit", "Aizawal", "Kolasib", "Champhai", "Serchhip", "Saiha", "Lawngtlai", "Divided into Districts")
        )
        findViewById<AutoCompleteTextView>(R.id.edit_user_info_city).setAdapter(adapter)
        findViewById<AutoCompleteTextView>(R.id.edit_user_info_city).onItemClickListener = CityItemClickListener(this)
        findViewById<TextView>(R.id.edit_user_english_language).setOnClickListener(EnglishLanguageClickListener(this))
        findViewById<TextView>(R.id.edit_user_hindi_language).setOnClickListener(HindiLanguageClickListener(this))
        findViewById<TextView>(R.id.edit_user_languages_btn).setOnClickListener(LanguagesDropdownClickListener(this))
        findViewById<TagContainerLayout>(R.id.user_profile_languages_tagcontainer_layout).setOnTagClickListener(LanguageTagListener(this))
        findViewById<Button>(R.id.info_prev_btn).setOnClickListener(ProfilePrevClickListener(this))
        findViewById<Button>(R.id.info_next_btn).setOnClickListener(ProfileInfoSaveListener(this))
        val degreeSpinnerOptions = AppUtils.getDegreeOptions()
        val degreeAdapter = UserProfileSpinnerAdapter(this, degreeSpinnerOptions)
        degreeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.edit_user_degree).adapter = degreeAdapter
        // Starts the degree spinner on the entry whose text is "Select Degree", found by
        // ArrayAdapter.getPosition.
        findViewById<Spinner>(R.id.edit_user_degree).setSelection(degreeAdapter.getPosition("Select Degree"))
        val collegeSpinnerOptions = AppUtils.getCollegeOptions()
        val collegeAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, collegeSpinnerOptions)
        findViewById<AutoCompleteTextView>(R.id.edit_user_college_name).setAdapter(collegeAdapter)
        val yearSpinnerOptions = AppUtils.getYearOptions()
        val yearAdapter = UserProfileSpinnerAdapterAlt(this, yearSpinnerOptions)
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.edit_user_graduation_year).adapter = yearAdapter
        // Starts the year spinner on the entry whose text is "Select year", mirroring the degree
        // spinner.
        findViewById<Spinner>(R.id.edit_user_graduation_year).setSelection(yearAdapter.getPosition("Select year"))
        findViewById<Button>(R.id.work_exp_next_btn).setOnClickListener(WorkExperienceSaveListener(this))
        findViewById<Button>(R.id.user_education_next_btn).setOnClickListener(EducationSaveListener(this))
        findViewById<AutoCompleteTextView>(R.id.edit_user_profile_skills).onItemClickListener = SkillsSelectedListener(this)
        findViewById<AutoCompleteTextView>(R.id.edit_user_profile_skills).addTextChangedListener(SkillsTextWatcher(this))
        findViewById<TagContainerLayout>(R.id.user_profile_skills_tagcontainer_layout).setOnTagClickListener(SkillTagRemoveListener(this))
        findViewById<AutoCompleteTextView>(R.id.edit_user_profile_interests).onItemClickListener = InterestsSelectedListener(this)
        findViewById<AutoCompleteTextView>(R.id.edit_user_profile_interests).addTextChangedListener(InterestsTextWatcher(this))
        findViewById<TagContainerLayout>(R.id.user_profile_interests_tagcontainer_layout).setOnTagClickListener(InterestTagRemoveListener(this))
        findViewById<Button>(R.id.skills_prev_btn).setOnClickListener(SkillsPrevClickListener(this))
        val genderOptions = AppUtils.getGenderOptions()
        userGenderAdapter = HintArrayAdapter(this, genderOptions)
        userGenderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.edit_degree_exp_gender_spinner).adapter = userGenderAdapter
        // Starts the gender spinner at a position equal to the adapter's count, as reported by
        // HintArrayAdapter.
        findViewById<Spinner>(R.id.edit_degree_exp_gender_spinner).setSelection(userGenderAdapter.count)
        findViewById<Button>(R.id.skills_next_btn).setOnClickListener(SkillsInterestsSaveListener(this))
        findViewById<Button>(R.id.complete_profile_btn).setOnClickListener(DegreeExpSetupClickListener(this))
        userInterestsAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, interestsList)
        findViewById<AutoCompleteTextView>(R.id.edit_user_profile_interests).setAdapter(userInterestsAdapter)
        // Suggestions appear only after three characters; the same threshold applies to skills
        // below.
        findViewById<AutoCompleteTextView>(R.id.edit_user_profile_interests).threshold = 3
        userSkillsAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, skillsList)
        findViewById<AutoCompleteTextView>(R.id.edit_user_profile_skills).setAdapter(userSkillsAdapter)
        findViewById<AutoCompleteTextView>(R.id.edit_user_profile_skills).threshold = 3
        // Called after all views are wired; the progress bar shown above stays visible until
        // hideForm is invoked.
        presenter.onComplete()
    }

    /**
     * Opens the community profile in viewer mode. Name comes from the intent extra read in
     * onCreate; mobile and image come from stored user data, which is read twice, and both extras
     * are null when no user is stored.
     */
    fun openCommunityProfile() {
        val intentObj = Intent(this, CommunityProfileActivity::class.java)
        intentObj.putExtra("viewer_name", userName)
        intentObj.putExtra("viewer_mobile", prefsUtil.getUserData()?.username)
        intentObj.putExtra("viewer_image", prefsUtil.getUserData()?.profileImage)
        intentObj.putExtra("from_profile", true)
        startActivity(intentObj)
    }

    /**
     * Counterpart to the VISIBLE set at the start of onCreate; this is the only place the progress
     * bar is hidden.
     */
    override fun hideForm() {
    findViewById<ProgressBar>(R.id.user_edit_profile_progress_bar).visibility = View.GONE
}
}
