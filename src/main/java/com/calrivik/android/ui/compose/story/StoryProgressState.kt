package com.calrivik.android.ui.compose.story

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf

@Stable
class StoryProgressState(
    /**
     * Current progress Animatable from 0f ~ 1f (Visual).
     */
    private val percent: Animatable<Float, AnimationVector1D>,
    /**
     * Total steps which uses to indicate progress.
     */
    val totalStep: Int,
    /**
     * Starting step of progress.
     */
    internal var initialStep: Int,
) {
    init {
        // Clamps progress to 0..1 so it never leaves the visual range.
        percent.updateBounds(0f, 1f)
    }

    /** Stable single source of truth for the current step; never reset by animation. */
    private val currentStepState: MutableIntState = mutableIntStateOf(initialStep)

    /**
     * Current progress State<Float> from 0f ~ 1f.
     */
    val currentProgress: State<Float>
        get() = percent.asState()

    /**
     * Current step which indicate which page is shown.
     * Read-only property; state is mutated only inside [nextPage] and [previousPage].
     */
    val currentStep: Int get() = currentStepState.intValue

    /**
     * With totalStep 0 this is never true, since currentStep starts at 0 and cannot go below 0.
     */
    val isLastStep: Boolean
        get() = currentStep == totalStep - 1

    suspend fun nextPage() {
        // Progress restarts even on the last step, where the step itself stays unchanged.
        percent.snapTo(0f)
        // Keeps currentStep within 0 until totalStep - 1.
        if (currentStep < totalStep - 1) {
            currentStepState.intValue = currentStep + 1
        }
    }

    suspend fun previousPage() {
        // Progress restarts even on the first step, where the step itself stays unchanged.
        percent.snapTo(0f)
        if (currentStep > 0) {
            currentStepState.intValue = currentStep - 1
        }
    }

    /**
     * Duration covers only what remains of 5000 ms, so a resumed page keeps its pace: at 0.4 it
     * runs 3000 ms.
     */
    suspend fun start(): AnimationResult<Float, AnimationVector1D> =
        percent.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = ((1f - percent.value) * 5000).toInt(),
                delayMillis = 0,
                easing = LinearEasing
            )
        )

    /**
     * Keeps the current value, so start resumes from the same point.
     */
    suspend fun stop() {
        percent.stop()
    }

}
