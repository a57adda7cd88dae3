/*
 * Declares the typed handle for the transaction row: it holds the six views found in
 * item_a101_plus_transaction and the bindable OtherTransactionItem that the concrete subclass
 * turns into view text. Callers get an instance from one of the static inflate or bind factories,
 * then pass an item to setTransactionItem. The subclass records that change and schedules a
 * rebind, while getTransactionItem just returns the last value set.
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
import com.cyrizo.a101.app.data.model.OtherTransactionItem;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ItemA101PlusTransactionBinding extends ViewDataBinding {

    /**
     * Last item passed to setTransactionItem, read by the subclass when bindings run; it stays
     * null until an item is set.
     */
    @Bindable
    protected OtherTransactionItem mTransactionItem;
    @NonNull
    public final RoundableLayout rlEmoji;
    @NonNull
    public final AppCompatTextView tvBalance;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatImageView tvEmoji;
    @NonNull
    public final AppCompatTextView tvStore;
    @NonNull
    public final AppCompatTextView tvTransaction;

    /**
     * Receives views the subclass constructor has already located; the fields are final, so they
     * stay fixed for the life of the binding.
     */
    public ItemA101PlusTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundableLayout rlEmoji, AppCompatTextView tvBalance, AppCompatTextView tvDate,
            AppCompatImageView tvEmoji, AppCompatTextView tvStore, AppCompatTextView tvTransaction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlEmoji = rlEmoji;
        this.tvBalance = tvBalance;
        this.tvDate = tvDate;
        this.tvEmoji = tvEmoji;
        this.tvStore = tvStore;
        this.tvTransaction = tvTransaction;
    }

    public abstract void setTransactionItem(@Nullable OtherTransactionItem transactionItem);

    @Nullable
    public OtherTransactionItem getTransactionItem() {
        return mTransactionItem;
    }

    /**
     * Inflates item_a101_plus_transaction using the default binding component. With attachToRoot
     * false, root only supplies layout params and the caller must add the view itself.
     */
    @NonNull
    public static ItemA101PlusTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemA101PlusTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemA101PlusTransactionBinding>inflateInternal(inflater, R.layout.item_a101_plus_transaction, root, attachToRoot, component);
    }

    @NonNull
    public static ItemA101PlusTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemA101PlusTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied to the new root view.
        return ViewDataBinding.<ItemA101PlusTransactionBinding>inflateInternal(inflater, R.layout.item_a101_plus_transaction, null, false, component);
    }

    /**
     * Wraps a view that already exists instead of inflating a new one; the view is expected to
     * come from item_a101_plus_transaction.
     */
    public static ItemA101PlusTransactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemA101PlusTransactionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemA101PlusTransactionBinding)bind(component, view, R.layout.item_a101_plus_transaction);
    }
}
