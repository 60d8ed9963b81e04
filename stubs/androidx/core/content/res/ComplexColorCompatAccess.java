// Forwarder to androidx.core's package-private ComplexColorCompat.from(int) (a plain colour), which Java outside the package cannot call.
package androidx.core.content.res;

public final class ComplexColorCompatAccess {
    public static ComplexColorCompat from(int color) {
        return ComplexColorCompat.from(color);
    }
}
