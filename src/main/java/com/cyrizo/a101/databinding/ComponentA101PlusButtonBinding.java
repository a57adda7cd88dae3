/*
 * Gives typed access to the component_a101_plus_button layout, whose root is a RoundableLayout
 * containing a TextView. No bindable variables are declared. The static inflate and bind overloads
 * all reach ViewDataBinding with R.layout.component_a101_plus_button.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ComponentA101PlusButtonBinding extends ViewDataBinding {

    /**
     * The root view of the layout; the subclass passes bindings[0] here.
     */
    @NonNull
    public final RoundableLayout rlA101Button;

    @NonNull
    public final TextView textView;

    /**
     * Stores the two views supplied by the subclass; the final fields never point elsewhere
     * afterwards.
     */
    public ComponentA101PlusButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundableLayout rlA101Button, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlA101Button = rlA101Button;
        this.textView = textView;
    }

    /**
     * Delegates with DataBindingUtil's default component; attachToRoot true adds the result to
     * root.
     */
    @NonNull
    public static ComponentA101PlusButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComponentA101PlusButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout.
     */
    public static ComponentA101PlusButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentA101PlusButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentA101PlusButtonBinding>inflateInternal(inflater, R.layout.component_a101_plus_button, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ComponentA101PlusButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ComponentA101PlusButtonBinding>inflateInternal(inflater, R.layout.component_a101_plus_button, null, false, component);
    }
    @Deprecated
    public static ComponentA101PlusButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The component argument is passed through to ViewDataBinding.bind unchanged before the
        // cast.
        return (ComponentA101PlusButtonBinding)bind(component, view, R.layout.component_a101_plus_button);
    }
}
