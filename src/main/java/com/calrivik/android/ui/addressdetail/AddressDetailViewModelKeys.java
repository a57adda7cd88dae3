/*
 * Holds a single shared key-provider factory instance for AddressDetailViewModel.
 */
package com.calrivik.android.ui.addressdetail;

public abstract class AddressDetailViewModelKeys {
    public static final AddressDetailViewModel_HiltModules_KeyModule_ProvideFactory keyProvideFactory = new AddressDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
