// Stand-in for ui's PathComponent$pathMeasure$2 (a package-private lambda): the factory of the path measure, hands on to PathMeasure().
package graphics.trim;

import androidx.compose.ui.graphics.AndroidPathMeasure_androidKt;
import androidx.compose.ui.graphics.PathMeasure;

import kotlin.jvm.functions.Function0;

public final class PathMeasureFactory implements Function0<PathMeasure> {
    public static final PathMeasureFactory INSTANCE = new PathMeasureFactory();

    @Override
    public PathMeasure invoke() {
        return AndroidPathMeasure_androidKt.PathMeasure();
    }
}
