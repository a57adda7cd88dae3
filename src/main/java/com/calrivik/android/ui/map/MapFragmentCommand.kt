/*
 * Runs a no-argument fragment callback chosen by id: loading on or off, the settings popup, a
 * map-center lookup, or the location-settings dialog's positive button; any other id runs its
 * negative button.
 */
package com.calrivik.android.ui.map

/** No-argument fragment callbacks, selected by [id]. */
internal class MapFragmentCommand(private val fragment: MapFragment, private val id: Int): () -> Unit {
    override fun invoke() {
        when(id){
            0 -> {
                fragment.setLoadingState(true)
            }
            1 -> {
                fragment.setLoadingState(false)
            }
            2 -> {
                fragment.openSettingPopup()
            }
            3 -> {
                // Runs only after a gesture set the flag, and clears it so each gesture yields one
                // center lookup.
                if (fragment.isLocationRequested) {
                    fragment.binding.map.getCenter(OnMapCenterChanged(fragment))
                    fragment.isLocationRequested = false
                }
            }
            4 -> {
                fragment.ldsLocationProvider.showSettingsPositiveButtonAction()
            }
            else -> {
                fragment.ldsLocationProvider.showSettingsNegativeButtonAction()
            }

        }
    }
}
