package app.faq.contract;

import com.belmetor.beltalix.models.FaqEntry;

import java.util.ArrayList;

/**
 * FaqDataSource
 * An interface that defines the contract for Faq data
 */
public interface FaqDataSource {
    ArrayList<FaqEntry> getFaqs();

    /**
     * Fills the list that getFaqs returns; call it before reading entries.
     */
    void loadFaqs();
}
