package app.announcements.view;

import com.belmetor.beltalix.data.model.Announcements;
import com.belmetor.beltalix.data.model.Sessions;

import app.beltalix.callback.ToastPresenter;

import java.util.ArrayList;

/**
 * View contract for the announcements screen
 */
public interface AnnouncementsView extends ToastPresenter {

    /**
     * Displays view component for announcements
     */
    void showAnnouncements(ArrayList<Announcements> announcements);

    /**
     * Hides the loader
     */
    void hideLoader();

    /**
     * Displays view component for sessions
     */
    void showSessions(ArrayList<Sessions> sessions);

    /**
     * Initializes various event listeners
     */
    void addListeners();
}
