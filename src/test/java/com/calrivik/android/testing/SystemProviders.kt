package com.calrivik.android.testing

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * What Android does before an application's onCreate and Robolectric leaves out: it creates the content
 * providers that the manifest declares (androidx.startup's initializers, the Facebook SDK's start). Used by
 * [StartApp] and the job tests as a shadow of Application, so the providers run when App's onCreate reaches
 * Application.onCreate.
 */
@Implements(Application::class)
class SystemProviders : ShadowApplication() {
    @Implementation
    protected fun onCreate() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers.orEmpty().forEach {
            (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, it)
        }
    }
}
