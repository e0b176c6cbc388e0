/*
 * Lists a directory's entries whose names match a glob, closing the stream afterwards.
 */
package files

import java.nio.file.Files
import java.nio.file.Path

abstract class FileLister : PathBase() {
    companion object {
        @JvmStatic
        fun Path.listFiles(glob: String = "*"): List<Path> = Files.newDirectoryStream(this, glob).use { it.toList() }
    }
}
