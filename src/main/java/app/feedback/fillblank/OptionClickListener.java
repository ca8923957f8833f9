/*
 * Opens the option picker for one blank when its button is tapped. The presenter's view receives
 * the tapped button, the blank's text view and the choices, so a later selection can update that
 * blank.
 */
package app.feedback.fillblank;

import android.view.View;
import android.widget.TextView;

import app.fillblank.FillBlankPresenter;
import app.fillblank.contract.FillBlankView;

/**
 * Listener for the option button in Fill in the blank questions
 */
public final class OptionClickListener implements View.OnClickListener {
    public final FillBlankPresenter presenter;
    public final TextView button;
    public final TextView textView;
    public final String[] options;

    public OptionClickListener(FillBlankPresenter presenter, TextView button, TextView textView, String[] options) {
        this.presenter = presenter;
        this.button = button;
        this.textView = textView;
        this.options = options;
    }

    @Override
    public final void onClick(View it) {
        FillBlankView fillBlankView = presenter.view;
        // When the presenter currently holds no view, the tap does nothing and no dialog opens.
        if (fillBlankView != null) {
            fillBlankView.showOptionDialog(button, textView, options);
        }
    }
}
