/*
 * Serves random values from the calling thread's ThreadLocalRandom, so each thread uses its own
 * generator.
 */
package app.random2

import app.random.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSource() {
    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun getRandom(): Random =
        ThreadLocalRandom.current()

}
