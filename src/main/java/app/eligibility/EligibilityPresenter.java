/*
 * Presenter for the eligibility screen: it checks the user's answers, records eligibility and
 * reports it to analytics, using coroutines on the main dispatcher. The constructor creates one
 * Job and a scope bound to it. showProgress reads the user id from lazily resolved AppPreferences
 * and launches the eligibility work. showQuestions validates the answers and, if they pass,
 * launches a progress update. onDone cancels the job and drops the view, and every view call
 * checks for null first.
 */
package app.eligibility;

import android.content.Context;
import android.widget.Toast;

import com.belmetor.beltalix.data.model.AuthTokenResponse;

import app.analytics.DeeplinkNudgeManager;
import app.eligibility.contract.EligibilityContract;
import app.eligibility.contract.EligibilityView;
import app.prefs.AppPreferences;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import java.util.concurrent.CancellationException;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class EligibilityPresenter implements EligibilityContract, CoroutineScope, KoinComponent {
    /**
     * Parent job of scope; cancelling it in onDone cancels every coroutine launched through scope.
     */
    public Job job;
    /**
     * Filled by showProgress and "" until then, so an eligible result tracked before that call
     * sends an empty USERID.
     */
    public String userId = "";
    /**
     * Set to null by onDone; every use checks for null first.
     */
    public EligibilityView view;
    public final Context context;
    public boolean eligible;
    public final CoroutineScope scope;
    public final Lazy<AppPreferences> userRepository;

    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The context is the main dispatcher plus job, so launched work starts on the main
        // dispatcher and ends when job is cancelled.
        return Dispatchers.getMain().plus(job);
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    @Override
    public void setEligible(boolean eligibility) {
        this.eligible = eligibility;
    }

    @Override
    public void showProgress() {
        AuthTokenResponse authTokenResponse = this.userRepository.getValue().getAuthTokenResponse();
        String userid;
        // A missing token response and a null user id both fall back to "", so userId is never
        // null.
        if (authTokenResponse == null || (userid = authTokenResponse.getUserid()) == null) {
            userid = "";
        }
        Intrinsics.checkNotNullParameter(userid, "<set-?>");
        this.userId = userid;
        Function2<CoroutineScope, Continuation<? super Unit>, Object> manageElegibility = (s, c) -> new ManageEligibilityLambda(this).execute(c);
        // The dismissal below runs right after the launch, without waiting for the eligibility
        // work to finish.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, manageElegibility);
        EligibilityView eligibilityView = this.view;
        if (eligibilityView != null) {
            eligibilityView.dismissDialog();
        }
    }

    @Override
    public void onDone() {
        // A cancelled Job stays cancelled, so coroutines launched through scope after this do not
        // run.
        job.cancel((CancellationException) null);
        view = null;
    }

    @Override
    public void showQuestions(String[] answers) {
        Intrinsics.checkNotNullParameter(answers, "answer");
        // Starts as eligible, and any "false" or empty answer clears the flag. For example,
        // ["true", "", "true"] gives false and a toast, while an empty array stays eligible.
        this.eligible = true;
        int answerCount = answers.length;

        for(int eligibility = 0; eligibility < answerCount; ++eligibility) {
            String progress = answers[eligibility];
            if ((Intrinsics.areEqual(progress, "false") || Intrinsics.areEqual(progress, "")) ) {
                this.eligible = false;
            }
        }

        if (this.eligible) {
            EligibilityView eligibilityView = this.view;
            if (eligibilityView != null) {
                eligibilityView.showMessageRes(0);
            }

            HashMap<String, Object> progress1 = new HashMap<>();
            // Only the eligible flag is sent in the progress update.
            progress1.put("eligible", Boolean.TRUE);
            Function2<CoroutineScope, Continuation<? super Unit>, Object> updateUserProgress = (s, c) -> new UpdateUserProgressLambda(this, progress1).execute(c);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, updateUserProgress);
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("USERID", this.userId);
            DeeplinkNudgeManager.INSTANCE.trackEvent(this.context, "EligibilityActivity_eligible", eventParams);
        } else {
            EligibilityView eligibilityView = this.view;
            if (eligibilityView != null) {
                eligibilityView.showToast("Please answer all the questions to continue", Toast.LENGTH_SHORT);
            }
        }

    }

    public EligibilityPresenter(Context context, EligibilityView view) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.view = view;
        Function0 status = null;
        // AppPreferences is resolved from Koin on the first getValue call, which is the first
        // showProgress call.
        this.userRepository = LazyKt.lazy((new EligibilityPresenterLazy(this, "", null, status)));
        // job must exist before the scope is built, because getCoroutineContext adds it to the
        // context.
        this.job = JobKt.Job(null);
        this.scope = CoroutineScopeKt.CoroutineScope(getCoroutineContext());
    }
}
