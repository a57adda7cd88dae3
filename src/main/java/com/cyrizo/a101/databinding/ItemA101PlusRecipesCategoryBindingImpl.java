/*
 * Binds a recipe category row. setModel sets bit 0x1, setPosition 0x2, setListener 0x4, and
 * invalidateAll 0x8. executeBindings clears the flags under a lock. Position changes (mask 0xa)
 * set the top padding, list margin and header visibility. Any change (mask 0xf) hands the recipe
 * list, position, listener and category id to HomeRecipeAdapter.setRecipesAdapter. The see-all
 * underline is applied only under 0x8, and the title text under 0x9.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.RecipeMedia;
import com.cyrizo.a101.app.data.model.RecipesResponsePayload;
import com.cyrizo.a101.app.ui.common.bindingadapters.TextViewBindingAdapters;
import com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters;
import com.cyrizo.a101.app.ui.recipe.adapter.HomeRecipeAdapter;
import com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener;

import java.util.ArrayList;

public class ItemA101PlusRecipesCategoryBindingImpl extends ItemA101PlusRecipesCategoryBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemA101PlusRecipesCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No views are found by id alone, so no id table is passed. The 4 slots cover the root, title,
    // see-all and list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ItemA101PlusRecipesCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
    // The root layout has no field in the base class, so it is held here for the padding update.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvItems.setTag(null);
    this.tvSeeAll.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.model == variableId) {
          setModel((RecipesResponsePayload) variable);
      }
      else if (BR.position == variableId) {
          setPosition((Integer) variable);
      }
      else if (BR.listener == variableId) {
          setListener((OnRecipeClickListener) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setListener(@Nullable OnRecipeClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
            mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable RecipesResponsePayload Model) {
    this.mModel = Model;
    synchronized(this) {
            mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
            mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
    }

    ArrayList<RecipeMedia> modelRecipeMedias = null;
    int safeUnboxPosition = 0;
    RecipesResponsePayload model = mModel;
    float rootLayoutPaddingTop = 0f;
    String modelId = null;
    boolean positionIsNotZero = false;
    String modelName = null;
    OnRecipeClickListener listener = mListener;
    Integer position = mPosition;
    float rvItemsMarginTop = 0f;

    // Mask 0xf includes every variable bit, because the adapter call needs the list, id, position
    // and listener together. Changing any one of them recomputes all of these.
    if ((dirtyFlags & 0xfL) != 0) {

            if (model != null) {
                // read model.recipeMedias
                modelRecipeMedias = model.getRecipeMedias();
                // read model.id
                modelId = model.getId();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(position)
            safeUnboxPosition = ViewDataBinding.safeUnbox(position);
        // A null position unboxes to 0 and is handled as the first row. For example, position 0
        // gives padding margin0, list margin margin0 and visibility false for the title and
        // see-all; position 2 gives margin30, margin20 and true.
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0
            boolean positionIsZero = safeUnboxPosition == 0;
            if(positionIsZero) {
                    // Bits 0xa0 and 0x50 mark the branch taken and are not read later.
                    dirtyFlags |= 0xa0L;
            }
            else {
                    dirtyFlags |= 0x50L;
            }
            rootLayoutPaddingTop = positionIsZero ? this.rootLayout.getResources().getDimension(R.dimen.margin0)
                    : this.rootLayout.getResources().getDimension(R.dimen.margin30);
            rvItemsMarginTop = this.rvItems.getResources().getDimension(positionIsZero ? R.dimen.margin0 : R.dimen.margin20);
            // read androidx.databinding.ViewDataBinding.safeUnbox(position) != 0
            positionIsNotZero = safeUnboxPosition != 0;
        }
        // The name is read only when the model is dirty or on a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }

        }
    }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setPaddingTop(this.rootLayout, rootLayoutPaddingTop);
            ViewBindingAdapters.setLayoutMarginTop(this.rvItems, rvItemsMarginTop);
            ViewBindingAdapters.changeVisibility(this.tvSeeAll, positionIsNotZero);
            ViewBindingAdapters.changeVisibility(this.tvTitle, positionIsNotZero);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The listener is passed through as is, even if null, and the adapter is rebound
            // whenever the model, position or listener changes.
            HomeRecipeAdapter.setRecipesAdapter(this.rvItems, modelRecipeMedias, safeUnboxPosition, listener, modelId);
        }
        // Only invalidateAll sets 0x8, so the underline is applied on the first pass and after
        // explicit invalidations, not after setter calls.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapters.setUnderline(this.tvSeeAll, true);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null model leaves the title text null.
            TextViewBindingAdapter.setText(this.tvTitle, modelName);
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
