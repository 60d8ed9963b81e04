/*
 * Wraps an XmlResourceParser for reading vector drawable attributes, keeps in config the union of
 * the changing-configuration flags of every TypedArray read through it, and holds a PathParser for
 * reuse. Each read method returns a default when the attribute is absent from the current XML
 * element, yet still merges that array's configuration flags. equals and hashCode use the parser
 * and config only, not the buffer.
 */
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

public final class AndroidVectorParser {
    public final PathParser buffer;
    public int config;
    public final XmlResourceParser parser;

    public AndroidVectorParser(XmlResourceParser xmlParser) {
        this.parser = xmlParser;
        this.config = 0;
        this.buffer = new PathParser();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser that = (AndroidVectorParser) other;
        return Intrinsics.areEqual(this.parser, that.parser) && this.config == that.config;
    }

    public final int hashCode() {
        // Built from the same two fields that equals compares, so equal instances hash alike.
        return Integer.hashCode(this.config) + (this.parser.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AndroidVectorParser(xmlParser=");
        builder.append(this.parser);
        builder.append(", config=");
        return builder.append(this.config).append(')').toString();
    }

    public final ComplexColorCompat readComplexColor(TypedArray typedArray, Resources.Theme theme, String attrName, int index) {
        ComplexColorCompat color;
        // Presence is checked on the XML element, not in the TypedArray.
        if (TypedArrayUtils.hasAttribute(this.parser, attrName)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(index, typedValue);
            // A value outside the color-int type range is treated as a resource reference and
            // inflated into a complex color; an inline color int is wrapped directly.
            if (typedValue.type < TypedValue.TYPE_FIRST_COLOR_INT || typedValue.type > TypedValue.TYPE_LAST_COLOR_INT) {
                Resources resources = typedArray.getResources();
                // Falls back to resource id 0 when the entry holds no reference.
                int resourceId = typedArray.getResourceId(index, 0);
                color = ComplexColorCompat.inflate(resources, resourceId, theme);
                // If inflation yields null, control falls through to the color value 0 below.
                if (color != null) {
                    addConfig(typedArray.getChangingConfigurations());
                    return color;
                }
            } else {
                color = ComplexColorCompatAccess.from(typedValue.data);
                addConfig(typedArray.getChangingConfigurations());
                return color;
            }
        }
        // Used both for an absent attribute and for a reference that failed to inflate.
        color = ComplexColorCompatAccess.from(0);
        addConfig(typedArray.getChangingConfigurations());
        return color;
    }

    public final float readFloat(TypedArray array, String attrName, int index, float defaultValue) {
        float value;
        // If the attribute is absent, the fallback defaultValue is returned without reading the array.
        if (TypedArrayUtils.hasAttribute(this.parser, attrName)) {
            value = array.getFloat(index, defaultValue);
        } else {
            value = defaultValue;
        }
        addConfig(array.getChangingConfigurations());
        return value;
    }

    public final void addConfig(int configurations) {
        // Flags are OR-ed in and never cleared, so config only grows over the parser's lifetime.
        this.config |= configurations;
    }
}
