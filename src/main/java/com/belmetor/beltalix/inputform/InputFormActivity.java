/*
 * Form screen for one task step. It reads form, course, step, task and total-task values from the
 * intent extras, shows a task header and a progress bar, and hands those values to a
 * FenreRixPresenter from Koin through saveEligibility. The presenter answers through the
 * FenreRixView methods, chiefly showEligibilityForm, which builds the question adapter and an
 * answer map keyed by question key; later callbacks write into that map. The adapter calls back
 * through FormListener for multi-select dialogs, audio actions gated on RECORD_AUDIO, date picking
 * and PDF picking.
 */
package com.belmetor.beltalix.inputform;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DeeplinkNudgeManager;
import app.analytics.TaskHeader;
import app.eligibility.form.EligibilityFormAdapter;
import app.inputform.InputFormDateListener;
import app.inputform.InputFormNextListener;
import app.inputform.InputFormResultListener;
import app.inputform.InputFormSubmitListener;
import app.inputform.eligibility.FenreRixPresenter;
import app.inputform.eligibility.FenreRixView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.FenreRixFormResponse;
import com.belmetor.beltalix.data.model.Question;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.LazyKt;
import org.koin.core.parameter.ParametersHolderKt;
import com.abdeveloper.library.MultiSelectDialog;
import com.abdeveloper.library.MultiSelectModel;

public final class InputFormActivity extends AppCompatActivity implements FenreRixView, EligibilityFormAdapter.FormListener {

    /**
     * Owns the answer map that the multi-select, resume and audio callbacks write into.
     */
    public EligibilityFormAdapter fenreRixAdapter;
    public String formId ;
    public String course;
    public String step;
    public String task;
    public TaskHeader taskHeader;
    /**
     * Divisor of the progress computation in onCreate, so it must not be zero.
     */
    public int totalTasks ;
    public ProgressDialog loadingBar;
    public DatePickerDialog.OnDateSetListener dateSetListener;
    public final Calendar calendar;
    public final String[] permissions;
    public final int permissionRequestCode ;
    public ActivityResultLauncher<Intent> documentPickerLauncher;

    public static final int INITIAL_STATE = 0;
    public final Lazy presenterLazy;
    public Map<Integer, View> viewCache =new LinkedHashMap<>();

    public InputFormActivity() {
        final class ActivityScopeSupplier extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return ParametersHolderKt.parametersOf(InputFormActivity.this);
            }

