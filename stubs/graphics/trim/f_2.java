// Stand-in for ui's PathComponent$pathMeasure$2 (a package-private lambda): the factory of the path measure, hands on to PathMeasure().
package graphics.trim;

import androidx.compose.ui.graphics.AndroidPathMeasure_androidKt;
import androidx.compose.ui.graphics.PathMeasure;

import kotlin.jvm.functions.Function0;

public final class f_2 implements Function0<PathMeasure> {
    public static final f_2 f = new f_2();

    @Override
    public PathMeasure invoke() {
        return AndroidPathMeasure_androidKt.PathMeasure();
    }
}
