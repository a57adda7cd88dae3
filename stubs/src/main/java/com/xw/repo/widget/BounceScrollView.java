// Stand-in for the unserved view library BounceScrollView (com.xw.repo.widget.BounceScrollView).
package com.xw.repo.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that lets its content be pulled past the top or bottom (the pull divided by the
 * damping) and springs back on release, telling its {@link OnOverScrollListener} the offset.
 */
public class BounceScrollView extends NestedScrollView {
    public interface OnOverScrollListener {
        void onOverScrolling(boolean isTop, int offset);
    }

    public OnOverScrollListener overScrollListener;
    private float damping = 2f;
    private float lastY = Float.NaN;
    private float offset;

    public BounceScrollView(Context context) {
        this(context, null);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BounceScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setOnOverScrollListener(OnOverScrollListener listener) {
        overScrollListener = listener;
    }

    public void setDamping(float damping) {
        this.damping = Math.max(1f, damping);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                float y = ev.getY();
                float dy = Float.isNaN(lastY) ? 0f : y - lastY;
                lastY = y;
                boolean atTop = !canScrollVertically(-1);
                boolean atBottom = !canScrollVertically(1);
                if ((atTop && (dy > 0 || offset > 0)) || (atBottom && (dy < 0 || offset < 0))) {
                    offset += dy / damping;
                    child.setTranslationY(offset);
                    if (overScrollListener != null) overScrollListener.onOverScrolling(offset >= 0, Math.abs((int) offset));
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = Float.NaN;
                if (offset != 0f) springBack(child);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void springBack(final View child) {
        ValueAnimator animator = ValueAnimator.ofFloat(offset, 0f);
        offset = 0f;
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> child.setTranslationY((Float) a.getAnimatedValue()));
        if (overScrollListener != null) animator.addUpdateListener(new BounceAnimatorUpdateListener(this));
        animator.start();
    }
}
