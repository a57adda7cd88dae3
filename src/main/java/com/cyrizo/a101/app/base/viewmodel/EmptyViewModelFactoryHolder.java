/*
 * Keeps the one EmptyViewModel_Factory that EmptyViewModel_Factory.create hands out.
 */
package com.cyrizo.a101.app.base.viewmodel;

public abstract class EmptyViewModelFactoryHolder {

    public static final EmptyViewModel_Factory emptyViewModelFactory = new EmptyViewModel_Factory();
}
