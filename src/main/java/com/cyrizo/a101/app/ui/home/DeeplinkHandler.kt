package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.R
import kotlinx.coroutines.delay

/** Opens a stored deeplink after a short delay and clears it. */
class DeeplinkHandler(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        delay(500)

        viewModel.preferenceHelperImp.getDeeplink()
            ?.takeIf { it.isNotEmpty() }
            ?.let { link ->
                viewModel.setEvent(
                    HomeUIEvents.NavigateToBottomNavigation(
                        R.id.mainFragment
                    )
                )
                viewModel.handleDeeplink(link)
                viewModel.preferenceHelperImp.setDeeplink(null)
            }
    }
}
