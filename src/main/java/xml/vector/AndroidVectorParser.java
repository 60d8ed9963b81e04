package xml.vector;

import androidx.compose.ui.graphics.vector.PathParser;
import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.ComplexColorCompatAccess;
import androidx.core.content.res.TypedArrayUtils;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;

/**
 * Reads vector attributes and ORs each TypedArray's changing configurations into config.
 */
public final class AndroidVectorParser {
    public final PathParser buffer;
    public int config;
    public final XmlResourceParser parser;

    public AndroidVectorParser(XmlResourceParser xmlParser) {
        this.parser = xmlParser;
        this.config = 0;
        PathParser buffer = new PathParser();
        this.buffer = buffer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser other = (AndroidVectorParser) obj;
        // Equality and hashCode use only parser and config. The buffer is left out.
        return Intrinsics.areEqual(this.parser, other.parser) && this.config == other.config;
    }

    public final int hashCode() {
        return Integer.hashCode(this.config) + (this.parser.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AndroidVectorParser(xmlParser=");
        builder.append(this.parser);
        builder.append(", config=");
        return builder.append(this.config).append(')').toString();
    }

    public final ComplexColorCompat readComplexColor(TypedArray typedArray, Resources.Theme theme, String attrName, int i) {
        ComplexColorCompat complexColorCompat;
        // If the attribute is absent, the result falls through to the default color 0.
        if (TypedArrayUtils.hasAttribute(this.parser, attrName)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(i, typedValue);
            // Types 28 to 31 are TypedValue's color-int range, so the data is used directly. Any
            // other type is inflated as a color resource.
            if (typedValue.type < 28 || typedValue.type > 31) {
                Resources resources = typedArray.getResources();
                int resourceId = typedArray.getResourceId(i, 0);
                complexColorCompat = ComplexColorCompat.inflate(resources, resourceId, theme);
                if (complexColorCompat != null) {
                    addConfig(typedArray.getChangingConfigurations());
                    return complexColorCompat;
                }
            } else {
                complexColorCompat = ComplexColorCompatAccess.from(typedValue.data);
                addConfig(typedArray.getChangingConfigurations());
                return complexColorCompat;
            }
        }
        // The default still merges the array's changing configurations.
        complexColorCompat = ComplexColorCompatAccess.from(0);
        addConfig(typedArray.getChangingConfigurations());
        return complexColorCompat;
    }

    public final float readFloat(TypedArray array, String attrName, int i, float f) {
        float f2;
        // If the attribute is absent, the fallback f is returned without reading the array.
        if (TypedArrayUtils.hasAttribute(this.parser, attrName)) {
            f2 = array.getFloat(i, f);
        } else {
            f2 = f;
        }
        addConfig(array.getChangingConfigurations());
        return f2;
    }

    /**
     * Bits only accumulate. Nothing here ever clears them.
     */
    public final void addConfig(int i) {
        this.config |= i;
    }
}
