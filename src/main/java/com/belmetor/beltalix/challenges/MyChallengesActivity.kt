/*
 * Shows the user's challenge history and score progress. onCreate sets up the avatar, bottom
 * navigation, an analytics event and the click and scroll listeners, then calls the injected
 * LoadCallback, which Koin builds with this activity, a ChallengesView, as its parameter.
 * showCompletedChallenges builds the adapter from a list, showChallenges appends later lists to
 * that adapter, and showChallengeScores fills the three medal bars and the per-date score map the
 * adapter is given. Both list paths share lastDate, so a date header is inserted only when the
 * date changes, even across calls.
 */
package com.belmetor.beltalix.challenges

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.BottomNavController
import app.analytics.DeeplinkNudgeManager
import app.challenge.listener.ChallengeBackClickListener
import app.challenge.listener.ChallengeInfoClickListener
import app.challenge.listener.ChallengeScrollListener
import app.challenge.listener.MyChallengeKeepQuizzingListener
import app.challenge.callbacks.ChallengesView
import app.challenge.callbacks.LoadCallback
import app.challenges.adapter.ChallengesAdapter
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.ChallengeModel
import com.belmetor.beltalix.data.model.ChallengeScoreModel
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.util.ArrayList
import java.util.Locale
import kotlin.random.Random

