/*
 * Finds the screen rectangles of web page elements that should be masked. The script run in the
 * WebView collects the boxes of elements with the hide marker class, and of inputs other than
 * buttons and submits that lack the show class. Each [left, top, width, height] entry becomes a
 * Rect, which is then scaled and shifted by the view's screen position. The list is stored in the
 * shared ObjectRef before the CountDownLatch is released, so a thread that awaits the latch can
 * then read it.
 */
package app.snapshot;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class WebViewRectTask implements Runnable {
    public final WebView webView;
    public final CountDownLatch latch;
    /**
     * Receives the final List of Rect in its element field. It is left untouched when JavaScript
     * is off, when the script call throws, or when the script yields null.
     */
    public final ObjectRef resultHolder;

    @Override
    public final void run() {
        WebSettings settings = webView.getSettings();
        // Without JavaScript the script cannot run, so the latch is released at the bottom with no
        // result.
        if (settings.getJavaScriptEnabled()) {
            View view = webView;
            // Position of the web view on screen
            Point point = new Point();
            int[] location = new int[2];
            // The view's top-left corner on screen. It is added to every box at the end, because
            // getBoundingClientRect reports boxes relative to the page viewport.
            view.getLocationOnScreen(location);
            point.x = location[0];
            point.y = location[1];
            try {
                // The script's last expression, an array of four-number arrays, reaches the
                // callback later as a JSON string.
                webView.evaluateJavascript("var rectanglesToOverlay = new Array();\nvar elementsToHide = document.querySelectorAll('.smartlook-hide,input:not([type=\"button\"]):not([type=\"submit\"]):not(.smartlook-show)');\nelementsToHide.forEach(function (elem, index) {\n    var rect = elem.getBoundingClientRect();\n    rectanglesToOverlay.push([rect.left, rect.top, rect.width, rect.height]);\n});\nrectanglesToOverlay;",
                        new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        try {
                            if (value != null) {
                                // Strips escaped and plain double quotes so only numbers, commas
                                // and brackets reach JSONArray; for example [[10.5,20,100,50]]
                                // passes through unchanged.
                                String cleanedString = StringsKt.replace(StringsKt.replace(value, "\\\"", "", false), "\"", "", false);
                                JSONArray array = new JSONArray(cleanedString);
                                ArrayList<WebViewConstants.RectBounds> boundsList = new ArrayList<>();
                                try {
                                    // Every entry is unwrapped before any is converted, so one
                                    // non-array entry leaves the list empty.
                                    IntRange range = RangesKt.until(0, array.length());
                                    ArrayList<JSONArray> jsonArrays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                                    IntIterator iterator = range.iterator();
                                    while (iterator.hasNext()) {
                                        jsonArrays.add(array.getJSONArray(iterator.nextInt()));
                                    }
                                    for (JSONArray item : jsonArrays) {
                                        double left = item.getDouble(0);
                                        double top = item.getDouble(1);
                                        double width = item.getDouble(2);
                                        double height = item.getDouble(3);
                                        // Right and bottom are derived from the box, so [10.5, 20,
                                        // 100, 50] gives right 110.5 and bottom 70.
                                        boundsList.add(new WebViewConstants.RectBounds(left, top, width, height, left, top, left + width, top + height));
                                    }
                                } catch (Exception e) {
                                    LogUtil.logException(-1, WebViewConstants.TAG, e);
                                }
                                ObjectRef holder = WebViewRectTask.this.resultHolder;
                                ArrayList<Rect> rects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(boundsList, 10));
                                for (WebViewConstants.RectBounds bounds : boundsList) {
                                    // The int casts truncate, so the box above becomes Rect(10,
                                    // 20, 110, 70).
                                    rects.add(new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
                                }
                                ArrayList<Rect> scaledRects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rects, 10));
                                for (Rect rect : rects) {
                                    // Each Rect is scaled in place; with a scale of 2 the example
                                    // becomes (20, 40, 220, 140).
                                    float scale = ((Number) WebViewConstants.scale$delegate.getValue()).floatValue();
                                    rect.left = (int) (rect.left * scale);
                                    rect.top = (int) (rect.top * scale);
                                    rect.right = (int) (rect.right * scale);
                                    rect.bottom = (int) (rect.bottom * scale);
                                    scaledRects.add(rect);
                                }
                                ArrayList<Rect> offsetRects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scaledRects, 10));
                                for (Rect rect : scaledRects) {
                                    // A view at (0, 100) turns (20, 40, 220, 140) into (20, 140,
                                    // 220, 240).
                                    rect.offset(point.x, point.y);
                                    offsetRects.add(rect);
                                }
                                holder.element = offsetRects;
                            }
                            // Counted down only after the holder is written, so a thread woken by
                            // the latch sees the list.
                            WebViewRectTask.this.latch.countDown();
                        } catch (Throwable throwable) {
                            throw sneakyThrow(throwable);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } catch (Exception e) {
                // If starting the script fails, the failure is logged and the latch released so
                // the waiter is not left blocked.
                LogUtil.logException(-1, WebViewConstants.TAG, e);
                this.latch.countDown();
            }
            return;
        }
        this.latch.countDown();
    }

    public WebViewRectTask(WebView webView, CountDownLatch latch, ObjectRef resultHolder) {
        this.webView = webView;
        this.latch = latch;
        this.resultHolder = resultHolder;
    }
}
