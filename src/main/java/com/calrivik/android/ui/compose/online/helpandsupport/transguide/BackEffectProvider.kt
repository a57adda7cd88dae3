/*
 * Supplies the transaction guide Back effect; one shared instance lives in the companion.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.transguide

class BackEffectProvider : () -> TransactionGuideScreenEffect { override fun invoke() = TransactionGuideScreenEffect.Back; companion object { val instance = BackEffectProvider() } }
