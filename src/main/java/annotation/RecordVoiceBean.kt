/*
 * Immutable pairing of a recorded voice file with its duration.
 */
package annotation

import java.io.File

data class RecordVoiceBean(
    val file: File,
    val duration: Int
)
