/*
 * Shows a story-style year summary: paged content the user cannot swipe, a row of story
 * indicators, invisible left and right tap areas and a close icon. bindScreen passes the
 * navigation payload to the view model, wires the views and launches YearSummaryLifecycleLambda in
 * lifecycleScope. The story timer lives in the view model and is driven from two places. A page
 * change restarts it, a long press on either side pauses it, and releasing that long press
 * restarts it. A downward fling on either side closes the activity.
 */
package com.cyrizo.a101.app.ui.yearsummary

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.ui.yearsummary.storyindicator.StoryIndicatorAdapter
import com.cyrizo.a101.databinding.ActivityA101PlusYearSummaryBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.abs

@AndroidEntryPoint
class YearSummaryActivity : Hilt_YearSummaryActivity<ActivityA101PlusYearSummaryBinding>(
    R.layout.activity_a101_plus_year_summary
) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Internal rather than private, so other code in the module can reach the view model through
     * this activity.
     */
    internal val viewModel by viewModels<YearSummaryScreenViewModel>()
    private val navArgs: YearSummaryActivityArgs by navArgs()

    override val baseViewModel: BaseViewModel<YearSummaryScreenViewState>
        get() = viewModel

    /**
     * Lazy, so bindScreen registers the same instance that onDestroy unregisters.
     */
    private val onPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.startTimer()
            }
        }
    }

    override fun bindScreen() {
        super.bindScreen()
        firebaseInterface.event("PLS_annual_summary_view")

        // navArgs reads the activity's intent extras through YearSummaryActivityArgs.fromBundle,
        // which throws if the payload is missing or null.
        viewModel.initData(navArgs.yearSummary)

        dataBinding.vpYearSummaryContainer.apply {
            // Swiping is off, so pages change only through code, not through the user's drag.
            isUserInputEnabled = false
            registerOnPageChangeCallback(onPageChangeCallback)
        }

        dataBinding.rvYearSummaryStoryIndicators.apply {
            adapter = StoryIndicatorAdapter()
            // No item animator, so indicator updates are drawn without change animations.
            itemAnimator = null
        }

        // The touch handler forwards confirmed single taps to performClick, which fires the click
        // listeners set just below.
        dataBinding.vYearSummaryLeftSide.handleScreenTouchEvent()
        dataBinding.vYearSummaryRightSide.handleScreenTouchEvent()

        // The second argument tells StoryNavigationClickListener which side was tapped: 0 for the
        // left side, 1 for the right side.
        dataBinding.vYearSummaryLeftSide.setOnClickListener(StoryNavigationClickListener(this, 0))
        dataBinding.vYearSummaryRightSide.setOnClickListener(StoryNavigationClickListener(this, 1))

        dataBinding.ivYearSummaryCloseIcon.setSafeOnClickListener {
            finish()
        }

        // Keeps one page on each side of the current one created.
        dataBinding.vpYearSummaryContainer.offscreenPageLimit = 1

        lifecycleScope.launch(
            block = YearSummaryLifecycleLambda(this@YearSummaryActivity)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the callback registered in bindScreen so the pager no longer holds it.
        dataBinding.vpYearSummaryContainer.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    internal fun closeSummary() {
        finish()
    }

    // Swipe down closes the summary, long press pauses the story timer and a tap clicks the side view.
    private fun View.handleScreenTouchEvent() {
        // Set by a long press and cleared on the following ACTION_UP, so only a release that ends
        // a long press restarts the timer.
        var gestureFlag = false

        val gestureDetector = GestureDetector(this@YearSummaryActivity, object : GestureDetector.SimpleOnGestureListener() {
            private val minSwipeDistance = 120

            private val minSwipeVelocity = 200

            // A fling from y=100 to y=300 at 500 px/s closes the summary. An upward fling has a
            // negative diffY and never closes it.
            override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                val diffY = e2.y - e1.y
                if (diffY > minSwipeDistance && abs(velocityY) > minSwipeVelocity) {
                    closeSummary()
                    return true
                }
                return false
            }

            override fun onLongPress(e: MotionEvent) {
                gestureFlag = true
                viewModel.pauseActiveTimer()
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                performClick()
                return true
            }
        })

        // Every event other than ACTION_UP is reported as consumed. A release that follows a long
        // press returns false. Any other release returns true, because the action is ACTION_UP and
        // so differs from ACTION_DOWN.
        setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            if (event.action == MotionEvent.ACTION_UP) {
                if (gestureFlag) {
                    gestureFlag = false
                    viewModel.startTimer()
                    false
                } else {
                    event.action != MotionEvent.ACTION_DOWN
                }
            } else {
                true
            }
        }
    }
}
