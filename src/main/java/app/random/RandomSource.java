/*
 * Adapts a java.util.Random from getRandom to RandomUtil by delegating each call to it.
 */
package app.random;

import java.util.Random;

public abstract class RandomSource extends RandomUtil {
    public abstract Random getRandom();

    @Override
    public int nextBits(int numBits) {
        int randomInt = getRandom().nextInt();
        // Passes one full 32-bit nextInt value, along with numBits, to ProbeExtractor.extractBits.
        return ProbeExtractor.extractBits(randomInt, numBits);
    }

    @Override
    public int nextInt3() {
        return getRandom().nextInt();
    }

    @Override
    public int nextInt2(int k) {
        // Random.nextInt(k) throws IllegalArgumentException when k is zero or negative.
        return getRandom().nextInt(k);
    }
}
