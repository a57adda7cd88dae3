/*
 * Data-binding adapters that turn story models and flags into view state: visibility, images from
 * a bundled drawable or through Glide, link-button styling, live countdown text, story borders and
 * titles, and the horizontal story list. Each countdown adapter cancels the view's previous timer
 * from countDownTimers before starting a new one, so a rebound view never has two timers writing
 * into it. setStoryViewAdapter builds a StoryListBinder and either calls it at once or hands it to
 * StoryDataMapAndSorting as its callback.
 */
package com.cyrizo.story.utils

import android.annotation.SuppressLint
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.cyrizo.story.R
import com.cyrizo.story.functions.StoryDataMapAndSorting
import com.cyrizo.story.integration.StoryInterface
import com.cyrizo.story.models.ButtonType
import com.cyrizo.story.models.Snap
import com.cyrizo.story.models.SnapButtonStyle
import com.cyrizo.story.models.Story
import com.cyrizo.story.models.StoryType
import com.cyrizo.story.ui.components.countdown.CountDownCustomView
import com.cyrizo.story.utils.extension.getDrawableResIdByName
import java.text.DateFormat
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern

object StoryBindingAdapter {
    /**
     * Keys are weak, so an entry never keeps a view alive; the timer sits behind a WeakReference,
     * so get() may return null and the cancel is then skipped.
     */
    private val countDownTimers = WeakHashMap<View, WeakReference<CountDownTimer>>()

    private fun cancelCountDown(view: View) {
        countDownTimers.remove(view)?.get()?.cancel()
    }

    /**
     * false maps to GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
     */
    @BindingAdapter("bind:visibleIf")
    @JvmStatic
    fun changeVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * With requireAll = false any subset of the four attributes can be bound; attributes not set
     * arrive as null.
     */
    @BindingAdapter(
        "app:imageUrl",
        "app:placeHolder",
        "app:tintColor",
        "app:storyType",
        requireAll = false
    )
    @JvmStatic
    fun loadImageUrl(
        imageView: ImageView,
        url: String? = null,
        placeHolder: Drawable? = null,
        tintColor: Int? = null,
        storyType: StoryViewType?
    ) {
        // The tint goes onto the drawable object passed in, and only when both a placeholder and a
        // colour are given.
        if (placeHolder != null && tintColor != null) {
            placeHolder.apply {
                DrawableCompat.setTint(this, tintColor)
            }
        }
        // A null or blank URL just shows the placeholder, which clears the image when the
        // placeholder is null too.
        if (url.isNullOrBlank()) {
            imageView.setImageDrawable(placeHolder)
        } else {
            var ctx = imageView.context
            val pattern = Pattern.compile("android.resource://" + ctx.packageName + "/drawable/(.+)")
            val matcher = pattern.matcher(url)
            val matchFound = matcher.matches()
            val drawable = if(matchFound) matcher.group(1) else null
            // res stays null when the URL doesn't match or the captured name is blank, and the URL
            // then goes to Glide instead.
            var res = drawable?.let {
                if (it.isBlank()) {
                    null
                } else {
                    ctx.getDrawableResIdByName(it)                }
            }

            if (res != null) {
                imageView.setImageResource(res)
            } else {
                // CIRCLE stories are cropped with CircleTransform and shown without a crossfade;
                // every other type, including null, fades from the placeholder into the loaded
                // image.
                if(storyType != null && storyType == StoryViewType.CIRCLE)
                {
                    Glide.with(imageView)
                        .load(url)
                        .transform(CircleTransform())
                        .placeholder(placeHolder)
                        .into(imageView)
                }
                else{
                    Glide.with(imageView)
                        .load(url)
                        .transition(
                            DrawableTransitionOptions.withCrossFade(
                                DrawableCrossFadeFactory.Builder(
                                )
                                    .setCrossFadeEnabled(true)
                                    .build()
                            )
                        )
                        .placeholder(placeHolder)
                        .into(imageView)
                }
            }

        }
    }

    @BindingAdapter("app:setButtonStyle")
    @JvmStatic
    fun setButtonStyle(view: LinearLayout, snap: Snap?) {
        if (snap?.link?.type == ButtonType.BUTTON || snap?.link?.type == ButtonType.TEXT) {
            if (snap.link?.title.isNullOrBlank()) {
                view.visibility = View.GONE
                return
            }
        } else {
            view.visibility = View.GONE
            return
        }

        // Needed because an earlier bind of the same view may have set it to GONE.
        view.visibility = View.VISIBLE

        // Only BUTTON links get the coloured background; Color.parseColor throws
        // IllegalArgumentException for text it cannot parse.
        if (!snap.link?.buttonColor.isNullOrEmpty() && snap.link?.type == ButtonType.BUTTON) {
            val color = Color.parseColor(snap.link?.buttonColor)
            view.background = ContextCompat.getDrawable(view.context, R.drawable.story_linear_background)

            // API 29 and later tint with SRC_IN, painting the colour inside the drawable's shape;
            // older versions use DARKEN, keeping the darker value per channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                view.background.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
            } else {
                view.background.setColorFilter(color, PorterDuff.Mode.DARKEN)
            }
        }

