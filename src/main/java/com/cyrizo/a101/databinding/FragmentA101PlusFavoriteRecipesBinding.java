/*
 * Declares the binding for the fragment_a101_plus_favorite_recipes layout. It holds final
 * references to seven views and four bindable variables with getters, and a subclass implements
 * the abstract setters that mark changes and rebind. The static inflate and bind methods create a
 * binding for that layout. Their short forms pass DataBindingUtil's default component to the
 * longer forms.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.FavoriteRecipesResponsePayload;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.cyrizo.a101.app.ui.profile.favoriterecipes.FavoriteRecipesViewModel;
import com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener;
import com.cyrizo.a101.app.utils.RecyclerViewPaginationListener;

public abstract class FragmentA101PlusFavoriteRecipesBinding extends ViewDataBinding {

    /**
     * The view fields are set once in the constructor and marked NonNull, so the inflated layout
     * must contain each of these views.
     */
    @NonNull
    public final A101PlusButton a101Button;

    @NonNull
    public final ConstraintLayout noFavConstraintLayout;

    @NonNull
    public final AppCompatTextView noRecipeDescTextView;

    @NonNull
    public final AppCompatImageView noRecipeImageView;

    @NonNull
    public final AppCompatTextView noRecipeTextView;

    @NonNull
    public final RecyclerView rvFavoriteRecipe;

    @NonNull
    public final AppCompatTextView tvTitle;

    @Bindable
    protected RecyclerViewPaginationListener.RequestListener mRequestListener;

    @Bindable
    protected FavoriteRecipesViewModel mViewModel;

    @Bindable
    protected OnRecipeClickListener mRecipeClickListener;

    @Bindable
    protected FavoriteRecipesResponsePayload mResponse;

    /**
     * The subclass passes in the views it found in the inflated layout, along with the number of
     * observable fields it watches.
     */
    public FragmentA101PlusFavoriteRecipesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            A101PlusButton a101Button, ConstraintLayout noFavConstraintLayout,
            AppCompatTextView noRecipeDescTextView, AppCompatImageView noRecipeImageView,
            AppCompatTextView noRecipeTextView, RecyclerView rvFavoriteRecipe,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a101Button = a101Button;
        this.noFavConstraintLayout = noFavConstraintLayout;
        this.noRecipeDescTextView = noRecipeDescTextView;
        this.noRecipeImageView = noRecipeImageView;
        this.noRecipeTextView = noRecipeTextView;
        this.rvFavoriteRecipe = rvFavoriteRecipe;
        this.tvTitle = tvTitle;
    }

    /**
     * The setters are abstract so the subclass decides which dirty bit a change sets and whether
     * it triggers a rebind.
     */
    public abstract void setRequestListener(@Nullable RecyclerViewPaginationListener.RequestListener requestListener);
    @Nullable
    public RecyclerViewPaginationListener.RequestListener getRequestListener() {
        return mRequestListener;
    }

    public abstract void setViewModel(@Nullable FavoriteRecipesViewModel viewModel);
    @Nullable
    public FavoriteRecipesViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setRecipeClickListener(@Nullable OnRecipeClickListener recipeClickListener);
    @Nullable
    public OnRecipeClickListener getRecipeClickListener() {
        return mRecipeClickListener;
    }

    public abstract void setResponse(@Nullable FavoriteRecipesResponsePayload response);
    @Nullable
    public FavoriteRecipesResponsePayload getResponse() {
        return mResponse;
    }

    /**
     * Inflates without a parent, using the default binding component, through the deprecated
     * two-argument form.
     */
    @NonNull
    public static FragmentA101PlusFavoriteRecipesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
     * supplies layout parameters and the view is not added to it.
     */
    @NonNull
    public static FragmentA101PlusFavoriteRecipesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentA101PlusFavoriteRecipesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_a101_plus_favorite_recipes and returns the
        // binding created for it.
        return ViewDataBinding.<FragmentA101PlusFavoriteRecipesBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_favorite_recipes, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentA101PlusFavoriteRecipesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentA101PlusFavoriteRecipesBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_favorite_recipes, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the view must be the root of a
     * fragment_a101_plus_favorite_recipes layout.
     */
    public static FragmentA101PlusFavoriteRecipesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentA101PlusFavoriteRecipesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because the base bind method is typed to return ViewDataBinding.
        return (FragmentA101PlusFavoriteRecipesBinding)bind(component, view, R.layout.fragment_a101_plus_favorite_recipes);
    }
}
