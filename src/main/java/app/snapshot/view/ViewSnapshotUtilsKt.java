package app.snapshot.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.VideoView;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.smartlook.sdk.smartlook.R;

import app.core.util.view.ViewUtils;
import app.extensions.CommonExtensionsKt;
import app.snapshot.model.LayerInfo;
import app.snapshot.model.ViewData;
import app.snapshot.model.ViewFilter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ViewSnapshotUtilsKt {
    /**
     * Makes an independent drawable from the constant state and keeps the original bounds. Returns
     * null when the drawable has no constant state or the state yields no drawable.
     */
    public static final Drawable copy(Drawable drawable) {
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState != null) {
            Drawable copy = constantState.newDrawable();
            if (copy != null) {
                copy.setBounds(drawable.getBounds());
                return copy;
            }
        }
        return null;
    }

    /**
     * Returns the layers that approximate the drawable, or an empty list for any type it cannot
     * reduce. Nested calls go through collectColorLayersDefault with mask 1, which forces copied
     * to false.
     */
    public static final List<LayerInfo> collectColorLayers(Drawable drawable, boolean copied) {
        int sdkInt = Build.VERSION.SDK_INT;
        List layers = CollectionsKt.emptyList();
        if (drawable instanceof RippleDrawable) {
            // A ripple is kept only on a top-level call with copied true. A ripple found inside an
            // inset, state list or layer drawable therefore contributes nothing.
            if (copied) {
                Drawable copy = copy(drawable);
                if (copy == null) {
                    return layers;
                }
                layers = CollectionsKt.listOf(new LayerInfo(copy, null, false, 6));
            }
        } else {
            // Reading the inner drawable is guarded by API 23; below that, an InsetDrawable falls
            // through to the later checks.
            if (sdkInt >= 23 && drawable instanceof InsetDrawable) {
                Drawable inner = ((InsetDrawable) drawable).getDrawable();
                if (inner != null) {
                    List innerLayers = collectColorLayersDefault(inner, false, 1);
                    if (innerLayers != null) {
                        return innerLayers;
                    }
                }
                return layers;
            }
            if (drawable instanceof StateListDrawable) {
                Drawable current = ((StateListDrawable) drawable).getCurrent();
                // A null current drawable fails every instanceof check and ends with the empty
                // list.
                layers = collectColorLayersDefault(current, false, 1);
            } else if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                // Get bitmap with its color filter if defined
                ColorFilter colorFilter = bitmapDrawable.getColorFilter();
                Bitmap bitmap = bitmapDrawable.getBitmap();
                // The filter is applied by redrawing into a new ARGB_8888 bitmap, so the dominant
                // color reflects the tinted pixels rather than the raw ones.
                if (colorFilter != null) {
                    Paint paint = new Paint();
                    paint.setColorFilter(colorFilter);
                    int width = bitmap.getWidth();
                    Bitmap filteredBitmap = Bitmap.createBitmap(width, bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    new Canvas(filteredBitmap).drawBitmap(bitmap, 0.0F, 0.0F, paint);
                    bitmap = filteredBitmap;
                }
                // Dominant color
                Integer color = CommonExtensionsKt.extractDominantColorWithResult$default(bitmap, null, 0, 0, 7);
                if (color == null) {
                    // No dominant color means the bitmap contributes no layer.
                    return layers;
                }
                int colorValue = color;
                ColorDrawable colorDrawable = new ColorDrawable(colorValue);
                // The gravity is kept so the color layer is placed the way the bitmap was.
                Integer gravity = bitmapDrawable.getGravity();
                layers = CollectionsKt.listOf(new LayerInfo(colorDrawable, gravity, false, 4));
            } else if (!(drawable instanceof ColorDrawable) && !(drawable instanceof GradientDrawable)
                    && !(drawable instanceof ShapeDrawable) && !(drawable instanceof NinePatchDrawable)) {
                if (drawable instanceof DrawerArrowDrawable) {
                    // The arrow is represented by the single color of its paint.
                    Paint paint = ((DrawerArrowDrawable) drawable).getPaint();
                    int color = paint.getColor();
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    layers = CollectionsKt.listOf(new LayerInfo(colorDrawable, null, false, 6));
                } else {
                    if (drawable instanceof VectorDrawable) {
                        // Since VectorDrawable does not export its underlying colors as normal
                        // ColorDrawable, do it via bitmap to extract the color
                        VectorDrawable vectorDrawable = (VectorDrawable) drawable;
                        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // Bounds must match the canvas, or draw would render nothing into the
                        // bitmap.
                        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        vectorDrawable.draw(canvas);
                        if (bitmap != null) {
                            Integer color = CommonExtensionsKt.extractDominantColorWithResult$default(bitmap, null, 0, 0, 7);
                            if (color != null) {
                                int colorValue = color;
                                ColorDrawable colorDrawable = new ColorDrawable(colorValue);
                                return CollectionsKt.listOf(new LayerInfo(colorDrawable, null, false, 6));
                            }
                        }
                        return layers;
                    }
                    if (drawable instanceof LayerDrawable) {
                        ArrayList<LayerInfo> layerInfos = new ArrayList<>();
                        layers = layerInfos;
                        LayerDrawable layerDrawable = (LayerDrawable) drawable;
                        // Each layer is copied and reduced on its own. Only the last LayerInfo of
                        // its result is kept, and layers that reduce to nothing are skipped.
                        IntIterator iterator = RangesKt.until(0, layerDrawable.getNumberOfLayers()).iterator();
                        while (iterator.hasNext()) {
                            int index = iterator.nextInt();
                            Drawable layer = layerDrawable.getDrawable(index);
                            Drawable layerCopy;
                            if (layer != null) {
                                layerCopy = copy(layer);
                            } else {
                                layerCopy = null;
                            }
                            if (layerCopy != null) {
                                List layerLayers = collectColorLayersDefault(layerCopy, false, 1);
                                // For example, a layer that is a BitmapDrawable yields one color
                                // layer, which is the one taken here.
                                LayerInfo layerInfo = (LayerInfo) (layerLayers.isEmpty() ? null : layerLayers.get(layerLayers.size() - 1));
                                if (layerInfo != null) {
                                    if (sdkInt >= 23) {
                                        // On API 23 and up, the gravity set on the LayerDrawable
                                        // slot replaces the gravity found for the inner drawable.
                                        layerInfo.gravity = layerDrawable.getLayerGravity(index);
                                    }
                                    layerInfos.add(layerInfo);
                                }
                            }
                        }
                    }
                }
            } else {
                Drawable copy = copy(drawable);
                if (copy != null) {
                    layers = CollectionsKt.listOf(new LayerInfo(copy, null, false, 6));
                }
            }
        }
        return layers;
    }

    /**
     * Bit 1 of mask forces copied to false; with mask 1 the argument is ignored, and with mask 0
     * it is passed through.
     */
    public static List collectColorLayersDefault(Drawable drawable, boolean copied, int mask) {
        return collectColorLayers(drawable, (mask & 1) != 0 ? false : copied);
    }

    /**
     * Appends the view and then its descendants in pre-order, so a parent always precedes its
     * children in the list.
     */
    public static final void collectVisibleViews(View view, List<ViewData> views, Rect clipRect, ViewFilter filter) {
        // Visibility 0 is View.VISIBLE; invisible and gone views are skipped together with their
        // whole subtree.
        if ((view.getVisibility() == 0 ? 1 : 0) == 0) {
            return;
        }
        Rect viewBounds = ViewUtils.getLocationOnScreenRect(view);
        // A null clip means the view lies wholly outside the clip rect, so it and its subtree are
        // dropped.
        Rect resultClip = CommonExtensionsKt.clipWith(viewBounds, clipRect);
        if (resultClip != null) {
            // An ignored view is left out of the list, but its children are still visited unless
            // the filter excludes them too.
            if (!filter.isIgnored(view)) {
                views.add(new ViewData(viewBounds, resultClip, view));
            }
            if (view instanceof ViewGroup && !filter.hasIgnoredChildren(view)) {
                // Children are clipped against this view's clipped rect rather than its full
                // bounds, so each clip narrows down the tree.
                CommonExtensionsKt.traverseForSnapshot((ViewGroup) view, new ViewVisitor(views, resultClip, filter));
            }
        }
    }

    /**
     * Returns null for any view type not matched below, meaning the view has no placeholder icon.
     */
    public static final Drawable getViewPlaceholderDrawable(View view) {
        Context context = view.getContext();
        Integer id;
        // Subclasses must stay above their superclasses: Chip and Switch above Button,
        // FloatingActionButton and ImageButton above ImageView, Button above TextView, VideoView
        // above SurfaceView, RatingBar above ProgressBar.
        if (view instanceof Chip) {
            id = R.drawable.smartlook_ic_chip;
        } else if (view instanceof ChipGroup) {
            id = R.drawable.smartlook_ic_chip_group;
        } else if (view instanceof Switch) {
            id = R.drawable.smartlook_ic_switch;
        } else if (view instanceof DatePicker) {
            // Date pickers, time pickers and calendar views all share the calendar icon.
            id = R.drawable.smartlook_ic_calendar_view;
        } else if (view instanceof TimePicker) {
            id = R.drawable.smartlook_ic_calendar_view;
        } else if (view instanceof RatingBar) {
            id = R.drawable.smartlook_ic_rating_bar;
        } else if (view instanceof ProgressBar) {
            // The icon follows the bar's mode: an indeterminate bar gets a different icon from one
            // showing progress.
            id = ((ProgressBar) view).isIndeterminate() ? R.drawable.smartlook_ic_progress_bar_indeterminate
                    : R.drawable.smartlook_ic_progress_bar_determinate;
        } else if (view instanceof VideoView) {
            id = R.drawable.smartlook_ic_video_view;
        } else if (view instanceof TextureView) {
            id = R.drawable.smartlook_ic_texture_view;
        } else if (view instanceof SurfaceView) {
            id = R.drawable.smartlook_ic_surface_view;
        } else if (view instanceof CalendarView) {
            id = R.drawable.smartlook_ic_calendar_view;
        } else if (view instanceof FloatingActionButton) {
            id = R.drawable.smartlook_ic_fab;
        } else if (view instanceof ImageButton) {
            id = R.drawable.smartlook_ic_image_button;
        } else if (view instanceof ImageView) {
            id = R.drawable.smartlook_ic_image_view;
        } else if (view instanceof Button) {
            id = R.drawable.smartlook_ic_button;
        } else if (view instanceof TextView) {
            id = R.drawable.smartlook_ic_text_view;
        } else if (view instanceof Spinner) {
            id = R.drawable.smartlook_ic_spinner;
        } else if (view instanceof WebView) {
            id = R.drawable.smartlook_ic_webview;
        } else {
            String simpleName = view.getClass().getSimpleName();
            // The fallback matches the class simple name case-sensitively, so a class named
            // BannerAdView gets the ad icon.
            if (StringsKt.contains(simpleName, "AdView", false)) {
                id = R.drawable.smartlook_ic_ad_view;
            } else {
                String simpleName1 = view.getClass().getSimpleName();
                // Any simple name containing MapView matches, so MyMapViewHolder would also get
                // the map icon.
                if (StringsKt.contains(simpleName1, "MapView", false)) {
                    id = R.drawable.smartlook_ic_map_view;
                } else {
                    id = null;
                }
            }
        }
        if (id != null) {
            // Resolved through the view's context, so the drawable follows that context's theme.
            return ContextCompat.getDrawable(context, id);
        }
        return null;
    }
}
