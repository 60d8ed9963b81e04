// Stand-in for ui-graphics' GraphicsLayerImpl (Kotlin-internal, with mangled members Java cannot implement): the members RenderLayer overrides.
package app.render;

import android.graphics.Matrix;
import android.graphics.Outline;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface LayerImpl {
    float getAlpha();
    void setAlpha(float value);
    float getScaleX();
    void setScaleX(float value);
    float getScaleY();
    void setScaleY(float value);
    float getTranslationX();
    void setTranslationX(float value);
    float getTranslationY();
    void setTranslationY(float value);
    float getElevation();
    void setElevation(float value);
    float getRotationX();
    void setRotationX(float value);
    float getRotationY();
    void setRotationY(float value);
    float getRotationZ();
    void setRotationZ(float value);
    float getCameraDistance();
    void setCameraDistance(float value);
    long getAmbientShadowColor();
    void setAmbientShadowColor(long color);
    long getSpotShadowColor();
    void setSpotShadowColor(long color);
    void setPivotOffset(long pivotOffset);
    void setPosition(int x, int y, long size);
    void setClip(boolean clip);
    void setOutline(Outline outline, long outlineSize);
    Matrix getMatrix();
    void record(Density density, LayoutDirection layoutDirection, GraphicsLayer layer, Function1<? super DrawScope, Unit> block);
    int getLayerKind();
    int getCompositingStrategy();
    void setCompositingStrategy(int compositingStrategy);
    void refreshLayer();
    void detach();
    void draw(Canvas canvas);
}
