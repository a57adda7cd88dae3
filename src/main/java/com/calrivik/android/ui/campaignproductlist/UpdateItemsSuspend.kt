package com.calrivik.android.ui.campaignproductlist

import com.calrivik.android.data.remote.model.output.SetItemsInputItem

internal suspend fun CampaignProductListViewModel.UpdateItemsSuspend(productId: String, qty: Int) {
    // Sends a single item holding productId and qty. Each resulting state goes to
    // CampaignProductListStateCollector.
    this.updateItemsUseCase.invoke(arrayListOf(SetItemsInputItem(productId, qty)), "basic").collect(CampaignProductListStateCollector(this))
}
