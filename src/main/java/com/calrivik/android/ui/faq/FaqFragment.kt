/*
 * Runs the FAQ screen, with a horizontal strip of topic titles above a vertical list of the
 * selected topic's questions. bindScreen logs the screen event, handles window insets, wires the
 * toolbar back action and passes two collectors to Util.launchWhenResumed. As the topic adapter's
 * listener, the fragment scrolls the strip to each new selection and swaps in a fresh question
 * adapter on each title tap.
 */
package com.calrivik.android.ui.faq

import android.annotation.SuppressLint
import android.os.Build
import android.util.DisplayMetrics
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.FAQQuestion
import com.calrivik.android.databinding.FragmentFaqBinding
import com.calrivik.android.ui.addressdetail.InsetsMarginListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FaqFragment :
    Hilt_FaqFragment<FragmentFaqBinding>(FragmentFaqBinding::inflate),
    FaqHorizontalAdapter.FaqHorizontalListener {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    internal val viewModel by viewModels<FaqViewModel>()

    @SuppressLint("SetTextI18n")
    override fun bindScreen() {


        requireActivity().supportFragmentManager.setFragmentResultListener(
            "FAQ_LIST_VIEW",
            this
        ) { _, bundle ->

        }

        firebaseAnalyticsHelper.setScreenEvent(
            "Sıkça Sorulan Sorular",
            "Sıkça Sorulan Sorular"
        )

        // API 30 and above get margins from InsetsMarginListener; older versions fall back to
        // fitsSystemWindows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener(
                InsetsMarginListener(13)
            )
        } else {
            binding.root.fitsSystemWindows = true
        }
        binding.toolbar.backCallback = FaqBackPressListener(this)
        Util.launchWhenResumed(this, FaqStateCollector(this))
        Util.launchWhenResumed(this, FaqEventCollector(this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both adapters lets the destroyed RecyclerViews release them and their item
        // views.
        binding.rvContentTitles.adapter = null
        binding.rvQuestions.adapter = null
    }

    override fun onPositionSelected(position: Int) {
        // SNAP_TO_START aligns the target title with the strip's leading edge. The speed is 100 ms
        // per inch, so at 400 dpi each pixel takes 0.25 ms and a 1000 px scroll about 250 ms.
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(binding.rvContentTitles.context) {
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                100f / displayMetrics.densityDpi
        }
        smoothScroller.targetPosition = position
        (binding.rvContentTitles.layoutManager as LinearLayoutManager).startSmoothScroll(
            smoothScroller
        )
    }

    override fun onTitleClicked(list: List<FAQQuestion>) {
        // A new adapter is built on each tap, from a mutable copy of the list, so it never shares
        // the caller's list.
        binding.rvQuestions.adapter =  FaqVerticalAdapter(list.toMutableList())
    }

}
