/*
 * Draws a vector path that can be cut down to a fraction of its length, with an optional fill
 * brush and stroke brush. draw rebuilds outputPath from the node list in contents when
 * needsRebuild is set, or only re-trims it when dirty is set, and then clears both flags.
 * updateTrimPath measures outputPath and copies the span from trimStart to trimEnd, shifted by
 * trimOffset, into trimmedPath, reusing outputPath itself when no trim applies. The stroke style
 * is cached and rebuilt only when needsStyle is set or none exists yet.
 */
package graphics.trim;

import graphics.DrawScopeCalls;
import graphics.PathCalls;
import graphics.StrokeCalls;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPathMeasure;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.vector.PathParserKt;
import androidx.compose.ui.graphics.vector.VectorKt;


import android.graphics.Path;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class TrimPathContent extends VNode {
    public final AndroidPath outputPath;
    /**
     * Requests only a re-trim of the existing outputPath, without re-parsing contents.
     */
    public boolean dirty;
    /**
     * Lazy with no thread synchronization; the path measure is created on first use in
     * updateTrimPath.
     */
    public final Object pathMeasureHolder;
    public boolean needsRebuild = true;
    public Stroke strokeStyle;
    public boolean needsStyle = true;
    /**
     * Starts as the empty path; draw casts it to a List of path nodes.
     */
    public Object contents = VectorKt.getEmptyPath();
    /**
     * Starts as the same object as outputPath; a separate path is made only once a trim applies.
     */
    public AndroidPath trimmedPath;
    public Brush fillBrush;
    public Brush strokeBrush;
    public float strokeAlpha = 1.0f;
    public int strokeCap = 0;
    public int strokeJoin = 0;
    public float miterLimit = 4.0f;
    public float fillAlpha = 1.0f;
    public float strokeWidth;
    public float trimStart;
    public float trimEnd = 1.0f;
    public float trimOffset;

    public TrimPathContent() {
        int defaultType = VectorKt.getDefaultFillType();
        AndroidPath path = (AndroidPath) AndroidPath_androidKt.Path();
        this.outputPath = path;
        this.trimmedPath = path;
        this.pathMeasureHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, PathMeasureFactory.INSTANCE);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        if (this.needsRebuild) {
            PathParserKt.toPath((List) this.contents, this.outputPath);
            updateTrimPath();
        } else if (this.dirty) {
            updateTrimPath();
        }
        // Both flags are cleared after any rebuild, so later draws reuse the cached paths.
        this.needsRebuild = false;
        this.dirty = false;
        Brush fill = this.fillBrush;
        if (fill != null) {
            DrawScopeCalls.drawPath(drawScope, this.trimmedPath, fill, this.fillAlpha, null, 56);
        }
        Brush stroke = this.strokeBrush;
        if (stroke != null) {
            Stroke strokeStyle = this.strokeStyle;
            // A new Stroke is built from the current width, miter limit, cap and join only when
            // flagged or absent.
            if (this.needsStyle || strokeStyle == null) {
                strokeStyle = StrokeCalls.stroke(this.strokeWidth, this.miterLimit, this.strokeCap, this.strokeJoin);
                this.strokeStyle = strokeStyle;
                this.needsStyle = false;
            }
            DrawScopeCalls.drawPath(drawScope, this.trimmedPath, stroke, this.strokeAlpha, strokeStyle, 48);
        }
    }

    // Rebuilds the rendered path from the trim start, end and offset.
    public final void updateTrimPath() {
        float start = this.trimStart;
        AndroidPath path = this.outputPath;
        // A start of 0 and end of 1 cover the whole path, so trimOffset is ignored and no copy is
        // made.
        if (start == 0.0f && this.trimEnd == 1.0f) {
            this.trimmedPath = path;
            return;
        }
        // While trimmedPath still aliases outputPath, a new path is allocated so trimming never
        // overwrites the source; otherwise the old one is rewound, with its even-odd fill type
        // read before and set again after.
        if (Intrinsics.areEqual(this.trimmedPath, path)) {
            this.trimmedPath = (AndroidPath) AndroidPath_androidKt.Path();
        } else {
            AndroidPath trimmed = this.trimmedPath;
            int evenOdd = 0;
            if (trimmed.getInternalPath().getFillType() == Path.FillType.EVEN_ODD) {
                evenOdd = 1;
            }
            trimmed.rewind();
            PathCalls.setFillType(trimmed, evenOdd);
        }
        AndroidPathMeasure measure = (AndroidPathMeasure) ((Lazy) this.pathMeasureHolder).getValue();
        measure.setPath(path, false);
        float length = ((AndroidPathMeasure) ((Lazy) this.pathMeasureHolder).getValue()).getLength();
        float offset = this.trimOffset;
        // Example: start 0.25, end 0.75, offset 0.5 and length 200 give start (0.75 % 1) * 200 =
        // 150 and end (1.25 % 1) * 200 = 50.
        float startDistance = (this.trimStart + offset) % 1.0f * length;
        float endDistance = (this.trimEnd + offset) % 1.0f * length;
        // When the span wraps past the path's end, two segments are copied, 150 to 200 and 0 to 50
        // in the example, each begun with a move so they form separate contours.
        if (startDistance > endDistance) {
            ((AndroidPathMeasure) ((Lazy) this.pathMeasureHolder).getValue()).getSegment(startDistance, length, this.trimmedPath, true);
            ((AndroidPathMeasure) ((Lazy) this.pathMeasureHolder).getValue()).getSegment(0.0f, endDistance, this.trimmedPath, true);
            return;
        }
        ((AndroidPathMeasure) ((Lazy) this.pathMeasureHolder).getValue()).getSegment(startDistance, endDistance, this.trimmedPath, true);
    }

    /**
     * Delegates to outputPath, so the text describes the untrimmed path.
     */
    public final String toString() {
        return this.outputPath.toString();
    }
}
