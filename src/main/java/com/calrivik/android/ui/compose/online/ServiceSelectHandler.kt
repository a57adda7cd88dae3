/*
 * Wraps each selected service type in a ServiceSelect event and passes it to onEvent.
 */
package com.calrivik.android.ui.compose.online

class ServiceSelectHandler(
  private val onEvent: (A101OnlineEvent) -> Unit
) : (ServiceType) -> Unit {

  override fun invoke(p1: ServiceType) {
    onEvent(A101OnlineEvent.ServiceSelect(p1))
  }
}
