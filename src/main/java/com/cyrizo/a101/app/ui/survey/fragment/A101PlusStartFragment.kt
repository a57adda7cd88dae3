/*
 * Shows the start screen, records a screen name through firebaseInterface, and starts a timed text
 * sequence by handing FragmentDelayedAction with action 1 to handler. FragmentDelayedAction reads
 * the views through startBinding, and its last step calls animationListener. A back press calls
 * the same listener, so both paths end in onAnimationEnd. The listener is set only by newInstance.
 */
package com.cyrizo.a101.app.ui.survey.fragment

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.EmptyViewModel
import com.cyrizo.a101.app.extensions.handler
import com.cyrizo.a101.app.ui.survey.listener.OnAnimationEndListener
import com.cyrizo.a101.databinding.FragmentA101PlusStartBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class A101PlusStartFragment :
    Hilt_A101PlusStartFragment<FragmentA101PlusStartBinding>(R.layout.fragment_a101_plus_start) {

    private val viewModel: EmptyViewModel by viewModels()

    override fun getBaseViewModel(): EmptyViewModel {
        return viewModel
    }

    /**
     * Null unless newInstance set it. Every caller uses ?., so a null listener makes both back
     * press and the end of the sequence do nothing.
     */
    var animationListener: OnAnimationEndListener? = null

    // Gives FragmentDelayedAction access to the protected binding
    internal val startBinding: FragmentA101PlusStartBinding
        get() = dataBinding


    companion object {
        fun newInstance(onAnimationEndListener: OnAnimationEndListener?): A101PlusStartFragment {
            return A101PlusStartFragment().apply {
                animationListener = onAnimationEndListener
            }
        }
    }

    override fun bindScreen() {
        super.bindScreen()
        firebaseInterface.setScreen("PLS_hosgeldinSayfasi",A101PlusStartFragment::class.java.simpleName)

        // Action 1 selects the slide branch of FragmentDelayedAction. That branch later schedules
        // action 0 itself.
        handler(1500L, FragmentDelayedAction(this, 1))
        // The callback is tied to the fragment's own lifecycle, not viewLifecycleOwner. Back press
        // never pops this screen while the callback is enabled.
        requireActivity().onBackPressedDispatcher.addCallback(
            this@A101PlusStartFragment,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    animationListener?.onAnimationEnd()
                }
            })
    }


    // Back press is handled by the callback registered in bindScreen
    override fun addBackPressDispatcher() {

    }

}
