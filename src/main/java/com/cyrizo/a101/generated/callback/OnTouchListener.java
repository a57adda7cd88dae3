/*
 * Adapts View.OnTouchListener to a shared Listener, so one Listener can tell which view was
 * touched from the view id that each instance carries.
 */
package com.cyrizo.a101.generated.callback;

public final class OnTouchListener implements android.view.View.OnTouchListener {
    public final com.cyrizo.a101.generated.callback.OnTouchListener.Listener listener;
    public final int viewId;

    public OnTouchListener(com.cyrizo.a101.generated.callback.OnTouchListener.Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public boolean onTouch(android.view.View view, android.view.MotionEvent motionEvent) {
        // The listener's result is passed straight back, so the listener decides whether the touch
        // counts as consumed.
        return listener._internalCallbackOnTouch(viewId, view, motionEvent);
    }
    public interface Listener {
        boolean _internalCallbackOnTouch(int viewId, android.view.View v, android.view.MotionEvent event);
    }
}
