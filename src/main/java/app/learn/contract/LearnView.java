/*
 * Adds no members of its own, so implementers need only satisfy ToastPresenter.
 */
package app.learn.contract;

import app.beltalix.callback.ToastPresenter;

public interface LearnView extends ToastPresenter {
}
