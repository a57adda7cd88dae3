/*
 * Implements the recipe search binding. Setters store the four variables and set dirty bits, and
 * executeBindings turns those bits into calls on rvSearchItemList and tvNotFound. It first decides
 * whether the response has own results (recipeMedias.items present and non-empty) and records that
 * choice as derived bits from 0x20 to 0x1000. Those bits then select the values to bind: own items
 * with their hasNextPage and the request listener, or otherRecipeMedias with paging off and no
 * listener. Nothing is observed, so changes inside the response show only after a setter or
 * invalidateAll runs again.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

public class ActivityA101PlusRecipeSearchBindingImpl extends ActivityA101PlusRecipeSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 go to views reached only by id. Slots 0 to 2 (the root, tvNotFound and
        // rvSearchItemList) come from binding tags, as the private constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.iv_remove, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tv_other_recipes_title, 7);
    }

    public ActivityA101PlusRecipeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 matches slots 0 to 7 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityA101PlusRecipeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags on the three bound views and tags the root before invalidateAll, so the
        // first pass finds every view field assigned.
        this.clRoot.setTag(null);
        this.rvSearchItemList.setTag(null);
        this.tvNotFound.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 falls inside every mask, including 0x17, so all derived bits are
                // recomputed from scratch.
                mDirtyFlags = 0x10L;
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
        if (BR.recipeSearchResponse == variableId) {
            setRecipeSearchResponse((com.cyrizo.a101.app.data.model.RecipeSearchResponsePayload) variable);
        }
        else if (BR.requestListener == variableId) {
            setRequestListener((com.cyrizo.a101.app.utils.RecyclerViewPaginationListener.RequestListener) variable);
        }
        else if (BR.recipeClickListener == variableId) {
            setRecipeClickListener((com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener) variable);
        }
        else if (BR.notFoundText == variableId) {
            setNotFoundText((android.text.Spannable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecipeSearchResponse(@Nullable com.cyrizo.a101.app.data.model.RecipeSearchResponsePayload RecipeSearchResponse) {
        this.mRecipeSearchResponse = RecipeSearchResponse;
        synchronized(this) {
            // Bit 0x1 is in masks 0x17, 0x15 and 0x13. A new response recomputes the list, the
            // paging flag and the paging listener, but not the not-found text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recipeSearchResponse);
        super.requestRebind();
    }
    public void setRequestListener(@Nullable com.cyrizo.a101.app.utils.RecyclerViewPaginationListener.RequestListener RequestListener) {
        this.mRequestListener = RequestListener;
        synchronized(this) {
            // Bit 0x2 reaches masks 0x17 and 0x13 but not 0x15. The emptiness test reruns only to
            // pick the paging listener, and the item list is not re-sent.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.requestListener);
        super.requestRebind();
    }
    public void setRecipeClickListener(@Nullable com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener RecipeClickListener) {
        this.mRecipeClickListener = RecipeClickListener;
        synchronized(this) {
            // Bit 0x4 reaches mask 0x15, so the item list is re-sent with the new click listener
            // while the paging listener is left as it was.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.recipeClickListener);
        super.requestRebind();
    }
    public void setNotFoundText(@Nullable android.text.Spannable NotFoundText) {
        this.mNotFoundText = NotFoundText;
        synchronized(this) {
            // Bit 0x8 only meets mask 0x18, which rebinds tvNotFound alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.notFoundText);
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
            // The flags are copied and cleared under the lock. Derived bits are added only to the
            // local copy, so they never leak into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrizo.a101.app.data.model.RecipeSearchResponsePayload recipeSearchResponse = mRecipeSearchResponse;
        com.cyrizo.a101.app.utils.RecyclerViewPaginationListener.RequestListener requestListener = mRequestListener;
        com.cyrizo.a101.app.ui.recipe.listener.OnRecipeClickListener recipeClickListener = mRecipeClickListener;
        android.text.Spannable notFoundText = mNotFoundText;
        com.cyrizo.a101.app.data.model.RecipeCategoryByIdResponsePayload recipeSearchResponseRecipeMedias = null;
        java.util.ArrayList<com.cyrizo.a101.app.data.model.RecipeMedia> recipeSearchResponseRecipeMediasItems = null;
        int recipeSearchResponseRecipeMediasItemsSize = 0;
        java.util.ArrayList<com.cyrizo.a101.app.data.model.RecipeMedia> recipeSearchResponseOtherRecipeMedias = null;
        java.lang.Boolean recipeSearchResponseRecipeMediasHasNextPage = null;
        boolean recipeSearchResponseRecipeMediasItemsSizeInt0 = false;
        boolean javaLangObjectRecipeSearchResponseRecipeMediasItemsNull = false;
        boolean recipeSearchResponseRecipeMediasHasNextPageInt0 = false;
        boolean recipeSearchResponseRecipeMediasItemsSizeInt01Int00 = false;
        java.util.ArrayList<com.cyrizo.a101.app.data.model.RecipeMedia> itemList = null;
        boolean hasNextPage = false;
        com.cyrizo.a101.app.utils.RecyclerViewPaginationListener.RequestListener pagingRequestListener = null;

        // Mask 0x17 covers every input the emptiness test feeds: the response, both listeners and
        // full invalidation. A change to notFoundText alone skips this block.
        if ((dirtyFlags & 0x17L) != 0) {



                if (recipeSearchResponse != null) {
                    // read recipeSearchResponse.recipeMedias
                    recipeSearchResponseRecipeMedias = recipeSearchResponse.getRecipeMedias();
                }


                if (recipeSearchResponseRecipeMedias != null) {
                    // read recipeSearchResponse.recipeMedias.items
                    recipeSearchResponseRecipeMediasItems = recipeSearchResponseRecipeMedias.getItems();
                }


                // read (recipeSearchResponse.recipeMedias.items) == (null)
                javaLangObjectRecipeSearchResponseRecipeMediasItemsNull = (recipeSearchResponseRecipeMediasItems) == (null);
            // Sets exactly one of 0x400 (items null) or 0x200 (items present), so size() below is
            // reached only for a non-null list.
            if((dirtyFlags & 0x17L) != 0) {
                if(javaLangObjectRecipeSearchResponseRecipeMediasItemsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // When items is null this block is skipped and the size test stays false. The ternary
        // below still treats null as empty.
        if ((dirtyFlags & 0x200L) != 0) {

                if (recipeSearchResponseRecipeMediasItems != null) {
                    // read recipeSearchResponse.recipeMedias.items.size()
                    recipeSearchResponseRecipeMediasItemsSize = recipeSearchResponseRecipeMediasItems.size();
                }

                // read (recipeSearchResponse.recipeMedias.items.size()) == (0)
                recipeSearchResponseRecipeMediasItemsSizeInt0 = (recipeSearchResponseRecipeMediasItemsSize) == (0);
        }

        // Worked cases: an empty items list gives size 0, so empty is true; a list of 3 gives
        // false. A null response, null recipeMedias or null items also gives true.
        if ((dirtyFlags & 0x17L) != 0) {

                // read (recipeSearchResponse.recipeMedias.items == null) ? true : (recipeSearchResponse.recipeMedias.items.size() == 0)
                recipeSearchResponseRecipeMediasItemsSizeInt01Int00 = javaLangObjectRecipeSearchResponseRecipeMediasItemsNull ? true : recipeSearchResponseRecipeMediasItemsSizeInt0;
            // The list and hasNextPage bits are chosen only when a 0x15 input changed. A change to
            // the request listener alone leaves them unset, so the two fetch blocks below are
            // skipped.
            if((dirtyFlags & 0x15L) != 0) {
                if(recipeSearchResponseRecipeMediasItemsSizeInt01Int00) {
                        dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L;
                }
            }
            // The paging-listener choice (0x800 or 0x1000) is made only when the response, the
            // request listener or invalidation changed.
            if((dirtyFlags & 0x13L) != 0) {
                if(recipeSearchResponseRecipeMediasItemsSizeInt01Int00) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Read only when there are own results. A null hasNextPage unboxes to false, so a list of
        // 3 with a null hasNextPage is bound with paging off.
        if ((dirtyFlags & 0x80L) != 0) {

                if (recipeSearchResponseRecipeMedias != null) {
                    // read recipeSearchResponse.recipeMedias.hasNextPage
                    recipeSearchResponseRecipeMediasHasNextPage = recipeSearchResponseRecipeMedias.getHasNextPage();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(recipeSearchResponse.recipeMedias.hasNextPage)
                recipeSearchResponseRecipeMediasHasNextPageInt0 = androidx.databinding.ViewDataBinding.safeUnbox(recipeSearchResponseRecipeMediasHasNextPage);
        }
        // Fetched only when the own list is empty. A null response leaves the value null, and
        // setItemList then receives null.
        if ((dirtyFlags & 0x40L) != 0) {

                if (recipeSearchResponse != null) {
                    // read recipeSearchResponse.otherRecipeMedias
                    recipeSearchResponseOtherRecipeMedias = recipeSearchResponse.getOtherRecipeMedias();
                }
        }

        if ((dirtyFlags & 0x15L) != 0) {

                // without own results the other recipes are shown and paging stops
                itemList = recipeSearchResponseRecipeMediasItemsSizeInt01Int00 ? recipeSearchResponseOtherRecipeMedias : recipeSearchResponseRecipeMediasItems;
                hasNextPage = recipeSearchResponseRecipeMediasItemsSizeInt01Int00 ? false : recipeSearchResponseRecipeMediasHasNextPageInt0;
        }
        if ((dirtyFlags & 0x13L) != 0) {

                // With no own results the list gets a null listener and receives no pagination
                // callback; otherwise the current requestListener is passed.
                pagingRequestListener = recipeSearchResponseRecipeMediasItemsSizeInt01Int00 ? null : requestListener;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full invalidation. The 15 is passed through unchanged.
            com.cyrizo.a101.app.ui.recipe.adapter.RecipesCategoryAdapter.setRecipesItemDecoration(this.rvSearchItemList, 15);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.cyrizo.a101.app.ui.recipe.adapter.RecipesCategoryAdapter.setRecipesRequestListener(this.rvSearchItemList, pagingRequestListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // hasNextPage is a primitive here, and it is already false whenever the own list is
            // empty.
            com.cyrizo.a101.app.ui.recipe.adapter.RecipesCategoryAdapter.setItemList(this.rvSearchItemList, itemList, hasNextPage, recipeClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Mask 0x18 means notFoundText or full invalidation. A null Spannable is passed
            // through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotFound, notFoundText);
        }
    }
    /**
     * The field starts with all bits set until the constructor's invalidateAll stores 0x10. Only
     * setters (0x1 to 0x8) and invalidateAll ever write this field.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipeSearchResponse
        flag 1 (0x2L): requestListener
        flag 2 (0x4L): recipeClickListener
        flag 3 (0x8L): notFoundText
        flag 4 (0x10L): null
        flag 5 (0x20L): item list from recipeSearchResponse.recipeMedias.items
        flag 6 (0x40L): item list from recipeSearchResponse.otherRecipeMedias
        flag 7 (0x80L): hasNextPage from recipeSearchResponse.recipeMedias.hasNextPage
        flag 8 (0x100L): hasNextPage false
        flag 9 (0x200L): recipeSearchResponse.recipeMedias.items != null
        flag 10 (0x400L): recipeSearchResponse.recipeMedias.items == null
        flag 11 (0x800L): paging uses requestListener
        flag 12 (0x1000L): paging listener null
    flag mapping end*/
}
