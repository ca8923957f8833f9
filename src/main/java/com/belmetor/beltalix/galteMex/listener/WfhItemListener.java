/*
 * Callback with a scroll notice carrying three nullable counts, and start.
 */
package com.belmetor.beltalix.galteMex.listener;

public interface WfhItemListener {
    void onScroll(Integer position, Integer itemCount, Integer number_of_posts);
    void start();
}
