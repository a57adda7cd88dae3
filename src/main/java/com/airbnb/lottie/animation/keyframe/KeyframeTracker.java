package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

public interface KeyframeTracker {
    boolean isEmpty();
    Keyframe getCurrentKeyframe();
    /**
     * Progress range covered by all keyframes: the start of the first and the end of the last.
     */
    float getStartProgress2();

    float getEndProgress2();

    /**
     * @return
     * true if the value has changed since the last call
     */
    boolean updateProgress(float progress);
    boolean hasProgressChanged(float progress);

}
