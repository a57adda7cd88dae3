/*
 * Binds one shopping history item and a shopping detail view model to the views of a purchase
 * detail screen. The screen shows the store name, receipt products, earnings, used campaigns,
 * payment totals, return amounts and a barcode. The constructor pulls every view out of a 30-slot
 * array filled by mapBindings, clears their tags and calls invalidateAll so the first pass
 * refreshes everything. Setters and the observable-field callback OR bits into the shared
 * mDirtyFlags under the object lock. executeBindings later takes and clears those bits in one step
 * and updates only the views whose source bits are set. The view model's payment detail list is an
 * ObservableField registered as local field 0, so replacing its value sets bit 0x1 and reruns just
 * the payment list binding.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

/**
 * Besides the views handed up to the superclass, this class keeps two more bound views of its own:
 * the campaign container from slot 16 and the receipt list from slot 4.
 */
public class FragmentA101PlusShoppingDetailBindingImpl extends FragmentA101PlusShoppingDetailBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 19 to
        // 29 hold views found by id, and the private constructor casts them back out by these same
        // indexes, so a number changed here must also change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 19);
        sViewsWithIds.put(R.id.divider_1, 20);
        sViewsWithIds.put(R.id.rl_receipt_detail, 21);
        sViewsWithIds.put(R.id.divider_2, 22);
        sViewsWithIds.put(R.id.rv_earningsList, 23);
        sViewsWithIds.put(R.id.rl_bill, 24);
        sViewsWithIds.put(R.id.plus_ic_bill, 25);
        sViewsWithIds.put(R.id.tv_bill, 26);
        sViewsWithIds.put(R.id.tv_display_bill, 27);
        sViewsWithIds.put(R.id.rl_bar_code, 28);
        sViewsWithIds.put(R.id.iv_bar_code, 29);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReceiptDetailList;

    public FragmentA101PlusShoppingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 30 passed to mapBindings must exceed the largest slot read from the array,
        // which is 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private FragmentA101PlusShoppingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single updateRegistration(0,
        // ...) in executeBindings. The views are passed in the superclass constructor's parameter
        // order, so each index must agree with both the layout and sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[11]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[28]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[24]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Clearing the tag on each bound view removes the marker string mapBindings used to locate
        // it, leaving the tag free for other code.
        this.clContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.clContainer.setTag(null);
        this.rvReceiptDetailList = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.rvReceiptDetailList.setTag(null);
        this.rlAchievements.setTag(null);
        this.rvPaymentDetailList.setTag(null);
        this.rvUsedCampaignsList.setTag(null);
        this.tvAchievements.setTag(null);
        this.tvBarCode.setTag(null);
        this.tvPaymentDetail.setTag(null);
        this.tvReceiptDetail.setTag(null);
        this.tvReturnCode.setTag(null);
        this.tvReturnCodeDesc.setTag(null);
        this.tvReturnCost.setTag(null);
        this.tvReturnCostValue.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotalCost.setTag(null);
        this.tvTotalCostValue.setTag(null);
        this.tvUsedCampaigns.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        // invalidateAll comes last because the rebind it schedules reads every field assigned
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone falls inside all three masks tested
                // in executeBindings (0x44, 0x61 and 0x40), so every view is refreshed and any
                // earlier bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is still set; executeBindings zeroes the flags at
            // its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken. A value of the wrong type fails at the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.checkImageUrl == variableId) {
            setCheckImageUrl((String) variable);
        }
        else if (BR.shoppingDetail == variableId) {
            setShoppingDetail((com.cyrizo.a101.app.data.model.ShoppingHistoryItem) variable);
        }
        else if (BR.checkDescription == variableId) {
            setCheckDescription((String) variable);
        }
        else if (BR.campaignBadge == variableId) {
            setCampaignBadge((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail.ShoppingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckImageUrl(@Nullable String CheckImageUrl) {
        this.mCheckImageUrl = CheckImageUrl;
    }
    @Override
    public void setShoppingDetail(@Nullable com.cyrizo.a101.app.data.model.ShoppingHistoryItem ShoppingDetail) {
        // Bit 0x4 falls inside mask 0x44, so a new item refreshes every shopping detail view on
        // the next pass. notifyPropertyChanged tells this binding's own observers, and
        // requestRebind schedules executeBindings.
        this.mShoppingDetail = ShoppingDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shoppingDetail);
        super.requestRebind();
    }
    @Override
    public void setCheckDescription(@Nullable String CheckDescription) {
        this.mCheckDescription = CheckDescription;
    }
    @Override
    public void setCampaignBadge(@Nullable String CampaignBadge) {
        this.mCampaignBadge = CampaignBadge;
    }
    @Override
    public void setViewModel(@Nullable com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail.ShoppingDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 falls only inside mask 0x61, so a new view model reruns just the payment
            // list binding, which also moves the observation to the new model's field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the slot that executeBindings registers with
                // updateRegistration(0, ...); no other slot exists, so any other id returns false.
                return onChangeViewModelPaymentDetailList((androidx.databinding.ObservableField<java.util.ArrayList<kotlin.Pair<java.lang.String, java.lang.String>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentDetailList(androidx.databinding.ObservableField<java.util.ArrayList<kotlin.Pair<java.lang.String, java.lang.String>>> ViewModelPaymentDetailList, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true to request a rebind.
        // Any other field id returns false and schedules nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs while this
            // pass is working sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one snapshot even
        // if a setter replaces a field midway.
        com.cyrizo.a101.app.data.model.ShoppingHistoryItem shoppingDetail = mShoppingDetail;
        com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail.ShoppingDetailViewModel viewModel = mViewModel;
        java.util.ArrayList<kotlin.Pair<java.lang.String, java.lang.String>> viewModelPaymentDetailList = null;
        androidx.databinding.ObservableField<java.util.ArrayList<kotlin.Pair<java.lang.String, java.lang.String>>> viewModelPaymentDetailListJavaLangObjectNullObservableField = null;
        com.cyrizo.a101.app.data.model.PaymentDetail paymentDetail = null;
        com.cyrizo.a101.app.data.model.UsedCampaigns usedCampaigns = null;
        com.cyrizo.a101.app.data.model.Barcode barcode = null;
        com.cyrizo.a101.app.data.model.ReceiptDetail receiptDetail = null;
        com.cyrizo.a101.app.data.model.Earnings earnings = null;
        java.lang.Boolean shoppingDetailIsReturn = null;
        boolean shoppingDetailIsReturnBoolean = false;
        boolean shoppingDetailIsReturnBoolean0 = false;
        java.lang.String shoppingDetailStoreName = null;
        com.cyrizo.a101.app.data.model.Amount totalReturnAmount = null;
        com.cyrizo.a101.app.data.model.Amount paymentDetailTotalPaymentAmount = null;
        java.lang.String shoppingDetailPaymentDetailLabelText = null;
        java.util.ArrayList<com.cyrizo.a101.app.data.model.Campaigns> usedCampaignsCampaigns = null;
        java.lang.String shoppingDetailUsedCampaignsUsedCampaignLabelText = null;
        java.lang.String barcodeBarcodeDescription = null;
        java.lang.String barcodeBarcodeLabelText = null;
        java.lang.String barcodeBarcode = null;
        java.util.ArrayList<com.cyrizo.a101.app.data.model.Products> receiptDetailProducts = null;
        java.lang.String receiptDetailReceiptLabelText = null;
        java.util.ArrayList<com.cyrizo.a101.app.data.model.EarningTransactions> earningsEarningTransactions = null;
        java.lang.String earningsEarningLabelText = null;
        java.lang.String totalReturnAmountAmountLabelText = null;
        java.lang.Float totalReturnAmountAmountFloatNullFloat = null;
        java.lang.String totalReturnAmountAmountText = null;
        java.lang.String paymentDetailTotalPaymentAmountAmountLabelText = null;
        java.lang.String paymentDetailTotalPaymentAmountAmountText = null;
        int usedCampaignsCampaignsSizeInt0 = 0;
        int earningsEarningTransactionsSizeInt0 = 0;
        int tvTotalCostValueTextColor = 0;
        boolean usedCampaignsCampaignsSizeGreaterThanInt0 = false;
        boolean earningsEarningTransactionsSizeGreaterThanInt0 = false;
        boolean paymentDetailTotalReturnAmountAmountGreaterThanInt00 = false;

        // Mask 0x44 means the item changed (0x4) or everything was invalidated (0x40). When
        // shoppingDetail is null, every local keeps its default of null, false or 0, so all texts
        // are set to null and the visibility flags passed below are false.
        if ((dirtyFlags & 0x44L) != 0) {

                if (shoppingDetail != null) {
                    // read shoppingDetail.paymentDetail
                    paymentDetail = shoppingDetail.getPaymentDetail();
                    // read shoppingDetail.storeName
                    shoppingDetailStoreName = shoppingDetail.getStoreName();
                    // read shoppingDetail.usedCampaigns
                    usedCampaigns = shoppingDetail.getUsedCampaigns();
                    // read shoppingDetail.barcode
                    barcode = shoppingDetail.getBarcode();
                    // read shoppingDetail.receiptDetail
                    receiptDetail = shoppingDetail.getReceiptDetail();
                    // read shoppingDetail.isReturn
                    shoppingDetailIsReturn = shoppingDetail.isReturn();
                    // read shoppingDetail.earnings
                    earnings = shoppingDetail.getEarnings();
                }


                // Each nested object is read only when it is non-null, so a missing part such as
                // paymentDetail just leaves its own texts null without affecting the other
                // sections.
                if (paymentDetail != null) {
                    // read shoppingDetail.paymentDetail.totalReturnAmount
                    totalReturnAmount = paymentDetail.getTotalReturnAmount();
                    // read shoppingDetail.paymentDetail.totalPaymentAmount
                    paymentDetailTotalPaymentAmount = paymentDetail.getTotalPaymentAmount();
                    // read shoppingDetail.paymentDetail.paymentDetailLabelText
                    shoppingDetailPaymentDetailLabelText = paymentDetail.getPaymentDetailLabelText();
                }
                if (usedCampaigns != null) {
                    // read shoppingDetail.usedCampaigns.campaigns
                    usedCampaignsCampaigns = usedCampaigns.getCampaigns();
                    // read shoppingDetail.usedCampaigns.usedCampaignLabelText
                    shoppingDetailUsedCampaignsUsedCampaignLabelText = usedCampaigns.getUsedCampaignLabelText();
                }
                if (barcode != null) {
                    // read shoppingDetail.barcode.barcodeDescription
                    barcodeBarcodeDescription = barcode.getBarcodeDescription();
                    // read shoppingDetail.barcode.barcodeLabelText
                    barcodeBarcodeLabelText = barcode.getBarcodeLabelText();
                    // read shoppingDetail.barcode.barcode
                    barcodeBarcode = barcode.getBarcode();
                }
                if (receiptDetail != null) {
                    // read shoppingDetail.receiptDetail.products
                    receiptDetailProducts = receiptDetail.getProducts();
                    // read shoppingDetail.receiptDetail.receiptLabelText
                    receiptDetailReceiptLabelText = receiptDetail.getReceiptLabelText();
                }
                // read shoppingDetail.isReturn, null counts as false
                shoppingDetailIsReturnBoolean = androidx.databinding.ViewDataBinding.safeUnbox(shoppingDetailIsReturn);

            if((dirtyFlags & 0x44L) != 0) {
                if(shoppingDetailIsReturnBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if (earnings != null) {
                    // read shoppingDetail.earnings.earningTransactions
                    earningsEarningTransactions = earnings.getEarningTransactions();
                    // read shoppingDetail.earnings.earningLabelText
                    earningsEarningLabelText = earnings.getEarningLabelText();
                }


                // The return amount is kept as a boxed Float here and unboxed with null treated as
                // 0 further down when deciding the return views' visibility.
                if (totalReturnAmount != null) {
                    // read shoppingDetail.paymentDetail.totalReturnAmount.amountLabelText
                    totalReturnAmountAmountLabelText = totalReturnAmount.getAmountLabelText();
                    // read shoppingDetail.paymentDetail.totalReturnAmount.amount
                    totalReturnAmountAmountFloatNullFloat = totalReturnAmount.getAmount();
                    // read shoppingDetail.paymentDetail.totalReturnAmount.amountText
                    totalReturnAmountAmountText = totalReturnAmount.getAmountText();
                }
                if (paymentDetailTotalPaymentAmount != null) {
                    // read shoppingDetail.paymentDetail.totalPaymentAmount.amountLabelText
                    paymentDetailTotalPaymentAmountAmountLabelText = paymentDetailTotalPaymentAmount.getAmountLabelText();
                    // read shoppingDetail.paymentDetail.totalPaymentAmount.amountText
                    paymentDetailTotalPaymentAmountAmountText = paymentDetailTotalPaymentAmount.getAmountText();
                }

                // read shoppingDetail.usedCampaigns.campaigns != null ? shoppingDetail.usedCampaigns.campaigns.size() : 0
                usedCampaignsCampaignsSizeInt0 = usedCampaignsCampaigns != null ? usedCampaignsCampaigns.size() : 0;
                // read shoppingDetail.isReturn ? @color/error_color : @color/turquoise
                tvTotalCostValueTextColor = shoppingDetailIsReturnBoolean ? androidx.databinding.ViewDataBinding.getColorFromResource(tvTotalCostValue, R.color.error_color) : androidx.databinding.ViewDataBinding.getColorFromResource(tvTotalCostValue, R.color.turquoise);
                // read !shoppingDetail.isReturn
                shoppingDetailIsReturnBoolean0 = !shoppingDetailIsReturnBoolean;
                // read shoppingDetail.earnings.earningTransactions != null ? shoppingDetail.earnings.earningTransactions.size() : 0
                earningsEarningTransactionsSizeInt0 = earningsEarningTransactions != null ? earningsEarningTransactions.size() : 0;
                // read shoppingDetail.usedCampaigns.campaigns.size() > 0
                usedCampaignsCampaignsSizeGreaterThanInt0 = usedCampaignsCampaignsSizeInt0 > 0;
                // read shoppingDetail.earnings.earningTransactions.size() > 0
                earningsEarningTransactionsSizeGreaterThanInt0 = earningsEarningTransactionsSizeInt0 > 0;
                // read shoppingDetail.paymentDetail.totalReturnAmount.amount > 0, null counts as 0
                paymentDetailTotalReturnAmountAmountGreaterThanInt00 = androidx.databinding.ViewDataBinding.safeUnbox(totalReturnAmountAmountFloatNullFloat) > 0.0F;
        }
        // Mask 0x61 combines a new payment list value (0x1), a new view model (0x20) and full
        // invalidation (0x40).
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paymentDetailList
                    viewModelPaymentDetailListJavaLangObjectNullObservableField = viewModel.getPaymentDetailList();
                }
            // Registration runs even when the field is null, so a field from a previous view model
            // stops being observed. Slot 0 matches the count of 1 given to the superclass and case
            // 0 in onFieldChange.
            updateRegistration(0, viewModelPaymentDetailListJavaLangObjectNullObservableField);


                // The value is read after registering, so a set() that happens after this read
                // still triggers a new pass.
                if (viewModelPaymentDetailListJavaLangObjectNullObservableField != null) {
                    // read viewModel.paymentDetailList.get()
                    viewModelPaymentDetailList = viewModelPaymentDetailListJavaLangObjectNullObservableField.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x44L) != 0) {

            // The campaign container's visibility flag is true only when the campaign count is
            // above 0. For example, a list of 3 gives true, while an empty or null list gives size
            // 0 and so false.
            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeVisibility(this.clContainer, usedCampaignsCampaignsSizeGreaterThanInt0);
            com.cyrizo.a101.app.ui.profile.transactions.adapter.ReceiptDetailAdapter.setReceiptDetailList(this.rvReceiptDetailList, receiptDetailProducts);
            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeVisibility(this.rlAchievements, earningsEarningTransactionsSizeGreaterThanInt0);
            com.cyrizo.a101.app.ui.profile.transactions.adapter.UsedCampaignsAdapter.setUsedCampaignList(this.rvUsedCampaignsList, usedCampaignsCampaigns);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAchievements, earningsEarningLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBarCode, barcodeBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentDetail, shoppingDetailPaymentDetailLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiptDetail, receiptDetailReceiptLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnCode, barcodeBarcodeLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnCodeDesc, barcodeBarcodeDescription);
            // The return code description uses the inverse of isReturn. A null isReturn unboxes to
            // false, which makes this flag true.
            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeVisibility(this.tvReturnCodeDesc, shoppingDetailIsReturnBoolean0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnCost, totalReturnAmountAmountLabelText);
            // The return cost label and its value share one flag. An amount of 12.5 gives true,
            // while a null amount (treated as 0), 0, or a negative amount gives false.
            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeVisibility(this.tvReturnCost, paymentDetailTotalReturnAmountAmountGreaterThanInt00);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnCostValue, totalReturnAmountAmountText);
            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeVisibility(this.tvReturnCostValue, paymentDetailTotalReturnAmountAmountGreaterThanInt00);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, shoppingDetailStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCost, paymentDetailTotalPaymentAmountAmountLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCostValue, paymentDetailTotalPaymentAmountAmountText);
            // The color is error_color when isReturn is true and turquoise otherwise, resolved
            // through tvTotalCostValue's resources.
            this.tvTotalCostValue.setTextColor(tvTotalCostValueTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsedCampaigns, shoppingDetailUsedCampaignsUsedCampaignLabelText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The list passed here is null whenever the view model, its field or the field's value
            // is null.
            com.cyrizo.a101.app.ui.profile.transactions.adapter.PaymentDetailAdapter.setPaymentDetailList(this.rvPaymentDetailList, viewModelPaymentDetailList);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The title comes from a fixed string resource, so it is set only on full invalidation
            // (0x40) and never on a variable change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitle.getResources().getString(R.string.a101plus_shopping_detail_title));
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentDetailList
        flag 2 (0x4L): shoppingDetail
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): shoppingDetail.isReturn is false
        flag 8 (0x100L): shoppingDetail.isReturn is true
    flag mapping end*/
}
