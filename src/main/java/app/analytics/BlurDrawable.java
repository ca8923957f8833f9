/*
 * Draws a blurred snapshot of a view. The constructor checks that the radius lies in 0 to 100 and
 * turns on the view's drawing cache. The first draw copies that cache, blurs it with a two-pass
 * stack blur (rows first, then columns) and keeps the result in bitmap; later draws just paint the
 * stored bitmap. The view is held weakly, so once it is gone no new snapshot is taken.
 */
package app.analytics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.util.InputMismatchException;

public class BlurDrawable extends Drawable {
    /**
     * Blur half-width in pixels; each output pixel averages 2 * radius + 1 samples per pass.
     */
    public int radius;
    /**
     * Blurred result, built lazily by draw and reused; it stays null while no snapshot could be
     * taken or when radius is 0.
     */
    public Bitmap bitmap;
    public WeakReference<View> viewRef;
    public Paint paint;

    public BlurDrawable(View view, int radius) {
        this.viewRef = new WeakReference<>(view);
        // Rejects radii outside 0..100 with InputMismatchException; 0 is allowed but produces no
        // image.
        if (radius < 0 || radius > 100) {
            throw new InputMismatchException("Radius must be 0 <= radius <= 100 !");
        }
        this.radius = radius;
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            bitmap.recycle();
            this.bitmap = null;
        }
        invalidateSelf();
        // draw reads view.getDrawingCache, so the cache must be on; quality 0 is the automatic
        // quality setting.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(0);
        // Anti-aliasing and bitmap filtering smooth the bitmap when the canvas scales it.
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        this.paint.setFilterBitmap(true);
    }

    // Stack-blurs the view's drawing cache once and then draws the cached result.
    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        Bitmap drawingCache;
        if (this.bitmap == null) {
            View view = this.viewRef.get();
            // Without a view or a cache nothing is drawn and bitmap stays null, so the next draw
            // tries again.
            if (view == null || (drawingCache = view.getDrawingCache(true)) == null) {
                return;
            }
            int radius = this.radius;
            // Works on a mutable copy, so the view's cache bitmap is left untouched and setPixels
            // is allowed.
            Bitmap blurred = drawingCache.copy(drawingCache.getConfig(), true);
            // A radius of 0 yields no bitmap, so draw paints nothing and repeats the copy on every
            // call.
            if (radius < 1) {
                blurred = null;
            } else {
                int width = blurred.getWidth();
                int height = blurred.getHeight();
                int pixelCount = width * height;
                int[] pixels = new int[pixelCount];
                Log.e("pix", width + " " + height + " " + pixelCount);
                blurred.getPixels(pixels, 0, width, 0, 0, width, height);
                int maxX = width - 1;
                int maxY = height - 1;
                // stackSize is the window length: radius 2 gives 5 samples.
                int stackSize = (radius + radius) + 1;
                int[] reds = new int[pixelCount];
                int[] greens = new int[pixelCount];
                int[] blues = new int[pixelCount];
                int[] edges = new int[Math.max(width, height)];
                // halfStack is radius + 1, and its square equals the sum of the triangle weights
                // radius + 1 - |k|. For radius 2 the weights are 1, 2, 3, 2, 1, which sum to 9.
                int halfStack = (stackSize + 1) >> 1;
                int weightSum = halfStack * halfStack;
                int lookupSize = weightSum * 256;
                // Lookup table that turns a weighted channel sum into its average without a
                // division per pixel. Sums reach at most 255 * weightSum, which is below the table
                // size; for radius 2, a sum of 1800 maps to 200.
                int[] divide = new int[lookupSize];
                for (int n = 0; n < lookupSize; n++) {
                    divide[n] = n / weightSum;
                }
                // Ring buffer of the 2 * radius + 1 RGB samples now in the window, indexed through
                // stackPointer.
                int[][] stack = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, stackSize, 3);
                int weightBase = radius + 1;
                int index = 0;
                int rowStart = 0;
                for (int y = 0; y < height; y++) {
                    int sumR = 0;
                    int sumG = 0;
                    int sumB = 0;
                    int outR = 0;
                    int outG = 0;
                    int outB = 0;
                    int inR = 0;
                    int inG = 0;
                    int inB = 0;
                    // Fills the window for the row's first pixel: samples left of the row clamp to
                    // column 0 and samples past its end clamp to maxX. The weighted sum takes each
                    // sample times its weight; the out sums hold the centre and left half, the in
                    // sums the right half.
                    for (int k = -radius; k <= radius; k++) {
                        int pixel = pixels[index + Math.min(maxX, Math.max(k, 0))];
                        int[] entry = stack[k + radius];
                        // Splits out red, green and blue; alpha is not blurred.
                        entry[0] = (pixel & 16711680) >> 16;
                        entry[1] = (pixel & 65280) >> 8;
                        entry[2] = pixel & 255;
                        int weight = weightBase - Math.abs(k);
                        sumR += entry[0] * weight;
                        sumG += entry[1] * weight;
                        sumB += entry[2] * weight;
                        if (k > 0) {
                            inR += entry[0];
                            inG += entry[1];
                            inB += entry[2];
                        } else {
                            outR += entry[0];
                            outG += entry[1];
                            outB += entry[2];
                        }
                    }
                    int stackPointer = radius;
                    int x = 0;
                    while (x < width) {
                        // Writes the current average, then slides the window one pixel right. It
                        // subtracts the left half's plain sum from the weighted sum, drops the
                        // oldest sample from the out sums, and reads the new right-edge sample
                        // into the freed slot and the in sums. Last, it moves the sample that
                        // becomes the centre from the in sums to the out sums.
                        reds[index] = divide[sumR];
                        greens[index] = divide[sumG];
                        blues[index] = divide[sumB];
                        int nextSumR = sumR - outR;
                        int nextSumG = sumG - outG;
                        int nextSumB = sumB - outB;
                        int[] entry = stack[((stackPointer - radius) + stackSize) % stackSize];
                        int nextOutR = outR - entry[0];
                        int nextOutG = outG - entry[1];
                        int nextOutB = outB - entry[2];
                        // Right-edge column indices depend only on x, so they are computed on the
                        // first row and reused for every later row.
                        if (y == 0) {
                            edges[x] = Math.min(x + radius + 1, maxX);
                        }
                        int pixel = pixels[rowStart + edges[x]];
                        entry[0] = (pixel & 16711680) >> 16;
                        entry[1] = (pixel & 65280) >> 8;
                        entry[2] = pixel & 255;
                        int nextInR = inR + entry[0];
                        int nextInG = inG + entry[1];
                        int nextInB = inB + entry[2];
                        sumR = nextSumR + nextInR;
                        sumG = nextSumG + nextInG;
                        sumB = nextSumB + nextInB;
                        stackPointer = (stackPointer + 1) % stackSize;
                        int[] current = stack[stackPointer % stackSize];
                        outR = nextOutR + current[0];
                        outG = nextOutG + current[1];
                        outB = nextOutB + current[2];
                        inR = nextInR - current[0];
                        inG = nextInG - current[1];
                        inB = nextInB - current[2];
                        index++;
                        x++;
                    }
                    rowStart += width;
                }
                // The second pass runs down each column over the row-blurred channel arrays and
                // writes into pixels.
                for (int x = 0; x < width; x++) {
                    int k = -radius;
                    int offset = k * width;
                    int sumG = 0;
                    int sumR = 0;
                    int sumB = 0;
                    int outR = 0;
                    int outG = 0;
                    int outB = 0;
                    int inR = 0;
                    int inG = 0;
                    int inB = 0;
                    while (k <= radius) {
                        // Negative offsets clamp to row 0, and the offset stops growing at maxY,
                        // so window rows past the bottom read the last row.
                        int source = Math.max(0, offset) + x;
                        int[] entry = stack[k + radius];
                        entry[0] = reds[source];
                        entry[1] = greens[source];
                        entry[2] = blues[source];
                        int weight = weightBase - Math.abs(k);
                        sumR += reds[source] * weight;
                        sumG += greens[source] * weight;
                        sumB += blues[source] * weight;
                        if (k > 0) {
                            inR += entry[0];
                            inG += entry[1];
                            inB += entry[2];
                        } else {
                            outR += entry[0];
                            outG += entry[1];
                            outB += entry[2];
                        }
                        if (k < maxY) {
                            offset += width;
                        }
                        k++;
                    }
                    int target = x;
                    int y = 0;
                    int stackPointer = radius;
                    while (y < height) {
                        // Keeps each pixel's original alpha byte and replaces red, green and blue
                        // with the averages.
                        pixels[target] = (pixels[target] & (-16777216)) | (divide[sumR] << 16) | (divide[sumG] << 8) | divide[sumB];
                        int nextSumR = sumR - outR;
                        int nextSumG = sumG - outG;
                        int nextSumB = sumB - outB;
                        int[] entry = stack[((stackPointer - radius) + stackSize) % stackSize];
                        int nextOutR = outR - entry[0];
                        int nextOutG = outG - entry[1];
                        int nextOutB = outB - entry[2];
                        if (x == 0) {
                            // Lower-edge row offsets depend only on y, so they are filled on
                            // column 0 and reused; edges is sized max(width, height) to serve both
                            // passes.
                            edges[y] = Math.min(y + weightBase, maxY) * width;
                        }
                        int source = edges[y] + x;
                        entry[0] = reds[source];
                        entry[1] = greens[source];
                        entry[2] = blues[source];
                        int nextInR = inR + entry[0];
                        int nextInG = inG + entry[1];
                        int nextInB = inB + entry[2];
                        sumR = nextSumR + nextInR;
                        sumG = nextSumG + nextInG;
                        sumB = nextSumB + nextInB;
                        stackPointer = (stackPointer + 1) % stackSize;
                        int[] current = stack[stackPointer];
                        outR = nextOutR + current[0];
                        outG = nextOutG + current[1];
                        outB = nextOutB + current[2];
                        inR = nextInR - current[0];
                        inG = nextInG - current[1];
                        inB = nextInB - current[2];
                        target += width;
                        y++;
                    }
                }
                blurred.setPixels(pixels, 0, width, 0, 0, width, height);
            }
            this.bitmap = blurred;
        }
        Bitmap bitmap = this.bitmap;
        // Draws nothing if no bitmap exists or if it has been recycled.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, this.paint);
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the snapshot may keep transparent pixels.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
