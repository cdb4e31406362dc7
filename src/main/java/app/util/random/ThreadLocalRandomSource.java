/*
 * Random source that uses the calling thread's ThreadLocalRandom instead of one shared generator.
 */
package app.util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import randoms.DelegatingRandom;
import util.Checks;

public final class ThreadLocalRandomSource extends DelegatingRandom {
    @Override
    public final int nextIntBetween(int i, int i2) {
        // The lower bound is inclusive and the upper exclusive: (3, 7) yields 3 to 6, and i >= i2
        // throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(i, i2);
    }

    @Override
    public final Random delegate() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Checks.requireValue(current, "current(...)");
        return current;
    }
}
