/*
 * View binding for the QR product detail dialog layout. Unlike the data bindings, it has no dirty
 * flags or variables: it only holds the root ConstraintLayout and four child views. inflate
 * creates the layout, optionally adds it to a parent, and passes it to bind. bind looks up each
 * child by id and fails fast with the resource name of the first view it cannot find. Call getRoot
 * to obtain the view to display.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyrizo.a101.R;
import com.rd.PageIndicatorView;

/**
 * Final and stateless after construction. All fields are fixed once bind succeeds.
 */
public final class DialogA101PlusQrProductDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView ivProduct;
    @NonNull
    public final PageIndicatorView piTabDots;
    @NonNull
    public final TextView tvProductTitle;
    @NonNull
    public final ViewPager2 vpProductImages;

    /**
     * Stores the root and the four children that bind has already verified as non-null.
     */
    public DialogA101PlusQrProductDetailBinding(ConstraintLayout rootView, AppCompatImageView ivProduct,
                                                PageIndicatorView piTabDots, TextView tvProductTitle, ViewPager2 vpProductImages) {
        this.root = rootView;
        this.ivProduct = ivProduct;
        this.piTabDots = piTabDots;
        this.tvProductTitle = tvProductTitle;
        this.vpProductImages = vpProductImages;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogA101PlusQrProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root has no container layout parameters and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogA101PlusQrProductDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so bind always receives the layout's own root.
        // When attachToParent is true, the root is added explicitly, and that requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_a101_plus_qr_product_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogA101PlusQrProductDetailBinding bind(@NonNull View rootView) {
        // Holds the id last attempted, so the error path after the labeled block can name the view
        // that was missing.
        int id;
        missingId:
        {
            // The lookups run in a fixed order. The first null breaks out of the block, so the
            // views after it are never searched.
            id = R.id.iv_product;
            AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.pi_tab_dots;
            PageIndicatorView piTabDots = ViewBindings.findChildViewById(rootView, id);
            if (piTabDots == null) {
                break missingId;
            }

            id = R.id.tv_product_title;
            TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductTitle == null) {
                break missingId;
            }

            id = R.id.vp_product_images;
            ViewPager2 vpProductImages = ViewBindings.findChildViewById(rootView, id);
            if (vpProductImages == null) {
                break missingId;
            }

            // rootView must be the layout's ConstraintLayout root. Any other view type fails this
            // cast.
            return new DialogA101PlusQrProductDetailBinding((ConstraintLayout) rootView, ivProduct,
                    piTabDots, tvProductTitle, vpProductImages);
        }
        // For example, if pi_tab_dots is absent, id still holds R.id.pi_tab_dots and the exception
        // message ends with that full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