class MyChallengesActivity : AppCompatActivity(), ChallengesView {
    /**
     * Each getter runs findViewById on every access instead of caching, so these work only after
     * setContentView in onCreate.
     */
    private val back_btn: android.widget.ImageView get() = findViewById(R.id.back_btn)
    private val bottom_nav_bar: android.view.View get() = findViewById(R.id.bottom_nav_bar)
    private val bronze_active: android.view.View get() = findViewById(R.id.bronze_active)
    private val bronze_inactive: android.view.View get() = findViewById(R.id.bronze_inactive)
    private val btn_txt: android.widget.TextView get() = findViewById(R.id.btn_txt)
    private val challenge_keep_quiz_btn: android.view.View get() = findViewById(R.id.challenge_keep_quiz_btn)
    private val gold_active: android.view.View get() = findViewById(R.id.gold_active)
    private val gold_inactive: android.view.View get() = findViewById(R.id.gold_inactive)
    private val info_icon: android.view.View get() = findViewById(R.id.info_icon)
    private val own_name_first_letter: android.widget.TextView get() = findViewById(R.id.own_name_first_letter)
    private val own_profile_image: android.widget.ImageView get() = findViewById(R.id.own_profile_image)
    private val percent_score_txt: android.widget.TextView get() = findViewById(R.id.percent_score_txt)
    private val profile_medal_icon_bronze: android.view.View get() = findViewById(R.id.profile_medal_icon_bronze)
    private val profile_medal_icon_gold: android.view.View get() = findViewById(R.id.profile_medal_icon_gold)
    private val profile_medal_icon_silver: android.view.View get() = findViewById(R.id.profile_medal_icon_silver)
    private val progress_bar_one: android.widget.ProgressBar get() = findViewById(R.id.progress_bar_one)
    private val progress_bar_three: android.widget.ProgressBar get() = findViewById(R.id.progress_bar_three)
    private val progress_bar_two: android.widget.ProgressBar get() = findViewById(R.id.progress_bar_two)
    private val progressbarMain: android.widget.ProgressBar get() = findViewById(R.id.progressbarMain)
    private val recycler_challenge: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recycler_challenge)
    private val scrollView: android.widget.ScrollView get() = findViewById(R.id.scrollView)
    private val silver_active: android.view.View get() = findViewById(R.id.silver_active)
    private val silver_inactive: android.view.View get() = findViewById(R.id.silver_inactive)

    val prefsUtil: AppPreferences by inject()

    /**
     * Koin passes this activity as the injection parameter when it builds the callback.
     */
    val challengeViewModel: LoadCallback by inject { parametersOf(this) }

    private var bottomNavHelper: BottomNavController? = null
    private val scoreByDate = hashMapOf<String, Any>() // "score/total" text per challenge date
    /**
     * onCreate picks one of these at random as the placeholder while the default avatar icon
     * loads.
     */
    private val accentColors = arrayOf(R.color.accent1, R.color.accent2, R.color.accent3, R.color.accent4, R.color.accent5, R.color.accent6, R.color.accent8, R.color.accent9, R.color.accent10, R.color.ink3, R.color.warning3)


    /**
     * Ends loading with no list: it hides the spinner, relabels the button and prompts the user,
     * and leaves the adapter untouched.
     */
    override fun hideProgress() {
        progressbarMain.visibility = View.GONE
        btn_txt.text = "Start Challenge"
        Toast.makeText(this, "Start Challenging to get your score", Toast.LENGTH_SHORT).show()
    }

    override fun showChallenges(challengeData: ArrayList<ChallengeModel>) {

        // Pairs a challenge's timestamp with its position in the incoming list, recorded before
        // any header is inserted so positions refer to the original order.
        class IndexedDate(
                val date: String,
                val index: Int
        )

        val dateEntryList = ArrayList<IndexedDate>()
        val datesList: ArrayList<String?> = arrayListOf()

        challengeData.withIndex().forEach { challengeDataIndex ->
            val entry = IndexedDate(challengeDataIndex.value.timestamp, challengeDataIndex.index)
            dateEntryList.add(entry)
        }

        // insert a date header item before the first challenge of each new date
        var index = 0
        // Each header goes at the original index plus the number of headers already inserted.
        // Example with date parts d1, d1, d2 and lastDate null: item 0 gets a header at 0 (index
        // becomes 1), item 1 matches and is skipped, and item 2 gets a header at 2+1=3, giving
        // header d1, item, item, header d2, item.
        dateEntryList.forEach {
            // Keeps the text before the first T, so a timestamp without a T is used whole as the
            // date.
            val parsedDate = it.date.split("T")[0]

            // lastDate is a field shared with showCompletedChallenges, so a batch whose first date
            // equals the last date already shown gets no leading header.
            if (parsedDate != lastDate) {
                // A header row is a ChallengeModel with empty text fields and the date as its last
                // argument.
                val model = ChallengeModel("", "", "", "", "", "", parsedDate)
                challengeData.add(it.index + index, model)
                lastDate = parsedDate
                index++
            }
        }

        // Appends only if showCompletedChallenges has already created the adapter; before that,
        // the incoming list, headers included, is not shown.
        challengeAdapter?.let {
            val oldCount = it.contentList.size
            challengeData.forEach { filteredChallenge ->
                it.contentList.add(filteredChallenge)
            }
            // Notifies only the appended range, from the old size to the new one, so existing rows
            // are not rebound.
            it.notifyItemRangeInserted(oldCount, it.contentList.size - oldCount)
        }
    }


    @JvmField var infoDialog: Dialog? = null
    private var challengeAdapter: ChallengesAdapter? = null
    private var lastDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_challenges)

        prefsUtil.putValue(prefsUtil.preferences, "NEW_CHALLENGES_NOTIF", false)

        val selectedColor = accentColors[Random.nextInt(accentColors.size)]

        // This is the only call into challengeViewModel in this class.
        challengeViewModel.onLoadFailure()

        bottomNavHelper = BottomNavController(this, 7, bottom_nav_bar)

        val myChallengesActivityHasOpened = hashMapOf<String, Any>()
        myChallengesActivityHasOpened["activity"] = MyChallengesActivity::class.java.simpleName
        // The event's only property is this class's simple name.
        DeeplinkNudgeManager.trackEvent(this, "MY_CHALLENGE_ACTIVITY_OPEN", myChallengesActivityHasOpened)

        back_btn.setOnClickListener(ChallengeBackClickListener(this))

        /**
         * Set First letter of name or empty text if not present*/
        if (prefsUtil.getUserData()?.name.isNullOrEmpty()) {
            own_name_first_letter.text = ""
        } else {
            prefsUtil.getUserData()?.name?.let { user_name ->
                own_name_first_letter.text = user_name[0].toString().uppercase(Locale.getDefault())
            }
        }

        /**
         * Set profile image if present, else show the first letter over the default icon
         * */
        if (prefsUtil.getUserData()?.profileImage.isNullOrEmpty()) {
            val view: TextView = own_name_first_letter
            view.visibility = View.VISIBLE
            // selectedColor is used only here, as the placeholder while the default icon loads.
            Picasso.get().load(R.drawable.ic_user).placeholder(selectedColor).into(own_profile_image, null)
        } else {
            own_name_first_letter.visibility = View.GONE
            val tempUserResponse = prefsUtil.getUserData()
            // A loaded profile image uses the default user icon as its placeholder.
            Picasso.get().load(tempUserResponse?.profileImage).placeholder(R.drawable.ic_user).into(own_profile_image, null)
        }

        scrollView.viewTreeObserver.addOnScrollChangedListener(ChallengeScrollListener(this))

        info_icon.setOnClickListener(ChallengeInfoClickListener(this))

        challenge_keep_quiz_btn.setOnClickListener(MyChallengeKeepQuizzingListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the bottom navigation each time the screen resumes, not only on first
        // creation.
        bottomNavHelper?.updateNavVisibility()
    }

    /**
     * Holds the score_percentage of the last ChallengeScoreModel received.
     */
    private var scorePercent = 0

    override fun showChallengeScores(scoreData: ArrayList<ChallengeScoreModel>) {

        scoreData.forEach {
            // Each pass overwrites scorePercent, so the last entry wins; scoreByDate keeps one
            // score/total string per date, and a later entry with the same date replaces an
            // earlier one.
            scorePercent = it.score_percentage
            scoreByDate[it.date] = "${it.score}/${it.total}"
        }

        percent_score_txt.text = "$scorePercent%"

        // A zero score touches no bar, and no branch here hides a medal or lowers a bar, so a
        // lower score on a later call leaves earlier progress shown.
        if (scorePercent != 0) {
            // each of the three bars covers a third of the score
            val progress = scorePercent * 3
            // Example: 70% gives 210, so bar one gets 210 and bronze activates, bar two gets 110
            // and silver activates, and bar three gets 10 with gold still inactive; 30% gives 90,
            // so only bar one moves.
            if (progress >= 100) {
                progress_bar_one.progress = progress
                bronze_inactive.visibility = View.GONE
                bronze_active.visibility = View.VISIBLE
                profile_medal_icon_bronze.visibility = View.VISIBLE
            } else {
                progress_bar_one.progress = progress
            }

            val silverProgress = progress - 100
            if (silverProgress >= 100) {
                progress_bar_two.progress = silverProgress
                silver_inactive.visibility = View.GONE
                silver_active.visibility = View.VISIBLE
                profile_medal_icon_silver.visibility = View.VISIBLE
            } else if (silverProgress > 1) {
                progress_bar_two.progress = silverProgress
            }

            val goldProgress = progress - 200
            if (goldProgress >= 100) {
                progress_bar_three.progress = goldProgress
                gold_inactive.visibility = View.GONE
                gold_active.visibility = View.VISIBLE
                profile_medal_icon_gold.visibility = View.VISIBLE
            } else if (goldProgress > 1) {
                progress_bar_three.progress = goldProgress
            }
        }
    }

    /**
     * Hides the spinner, inserts date headers as showChallenges does, then replaces the adapter
     * with a new one built from this list.
     */
    override fun showCompletedChallenges(challenge_data: ArrayList<ChallengeModel>) {
        progressbarMain.visibility = View.GONE

        val dateEntryList = ArrayList<IndexedDateEntry>()
        val datesList: ArrayList<String?> = arrayListOf()

        challenge_data.withIndex().forEach {
            val entry = IndexedDateEntry(it.value.timestamp, it.index)
            dateEntryList.add(entry)
        }

        // insert a date header item before the first challenge of each new date
        var index = 0
        dateEntryList.forEach {
            val parsedDate = it.date.split("T")[0]
            if (parsedDate != lastDate) {
                val model = ChallengeModel("", "", "", "", "", "", parsedDate)
                challenge_data.add(it.index + index, model)
                lastDate = parsedDate
                index++
            }
        }

        // The adapter gets the list with its headers in place and the scoreByDate map filled by
        // showChallengeScores.
        challengeAdapter = ChallengesAdapter(challenge_data, this, scoreByDate)
        recycler_challenge.adapter = challengeAdapter
        (recycler_challenge?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * The same timestamp-and-position pair as the local class in showChallenges, used by
     * showCompletedChallenges.
     */
    class IndexedDateEntry(
            val date: String,
            val index: Int
    )

}
