package androidx.media3.exoplayer.video.spherical

import java.nio.file.FileSystemException
import java.nio.file.Path
import java.util.ArrayList

class d(var maxErrors: Int) {
    /**
     * Stays -1 under the primary constructor; only the no-argument constructor starts it at 0.
     */
    var errorCount = -1
    var errors: ArrayList<Exception>? = null
    var path: Path? = null

    constructor() : this(0) {
        errorCount = 0
    }

    // Counts every error but keeps at most maxErrors of them, tied to the current path when one is set.
    fun addError(exception: Exception) {
        errorCount++
        val errors = this.errors!!
        if (errors.size < maxErrors) {
            errors.add(path?.let {
                com.huawei.location.sdm.c.y()
                com.huawei.location.sdm.c.j(it.toString()).initCause(exception) as FileSystemException
            } ?: exception)
        }
    }
}
