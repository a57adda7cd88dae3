/*
 * Concrete binding that fills the transaction RecyclerView from the view model's LiveData, toggles
 * the empty-state text, sets bottom padding from the navigation flag and hands the pagination
 * listener to the list. Setters record a variable, OR its bit into dirtyFlags and request a
 * rebind, and onFieldChange does the same for LiveData updates arriving through slot 0.
 * executeBindings snapshots and clears the flags under the lock, then updates only the views whose
 * inputs changed, with 0x20 forcing every branch. Each pass that reads the view model re-registers
 * the LiveData observer, so replacing the view model moves observation to its new LiveData.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.OtherTransactionItem;
import com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters;
import com.cyrizo.a101.app.ui.profile.transactions.adapter.TransactionsAdapter;
import com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionUIState;
import com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionViewModel;
import com.cyrizo.a101.app.utils.RecyclerViewPaginationListener;

import java.util.List;

public class FragmentA101PlusTransactionBindingImpl extends FragmentA101PlusTransactionBinding {
  // 0x1: viewModel.transactions, 0x2: isFromNav, 0x4: requestListener, 0x8: viewModel, 0x20: all
  public long dirtyFlags = -1;

  /**
   * Three slots: the root and the two child views, all located through their tags because no id
   * map is passed.
   */
  public FragmentA101PlusTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private FragmentA101PlusTransactionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the transactions LiveData observed in
    // executeBindings.
    super(bindingComponent, root, 1, (RecyclerView) bindings[1], (AppCompatTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.rv2.setTag(null);
    this.tvNoTransactionFound.setTag(null);
    setRootTag(root);
    // Sets 0x20 so the first pass evaluates every branch.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Snapshot and reset under the lock, so changes made during the pass are kept for the next
    // one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean isFromNav = mIsFromNav;
    RecyclerViewPaginationListener.RequestListener requestListener = mRequestListener;
    TransactionViewModel viewModel = mViewModel;
    float rvPaddingBottom = 0f;
    LiveData<TransactionUIState> viewModelTransactions = null;
    TransactionUIState viewModelTransactionsValue = null;
    List<OtherTransactionItem> viewModelTransactionsItems = null;
    boolean viewModelTransactionsHasNextPage = false;
    boolean itemsEmpty = false;
    boolean itemsNotEmpty = false;

    // 0x22 means isFromNav changed or a full invalidate is pending.
    if ((dirtyFlags & 0x22L) != 0) {
        boolean isFromNavUnboxed = ViewDataBinding.safeUnbox(isFromNav);
        if ((dirtyFlags & 0x22L) != 0) {
            if (isFromNavUnboxed) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        // Example: isFromNav true gives margin0 padding, while false or null gives margin110,
        // since safeUnbox turns null into false.
        rvPaddingBottom = this.rv2.getResources().getDimension(isFromNavUnboxed ? R.dimen.margin0 : R.dimen.margin110);
    }
    // 0x29 covers the LiveData content (0x1), the view model (0x8) and a full invalidate (0x20).
    if ((dirtyFlags & 0x29L) != 0) {
        if (viewModel != null) {
          viewModelTransactions = viewModel.getTransactions();
        }
        // Registered even when null, which drops any observer left on a previous view model's
        // LiveData.
        updateLiveDataRegistration(0, viewModelTransactions);

        if (viewModelTransactions != null) {
          viewModelTransactionsValue = viewModelTransactions.getValue();
        }

        if (viewModelTransactionsValue != null) {
          viewModelTransactionsHasNextPage = viewModelTransactionsValue.getHasNextPage();
          viewModelTransactionsItems = viewModelTransactionsValue.getItems();
        }

        // A missing view model, value or item list all count as zero items; for example, a list of
        // 3 shows rv2 and hides the empty text, while a null or empty list does the reverse.
        int itemCount = 0;
        if (viewModelTransactionsItems != null) {
          itemCount = viewModelTransactionsItems.size();
        }
        itemsEmpty = itemCount == 0;
        itemsNotEmpty = itemCount != 0;
    }

    // 0x24: the listener changed or a full invalidate is pending.
    if ((dirtyFlags & 0x24L) != 0) {
        TransactionsAdapter.setTransactionsRequestListener(this.rv2, requestListener);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        ViewBindingAdapter.setPaddingBottom(this.rv2, rvPaddingBottom);
    }
    if ((dirtyFlags & 0x29L) != 0) {
        ViewBindingAdapters.changeVisibility(this.rv2, itemsNotEmpty);
        // hasNextPage falls back to false when no state is available.
        TransactionsAdapter.setTransactions(this.rv2, viewModelTransactionsItems, viewModelTransactionsHasNextPage);
        ViewBindingAdapters.changeVisibility(this.tvNoTransactionFound, itemsEmpty);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them; 0x20 alone triggers every branch because each
        // mask includes it.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only slot 0, the transactions LiveData, is observed; other ids are ignored.
    if (localFieldId != 0) {
      return false;
    }
    MutableLiveData<?> viewModelTransactions = (MutableLiveData<?>) object;
    // Only the catch-all field id sets 0x1; any other id leaves the flags unchanged and returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public void setIsFromNav(@Nullable Boolean isFromNav) {
    this.mIsFromNav = isFromNav;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isFromNav);
    super.requestRebind();
  }

  @Override
  public void setRequestListener(@Nullable RecyclerViewPaginationListener.RequestListener requestListener) {
    this.mRequestListener = requestListener;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.requestListener);
    super.requestRebind();
  }

  @Override
  public void setTransactionUIState(@Nullable TransactionUIState transactionUIState) {
    // Stores the value without setting a dirty bit or requesting a rebind.
    this.mTransactionUIState = transactionUIState;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false only for an id matching none of the four variables; the casts throw
    // ClassCastException if a value of the wrong type arrives for a known id.
    if (BR.isFromNav == variableId) {
      setIsFromNav((Boolean) variable);
    } else if (BR.requestListener == variableId) {
      setRequestListener((RecyclerViewPaginationListener.RequestListener) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((TransactionViewModel) variable);
    } else {
      if (BR.transactionUIState != variableId) {
        return false;
      }
      setTransactionUIState((TransactionUIState) variable);
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable TransactionViewModel viewModel) {
    // Setting 0x8 reruns the LiveData branch, which registers the observer on the new view model's
    // transactions.
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}
