/*
 * Mirrors a graphics layer's transform, shadow, clip and compositing settings onto a ViewLayer
 * child that it adds to the host container, keeping its own copies of the values so the getters
 * answer without asking the view. setPosition lays the child out or shifts it, while setClip and
 * setOutline choose between outline clipping and rectangular clip bounds. draw applies any pending
 * clip bounds, then asks the host to draw the child on hardware-accelerated canvases. record
 * attaches the child if needed, hands it the draw block and forces one draw pass into a
 * placeholder canvas; detach removes the child from the host.
 */
package app.render;

import checks.OffsetChecks;

import compat.PlatformCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import geometry.Offsets;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.CanvasHolder;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsViewLayer;
import androidx.compose.ui.graphics.layer.ViewLayer;
import androidx.compose.ui.graphics.layer.view.DrawChildContainer;
import graphics.GraphicsUtil;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import unit.PackedSizes;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

/** Graphics layer drawn through a child view of the host container */
public final class RenderLayer implements LayerImpl {
    /**
     * Container the child view is added to in the constructor and in record, removed from in
     * detach, and asked to draw it.
     */
    public final DrawChildContainer host;
    public final ViewLayer view;
    public final Resources resources;
    public final CanvasHolder canvasState;
    /**
     * Packed width and height as last passed to setPosition, 0 until then; setPivotOffset also
     * reads it to centre the pivot.
     */
    public long size;
    /**
     * Last position given to setPosition; a later move with the same size shifts the view by the
     * difference from it.
     */
    public int left;
    public int top;
    /**
     * True while an unspecified pivot is emulated below API P, so each size change in setPosition
     * re-centres the pivot.
     */
    public boolean pivotCentered;
    /**
     * Clipping asked for while no outline is set; draw serves it with clip bounds instead of
     * clipToOutline.
     */
    public boolean clipRequested;
    /**
     * Tells draw to recompute the view's clip bounds; set whenever the clip mode changes, or the
     * size changes while clipping.
     */
    public boolean clipDirty;
    public boolean hasOutline;
    /**
     * Reused as the clip bounds in draw, so no new Rect is made for each draw.
     */
    public final Rect clipRect;
    /**
     * Always 3 for this class; setCompositingStrategy compares against it.
     */
    public final int layerKind;
    public int compositingStrategy;

    public float alpha;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float elevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public long ambientShadowColor;
    public long spotShadowColor;

    public RenderLayer(DrawChildContainer ownerView) {

        this.host = ownerView;
        this.canvasState = new CanvasHolder();
        CanvasDrawScope drawScope = new CanvasDrawScope();
        this.view        = new ViewLayer(ownerView, canvasState, drawScope);
        this.resources   = ownerView.getResources();
        this.clipRect    = new Rect();
        ownerView.addView(view);
        // Starts unclipped; draw sets bounds only after clipping is requested.
        view.setClipBounds(null);
        size = 0L;
        View.generateViewId();
        this.layerKind = 3;
        this.compositingStrategy = 0;
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.ambientShadowColor = GraphicsLayerScopeKt.getDefaultShadowColor();
        this.spotShadowColor = GraphicsLayerScopeKt.getDefaultShadowColor();
    }


    @Override
    public final float getElevation(){ return elevation; }

    @Override
    public final float getRotationX(){ return rotationX; }

    @Override
    public final float getRotationY() { return rotationY; }

    @Override
    public final float getRotationZ() { return rotationZ; }

    /**
     * The view stores camera distance in pixels, while this layer works in units divided by
     * densityDpi: at 420 dpi a distance of 8 becomes 3360 on the view and reads back as 8.
     */
    @Override
    public final float getCameraDistance() {
        float distance = view.getCameraDistance();
        return distance / resources.getDisplayMetrics().densityDpi;
    }

    @Override
    public final void setCameraDistance(float value) {
        float distance = value * (float) resources.getDisplayMetrics().densityDpi;
        view.setCameraDistance(distance);
    }

    @Override
    public final void setElevation(float value) {
        this.elevation = value;
        view.setElevation(value);
    }

    @Override
    public final void setRotationX(float x) {
        this.rotationX = x;
        view.setRotationX(x);
    }

    @Override
    public final void setRotationY(float y) {
        this.rotationY = y;
        view.setRotationY(y);
    }

    @Override
    public final void setRotationZ(float value) {
        this.rotationZ = value;
        view.setRotation(value);
    }

    @Override
    public final long getAmbientShadowColor() { return ambientShadowColor; }

