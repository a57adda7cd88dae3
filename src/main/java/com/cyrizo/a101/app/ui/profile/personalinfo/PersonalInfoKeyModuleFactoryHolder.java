/*
 * Holds one shared key-module factory, which the factory's create() returns instead of allocating
 * anew.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo;

public abstract class PersonalInfoKeyModuleFactoryHolder {
    public static final PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory factory = new PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory();
}
