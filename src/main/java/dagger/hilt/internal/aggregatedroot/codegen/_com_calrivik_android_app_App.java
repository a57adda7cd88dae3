package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * Hilt's marker of the application root that App_ComponentTreeDeps names as its rootDeps.
 */
@AggregatedRoot(
    root = "com.calrivik.android.app.App",
    rootPackage = "com.calrivik.android.app",
    originatingRoot = "com.calrivik.android.app.App",
    originatingRootPackage = "com.calrivik.android.app",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "App",
    originatingRootSimpleNames = "App"
)
public class _com_calrivik_android_app_App {
}
