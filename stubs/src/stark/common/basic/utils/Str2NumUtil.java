package stark.common.basic.utils;

/** Stand-in for the maker's framework (stark.common, not served): number parsing with a fallback. */
public class Str2NumUtil {

    /** Returns the decimal value of str, or def when str is null, empty or not a number. */
    public static int parseInt(String str, int def) {
        if (str == null) return def;
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
