/*
 * Contract for a screen that shows lists of GalteMexModel posts, toggles a loading state and
 * reports errors, plus ToastPresenter's members.
 */
package com.belmetor.beltalix.galteMex.listener;

import app.beltalix.callback.ToastPresenter;
import com.belmetor.beltalix.data.model.GalteMexModel;

import java.util.ArrayList;

public interface GalteMexView extends ToastPresenter {
    void showGroups(ArrayList<GalteMexModel> list);
    void showLoading();
    void hideLoading();
    void showMoreGroups(ArrayList<GalteMexModel> list);
    void showError();
}
