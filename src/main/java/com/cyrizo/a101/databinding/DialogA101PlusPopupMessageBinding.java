/*
 * Declares the typed binding for the popup message dialog layout. It holds seven non-null view
 * references: the cancel control and its label, the OK button, the close and icon images, and the
 * message and title texts. Static factories inflate that layout or bind a view already inflated
 * from it. Each short factory fills in DataBindingUtil's default component and hands off to the
 * overload that takes a component. That overload calls the ViewDataBinding helpers with
 * R.layout.dialog_a101_plus_popup_message and casts the result to this type.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class DialogA101PlusPopupMessageBinding extends ViewDataBinding {
    @NonNull
    public final RoundableLayout btnCancel;
    @NonNull
    public final AppCompatTextView btnCancelText;
    @NonNull
    public final A101PlusButton btnOkey;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Only stores the views. The base constructor takes the component, the root view and the
     * number of observed local fields, so a subclass must locate every view before calling this.
     */
    public DialogA101PlusPopupMessageBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, RoundableLayout btnCancel, AppCompatTextView btnCancelText,
                                             A101PlusButton btnOkey, AppCompatImageView ivClose, AppCompatImageView ivIcon,
                                             AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnCancelText = btnCancelText;
        this.btnOkey = btnOkey;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default component for a view that was already inflated from this layout, for
     * example inside a dialog that set the layout itself.
     */
    public static DialogA101PlusPopupMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root ViewGroup supplies layout parameters for the new hierarchy. The hierarchy is added
     * to it only when attachToRoot is true.
     */
    @NonNull
    public static DialogA101PlusPopupMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogA101PlusPopupMessageBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The cast is needed because the base helper returns a general ViewDataBinding. Passing
        // the layout id lets the helper match the view to this layout.
        return (DialogA101PlusPopupMessageBinding) bind(component, view, R.layout.dialog_a101_plus_popup_message);
    }

    @Deprecated
    @NonNull
    public static DialogA101PlusPopupMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogA101PlusPopupMessageBinding) inflateInternal(inflater, R.layout.dialog_a101_plus_popup_message, root, attachToRoot, component);
    }

    /**
     * There is no parent, so the new root gets no container layout parameters and stays detached
     * until the caller places it.
     */
    @NonNull
    public static DialogA101PlusPopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogA101PlusPopupMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // This is the four-argument path with a null parent and attachToRoot set to false.
        return (DialogA101PlusPopupMessageBinding) inflateInternal(inflater, R.layout.dialog_a101_plus_popup_message, null, false, component);
    }
}
