/*
 * Binds the fragment_search layout, a ConstraintLayout root with eighteen required descendants:
 * containers, lists, text views and several custom components. The inflate overloads build the
 * tree, optionally attach it, and hand it to bind. bind walks the IDs in field order and either
 * returns a fully populated object or throws, naming the first ID it could not find. Because every
 * field is final and set once, a binding keeps pointing at one tree. Rebinding a new tree needs a
 * new object.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101SearchEditText;
import com.calrivik.android.ui.component.A101Toolbar;
import com.calrivik.android.ui.component.PersonaRecommendationComponentVariant;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; the eighteen other fields are views found
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoSearch;

  @NonNull
  public final ConstraintLayout clOldSearch;

  @NonNull
  public final ConstraintLayout clPersonaRecommendProduct;

  @NonNull
  public final ConstraintLayout clSuggestion;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final PersonaRecommendationComponentVariant personaRecommendedProducts;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvOldSearch;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final RecyclerView rvSuggestionProducts;

  @NonNull
  public final A101SearchEditText searchEditText;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOldSearchTitle;

  @NonNull
  public final TextView tvSearchCount;

  @NonNull
  public final TextView tvSearchOthers;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional, and several share a type: four ConstraintLayouts, four
   * RecyclerViews and six TextViews. Two swapped arguments of the same type still compile, so the
   * order bind uses here must match the field list.
   */
  public FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoSearch, @NonNull ConstraintLayout clOldSearch,
      @NonNull ConstraintLayout clPersonaRecommendProduct,
      @NonNull ConstraintLayout clSuggestion, @NonNull ImageView ivIcon,
      @NonNull PersonaRecommendationComponentVariant personaRecommendedProducts,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvOldSearch,
      @NonNull RecyclerView rvProductList, @NonNull RecyclerView rvSuggestionProducts,
      @NonNull A101SearchEditText searchEditText, @NonNull A101Toolbar toolbar,
      @NonNull TextView tvClear, @NonNull TextView tvDescription,
      @NonNull TextView tvOldSearchTitle, @NonNull TextView tvSearchCount,
      @NonNull TextView tvSearchOthers, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clNoSearch = clNoSearch;
    this.clOldSearch = clOldSearch;
    this.clPersonaRecommendProduct = clPersonaRecommendProduct;
    this.clSuggestion = clSuggestion;
    this.ivIcon = ivIcon;
    this.personaRecommendedProducts = personaRecommendedProducts;
    this.rvCategories = rvCategories;
    this.rvOldSearch = rvOldSearch;
    this.rvProductList = rvProductList;
    this.rvSuggestionProducts = rvSuggestionProducts;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvDescription = tvDescription;
    this.tvOldSearchTitle = tvOldSearchTitle;
    this.tvSearchCount = tvSearchCount;
    this.tvSearchOthers = tvSearchOthers;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, so callers need no cast. It does not search
   * or rebuild the tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes a null parent, so the tree gets no parent-specific layout
   * params and is not attached.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With true, the inflater would return the parent, not the
    // layout root that bind needs. Attaching, when asked, happens through addView instead.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // Eighteen lookups run in field order. For example, with rv_categories absent, the first six
      // views are found and discarded, and the exception names rv_categories. Later views such as
      // toolbar are never checked.
      id = R.id.cl_no_search;
      ConstraintLayout clNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (clNoSearch == null) {
        break missingId;
      }

      id = R.id.cl_old_search;
      ConstraintLayout clOldSearch = ViewBindings.findChildViewById(rootView, id);
      if (clOldSearch == null) {
        break missingId;
      }

      id = R.id.cl_persona_recommend_product;
      ConstraintLayout clPersonaRecommendProduct = ViewBindings.findChildViewById(rootView, id);
      if (clPersonaRecommendProduct == null) {
        break missingId;
      }

      id = R.id.cl_suggestion;
      ConstraintLayout clSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (clSuggestion == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.persona_recommended_products;
      // findChildViewById returns whatever type the variable asks for. A view with this ID but of
      // another class fails with ClassCastException at this assignment, not with the missing-view
      // message.
      PersonaRecommendationComponentVariant personaRecommendedProducts = ViewBindings.findChildViewById(rootView, id);
      if (personaRecommendedProducts == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_old_search;
      RecyclerView rvOldSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvOldSearch == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike its neighbours, so the failure message shows it
      // as rvProductList.
      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.rv_suggestion_products;
      RecyclerView rvSuggestionProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestionProducts == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      A101SearchEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_old_search_title;
      TextView tvOldSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOldSearchTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_count;
      TextView tvSearchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCount == null) {
        break missingId;
      }

      id = R.id.tv_search_others;
      TextView tvSearchOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOthers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentSearchBinding((ConstraintLayout) rootView, clNoSearch, clOldSearch,
          clPersonaRecommendProduct, clSuggestion, ivIcon, personaRecommendedProducts, rvCategories,
          rvOldSearch, rvProductList, rvSuggestionProducts, searchEditText, toolbar, tvClear,
          tvDescription, tvOldSearchTitle, tvSearchCount, tvSearchOthers, tvTitle);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in
    // id/tv_clear when tv_clear was the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
