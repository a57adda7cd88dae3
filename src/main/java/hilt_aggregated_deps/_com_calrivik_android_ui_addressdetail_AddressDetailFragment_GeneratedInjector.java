/*
 * Marker whose annotation lets Hilt attach AddressDetailFragment's generated injector to
 * FragmentComponent as an entry point during build-time aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.calrivik.android.ui.addressdetail.AddressDetailFragment_GeneratedInjector")
public class _com_calrivik_android_ui_addressdetail_AddressDetailFragment_GeneratedInjector {
}
