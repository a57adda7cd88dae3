package com.calrivik.android.ui.compose.dashboard.search

import com.calrivik.android.common.extensions.orZero
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.ImmutableList

/**
 * A UiAction that triggers the service channel change.
 *
 * @property selectedLabelRef: State chip text will change.
 * @property options: List of chip items.
 * @property onlineLabel: Chip label of online service.
 * @property slotLabel: Chip label of e-com service.
 * @property onEvent A callback for handling one-time events, such as navigating to another screen or showing a Toast.
 */
class ServiceChannelChangeAction(
    private val selectedLabelRef: Ref.ObjectRef<String>,
    private val options: ImmutableList<String>,
    private val onlineLabel: String,
    private val slotLabel: String,
    private val onEvent: (DashboardSearchEvent) -> Unit,
) : (String?, Int?) -> Unit {
    override fun invoke(value: String?, index: Int?) {
        // A null label or the already selected chip returns early and sends no event.
        if (value == null || value == selectedLabelRef.element) {
            return
        }

        // A null index becomes 0. An index outside the list falls back to onlineLabel, so index 5
        // with two options selects online.
        val positionSafe = index.orZero()
        selectedLabelRef.element = options.getOrNull(positionSafe) ?: onlineLabel

        // The channel comes from the label, not the index, and every label other than slotLabel
        // maps to ONLINE.
        if (value == slotLabel) {
            onEvent(
                DashboardSearchEvent.OnServiceChange(
                    searchChannel = SearchServiceChannels.SLOT,
                ),
            )
        } else {
            onEvent(
                DashboardSearchEvent.OnServiceChange(
                    searchChannel = SearchServiceChannels.ONLINE,
                ),
            )
        }
    }
}
