/*
 * Catalog view model built on BaseViewModel. Its state starts as Loading(false), and it answers
 * the BackClicked event by emitting the Back effect through the shared provider.
 */
package com.calrivik.android.ui.catalog

import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CatalogViewModel @Inject constructor() :
    BaseViewModel<CatalogEvent, CatalogState, CatalogEffect>() {
    override fun setInitialState(): CatalogState {
        return CatalogState.Loading(false)
    }

    override fun handleEvents(event: CatalogEvent) {
        when (event) {
            CatalogEvent.BackClicked -> {
                setEffect(
                    CatalogBackEffectProvider.instance
                )
            }
        }
    }
}
