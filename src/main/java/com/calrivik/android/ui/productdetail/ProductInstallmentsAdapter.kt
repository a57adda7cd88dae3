/*
 * Shows one card per entry of the given list, with a bank image loaded by Coil from cardImageUrl
 * above a nested list of installment options. bindData copies each card's possibleInstallments
 * into Installment objects and gives the nested RecyclerView its own InstallmentOptionsAdapter.
 */
package com.calrivik.android.ui.productdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.calrivik.android.data.remote.model.output.GetProductInstallments
import com.calrivik.android.data.remote.model.output.GetProductPossibleInstallments
import com.calrivik.android.data.remote.model.output.Installment
import com.calrivik.android.databinding.ItemInstallmentCardBinding
import com.calrivik.android.ui.allInstallmentoptions.InstallmentOptionsAdapter

/**
 * The list is fixed at construction, and nothing here changes it or notifies the adapter.
 */
class ProductInstallmentsAdapter(
    val list: List<GetProductInstallments>
) : RecyclerView.Adapter<ProductInstallmentsAdapter.ProductInstallmentsViewHolder>() {



    class ProductInstallmentsViewHolder(var binding: ItemInstallmentCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(productInstallments: GetProductInstallments){

            binding.ivBank.load(productInstallments.cardImageUrl)
            val newList: MutableList<Installment> = mutableListOf()
            // A null possibleInstallments leaves the nested list empty. A null entry still adds an
            // Installment whose three fields are all null.
            productInstallments.possibleInstallments?.forEach { possibleInstallment: GetProductPossibleInstallments? ->
                newList.add(
                    Installment(
                        installmentCount = possibleInstallment?.installmentCount,
                        totalPriceStr = possibleInstallment?.totalPriceStr,
                        perInstallmentPriceStr = possibleInstallment?.perInstallmentPriceStr
                    )
                )
            }
            // A new adapter is set on every bind, so a recycled holder never shows the previous
            // card's options.
            binding.rvInstallments.adapter = InstallmentOptionsAdapter(newList)

        }
    }
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ProductInstallmentsViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductInstallmentsViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding: ItemInstallmentCardBinding = ItemInstallmentCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductInstallmentsViewHolder(binding)
    }
}
