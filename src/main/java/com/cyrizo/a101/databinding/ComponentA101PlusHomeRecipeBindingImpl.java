/*
 * Feeds the view model's observable recipe list, together with the listener, into
 * HomeRecipeAdapter.setRecipesAdapter on rvItems. There are four dirty bits: onFieldChange sets
 * 0x1 for list content, setListener sets 0x2, setViewmodel sets 0x4, and invalidateAll sets 0x8.
 * The superclass gets a local field count of 1, and executeBindings registers slot 0 again on each
 * pass, so a new view model changes which list is observed. Any dirty bit reruns the adapter
 * binding, but only a full invalidate underlines tvSeeAll.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.RecipeMedia;
import com.cyrizo.a101.app.ui.common.bindingadapters.TextViewBindingAdapters;
import com.cyrizo.a101.app.ui.home.fragments.main.MainViewModel;
import com.cyrizo.a101.app.ui.recipe.adapter.HomeRecipeAdapter;
import com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener;

import java.util.ArrayList;

public class ComponentA101PlusHomeRecipeBindingImpl extends ComponentA101PlusHomeRecipeBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only tv_title is looked up by id; slots 0 to 2 are found from their tags.
    sViewsWithIds.put(R.id.tv_title, 3);
  }

  public ComponentA101PlusHomeRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root 0, tvSeeAll 1, rvItems 2, and tvTitle 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ComponentA101PlusHomeRecipeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields, and slot 0 is viewmodel.recipeList.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.rvItems.setTag(null);
    this.tvSeeAll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x8, but that bit is inside the 0xf mask, so the list is still read and bound.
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
    // Any id other than listener or viewmodel returns false and stores nothing.
    if (BR.listener == variableId) {
      setListener((OnRecipeClickListener) variable);
    }
    else if (BR.viewmodel == variableId) {
      setViewmodel((MainViewModel) variable);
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
      // OR keeps bits that are already pending until the next executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable MainViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // The list itself is re-read in executeBindings, not here.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // local field 0 is viewmodel.recipeList
    if (localFieldId != 0) {
      return false;
    }
    // Only an _all notification for the field marks the list dirty; any other property id returns
    // false and changes no flags.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are snapshotted and cleared under the lock so that changes arriving during binding set
    // fresh bits.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnRecipeClickListener listener = mListener;
    ObservableField<ArrayList<RecipeMedia>> viewmodelRecipeList = null;
    ArrayList<RecipeMedia> recipesAdapterListValue = null;
    MainViewModel viewmodel = mViewmodel;

    // The 0xf mask covers all four bits; for example, a listener-only change (0x2) still reads the
    // list again.
    if ((dirtyFlags & 0xfL) != 0) {
        if (viewmodel != null) {
          // read viewmodel.recipeList
          viewmodelRecipeList = viewmodel.getRecipeList();
        }
        // Called even when the list is null, so slot 0 tracks the view model's current list or
        // none.
        updateRegistration(0, viewmodelRecipeList);

        // A null view model or list leaves the value null.
        if (viewmodelRecipeList != null) {
          // read viewmodel.recipeList.get()
          recipesAdapterListValue = viewmodelRecipeList.get();
        }
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // The list, or null, is passed with the constant 1, the current listener, and null as the
      // last argument.
      HomeRecipeAdapter.setRecipesAdapter(this.rvItems, recipesAdapterListValue, 1, listener, null);
    }
    // The underline depends on no variable, so it runs only when invalidateAll has set 0x8.
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapters.setUnderline(this.tvSeeAll, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.recipeList
      flag 1 (0x2L): listener
      flag 2 (0x4L): viewmodel
      flag 3 (0x8L): null
    flag mapping end*/
}
