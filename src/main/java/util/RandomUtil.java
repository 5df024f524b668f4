/*
 * Random integers from a half-open range, all drawn from one shared Random.
 */
package util;

import java.util.Random;

public abstract class RandomUtil {

    private static final Random random = new Random();

    /**
     * 范围内产生一个随机整数
     * randomInRange(1,3)将会返回1或2
     *
     * @param startInclusive    整数 [0, ∞), startInclusive <= endExclusive
     * @param endExclusive 整数 [0, ∞)
     * @return int 范围内的随机整数 [startInclusive, endExclusive)
     */
    public static int randomInRange(int startInclusive, int endExclusive) {
        // An end below the start is rejected first, then a negative start.
        Preconditions.checkArgument(endExclusive >= startInclusive, "Start value must be smaller or equal to end value.");
        Preconditions.checkArgument(startInclusive >= 0, "Both range values must be non-negative.");

        // An empty range returns start rather than calling nextInt(0), which would throw.
        // Otherwise (5, 8), for example, gives 5 plus nextInt(3): 5, 6 or 7.
        if (startInclusive == endExclusive)
            return startInclusive;
        else
            return startInclusive + random.nextInt(endExclusive - startInclusive);
    }
}
