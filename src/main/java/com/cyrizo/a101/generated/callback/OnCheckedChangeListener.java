/*
 * Each instance pairs one Listener with one viewId and forwards the platform's checked-change
 * callback to that listener, adding the id.
 */
package com.cyrizo.a101.generated.callback;

/**
 * Lets one shared Listener serve many compound buttons; viewId tells the handler which one changed.
 */
public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final com.cyrizo.a101.generated.callback.OnCheckedChangeListener.Listener listener;
    public final int viewId;

    public OnCheckedChangeListener(com.cyrizo.a101.generated.callback.OnCheckedChangeListener.Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        // buttonView and isChecked pass through as received. No change is filtered out, so a
        // setChecked call that changes the state also reaches the listener.
        listener._internalCallbackOnCheckedChanged(viewId, buttonView, isChecked);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int viewId, android.widget.CompoundButton buttonView, boolean isChecked);
    }
}
