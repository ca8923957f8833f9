/*
 * Runs the support chat screen. onCreate inflates the layout, calls onRetry on the injected
 * chatViewModel and wires the input field, send button and exit button, while the SupportChatView
 * callbacks fill the list. showMessages builds a new ChatSupportAdapter, records the newest
 * message id in lastMessageId and starts pollTimer, whose ticks pass that id to chatViewModel.
 * appendMessages adds rows to the adapter and moves lastMessageId forward. pollTimer is cancelled
 * in onPause and onDestroy and started again in onResume, once showMessages has created it.
 */
package com.belmetor.beltalix.chatSupport

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import app.analytics.DeeplinkNudgeManager
import app.chat.support.ChatSupportBackListener
import app.chat.support.ChatSupportInputListener
import app.chat.support.ChatSupportSendListener
import app.chat.support.adapter.ChatSupportAdapter
import support.chat.view.SupportChatCallback
import support.chat.view.SupportChatView
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.UserSupportMessage
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.parametersOf

class ChatSupportActivity : AppCompatActivity(), SupportChatView {
    /**
     * Resolved from Koin on first access, with this activity passed as the parameter; the onRetry
     * call in onCreate is that first access.
     */
    val chatViewModel: SupportChatCallback by lazy(
        ChatSupportViewModelInjector(this, "", null) { parametersOf(this) }
    )

    /**
     * Resolved from Koin on first use with no parameters; only the greeting in showMessages reads
     * it.
     */
    private val prefsUtil: AppPreferences by lazy(
        ChatSupportPrefsInjector(this, "", null, null)
    )

    /**
     * Null until showMessages runs. While it is null, appendMessages adds nothing to the list and
     * scrollToBottom counts zero items.
     */
    @JvmField
    var chatAdapter: ChatSupportAdapter? = null
    /**
     * These getters call findViewById on every access instead of caching the view.
     */
    private val message_input get() = findViewById<EditText>(R.id.message_input)
    private val loading_lotti_animation get() = findViewById<View>(R.id.loading_lotti_animation)
    private val recycler_chat_support get() = findViewById<RecyclerView>(R.id.recycler_chat_support)
    private val sendMessage get() = findViewById<View>(R.id.sendMessage)
    private val activeSendMessage get() = findViewById<View>(R.id.activeSendMessage)
    private val chat_exit_btn get() = findViewById<View>(R.id.chat_exit_btn)
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    /**
     * Created by showMessages, then cancelled or restarted by the lifecycle methods below.
     */
    private var pollTimer: CountDownTimer? = null
    /**
     * Holds the id of the newest message shown. Each timer tick reads it, so showMessages sets it
     * before starting the timer.
     */
    private var lastMessageId: Int? = null
    /**
     * Makes the typing analytics event fire once per activity instance, because nothing sets it
     * back to false.
     */
    private var isTypingSent = false

    /**
     * Clears the input and hides the soft keyboard for the input's window; flag 0 adds no extra
     * hide conditions.
     */
    override fun showEmptyState() {
        message_input?.setText("")
        val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(
            message_input?.windowToken,
            0
        )
    }

    override fun showMessages(userSupportData: ArrayList<UserSupportMessage>) {

        // An empty list gets a bot greeting with id -1 at DEFAULT_INDEX. The list is then never
        // empty below, and lastMessageId becomes -1.
        if (userSupportData.size == 0) {
            userSupportData.add(
                DEFAULT_INDEX,
                UserSupportMessage(
                    "Hello ${prefsUtil.userData?.name}, let’s get you\nsome help.\n\n" +
                        "Can you describe your problem ?",
                    "bot",
                    -1,
                    "liked"
                )
            )
        }

        loading_lotti_animation.setVisibility(View.GONE)

        // Each call replaces any earlier adapter with one built on this list.
        chatAdapter = ChatSupportAdapter(userSupportData, this)
        recycler_chat_support!!.adapter = chatAdapter
        scrollToBottom()

        // The last element counts as the newest; for example, ids 3, 7, 9 set lastMessageId to 9.
        this.lastMessageId = userSupportData[userSupportData.size - 1].id

        // Asks for messages newer than the last one every 5 seconds, restarting itself when it runs out
        pollTimer = object : CountDownTimer(20000, 5000) {
            // Starting again from onFinish loops the 20-second countdown until cancel is called.
            override fun onFinish() {
                pollTimer?.start()
            }

            // Fires right after start and then about every 5 seconds, so there are roughly four
            // ticks per 20-second round.
            override fun onTick(millisUntilFinished: Long) {
                chatViewModel.onReactionClicked(lastMessageId!!)
            }
        }.start()

    }

    override fun appendMessages(supportMessages: ArrayList<UserSupportMessage>) {
        this.chatAdapter?.let {
            // The size is taken before adding, so the insert notice covers only the new rows. For
            // example, 5 existing and 3 new messages give start 5 and count 3.
            val index = it.messages.size
            for(message in supportMessages) {
                it.messages.add(message)
            }
            it.notifyItemRangeInserted(index, it.messages.size - index)
            it.activity.scrollToBottom()
        }

        // An empty batch leaves lastMessageId unchanged, so the next tick sends the same id again.
        if (supportMessages.size > 0)
            lastMessageId = supportMessages[supportMessages.size -1].id
    }

    fun scrollToBottom() {
        val count = chatAdapter?.itemCount ?: 0
        // Scrolls only when there are two or more items; with 0 or 1 items the list stays where it
        // is.
        if (count - 1 > 0)
            recycler_chat_support.scrollToPosition(count - 1)
    }

    override fun onBackPressed() {
        val bundle: HashMap<String, Any?> = HashMap()
        // Logs the back event with an empty property map before the default back handling runs.
        DeeplinkNudgeManager.trackEvent(this, "CHAT_SUPPORT_BACK_CLICK", bundle)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_bot)

        chatViewModel.onRetry()
        message_input.setOnClickListener(ChatSupportInputListener(this))
        message_input.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit first shows the active send button, then switches back if the text is
            // empty. The end state therefore depends only on whether any text remains.
            override fun afterTextChanged(s: Editable?) {
                message_input.requestFocus()
                scrollToBottom()

                sendMessage.visibility = View.GONE
                activeSendMessage.visibility = View.VISIBLE

                if (!isTypingSent) {
                    val bundle: HashMap<String, Any?> = HashMap()
                    DeeplinkNudgeManager.trackEvent(this@ChatSupportActivity, "CHAT_SUPPORT_TYPING", bundle)
                    isTypingSent = true
                }

                if (message_input.text.toString().isEmpty()) {
                    sendMessage.visibility = View.VISIBLE
                    activeSendMessage.visibility = View.GONE
                }
            }
        })
        activeSendMessage.setOnClickListener(ChatSupportSendListener(this))
        chat_exit_btn.setOnClickListener(ChatSupportBackListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks after the activity is gone.
        pollTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        pollTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // start() runs the countdown again from 20 seconds; before showMessages runs, pollTimer is
        // null and nothing starts.
        pollTimer?.start()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
