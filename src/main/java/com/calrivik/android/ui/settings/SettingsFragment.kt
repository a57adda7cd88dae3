/*
 * Builds the settings screen: it logs a screen view, pads the root for system bars, hides sign-out
 * for some sessions, and turns each button tap into a SettingsEvent on the view model. Two
 * observers started on resume react to the view model's effects and state. deleteCache empties the
 * cache directory through the recursive helper, then reports SignInClicked. A NavController
 * extension steps back a given count before opening nav_sign.
 */
package com.calrivik.android.ui.settings

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.multipleNavigateUp
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding>(FragmentSettingsBinding::inflate) {
    val viewModel by viewModels<SettingsViewModel>()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent(
            "Ayarlar Genel".addAnalyticAppSuffix(),
            "Ayarlar".addAnalyticAppSuffix()
        )
        // WindowInsets.Type exists only from API 30; the listener returns the insets unconsumed so
        // child views still receive them.
        if (Build.VERSION.SDK_INT >= 30) {
            binding.root.setOnApplyWindowInsetsListener { view, insets ->
                val systemBars = insets.getInsets(WindowInsets.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        } else {
            // Below API 30 the root lets the framework apply system-bar padding instead.
            binding.root.fitsSystemWindows = true
        }
        binding.toolbar.backCallback = {
            findNavController().popBackStack()
        }

        // && binds tighter than ||, so sign-out hides for an ECOM session with no user id, or for
        // any non-member session regardless of channel.
        if (Session.channel == "ECOM" && Session.userId.isNull() || Session.isNonMemberUser) {
            binding.btnSignOut.gone()
        }

        binding.run {
            btnCommunicationPreferences.setSafeOnClickListener {
                viewModel.setEvent(SettingsEvent.CommunicationPreferencesClicked)
            }
            btnRateUs.setSafeOnClickListener {
                viewModel.setEvent(SettingsEvent.RateUsClicked)
            }
            btnAboutUs.setSafeOnClickListener {
                viewModel.setEvent(SettingsEvent.AboutUsClicked)
            }
            btnContracts.setSafeOnClickListener {
                viewModel.setEvent(SettingsEvent.ContractsClicked)
            }
            btnCommunication.setSafeOnClickListener {
                viewModel.setEvent(SettingsEvent.CommunicationClicked)
            }
            btnSignOut.setSafeOnClickListener {
                viewModel.setEvent(SettingsEvent.SignOutClicked)
            }
        }

        // Effects and state are collected in separate launches, so neither observer waits for the
        // other.
        Util.launchWhenResumed(this) {
            SettingsEffectObserver(this@SettingsFragment)()
        }

        Util.launchWhenResumed(this) {
            SettingsStateObserver(this@SettingsFragment)()
        }
    }

    /**
     * Any exception from listing or deleting files is caught and printed, and then no event is
     * sent.
     */
    fun deleteCache(context: Context) {
        try {
            val dir = context.cacheDir
            deleteRecursively(dir)
            // Reached only when the deletion throws nothing; its boolean result is not consulted.
            viewModel.setEvent(SettingsEvent.SignInClicked)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * Cache dosyalarını siler
         * @param - dir - silinecek dosya
         * @return silinen dosyanın başarıyla silinip silinmediği
         */
        fun deleteRecursively(dir: File?): Boolean {
            // Children go first because File.delete fails on a non-empty directory; e.g. for
            // cache/sub/a.txt, a.txt is deleted, then sub, then cache.
            return if (dir != null && dir.isDirectory) {
                val children = dir.list()
                for (i in children.indices) {
                    val success: Boolean = deleteRecursively(File(dir, children[i]))
                    // The first failure stops the walk and leaves later entries and this directory
                    // in place.
                    if (!success) {
                        return false
                    }
                }
                dir.delete()
            } else if (dir != null && dir.isFile) {
                dir.delete()
            } else {
                // A null or nonexistent path yields false.
                false
            }
        }
    }
}

/**
 * Steps back upCount destinations through multipleNavigateUp, then navigates to nav_sign on the
 * controller it returns.
 */
fun NavController.navigateToSign(upCount: Int) {
    multipleNavigateUp(upCount).navigate(R.id.nav_sign)
}
