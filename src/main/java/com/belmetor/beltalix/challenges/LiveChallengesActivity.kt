/*
 * Runs a timed one-on-one quiz screen in three stages: a matchmaking stage, then the questions one
 * at a time, then a result screen that compares the local score with the challenger's recorded
 * sender_score. onCreate starts background music and calls startMatchmaking.
 * onLiveChallengeClicked supplies the challenge and copies its polls into multiple_polls, with an
 * end marker appended. When the matchmaking timer animation ends, showNextQuestion runs. It either
 * draws the poll at current_question_no with a 15 s question timer and a random opponent timer,
 * or, on reaching the marker, submits the outcome and shows the score. Progress is shared through
 * public fields such as current_question_no, score, challenge and gameOver; nothing in this class
 * advances current_question_no or score.
 */
package com.belmetor.beltalix.challenges

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Vibrator
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.airbnb.lottie.LottieAnimationView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.LiveChallengeModel
import com.belmetor.beltalix.data.model.MultiplePolls
import com.belmetor.beltalix.data.model.PollOptions
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import app.analytics.DeeplinkNudgeManager
import app.challenge.listener.ChallengeChangePlayerClickListener
import app.challenge.listener.ChallengeMusicLoopListener
import app.challenge.listener.ChallengePlayAgainClickListener
import app.challenge.listener.ChallengeResumeClickListener
import app.challenge.listener.ChallengeSubmitClickListener
import app.challenge.listener.ChallengeTryAgainClickListener
import app.challenge.listener.CongratsAnimationListener
import app.core.common.challenge.OpponentAnswerTimer
import app.challenge.listener.PollCountdownTimer
import app.challenge.callbacks.ChallengeAnswerCallback
import app.challenge.callbacks.LiveChallengeListener
import app.challenges.adapter.PollOptionsAdapter
import app.prefs.AppPreferences
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.random.Random

/**
 * Implements LiveChallengeListener so the challenge data arrives through onLiveChallengeClicked.
 * Many helper listeners and timers are constructed with this activity and act on its public fields
 * and methods.
 */
class LiveChallengesActivity : AppCompatActivity(), LiveChallengeListener {

    companion object {
        /**
         * Zero seed for the timing fields and the score.
         */
        const val DEFAULT_VALUE = 0
    }

    val prefsUtil: AppPreferences by inject()
    /**
     * Koin builds this with the activity passed as its parameter. The activity calls
     * onAnswerSelected at start, onAnswerSubmitted at game end and onCancel on destroy.
     */
    val challengeService: ChallengeAnswerCallback by inject { parametersOf(this) }
    /**
     * Stays null until onLiveChallengeClicked runs. While it is null, matchmaking takes the
     * "players are busy" path and no result is submitted.
     */
    @JvmField var challenge:LiveChallengeModel? = null
    /**
     * Holds the 15 s PollCountdownTimer of the current question. showNextQuestion clears it and
     * replaces it for every question.
     */
    @JvmField var matchingTimer: CountDownTimer? = null
    /**
     * Holds the OpponentAnswerTimer started for a question that has options. Its delay is random,
     * from 6000 to 9999 ms.
     */
    @JvmField var pollTimer: CountDownTimer? = null
    /**
     * Reset to 0 together with elapsedTime at the start of every question.
     */
    @JvmField var questionStartTime:Long = DEFAULT_VALUE.toLong()
    @JvmField var elapsedTime:Long = DEFAULT_VALUE.toLong()
    /**
     * Compared with challenge.sender_score once the end marker is reached: lower loses, and equal
     * or higher shows the win screen.
     */
    @JvmField var score = DEFAULT_VALUE
    var vibrator: Vibrator? = null
    /**
     * Eleven avatar placeholder colours. Random.nextInt(accentColors.size) picks an index from 0
     * to 10.
     */
    val accentColors = arrayOf(R.color.accent1, R.color.accent2,
        R.color.accent3, R.color.accent4, R.color.accent5, R.color.accent6,
        R.color.accent8, R.color.accent9, R.color.accent10,
        R.color.ink3, R.color.warning3
    )
    /**
     * Rebuilt for every question that has options. It is null when challenge is null, which leaves
     * the options list without an adapter.
     */
    @JvmField var pollAdapter: PollOptionsAdapter? = null
    /**
     * Set only when the end marker is reached. Until then onBackPressed shows a leave confirmation
     * instead of closing.
     */
    @JvmField var gameOver = false
    /**
     * Selects the branch in startMatchmaking. When false the search animation plays first; when
     * true the "player found" state is shown at once.
     */
    @JvmField var playerFound = false
    /**
     * Created in onCreate before the first playSound, because playSound always releases the
     * current player first.
     */
    lateinit var mediaplayer: MediaPlayer
    /**
     * One-based question pointer; the poll shown is multiple_polls[current_question_no - 1].
     */
    @JvmField var current_question_no = 1
    /**
     * Copy of the challenge's polls followed by one marker poll with id -1. With 5 polls the size
     * is 6, and the marker is reached when current_question_no is 6.
     */
    @JvmField var multiple_polls: ArrayList<MultiplePolls> = ArrayList()
    /**
     * Rebuilt on every back press while the game is running.
     */
    lateinit var timeAlertDialog: Dialog
    var stringAnswers: HashMap<String,Any> = HashMap<String,Any>()

