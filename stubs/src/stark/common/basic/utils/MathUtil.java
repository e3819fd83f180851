package stark.common.basic.utils;

import java.util.Random;

/** Stand-in for the maker's framework (stark.common, not served): random numbers. */
public class MathUtil {
    private static final Random RANDOM = new Random();

    /** Returns a random value from min to max, both included. */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
