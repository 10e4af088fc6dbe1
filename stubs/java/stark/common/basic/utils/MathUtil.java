package stark.common.basic.utils;

import java.util.Random;

/** Stand-in for the maker's math helper (not served by any registry). */
public final class MathUtil {

    private static final Random RANDOM = new Random();

    /** A random int from min to max, both ends included. */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
