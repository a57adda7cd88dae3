/*
 * PinView that blocks copy, paste and suggestion popups on the PIN input. Each constructor
 * installs a callback that refuses selection action modes and turns off long-click. Touches switch
 * off the platform Editor's insertion handle through reflection. getSelectionStart() reports -1
 * only when called during a canPaste check, so pasting is refused while ordinary selection queries
 * still get real values.
 */
package com.cyrizo.a101.app.ui.common.components.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.TextView;

import com.chaos.view.PinView;

import java.lang.reflect.Field;

/**** Remove Context Menu In Input ****/
public class A101PlusNoMenuPinView extends PinView {
    public A101PlusNoMenuPinView(Context context) {
        super(context);

        // The three constructors do not chain to each other, so each repeats this setup.
        this.setCustomSelectionActionModeCallback(new NoMenuCallback());
        this.setLongClickable(false);
    }

    public A101PlusNoMenuPinView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setCustomSelectionActionModeCallback(new NoMenuCallback());
        this.setLongClickable(false);
    }

    public A101PlusNoMenuPinView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        this.setCustomSelectionActionModeCallback(new NoMenuCallback());
        this.setLongClickable(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Runs only on the down event, before super handles the touch, so the insertion handle is
        // already off when the tap is processed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            try {

                // Reads TextView's private editor object by reflection, since no public API
                // exposes it.
                Field mEditor = TextView.class.getDeclaredField("mEditor");
                mEditor.setAccessible(true);

                Object editor = mEditor.get(this);

                Field mInsertionControllerEnabled = Class.forName("android.widget.Editor")
                        .getDeclaredField("mInsertionControllerEnabled");
                mInsertionControllerEnabled.setAccessible(true);

                // Disables the insertion controller, which stops the cursor handle and its paste
                // popup from appearing. Any reflection failure is swallowed, and the touch is
                // still handled normally.
                mInsertionControllerEnabled.set(editor, false);
            } catch (Exception ignored) {
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Returning false keeps the spelling-suggestion popup from opening on the PIN field.
        return false;
    }

    @Override
    public int getSelectionStart() {

        // -1 is an invalid selection start, so a paste check that sees it treats paste as
        // unavailable.
        int flag = -1;

        // Walks the full current stack on every call. For example, a call reached through canPaste
        // returns -1, while a call from drawing returns the real start.
        for (StackTraceElement e : Thread.currentThread().getStackTrace()) { // is called by canPaste()
            if (e.getMethodName().equals("canPaste")) {
                return flag;
            }
        }
        return super.getSelectionStart();
    }

    /** Refuses every selection action mode, so no copy/paste menu opens over the PIN. */
    private static final class NoMenuCallback implements ActionMode.Callback {
        /**
         * Returning false cancels the action mode before any menu is built, so the other callbacks
         * have nothing to act on.
         */
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }
}
