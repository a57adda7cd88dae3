/*
 * Shows a product's images full screen as a ViewPager2 of large images with a strip of thumbnails,
 * both built from the same navigation argument. The two views stay in sync both ways. A swipe
 * reaches onPageSelected, which stores currentPosition and calls the strip adapter's updateUI. A
 * thumbnail tap calls onProductClicked, which scrolls the strip and moves the pager, and that
 * fires onPageSelected again. Both adapters are detached in onDestroyView.
 */
package com.calrivik.android.ui.fullscreenimage

import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.databinding.FragmentFullScreenImageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FullScreenImageFragment : Hilt_FullScreenImageFragment<FragmentFullScreenImageBinding>(
    FragmentFullScreenImageBinding::inflate
), SmallProductImageAdapter.SmallProductClickListener {
    private val navArgs: FullScreenImageFragmentArgs by navArgs()
    private var currentPosition = 0

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent("Image Detail", "")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the root pads itself by the system bar insets and returns the insets
            // unchanged. Older versions rely on fitsSystemWindows instead.
            binding.root.setOnApplyWindowInsetsListener { view, insets ->
                val systemBars = insets.getInsets(WindowInsets.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        } else {
            binding.root.fitsSystemWindows = true
        }

        binding.ivBack.setSafeOnClickListener {
            findNavController().navigateUp()
        }
        // Both adapters get the images in the same order, so the same index names the same image
        // in the strip and in the pager.
        binding.rvImages.adapter = SmallProductImageAdapter(navArgs.images.toList(), this)
        binding.viewPager.adapter = BigProductImageAdapter(navArgs.images.toList())

        // Up to three pages on each side of the current one stay built.
        binding.viewPager.offscreenPageLimit = 3

        // With a single image the indicator is not attached and keeps its layout visibility.
        if (navArgs.images.size > 1) {
            binding.indicator.attachToPager(binding.viewPager)
            binding.indicator.visibility = View.VISIBLE
        }

        binding.viewPager.registerOnPageChangeCallback(object  : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Setting currentItem from onProductClicked also lands here, so the thumbnail
                // highlight follows both swipes and taps.
                currentPosition = position
                (binding.rvImages.adapter as SmallProductImageAdapter).updateUI(position)
            }
        })

        // This runs after the pager's pending work and scrolls the strip to whatever
        // currentPosition holds by then.
        binding.viewPager.post {
            binding.rvImages.scrollToPosition(currentPosition)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The strip adapter holds this fragment as its listener, so both adapters are cleared when
        // the view goes away.
        binding.rvImages.adapter = null
        binding.viewPager.adapter = null
    }

    /**
     * pos is the tapped thumbnail's layout position.
     */
    override fun onProductClicked(pos: Int) {
        binding.rvImages.smoothScrollToPosition(pos)
        binding.viewPager.currentItem = pos
    }


}
