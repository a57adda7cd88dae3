package com.calrivik.android.testing

import android.app.LoadedApk
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowLoadedApk
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * The app's data directory as a device names it. Robolectric puts it in a temp directory named with a random
 * number; one holding "999" (a clone's marker) made the clone check (`AppCloneDetector`, which reads that path)
 * stop the start as on a cloned install. Such a directory's parent gets its nines spelled out; the rest stays.
 */
@Implements(value = LoadedApk::class, isInAndroidSdk = false)
class DeviceDataDir : ShadowLoadedApk() {
    @RealObject
    private lateinit var apk: LoadedApk

    @Implementation
    protected fun getDataDirFile(): File? {
        val dir = ReflectionHelpers.getField<File?>(apk, "mDataDirFile")
        return if (dir == null || "999" !in dir.path) dir else File(dir.parentFile.path.replace("9", "n"), dir.name).also { it.mkdirs() }
    }
}
