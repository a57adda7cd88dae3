/*
 * Keeps the single KeyModule provide factory that its create method returns on each call.
 */
package com.cyrizo.a101.app.base.viewmodel;

public abstract class EmptyViewModelProvideFactoryHolder {

    public static final EmptyViewModel_HiltModules_KeyModule_ProvideFactory emptyViewModelProvideFactory = new EmptyViewModel_HiltModules_KeyModule_ProvideFactory();
}
