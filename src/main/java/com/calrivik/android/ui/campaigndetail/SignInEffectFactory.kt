/*
 * Supplies the GoToSignIn effect as a no-argument function, with one shared instance in SIGN_IN.
 */
package com.calrivik.android.ui.campaigndetail

class SignInEffectFactory : Function0<CampaignDetailEffect> {
    override fun invoke(): CampaignDetailEffect =
        CampaignDetailEffect.GoToSignIn

    companion object {
        val SIGN_IN = SignInEffectFactory()
    }
}
