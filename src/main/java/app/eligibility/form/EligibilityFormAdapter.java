/*
 * Renders a list of eligibility questions in a RecyclerView, with one row layout per question
 * type, and pre-fills each row from a shared answers map keyed by question key. getItemViewType
 * maps a question's type string to a view-type code; for selects it also uses the option count.
 * onCreateViewHolder inflates the layout for that code, and onBindViewHolder fills the row and
 * attaches listener objects that hold this adapter and record the user's choices. Options and
 * multi-select answers are pipe-separated strings. The isRecording and isPlaying flags are shared
 * by audio rows and decide which audio panel shows when a row is bound.
 */
package app.eligibility.form;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Question;

import app.analytics.DeeplinkNudgeManager;
import app.analytics.SpinnerFocusListener;
import app.eligibility.holder.AudioHolder;
import app.eligibility.holder.DateHolder;
import app.eligibility.holder.EmptyHolder;
import app.eligibility.holder.MultiSelectHolder;
import app.eligibility.holder.ResumeHolder;
import app.eligibility.holder.SpinnerHolder;
import app.eligibility.holder.TextInputHolder;
import app.eligibility.holder.TwoOptionHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import com.abdeveloper.library.MultiSelectModel;

public final class EligibilityFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Row position is the index into this list, so getItemCount is its size.
   */
  public final ArrayList<Question> questions;
  public final FormListener listener;
  /**
   * Read on every bind; the text watcher and spinner listener write through this field, so after
   * setAnswers replaces the map their later writes go to the new map.
   */
  public HashMap<String, String> answers;
  /**
   * View-type codes returned by getItemViewType; -1 and any code not listed here fall through to
   * the empty row in onCreateViewHolder.
   */
  public final int TYPE_SPINNER = 1;
  public final int TYPE_DATE = 2;
  public final int TYPE_TEXT = 3;
  public final int TYPE_MULTI_SELECT = 4;
  public final int TYPE_RESUME = 5;
  public final int TYPE_AUDIO = 6;
  public final int TYPE_TWO_OPTION = 7;
  /**
   * Read only when an audio row without a stored answer is bound. Each flag overrides the panel
   * chosen from the recording file's presence, and isPlaying is applied after isRecording, so it
   * wins if both are set.
   */
  public boolean isRecording;
  public boolean isPlaying;
  public String audioPath = "";

  public EligibilityFormAdapter(ArrayList<Question> questionList,
      HashMap<String, String> hashMapValues, FormListener Interface) {

    this.questions = questionList;
    this.answers = hashMapValues;
    this.listener = Interface;
  }

  /**
   * Marks the first of the two options as chosen: it gets the filled background and white text,
   * while the second is reset to the grey background and ink1 text.
   */
  public final void highlightOptionOne(View itemView, Context context) {
    itemView.findViewById(R.id.text_view_option_1)
           .setBackground(context.getResources().getDrawable(R.drawable.round_background));
    ((TextView) itemView.findViewById(R.id.text_view_option_1)).setTextColor(
        context.getResources().getColor(R.color.white));

    itemView.findViewById(R.id.text_view_option_2)
           .setBackground(context.getResources().getDrawable(R.drawable.round_background_grey));
    ((TextView) itemView.findViewById(R.id.text_view_option_2)).setTextColor(
        context.getResources().getColor(R.color.ink1));
  }

  /**
   * Mirror of highlightOptionOne: the second option is drawn as chosen and the first is reset.
   */
  public final void highlightOptionTwo(View itemView, Context context) {
    itemView.findViewById(R.id.text_view_option_2)
        .setBackground(context.getResources().getDrawable(R.drawable.round_background));
    ((TextView) itemView.findViewById(R.id.text_view_option_2)).setTextColor(
        context.getResources().getColor(R.color.white));

    itemView.findViewById(R.id.text_view_option_1)
        .setBackground(context.getResources().getDrawable(R.drawable.round_background_grey));
    ((TextView) itemView.findViewById(R.id.text_view_option_1)).setTextColor(
        context.getResources().getColor(R.color.ink1));
  }

  /**
   * Swaps in a new answers map and rebinds every row so each holder redraws from it.
   */
  public final void setAnswers(HashMap<String, String> hashMap) {
    this.answers = hashMap;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return questions.size();
  }

  /**
   * Example: a select question with options Yes|No splits into two parts and gives
   * TYPE_TWO_OPTION, while A|B|C gives TYPE_SPINNER; a select without options also gets
   * TYPE_SPINNER.
   */
  @Override public int getItemViewType(final int position) {

    final String questionType = questions.get(position)
                    .getQuestion_type();
    // A missing type, an unknown type and an audio question that already has a value all return
    // -1, which produces an empty row.
    if (questionType == null) {
      return -1;
    }

    switch (questionType) {
      case "select":

        return questions.get(position)
            .getOptions() != null && StringsKt.split(questions.get(position)
                     .getOptions(), new String[] { "|" }, false, 0)
                     .size() == 2 ? TYPE_TWO_OPTION : TYPE_SPINNER;
      case "date":
        return TYPE_DATE;
      case "InputText":
        return TYPE_TEXT;
      case "mulselect":
        return TYPE_MULTI_SELECT;
      case "resume":
        return TYPE_RESUME;
      // An audio question gets the recorder row only while its value is null or empty.
      case "audio":
        return questions.get(position)
            .getValue() == null || questions.get(position)
            .getValue()
            .length() == 0 ? TYPE_AUDIO : -1;
    }
    return -1;
  }

  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
    final Question question;
    question = questions.get(position);
    // Dispatches on the holder class created in onCreateViewHolder; an EmptyHolder matches no
    // branch and stays as inflated.
    if (holder instanceof SpinnerHolder) {
      // Let the spinner take focus when touched
      AppCompatSpinner spinner =
          (AppCompatSpinner) ((SpinnerHolder) holder).itemView.findViewById(R.id.spinner);
      spinner.setFocusableInTouchMode(true);
      spinner.setOnFocusChangeListener(new SpinnerFocusListener(spinner));

      View itemView = ((SpinnerHolder) holder).itemView;
      Context context = itemView.getContext();

      ((TextView) itemView.findViewById(R.id.text_view_question_spinner)).setText(
          question.getQuestion_text());

      final List<String> options;

      options = question.getOptions() != null ? StringsKt.split(question.getOptions(),
          new String[] { "|" }, false, 0) : null;

      if (options != null) {
        // preSelection stays -1 when there is no stored answer or the stored text matches no
        // option, since indexOf returns -1 for a miss.
        int preSelection = -1;

        if (answers.get(question.getKey()) != null && answers.get(question.getKey())
            .length() != 0) {

          preSelection = options.indexOf(answers.get(question.getKey()));
        }

        // A new adapter and a new selection listener are set on every bind, so a recycled spinner
        // takes the current question's options.
        SpinnerOptionAdapter spinnerAdapter = new SpinnerOptionAdapter(context, options);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ((AppCompatSpinner) itemView.findViewById(R.id.spinner)).setAdapter(spinnerAdapter);
        ((AppCompatSpinner) itemView.findViewById(R.id.spinner)).setSelection(preSelection);
        ((AppCompatSpinner) itemView.findViewById(R.id.spinner)).setOnItemSelectedListener(
            new SpinnerSelectionListener(this, question, options));
      }
    } else if (holder instanceof DateHolder) {
      View itemView = ((DateHolder) holder).itemView;
      Context context = itemView.getContext();
      // Picker defaults when no date is stored: day 1, month 0, year 2000; the month is kept
      // zero-based, as the parsed month minus one below shows.
      Ref.IntRef year = new Ref.IntRef();
      year.element = 2000;
      Ref.IntRef month = new Ref.IntRef();
      month.element = 0;
      Ref.IntRef day = new Ref.IntRef();
      day.element = 1;
      ((TextView) itemView.findViewById(R.id.text_view_question_dob)).setText(
          question.getQuestion_text());

      if (answers.get(question.getKey()) != null && answers.get(question.getKey())
          .length() != 0) {

        // The stored value goes to reformatDate with the source pattern yyyy-MM-dd'T'HH:mm:ss'Z'
        // and the target dd-MM-yyyy; the result is shown, then split on '-' into day, month and
        // year. Example: 23-07-1995 gives day 23, month 6, year 1995.
        String date = DeeplinkNudgeManager.INSTANCE.reformatDate("yyyy-MM-dd'T'HH:mm:ss'Z'",
            "dd-MM-yyyy",
            answers.get(question.getKey()) != null ? answers.get(question.getKey()) : "");
        ((TextView) itemView.findViewById(R.id.text_view_select_dob)).setText(date);
        List<String> items = StringsKt.split(date, new String[] { "-" }, false, 0);
        if (!items.isEmpty()) {
          day.element = Integer.parseInt(items.get(0));
          month.element = Integer.parseInt(items.get(1)) - 1;
          year.element = Integer.parseInt(items.get(2));
        }
      } else {
        ((TextView) itemView.findViewById(R.id.text_view_select_dob)).setText("");
      }

      // These are the same IntRef objects, handed to DateSelectListener so it starts from the
      // values parsed above.
      final Ref.IntRef day1 = day;
      final Ref.IntRef year1 = year;
      final Ref.IntRef month1 = month;

      ((TextView) itemView.findViewById(R.id.text_view_select_dob)).setOnClickListener(
          new DateSelectListener(this, question, year1, month1, day1));
    } else if (holder instanceof TextInputHolder) {
      View itemView = ((TextInputHolder) holder).itemView;

      ((TextView) itemView.findViewById(R.id.text_view_question_text_input)).setText(
          question.getQuestion_text());

      EditText input = (EditText) itemView.findViewById(R.id.edit_text_input);
      // The watcher attached on the previous bind is kept in the view's tag and removed first;
      // otherwise a recycled field would keep writing edits under the old question's key and would
      // gain one more watcher on every bind.
      Object previousWatcher = input.getTag(R.id.edit_text_input);
      if (previousWatcher instanceof TextWatcher) {
        input.removeTextChangedListener((TextWatcher) previousWatcher);
      }

      // The field is filled when an answer exists and cleared otherwise. The watcher below then
      // writes every later edit back to the map.
      if (answers.get(question.getKey()) != null && answers.get(question.getKey())
          .length() != 0) {

        ((EditText) itemView.findViewById(R.id.edit_text_input)).setText(
            answers.get(question.getKey() != null ? question.getKey() : ""));
      } else {
        input.setText("");
      }

      // The new watcher is added only after setText, so filling the field on bind does not write
      // back into answers.
      AnswerTextWatcher watcher = new AnswerTextWatcher(this, question);
      input.setTag(R.id.edit_text_input, watcher);
      input.addTextChangedListener(watcher);
    } else if (holder instanceof MultiSelectHolder) {
      final View itemView = ((MultiSelectHolder) holder).itemView;
      final Context context = itemView.getContext();

      ((TextView) itemView.findViewById(R.id.text_view_question_multi_select)).setText(
          question.getQuestion_text());

      if (answers.get(question.getKey()) != null && answers.get(question.getKey())
          .length() != 0) {

        // The stored answer is pipe-separated and is shown with commas, e.g. Red|Blue displays as
        // Red,Blue.
        String text = StringsKt.replace(
            answers.get(question.getKey() != null ? question.getKey() : ""), "|", ",", false);
        ((TextView) itemView.findViewById(R.id.text_view_multi_select)).setText(text);
      } else {
        ((TextView) itemView.findViewById(R.id.text_view_multi_select)).setText("");
      }

      // options gets one model per option, with its index as id; selectedOptions gets the ids
      // whose names appear in the stored answer. Example: options Red|Green|Blue with answer
      // Red|Blue gives ids 0 and 2. Both lists stay empty when the question has no options.
      final ArrayList<MultiSelectModel> options = new ArrayList<>();
      final ArrayList<Integer> selectedOptions = new ArrayList<>();

      final List<String> optionsSplit = question.getOptions() != null ? StringsKt.split(
          question.getOptions(), new String[] { "|" }, false, 0) : null;
      List<String> answersSplit = null;

      if (optionsSplit != null && !optionsSplit.isEmpty()) {
        final String key = question.getKey() != null ? question.getKey() : "";
        answersSplit =
            answers.get(key) != null ? StringsKt.split(answers.get(key),
                new String[] { "|" }, false, 0) : null;

        for (int i = 0, optionsSize = optionsSplit.size(); i < optionsSize; i++) {
          options.add(new MultiSelectModel(i, optionsSplit.get(i)));
        }

        if (answersSplit != null && !answersSplit.isEmpty()) {

          for (int j = 0, optionsSize = options.size(); j < optionsSize; j++) {

            if (answersSplit.contains(options.get(j).getName())) {
              selectedOptions.add(options.get(j).getId());
            }
          }
        }
      }

      ((TextView) itemView.findViewById(R.id.text_view_multi_select)).setOnClickListener(
          new MultiSelectSubmitListener(optionsSplit, this, question, options, selectedOptions,
              context));
    } else if (holder instanceof ResumeHolder) {
      View itemView = ((ResumeHolder) holder).itemView;
      Context context = itemView.getContext();

      // A stored answer means a resume was uploaded; exactly one of the upload button and the
      // already-uploaded panel is visible.
      if (answers.get(question.getKey()) != null && answers.get(question.getKey())
          .length() != 0) {

        itemView.findViewById(R.id.constraint_upload_button)
            .setVisibility(View.GONE);
        itemView.findViewById(R.id.constraint_resume_already_uploaded)
            .setVisibility(View.VISIBLE);
      } else {
        itemView.findViewById(R.id.constraint_upload_button)
            .setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.constraint_resume_already_uploaded)
            .setVisibility(View.GONE);
      }

      // Both panels get click listeners on every bind, whichever one is visible.
      itemView.findViewById(R.id.constraint_upload_button)
          .setOnClickListener(new DialogDismissListener(this));
      itemView.findViewById(R.id.constraint_resume_already_uploaded)
          .setOnClickListener(new DialogCloseListener(this));
    } else if (holder instanceof TwoOptionHolder) {

      View itemView = ((TwoOptionHolder) holder).itemView;

      Context context = itemView.getContext();

      ((TextView) itemView.findViewById(R.id.text_view_question_two)).setText(
          question.getQuestion_text());

      // Option one gets its text and listener whenever at least one option exists; option two gets
      // them only when there are two or more.
      List<String> options = question.getOptions() != null ? StringsKt.split(question.getOptions(),
          new String[] { "|" }, false, 0) : null;

      if (options != null && !options.isEmpty()) {

        ((TextView) itemView.findViewById(R.id.text_view_option_1)).setText(options.get(0));
        ((TextView) itemView.findViewById(R.id.text_view_option_1)).setOnClickListener(
            new FirstOptionSelectListener(this, itemView, context, question, options));

        if (options.size() > 1) {
          ((TextView) itemView.findViewById(R.id.text_view_option_2)).setText(options.get(1));
          ((TextView) itemView.findViewById(R.id.text_view_option_2)).setOnClickListener(
              new SecondOptionSelectListener(this, itemView, context, question, options));
        }

        // Highlighting runs only when the stored answer equals one of the options; index 0
        // highlights option one and any other index highlights option two.
        if (answers.get(question.getKey()) != null && answers.get(question.getKey())
            .length() != 0
            && CollectionsKt.contains(options, answers.get(question.getKey()))) {
          if (options.indexOf(answers.get(question.getKey())) == 0) {
            highlightOptionOne(itemView, context);
          } else {
            highlightOptionTwo(itemView, context);
          }
        }
      }
    } else if (holder instanceof AudioHolder) {
      View itemView = ((AudioHolder) holder).itemView;
      Context context = itemView.getContext();
      String filePath;
      String concat;

      ((TextView) itemView.findViewById(R.id.text_view_paragraph_audio)).setText(
          question.getSentence());

      ((TextView) itemView.findViewById(R.id.text_view_title_audio)).setText(
          question.getQuestion_text());

      // With a stored answer only the uploaded panel shows, and no click listeners are attached in
      // this case.
      if (answers.get(question.getKey()) != null && answers.get(question.getKey())
          .length() != 0) {

        itemView.findViewById(R.id.constraint_audio_uploaded)
            .setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.constraint_audio_recording)
            .setVisibility(View.GONE);
        itemView.findViewById(R.id.constraint_tap_to_speak)
            .setVisibility(View.GONE);

        itemView.findViewById(R.id.constraint_play_delete_upload)
            .setVisibility(View.GONE);
      } else {
        // Without a stored answer, the row looks for the recording under a fixed name in the app's
        // external files directory; an empty prefix is used when that directory is unavailable.
        File externalFilesDir = context.getExternalFilesDir(null);
        filePath = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
        if (filePath == null) {
          filePath = "";
        }

        concat = filePath + "/acmeEligibileFormAudio.3gp";

        final File audioFile = new File(concat);

        boolean audioFileAvailable = audioFile.exists();

        // An existing file shows the play/delete/upload panel; otherwise the tap-to-speak prompt
        // shows.
        if (audioFileAvailable) {
          itemView.findViewById(R.id.constraint_audio_recording)
              .setVisibility(View.GONE);
          itemView.findViewById(R.id.constraint_tap_to_speak)
              .setVisibility(View.GONE);

          itemView.findViewById(R.id.constraint_play_delete_upload)
              .setVisibility(View.VISIBLE);
        } else {
          itemView.findViewById(R.id.constraint_audio_recording)
              .setVisibility(View.GONE);
          itemView.findViewById(R.id.constraint_tap_to_speak)
              .setVisibility(View.VISIBLE);
          itemView.findViewById(R.id.constraint_play_delete_upload)
              .setVisibility(View.GONE);
        }

        if (isRecording) {
          itemView.findViewById(R.id.constraint_audio_recording)
              .setVisibility(View.VISIBLE);
          itemView.findViewById(R.id.constraint_tap_to_speak)
              .setVisibility(View.GONE);

          itemView.findViewById(R.id.constraint_play_delete_upload)
              .setVisibility(View.GONE);
        }

        // While isPlaying is set, the play control is shown and the stop control hidden.
        if (isPlaying) {

          itemView.findViewById(R.id.constraint_audio_recording)
              .setVisibility(View.GONE);
          itemView.findViewById(R.id.constraint_tap_to_speak)
              .setVisibility(View.GONE);

          itemView.findViewById(R.id.constraint_play_delete_upload)
              .setVisibility(View.VISIBLE);

          itemView.findViewById(R.id.play_audio)
              .setVisibility(View.VISIBLE);
          itemView.findViewById(R.id.stop_audio)
              .setVisibility(View.GONE);
        }

        // The delete listener gets this row's recording file and the play and tap listeners get
        // its position, so each acts on this row.
        itemView.findViewById(R.id.stop_recording)
            .setOnClickListener(new RecordingStopListener(this, itemView));

        itemView.findViewById(R.id.upload)
            .setOnClickListener(new TaskSelectListener(this, question));

        itemView.findViewById(R.id.play_audio)
            .setOnClickListener(new PlayAudioListener(this, position, itemView));

        itemView.findViewById(R.id.stop_audio)
            .setOnClickListener(new AudioStopListener(this, itemView));

        itemView.findViewById(R.id.delete)
            .setOnClickListener(new RecordingDeleteListener(this, audioFile, itemView));

        itemView.findViewById(R.id.constraint_tap_to_speak)
            .setOnClickListener(new OptionClickListener(this, position));
      }
    }
  }

  /**
   * Inflates the layout for viewType with attachToRoot false, since RecyclerView adds the view
   * itself; any code not listed, including -1, gets empty_layout in an EmptyHolder.
   */
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
      final int viewType) {

    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    RecyclerView.ViewHolder holder;

    if (viewType == TYPE_SPINNER) {
      View view =
          layoutInflater.inflate(R.layout.recycler_eligibility_form_spinner, parent, false);
      holder = new SpinnerHolder(view);
    } else if (viewType == TYPE_DATE) {
      View view =
          layoutInflater.inflate(R.layout.recycler_eligibility_form_date_selector, parent,
              false);
      holder = new DateHolder(view);
    } else if (viewType == TYPE_TEXT) {
      View view =
          layoutInflater.inflate(R.layout.recycler_eligibility_form_text_input, parent, false);
      holder = new TextInputHolder(view);
    } else if (viewType == TYPE_MULTI_SELECT) {
      View view =
          layoutInflater.inflate(R.layout.recycler_eligibility_form_multi_selection, parent,
              false);
      holder = new MultiSelectHolder(view);
    } else if (viewType == TYPE_RESUME) {
      View view =
          layoutInflater.inflate(R.layout.recycler_eligibility_form_resume, parent, false);
      holder = new ResumeHolder(view);
    } else if (viewType == TYPE_AUDIO) {
      View view = layoutInflater.inflate(R.layout.recycler_eligibility_audio, parent, false);
      holder = new AudioHolder(view);
    } else if (viewType == TYPE_TWO_OPTION) {
      View view =
          layoutInflater.inflate(R.layout.recycler_eligibility_two_option_question, parent,
              false);
      holder = new TwoOptionHolder(view);
    } else {
      View view = layoutInflater.inflate(R.layout.empty_layout, parent, false);
      holder = new EmptyHolder(view);
    }

    return holder;
  }

  /**
   * Callbacks through which the form reports events to its host; an instance is stored in listener
   * at construction.
   */
  public interface FormListener {
    void onQuestionClicked(int key);

    void onDateSelected(final int year, final int month, final int day);

    void onTextAnswer(String answer);

    void onRecordingStopped();

    void onUploadRequested();

    void onPlayAudio(int pos);

    void onMultiSelectChanged(String key, ArrayList<MultiSelectModel> options,
        ArrayList<Integer> selectedOptions, String checkedList);

    void onRecordingStarted();
  }
}
