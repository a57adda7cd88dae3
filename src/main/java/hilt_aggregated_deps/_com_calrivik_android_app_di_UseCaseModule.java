/*
 * Marker class whose annotation makes Hilt's processor install UseCaseModule into the
 * application-wide SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.calrivik.android.app.di.UseCaseModule")
public class _com_calrivik_android_app_di_UseCaseModule {
}
