/*
 * Builds the screen for writing a community post, either a discussion text or a question with an
 * optional four-option poll, with an optional cropped image attached. onCreate reads the launch
 * extras, shows a one-time onboarding dialog and connects the text watchers and the click
 * listeners; the listener classes receive this activity and work on its public fields. The
 * presenter then delivers topics through showTopics, which builds one button per topic.
 * selectTopic, showNextTopic and the refresh listener share promptArray, hintArray and
 * currentIndex to step through a topic's prompts. An image goes through selectImage, the cropper
 * and onActivityResult, which compresses it and hands it to imageUploader.
 */
package com.belmetor.beltalix.community

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.TopicPost
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import app.analytics.DeeplinkNudgeManager
import app.prefs.AppPreferences
import app.community.presenter.OnboardingLeftClickListener
import app.community.presenter.PostImageClickListener
import app.community.presenter.BackPressClickListener
import app.community.presenter.DiscussTabClickListener
import app.community.presenter.PollAttachClickListener
import app.community.presenter.StartPostCategoryClickListener
import app.community.presenter.PromptRefreshClickListener
import app.community.presenter.OnBoardingPageChangeListener
import app.community.poll.adapter.OnboardingPagerAdapter
import app.community.presenter.OnboardingCloseClickListener
import app.community.view.PostPublishView
import app.community.view.TopicView
import app.community.presenter.PostSubmitClickListener
import app.community.presenter.OnboardingNextClickListener
import app.community.presenter.PollOptionsSubmitListener
import app.community.presenter.QuestionTabClickListener
import app.image.ImageCompressor
import org.apmem.tools.layouts.FlowLayout
import me.relex.circleindicator.CircleIndicator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Implements TopicView, so topic results arrive through showTopics, onTopicSelected and
 * onTopicsEmpty.
 */