    /**
     * Below API P the color is neither applied nor stored, so getSpotShadowColor keeps returning
     * the previous value.
     */
    @Override
    public final void setSpotShadowColor(long shadowColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spotShadowColor = shadowColor;
            int color = GraphicsUtil.toArgb(shadowColor);
            view.setOutlineSpotShadowColor(color);
        }

    }

    /**
     * Same API P gate as the spot color: on older versions the stored ambient color does not
     * change.
     */
    @Override
    public final void setAmbientShadowColor(long shadowColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ambientShadowColor = shadowColor;
            int color = GraphicsUtil.toArgb(shadowColor);
            view.setOutlineAmbientShadowColor(color);
        }

    }

    @Override
    public final float getTranslationX() { return translationX; }

    @Override
    public final float getTranslationY() { return translationY; }

    @Override
    public final void setAlpha(float value) {
        this.alpha = value;
        view.setAlpha(value);
    }

    @Override
    public final void setTranslationX(float value) {
        this.translationX = value;
        view.setTranslationX(value);
    }

    @Override
    public final void setTranslationY(float value) {
        this.translationY = value;
        view.setTranslationY(value);
    }


    /**
     * An unspecified offset means a centred pivot: API P and later reset the view's pivot, while
     * older versions use half the current size, e.g. a 200 x 100 size gives pivot (100, 50), and
     * set pivotCentered so later resizes recompute it. A specified offset is used as given and
     * ends the centring.
     */
    @Override
    public final void setPivotOffset(long pivotOffset) {
        boolean isUnspecified = OffsetChecks.isUnspecified(pivotOffset);
        ViewLayer wrapper = this.view;

        if (isUnspecified) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                wrapper.resetPivot();
            } else {
                this.pivotCentered = true;
                int width  = (int) (this.size >> 32);
                int height = (int) (this.size & 0xFFFFFFFFL);
                wrapper.setPivotX((float) width  / 2f);
                wrapper.setPivotY((float) height / 2f);
            }

        } else {
            this.pivotCentered = false;
            wrapper.setPivotX(Offsets.getX(pivotOffset));
            wrapper.setPivotY(Offsets.getY(pivotOffset));
        }
    }

    @Override
    public final float getAlpha() { return alpha; }

    @Override
    public final float getScaleX() { return scaleX; }

    @Override
    public final float getScaleY() { return scaleY; }

    @Override
    public final void setScaleX(float value) {
        this.scaleX = value;
        view.setScaleX(value);
    }
    @Override
    public final void detach() {
        host.removeViewInLayout(view);
    }

    @Override
    public final void setScaleY(float value) {
        this.scaleY = value;
        view.setScaleY(value);
    }


    /**
     * A size change lays the view out again at the new bounds; otherwise it is only moved by the
     * difference, e.g. left going from 10 to 25 offsets it by 15 without a layout pass.
     */
    @Override
    public final void setPosition(int left, int top, long size) {
        boolean sizeChanged = PackedSizes.equal(this.size, size) == false;
        ViewLayer wrapper = this.view;

        if (sizeChanged) {
            boolean clipEnabled  = needsClipping();

            // Clip bounds depend on width and height, so an active clip must be rebuilt in draw.
            if (clipEnabled) {
                clipDirty = true;
            }

            // Width in the high 32 bits, height in the low 32 bits
            int  width  = (int) (size >> 32);
            int  height = (int) (size & 0xFFFFFFFFL);

            wrapper.layout(left, top, left + width, top + height);
            this.size = size;
            if (pivotCentered) {
                wrapper.setPivotX((float) width / 2f);
                wrapper.setPivotY((float) height / 2f);
            }
        } else {
            if (this.left != left) {
                wrapper.offsetLeftAndRight(left - this.left);
            }
            if (this.top != top) {
                wrapper.offsetTopAndBottom(top - this.top);
            }
        }

        // Stored in both branches so the next move computes its difference from this position.
        this.left = left;
        this.top = top;
    }


    @Override
    public final long getSpotShadowColor() {
        return spotShadowColor;
    }


    /**
     * With an outline set, clipping is done by clipToOutline; without one it falls back to the
     * rectangular bounds in draw. Either way draw must refresh the clip bounds.
     */
    @Override
    public final void setClip(boolean shouldClip) {
        clipRequested = shouldClip && hasOutline == false;
        clipDirty = true;
        boolean hwClip = shouldClip && hasOutline;
        view.setClipToOutline(hwClip);

    }

    /**
     * True when clipping is active in either form: a rectangular request or clip to outline on the
     * view.
     */
    public final boolean needsClipping() {
        return clipRequested || view.getClipToOutline() == true;
    }


    /**
     * When clipping is already on and a non-null outline arrives, clipping moves to the outline
     * and any rectangular request is dropped, so draw clears the clip bounds.
     */
    @Override
    public final void setOutline(Outline outline, long outlineSize) {
        ViewLayer wrapper = this.view;
        wrapper.setLayerOutline(outline);
        boolean isClipSwitchedOver = (needsClipping() == true) && outline != null;
        if (isClipSwitchedOver) {
            view.setClipToOutline(true);
            if (clipRequested == true) {
                this.clipRequested = false;
                clipDirty = true;
            }
        }
        this.hasOutline = (outline != null);

    }

    @Override
    public final Matrix getMatrix() { return view.getMatrix();}

    /**
     * Attaches the child if it has no parent and gives it the density, direction, layer and draw
     * block. Only when it is attached to a window does it then draw once through the host into the
     * placeholder canvas; any Throwable from that draw is caught here and not rethrown.
     */
    @Override
    public final void record(Density density, LayoutDirection layoutDirection, GraphicsLayer layer, Function1<? super DrawScope, Unit> block) {
        ViewLayer wrapper = this.view;
        ViewParent viewParent = wrapper.getParent();
        DrawChildContainer layerContainer = this.host;
        if (viewParent == null) {
            layerContainer.addView(wrapper);
        }
        wrapper.setDrawParams(density, layoutDirection, layer, block);
        if (wrapper.isAttachedToWindow() == false)  {
            return;
        }
        wrapper.setVisibility(View.INVISIBLE);
        wrapper.setVisibility(View.VISIBLE);
        try {
            // Draw through a no-op canvas, then put the previous canvas back
            CanvasHolder outerCanvasHolder = this.canvasState;
            Canvas dummyCanvas = NO_OP_CANVAS;
            AndroidCanvas canvasWrapper = outerCanvasHolder.getAndroidCanvas();
            Canvas previousCanvas = canvasWrapper.getInternalCanvas();
            canvasWrapper.setInternalCanvas(dummyCanvas);
            layerContainer.drawChild$ui_graphics_release(canvasWrapper, wrapper, wrapper.getDrawingTime());

            outerCanvasHolder.getAndroidCanvas().setInternalCanvas(previousCanvas);
        } catch (Throwable e) {
        }
    }

    /**
     * The chosen strategy is stored as given, but the view gets a hardware layer whenever the
     * value is 1 or the layer kind check against 3 fails.
     */
    @Override
    public final void setCompositingStrategy(int value) {
        this.compositingStrategy = value;
        if (GraphicsUtil.strategyEquals(value, 1)|| GraphicsUtil.modeEquals(this.layerKind, 3) == false) {
            applyLayerType(1);
        } else {
            applyLayerType(this.compositingStrategy);
        }
    }

    /**
     * Strategy 1 uses a hardware layer; 2 uses none and also tells the view it cannot use a
     * compositing layer; any other value uses none while still allowing one.
     */
    public final void applyLayerType(int compositingStrategy) {
        boolean cachePaint = true;
        ViewLayer wrapper = this.view;
        if (GraphicsUtil.strategyEquals(compositingStrategy, 1)) {
            wrapper.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (GraphicsUtil.strategyEquals(compositingStrategy, 2)) {
            wrapper.setLayerType(View.LAYER_TYPE_NONE, null);
            cachePaint = false;
        } else {
            wrapper.setLayerType(View.LAYER_TYPE_NONE, null);
        }

        wrapper.setCanUseCompositingLayer$ui_graphics_release(cachePaint);
    }

    @Override
    public final int getLayerKind() { return layerKind; }

    @Override
    public final int getCompositingStrategy() { return compositingStrategy; }

    /**
     * Acts only on API S and later; on earlier versions the call does nothing.
     */
    @Override
    public final void refreshLayer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PlatformCompat.refreshView(view);
        }

    }

    /**
     * Pending clip changes are applied first: the bounds are cleared when nothing clips or when
     * the outline does, otherwise set to the view's full rectangle from 0,0 to its width and
     * height.
     */
    @Override
    public final void draw(androidx.compose.ui.graphics.Canvas canvas) {
        ViewLayer wrapper = this.view;
        if (clipDirty) {

            Rect clipBounds = (needsClipping() == false) || hasOutline == true ? null : this.clipRect;
            if (clipBounds == null) {
                wrapper.setClipBounds(null);
            } else {
                clipBounds.left = 0;
                clipBounds.top = 0;
                clipBounds.right = wrapper.getWidth();
                clipBounds.bottom = wrapper.getHeight();
                wrapper.setClipBounds(clipBounds);
            }
        }

        Canvas internalCanvas = AndroidCanvas_androidKt.getNativeCanvas(canvas);
        // The child is drawn only into hardware-accelerated canvases; a software canvas gets
        // nothing from this layer.
        if (internalCanvas.isHardwareAccelerated()) {
            long drawingTime = wrapper.getDrawingTime();
            host.drawChild$ui_graphics_release(canvas, wrapper, drawingTime);
        }
    }


    /**
     * Shared placeholder canvas that record draws into.
     */
    public static final Canvas NO_OP_CANVAS;

    static {
        NO_OP_CANVAS = GraphicsViewLayer.Companion.getPlaceholderCanvas();
    }
}
