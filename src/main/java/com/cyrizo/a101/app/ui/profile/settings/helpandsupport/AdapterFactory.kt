/*
 * Builds the list adapter for the help and support fragment on each call: type 0 yields a
 * HelpAndSupportAdapter, and any other value an SSSAdapter, both bound to the same fragment.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport

import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.HelpAndSupportAdapter
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SSSAdapter
import kotlin.jvm.functions.Function0

class AdapterFactory(
    private val fragment: A101PlusHelpAndSupportFragment,
    private val adapterType: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (adapterType) {
            0 -> {

                HelpAndSupportAdapter(fragment)
            }

            else -> SSSAdapter(fragment)
        }
    }
}
