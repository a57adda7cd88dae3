/*
 * Wraps each selected ServiceType in a ServiceSelect event and passes it to onEvent.
 */
package com.calrivik.android.ui.compose.a101hadi

import com.calrivik.android.ui.compose.online.ServiceType

class ServiceSelectHandler(
    private val onEvent: (A101HadiEvent) -> Unit
) : (ServiceType) -> Unit {
    override fun invoke(type: ServiceType) = onEvent(A101HadiEvent.ServiceSelect(type))
}
