package xml.vector;

import storage.PinStore;

import E1.j_2;

import J.m_2;

import R0.b_2;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;

/**
 * Reads vector attributes and ORs each TypedArray's changing configurations into config.
 */
public final class AndroidVectorParser {
    public final PinStore buffer;
    public int config;
    public final XmlResourceParser parser;

    public AndroidVectorParser(XmlResourceParser xmlParser) {
        this.parser = xmlParser;
        this.config = 0;
        PinStore buffer = new PinStore(20, false);
        buffer.prefs = new float[64];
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
        return j_2.a(this.parser, other.parser) && this.config == other.config;
    }

    public final int hashCode() {
        return Integer.hashCode(this.config) + (this.parser.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AndroidVectorParser(xmlParser=");
        builder.append(this.parser);
        builder.append(", config=");
        return E.m_2.g(builder, this.config, ')');
    }

    public final m_2 readComplexColor(TypedArray typedArray, Resources.Theme theme, String attrName, int i) {
        m_2 complexColorCompat;
        // If the attribute is absent, the result falls through to the default color 0.
        if (b_2.a(this.parser, attrName)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(i, typedValue);
            // Types 28 to 31 are TypedValue's color-int range, so the data is used directly. Any
            // other type is inflated as a color resource.
            if (typedValue.type < 28 || typedValue.type > 31) {
                Resources resources = typedArray.getResources();
                int resourceId = typedArray.getResourceId(i, 0);
                complexColorCompat = null;
                try {
                    complexColorCompat = m_2.c(resources, resourceId, theme);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                }
                if (complexColorCompat != null) {
                    addConfig(typedArray.getChangingConfigurations());
                    return complexColorCompat;
                }
            } else {
                complexColorCompat = new m_2(typedValue.data, 1, null);
                addConfig(typedArray.getChangingConfigurations());
                return complexColorCompat;
            }
        }
        // The default still merges the array's changing configurations.
        complexColorCompat = new m_2(0, 1, null);
        addConfig(typedArray.getChangingConfigurations());
        return complexColorCompat;
    }

    public final float readFloat(TypedArray array, String attrName, int i, float f) {
        float f2;
        // If the attribute is absent, the fallback f is returned without reading the array.
        if (b_2.a(this.parser, attrName)) {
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
