/*
 * Holds the single shared provide-factory instance for the contract view model's key module.
 */
package com.cyrizo.a101.app.ui.showcontract;

public abstract class ShowContractViewModelFactories {
    public static final ShowContractViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new ShowContractViewModel_HiltModules_KeyModule_ProvideFactory();
}
