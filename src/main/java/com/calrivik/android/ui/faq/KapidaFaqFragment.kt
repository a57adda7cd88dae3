/*
 * Hosts the FAQ screen in a fragment by returning a ComposeView that shows KapidaFaqRoute. The
 * fragment reports its screen to analytics and routes the route's back request to the activity's
 * back dispatcher, so back handling stays with the activity.
 */
package com.calrivik.android.ui.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.databinding.FragmentFaqBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KapidaFaqFragment :
    Hilt_KapidaFaqFragment<FragmentFaqBinding>(fragmentFaqBindingInflater) {
  @Inject
  lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

  override fun bindScreen() {
    // The same label is passed as both arguments.
    this.firebaseAnalyticsHelper.setScreenEvent("Sıkça Sorulan Sorular", "Sıkça Sorulan Sorular")
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
      ComposeView(requireContext()).apply {
        // The composition is disposed when the view's lifecycle is destroyed, not when the view
        // detaches, so a recreated fragment view gets a fresh composition.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
          KapidaFaqRoute(navigateBack = { requireActivity().onBackPressedDispatcher.onBackPressed() })
        }
      }
}
