/*
 * Abstract data binding for the show-contract dialog layout. It holds the done button, the
 * RelativeLayout root, a circular progress indicator, a divider, a title and a WebView. It also
 * holds three bindable variables: a WebView progress listener, a nullable flag for the OK button
 * and the screen's view model. The static factories follow the same pattern as the other data
 * bindings. Overloads without a component forward DataBindingUtil's default component to versions
 * that call bind or inflateInternal with R.layout.dialog_a101_plus_show_contract. The getters read
 * the protected fields directly, while setting them is left to a subclass through abstract
 * setters.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.extensions.WebViewProgressListener;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.cyrizo.a101.app.ui.showcontract.ShowContractViewModel;

/**
 * Views are exposed as final fields. Variables live in the protected fields at the end, so only
 * subclasses write them.
 */
public abstract class DialogA101PlusShowContractBinding extends ViewDataBinding {
    @NonNull
    public final A101PlusButton btnDone;
    @NonNull
    public final RelativeLayout clRoot;
    @NonNull
    public final CircularProgressIndicator contentLoading;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final WebView webview;

    /**
     * Passes the local field count through to the base class, which uses it to size its tracking
     * of observed fields.
     */
    public DialogA101PlusShowContractBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, A101PlusButton btnDone, RelativeLayout clRoot,
                                             CircularProgressIndicator contentLoading, View divider, AppCompatTextView tvTitle,
                                             WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.clRoot = clRoot;
        this.contentLoading = contentLoading;
        this.divider = divider;
        this.tvTitle = tvTitle;
        this.webview = webview;
    }

    /**
     * Binds an existing view of the show-contract layout using the default component.
     */
    public static DialogA101PlusShowContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogA101PlusShowContractBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // The container only supplies layout parameters unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogA101PlusShowContractBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general binding returned by the base helper to this class.
        return (DialogA101PlusShowContractBinding) bind(component, view, R.layout.dialog_a101_plus_show_contract);
    }

    @Deprecated
    @NonNull
    public static DialogA101PlusShowContractBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogA101PlusShowContractBinding) inflateInternal(inflater, R.layout.dialog_a101_plus_show_contract, root, attachToRoot, component);
    }

    @NonNull
    public static DialogA101PlusShowContractBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached hierarchy with no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogA101PlusShowContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogA101PlusShowContractBinding) inflateInternal(inflater, R.layout.dialog_a101_plus_show_contract, null, false, component);
    }

    @Nullable
    public WebViewProgressListener getProgressListener() {
        // Returns whatever the most recent setter call stored, or null if it was never set.
        return mProgressListener;
    }

    /**
     * The setter has no body here. How a new listener reaches the WebView depends on the concrete
     * subclass.
     */
    public abstract void setProgressListener(@Nullable WebViewProgressListener progressListener);

    @Nullable
    public Boolean getShowOkButton() {
        // Returns a boxed Boolean, so callers must handle null when the flag was never set.
        return mShowOkButton;
    }

    public abstract void setShowOkButton(@Nullable Boolean showOkButton);

    @Nullable
    public ShowContractViewModel getViewModel() {
        // Null until a view model has been supplied through setViewModel.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ShowContractViewModel viewModel);

    @Bindable
    protected WebViewProgressListener mProgressListener;
    /**
     * Boxed rather than primitive, so an unset value (null) stays distinct from false.
     */
    @Bindable
    protected Boolean mShowOkButton;
    @Bindable
    protected ShowContractViewModel mViewModel;
}
