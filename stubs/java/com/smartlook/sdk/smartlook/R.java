/* Stand-in for Smartlook's resource ids (not served here): the app has no such drawables, so every id is 0 (no resource). */
package com.smartlook.sdk.smartlook;

public final class R {
    public static final class drawable {
        public static final int smartlook_ic_ad_view = 0, smartlook_ic_button = 0, smartlook_ic_calendar_view = 0,
            smartlook_ic_chip = 0, smartlook_ic_chip_group = 0, smartlook_ic_fab = 0, smartlook_ic_image_button = 0,
            smartlook_ic_image_view = 0, smartlook_ic_map_view = 0, smartlook_ic_progress_bar_determinate = 0,
            smartlook_ic_progress_bar_indeterminate = 0, smartlook_ic_rating_bar = 0, smartlook_ic_spinner = 0,
            smartlook_ic_surface_view = 0, smartlook_ic_switch = 0, smartlook_ic_text_view = 0,
            smartlook_ic_texture_view = 0, smartlook_ic_video_view = 0, smartlook_ic_webview = 0;
    }
}
