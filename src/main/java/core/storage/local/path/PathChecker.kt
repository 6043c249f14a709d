package core.storage.local.path

import java.io.File

/** Checks on stored file paths. */
object PathChecker {
    /** Whether [path] names a file that exists; an empty or null path does not. */
    fun fileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()
}
