package com.calrivik.android.ui.campaignproductlist

import com.calrivik.android.data.remote.model.output.SetItemsInputItem

internal suspend fun CampaignProductListViewModel.UpdateItemsSuspend(productId: String, index: Int) {
    // Sends a single item holding productId and index. Each resulting state goes to
    // CampaignProductListStateCollector.
    this.updateItemsUseCase.invoke(arrayListOf(SetItemsInputItem(productId, index)), "basic").collect(CampaignProductListStateCollector(this))
}
