/*
 * A view click becomes a ServiceSelect event carrying ServiceType.CORP, regardless of which view.
 */
package com.calrivik.android.ui.home

import android.view.View
import com.calrivik.android.ui.compose.online.ServiceType

class CorpServiceClickListener(
    private val viewModel: HomeViewModel,
) : (View) -> Unit {
    override fun invoke(view: View) {
        viewModel.setEvent(HomeEvent.ServiceSelect(ServiceType.CORP))
    }
}
