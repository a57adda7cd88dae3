package com.cyrizo.story.ui.storycontent.fragments

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.cyrizo.story.models.ProgressStatus
import com.cyrizo.story.ui.storycontent.fragments.regularstory.RegularSnapFragment

/**
 *  This class observes the touch actions on the snap and passes them to the gesture detector.
 *  Once the content is ready, releasing a touch plays the content and pressing or moving pauses it.
 *
 *   @param detector the gesture variable.
 *   @param fragment the BaseSnapFragment that is controlled by this listener.
 *   @param action the action name.
 *   There are 0 or else available actions.
 *   0 -> any BaseSnapFragment
 *   else -> RegularSnapFragment
 */
class GestureTouchListener( private val detector: GestureDetector, private val fragment: BaseSnapFragment, private val action: Int  ): View.OnTouchListener {

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        // Any action other than 0 requires a RegularSnapFragment, because the cast throws for
        // other fragment types.
        when(action) {
            0 -> {
                // The detector sees every event first, even before the content is ready, so a
                // downward swipe can close the story while it loads.
                detector.onTouchEvent(motionEvent)

                // Touches before contentReady never change the progress status.
                if( motionEvent?.actionMasked == MotionEvent.ACTION_UP && fragment.contentReady ) {
                    fragment.snap?.snapProgressStatus = ProgressStatus.PLAY
                    fragment.onPlayContent()
                    fragment.snapInteractedListener?.onStatusChange()
                }
                else if( (motionEvent?.actionMasked == MotionEvent.ACTION_MOVE || motionEvent?.actionMasked == MotionEvent.ACTION_DOWN) && fragment.contentReady ) {
                    fragment.snap?.snapProgressStatus = ProgressStatus.PAUSE
                    fragment.snapInteractedListener?.onStatusChange()
                    fragment.onPauseContent()
                }

                // Returning true consumes the touch, so the later move and release events keep
                // reaching this listener.
                view!!.performClick()
                return true
            }
            else -> {
                (fragment as RegularSnapFragment).apply {
                    detector.onTouchEvent(motionEvent)
                    if( motionEvent?.actionMasked == MotionEvent.ACTION_UP && fragment.contentReady ) {
                        fragment.snap?.snapProgressStatus = ProgressStatus.PLAY
                        fragment.onPlayContent()
                        fragment.snapInteractedListener?.onStatusChange()
                    }
                    else if( (motionEvent?.actionMasked == MotionEvent.ACTION_MOVE || motionEvent?.actionMasked == MotionEvent.ACTION_DOWN) && fragment.contentReady ) {
                        fragment.snap?.snapProgressStatus = ProgressStatus.PAUSE
                        fragment.snapInteractedListener?.onStatusChange()
                        fragment.onPauseContent()
                    }
                }
                view!!.performClick()
                return true
            }
        }
    }
}
