/*
 * Booklet task screen contract that adds a single error callback, showError, to ActionCallback.
 */
package booklet.view;

import app.beltalix.callback.ActionCallback;

/**
 * Booklet task view.
 */
public interface BookletTaskView extends ActionCallback
{
    void showError(final String message);
}
