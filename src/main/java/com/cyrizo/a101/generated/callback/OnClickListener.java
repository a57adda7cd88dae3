package com.cyrizo.a101.generated.callback;

/**
 * Lets one shared Listener serve many views; viewId tells the handler which view was clicked.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final com.cyrizo.a101.generated.callback.OnClickListener.Listener listener;
    public final int viewId;

    public OnClickListener(com.cyrizo.a101.generated.callback.OnClickListener.Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(viewId, view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int viewId, android.view.View v);
    }
}
