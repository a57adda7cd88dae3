/*
 * Turns five variables and one observable flag into updates on the shopping-history views. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind, and a change inside
 * the watched ObservableField reaches onFieldChange and sets its own bit. executeBindings later
 * takes the bits that have built up and runs only the adapters whose inputs changed. The bits are
 * 0x1 for the error-visibility field, 0x2 for isFromNav, 0x4 for the click listener, 0x8 for the
 * request listener, 0x10 for the UI state, 0x20 for the view model and 0x40 for a full refresh.
 * All reads and writes of mDirtyFlags happen while holding this object's lock.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.profile.transactions.adapter.ShoppingAdapter;
import com.cyrizo.a101.app.ui.profile.transactions.viewmodel.ShoppingUIState;
import com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionViewModel;
import com.cyrizo.a101.app.utils.RecyclerViewPaginationListener;

public class FragmentA101PlusShoppingsBindingImpl extends FragmentA101PlusShoppingsBinding {

  /**
   * Maps views that have an id but no binding expression to their slot in the bindings array;
   * tv_not_found goes to slot 3.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sparseIntArray.put(R.id.tv_not_found, 3);
    sViewsWithIds = sparseIntArray;
  }

  public FragmentA101PlusShoppingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0, rv2 and tvErrorText at 1 and 2 through their binding tags, and
    // tvNotFound at 3 through the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private FragmentA101PlusShoppingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares one local field because only the view model's error-visibility ObservableField is
    // watched.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The tags used to locate these views during mapBindings are cleared once the views are found.
    this.rv2.setTag(null);
    this.tvErrorText.setTag(null);
    // Stores this binding on the root view so that a later bind on the same view returns this
    // instance.
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings runs every adapter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x40 is part of every mask tested in executeBindings.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including one set by an observable change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.isFromNav == variableId) {
      setIsFromNav((Boolean) variable);
    }
    else if (BR.shoppingClickListener == variableId) {
      setShoppingClickListener((ShoppingAdapter.OnShoppingClickListener) variable);
    }
    else if (BR.requestListener == variableId) {
      setRequestListener((RecyclerViewPaginationListener.RequestListener) variable);
    }
    else if (BR.shoppingUIState == variableId) {
      setShoppingUIState((ShoppingUIState) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((TransactionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsFromNav(@Nullable Boolean IsFromNav) {
    this.mIsFromNav = IsFromNav;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners on the binding itself, then requestRebind schedules executeBindings
    // instead of running it now.
    notifyPropertyChanged(BR.isFromNav);
    super.requestRebind();
  }

  @Override
  public void setShoppingClickListener(
      @Nullable ShoppingAdapter.OnShoppingClickListener ShoppingClickListener) {
    this.mShoppingClickListener = ShoppingClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.shoppingClickListener);
    super.requestRebind();
  }

  @Override
  public void setRequestListener(
      @Nullable RecyclerViewPaginationListener.RequestListener RequestListener) {
    this.mRequestListener = RequestListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.requestListener);
    super.requestRebind();
  }

  @Override
  public void setShoppingUIState(@Nullable ShoppingUIState ShoppingUIState) {
    this.mShoppingUIState = ShoppingUIState;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.shoppingUIState);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable TransactionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShoppingErrorTextVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShoppingErrorTextVisible(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShoppingErrorTextVisible,
      int fieldId) {
    // ObservableField.set notifies with BR._all, so that id marks the field dirty; returning true
    // lets the base class schedule a rebind.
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
    // Copies and clears the flags under the lock, so a setter that runs during this pass sets bits
    // for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isFromNav = mIsFromNav;
    com.cyrizo.a101.app.ui.profile.transactions.adapter.ShoppingAdapter.OnShoppingClickListener shoppingClickListener = mShoppingClickListener;
    com.cyrizo.a101.app.utils.RecyclerViewPaginationListener.RequestListener requestListener = mRequestListener;
    com.cyrizo.a101.app.ui.profile.transactions.viewmodel.ShoppingUIState shoppingUIState = mShoppingUIState;
    float rv2PaddingBottom = 0f;
    java.util.List<com.cyrizo.a101.app.data.model.ShoppingHistoryItem> shoppingUIStateItems = null;
    boolean shoppingUIStateHasNextPage = false;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShoppingErrorTextVisible = null;
    com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionViewModel viewModel = mViewModel;
    boolean viewModelShoppingErrorTextVisibleGet = false;

    // 0x42 means isFromNav (0x2) or a full refresh (0x40). safeUnbox turns null into false, so
    // null or false gives the margin110 bottom padding and true gives margin0.
    if ((dirtyFlags & 0x42L) != 0) {
        boolean isFromNavUnboxed = ViewDataBinding.safeUnbox(isFromNav);
        if (isFromNavUnboxed) {
            dirtyFlags |= 0x100L;
        } else {
            dirtyFlags |= 0x80L;
        }

            // read isFromNav ? @dimen/margin0 : @dimen/margin110
        rv2PaddingBottom = isFromNavUnboxed
                ? rv2.getResources().getDimension(R.dimen.margin0)
                : rv2.getResources().getDimension(R.dimen.margin110);
    }
    // 0x54 covers the UI state (0x10), the click listener (0x4) and a full refresh, so a new
    // listener alone still re-reads items and hasNextPage from the current state. With a null
    // state the list receives null items and hasNextPage false.
    if ((dirtyFlags & 0x54L) != 0) {

                if (shoppingUIState != null) {
                    // read shoppingUIState.items
                    shoppingUIStateItems = shoppingUIState.getItems();
                    // read shoppingUIState.hasNextPage
                    shoppingUIStateHasNextPage = shoppingUIState.getHasNextPage();
                }
    }
    // 0x61 covers the view model (0x20), a change inside its error field (0x1) and a full refresh.
    if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shoppingErrorTextVisible
                    viewModelShoppingErrorTextVisible = viewModel.getShoppingErrorTextVisible();
                }
                // Registering under id 0 moves the watch to the current field. With a null view
                // model, null is registered, which drops the old watch, and the error text gets
                // false because the value is never read.
                updateRegistration(0, viewModelShoppingErrorTextVisible);

                if (viewModelShoppingErrorTextVisible != null) {
                    // read viewModel.shoppingErrorTextVisible.get()
                    viewModelShoppingErrorTextVisibleGet = ViewDataBinding.safeUnbox(viewModelShoppingErrorTextVisible.get());
                }
    }
    // 0x48 means only the request listener (0x8) or a full refresh attaches the paging listener to
    // rv2 again.
    if ((dirtyFlags & 0x48L) != 0) {

        com.cyrizo.a101.app.ui.profile.transactions.adapter.ShoppingAdapter.setShoppingRequestListener(this.rv2, requestListener);
    }
    // The adapters run after all values are read, in this order: paging listener, padding, list,
    // error visibility.
    if ((dirtyFlags & 0x42L) != 0) {

        ViewBindingAdapter.setPaddingBottom(this.rv2, rv2PaddingBottom);
    }
    if ((dirtyFlags & 0x54L) != 0) {

        com.cyrizo.a101.app.ui.profile.transactions.adapter.ShoppingAdapter.setShoppingList(this.rv2, shoppingUIStateItems, shoppingUIStateHasNextPage, shoppingClickListener);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeVisibility(this.tvErrorText, viewModelShoppingErrorTextVisibleGet);
    }
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x40 before any
   * binding runs.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
