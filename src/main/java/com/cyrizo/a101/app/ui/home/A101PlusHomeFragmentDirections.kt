package com.cyrizo.a101.app.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.data.model.ShoppingHistoryItem
import com.cyrizo.a101.app.data.model.YearSummaryPayload
import com.cyrizo.a101.app.utils.ConsentType

public class A101PlusHomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToShowContractFragment(
    public val contractType: ConsentType,
    public val participation: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_fragment_to_showContractFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ConsentType::class.java)) {
          result.putParcelable("contractType", this.contractType as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ConsentType::class.java)) {
          result.putSerializable("contractType", this.contractType as java.io.Serializable)
        } else {
          throw UnsupportedOperationException(ConsentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("participation", this.participation)
        return result
      }
  }

  private data class ActionHomeFragmentToStepCampaignDetailFragiment(
    public val campaignItem: CampaignItem
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_home_fragment_to_stepCampaignDetailFragiment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CampaignItem::class.java)) {
          result.putParcelable("campaignItem", this.campaignItem as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(CampaignItem::class.java)) {
          result.putSerializable("campaignItem", this.campaignItem as java.io.Serializable)
        } else {
          throw UnsupportedOperationException(CampaignItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionHomeFragmentToYearSummaryActivity(
    public val yearSummary: YearSummaryPayload
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_fragment_to_yearSummaryActivity

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(YearSummaryPayload::class.java)) {
          result.putParcelable("yearSummary", this.yearSummary as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(YearSummaryPayload::class.java)) {
          result.putSerializable("yearSummary", this.yearSummary as java.io.Serializable)
        } else {
          throw UnsupportedOperationException(YearSummaryPayload::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionHomeToCampaignDetailFragment(
    public val campaignItem: CampaignItem
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_campaign_detail_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CampaignItem::class.java)) {
          result.putParcelable("campaignItem", this.campaignItem as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(CampaignItem::class.java)) {
          result.putSerializable("campaignItem", this.campaignItem as java.io.Serializable)
        } else {
          throw UnsupportedOperationException(CampaignItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionHomeToHelpAndSupportFragment(
    public val faqCategoryId: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_helpAndSupportFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("faqCategoryId", this.faqCategoryId)
        return result
      }
  }

  private data class ActionHomeToLegalDoc(
    public val isCustomerContractUpdateNecessary: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_legal_doc

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isCustomerContractUpdateNecessary", this.isCustomerContractUpdateNecessary)
        return result
      }
  }

  private data class ActionHomeToProductDetailDialog(
    public val productItems: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_product_detail_dialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productItems", this.productItems)
        return result
      }
  }

  private data class ActionHomeFragmentToShoppingDetailFragment(
    public val shoppingItem: ShoppingHistoryItem
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_fragment_to_shoppingDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ShoppingHistoryItem::class.java)) {
          result.putParcelable("shoppingItem", this.shoppingItem as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ShoppingHistoryItem::class.java)) {
          result.putSerializable("shoppingItem", this.shoppingItem as java.io.Serializable)
        } else {
          throw UnsupportedOperationException(ShoppingHistoryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionProfileToTransactionHistoryFragment(
    public val isFromNav: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profile_to_transactionHistoryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromNav", this.isFromNav)
        return result
      }
  }

  public companion object {
    public fun actionHomeFragmentToShowContractFragment(contractType: ConsentType,
        participation: String = ""): NavDirections = ActionHomeFragmentToShowContractFragment(contractType,
        participation)

    public fun actionHomeFragmentToStepCampaignDetailFragiment(campaignItem: CampaignItem):
        NavDirections = ActionHomeFragmentToStepCampaignDetailFragiment(campaignItem)

    public fun actionHomeFragmentToYearSummaryActivity(yearSummary: YearSummaryPayload):
        NavDirections = ActionHomeFragmentToYearSummaryActivity(yearSummary)

    public fun actionHomeFragmentToBalanceDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_balanceDetailFragment)

    public fun actionHomeFragmentToHadiLegalTextFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_hadiLegalTextFragment)

    public fun actionProfileToShoppingHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_shoppingHistoryFragment)

    public fun actionProfileToTransactionHistoryFragment(isFromNav: Boolean = false):
        NavDirections = ActionProfileToTransactionHistoryFragment(isFromNav)

    public fun actionProfileToPlusFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_plusFragment)

    public fun actionProfileToPersonalInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_personal_info)

    public fun actionHomeToHelpAndSupportFragment(faqCategoryId: String = ""): NavDirections =
        ActionHomeToHelpAndSupportFragment(faqCategoryId)

    public fun actionHomeToCommunicationPreferences(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_communication_preferences)

    public fun actionHomeToProductDetailDialog(productItems: String): NavDirections =
        ActionHomeToProductDetailDialog(productItems)

    public fun actionHomeToOurStoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_our_story_fragment)

    public fun actionHomeFragmentToCancelDeleteAccountOtpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_cancelDeleteAccountOtpFragment)

    public fun actionHomeToLegalDoc(isCustomerContractUpdateNecessary: Boolean = false):
        NavDirections = ActionHomeToLegalDoc(isCustomerContractUpdateNecessary)

    public fun actionHomeFragmentToNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_notificationFragment)

    public fun actionHomeFragmentToCampaignsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_campaignsFragment)

    public fun actionHomeFragmentToProductListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_productListFragment)

    public fun actionHomeToCampaignDetailFragment(campaignItem: CampaignItem): NavDirections =
        ActionHomeToCampaignDetailFragment(campaignItem)

    public fun actionProfileToSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_settings)

    public fun actionHomeFragmentToShoppingDetailFragment(shoppingItem: ShoppingHistoryItem):
        NavDirections = ActionHomeFragmentToShoppingDetailFragment(shoppingItem)
  }
}
