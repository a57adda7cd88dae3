/*
 * Shows one image or GIF snap of a story. Arguments set by newInstance are read back in
 * onCreateView, which builds the data binding, wires zoom touches and back-area gestures, and then
 * calls loadContent. Glide hands the decoded drawable to showContent or showGifContent, which put
 * it on the content view and report readiness through onContentReady and snap.isContentReady;
 * video snaps are marked ready at once without loading anything. The progress, play, pause and
 * resume callbacks act only on gifDrawable, so they do nothing until a GIF has loaded.
 */
package com.cyrizo.story.ui.storycontent.fragments.regularstory

import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.cyrizo.a101.app.ui.home.HomeDispatchLambda
import com.cyrizo.story.R
import com.cyrizo.story.databinding.FragmentRegularStoryBinding
import com.cyrizo.story.integration.CustomProperties
import com.cyrizo.story.integration.OnSnapListener
import com.cyrizo.story.integration.StoryManager
import com.cyrizo.story.models.MediaType
import com.cyrizo.story.models.ProgressStatus
import com.cyrizo.story.models.Snap
import com.cyrizo.story.models.Story
import com.cyrizo.story.ui.components.zoomimage.ZoomImageView
import com.cyrizo.story.ui.storycontent.fragments.BaseSnapFragment
import com.cyrizo.story.ui.storycontent.fragments.BaseStoryGestureHelper
import com.cyrizo.story.ui.storycontent.fragments.GestureTouchListener
import com.cyrizo.story.ui.storycontent.fragments.SharedViewModel

class RegularSnapFragment : BaseSnapFragment(), ZoomImageView.OnZoomImageTouchListener {

    companion object{
        const val DEFAULT_INDEX = 0
    }

    lateinit var regularBinding: FragmentRegularStoryBinding
    /**
     * Drawable shown for an IMAGE snap; stays null until showContent receives one from Glide.
     */
    private var contentDrawable: Drawable? = null
    /**
     * Loaded GIF for a GIF snap; stays null for image and video snaps, which makes every start and
     * stop call below a no-op for them.
     */
    private var gifDrawable: GifDrawable? = null
    /**
     * Owned by this fragment and handed to the layout binding; its storyNavigate events are
     * observed in onCreateView.
     */
    private val sharedViewModel = SharedViewModel()

    /**
     * Builds a new fragment rather than setting up this one: snap, story and position go into the
     * arguments Bundle to be read back in onCreateView, while the listener is set directly as a
     * field on the new instance.
     */
    internal fun newInstance(
        snap: Snap?,
        story: Story?,
        position: Int,
        snapListener: OnSnapListener,
    ):Fragment{
        val storyFragment = RegularSnapFragment()
        val bundle = Bundle()
        bundle.putSerializable("snap",snap)
        bundle.putSerializable("story",story)
        bundle.putInt("position",position)
        storyFragment.arguments = bundle
        storyFragment.snapListener = snapListener
        return storyFragment
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The keys must match those written by newInstance, and the casts expect snap and story to
        // be present.
        arguments?.let {
            snap = it.getSerializable("snap") as Snap
            position = it.getInt("position")
            val story = it.getSerializable("story") as Story
        }
        val binding = FragmentRegularStoryBinding.inflate(inflater, container, false)
        // Lets the layout observe LiveData from the view model within this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.snap = snap
        binding.position = position
        binding.viewModel = sharedViewModel
        binding.backgroundColor = CustomProperties.storyBackgroundColor
        regularBinding = binding

        // Each storyNavigate value is passed to a HomeDispatchLambda built with this fragment; the
        // observer stops when the view lifecycle ends.
        sharedViewModel.storyNavigate.observe(viewLifecycleOwner) { HomeDispatchLambda(this, 28)(it) }
        // Whether zooming is allowed comes from StoryManager; move and release touches on the
        // image come back to touchChanged.
        regularBinding.content.isZoomActive(StoryManager.isZoomActive)
        regularBinding.content.touchListener = this

        // Touches on the back view go through a detector built for this snap and position, which
        // reports to snapInteractedListener.
        val gestureDetector = BaseStoryGestureHelper(snap,position).gestureDetector(context,snapInteractedListener)
        regularBinding.viewBack.setOnTouchListener(GestureTouchListener(gestureDetector, this, 1))

        // Loading must come after regularBinding is assigned, because the Glide targets write to
        // regularBinding.content.
        loadContent()

        return setContentView(regularBinding.root)
    }

