/*
 * Abstract binding for the item_a101_plus_shopping layout. It holds the seven views found in that
 * layout and three bindable variables: a last-item flag, a list position and a
 * ShoppingHistoryItem. The static inflate and bind methods hand the layout id to ViewDataBinding,
 * which returns the concrete binding. The subclass implements the abstract setters, tracks what
 * changed and writes the values into the views.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.ShoppingHistoryItem;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ItemA101PlusShoppingBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final RoundableLayout rlContainer;

    @NonNull
    public final AppCompatTextView tvBalance;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvStoreName;

    @NonNull
    public final AppCompatTextView tvTotal;

    /**
     * These fields are protected so the subclass's setters can write them; each getter returns the
     * last value set, or null if none has been set.
     */
    @Bindable
    protected Boolean mIsLastItem;

    @Bindable
    protected Integer mPosition;

    @Bindable
    protected ShoppingHistoryItem mShoppingItem;

    /**
     * The base constructor receives the local observable field count, and the views arrive already
     * mapped, in the order that the subclass reads them from its bindings array.
     */
    public ItemA101PlusShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull View divider, @NonNull AppCompatImageView ivArrow, @NonNull RoundableLayout rlContainer, @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvStoreName, @NonNull AppCompatTextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivArrow = ivArrow;
        this.rlContainer = rlContainer;
        this.tvBalance = tvBalance;
        this.tvDate = tvDate;
        this.tvStoreName = tvStoreName;
        this.tvTotal = tvTotal;
    }

    /**
     * The implementation also marks the matching dirty bit and requests a rebind, so callers only
     * need to call the setter.
     */
    public abstract void setIsLastItem(@Nullable Boolean isLastItem);

    @Nullable
    public Boolean getIsLastItem() {
        return mIsLastItem;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setShoppingItem(@Nullable ShoppingHistoryItem shoppingItem);

    @Nullable
    public ShoppingHistoryItem getShoppingItem() {
        return mShoppingItem;
    }

    @NonNull
    public static ItemA101PlusShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fill in DataBindingUtil's default component, so every
        // inflate path ends in one of the two overloads that take a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemA101PlusShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemA101PlusShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so parent layout params are not applied
        // until the caller adds the view to a parent.
        return ViewDataBinding.<ItemA101PlusShoppingBinding>inflateInternal(inflater, R.layout.item_a101_plus_shopping, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemA101PlusShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemA101PlusShoppingBinding>inflateInternal(inflater, R.layout.item_a101_plus_shopping, root, attachToRoot, bindingComponent);
    }

    public static ItemA101PlusShoppingBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemA101PlusShoppingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from item_a101_plus_shopping, since the layout id is what
        // selects the binding.
        return (ItemA101PlusShoppingBinding) bind(bindingComponent, view, R.layout.item_a101_plus_shopping);
    }
}
