/*
 * Shows the about-us screen as Compose content inside a Hilt-injected fragment. onCreateView
 * inflates the view binding into the binding field, but returns a ComposeView whose content is
 * AboutUsComposeContent, given this fragment. bindScreen sends setScreenEvent two screen names,
 * each with the analytics app suffix.
 */
package com.calrivik.android.ui.aboutus

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.databinding.FragmentAboutBinding
import com.calrivik.android.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutUsFragment : Hilt_AboutUsFragment<FragmentAboutBinding>(FragmentAboutBinding::inflate) {
    /**
     * Hilt sets this field when the fragment attaches, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @SuppressLint("SetTextI18n")
    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent(
            "Hakkımızda".addAnalyticAppSuffix(),
            "Ayarlar".addAnalyticAppSuffix()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // The labelled this passes the fragment, because a bare this here would mean the
            // ComposeView.
            setContent { AboutUsComposeContent(this@AboutUsFragment) }
        }
    }
}
