/*
 * Runs the splash screen: it paints a three-colour gradient, places an inset-aware border, routes
 * any stored deeplink and starts a security gate. The gate reports a rooted or cloned device to
 * SplashViewModel, or otherwise fetches remote config. When the intro animation ends, a startup
 * coroutine runs, and effects from the view model are collected through Util.launchWhenResumed.
 * RemoteConfigCallback receives both the remote-config fetch result and the
 * notification-permission result, so both paths end in the same handler type.
 */
package com.calrivik.android.ui.splash

import android.Manifest
import android.animation.Animator
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.getStatusBarHeight
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.linearGradient
import com.calrivik.android.common.extensions.resColor
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.AppCloneDetector
import com.calrivik.android.common.util.RootUtil
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentSplashBinding
import com.calrivik.android.ui.productdetail.WindowInsetsApplier
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper


    /**
     * Scoped to this fragment through viewModels(), so the root, clone and effect calls below all
     * reach the same instance.
     */
    val viewModel by viewModels<SplashViewModel>()

    override fun bindScreen() {
        // A stored deeplink is resolved first: a known web link goes through the URL manager and
        // its result (UrlManagerResult) starts the security check; any other link is replaced by
        // its redirect URL and the check starts at once.
        if (Session.deeplink.isNotNull() && StaticDeeplinkUrlList.baseUrls.any { Session.deeplink.toString().startsWith(it) }) {
            lifecycleScope.launch { processDeeplinkAction(this@SplashFragment) }
        } else {
            deeplinkHandler()
            checkSecurity()
        }

        binding.root.linearGradient(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                resColor(R.color.splash_blue_1), resColor(R.color.splash_blue_2), resColor(R.color.splash_white_1)
            )
        )

        // From API 30 the border spacing comes from window insets through WindowInsetsApplier(10);
        // older versions get fixed 16 dp margins on every side, with the status bar height added
        // to the top.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.rlBorder.setOnApplyWindowInsetsListener(WindowInsetsApplier(10))
        } else {
            binding.rlBorder.layoutParams = binding.rlBorder.layoutParams.apply {
                (this as ConstraintLayout.LayoutParams).setMargins(
                    16.dpToPx(),
                    16.dpToPx() + getStatusBarHeight(),
                    16.dpToPx(), 16.dpToPx()
                )
            }
        }

        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The notification permission is settled before the splash lets its effects out.
                lifecycleScope.launch { SplashStartupCoroutine(this@SplashFragment)() }
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit

        })

        Util.launchWhenResumed(this) { collectEffectsAction() }
    }

    // Returns true when no notification permission request had to be launched.
    fun askNotificationPermission(): Boolean {
        // Example: on API 34 without the grant, the request is launched and false is returned; on
        // API 32, or once granted, nothing is launched and true comes back.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            false
        } else {
            true
        }
    }

    /**
     * This check and sdkTiramisuCheck are exact complements around API 33, where
     * POST_NOTIFICATIONS became a runtime permission.
     */
    fun sdkLowerTiramisuCheck(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU

    fun sdkTiramisuCheck(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    fun checkRemoteConfig() {
        // fetchAndActivate fetches and applies remote values in one task, and the complete
        // listener is called whether that task succeeded or failed.
        remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigCallback(this))
    }

    fun checkSecurity() {
        // Root is checked first, then cloning, and remote config is fetched only when both checks
        // pass. The rooted and passing paths are delayed through handler(500), while the clone
        // path reports from the detector's onCloningDetect callback once started.
        if (RootUtil().isRooted(requireContext())) handler(500) {
            viewModel.rootedDetected()
        }
        else when (AppCloneDetector.create(requireContext()).isCloned()) {
            true -> {
                AppCloneDetector.create(requireContext()).onCloningDetect {
                    viewModel.clonedDetected()
                }.start()
            }
            else -> {
                handler(500) {
                    checkRemoteConfig()
                }
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, as AndroidX requires before the fragment is created; the granted or denied
     * result goes to RemoteConfigCallback.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), RemoteConfigCallback(this))
}
