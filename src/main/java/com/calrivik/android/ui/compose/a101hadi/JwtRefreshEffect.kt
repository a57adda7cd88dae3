/*
 * Requests a JWT refresh only when the state requires one and the view has been created, passing
 * the host's nav controller and the route.
 */
package com.calrivik.android.ui.compose.a101hadi

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.NavHostFragment
import com.calrivik.android.common.extensions.findNavControllerSafely

class JwtRefreshEffect(
    private val viewState: A101HadiViewState,
    private val state: MutableState<NavHostFragment?>,
    private val onJwtRefresh: (A101HadiEvent.OnJwtRefresh) -> Unit,
    private val route: String
) {
    /**
     * Nothing is sent if no NavHostFragment is held yet or findNavControllerSafely returns null.
     */
    fun run() { if (viewState.isJwtTokenRefreshRequired && viewState.viewCreated) state.value?.findNavControllerSafely()?.let { onJwtRefresh(A101HadiEvent.OnJwtRefresh(it, route)) } }
}