class StartPostActivity : AppCompatActivity(), TopicView {
  /** The Java listeners look views up under the synthetic-views name. */
  fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)


  /**
   * Created in onCreate; shown while a cropped image is being processed and hidden on crop errors
   * and in onTopicsEmpty.
   */
  @JvmField var progressDialog: ProgressDialog? = null
  /**
   * The prompt at currentIndex; set by showTopics, selectTopic and showNextTopic.
   */
  @JvmField var currentPrompt: String = ""
  var currentHint: String = ""
  /**
   * A topic's prompt_text split on "|": "A|B" gives [A, B], and a null or undivided text gives a
   * single entry, so index 0 is always valid once a topic is loaded.
   */
  var promptArray: ArrayList<String> = ArrayList()
  var hintArray: ArrayList<String> = ArrayList()
  /**
   * Index of the prompt showNextTopic shows next; reset to 0 whenever a topic's prompts are
   * reloaded, and wrapped to 0 once it passes the end.
   */
  var currentIndex: Int = INITIAL_INDEX
  @JvmField var selectedTopicName = ""
  /**
   * Comes from the "position" extra and is clamped into the topic list in showTopics.
   */
  @JvmField var selectedTopicPosition = 0
  /**
   * Id of the topic last passed to selectTopic; null until a topic is selected.
   */
  @JvmField var selectedPostId: Int? = null
  /**
   * The highlighted topic button; selectTopic restyles the previous one when a different button is
   * chosen.
   */
  var selectedButton: Button? = null
  @JvmField var onboardingDialog: Dialog? = null
  /**
   * Read from the "topic_fill" extra; when true, the "Others" topic fills custom_prompt with the
   * stored POST_TOPIC_TEXT.
   */
  var topicFill = false
  @JvmField var isFromTask = false
  /**
   * Set to true whenever the launch intent carries any extras, whatever keys they hold; it changes
   * which topic showTopics selects and is passed on to CommentActivity.
   */
  var fromSplash = false
  /**
   * Placed into custom_prompt when an isFromTask launch lands on the "Others" topic.
   */
  var defaultPrompt = "What is your doubt?"
  @JvmField var noTopics: Boolean = false
  /**
   * option1 to option4 mirror the four poll option fields, updated on every edit, and feed
   * refreshOptionSpinner.
   */
  @JvmField var option1: String = ""
  @JvmField var option2: String = ""
  @JvmField var option3: String = ""
  @JvmField var option4: String = ""
  @JvmField var pollQuestion: String = ""
  @JvmField var pollAnswer: String = ""
  /** The poll options joined with "|", empty while no poll is attached. */
  @JvmField var pollOptions: String = ""
  /**
   * One vote count per poll option, "|"-separated to match pollOptions.
   */
  @JvmField var optionVotes: String = "0|0|0|0"
  /**
   * Resolved lazily by Koin with this activity as the parameter, on its first use in onCreate.
   */
  val imageUploader: PostPublishView by inject {
    parametersOf(this)
  }
  /**
   * One map passed to every trackEvent call here; nothing in this class adds entries.
   */
  @JvmField val analyticsParams = HashMap<String, Any?>()
  val prefsUtil: AppPreferences by inject()
  companion object {
    const val INITIAL_INDEX = 0
    // Used only for the counter text; typing is not limited, so 520 characters show "-20 more
    // characters".
    private const val MAX_CHARACTERS = 500
    // Rebuilds the answer spinner from scratch with "Not Applicable" at position 0 and the four
    // options after it, so position n from 1 to 4 matches optionN; blank options still appear as
    // empty entries.
    fun refreshOptionSpinner(activity: StartPostActivity) {
      val spinner = activity.findViewById<Spinner>(R.id.option_ans_spinner)
      val options = ArrayList<String>()
      options.add("Not Applicable")
      options.add(activity.option1)
      options.add(activity.option2)
      options.add(activity.option3)
      options.add(activity.option4)

      spinner.adapter =
        ArrayAdapter<String>(
          activity,
          android.R.layout.simple_spinner_dropdown_item,
          options
        )
    }
  }


  /**
   * The listeners set up here read and write this activity's fields, so everything they use is
   * created before onCreate returns.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    if(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    // super.onCreate runs before setContentView, so the views exist for the findViewById calls
    // below.
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_start_post)

    // This first access resolves the injected uploader; onCancel runs before any image can be
    // attached on this screen.
    imageUploader.onCancel()
    progressDialog = ProgressDialog(this)
    // Missing keys fall back to position 0 and false, but any non-null bundle still marks
    // fromSplash.
    val extras = intent.extras
    if (extras != null) {
      selectedTopicPosition = extras.getInt("position", 0)
      topicFill = extras.getBoolean("topic_fill", false)
      fromSplash = true
      isFromTask = extras.getBoolean("isFromTask", false)
    }

    findViewById<TextView>(R.id.text_view_title).text = "New Post"
    DeeplinkNudgeManager.trackEvent(this, "START_POST_ACTIVITY", analyticsParams )

    // The flag is written right after the dialog is shown, so the walkthrough appears only once
    // even if it is closed at once.
    if (!prefsUtil.prefs.getBoolean("COMMUNITY_ONBOARDED", false)) {
      onboardingDialog = Dialog(this).apply {
        // A tap outside the dialog does not dismiss it; the close button and the onboarding
        // listeners handle that.
        setCanceledOnTouchOutside(false)
      }
      onboardingDialog?.setContentView(R.layout.community_onboarding_layout)
      // Full width with wrap-content height, on a transparent window background so only the
      // layout's own content shows.
      onboardingDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      onboardingDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
      onboardingDialog?.findViewById<ImageView>(R.id.close)?.setOnClickListener(
        OnboardingCloseClickListener(this)
      )

      // The pager may be null if the layout lacks it; the safe calls below then do nothing.
      val viewPager = onboardingDialog?.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager)
      viewPager?.adapter = OnboardingPagerAdapter(this)

      // The adapter is set before the indicator is attached, so the indicator has the pager's
      // pages to show.
      onboardingDialog?.findViewById<CircleIndicator>(R.id.banner_circle_indicator)?.setViewPager(viewPager)
      // The left and right arrows both get the pager so they can change its page.
      onboardingDialog?.findViewById<ImageView>(R.id.left)?.setOnClickListener(
        OnboardingLeftClickListener(viewPager, this)
      )
      onboardingDialog?.findViewById<ImageView>(R.id.right)?.setOnClickListener(
        OnboardingNextClickListener(viewPager, this)
      )
      onboardingDialog?.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager)?.addOnPageChangeListener(
        OnBoardingPageChangeListener(this)
      )
      onboardingDialog?.show()
      prefsUtil.putValue(prefsUtil.prefs, "COMMUNITY_ONBOARDED", true)
    }



    findViewById<ImageView>(R.id.image_view_back).setOnClickListener(BackPressClickListener(this))


    // This watcher and the next one write to the same more_characters view, so the counter
    // reflects whichever field was edited last.
    findViewById<EditText>(R.id.write_text).addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

      override fun afterTextChanged(s: Editable?) {
        findViewById<TextView>(R.id.more_characters).text =
          "${MAX_CHARACTERS - s.toString().length} more characters"
      }
    })

    findViewById<EditText>(R.id.question_write_text).addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

      override fun afterTextChanged(s: Editable?) {
        findViewById<TextView>(R.id.more_characters).text =
          "${MAX_CHARACTERS - s.toString().length} more characters"
      }
    })
    // Each keystroke in an option field stores the text and rebuilds the answer spinner, so its
    // entries always match the four fields.
    findViewById<EditText>(R.id.option1_edit_text).addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

      override fun afterTextChanged(s: Editable?) {
        option1 = s.toString()
        refreshOptionSpinner(this@StartPostActivity)
      }
    })
    findViewById<EditText>(R.id.option2_edit_text).addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

      override fun afterTextChanged(s: Editable?) {
        option2 = s.toString()
        refreshOptionSpinner(this@StartPostActivity)
      }
    })
    findViewById<EditText>(R.id.option3_edit_text).addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

      override fun afterTextChanged(s: Editable?) {
        option3 = s.toString()
        refreshOptionSpinner(this@StartPostActivity)
      }
    })
    findViewById<EditText>(R.id.option4_edit_text).addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

      override fun afterTextChanged(s: Editable?) {
        option4 = s.toString()
        refreshOptionSpinner(this@StartPostActivity)
      }
    })

    // The two submit buttons use separate listeners, one for the plain post and one for the poll
    // question.
    findViewById<TextView>(R.id.submit).setOnClickListener(PostSubmitClickListener(this))
    findViewById<TextView>(R.id.submit_second).setOnClickListener(PollOptionsSubmitListener(this))

    // The two tab labels switch between the discussion and question forms through their listeners.
    findViewById<TextView>(R.id.discuss_topic).setOnClickListener(DiscussTabClickListener(this))
    findViewById<TextView>(R.id.ask_question).setOnClickListener(QuestionTabClickListener(this))

    // Attaching from either form goes through its own listener; onActivityResult updates the
    // labels and icons on both forms.
    findViewById<ConstraintLayout>(R.id.attach_svg_layout)
      .setOnClickListener(PostImageClickListener(this))
    findViewById<ConstraintLayout>(R.id.attach_svg_layout_question)
      .setOnClickListener(PollAttachClickListener(this))
  }


  /**
   * Builds the topic buttons, chooses the starting topic and loads its prompts; an empty list sets
   * noTopics, names the topic "None" and hides the prompt area.
   */
  override fun showTopics(posts: ArrayList<TopicPost>) {


    if (posts.size > 0) {
      val topicNames = ArrayList<String>();
      val flowLayout = FlowLayout(this)
      // An isFromTask launch always starts on the last topic; any other position past the end is
      // clamped, so position 7 with 5 topics becomes 4.
      if (isFromTask) {
        selectedTopicPosition = posts.size - 1
      }
      if (selectedTopicPosition >= posts.size) {
        selectedTopicPosition = posts.size - 1
      }
      // Each button sits in its own LinearLayout so its margins apply inside the FlowLayout.
      posts.forEachIndexed() { index, c ->
        topicNames.add(c.topic_name)

        val button = Button(this)
        val layout = LinearLayout(this)
        val params = LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
        button.text = c.topic_name
        params.setMargins(0, 10, 15, 0)
        button.layoutParams = params
        button.setBackgroundColor(Color.parseColor("#c0d9ff"))
        button.setBackgroundResource(R.drawable.background_topic_button)
        button.setPadding(32, -5, 32, -5)

        layout.addView(button)

        flowLayout.addView(layout)
        // The listener receives the button, its index and the whole list so it can switch the
        // selection later.
        button.setOnClickListener(StartPostCategoryClickListener(this, c, button, index, posts))

        // Without fromSplash the first topic is selected; with it, the topic at
        // selectedTopicPosition is selected further down.
        if (index == 0 && !fromSplash) {
          selectTopic(c, button)
          selectedTopicPosition = index
        }
        // This runs before the fromSplash check below, so moving the position to "Others" lets
        // that same pass select it.
        if (c.topic_name == "Others" && topicFill) {
          selectedTopicPosition = index;
          findViewById<EditText>(R.id.custom_prompt).setText(
            prefsUtil.prefs.getString(
              "POST_TOPIC_TEXT",
              ""
            )
          )
        }
        if (fromSplash && selectedTopicPosition == index) {
          selectTopic(c, button)
          // Calling showNextTopic here advances currentIndex; the reset after the loop brings it
          // back to 0.
          showNextTopic(posts.get(selectedTopicPosition).topic_name)
        }
        // Runs once, on the pass for the selected topic; this only runs with isFromTask, which
        // has already set the position to the last topic.
        if (isFromTask && index == selectedTopicPosition && posts[selectedTopicPosition].topic_name == "Others") {
          findViewById<CardView>(R.id.refreshPrompt).visibility = View.GONE
          findViewById<LinearLayout>(R.id.other_prompt).visibility = View.VISIBLE
          findViewById<EditText>(R.id.custom_prompt).setText(defaultPrompt)
          onboardingDialog?.dismiss()
          DeeplinkNudgeManager.trackEvent(this, "COMMUNITY_ON_BOARDING_FINISH", analyticsParams)
        }
      }

      // The refresh card gets the full list so its listener can step through prompts of the
      // selected topic.
      findViewById<CardView>(R.id.refreshPrompt).setOnClickListener(
        PromptRefreshClickListener(this, posts)
      )
      val linearLayout = findViewById<LinearLayout>(R.id.flowcontainer)

      linearLayout.addView(flowLayout)
      // The prompts are reloaded from selectedTopicPosition after the loop, replacing what
      // selectTopic loaded during it.
      currentIndex = INITIAL_INDEX
      val mPrompt = posts[selectedTopicPosition].prompt_text
      // prompt_text "A|B" gives promptArray [A, B] and currentPrompt "A".
      if (mPrompt != null && mPrompt.contains("|")) {
        promptArray = ArrayList(mPrompt.split("|"))
      } else {
        promptArray = ArrayList()
        promptArray.add(mPrompt ?: "")
      }
      val mHint = posts[selectedTopicPosition].hint_text
      if (mHint != null && mHint.contains("|")) {
        hintArray = ArrayList(mHint.split("|"))
      } else {
        hintArray = ArrayList()
        hintArray.add(mHint ?: "")
      }
      currentPrompt = promptArray[currentIndex]
      currentHint = hintArray[currentIndex]
      findViewById<TextView>(R.id.hint_text).text = currentHint
      // An empty hint hides the hint view; a non-empty hint leaves its visibility as it already
      // was.
      if(currentHint.isEmpty()){
        findViewById<TextView>(R.id.hint_text).visibility = View.GONE
      }
      // An empty prompt swaps the topic title for the free-text other_prompt area.
      if (currentPrompt.isEmpty()) {
        findViewById<LinearLayout>(R.id.topic_title).visibility = View.GONE
        findViewById<LinearLayout>(R.id.other_prompt).visibility = View.VISIBLE
      } else {
        findViewById<LinearLayout>(R.id.topic_title).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.other_prompt).visibility = View.GONE
      }
    } else {
      noTopics = true;
      selectedTopicName = "None"
      findViewById<LinearLayout>(R.id.topic_prompt_layout).visibility = View.GONE
    }

    // This call shows prompt 0 and moves currentIndex to 1; with prompts [A, B] the next call
    // shows B, and the one after that wraps back to A.
    if (posts.size > 0) {
      showNextTopic(posts.get(selectedTopicPosition).topic_name);
    }
  }

  /**
   * Opens CommentActivity with the index sent as text under "id" and the fromSplash state under
   * "from_splash".
   */
  override fun onTopicSelected(index: Int) {
    val intent = Intent(this, CommentActivity::class.java)
    intent.putExtra("id", "$index")
    intent.putExtra("isFromStartPostActivity", true)
    if (fromSplash) {
      intent.putExtra("from_splash", true)
    } else {
      intent.putExtra("from_splash", false)
    }
    startActivity(intent)
  }

  override fun onTopicsEmpty() {
    progressDialog?.hide()
  }

  /**
   * Handles only request code 203, reading the cropped result through CropImage.getActivityResult.
   */
  public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    if (requestCode == 203) {

      val result = CropImage.getActivityResult(data)
      // On success the progress dialog is shown and set to ignore outside taps while the image is
      // processed.
      if (resultCode == RESULT_OK) {
        progressDialog?.setTitle("Image ")
        progressDialog?.setMessage("Please wait, Image Uploading...")
        progressDialog?.show()
        progressDialog?.setCanceledOnTouchOutside(false)

        val resultUri = result.uri

        // The cropped image is read from the result URI's path.
        val file = File(resultUri.path!!)

        try {
          val compressedImageFile: Bitmap

          val compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG

          // The compressed copy goes to the cache's images folder under the cropped file's name,
          // so cropped.jpg becomes cacheDir/images/cropped.jpg and replaces an earlier file of
          // that name.
          val filePath = (cacheDir.path + File.separator + "images" + File.separator
            + file.name)

          val dest = File(filePath)

          val dirPath = File(filePath).parentFile

          // Creates the images folder on first use so opening the output stream can succeed.
          if (!dirPath.exists()) {
            dirPath.mkdirs()
          }


          val fOut = FileOutputStream(dest)

          try {

            // The bitmap is decoded through ImageCompressor with 640 and 480, then written as JPEG
            // at quality 75.
            compressedImageFile = ImageCompressor.decodeBitmap(file, 640, 480)
            compressedImageFile.compress(compressFormat, 75, fOut)

          } finally {
            // Flushing and closing sit in finally, so the stream is released even if decoding or
            // compressing throws.
            fOut.flush()
            fOut.close()
          }
          val compressedImage = File(filePath)

          // The uploader receives both the compressed file and the original crop URI.
          imageUploader.onMediaReady(compressedImage, resultUri)

          // The label is the URI text after "cropped", so a URI ending in cropped123.jpg shows
          // "123.jpg".
          val uriParts = resultUri.toString().split("cropped");

          findViewById<TextView>(R.id.attach_img_txt).text = uriParts[1]
          findViewById<TextView>(R.id.attach_img_txt).setTextColor(Color.parseColor("#418BFF"))

          // The discussion and question forms both get the label and the tint, so the attachment
          // shows on either tab.
          ImageViewCompat.setImageTintList(
            findViewById(R.id.attach_svg),
            ColorStateList.valueOf(resources.getColor(R.color.primary2))
          )
          findViewById<TextView>(R.id.attach_img_txt_question).text = uriParts[1]
          findViewById<TextView>(R.id.attach_img_txt_question)
            .setTextColor(Color.parseColor("#418BFF"))
          ImageViewCompat.setImageTintList(
            findViewById(R.id.attach_svg_question),
            ColorStateList.valueOf(resources.getColor(R.color.primary2))
          )

        } catch (e: IOException) {
          // An IOException while compressing shows a toast and hides the dialog, and nothing is
          // passed to the uploader.
          e.printStackTrace()
          Toast.makeText(
            this,
            "Error Occurred. Image can't be cropped.Try Again!", Toast.LENGTH_SHORT
          ).show()
          progressDialog?.hide()


        }

      } else {
        // A cancelled or failed crop only shows a toast and hides the dialog.
        Toast.makeText(this, "Image Not selected", Toast.LENGTH_SHORT).show()

        progressDialog?.hide()
      }
    }
  }


  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Only request code 1 is handled; a grant opens the same cropper that selectImage starts
    // directly.
    if (requestCode == 1) {

      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        // Permission is granted. Continue the action or workflow
        // in your app

        val cropRequest = CropImage.activity()
        cropRequest.setGuidelines(CropImageView.Guidelines.ON)
        cropRequest.start(this)

      } else {

        Toast.makeText(this, "Permissions denied!", Toast.LENGTH_SHORT).show()
      }
    }
  }


  /**
   * Both branches end in the cropper: with storage access it starts at once, otherwise only after
   * the grant arrives in onRequestPermissionsResult.
   */
  fun selectImage() {
    Log.d("DEBUG_TEXT", "Select Image")
    if (DeeplinkNudgeManager.needsStoragePermission(this)) {


      DeeplinkNudgeManager.requestStoragePermission(this);


    } else {

      val cropRequest = CropImage.activity()
      cropRequest.setGuidelines(CropImageView.Guidelines.ON)
      cropRequest.start(this)

    }
  }

  /**
   * Steps through the selected topic's prompts: it relabels the button, spins roundbtn, records
   * the topic name, shows the prompt at currentIndex and then moves currentIndex on by one; with
   * [A, B, C] and currentIndex 3 it wraps, shows A and leaves currentIndex at 1.
   */
  fun showNextTopic(topicName: String) {
    findViewById<TextView>(R.id.selecttopictextview).text = "Next Topic"
    findViewById<TextView>(R.id.selecttopictxt).text =
      "Click on 'Next Topic' to change your topic!"

    val rotateAnimation =
      AnimationUtils.loadAnimation(this, R.anim.rotate_button)

    findViewById<ImageView>(R.id.roundbtn).startAnimation(rotateAnimation)

    // This overwrites the "Others" or empty value that selectTopic stored.
    selectedTopicName = topicName
    // promptArray is empty only before any topic is loaded; the labels and the animation have
    // already been applied by then.
    if (promptArray.size <= 0) {
      return
    }
    if (currentIndex >= promptArray.size) {
      currentIndex = INITIAL_INDEX
    }
    currentPrompt = promptArray[currentIndex]
    findViewById<EditText>(R.id.prompt_text).setText(currentPrompt)
    // hintArray can be shorter than promptArray: prompts "A|B|C" with hint "h" give hints [h], so
    // the hint is hidden from index 1 on.
    if (currentIndex >= hintArray.size) {
      findViewById<TextView>(R.id.hint_text).visibility = View.GONE
    } else {
      currentHint = hintArray[currentIndex]
      if(currentHint.isEmpty()){
        findViewById<TextView>(R.id.hint_text).visibility = View.GONE
      } else{
        findViewById<TextView>(R.id.hint_text).visibility = View.VISIBLE
        findViewById<TextView>(R.id.hint_text).text = currentHint
      }
      currentPrompt = promptArray[currentIndex]
      findViewById<EditText>(R.id.prompt_text).setText(currentPrompt)
    }
    currentIndex++
  }

  /**
   * Highlights the button, restarts the prompt cycle at 0 with the topic's prompts and hints,
   * records its id, switches between the prompt and free-text areas, restyles the previous button
   * and sets selectedTopicName to "Others" or empty.
   */
  fun selectTopic(post: TopicPost, button: Button) {
    button.setBackgroundResource(R.drawable.round_background)
    button.setTextColor(Color.WHITE)

    findViewById<TextView>(R.id.selecttopictextview).text = "Select Topic"
    findViewById<TextView>(R.id.selecttopictxt).text =
      "Click on 'Select Topic' to choose your topic!"

    currentIndex = INITIAL_INDEX

    val mPrompt = post.prompt_text
    if (mPrompt != null && mPrompt.contains("|")) {
      promptArray = ArrayList(mPrompt.split("|"))
    } else {
      promptArray = ArrayList()
      promptArray.add(mPrompt ?: "")
    }
    val mHint = post.hint_text
    if (mHint != null && mHint.contains("|")) {
      hintArray = ArrayList(mHint.split("|"))
    } else {
      hintArray = ArrayList()
      hintArray.add(mHint ?: "")
    }
    currentPrompt = promptArray[currentIndex]

    // The prompt field shows a placeholder; the topic's first prompt appears on the next
    // showNextTopic call.
    findViewById<EditText>(R.id.prompt_text).setText("Select a Topic...")
    selectedPostId = post.id

    currentHint = hintArray[currentIndex]
    findViewById<TextView>(R.id.hint_text).text = currentHint
    if(currentHint.isEmpty()){
      findViewById<TextView>(R.id.hint_text).visibility = View.GONE
    }
    // An empty prompt also hides the selecttopic area, leaving only free-text entry.
    if (currentPrompt.isEmpty()) {
      findViewById<LinearLayout>(R.id.topic_title).visibility = View.GONE
      findViewById<LinearLayout>(R.id.other_prompt).visibility = View.VISIBLE
      findViewById<LinearLayout>(R.id.selecttopic).visibility = View.GONE
    } else {
      findViewById<LinearLayout>(R.id.topic_title).visibility = View.VISIBLE
      findViewById<LinearLayout>(R.id.other_prompt).visibility = View.GONE
      findViewById<LinearLayout>(R.id.selecttopic).visibility = View.VISIBLE
    }

    // Keeps one button highlighted; tapping the already selected button leaves its style alone.
    if (selectedButton != button) {
      selectedButton?.setBackgroundColor(Color.parseColor("#FF0000"))
      selectedButton?.setBackgroundResource(R.drawable.background_topic_button)
      selectedButton?.setTextColor(Color.BLACK)
      selectedButton = button
    }

    if (post.topic_name == "Others") {
      selectedTopicName = "Others"
    } else {
      selectedTopicName = ""
    }


  }


}
