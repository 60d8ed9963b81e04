package graphics.trim;

import X.J_2;
import X.j_2;
import X.k_2;
import X.p_2;
import Z.h_2;

import graphics.trim.B_2;
import graphics.trim.F_2;
import graphics.trim.b_2;
import graphics.trim.f_2;

import android.graphics.Path;

import java.util.List;

/**
 * Draws a path built from contents, cut by trim fractions start, end and offset, with an optional
 * fill and an optional stroke.
 */
public final class TrimPathContent extends B_2 {
    public final j_2 outputPath;
    public boolean dirty;
    public final Object pathMeasureHolder;
    /**
     * Starts true so that the first draw builds outputPath from contents.
     */
    public boolean needsRebuild = true;
    public h_2 strokeStyle;
    public boolean needsStyle = true;
    public Object contents = s1.t_2.d;
    public j_2 trimmedPath;
    public p_2 fillBrush;
    public p_2 strokeBrush;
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
        int defaultType = F_2.a;
        j_2 path = J_2.h();
        this.outputPath = path;
        // Both fields start as the same object; updateTrimPath checks that identity to decide
        // whether trimming needs a path of its own.
        this.trimmedPath = path;
        this.pathMeasureHolder = s1.x_2.t(f_2.f);
    }

    @Override
    public final void a(Z.d_2 drawScope) {
        // A rebuild always retrims; dirty alone only retrims the existing outputPath.
        if (this.needsRebuild) {
            b_2.c((List) this.contents, this.outputPath);
            updateTrimPath();
        } else if (this.dirty) {
            updateTrimPath();
        }
        this.needsRebuild = false;
        this.dirty = false;
        p_2 fill = this.fillBrush;
        if (fill != null) {
            Z.d_2.I(drawScope, this.trimmedPath, fill, this.fillAlpha, null, 56);
        }
        p_2 stroke = this.strokeBrush;
        if (stroke != null) {
            h_2 strokeStyle = this.strokeStyle;
            // The stroke style is cached and rebuilt only when needsStyle is set or none exists
            // yet.
            if (this.needsStyle || strokeStyle == null) {
                strokeStyle = new h_2(this.strokeWidth, this.miterLimit, this.strokeCap, this.strokeJoin, 16);
                this.strokeStyle = strokeStyle;
                this.needsStyle = false;
            }
            Z.d_2.I(drawScope, this.trimmedPath, stroke, this.strokeAlpha, strokeStyle, 48);
        }
    }

    // Rebuilds the rendered path from the trim start, end and offset.
    public final void updateTrimPath() {
        float start = this.trimStart;
        j_2 path = this.outputPath;
        // Start 0 and end 1 mean the full path, so outputPath is shared and nothing is measured.
        if (start == 0.0f && this.trimEnd == 1.0f) {
            this.trimmedPath = path;
            return;
        }
        // While still aliased, a new path is allocated so the trimmed segments never overwrite
        // outputPath; otherwise the old one is rewound and reused, keeping its even-odd flag.
        if (E1.j_2.a(this.trimmedPath, path)) {
            this.trimmedPath = J_2.h();
        } else {
            j_2 trimmed = this.trimmedPath;
            int evenOdd = 0;
            if (trimmed.a.getFillType() == Path.FillType.EVEN_ODD) {
                evenOdd = 1;
            }
            trimmed.a.rewind();
            trimmed.f(evenOdd);
        }
        k_2 measure = (k_2) ((r1.d_2) this.pathMeasureHolder).getValue();
        Path platformPath;
        if (path != null) {
            platformPath = path.a;
        } else {
            platformPath = null;
        }
        measure.a.setPath(platformPath, false);
        float length = ((k_2) ((r1.d_2) this.pathMeasureHolder).getValue()).a.getLength();
        float offset = this.trimOffset;
        // Example: start 0.8, end 0.2, offset 0.1, length 200 give 180 and 60. End 1.0 with offset
        // 0 wraps to 0.
        float startDistance = (this.trimStart + offset) % 1.0f * length;
        float endDistance = (this.trimEnd + offset) % 1.0f * length;
        // The range crosses the path's start, so two segments are appended: start to length, then
        // 0 to end.
        if (startDistance > endDistance) {
            ((k_2) ((r1.d_2) this.pathMeasureHolder).getValue()).a(startDistance, length, this.trimmedPath);
            ((k_2) ((r1.d_2) this.pathMeasureHolder).getValue()).a(0.0f, endDistance, this.trimmedPath);
            return;
        }
        ((k_2) ((r1.d_2) this.pathMeasureHolder).getValue()).a(startDistance, endDistance, this.trimmedPath);
    }

    public final String toString() {
        return this.outputPath.toString();
    }
}
