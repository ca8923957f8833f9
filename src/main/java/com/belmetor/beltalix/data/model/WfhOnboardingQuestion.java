/*
 * Holds an onboarding question with its options, option links and a call-to-action text, each as
 * one nullable String fixed at construction.
 */
package com.belmetor.beltalix.data.model;

public final class WfhOnboardingQuestion {
    private final String cta;
    private final String options;
    private final String option_links;
    private final String question;

    /**
     * The parameter order is options, question, option_links, cta, not the field order, so passing
     * the question first would silently swap the question text and the options.
     */
    public WfhOnboardingQuestion(String options, String question, String option_links, String cta) {
        this.options = options;
        this.question = question;
        this.option_links = option_links;
        this.cta = cta;
    }

    public final String getCta() {
        return this.cta;
    }

    public final String getOption_links() {
        return this.option_links;
    }

    public final String getOptions() {
        return this.options;
    }

    public final String getQuestion() {
        return this.question;
    }
}
