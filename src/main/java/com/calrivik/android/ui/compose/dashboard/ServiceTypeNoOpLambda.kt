/*
 * Supplies a do-nothing ServiceType callback, shared through the single companion instance instead
 * of a new object per use.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.ui.compose.online.ServiceType

class ServiceTypeNoOpLambda : (ServiceType) -> Unit {
    override fun invoke(serviceType: ServiceType) {}

    companion object {
        val instance = ServiceTypeNoOpLambda()
    }
}
