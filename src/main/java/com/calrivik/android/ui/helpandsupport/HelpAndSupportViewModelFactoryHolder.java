/*
 * Holds one shared HelpAndSupportViewModel_Factory instance as a static constant.
 */
package com.calrivik.android.ui.helpandsupport;

public abstract class HelpAndSupportViewModelFactoryHolder {
    public static final HelpAndSupportViewModel_Factory helpAndSupportViewModelFactory = new HelpAndSupportViewModel_Factory();
}