            public ActivityScopeSupplier() {
                super(0);
            }
        }
        ActivityScopeSupplier scopeSupplier = new ActivityScopeSupplier();
        this.presenterLazy = LazyKt.lazy(new InputFormPresenterProvider(this, "", null, scopeSupplier));
        this.formId = "";
        this.course = "";
        // Used only when there is no extras bundle; a bundle without a step key gives an empty
        // string instead.
        this.step = "1";
        this.task = "0";
        this.totalTasks = 1;
        this.calendar = Calendar.getInstance();
        this.permissions = new String[]{"android.permission.RECORD_AUDIO"};
        this.permissionRequestCode = 101;
        this.dateSetListener = new InputFormDateListener(this);

        // androidx requires registerForActivityResult before the activity is created, so it is
        // registered here in the constructor rather than on demand in onUploadRequested.
        ActivityResultLauncher<Intent> documentPickerLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new InputFormResultListener(this));
        this.documentPickerLauncher = documentPickerLauncher;
    }

    public final FenreRixPresenter getPresenter() {
        return (FenreRixPresenter) this.presenterLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_input_form);
        DeeplinkNudgeManager.INSTANCE.trackEvent(this, "JOB_ELIGIBILITY_FORM_ACTIVITY", new HashMap<>());
        Bundle extras = this.getIntent().getExtras();
        // Without extras the constructor defaults stand: form and course empty, step "1", task
        // "0", one total task.
        if(null!=extras) {
            String formIdValue = extras.getString("form_id", "");
            this.formId = formIdValue;
            String stepValue = extras.getString("step", "");
            this.step = stepValue;
            String taskValue = extras.getString("task", "0");
            this.task = taskValue;
            String courseValue = extras.getString("course", "");
            this.course = courseValue;
            this.totalTasks = extras.getInt("total_tasks", 1);

        }

        TaskHeader thead=new TaskHeader(this, this.findCachedViewById(R.id.input_form_task_header), false, null);
        this.taskHeader=thead;
        thead.initialise();
        this.loadingBar = new ProgressDialog(this);
        ProgressBar taskProgressBar = (ProgressBar)this.findCachedViewById(R.id.current_task_progress);
        // Multiplying before dividing keeps integer precision: task "2" of 5 gives 200/5 = 40,
        // where 2/5*100 would give 0. A non-numeric task throws NumberFormatException, and zero
        // total tasks throws ArithmeticException.
        int progress=Integer.parseInt(task)*100/totalTasks;
        taskProgressBar.setProgress(progress);
        // Sends the extras, or the defaults, to the presenter, which is resolved here for the
        // first time.
        this.getPresenter().saveEligibility(formId,course,totalTasks,step,task);
    }

    @Override
    public void onDestroy() {
        // The presenter is told before super.onDestroy, while the activity is still intact.
        this.getPresenter().onDone();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.permissionRequestCode) {
            // Counts as denied when there are no results, a single refused result, or several
            // results whose first two are both refused: [-1] and [-1, -1] show the toast, [0] and
            // [-1, 0] do not. A grant does nothing here, so the tap that asked for it must be
            // repeated.
            if (grantResults.length == 0 || grantResults.length == 1 && grantResults[0] != 0 || grantResults.length > 1 && grantResults[0] != 0 && grantResults[1] != 0) {
                Toast.makeText(this, "Permissions denied!", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onMultiSelectChanged(String question, ArrayList<MultiSelectModel> options, ArrayList<Integer> preSelectedList, final String key) {
        MultiSelectDialog multiSelectDialog = new MultiSelectDialog();
        multiSelectDialog.title(question);
        multiSelectDialog.titleSize(25.0F);
        multiSelectDialog.positiveText("Done");
        multiSelectDialog.negativeText("Cancel");
        multiSelectDialog.preSelectIDsList(preSelectedList);
        multiSelectDialog.preSelectIDsList(new ArrayList<>(preSelectedList));
        multiSelectDialog.setMinSelectionLimit(1);
        multiSelectDialog.multiSelectList(options);
        multiSelectDialog.onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
            @Override
            public void onSelected(ArrayList<Integer> selectedIds,
                          ArrayList<String> selectedNames, String dataString) {
                StringBuilder selectNameBuilder = new StringBuilder();
                int index = 0;

                // Joins the picked names with "|" and no trailing separator: ["A", "B", "C"]
                // becomes "A|B|C", a single "A" stays "A", and an empty pick gives "".
                for(int count = selectedNames.size(); index < count; ++index) {
                    selectNameBuilder.append(selectedNames.get(index));
                    if (index != selectedNames.size() - 1) {
                        selectNameBuilder.append("|");
                    }
                }

                HashMap<String, String> answers = fenreRixAdapter.answers;
                String selectedValue = selectNameBuilder.toString();
                // Stored under the question's key, replacing any earlier answer; the map then goes
                // back to the adapter through setAnswers.
                answers.put(key, selectedValue);
                fenreRixAdapter.setAnswers(answers);

            }

            @Override
            public void onCancel() {
            }
        });
        multiSelectDialog.show(this.getSupportFragmentManager(), "multiSelectDialog");
    }

    @Override
    public void onPlayAudio(int position) {
        // Without RECORD_AUDIO the tap only triggers the permission request; with it, the position
        // goes to the presenter's selectOption.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, this.permissions, this.permissionRequestCode);
        } else {
            this.getPresenter().selectOption(position);
        }

    }

    @Override
    public void onTextAnswer(String taskTag) {
        this.getPresenter().showError(taskTag);
    }

    @Override
    public void onRecordingStarted() {
        this.getPresenter().loadEligibility();
    }

    @Override
    public void onRecordingStopped() {
        this.getPresenter().fetchForm();
    }

    @Override
    public void onAudioCompleted(int adapterPosition) {
        // Moves the row from the recording state to the playing state and redraws only that row;
        // onQuestionClicked sets the opposite flags.
        fenreRixAdapter.isRecording=false;
        fenreRixAdapter.isPlaying=true;
        fenreRixAdapter.notifyItemChanged(adapterPosition);
    }

    @Override
    public void onDateSelected(int year, int month, int date) {
        // Logs the calendar captured at construction, not the arguments; the dialog then opens on
        // the given date, month zero-based as in Calendar, and reports the pick to
        // dateSetListener.
        Log.e(InputFormActivity.class.getSimpleName(), "-- Year " + calendar.get(Calendar.YEAR) + " month " + calendar.get(Calendar.MONTH) + " date " + calendar.get(Calendar.DATE));
        (new DatePickerDialog(this, dateSetListener, year, month, date)).show();
    }

    @Override
    public void onUploadRequested() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE offers only documents that can be opened as
        // a stream, and the type narrows these to PDF.
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("application/pdf");
        // The result arrives at the InputFormResultListener registered in the constructor.
        this.documentPickerLauncher.launch(intent);

    }

    @Override
    public void onQuestionClicked(int position) {
        // Same permission gate as onPlayAudio; only with RECORD_AUDIO held does it clear through
        // the presenter and switch the row into the recording state.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, this.permissions, this.permissionRequestCode);
        } else {
            this.getPresenter().clearForm();
            EligibilityFormAdapter adapter = this.fenreRixAdapter;
            adapter.isPlaying=false;
            adapter.isRecording=true;
            adapter.notifyItemChanged(position);

        }

    }

    @Override
    public void showMessage(String result) {
        HashMap<String, String> newAnswer = fenreRixAdapter.answers;
        // The fixed key "resume" holds the result, overwriting any earlier value under it.
        newAnswer.put("resume", result);
        fenreRixAdapter.setAnswers(newAnswer);

    }

    @Override
    public void showInfo(String audioLink) {
        HashMap<String, String> existingAnswer = this.fenreRixAdapter.answers;
        String audioPath = this.fenreRixAdapter.audioPath;
        // The key comes from the adapter's audioPath, so the link lands under whatever path the
        // adapter currently holds.
        existingAnswer.put(audioPath, audioLink);
        this.fenreRixAdapter.setAnswers(existingAnswer);

    }

    @Override
    public void launchIntent(Intent intent, boolean finishActivity) {
        this.startActivity(intent);
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // When set, this screen leaves the back stack, so Back from the new screen skips it.
        if (finishActivity) {
            this.finish();
        }

    }

    @Override
    public void showEligibilityForm(FenreRixFormResponse data) {
        HashMap<String, String> answerList = new HashMap<>();
        List<Question> questions = data.getQuestions();
        int index = 0;
        for(int count = questions.size(); index < count; ++index) {
            if ("audio".equals(data.getQuestions().get(index).getQuestion_type())) {
                data.getQuestions().get(index).getKey();
            }

            if ("resume".equals(data.getQuestions().get(index).getQuestion_type())) {
                data.getQuestions().get(index).getKey();
            }

            // Null keys and values become "", so the map never holds null. Repeated keys keep only
            // the last value: keys "a", "a" with values "1", "2" leave {"a": "2"}.
            String key = data.getQuestions().get(index).getKey();
            if(null==key){
                key="";
            }
            String value = data.getQuestions().get(index).getValue();
            if(null==value){
                value="";
            }

            answerList.put(key, value);
        }

        // fenreRixAdapter is null until this runs, so callbacks that use it must not fire
        // before the form arrives.
        fenreRixAdapter = new EligibilityFormAdapter(new ArrayList<>(data.getQuestions()), answerList, this);
        ((RecyclerView)this.findCachedViewById(R.id.recycler_view)).setAdapter(this.fenreRixAdapter);
        ((ImageView)this.findCachedViewById(R.id.button_input_next_nav)).setOnClickListener(new InputFormNextListener(this));
        ((ImageView)this.findCachedViewById(R.id.button_input_back_nav)).setOnClickListener(new InputFormSubmitListener(this));
    }

    @Override
    public void showProgressDialog(String title, String message, boolean canCancel) {
        this.loadingBar.setTitle(title);
        this.loadingBar.setMessage(message);
        // The dialog is shown before setCanceledOnTouchOutside, so the flag applies to the dialog
        // already on screen.
        this.loadingBar.show();
        this.loadingBar.setCanceledOnTouchOutside(canCancel);
    }

    @Override
    public void hideProgressDialog() {
        this.loadingBar.dismiss();
    }

    @Override
    public void showToast(String message,int duration) {
        Toast.makeText(this, message, duration).show();
    }

    /**
     * Finds a view once and reuses it; misses are not stored and return null, so the casts in
     * callers fail on an id absent from the layout.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            View found = findViewById(id);
            if (found == null) {
                return null;
            }
            map.put(id, found);
            view = found;
        }
        return view;
    }


}
