// Stand-in for the unserved PersonaClick SDK (com.personaclick.sdk.Personaclick).
package com.personaclick.sdk

import android.content.Context
import com.personalizatio.SDK

object Personaclick {
    @JvmStatic
    fun initialize(context: Context, shopId: String) {
        SDK.shopId = shopId
    }
}
