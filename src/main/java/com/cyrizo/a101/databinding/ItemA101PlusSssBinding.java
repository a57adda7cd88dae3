/*
 * Abstract binding for the item_a101_plus_sss layout. It holds the root ConstraintLayout, a
 * right-hand icon, an answer text and a name text, plus a single bindable SSSItem. The static
 * inflate and bind overloads hand the layout id to ViewDataBinding to obtain the concrete binding.
 * The subclass implements setSssItem and writes the item into the views.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SSSItem;

public abstract class ItemA101PlusSssBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivRightIcon;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvName;

    /**
     * Written by the subclass's setter; getSssItem returns it, or null before any set.
     */
    @Bindable
    protected SSSItem mSssItem;

    /**
     * The views arrive already mapped from the layout, in the order that the subclass reads them
     * from its bindings array.
     */
    public ItemA101PlusSssBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivRightIcon, @NonNull TextView tvAnswer, @NonNull TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivRightIcon = ivRightIcon;
        this.tvAnswer = tvAnswer;
        this.tvName = tvName;
    }

    public abstract void setSssItem(@Nullable SSSItem sssItem);

    @Nullable
    public SSSItem getSssItem() {
        return mSssItem;
    }

    @NonNull
    public static ItemA101PlusSssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemA101PlusSssBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemA101PlusSssBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller attaches the view and its
        // layout params apply only then.
        return ViewDataBinding.<ItemA101PlusSssBinding>inflateInternal(inflater, R.layout.item_a101_plus_sss, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemA101PlusSssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemA101PlusSssBinding>inflateInternal(inflater, R.layout.item_a101_plus_sss, root, attachToRoot, bindingComponent);
    }

    public static ItemA101PlusSssBinding bind(@NonNull View view) {
        // Wraps an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemA101PlusSssBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_a101_plus_sss.
        return (ItemA101PlusSssBinding) bind(bindingComponent, view, R.layout.item_a101_plus_sss);
    }
}
