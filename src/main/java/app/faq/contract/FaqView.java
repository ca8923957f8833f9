package app.faq.contract;

/**
 * FaqView
 * Callbacks to the screen that shows the faqs
 */
public interface FaqView {
    /**
     * Called once the entries are ready, before hideLoader.
     */
    void showFaqs();

    void hideLoader();
}
