/*
 * Runs a paged survey screen whose questions come from SurveyViewModel: bindScreen reads the
 * intent extras, wires the observers, pager callback and navigation buttons, then asks the view
 * model for the survey. Page changes keep a row of ImageView dots and the next-button label in
 * step with the adapter. When questions are added or removed, the dots are rebuilt from
 * adapter.itemCount. Finishing goes through navigateAfterSurvey, which picks one of three exits
 * from the fromLogin and isNewUser flags.
 */
package com.cyrizo.a101.app.ui.survey

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.invisible
import com.cyrizo.a101.app.extensions.resString
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.home.A101PlusHomeFragment
import com.cyrizo.a101.app.ui.survey.adapter.SurveySliderAdapter
import com.cyrizo.a101.app.ui.survey.fragment.A101PlusStartFragment
import com.cyrizo.a101.app.ui.survey.listener.OnAnimationEndListener
import com.cyrizo.a101.app.utils.transition.ActivityTransition
import com.cyrizo.a101.databinding.ActivityA101PlusSurveyBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import com.cyrizo.a101.app.extensions.firebaseScreenName

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusSurveyActivity :
    Hilt_A101PlusSurveyActivity<ActivityA101PlusSurveyBinding>(R.layout.activity_a101_plus_survey),
    SurveySliderAdapter.SurveySliderListener,
    OnAnimationEndListener {

    /**
     * Holds the shared flags fromLogin, isNewUser and hasUserInteraction that decide how the
     * screen closes.
     */
    internal val viewModel: SurveyViewModel by viewModels()
    /**
     * Kept in a field so that onDestroy can unregister the same callback instance.
     */
    private var pageListener: ViewPager2.OnPageChangeCallback? = null

    companion object {
        const val START_INDEX = 0
    }

    /**
     * fromLogin is null when the intent had no extras, so that case falls to the last branch and
     * closes with RESULT_OK.
     */
    internal fun navigateAfterSurvey() {
        if (viewModel.fromLogin == true && viewModel.isNewUser.get() == true) {
            with(dataBinding) {
                startFragmentContainer.visible()

                // The activity is passed in, and its onAnimationEnd closes the screen with
                // RESULT_OK.
                val startFragment = A101PlusStartFragment.newInstance(this@A101PlusSurveyActivity)

                val fragmentTransaction: FragmentTransaction =
                    supportFragmentManager.beginTransaction()
                fragmentTransaction.setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.fade_out
                )
                fragmentTransaction.replace(
                    R.id.startFragmentContainer, startFragment,
                    "startFragment"
                )
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
            }
        } else if (viewModel.fromLogin == true && viewModel.isNewUser.get() == false) {
            // Only reached when isNewUser is false, so ARG_NEW_USER is always sent as false here.
            ActivityTransition.Builder(
                this,
                A101PlusHomeFragment::class.java
            )
                .setClearTask(true)
                .setBundle(
                    bundleOf("ARG_NEW_USER" to viewModel.isNewUser.get())
                )
                .build()
                .start()
        } else {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun bindScreen() {
        super.bindScreen()
        dataBinding.viewModel = viewModel

        // Every loaded survey builds the pager again with its questions.
        viewModel.surveyResponse.observe(this) { SurveyLoadedCallback(this)(it) }

        viewModel.surveySuccessLiveData().observe(
            this,
            Observer {
                navigateAfterSurvey()
            }
        )

        // A refreshed token closes the survey with its result code.
        LaunchUiStateCollectorCoroutine(this)

        // Before any survey has loaded, the dot container may be empty, so this call can change
        // nothing.
        updateIndicators(START_INDEX)

        pageListener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                updateIndicators(position)

                if (position == START_INDEX) {
                    dataBinding.tvBefore.invisible()
                } else {
                    dataBinding.tvBefore.visible()
                }

                // With 4 pages, selecting position 3 gives 3 + 1 >= 4, so the label becomes
                // "done". Position 0 always shows "continue".
                setButtonName(
                    dataBinding.vpSurvey.currentItem + 1 >= adapter.itemCount,
                    position
                )
            }
        }

        dataBinding.vpSurvey.registerOnPageChangeCallback(pageListener!!)

        // The next and before buttons share one listener class and differ only by the integer
        // argument.
        dataBinding.tvNext.setOnClickListener(SurveyNavigationListener(this, 0))

        dataBinding.tvBefore.setOnClickListener(SurveyNavigationListener(this, 1))

        // Extras are stored before getSurvey runs, and the observers above are already registered
        // when results arrive.
        intent?.let {
            viewModel.fromLogin = it.extras?.getBoolean("ARG_FROM_LOGIN", false)
            viewModel.isNewUser.set(it.extras?.getBoolean("ARG_NEW_USER", false))
            viewModel.getSurvey()
        }
    }

    override val baseViewModel: BaseViewModel<SurveyUIState> get() = viewModel

    override fun onAnimationEnd() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * This must be assigned before any page change, question change or close click, because
     * reading it earlier throws.
     */
    lateinit var adapter: SurveySliderAdapter

    /**
     * Passing -1 or null never matches 0, so only the "done" or "next" labels can appear.
     */
    private fun setButtonName(isLast: Boolean, position: Int?) {
        if (position == 0) {
            dataBinding.tvNext.text = resString(R.string.a101plus_txt_continue)
        } else {
            if (isLast) {
                dataBinding.tvNext.text = resString(R.string.a101plus_txt_done)
            } else
                dataBinding.tvNext.text = resString(R.string.a101plus_txt_next)
        }
    }


    /**
     * An index outside 0 until childCount leaves every dot inactive. Each child must be an
     * ImageView, or the cast throws.
     */
    fun updateIndicators(index: Int) {
        with(dataBinding) {
            for (indicator in 0 until llIndicatorContainer.childCount) {
                val imageView = llIndicatorContainer[indicator] as ImageView
                if (indicator == index) {
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@A101PlusSurveyActivity,
                            R.drawable.plus_ic_indicator_active
                        )
                    )
                } else {
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@A101PlusSurveyActivity,
                            R.drawable.plus_ic_indicator_inactive
                        )
                    )
                }
            }
        }
    }

    /**
     * Clearing first makes the dot count match adapter.itemCount. Every dot starts active, so
     * callers follow this with updateIndicators.
     */
    fun rebuildIndicators() {
        with(dataBinding.llIndicatorContainer) {
            removeAllViews()
        }

        val indicators = arrayOfNulls<ImageView>(adapter.itemCount)

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // All dots share this one LayoutParams object, and setMargins takes pixels, not dp.
        params.setMargins(8, 0, 8, 0)

        for (i in indicators.indices) {
            indicators[i] = ImageView(this@A101PlusSurveyActivity)
            indicators[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    this@A101PlusSurveyActivity,
                    R.drawable.plus_ic_indicator_active
                )
            )
            indicators[i]?.layoutParams = params
            dataBinding.llIndicatorContainer.addView(indicators[i])
        }
    }

    /**
     * With no interaction the screen closes at once. Otherwise the answers in adapter.model are
     * posted and the screen stays open.
     */
    override fun onCloseClicked() {
        if (viewModel.hasUserInteraction) {
            viewModel.postSurvey(adapter.model)
        } else {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    /**
     * Detaching the callback, adapter and click listeners releases the pager and its listeners
     * before the binding is unbound.
     */
    override fun onDestroy() {
        super.onDestroy()
        pageListener?.let { dataBinding.vpSurvey.unregisterOnPageChangeCallback(it) }
        dataBinding.vpSurvey.adapter = null
        dataBinding.tvBefore.setOnClickListener(null)
        dataBinding.tvNext.setOnClickListener(null)
        dataBinding.unbind()
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen name on every resume, not only on the first one.
        A101PlusSurveyActivity::class.java.firebaseScreenName(firebaseInterface, "PLS_anketSayfasi")
    }

    override fun questionAdded(position: Int) {
        rebuildIndicators()
        // Highlights the second-to-last dot, so with 5 dots index 3 becomes active. The position
        // argument is not used.
        updateIndicators(dataBinding.llIndicatorContainer.childCount - 2)
        setButtonName(dataBinding.vpSurvey.currentItem + 1 >= adapter.itemCount, -1)
    }

    override fun questionRemoved(position: Int) {
        rebuildIndicators()
        // Removing position 0 gives index -1, which leaves every dot inactive.
        updateIndicators(position - 1)
        setButtonName(dataBinding.vpSurvey.currentItem + 1 >= adapter.itemCount, -1)
    }
}
