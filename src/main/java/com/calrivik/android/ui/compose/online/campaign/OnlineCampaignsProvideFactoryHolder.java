package com.calrivik.android.ui.compose.online.campaign;

/**
 * Lazily initialized singleton holder for the provide() factory.
 */
public abstract class OnlineCampaignsProvideFactoryHolder {

    /**
     * Built once, when this holder class is first initialized.
     */
    public static final OnlineCampaignsViewModel_HiltModules_KeyModule_ProvideFactory instance = new OnlineCampaignsViewModel_HiltModules_KeyModule_ProvideFactory();
}
