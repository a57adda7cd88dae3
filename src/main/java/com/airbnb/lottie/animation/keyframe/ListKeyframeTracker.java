/*
 * Tracks which keyframe of a non-empty list covers the current animation progress. The constructor
 * picks the keyframe for progress 0 through findKeyframe. updateProgress keeps currentKeyframe
 * while the progress stays inside it and otherwise searches again. hasProgressChanged compares the
 * current keyframe and progress with the pair it recorded on its own previous call.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class ListKeyframeTracker implements KeyframeTracker {
    public final List<? extends Keyframe<Object>> keyframes;
    /** Cache the last seen values in case the keyframes get queries again. */
    public Keyframe previousKeyframe = null;
    public float previousProgress = -1f;
    public Keyframe currentKeyframe;

    public ListKeyframeTracker(List<? extends Keyframe<Object>> keyframes) {
        this.keyframes = keyframes;
        currentKeyframe = findKeyframe(0f);
    }

    /**
     * The last keyframe is checked first, since any progress at or past its start maps to it. Then
     * the list is scanned backwards from the second-to-last entry down to index 1, skipping the
     * current keyframe, and index 0 is the fallback. An empty list fails at the first get, so the
     * list must hold at least one keyframe. For example, with starts 0, 0.3 and 0.6, progress 0.7
     * returns the last keyframe.
     */
    public final Keyframe findKeyframe(float progress) {
        Keyframe<Object> lastKeyframe = keyframes.get(keyframes.size() - 1);
        if(progress >= lastKeyframe.getStartProgress()) {
            return lastKeyframe;
        } else {
            for (int i = keyframes.size() - 2; i >= 1; i--) {
                Keyframe<Object> keyframe = keyframes.get(i);
                if ((currentKeyframe != keyframe) && keyframe.containsProgress(progress)) {
                    return keyframe;
                }
            }
        }
        return keyframes.get(0);
    }



    @Override
    public final Keyframe getCurrentKeyframe() {
        return currentKeyframe;
    }

    @Override
    public final float getStartProgress2() {
        return keyframes.get(0).getStartProgress();
    }

    @Override
    public final float getEndProgress2() {
        return keyframes.get(keyframes.size() - 1).getEndProgress();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    /**
     * Returns true only when both the current keyframe and the progress equal those seen on this
     * method's previous call; otherwise it records the new pair and returns false.
     */
    @Override public final boolean hasProgressChanged(float progress) {
        if (previousKeyframe == currentKeyframe && previousProgress == progress) {
            return true;
        }
        previousKeyframe = currentKeyframe;
        previousProgress = progress;
        return false;
    }
    /**
     * Staying inside the current keyframe reports a change only if that keyframe is not static.
     * Moving outside it always reports a change after the new keyframe is looked up.
     */
    @Override public final boolean updateProgress(float progress) {
        if(currentKeyframe.containsProgress(progress)) {
            return !currentKeyframe.isStatic();
        } else {
            currentKeyframe = findKeyframe(progress);
            return true;
        }
    }
}
