package unnamed

import kotlin.random.Random

/** Random numbers for default field values (a message's phone tail). */
class RandomHelper private constructor() {
    /** A number from [from] inclusive to [until] exclusive. */
    fun nextInt(from: Int, until: Int): Int = Random.nextInt(from, until)

    companion object {
        val instance = RandomHelper()
    }
}
