/*
 * Text helpers for matching. stripAccents lowercases with the root locale, decomposes to NFD and
 * deletes combining marks, so "Ñandú" becomes "nandu".
 */
package app.home;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class TextNormalizer {
    /**
     * Matches strings made only of digits, dots and commas, such as "1.250,50", but not empty text
     * or text that contains spaces.
     */
    public static final Regex NUMBER_REGEX = new Regex("^[\\d.,]+$");

    public static final String stripAccents(String text) {
        Intrinsics.checkNotNullParameter(text, "s");
        String lowerCase = text.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String normalize = Normalizer.normalize(lowerCase, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(normalize, "normalize(...)");
        // The pattern is compiled again on every call.
        Pattern compile = Pattern.compile("\\p{Mn}+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(normalize).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        return replaceAll;
    }
}