    /**
     * Copies the polls into a new ArrayList so that appending the marker does not change the
     * challenge's own list. The marker is appended on every call, even when liveChallenge is null.
     */
    override fun onLiveChallengeClicked(liveChallenge: LiveChallengeModel?) {
        challenge = null
        challenge = liveChallenge
        challenge?.let {
            multiple_polls = ArrayList(it.polls)
        }
        // A poll with id -1 marks the end of the questions
        val multiPolls = MultiplePolls("",-1,"","a|b|c|d","a",
            "0|0|0|0","","","",false,"","","","","","","",0,"",false)
        multiple_polls.add(multiPolls)
    }

    fun vibrate(duration: Long) {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT) {
            // no vibration while the phone is on silent
        }
        else {
            vibrator?.vibrate(duration)
        }
    }

    /**
     * Decides what to show for current_question_no. A normal poll gets the question UI and its
     * timers. The id -1 marker gets the final result and submission. A pointer past the end of the
     * list (for example an empty list with current_question_no 1) gets the "players are busy"
     * message with a try-again button.
     */
    fun showNextQuestion() {
        if (current_question_no <= multiple_polls.size) {
            if (multiple_polls[current_question_no - 1].id != -1) {
                // question_no is compared as a string, so the daily counter is raised and
                // LIVE_CHALLENGE_STARTED is tracked only when the poll's number is exactly "1".
                // The stored count is read again after writing, so the event carries the new
                // value.
                if (multiple_polls[current_question_no - 1].question_no == "1") {
                    val prefs = prefsUtil
                    val dailyCount = prefsUtil.getDailyLiveChallengeCount() + 1
                    prefs.putInt(prefs.preferences, "DAILY_LIVE_CHALLENGE_COUNT", dailyCount)
                    val params = HashMap<String, Any>()
                    params["daily_count"] = prefsUtil.getDailyLiveChallengeCount()
                    DeeplinkNudgeManager.trackEvent(this, "LIVE_CHALLENGE_STARTED", params)
                }
                // Swaps from the score views to the question views, because the same layout hosts
                // both stages.
                findViewById<RelativeLayout>(R.id.live_main_layout).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.live_challenge_top_layout).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.live_challenge_score_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.live_winner_tropies_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.live_score_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.lotties_layout).visibility = View.GONE
                val questionIndex = current_question_no - 1
                // The marker is left out of the progress denominator. With 5 polls plus the
                // marker, question 2 gives (1 + 1) * 100 / 5 = 40 in integer percent. Without a
                // marker the full size is used.
                val hasEndMarker = multiple_polls.any { it.id == -1 }
                findViewById<ProgressBar>(R.id.live_multi_poll_progress).progress =
                    if (hasEndMarker) (questionIndex + 1) * 100 / (multiple_polls.size - 1)
                    else (questionIndex + 1) * 100 / multiple_polls.size
                // The timing fields are cleared and the previous question timer reference is
                // dropped before the new timer is created, so the fields always describe the
                // current question.
                elapsedTime = 0L
                questionStartTime = 0L
                matchingTimer = null
                // A fresh flag object for this question's timer only, so flags from earlier
                // questions are never shared with it.
                val questionDone = Ref.BooleanRef()
                val questionTimer = PollCountdownTimer(this, questionDone, 15000L)
                matchingTimer = questionTimer
                questionTimer.start()
                // The skill label appears only when the challenge has a non-empty skill; otherwise
                // it is removed from the layout.
                if (!challenge?.skill.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.live_skills).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.live_skills).text = challenge?.skill.toString()
                } else {
                    findViewById<TextView>(R.id.live_skills).visibility = View.GONE
                }
                // Picasso loads the poll image only when an image value is present; otherwise the
                // view is hidden so it takes no space.
                if (!multiple_polls[current_question_no - 1].image.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.live_multi_imageView).visibility = View.VISIBLE
                    Picasso.get().load(multiple_polls[current_question_no - 1].image)
                        .into(findViewById<ImageView>(R.id.live_multi_imageView), null)
                } else {
                    findViewById<ImageView>(R.id.live_multi_imageView).visibility = View.GONE
                }
                // The question body is interpreted as HTML markup rather than shown as plain text.
                findViewById<TextView>(R.id.live_txtPost).text = Html.fromHtml(multiple_polls[current_question_no - 1].body)
                // Options are stored as one "|"-separated string. For example, "a|b|c|d" becomes
                // four PollOptions rows. The opponent timer is started only on this path, so a
                // question without options runs only the 15 s question timer.
                if (!multiple_polls[current_question_no - 1].poll_options.isNullOrEmpty()) {
                    findViewById<ConstraintLayout>(R.id.live_rel_poll_options).visibility = View.VISIBLE
                    val layoutManager = LinearLayoutManager(this)
                    findViewById<RecyclerView>(R.id.live_polls)?.layoutManager = layoutManager
                    val options = multiple_polls[current_question_no - 1].poll_options.split("|")
                    val pollOptions = ArrayList<PollOptions>()
                    for (option in options) {
                        pollOptions.add(PollOptions(option))
                    }
                    pollAdapter = challenge?.let {
                        PollOptionsAdapter(pollOptions, multiple_polls[current_question_no - 1], this, it)
                    }
                    findViewById<RecyclerView>(R.id.live_polls)?.adapter = pollAdapter
                    (findViewById<RecyclerView>(R.id.live_polls)?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    // nextInt excludes its upper bound, so the simulated opponent answers between
                    // 6000 and 9999 ms after the question appears.
                    val answerDelay = Random.nextInt(6000, 10000).toLong()
                    val opponentTimer = OpponentAnswerTimer(this, answerDelay)
                    pollTimer = opponentTimer
                    opponentTimer.start()
                    return
                }
                findViewById<ConstraintLayout>(R.id.live_rel_poll_options).visibility = View.GONE
                return
            }
            // Reached only at the id -1 marker. It marks the game over, so back navigation is no
            // longer intercepted, and it sends one of "yes", "tie" or "no" according to how score
            // compares with sender_score.
            DeeplinkNudgeManager.trackEvent(this, "LIVE_CHALLENGE_COMPLETED", HashMap<String, Any>())
            gameOver = true
            if (challenge != null) {
                if (score < challenge!!.sender_score) {
                    challengeService.onAnswerSubmitted("yes", challenge!!.challenge_id)
                } else if (score == challenge!!.sender_score) {
                    challengeService.onAnswerSubmitted("tie", challenge!!.challenge_id)
                } else {
                    challengeService.onAnswerSubmitted("no", challenge!!.challenge_id)
                }
            }
            findViewById<RelativeLayout>(R.id.live_challenge_top_layout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.live_main_layout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.live_challenge_score_layout).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.live_score_layout).visibility = View.VISIBLE
            // The marker is excluded from the total, so a score of 3 on 5 questions reads "3/5" on
            // both score labels.
            findViewById<TextView>(R.id.live_challenge_score_text).text = "$score/${multiple_polls.size - 1}"
            findViewById<TextView>(R.id.live_challenge_user_name_score).text = "$score/${multiple_polls.size - 1}"
            if (challenge != null) {
                findViewById<TextView>(R.id.live_challenge_other_user_name_score).text =
                    "${challenge!!.sender_score}/${multiple_polls.size - 1}"
                // Only a strictly lower score takes the losing branch. A tie falls into the else
                // branch and shows "You Win" and the trophy count.
                if (score < challenge!!.sender_score) {
                    playSound(R.raw.failure_slow_volume, false)
                    findViewById<RelativeLayout>(R.id.lotties_layout).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.live_winner_tropies_layout).visibility = View.GONE
                    findViewById<CardView>(R.id.live_card_total_score_header).setBackgroundColor(resources.getColor(R.color.warning4))
                    findViewById<TextView>(R.id.live_score_text_header).text = "Oops 🥺"
                    findViewById<TextView>(R.id.live_score_text_header).setTextColor(resources.getColor(R.color.warning1))
                    findViewById<CardView>(R.id.live_challenge_winner_card).setCardBackgroundColor(ContextCompat.getColor(this, R.color.warning1))
                    findViewById<CardView>(R.id.live_card_total_score_header).setCardBackgroundColor(ContextCompat.getColor(this, R.color.warning1))
                    findViewById<TextView>(R.id.live_challenge_winner_text_status).text = "You Lose"
                } else {
                    playSound(R.raw.success_slow_volume, false)
                    // Displays the challenger's challenges_win plus one, for example 4 when
                    // challenges_win is 4 - 1 = 3.
                    findViewById<TextView>(R.id.live_winner_topies_text).text = challenge?.let { it.challenges_win + 1 }.toString()
                    findViewById<RelativeLayout>(R.id.live_winner_tropies_layout).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.lotties_layout).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.crown_icon).visibility = View.GONE
                    findViewById<LottieAnimationView>(R.id.live_congrats_live_challenge_lottie).visibility = View.VISIBLE
                    findViewById<LottieAnimationView>(R.id.live_trophy_live_challenge_lottie).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.live_score_text_header).setTextColor(resources.getColor(R.color.success1))
                    findViewById<CardView>(R.id.live_challenge_winner_card).setCardBackgroundColor(ContextCompat.getColor(this, R.color.success1))
                    findViewById<CardView>(R.id.live_card_total_score_header).setBackgroundColor(resources.getColor(R.color.success4))
                    findViewById<TextView>(R.id.live_score_text_header).text = "Yay 😁"
                    findViewById<CardView>(R.id.live_card_total_score_header).setCardBackgroundColor(ContextCompat.getColor(this, R.color.success1))
                    findViewById<TextView>(R.id.live_challenge_winner_text_status).text = "You Win"
                    findViewById<LottieAnimationView>(R.id.live_congrats_live_challenge_lottie).playAnimation()
                    findViewById<LottieAnimationView>(R.id.live_trophy_live_challenge_lottie).playAnimation()
                    // A new CongratsAnimationListener is attached after the congratulation
                    // animation starts, and it receives this activity.
                    findViewById<LottieAnimationView>(R.id.live_congrats_live_challenge_lottie)
                        .addAnimatorListener(CongratsAnimationListener(this))
                }
            }
        } else {
            bindProfiles(false)
            findViewById<ImageView>(R.id.player_found).visibility = View.GONE
            findViewById<TextView>(R.id.live_game_status).text = "Oh no 🥺"
            findViewById<TextView>(R.id.live_game_message).text = "All of our players are currently playing"
            findViewById<LinearLayout>(R.id.try_again_button).visibility = View.VISIBLE
        }
    }

    /**
     * While the game runs, back opens a bottom sheet. Its "Yes, Leave" and resume actions are
     * handled by listener objects that receive this activity. After gameOver, back behaves
     * normally.
     */
    override fun onBackPressed() {
        if (!gameOver) {
            timeAlertDialog = Dialog(this, R.style.MaterialDialogSheet)
            timeAlertDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            timeAlertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
            timeAlertDialog.setContentView(R.layout.pop_quiz_time_left_bottom)
            timeAlertDialog.window?.setGravity(Gravity.BOTTOM)
            // Reuses the pop quiz time-left layout with its alert card hidden and the texts
            // replaced for a leave prompt.
            timeAlertDialog.findViewById<CardView>(R.id.alert_popup_card).visibility = View.GONE
            timeAlertDialog.findViewById<TextView>(R.id.are_u_tv).text = "Are you sure you want to leave?"
            timeAlertDialog.findViewById<TextView>(R.id.popup_submit_tv).text = "Yes, Leave"
            timeAlertDialog.findViewById<TextView>(R.id.popup_submit_tv).setOnClickListener(ChallengeSubmitClickListener(this))
            timeAlertDialog.findViewById<CardView>(R.id.popup_resume_tv).setOnClickListener(ChallengeResumeClickListener(this))
            timeAlertDialog.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * setContentView must come first because every later step looks up views. The initial
     * MediaPlayer() exists so that playSound's release() has an initialised player. The question
     * and score stages are hidden so only the matching layout is visible during matchmaking.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_challenges)
        val randomIndex = Random.nextInt(accentColors.size)
        val accentFixedColor = accentColors[randomIndex]
        mediaplayer = MediaPlayer()
        // The true flag is passed to ChallengeMusicLoopListener for the background track. The
        // result sounds pass false.
        playSound(R.raw.quiz_backgound_music, true)
        findViewById<RelativeLayout>(R.id.live_connection_matching_layout).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.live_challenge_top_layout).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.live_main_layout).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.live_challenge_score_layout).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.lotties_layout).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.live_score_layout).visibility = View.GONE
        challengeService.onAnswerSelected("",false)
        // Until this assignment, vibrate does nothing, because it calls the vibrator only through
        // a null check.
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        DeeplinkNudgeManager.trackEvent(this, "LIVE_CHALLENGE_ACTIVITY_OPEN", HashMap<String,Any>())

        // Matchmaking starts before the button listeners are attached. Try-again, discard and
        // play-again each get a listener that receives this activity.
        startMatchmaking()

        //Try Again Button
        findViewById<LinearLayout>(R.id.try_again_button).setOnClickListener(ChallengeTryAgainClickListener(this))

        //Cancel Button
        findViewById<TextView>(R.id.live_discard_button).setOnClickListener(ChallengeChangePlayerClickListener(this))

        findViewById<LinearLayout>(R.id.live_bonus_sent_button).setOnClickListener(ChallengePlayAgainClickListener(this))
    }

    /**
     * Stops and frees the current player, then tells the answer service the challenge is
     * cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaplayer.stop()
        mediaplayer.release()
        challengeService.onCancel()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Each sound replaces the previous player. The old one is released and MediaPlayer.create
     * builds and prepares a new one for the raw resource, so only one sound plays at a time.
     */
    fun playSound(audio_id: Int, isSet:Boolean) {
        mediaplayer.release()
        mediaplayer = MediaPlayer.create(this, audio_id)
        mediaplayer.setOnCompletionListener(ChallengeMusicLoopListener(isSet,this))

        mediaplayer.start() // no need to call prepare(); create() does that for you
    }

    /**
     * searchHandled and startHandled are local flags captured by the animation listeners below, so
     * each call to this method has its own pair. searchHandled lets the search animation's end run
     * only once. startHandled is cleared just before the start-timer animation plays and set once
     * showNextQuestion is called, or on failure, so the questions start at most once.
     */
    fun startMatchmaking()
    {
        var searchHandled = false
        var startHandled = false
        // First visit: the search animation plays. When it ends, a challenge with polls leads to
        // "player found" and then, after a 1.5 s pause, the start-timer animation. Otherwise the
        // failure message and try-again button are shown.
        if (!playerFound) {
            bindProfiles(false)
            findViewById<ImageView>(R.id.player_found).visibility = View.GONE
            findViewById<LinearLayout>(R.id.try_again_button).visibility = View.GONE
            findViewById<TextView>(R.id.live_game_status).text = "Please Wait..."
            findViewById<TextView>(R.id.live_game_message).text = "Looking for a player who is online..."
            findViewById<LottieAnimationView>(R.id.live_progess_challenge_find_player).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.live_progess_challenge_find_player).playAnimation()
            findViewById<LottieAnimationView>(R.id.live_progess_challenge_find_player)
                .addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        if (!searchHandled) {
                            searchHandled = true
                            findViewById<LottieAnimationView>(R.id.live_progess_challenge_find_player).visibility = View.GONE
                            // This checks the challenge's own polls, not multiple_polls, so the
                            // appended marker alone does not count as having questions.
                            if (challenge != null && !challenge?.polls.isNullOrEmpty()) {
                                bindProfiles(true)
                                findViewById<ImageView>(R.id.player_found).visibility = View.VISIBLE
                                findViewById<LinearLayout>(R.id.try_again_button).visibility = View.GONE
                                findViewById<TextView>(R.id.live_game_status).text = "Game on🔥"
                                findViewById<TextView>(R.id.live_game_message).text = "Player found"
                                // onTick is empty, so the timer works as a 1.5 s delay on the main
                                // thread before switching to "Starting your game in".
                                object : CountDownTimer(1500L, 1000L) {
                                    override fun onTick(millisUntilFinished: Long) {}

                                    override fun onFinish() {
                                        findViewById<TextView>(R.id.live_game_status).text = "Hang on..."
                                        findViewById<TextView>(R.id.live_game_message).text = "Starting your game in"
                                        findViewById<ImageView>(R.id.player_found).visibility = View.GONE
                                        startHandled = false
                                        findViewById<LottieAnimationView>(R.id.live_timer_challenge_find_player).visibility = View.VISIBLE
                                        findViewById<LottieAnimationView>(R.id.live_timer_challenge_find_player).playAnimation()
                                    }
                                }.start()
                                return
                            }
                            // Setting this true on failure prevents a later end of the start-timer
                            // animation from calling showNextQuestion.
                            startHandled = true
                            bindProfiles(false)
                            findViewById<ImageView>(R.id.player_found).visibility = View.GONE
                            findViewById<TextView>(R.id.live_game_status).text = "Oh no 🥺"
                            findViewById<TextView>(R.id.live_game_message).text = "All of our players are currently playing"
                            findViewById<LinearLayout>(R.id.try_again_button).visibility = View.VISIBLE
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}
                })
        } else {

            // Player already found: the search animation is skipped, and the polls are checked
            // only after the same 1.5 s pause.
            bindProfiles(true)
            findViewById<ImageView>(R.id.player_found).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.try_again_button).visibility = View.GONE
            findViewById<TextView>(R.id.live_game_status).text = "Game on🔥"
            findViewById<TextView>(R.id.live_game_message).text = "Player found"
            object : CountDownTimer(1500L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    if (challenge?.polls.isNullOrEmpty()) {
                        startHandled = true
                        bindProfiles(false)
                        findViewById<ImageView>(R.id.player_found).visibility = View.GONE
                        findViewById<TextView>(R.id.live_game_status).text = "Oh no 🥺"
                        findViewById<TextView>(R.id.live_game_message).text = "All of our players are currently playing"
                        findViewById<LinearLayout>(R.id.try_again_button).visibility = View.VISIBLE
                    } else {

                        findViewById<TextView>(R.id.live_game_status).text = "Hang on..."
                        findViewById<TextView>(R.id.live_game_message).text = "Starting your game in"
                        findViewById<ImageView>(R.id.player_found).visibility = View.GONE
                        startHandled = false
                        findViewById<LottieAnimationView>(R.id.live_timer_challenge_find_player).visibility = View.VISIBLE
                        findViewById<LottieAnimationView>(R.id.live_timer_challenge_find_player).playAnimation()
                    }
                }
            }.start()
        }

        // The end of the start-timer animation is the only trigger for the first question shown
        // here. The matching layout is hidden after showNextQuestion has made the question views
        // visible.
        findViewById<LottieAnimationView>(R.id.live_timer_challenge_find_player)
            .addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    if (!startHandled) {
                        startHandled = true
                        showNextQuestion()
                        findViewById<RelativeLayout>(R.id.live_connection_matching_layout).visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
    }

    /**
     * Fills the local user's avatar in its three places and, when isSet is true, the opponent's
     * avatars from challenge. A profile image hides the initial and is loaded over an ic_user
     * placeholder. Without one, the uppercase first letter is shown over ic_user on a random
     * accent colour.
     */
    fun bindProfiles(isSet: Boolean) {
        // A new random accent is chosen on every call, so the avatar colour can change between the
        // searching and found states.
        val randomIndex = Random.nextInt(accentColors.size)
        val accentFixedColor = accentColors[randomIndex]
        if (!prefsUtil.getUserData()?.name.isNullOrEmpty()) {
            // The non-empty check above makes index 0 valid; for example a name of "maria" shows
            // "M" in the device's default locale.
            findViewById<TextView>(R.id.name_tv).setText(prefsUtil.getUserData()?.name!![0].toString().uppercase(Locale.getDefault()))
            findViewById<TextView>(R.id.live_challenge_name_tv).setText(prefsUtil.getUserData()?.name!![0].toString().uppercase(Locale.getDefault()))
            findViewById<TextView>(R.id.live_challenge_name_tv_score).setText(prefsUtil.getUserData()?.name!![0].toString().uppercase(Locale.getDefault()))

        } else {
            findViewById<TextView>(R.id.name_tv).setText("")
            findViewById<TextView>(R.id.live_challenge_name_tv).setText("")
            findViewById<TextView>(R.id.live_challenge_name_tv_score).setText("")
        }
        if (!prefsUtil.getUserData()?.profileImage.isNullOrEmpty()) {
            findViewById<TextView>(R.id.name_tv).visibility = View.GONE
            findViewById<TextView>(R.id.live_challenge_name_tv).visibility = View.GONE
            findViewById<TextView>(R.id.live_challenge_name_tv_score).visibility = View.GONE
            Picasso.get().load(prefsUtil.getUserData()?.profileImage).placeholder(R.drawable.ic_user).into(findViewById<CircleImageView>(R.id.live_profile_image),null)
            Picasso.get().load(prefsUtil.getUserData()?.profileImage).placeholder(R.drawable.ic_user).into(findViewById<CircleImageView>(R.id.live_challenge_profile_image),null)
            Picasso.get().load(prefsUtil.getUserData()?.profileImage).placeholder(R.drawable.ic_user).into(findViewById<CircleImageView>(R.id.live_challenge_profile_image_score),null)
        } else {
            findViewById<TextView>(R.id.name_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.live_challenge_name_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.live_challenge_name_tv_score).visibility = View.VISIBLE
            Picasso.get().load(R.drawable.ic_user).placeholder(accentFixedColor).into(findViewById<CircleImageView>(R.id.live_profile_image),null)
            Picasso.get().load(R.drawable.ic_user).placeholder(accentFixedColor).into(findViewById<CircleImageView>(R.id.live_challenge_profile_image),null)
            Picasso.get().load(R.drawable.ic_user).placeholder(accentFixedColor).into(findViewById<CircleImageView>(R.id.live_challenge_profile_image_score),null)
        }
        // For the "no opponent" state, three opponent labels are blanked and the background image
        // is loaded into the first opponent avatar only.
        if (!isSet) {
            findViewById<TextView>(R.id.live_challenge_username).text = ""
            findViewById<TextView>(R.id.live_other_name_tv).text = ""
            findViewById<TextView>(R.id.live_challenge_other_name_tv_score).text = ""
            Picasso.get().load(R.drawable.image_back_background).placeholder(R.drawable.image_back_background).into(findViewById<CircleImageView>(R.id.live_other_profile_image),null)
        } else {
            // Requires challenge and its name to be non-null when isSet is true. It shows the
            // first space-separated word, for example "Ana Lee" becomes "Ana".
            findViewById<TextView>(R.id.live_challenge_username).text = challenge?.name!!.split(" ")[0].toString()
            if (!challenge?.name.isNullOrEmpty()) {
                findViewById<TextView>(R.id.live_other_name_tv).text = challenge?.name!![0].toString().uppercase(Locale.getDefault())
                findViewById<TextView>(R.id.live_challenge_other_name_tv).text = challenge?.name!![0].toString().uppercase(Locale.getDefault())
                findViewById<TextView>(R.id.live_challenge_other_name_tv_score).text = challenge?.name!![0].toString().uppercase(Locale.getDefault())
            } else {
                findViewById<TextView>(R.id.live_other_name_tv).text = ""
                findViewById<TextView>(R.id.live_challenge_other_name_tv).text = ""
                findViewById<TextView>(R.id.live_challenge_other_name_tv_score).text = ""
            }
            if (!challenge?.profile_image.isNullOrEmpty()) {
                findViewById<TextView>(R.id.live_other_name_tv).visibility = View.GONE
                findViewById<TextView>(R.id.live_challenge_other_name_tv).visibility = View.GONE
                findViewById<TextView>(R.id.live_challenge_other_name_tv_score).visibility = View.GONE
                Picasso.get().load(challenge?.profile_image).placeholder(R.drawable.ic_user).into(findViewById<CircleImageView>(R.id.live_other_profile_image),null)
                Picasso.get().load(challenge?.profile_image).placeholder(R.drawable.ic_user).into(findViewById<CircleImageView>(R.id.live_challenge_other_profile_image),null)
                Picasso.get().load(challenge?.profile_image).placeholder(R.drawable.ic_user).into(findViewById<CircleImageView>(R.id.live_challenge_other_profile_image_score),null)
            } else {
                findViewById<TextView>(R.id.live_other_name_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.live_challenge_other_name_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.live_challenge_other_name_tv_score).visibility = View.VISIBLE
                Picasso.get().load(R.drawable.ic_user).placeholder(accentFixedColor).into(findViewById<CircleImageView>(R.id.live_other_profile_image),null)
                Picasso.get().load(R.drawable.ic_user).placeholder(accentFixedColor).into(findViewById<CircleImageView>(R.id.live_challenge_other_profile_image),null)
                Picasso.get().load(R.drawable.ic_user).placeholder(accentFixedColor).into(findViewById<CircleImageView>(R.id.live_challenge_other_profile_image_score),null)
            }
        }
    }

    /**
     * Shows the looping wait indicator (repeatCount -1 repeats without end) with the opponent's
     * first name, for example "Waiting for Ana to answer.." when the name is "Ana Lee". With false
     * it only hides the layout.
     */
    fun setWaitingForAnswer(isWaiting: Boolean) {
        if (isWaiting) {
            findViewById<RelativeLayout>(R.id.live_challenge_question_progress_layout).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.live_challenge_question_progress).playAnimation()
            findViewById<LottieAnimationView>(R.id.live_challenge_question_progress).repeatCount = -1
            findViewById<TextView>(R.id.wait_for_user_to_answer_text).text =
                "Waiting for " + challenge?.name.toString().split(" ")[0] + " to answer.."
        } else {
            findViewById<RelativeLayout>(R.id.live_challenge_question_progress_layout).visibility = View.GONE
        }
    }
}
