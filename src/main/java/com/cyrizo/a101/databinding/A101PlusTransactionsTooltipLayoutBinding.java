/*
 * Holds typed references to the tooltip layout's root, icon and title. bind looks up each required
 * child by id and throws if any one is absent.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrizo.a101.R;

public final class A101PlusTransactionsTooltipLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconIV;

    @NonNull
    public final ConstraintLayout rootRL;

    @NonNull
    public final TextView titleTV;

    public A101PlusTransactionsTooltipLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconIV, @NonNull ConstraintLayout rootRL,
            @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.iconIV = iconIV;
        this.rootRL = rootRL;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static A101PlusTransactionsTooltipLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A101PlusTransactionsTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards. When attachToParent is true,
        // parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.a101_plus_transactions_tooltip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A101PlusTransactionsTooltipLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labeled block with id still holding the missing
        // view's id. That id is then used in the exception message.
        missingId: {
            id = R.id.iconIV;
            AppCompatImageView iconIV = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconIV == null) {
                break missingId;
            }

            // rootRL is the root view itself, cast to a ConstraintLayout, so it is the same object
            // as rootView.
            ConstraintLayout rootRL = (ConstraintLayout) rootView;

            id = R.id.titleTV;
            TextView titleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            return new A101PlusTransactionsTooltipLayoutBinding((ConstraintLayout) rootView, iconIV, rootRL,
                    titleTV);
        }
        // Turns the id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
