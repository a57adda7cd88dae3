/*
 * Inflates or binds fragment_faq and holds its two recycler views and A101Toolbar in final fields.
 * inflate builds the tree and passes it to bind. bind rejects a null root, then finds each child
 * by id. It either constructs the binding or throws naming the first id it could not find.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Toolbar;

/**
 * Wraps fragment_faq: its root, the toolbar and the topic and question lists.
 */
public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContentTitles;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final A101Toolbar toolbar;

  public FragmentFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContentTitles, @NonNull RecyclerView rvQuestions,
      @NonNull A101Toolbar toolbar) {
    this.rootView = rootView;
    this.rvContentTitles = rvContentTitles;
    this.rvQuestions = rvQuestions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Failing here with the message rootView keeps a null root away from the lookups and from the
    // getResources call on the error path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    int id;
    // Lookups go in the order rv_content_titles, rv_questions, toolbar. A break skips the
    // constructor, and id then names the first one missing.
    missingId: {
      id = R.id.rv_content_titles;
      RecyclerView rvContentTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvContentTitles == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All three children exist at this point, but the root cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentFaqBinding((ConstraintLayout) rootView, rvContentTitles, rvQuestions,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
