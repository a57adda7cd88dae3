/*
 * Empty class kept for its annotation, which installs the AddressDetailViewModel BindsModule into
 * ViewModelComponent, scoped by Hilt to one ViewModel.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.calrivik.android.ui.addressdetail.AddressDetailViewModel_HiltModules.BindsModule")
public class _com_calrivik_android_ui_addressdetail_AddressDetailViewModel_HiltModules_BindsModule {
}
