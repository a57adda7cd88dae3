/*
 * Stateless singleton that yields GoToSignIn; EffectCollector handles it by navigating to sign-in
 * from the root.
 */
package com.calrivik.android.ui.campaignproductlist

internal object GoToSignInEffectFactory : Function0<CampaignProductListEffect> {
    override fun invoke(): CampaignProductListEffect {
        return CampaignProductListEffect.GoToSignIn
    }
}
