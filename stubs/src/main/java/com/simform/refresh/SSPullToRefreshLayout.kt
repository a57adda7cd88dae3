// Stand-in for the unserved view library SSPullToRefreshLayout (com.simform.refresh.SSPullToRefreshLayout).
package com.simform.refresh

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * A FrameLayout around a scrolling child: pulling the child down from its top past a threshold shows
 * a Lottie animation and calls the [OnRefreshListener]; [setRefreshing] (false) puts it back.
 */
open class SSPullToRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun interface OnRefreshListener {
        fun onRefresh()
    }

    enum class RepeatMode(val value: Int) { RESTART(LottieDrawable.RESTART), REVERSE(LottieDrawable.REVERSE), REPEAT(LottieDrawable.RESTART) }
    enum class RepeatCount(val value: Int) { ONCE(0), INFINITE(LottieDrawable.INFINITE) }

    private val headerHeight = (64 * resources.displayMetrics.density).toInt()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val animationView = LottieAnimationView(context).apply { visibility = View.GONE }
    private var listener: OnRefreshListener? = null
    private var startY = Float.NaN
    private var pulling = false

    var isRefreshing: Boolean = false
        private set

    init {
        addView(animationView, LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
    }

    fun setLottieAnimation(assetName: String) {
        animationView.setAnimation(assetName)
    }

    fun setRepeatMode(mode: RepeatMode) {
        animationView.repeatMode = mode.value
    }

    fun setRepeatCount(count: RepeatCount) {
        animationView.repeatCount = count.value
    }

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        this.listener = listener
    }

    fun setRefreshing(refreshing: Boolean) {
        if (refreshing == isRefreshing) return
        isRefreshing = refreshing
        if (refreshing) {
            animationView.visibility = View.VISIBLE
            animationView.playAnimation()
            moveContent(headerHeight.toFloat())
        } else {
            animationView.cancelAnimation()
            animationView.visibility = View.GONE
            moveContent(0f)
        }
    }

    private fun content(): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== animationView }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val child = content() ?: return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { startY = ev.y; pulling = false }
            MotionEvent.ACTION_MOVE -> if (!isRefreshing && !child.canScrollVertically(-1) && ev.y - startY > touchSlop) pulling = true
        }
        return pulling
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!pulling) return super.onTouchEvent(ev)
        val pull = ((ev.y - startY) / 2f).coerceAtLeast(0f)
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                content()?.translationY = pull
                animationView.visibility = if (pull > 0f) View.VISIBLE else View.GONE
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pulling = false
                if (pull >= headerHeight) {
                    setRefreshing(true)
                    listener?.onRefresh()
                } else {
                    animationView.visibility = View.GONE
                    moveContent(0f)
                }
            }
        }
        return true
    }

    private fun moveContent(to: Float) {
        val child = content() ?: return
        ValueAnimator.ofFloat(child.translationY, to).apply {
            duration = 200
            addUpdateListener { child.translationY = it.animatedValue as Float }
            start()
        }
    }
}
