/*
 * Builds a fixed list of ten question-and-answer entries in memory and reports to an attached view
 * when they are ready. loadFaqs passes each entry to a helper along with the shared faqEntries
 * list, then calls showFaqs and hideLoader on the view. getFaqs hands back that same list object,
 * so callers should read it after loadFaqs has run, and any change they make also shows in the
 * repository.
 */
package app.faq;

import android.content.Context;

import app.faq.contract.FaqDataSource;
import app.faq.contract.FaqView;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.models.FaqEntry;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * FaqRepository
 * Supplies the FAQ entries and tells the view once they are loaded
 */
public final class FaqRepository implements FaqDataSource {

    /**
     * May be null; loadFaqs checks it before each callback, so loading still works with no screen
     * attached.
     */
    public FaqView view;

    /**
     * Starts empty and is never cleared in this class, so a second loadFaqs call hands the same
     * ten ids to the helper again.
     */
    public final ArrayList<FaqEntry> faqEntries = new ArrayList<>();

    public FaqRepository(Context context, FaqView view) {
        // The context is only checked for null and is not kept.
        Intrinsics.checkNotNullParameter(context, "context");
        this.view = view;
    }

    /**
     * Get all the faqs
     */
    @Override
    public ArrayList<FaqEntry> getFaqs() {
        // Returns the live list rather than a copy; it stays empty until loadFaqs has run.
        return this.faqEntries;
    }

    /**
     * Adds the faqs to the list and notifies the view
     */
    @Override
    public void loadFaqs() {
        // Ids are the strings "1" to "10", passed to the helper in the order the questions should
        // appear.
        ViewHelpersKt.addFaqEntry("1", "What is Brightpath?",
                "We prepare you for jobs in non-technology roles like Business Development Executive, Customer support, Content manager, and more.",
                faqEntries);
        ViewHelpersKt.addFaqEntry("2", "How does Brightpath works?",
                "There are 3 ways you can user Brightpath:\nJob Access programs - a 2-month-long course where we prepare you for jobs and get you interviews with reputed companies.\n"
                        +
                        "Guaranteed interview programs - short courses to prepare for companies that are our hiring partners. We schedule your interviews if you complete the course successfully and meet the eligibility criteria.\n"
                        +
                        "Other courses - these courses are free for you to prepare for your interviews and get placed in companies you have applied for.",
                faqEntries);
        ViewHelpersKt.addFaqEntry("3", "Do you charge students for the training program?",
                "Most of our courses are free. We mention it clearly in the course description if it is a paid program.",
                faqEntries);
        ViewHelpersKt.addFaqEntry("4", "How do I get interviews?",
                "Except for Guaranteed interviews and Guaranteed job programs, you will have to apply for jobs from the job section.",
                faqEntries);
        ViewHelpersKt.addFaqEntry("5", "I am not eligible for the job role - should I apply?",
                "No, you will not be allowed to appear in the interviews.", faqEntries);
        ViewHelpersKt.addFaqEntry("6",
                "I am finding a particular task tough to complete. How can I move ahead?",
                "You can always reach out to your coach for any problem by sending a message here.",
                faqEntries);
        ViewHelpersKt.addFaqEntry("7", "Why should I do the courses?",
                "Brightpath's courses give you exposure about a typical day on the job. The program upskills you for the role and prepares you for the interview - ensuring that you clear the interview and do well in the job.",
                faqEntries);
        ViewHelpersKt.addFaqEntry("8", "What if I am not able to get a job?",
                "Brightpath is a constant partner in your job search. If you are not able to clear the interview, we will work with you to improve your candidature for the next job interview based on the previous feedback. We will keep doing it till we get you a job.",
                faqEntries);
        ViewHelpersKt.addFaqEntry("9", "I want a job quickly, can I enroll in multiple training programs?",
                "No, you can enroll in only one training program at a time. The fastest way to get a job is to focus on one job at a time.",
                faqEntries);
        ViewHelpersKt.addFaqEntry("10", "How can I refer friends to Brightpath?",
                "Share this link: https://play.google.com/store/apps/details?id=com.example.brightpath",
                faqEntries);

        // showFaqs comes before hideLoader, so the view already has the entries to draw when the
        // loader is removed.
        FaqView view = this.view;
        if (view != null) {
            view.showFaqs();
        }
        if (this.view != null) {
            this.view.hideLoader();
        }
    }
}
