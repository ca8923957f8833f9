package app.eligibility;

import android.content.Context;

import com.belmetor.beltalix.data.model.AuthTokenResponse;

import app.analytics.DeeplinkNudgeManager;
import app.eligibility.contract.EligibilityContract;
import app.eligibility.contract.EligibilityView;
import app.prefs.AppPreferences;

import java.util.HashMap;

import n.q.c.k_2;

import o.a.b0;
import o.a.d0;
import o.a.e1;
import o.a.f2.m_2;
import o.a.m0;

/**
 * Presenter for the eligibility screen. Its work runs on scope, which is built from job, and it
 * drops the view in onDone.
 */
public final class EligibilityPresenter implements EligibilityContract, d0, e.a.e.a_2 {
    public e1 job;
    public String userId = "";
    public EligibilityView view;
    public final Context context;
    public boolean eligible;
    public final d0 scope;
    public final n.d userRepository;

    @Override
    public n.n.f_2 getCoroutineContext() {
        b0 dispatcher = m0.a;
        return m_2.c.plus(job);
    }

    @Override
    public e.a.a.c getKoin() {
        return l.c.y.a_2.c0();
    }

    @Override
    public void setEligible(boolean eligibility) {
        this.eligible = eligibility;
    }

    @Override
    public void showProgress() {
        AuthTokenResponse authTokenResponse = ((AppPreferences) this.userRepository.getValue()).getAuthTokenResponse();
        String userid;
        // userId falls back to "" when there is no token or no user id, so the tracked USERID is
        // never null.
        if (authTokenResponse == null || (userid = authTokenResponse.getUserid()) == null) {
            userid = "";
        }
        k_2.g(userid, "<set-?>");
        this.userId = userid;
        ManageElegibility manageElegibility = new ManageElegibility(this, null);
        l.c.y.a_2.p0(this.scope, null, null, manageElegibility, 3, null);
        EligibilityView eligibilityView = this.view;
        if (eligibilityView != null) {
            eligibilityView.dismissDialog();
        }
    }

    @Override
    public void onDone() {
        // After onDone the view is null, so later calls skip every view update through their null
        // checks.
        l.c.y.a_2.y(job, null, 1, null);
        view = null;
    }

    @Override
    public void showQuestions(String[] answers) {
        k_2.g(answers, "answer");
        // eligible is reset on each call, so an earlier result never carries over.
        this.eligible = true;
        int answerCount = answers.length;

        // Any answer equal to "false" or the empty string makes the user ineligible; any other
        // value passes. An empty array counts as eligible, because the loop never runs.
        for(int eligibility = 0; eligibility < answerCount; ++eligibility) {
            String progress = answers[eligibility];
            if ((k_2.b(progress, "false") || k_2.b(progress, "")) ) {
                this.eligible = false;
            }
        }

        if (this.eligible) {
            EligibilityView eligibilityView = this.view;
            if (eligibilityView != null) {
                eligibilityView.showMessageRes(0);
            }

            // Only the eligible path writes progress and tracks an event; the other path only
            // shows a toast.
            HashMap<String, Object> progress1 = new HashMap<>();
            progress1.put("eligible", Boolean.TRUE);
            UpdateUserProgress updateUserProgress = new UpdateUserProgress(this, progress1, null);
            l.c.y.a_2.p0(this.scope, null, null, updateUserProgress, 3, null);
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("USERID", this.userId);
            DeeplinkNudgeManager.INSTANCE.trackEvent(this.context, "EligibilityActivity_eligible", eventParams);
        } else {
            EligibilityView eligibilityView = this.view;
            if (eligibilityView != null) {
                eligibilityView.showToast("Please answer all the questions to continue", 0);
            }
        }

    }

    public EligibilityPresenter(Context context, EligibilityView view) {
        k_2.g(context, "context");
        this.context = context;
        this.view = view;
        e.a.a.e.b status = e.a.a.e.b.a;
        // userRepository is resolved lazily through EligibilityPresenterLazy when it is first
        // used.
        this.userRepository = l.c.y.a_2.q0((new EligibilityPresenterLazy(this, "", (e.a.a.h.a_2) null, status)));
        // job must be created before scope, because getCoroutineContext adds job to the context
        // that scope is built from.
        this.job = l.c.y.a_2.e(null, 1, null);
        this.scope = l.c.y.a_2.d(getCoroutineContext());
    }
}
