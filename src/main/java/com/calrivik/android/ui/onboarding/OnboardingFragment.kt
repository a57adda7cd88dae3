/*
 * Shows a four-page onboarding pager, swaps the next arrow for the Continue button on the last
 * page, and asks for location when that page is selected. onCreate builds the LocationHelper and
 * the permission launcher, both of which requestLocation needs. Coordinates go to
 * CoordinateReceivedHandler whether they are fetched directly or after permission is granted.
 * Continue logs an analytics event and sends ContinueClicked to the ViewModel. The ViewModel's
 * effects are collected into EffectFlowCollector, which navigates on GoToHome.
 */
package com.calrivik.android.ui.onboarding

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.calrivik.android.R
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visibleInvisibleIf
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.LocationHelper
import com.calrivik.android.common.extensions.navigateToAppSettings
import com.calrivik.android.common.util.Util
import com.calrivik.android.databinding.FragmentOnboardingBinding
import com.calrivik.android.ui.addressdetail.InsetsMarginListener
import com.calrivik.android.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingFragment :
    Hilt_OnboardingFragment<FragmentOnboardingBinding>(
        FragmentOnboardingBinding::inflate
    ) {
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private lateinit var locationHelper: LocationHelper
    val viewModel: OnboardingViewModel by viewModels()
    private lateinit var locationPermissionLauncher: ActivityResultLauncher<String>

    override fun bindScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener(
                InsetsMarginListener(
                    targetId = R.id.iv_arrow_next_container
                )
            )
        }

        // Index 3 elsewhere in this file means the fourth and last of these items, so adding or
        // removing an item requires changing those checks.
        val items = listOf(
            ItemModel(
                getString(R.string.on_boarding_title_one),
                getString(R.string.on_boarding_desc_one),
                R.drawable.onboarding_image_1
            ),
            ItemModel(
                getString(R.string.on_boarding_title_two),
                getString(R.string.on_boarding_desc_two), R.drawable.onboarding_image_2
            ),
            ItemModel(
                getString(R.string.on_boarding_title_three),
                getString(R.string.on_boarding_desc_three),
                R.drawable.onboarding_image_3
            ),
            ItemModel(
                getString(R.string.on_boarding_title_four),
                getString(R.string.on_boarding_desc_four),
                R.drawable.onboarding_image_4
            ),
        )

        // This guard stops the adapter, the dots and SetListPageCallback from being attached again
        // when bindScreen runs on a pager that already has an adapter.
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = ImageSliderAdapter(items)
            binding.dotsIndicator.attachTo(binding.viewPager)
            binding.viewPager.registerOnPageChangeCallback(SetListPageCallback(binding, this, items))
        }

        binding.ivArrow.setOnClickListener {
            binding.apply {
                // Advances one page unless it is already on the last one. For example, from page 2
                // currentItem becomes 3, which hides the arrow and shows Continue. Setting
                // currentItem also fires the page callbacks.
                if (viewPager.currentItem != 3) {
                    viewPager.currentItem += 1
                    ivArrow.visibleInvisibleIf(viewPager.currentItem != 3)
                    btnContinue.visibleInvisibleIf(viewPager.currentItem == 3)
                }
            }
        }
        // The analytics event is logged before the ViewModel is told, and navigation happens only
        // once its GoToHome effect reaches EffectFlowCollector.
        binding.btnContinue.setSafeOnClickListener {
            firebaseAnalyticsHelper.setEvent("tutorial_complete")
            viewModel.setEvent(OnboardingEvent.ContinueClicked)
        }
        // This callback runs alongside SetListPageCallback. Page 3 triggers requestLocation every
        // time it is selected, whether by a swipe or by the arrow.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The last page asks for the user's location
                if (position == 3) {
                    requestLocation()
                }
                binding.btnContinue.visibleInvisibleIf(position == 3)
                binding.ivArrow.visibleInvisibleIf(position != 3)
            }
        })
        Util.launchWhenResumed(this) {
            viewModel.effect.collect(EffectFlowCollector(this@OnboardingFragment))
        }
    }

    /**
     * Fetches the location at once when permission is already held. Otherwise it launches the
     * fine-location request, whose result is handled by the callback registered in onCreate.
     */
    fun requestLocation() {
        if (locationHelper.isLocationPermissionGranted()) {
            locationHelper.getCurrentLocation(CoordinateReceivedHandler(this))
        } else {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult has to be called while the fragment is being created, so the
        // launcher is set up here together with the helper.
        locationHelper = LocationHelper(this)

        locationPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    locationHelper.getCurrentLocation(CoordinateReceivedHandler(this@OnboardingFragment))
                } else {
                    // When permission is denied, a dialog that cannot be cancelled offers either
                    // the app settings or closing, and no location is fetched.
                    showInfo(
                        title = getString(R.string.location_permission_required_desc),
                        cancellable = false,
                        btnPositive = getString(R.string.settings_buton),
                        positiveCallback = { requireContext().navigateToAppSettings() },
                        btnNegative = getString(R.string.close_button)
                    )
                }
            }
    }

    companion object
}