    /*It is responsible for loading static and gif content.
    * GIF => Given to the statement of class member gifDrawable.
    * IMAGE => Assigned to the class member variable contentDrawable.
    * */
    override fun loadContent() {
        // Without a snap nothing is loaded and the content is never marked ready.
        val snap = snap ?: return
        when(snap.mediaType){
            // Video needs no decoding here, so only the flag is set and onContentReady is not
            // called.
            MediaType.VIDEO ->{
                contentReady = true
            }
            MediaType.IMAGE ->{
                // Glide bound to the fragment clears the request with its lifecycle; a black
                // placeholder shows while the image loads.
                Glide.with(this)
                    .load(snap.mediaURL)
                    .placeholder(ColorDrawable(ContextCompat.getColor(requireContext(),R.color.black)))
                    .into(object : ImageViewTarget<Drawable>(regularBinding.content){
                        // Left empty because showContent sets the drawable itself from
                        // onResourceReady.
                        override fun setResource(resource: Drawable?) {}
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // A failed load hides the image and never calls showContent, so the
                            // snap is not marked ready.
                            regularBinding.content.visibility = View.GONE
                        }

                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?
                        ) {
                            super.onResourceReady(resource, transition)
                            showContent(resource)
                        }
                    })
            }
            MediaType.GIF ->{
                // asGif makes Glide decode into a GifDrawable, which arrives through setResource
                // instead of onResourceReady.
                Glide.with(this)
                    .asGif()
                    .load(snap.mediaURL)
                    .skipMemoryCache(false)
                    .placeholder(ColorDrawable(ContextCompat.getColor(requireContext(),R.color.black)))
                    .into(object : ImageViewTarget<GifDrawable>(regularBinding.content){
                        override fun setResource(resource: GifDrawable?) {
                            // A null resource leaves gifDrawable null and does not mark the snap
                            // ready.
                            showGifContent(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            regularBinding.content.visibility = View.GONE
                        }
                    })
            }
            else -> throw IllegalStateException("Unexpected value: " + snap.mediaType)
        }
    }


    override fun onProgressStart() {
        // Each hook drives only the GIF; a missing mediaURL or a GIF not yet loaded makes it a
        // no-op.
        if (!snap?.mediaURL.isNullOrEmpty()){
            gifDrawable?.start()
        }
    }

    override fun onProgressAnimationCompleted(id: String?) {
        // not used
    }

    override fun onProgressRestart() {
        if (!snap?.mediaURL.isNullOrEmpty()){
            gifDrawable?.start()
        }
    }

    override fun onProgressResume() {
        if (!snap?.mediaURL.isNullOrEmpty()){
            gifDrawable?.start()
        }
    }

    override fun onProgressPause() {
        if (!snap?.mediaURL.isNullOrEmpty()){
            // Stopping the GIF freezes its frame while progress is paused.
            gifDrawable?.stop()
        }
    }

    override fun onPlayContent() {
        if (!snap?.mediaURL.isNullOrEmpty()){
            gifDrawable?.start()
        }
    }

    override fun onPauseContent() {
        if (!snap?.mediaURL.isNullOrEmpty()){
            gifDrawable?.stop()
        }
    }

    /**
     * Restarts the GIF animation whenever the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (!snap?.mediaURL.isNullOrEmpty()){
            gifDrawable?.start()
        }
    }

    override fun closeStory() {
        // Precondition: snap must already be set from the arguments, since it is asserted non-null
        // here.
        snapInteractedListener?.onCloseStory(snap!!,position)
    }

    fun showContent(resource: Drawable?) {
        contentDrawable = resource
        regularBinding.content.setImageDrawable(contentDrawable)
        regularBinding.content.visibility = View.VISIBLE
        // The bitmap is passed on only when Glide returned a BitmapDrawable.
        (resource as? BitmapDrawable)?.bitmap?.let { regularBinding.content.setBitmap(it) }
        // Readiness is reported only for a non-null drawable, so a null resource shows an empty
        // image without advancing the snap.
        if (contentDrawable != null){
            onContentReady()
            snap?.isContentReady = true
        }
    }

    fun showGifContent(resource: GifDrawable?) {
        gifDrawable = resource
        regularBinding.content.setImageDrawable(gifDrawable)
        regularBinding.content.visibility = View.VISIBLE
        if (gifDrawable != null) {
            onContentReady()
            snap?.isContentReady = true
            // Playback starts as soon as the GIF is loaded, without waiting for a progress
            // callback.
            if (!snap?.mediaURL.isNullOrEmpty()){
                gifDrawable?.start()
            }
        }
    }

    /**
     * A move on the zoom image sets the snap to PAUSE, notifies the listener, then stops the GIF;
     * releasing sets PLAY and starts it again, in the same order.
     */
    override fun touchChanged(isMove: Boolean) {
        if (isMove){
            snap?.snapProgressStatus = ProgressStatus.PAUSE
            snapInteractedListener?.onStatusChange()
            onPauseContent()
        }else{
            snap?.snapProgressStatus = ProgressStatus.PLAY
            snapInteractedListener?.onStatusChange()
            onPlayContent()
        }
    }
}
