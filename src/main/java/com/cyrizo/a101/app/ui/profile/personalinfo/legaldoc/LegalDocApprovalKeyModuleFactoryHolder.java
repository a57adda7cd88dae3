/*
 * Holds one shared legal-doc key-module factory, which that factory's create() returns on every
 * call.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc;

public abstract class LegalDocApprovalKeyModuleFactoryHolder {
    public static final LegalDocApprovalViewModel_HiltModules_KeyModule_ProvideFactory factory = new LegalDocApprovalViewModel_HiltModules_KeyModule_ProvideFactory();
}