        // CENTERED wraps the layout to its content and centres its children; any other style,
        // including null, stretches it to the parent's width.
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        if (snap.link?.style == SnapButtonStyle.CENTERED) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            view.gravity = Gravity.CENTER
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    @BindingAdapter("app:setCountDownText")
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun setCountDown(textView: TextView, story: Story?) {
        cancelCountDown(textView)
        if (story?.type == StoryType.COUNTDOWN) {
            // endDate is read with this pattern in the device's default time zone; text that does
            // not match from its start makes parse throw ParseException.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
            val endDate = story.endDate
            if (endDate != null) {
                val castedDate: Date = dateFormat.parse(endDate)
                // An end date already passed gives a non-positive duration, and the timer then
                // finishes without a tick, leaving the text unchanged.
                val timeInMillis = castedDate.time - System.currentTimeMillis()
                // The timer is recorded under this view before start(), so the next bind can
                // cancel it.
                object : CountDownTimer(timeInMillis, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Hours are not wrapped at 24, while minutes and seconds are remainders;
                        // e.g. 3,725,000 ms gives 1, 2 and 5, and two days give 48 hours.
                        textView.text = String.format(
                            textView.context.getString(R.string.count_down_format),
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                    - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(
                                    millisUntilFinished
                                )
                            ),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                    - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    millisUntilFinished
                                )
                            )
                        )
                    }

                    // Nothing is written at the end, so the view keeps the text of the last tick.
                    override fun onFinish() {}
                }.also { countDownTimers[textView] = WeakReference<CountDownTimer>(it) }.start()
            }
        }
    }

    @BindingAdapter("bind:setCountDownCustomView")
    @JvmStatic
    fun setCountDownCustomView(countDownCustomView: CountDownCustomView, story: Story?) {
        cancelCountDown(countDownCustomView)

        if (story != null && story.endDate != null) {
            if (story?.type == StoryType.COUNTDOWN) {
                countDownCustomView.visibility = View.VISIBLE

                val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                val castedDate: Date = dateFormat.parse(story.endDate)
                val timeInMillis = castedDate.time - System.currentTimeMillis()
                object : CountDownTimer(timeInMillis, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Fields are not zero-padded: 3,725,000 ms is shown as "1:2:5".
                        val times = String.format(
                            "%d:%d:%d",
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                    - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(
                                    millisUntilFinished
                                )
                            ),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                    - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    millisUntilFinished
                                )
                            )
                        )
                        countDownCustomView.setText(times)
                    }

                    override fun onFinish() {}
                }.also { countDownTimers[countDownCustomView] = WeakReference<CountDownTimer>(it) }.start()
            }
        }
    }

    @BindingAdapter("safeOnClick")
    @JvmStatic
    fun View.setOnSingleClickListener(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener?.let { OnSingleClickListener(it) })
    }

    @BindingAdapter(
        "bind:setStoryBorder",
        "bind:isWhite"
    )
    @JvmStatic
    fun setStoryBorder(storyBorder: FrameLayout, story: Story?, isWhite: Boolean = false) {
        storyBorder.apply {
            background =
                if (story?.snaps?.isNotEmpty() == true && story.snaps?.any { it.shown } == true)
                    ContextCompat.getDrawable(context, R.drawable.story_border_viewed)
                else if (isWhite) ContextCompat.getDrawable(
                    context,
                    R.drawable.story_border_unviewed_white
                )
                else ContextCompat.getDrawable(context, R.drawable.story_border_unviewed)
        }
    }

    @BindingAdapter("bind:setStoryTitle")
    @JvmStatic
    fun setStoryTitle(textView: TextView, storyTitle: String?) {
        // A non-empty title sets the text and makes a hidden view visible again.
        if (storyTitle.isNullOrEmpty())
            textView.visibility = View.GONE
        else {
            textView.visibility = View.VISIBLE
            textView.text = storyTitle
        }
    }

    @BindingAdapter(
        "bind:setStoryViewInterface",
        "bind:setStories",
        "bind:setStoryHeight",
        "bind:setStoryWidth",
        "bind:setStoryTextSize",
        "bind:isWhite"
    )
    @JvmStatic
    fun setStoryViewAdapter(
        recyclerView: RecyclerView,
        storyViewInterface: StoryInterface?,
        stories: ArrayList<Story>?,
        storyHeight: Float,
        storyWidth: Float,
        storyTextSize: Float,
        isWhite: Boolean,
    ) {
        val storyListBinder = StoryListBinder(
            recyclerView,
            storyViewInterface,
            stories,
            storyHeight,
            storyWidth,
            storyTextSize,
            isWhite
        )

        if(stories==null||stories.isEmpty()){
             storyListBinder.invoke(null)
        }
        else{
            StoryDataMapAndSorting().invoke(stories,storyListBinder)
        }
    }

    @JvmStatic
    @BindingAdapter("android:visibility")
    fun setVisibility(view: View, value: Boolean) {
        view.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Drops clicks that arrive within intervalMs of the last accepted one.
     */
    class OnSingleClickListener(
        private val clickListener: View.OnClickListener,
        private val intervalMs: Long = 1000
    ) : View.OnClickListener {
        internal val canClick = AtomicBoolean(true)
        override fun onClick(v: View?) {
            // getAndSet(false) is atomic, so of two near-simultaneous clicks only one sees true;
            // the reset is posted before the wrapped listener runs. E.g. with 1000 ms, clicks at
            // 0, 400 and 1100 ms reach the listener at 0 and 1100 only.
            if (canClick.getAndSet(false)) {
                v?.run {
                    postDelayed({ canClick.set(true) }, intervalMs)
                    clickListener.onClick(v)
                }
            }
        }
    }

}
