/*
 * Packs the arguments for one of two composables into one object and replays them when invoked.
 * Each secondary constructor sets kind and fills three untyped slots. Kind 0 stores the view
 * state, event sink and fragment manager for A101HadiScreen, and kind 1 stores three more strings
 * for DeviceProtectionBasket. invoke switches on kind and casts each slot back to the type its
 * constructor put there.
 */
package com.calrivik.android.ui.compose.a101hadi

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager

import com.calrivik.android.ui.compose.online.basket.components.DeviceProtectionBasket

class ScreenUpdateScope private constructor(
    private val kind: Int,
    private val title: String,
    private val flags: Int,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val stateOrText: Any?,
    private val eventsOrText: Any?,
    private val managerOrText: Any?,
) {
    // Recomposes A101HadiScreen
    constructor(
        onClick: () -> Unit,
        viewState: A101HadiViewState,
        onEvent: (A101HadiEvent) -> Unit,
        title: String,
        flags: Int,
        fragmentManager: FragmentManager?,
        modifier: Modifier,
    ) : this(
        kind = 0,
        title = title,
        flags = flags,
        onClick = onClick,
        modifier = modifier,
        stateOrText = viewState,
        eventsOrText = onEvent,
        managerOrText = fragmentManager,
    )

    // Recomposes DeviceProtectionBasket
    constructor(
        title: String,
        subtitle: String,
        description: String,
        detail: String,
        flags: Int,
        onClick: () -> Unit,
        modifier: Modifier,
    ) : this(
        kind = 1,
        title = title,
        flags = flags,
        onClick = onClick,
        modifier = modifier,
        stateOrText = subtitle,
        eventsOrText = description,
        managerOrText = detail,
    )

    @Composable
    operator fun invoke() {
        // Any kind other than 0 goes to DeviceProtectionBasket. Because the primary constructor is
        // private, only 0 and 1 occur.
        when (kind) {
            // Arguments are passed by position, so their order here must match A101HadiScreen's
            // parameter list.
            0 -> A101HadiScreen(
                onClick,
                stateOrText as A101HadiViewState,
                eventsOrText as (A101HadiEvent) -> Unit,
                title,
                flags,
                managerOrText as FragmentManager?,
                modifier,
            )
            else -> DeviceProtectionBasket(
                title,
                stateOrText as String,
                eventsOrText as String,
                managerOrText as String,
                flags,
                onClick,
                modifier,
            )
        }
    }
}
