/*
 * Builds the matching ViewDataBinding object for a layout resource id and its inflated root view,
 * covering the 130 layouts listed in this class. A static SparseIntArray first turns each resource
 * id into a dense local number from 1 to 130. getDataBinder then requires the root view to carry a
 * tag and splits the local number into blocks of fifty. Each block's switch checks that the tag
 * equals one exact expected string before constructing that layout's binding class. Unknown
 * resource ids yield null, and so does the multi-view overload once its tag check passes. The
 * remaining overrides answer reverse lookups through two other registries and list two further
 * mappers, from the base adapters package and the story package.
 */
package com.cyrizo.a101;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.databinding.A101PlusDialogErrorBindingImpl;
import com.cyrizo.a101.databinding.A101PlusGoSettingsDialogBindingImpl;
import com.cyrizo.a101.databinding.A101PlusGuestUserHadiInfoDialogBindingImpl;
import com.cyrizo.a101.databinding.A101PlusLogoutDialogBindingImpl;
import com.cyrizo.a101.databinding.A101PlusMatchingPopupBindingImpl;
import com.cyrizo.a101.databinding.A101PlusSurveyAnswerItemContainerBindingImpl;
import com.cyrizo.a101.databinding.A101PlusSurveyItemContainerBindingImpl;
import com.cyrizo.a101.databinding.ActivityA101PlusMarketBindingImpl;
import com.cyrizo.a101.databinding.ActivityA101PlusRecipeCategoryBindingImpl;
import com.cyrizo.a101.databinding.ActivityA101PlusRecipeSearchBindingImpl;
import com.cyrizo.a101.databinding.ActivityA101PlusRecipesBindingImpl;
import com.cyrizo.a101.databinding.ActivityA101PlusReelsBindingImpl;
import com.cyrizo.a101.databinding.ActivityA101PlusSurveyBindingImpl;
import com.cyrizo.a101.databinding.ActivityA101PlusVideoBindingImpl;
import com.cyrizo.a101.databinding.ActivityA101PlusYearSummaryBindingImpl;
import com.cyrizo.a101.databinding.ComponentA101PlusButtonBindingImpl;
import com.cyrizo.a101.databinding.ComponentA101PlusCampaignDetailBindingImpl;
import com.cyrizo.a101.databinding.ComponentA101PlusCampaignFrequencyBindingImpl;
import com.cyrizo.a101.databinding.ComponentA101PlusCampaignsBindingImpl;
import com.cyrizo.a101.databinding.ComponentA101PlusEdittextBindingImpl;
import com.cyrizo.a101.databinding.ComponentA101PlusHadiInfoBindingImpl;
import com.cyrizo.a101.databinding.ComponentA101PlusHomeProductBindingImpl;
import com.cyrizo.a101.databinding.ComponentA101PlusHomeRecipeBindingImpl;
import com.cyrizo.a101.databinding.ComponentA101PlusHomeSurveyProgressBindingImpl;
import com.cyrizo.a101.databinding.ComponentA101PlusOutlinedButtonBindingImpl;
import com.cyrizo.a101.databinding.ComponentA101PlusProfileItemBindingImpl;
import com.cyrizo.a101.databinding.ComponentA101PlusProfilePlusPiechartBindingImpl;
import com.cyrizo.a101.databinding.ComponentA101PlusProfileSurveyBindingImpl;
import com.cyrizo.a101.databinding.ComponentA101PlusSavingsBindingImpl;
import com.cyrizo.a101.databinding.ComponentA101PlusStepCampaignBindingImpl;
import com.cyrizo.a101.databinding.ComponentA101PlusStepCampaignProgressBindingImpl;
import com.cyrizo.a101.databinding.ComponentA101PlusSurveyBindingImpl;
import com.cyrizo.a101.databinding.ComponentA101PlusVideoplayerBindingImpl;
import com.cyrizo.a101.databinding.DialogA101PlusContractApproveBindingImpl;
import com.cyrizo.a101.databinding.DialogA101PlusImageChooserBindingImpl;
import com.cyrizo.a101.databinding.DialogA101PlusNotificationBindingImpl;
import com.cyrizo.a101.databinding.DialogA101PlusPopupMessageBindingImpl;
import com.cyrizo.a101.databinding.DialogA101PlusPopupMessageForDeleteAccountBindingImpl;
import com.cyrizo.a101.databinding.DialogA101PlusShowContractBindingImpl;
import com.cyrizo.a101.databinding.DialogA101PlusStepCampaignDetailBindingImpl;
import com.cyrizo.a101.databinding.DialogA101PlusUserExperienceBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusBillScreenBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusBlackListBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusCampaignDetailBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusCampaignsBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusCancelDeleteAccountOtpBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusCommunicationPreferencesBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusDeleteAccountOtpBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusDeleteAccountReasonDescriptionBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusDeleteAccountReasonListBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusDeleteAccountWarningBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusDynamicSliderItemBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusFavoriteRecipesBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusGladPlusAllTimesBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusGladPlusBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusGladPlusThisMonthBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusGladPlusThisYearBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusHadiLegalTextBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusHelpAndSupportBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusHomeBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusImageCampaignBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusLegalDocApprovalBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusLegalTextBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusLocationPermissionBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusMainBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusMepCampaignDetailBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusMepCampaignListBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusNotificationBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusOurStoryBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusPersonalInfoBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusPersonalInfoSuccessBottomSheetBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusProfileBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusQrCodeBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusRecipeBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusRegisterCompleteBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusSettingsBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusShoppingDetailBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusShoppingHistoryBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusShoppingsBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusShowContractBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusSplashBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusStartBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusStartDeleteAccountBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusStepCampaignDetailBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusSurveyStartBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusTransactionBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryEndBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryFavoriteCategoryBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryFavoriteProductBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryFavoriteRecipeBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryHelloBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryMostProfitableDateBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryMostProfitableDayBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryMostProfitableMonthBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryMostProfitableMonthsBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryNoProfitableMonthBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryShoppingCountBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummarySinglePurchaseBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryStartBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryTotalSavingAmountBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryTotalSavingRatioBindingImpl;
import com.cyrizo.a101.databinding.FragmentA101plusDeleteAccountSuccessBottomSheetBindingImpl;
import com.cyrizo.a101.databinding.FragmentBalanceDetailBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusAchievementBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusCampaignBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusCampaignsForAppBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusCampaignsForAppLastIndexBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusContractBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusDeleteAccountOptionBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusGuestUserBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusHomeRecipeBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusMepCampaignsBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusNotificationBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusPaymentDetailBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusQrProductBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusReceiptProductBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusRecipeBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusRecipesCategoryBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusReelsBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusReelsLastItemBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusSavingBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusSearchBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusShoppingBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusSssBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusStepCampaignStepBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusStoreBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusStoryIndicatorBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusTransactionBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusUsedCampaignBindingImpl;
import com.cyrizo.a101.databinding.ItemA101PlusYearSummaryBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses the library's DataBinderMapper and overrides its lookup methods. The class keeps no
 * instance fields, so every answer comes from the static table and constants, and the same
 * instance gives the same result for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it
   * lacks, and getDataBinder reads any value above 0 as one of this module's layouts. A layout
   * given 0 would look exactly like an unknown resource and would get null instead of a binding.
   * These values are also case labels, so they must stay compile-time constants; a static final
   * int set from a literal qualifies, while one computed at run time would not compile in a
   * switch.
   */
  private static final int LAYOUT_A101PLUSDIALOGERROR = 1;
  /**
   * The numbers run from 1 to 130 with no gaps. A gap would leave a number that no put stores and
   * no view can ever reach, and it would shift which block later layouts fall into.
   */
  private static final int LAYOUT_A101PLUSGOSETTINGSDIALOG = 2;
  private static final int LAYOUT_A101PLUSGUESTUSERHADIINFODIALOG = 3;
  private static final int LAYOUT_A101PLUSLOGOUTDIALOG = 4;
  /**
   * Which block handles a layout follows from its number alone. For example, 5 gives (5 - 1) / 50
   * = 0, so its case lives in createFirstGroupBinding. Renumbering a constant can therefore move
   * its case to a different switch, and the case must be moved with it.
   */
  private static final int LAYOUT_A101PLUSMATCHINGPOPUP = 5;
  private static final int LAYOUT_A101PLUSSURVEYANSWERITEMCONTAINER = 6;
  private static final int LAYOUT_A101PLUSSURVEYITEMCONTAINER = 7;
  /**
   * Only the numeric value matters to dispatch, and these constants are private, so outside this
   * class the numbers are visible only as values inside layoutIds.
   */
  private static final int LAYOUT_ACTIVITYA101PLUSMARKET = 8;
  private static final int LAYOUT_ACTIVITYA101PLUSRECIPECATEGORY = 9;
  private static final int LAYOUT_ACTIVITYA101PLUSRECIPESEARCH = 10;
  private static final int LAYOUT_ACTIVITYA101PLUSRECIPES = 11;
  private static final int LAYOUT_ACTIVITYA101PLUSREELS = 12;
  private static final int LAYOUT_ACTIVITYA101PLUSSURVEY = 13;
  private static final int LAYOUT_ACTIVITYA101PLUSVIDEO = 14;
  private static final int LAYOUT_ACTIVITYA101PLUSYEARSUMMARY = 15;
  /**
   * 16 gives (16 - 1) / 50 = 0, the same block as every number from 1 to 50. Integer division
   * truncates, so all of 1..50 map to 0 and none rounds up into the next block.
   */
  private static final int LAYOUT_COMPONENTA101PLUSBUTTON = 16;
  private static final int LAYOUT_COMPONENTA101PLUSCAMPAIGNDETAIL = 17;
  private static final int LAYOUT_COMPONENTA101PLUSCAMPAIGNFREQUENCY = 18;
  private static final int LAYOUT_COMPONENTA101PLUSCAMPAIGNS = 19;
  private static final int LAYOUT_COMPONENTA101PLUSEDITTEXT = 20;
  private static final int LAYOUT_COMPONENTA101PLUSHADIINFO = 21;
  private static final int LAYOUT_COMPONENTA101PLUSHOMEPRODUCT = 22;
  private static final int LAYOUT_COMPONENTA101PLUSHOMERECIPE = 23;
  private static final int LAYOUT_COMPONENTA101PLUSHOMESURVEYPROGRESS = 24;
  private static final int LAYOUT_COMPONENTA101PLUSOUTLINEDBUTTON = 25;
  private static final int LAYOUT_COMPONENTA101PLUSPROFILEITEM = 26;
  private static final int LAYOUT_COMPONENTA101PLUSPROFILEPLUSPIECHART = 27;
  private static final int LAYOUT_COMPONENTA101PLUSPROFILESURVEY = 28;
  private static final int LAYOUT_COMPONENTA101PLUSSAVINGS = 29;
  /**
   * 30 and 31 are adjacent labels in the same switch. Giving two constants the same value would
   * not fail here at the declaration; the compiler rejects it at the switch, where two case labels
   * with one value are not allowed.
   */
  private static final int LAYOUT_COMPONENTA101PLUSSTEPCAMPAIGN = 30;
  private static final int LAYOUT_COMPONENTA101PLUSSTEPCAMPAIGNPROGRESS = 31;
  private static final int LAYOUT_COMPONENTA101PLUSSURVEY = 32;
  private static final int LAYOUT_COMPONENTA101PLUSVIDEOPLAYER = 33;
  /**
   * 34 also sits in the first block, since (34 - 1) / 50 = 0.66 truncates to 0. Nothing but the
   * number decides placement, so prefixes in the names such as dialog or fragment have no effect
   * on dispatch.
   */
  private static final int LAYOUT_DIALOGA101PLUSCONTRACTAPPROVE = 34;
  private static final int LAYOUT_DIALOGA101PLUSIMAGECHOOSER = 35;
  private static final int LAYOUT_DIALOGA101PLUSNOTIFICATION = 36;
  private static final int LAYOUT_DIALOGA101PLUSPOPUPMESSAGE = 37;
  private static final int LAYOUT_DIALOGA101PLUSPOPUPMESSAGEFORDELETEACCOUNT = 38;
  private static final int LAYOUT_DIALOGA101PLUSSHOWCONTRACT = 39;
  private static final int LAYOUT_DIALOGA101PLUSSTEPCAMPAIGNDETAIL = 40;
  private static final int LAYOUT_DIALOGA101PLUSUSEREXPERIENCE = 41;
  private static final int LAYOUT_FRAGMENTA101PLUSBILLSCREEN = 42;
  private static final int LAYOUT_FRAGMENTA101PLUSBLACKLIST = 43;
  private static final int LAYOUT_FRAGMENTA101PLUSCAMPAIGNDETAIL = 44;
  private static final int LAYOUT_FRAGMENTA101PLUSCAMPAIGNS = 45;
  private static final int LAYOUT_FRAGMENTA101PLUSCANCELDELETEACCOUNTOTP = 46;
  private static final int LAYOUT_FRAGMENTA101PLUSCOMMUNICATIONPREFERENCES = 47;
  private static final int LAYOUT_FRAGMENTA101PLUSDELETEACCOUNTOTP = 48;
  private static final int LAYOUT_FRAGMENTA101PLUSDELETEACCOUNTREASONDESCRIPTION = 49;
  /**
   * 50 is the last number the first block handles: (50 - 1) / 50 = 49 / 50 = 0. Inserting a new
   * constant anywhere above this line pushes this layout to 51. Its case then has to leave
   * createFirstGroupBinding for the group-1 switch; otherwise that switch's default returns null
   * and the view gets no binding.
   */
  private static final int LAYOUT_FRAGMENTA101PLUSDELETEACCOUNTREASONLIST = 50;
  /**
   * 51 opens the second block: (51 - 1) / 50 = 1. This layout and every one up to 100 are matched
   * in the switch written inline in getDataBinder, not in the helper method.
   */
  private static final int LAYOUT_FRAGMENTA101PLUSDELETEACCOUNTWARNING = 51;
  private static final int LAYOUT_FRAGMENTA101PLUSDYNAMICSLIDERITEM = 52;
  private static final int LAYOUT_FRAGMENTA101PLUSFAVORITERECIPES = 53;
  private static final int LAYOUT_FRAGMENTA101PLUSGLADPLUS = 54;
  private static final int LAYOUT_FRAGMENTA101PLUSGLADPLUSALLTIMES = 55;
  private static final int LAYOUT_FRAGMENTA101PLUSGLADPLUSTHISMONTH = 56;
  private static final int LAYOUT_FRAGMENTA101PLUSGLADPLUSTHISYEAR = 57;
  private static final int LAYOUT_FRAGMENTA101PLUSHADILEGALTEXT = 58;
  private static final int LAYOUT_FRAGMENTA101PLUSHELPANDSUPPORT = 59;
  private static final int LAYOUT_FRAGMENTA101PLUSHOME = 60;
  private static final int LAYOUT_FRAGMENTA101PLUSIMAGECAMPAIGN = 61;
  private static final int LAYOUT_FRAGMENTA101PLUSLEGALDOCAPPROVAL = 62;
  private static final int LAYOUT_FRAGMENTA101PLUSLEGALTEXT = 63;
  private static final int LAYOUT_FRAGMENTA101PLUSLOCATIONPERMISSION = 64;
  private static final int LAYOUT_FRAGMENTA101PLUSMAIN = 65;
  private static final int LAYOUT_FRAGMENTA101PLUSMEPCAMPAIGNDETAIL = 66;
  private static final int LAYOUT_FRAGMENTA101PLUSMEPCAMPAIGNLIST = 67;
  private static final int LAYOUT_FRAGMENTA101PLUSNOTIFICATION = 68;
  private static final int LAYOUT_FRAGMENTA101PLUSOURSTORY = 69;
  private static final int LAYOUT_FRAGMENTA101PLUSPERSONALINFO = 70;
  private static final int LAYOUT_FRAGMENTA101PLUSPERSONALINFOSUCCESSBOTTOMSHEET = 71;
  private static final int LAYOUT_FRAGMENTA101PLUSPROFILE = 72;
  private static final int LAYOUT_FRAGMENTA101PLUSQRCODE = 73;
  private static final int LAYOUT_FRAGMENTA101PLUSRECIPE = 74;
  private static final int LAYOUT_FRAGMENTA101PLUSREGISTERCOMPLETE = 75;
  /**
   * 76 yields (76 - 1) / 50 = 1. The remainder, 25 here, plays no part, because each block's
   * switch matches the full local number against its own labels rather than an offset within the
   * block.
   */
  private static final int LAYOUT_FRAGMENTA101PLUSSETTINGS = 76;
  private static final int LAYOUT_FRAGMENTA101PLUSSHOPPINGDETAIL = 77;
  private static final int LAYOUT_FRAGMENTA101PLUSSHOPPINGHISTORY = 78;
  private static final int LAYOUT_FRAGMENTA101PLUSSHOPPINGS = 79;
  private static final int LAYOUT_FRAGMENTA101PLUSSHOWCONTRACT = 80;
  private static final int LAYOUT_FRAGMENTA101PLUSSPLASH = 81;
  private static final int LAYOUT_FRAGMENTA101PLUSSTART = 82;
  private static final int LAYOUT_FRAGMENTA101PLUSSTARTDELETEACCOUNT = 83;
  private static final int LAYOUT_FRAGMENTA101PLUSSTEPCAMPAIGNDETAIL = 84;
  private static final int LAYOUT_FRAGMENTA101PLUSSURVEYSTART = 85;
  private static final int LAYOUT_FRAGMENTA101PLUSTRANSACTION = 86;
  private static final int LAYOUT_FRAGMENTA101PLUSYEARSUMMARYEND = 87;
  private static final int LAYOUT_FRAGMENTA101PLUSYEARSUMMARYFAVORITECATEGORY = 88;
  private static final int LAYOUT_FRAGMENTA101PLUSYEARSUMMARYFAVORITEPRODUCT = 89;
  private static final int LAYOUT_FRAGMENTA101PLUSYEARSUMMARYFAVORITERECIPE = 90;
  private static final int LAYOUT_FRAGMENTA101PLUSYEARSUMMARYHELLO = 91;
  private static final int LAYOUT_FRAGMENTA101PLUSYEARSUMMARYMOSTPROFITABLEDATE = 92;
  private static final int LAYOUT_FRAGMENTA101PLUSYEARSUMMARYMOSTPROFITABLEDAY = 93;
  private static final int LAYOUT_FRAGMENTA101PLUSYEARSUMMARYMOSTPROFITABLEMONTH = 94;
  private static final int LAYOUT_FRAGMENTA101PLUSYEARSUMMARYMOSTPROFITABLEMONTHS = 95;
  private static final int LAYOUT_FRAGMENTA101PLUSYEARSUMMARYNOPROFITABLEMONTH = 96;
  private static final int LAYOUT_FRAGMENTA101PLUSYEARSUMMARYSHOPPINGCOUNT = 97;
  private static final int LAYOUT_FRAGMENTA101PLUSYEARSUMMARYSINGLEPURCHASE = 98;
  private static final int LAYOUT_FRAGMENTA101PLUSYEARSUMMARYSTART = 99;
  /**
   * 100 is the top of the second block: (100 - 1) / 50 = 99 / 50 = 1. The next number, 101,
   * already falls into block 2.
   */
  private static final int LAYOUT_FRAGMENTA101PLUSYEARSUMMARYTOTALSAVINGAMOUNT = 100;
  /**
   * 101 gives (101 - 1) / 50 = 2 exactly, so it is matched in the last switch in getDataBinder,
   * which covers 101 through 130.
   */
  private static final int LAYOUT_FRAGMENTA101PLUSYEARSUMMARYTOTALSAVINGRATIO = 101;
  /**
   * This layout's resource name has no underscore before "plus", unlike its neighbours. The tag
   * compared for it in getDataBinder keeps that spelling. A tag written from the usual pattern
   * would make every inflation of this layout throw IllegalArgumentException.
   */
  private static final int LAYOUT_FRAGMENTA101PLUSDELETEACCOUNTSUCCESSBOTTOMSHEET = 102;
  /**
   * This layout's name lacks the prefix the other entries share, yet it belongs to the same table
   * and numbering. As 103, it lands in block (103 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTBALANCEDETAIL = 103;
  private static final int LAYOUT_ITEMA101PLUSACHIEVEMENT = 104;
  private static final int LAYOUT_ITEMA101PLUSCAMPAIGN = 105;
  private static final int LAYOUT_ITEMA101PLUSCAMPAIGNSFORAPP = 106;
  private static final int LAYOUT_ITEMA101PLUSCAMPAIGNSFORAPPLASTINDEX = 107;
  private static final int LAYOUT_ITEMA101PLUSCONTRACT = 108;
  private static final int LAYOUT_ITEMA101PLUSDELETEACCOUNTOPTION = 109;
  /**
   * 110 falls in block (110 - 1) / 50 = 2, like every value from 101 to 130.
   */
  private static final int LAYOUT_ITEMA101PLUSGUESTUSER = 110;
  private static final int LAYOUT_ITEMA101PLUSHOMERECIPE = 111;
  private static final int LAYOUT_ITEMA101PLUSMEPCAMPAIGNS = 112;
  private static final int LAYOUT_ITEMA101PLUSNOTIFICATION = 113;
  private static final int LAYOUT_ITEMA101PLUSPAYMENTDETAIL = 114;
  private static final int LAYOUT_ITEMA101PLUSQRPRODUCT = 115;
  private static final int LAYOUT_ITEMA101PLUSRECEIPTPRODUCT = 116;
  private static final int LAYOUT_ITEMA101PLUSRECIPE = 117;
  private static final int LAYOUT_ITEMA101PLUSRECIPESCATEGORY = 118;
  private static final int LAYOUT_ITEMA101PLUSREELS = 119;
  private static final int LAYOUT_ITEMA101PLUSREELSLASTITEM = 120;
  private static final int LAYOUT_ITEMA101PLUSSAVING = 121;
  private static final int LAYOUT_ITEMA101PLUSSEARCH = 122;
  private static final int LAYOUT_ITEMA101PLUSSHOPPING = 123;
  private static final int LAYOUT_ITEMA101PLUSSSS = 124;
  private static final int LAYOUT_ITEMA101PLUSSTEPCAMPAIGNSTEP = 125;
  private static final int LAYOUT_ITEMA101PLUSSTORE = 126;
  private static final int LAYOUT_ITEMA101PLUSSTORYINDICATOR = 127;
  private static final int LAYOUT_ITEMA101PLUSTRANSACTION = 128;
  private static final int LAYOUT_ITEMA101PLUSUSEDCAMPAIGN = 129;
  /**
   * 130 is both the highest number and the count of constants, which is why the table below starts
   * with capacity 130. (130 - 1) / 50 = 2, so the third block is only 30 wide. A number of 151 or
   * more would give block 3, which no branch in getDataBinder handles, so such a layout would get
   * null.
   */
  private static final int LAYOUT_ITEMA101PLUSYEARSUMMARY = 130;

  /**
   * Maps each layout resource id to its local number. Resource ids are not a compact range
   * starting at 0, so an int-to-int sparse array keeps the table small. It stores keys sorted and
   * finds them by binary search, which for 130 keys takes at most 8 comparisons. The initial
   * capacity of 130 equals the number of puts below, so filling it needs no growth; capacity is
   * only a starting size, and more entries would still fit.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(130);

  static {
    // The static block runs once, when the class is initialised, and the JVM finishes it before
    // other threads can use the class. No method here writes to the table afterwards, so lookups
    // never see it half filled. Keys are kept sorted, so the order of these lines does not affect
    // lookups.
    layoutIds.put(R.layout.a101_plus_dialog_error, LAYOUT_A101PLUSDIALOGERROR);
    // Putting a resource id that is already present replaces its stored number rather than adding
    // a second entry. If two lines named the same resource, only the later one would count.
    layoutIds.put(R.layout.a101_plus_go_settings_dialog, LAYOUT_A101PLUSGOSETTINGSDIALOG);
    layoutIds.put(R.layout.a101_plus_guest_user_hadi_info_dialog, LAYOUT_A101PLUSGUESTUSERHADIINFODIALOG);
    layoutIds.put(R.layout.a101_plus_logout_dialog, LAYOUT_A101PLUSLOGOUTDIALOG);
    layoutIds.put(R.layout.a101_plus_matching_popup, LAYOUT_A101PLUSMATCHINGPOPUP);
    layoutIds.put(R.layout.a101_plus_survey_answer_item_container, LAYOUT_A101PLUSSURVEYANSWERITEMCONTAINER);
    layoutIds.put(R.layout.a101_plus_survey_item_container, LAYOUT_A101PLUSSURVEYITEMCONTAINER);
    // Both sides of each pair are named rather than written as numbers. The value stored here is
    // exactly the one the matching case label compares against, so changing a constant's number
    // keeps the table and the switch in step.
    layoutIds.put(R.layout.activity_a101_plus_market, LAYOUT_ACTIVITYA101PLUSMARKET);
    layoutIds.put(R.layout.activity_a101_plus_recipe_category, LAYOUT_ACTIVITYA101PLUSRECIPECATEGORY);
    layoutIds.put(R.layout.activity_a101_plus_recipe_search, LAYOUT_ACTIVITYA101PLUSRECIPESEARCH);
    layoutIds.put(R.layout.activity_a101_plus_recipes, LAYOUT_ACTIVITYA101PLUSRECIPES);
    layoutIds.put(R.layout.activity_a101_plus_reels, LAYOUT_ACTIVITYA101PLUSREELS);
    layoutIds.put(R.layout.activity_a101_plus_survey, LAYOUT_ACTIVITYA101PLUSSURVEY);
    layoutIds.put(R.layout.activity_a101_plus_video, LAYOUT_ACTIVITYA101PLUSVIDEO);
    layoutIds.put(R.layout.activity_a101_plus_year_summary, LAYOUT_ACTIVITYA101PLUSYEARSUMMARY);
    // Each resource id must pair with the constant whose case builds that layout's binding.
    // Pairing it with another layout's constant would send the view to the wrong case, where the
    // tag comparison fails and throws IllegalArgumentException.
    layoutIds.put(R.layout.component_a101_plus_button, LAYOUT_COMPONENTA101PLUSBUTTON);
    layoutIds.put(R.layout.component_a101_plus_campaign_detail, LAYOUT_COMPONENTA101PLUSCAMPAIGNDETAIL);
    layoutIds.put(R.layout.component_a101_plus_campaign_frequency, LAYOUT_COMPONENTA101PLUSCAMPAIGNFREQUENCY);
    layoutIds.put(R.layout.component_a101_plus_campaigns, LAYOUT_COMPONENTA101PLUSCAMPAIGNS);
    layoutIds.put(R.layout.component_a101_plus_edittext, LAYOUT_COMPONENTA101PLUSEDITTEXT);
    layoutIds.put(R.layout.component_a101_plus_hadi_info, LAYOUT_COMPONENTA101PLUSHADIINFO);
    layoutIds.put(R.layout.component_a101_plus_home_product, LAYOUT_COMPONENTA101PLUSHOMEPRODUCT);
    layoutIds.put(R.layout.component_a101_plus_home_recipe, LAYOUT_COMPONENTA101PLUSHOMERECIPE);
    layoutIds.put(R.layout.component_a101_plus_home_survey_progress, LAYOUT_COMPONENTA101PLUSHOMESURVEYPROGRESS);
    layoutIds.put(R.layout.component_a101_plus_outlined_button, LAYOUT_COMPONENTA101PLUSOUTLINEDBUTTON);
    layoutIds.put(R.layout.component_a101_plus_profile_item, LAYOUT_COMPONENTA101PLUSPROFILEITEM);
    layoutIds.put(R.layout.component_a101_plus_profile_plus_piechart, LAYOUT_COMPONENTA101PLUSPROFILEPLUSPIECHART);
    layoutIds.put(R.layout.component_a101_plus_profile_survey, LAYOUT_COMPONENTA101PLUSPROFILESURVEY);
    layoutIds.put(R.layout.component_a101_plus_savings, LAYOUT_COMPONENTA101PLUSSAVINGS);
    layoutIds.put(R.layout.component_a101_plus_step_campaign, LAYOUT_COMPONENTA101PLUSSTEPCAMPAIGN);
    layoutIds.put(R.layout.component_a101_plus_step_campaign_progress, LAYOUT_COMPONENTA101PLUSSTEPCAMPAIGNPROGRESS);
    layoutIds.put(R.layout.component_a101_plus_survey, LAYOUT_COMPONENTA101PLUSSURVEY);
    layoutIds.put(R.layout.component_a101_plus_videoplayer, LAYOUT_COMPONENTA101PLUSVIDEOPLAYER);
    // A layout resource left out of this block is not an error here. get returns 0 for it,
    // getDataBinder returns null, and the caller gets no binding from this mapper.
    layoutIds.put(R.layout.dialog_a101_plus_contract_approve, LAYOUT_DIALOGA101PLUSCONTRACTAPPROVE);
    layoutIds.put(R.layout.dialog_a101_plus_image_chooser, LAYOUT_DIALOGA101PLUSIMAGECHOOSER);
    layoutIds.put(R.layout.dialog_a101_plus_notification, LAYOUT_DIALOGA101PLUSNOTIFICATION);
    layoutIds.put(R.layout.dialog_a101_plus_popup_message, LAYOUT_DIALOGA101PLUSPOPUPMESSAGE);
    layoutIds.put(R.layout.dialog_a101_plus_popup_message_for_delete_account, LAYOUT_DIALOGA101PLUSPOPUPMESSAGEFORDELETEACCOUNT);
    layoutIds.put(R.layout.dialog_a101_plus_show_contract, LAYOUT_DIALOGA101PLUSSHOWCONTRACT);
    layoutIds.put(R.layout.dialog_a101_plus_step_campaign_detail, LAYOUT_DIALOGA101PLUSSTEPCAMPAIGNDETAIL);
    layoutIds.put(R.layout.dialog_a101_plus_user_experience, LAYOUT_DIALOGA101PLUSUSEREXPERIENCE);
    layoutIds.put(R.layout.fragment_a101_plus_bill_screen, LAYOUT_FRAGMENTA101PLUSBILLSCREEN);
    layoutIds.put(R.layout.fragment_a101_plus_black_list, LAYOUT_FRAGMENTA101PLUSBLACKLIST);
    layoutIds.put(R.layout.fragment_a101_plus_campaign_detail, LAYOUT_FRAGMENTA101PLUSCAMPAIGNDETAIL);
    layoutIds.put(R.layout.fragment_a101_plus_campaigns, LAYOUT_FRAGMENTA101PLUSCAMPAIGNS);
    layoutIds.put(R.layout.fragment_a101_plus_cancel_delete_account_otp, LAYOUT_FRAGMENTA101PLUSCANCELDELETEACCOUNTOTP);
    layoutIds.put(R.layout.fragment_a101_plus_communication_preferences, LAYOUT_FRAGMENTA101PLUSCOMMUNICATIONPREFERENCES);
    layoutIds.put(R.layout.fragment_a101_plus_delete_account_otp, LAYOUT_FRAGMENTA101PLUSDELETEACCOUNTOTP);
    layoutIds.put(R.layout.fragment_a101_plus_delete_account_reason_description, LAYOUT_FRAGMENTA101PLUSDELETEACCOUNTREASONDESCRIPTION);
    layoutIds.put(R.layout.fragment_a101_plus_delete_account_reason_list, LAYOUT_FRAGMENTA101PLUSDELETEACCOUNTREASONLIST);
    layoutIds.put(R.layout.fragment_a101_plus_delete_account_warning, LAYOUT_FRAGMENTA101PLUSDELETEACCOUNTWARNING);
    layoutIds.put(R.layout.fragment_a101_plus_dynamic_slider_item, LAYOUT_FRAGMENTA101PLUSDYNAMICSLIDERITEM);
    layoutIds.put(R.layout.fragment_a101_plus_favorite_recipes, LAYOUT_FRAGMENTA101PLUSFAVORITERECIPES);
    layoutIds.put(R.layout.fragment_a101_plus_glad_plus, LAYOUT_FRAGMENTA101PLUSGLADPLUS);
    layoutIds.put(R.layout.fragment_a101_plus_glad_plus_all_times, LAYOUT_FRAGMENTA101PLUSGLADPLUSALLTIMES);
    layoutIds.put(R.layout.fragment_a101_plus_glad_plus_this_month, LAYOUT_FRAGMENTA101PLUSGLADPLUSTHISMONTH);
    layoutIds.put(R.layout.fragment_a101_plus_glad_plus_this_year, LAYOUT_FRAGMENTA101PLUSGLADPLUSTHISYEAR);
    layoutIds.put(R.layout.fragment_a101_plus_hadi_legal_text, LAYOUT_FRAGMENTA101PLUSHADILEGALTEXT);
    layoutIds.put(R.layout.fragment_a101_plus_help_and_support, LAYOUT_FRAGMENTA101PLUSHELPANDSUPPORT);
    layoutIds.put(R.layout.fragment_a101_plus_home, LAYOUT_FRAGMENTA101PLUSHOME);
    layoutIds.put(R.layout.fragment_a101_plus_image_campaign, LAYOUT_FRAGMENTA101PLUSIMAGECAMPAIGN);
    layoutIds.put(R.layout.fragment_a101_plus_legal_doc_approval, LAYOUT_FRAGMENTA101PLUSLEGALDOCAPPROVAL);
    layoutIds.put(R.layout.fragment_a101_plus_legal_text, LAYOUT_FRAGMENTA101PLUSLEGALTEXT);
    layoutIds.put(R.layout.fragment_a101_plus_location_permission, LAYOUT_FRAGMENTA101PLUSLOCATIONPERMISSION);
    layoutIds.put(R.layout.fragment_a101_plus_main, LAYOUT_FRAGMENTA101PLUSMAIN);
    layoutIds.put(R.layout.fragment_a101_plus_mep_campaign_detail, LAYOUT_FRAGMENTA101PLUSMEPCAMPAIGNDETAIL);
    layoutIds.put(R.layout.fragment_a101_plus_mep_campaign_list, LAYOUT_FRAGMENTA101PLUSMEPCAMPAIGNLIST);
    layoutIds.put(R.layout.fragment_a101_plus_notification, LAYOUT_FRAGMENTA101PLUSNOTIFICATION);
    layoutIds.put(R.layout.fragment_a101_plus_our_story, LAYOUT_FRAGMENTA101PLUSOURSTORY);
    layoutIds.put(R.layout.fragment_a101_plus_personal_info, LAYOUT_FRAGMENTA101PLUSPERSONALINFO);
    layoutIds.put(R.layout.fragment_a101_plus_personal_info_success_bottom_sheet, LAYOUT_FRAGMENTA101PLUSPERSONALINFOSUCCESSBOTTOMSHEET);
    layoutIds.put(R.layout.fragment_a101_plus_profile, LAYOUT_FRAGMENTA101PLUSPROFILE);
    layoutIds.put(R.layout.fragment_a101_plus_qr_code, LAYOUT_FRAGMENTA101PLUSQRCODE);
    layoutIds.put(R.layout.fragment_a101_plus_recipe, LAYOUT_FRAGMENTA101PLUSRECIPE);
    layoutIds.put(R.layout.fragment_a101_plus_register_complete, LAYOUT_FRAGMENTA101PLUSREGISTERCOMPLETE);
    layoutIds.put(R.layout.fragment_a101_plus_settings, LAYOUT_FRAGMENTA101PLUSSETTINGS);
    layoutIds.put(R.layout.fragment_a101_plus_shopping_detail, LAYOUT_FRAGMENTA101PLUSSHOPPINGDETAIL);
    layoutIds.put(R.layout.fragment_a101_plus_shopping_history, LAYOUT_FRAGMENTA101PLUSSHOPPINGHISTORY);
    layoutIds.put(R.layout.fragment_a101_plus_shoppings, LAYOUT_FRAGMENTA101PLUSSHOPPINGS);
    layoutIds.put(R.layout.fragment_a101_plus_show_contract, LAYOUT_FRAGMENTA101PLUSSHOWCONTRACT);
    layoutIds.put(R.layout.fragment_a101_plus_splash, LAYOUT_FRAGMENTA101PLUSSPLASH);
    layoutIds.put(R.layout.fragment_a101_plus_start, LAYOUT_FRAGMENTA101PLUSSTART);
    layoutIds.put(R.layout.fragment_a101_plus_start_delete_account, LAYOUT_FRAGMENTA101PLUSSTARTDELETEACCOUNT);
    layoutIds.put(R.layout.fragment_a101_plus_step_campaign_detail, LAYOUT_FRAGMENTA101PLUSSTEPCAMPAIGNDETAIL);
    layoutIds.put(R.layout.fragment_a101_plus_survey_start, LAYOUT_FRAGMENTA101PLUSSURVEYSTART);
    layoutIds.put(R.layout.fragment_a101_plus_transaction, LAYOUT_FRAGMENTA101PLUSTRANSACTION);
    layoutIds.put(R.layout.fragment_a101_plus_year_summary_end, LAYOUT_FRAGMENTA101PLUSYEARSUMMARYEND);
    layoutIds.put(R.layout.fragment_a101_plus_year_summary_favorite_category, LAYOUT_FRAGMENTA101PLUSYEARSUMMARYFAVORITECATEGORY);
    layoutIds.put(R.layout.fragment_a101_plus_year_summary_favorite_product, LAYOUT_FRAGMENTA101PLUSYEARSUMMARYFAVORITEPRODUCT);
    layoutIds.put(R.layout.fragment_a101_plus_year_summary_favorite_recipe, LAYOUT_FRAGMENTA101PLUSYEARSUMMARYFAVORITERECIPE);
    layoutIds.put(R.layout.fragment_a101_plus_year_summary_hello, LAYOUT_FRAGMENTA101PLUSYEARSUMMARYHELLO);
    layoutIds.put(R.layout.fragment_a101_plus_year_summary_most_profitable_date, LAYOUT_FRAGMENTA101PLUSYEARSUMMARYMOSTPROFITABLEDATE);
    layoutIds.put(R.layout.fragment_a101_plus_year_summary_most_profitable_day, LAYOUT_FRAGMENTA101PLUSYEARSUMMARYMOSTPROFITABLEDAY);
    layoutIds.put(R.layout.fragment_a101_plus_year_summary_most_profitable_month, LAYOUT_FRAGMENTA101PLUSYEARSUMMARYMOSTPROFITABLEMONTH);
    layoutIds.put(R.layout.fragment_a101_plus_year_summary_most_profitable_months, LAYOUT_FRAGMENTA101PLUSYEARSUMMARYMOSTPROFITABLEMONTHS);
    layoutIds.put(R.layout.fragment_a101_plus_year_summary_no_profitable_month, LAYOUT_FRAGMENTA101PLUSYEARSUMMARYNOPROFITABLEMONTH);
    layoutIds.put(R.layout.fragment_a101_plus_year_summary_shopping_count, LAYOUT_FRAGMENTA101PLUSYEARSUMMARYSHOPPINGCOUNT);
    layoutIds.put(R.layout.fragment_a101_plus_year_summary_single_purchase, LAYOUT_FRAGMENTA101PLUSYEARSUMMARYSINGLEPURCHASE);
    layoutIds.put(R.layout.fragment_a101_plus_year_summary_start, LAYOUT_FRAGMENTA101PLUSYEARSUMMARYSTART);
    layoutIds.put(R.layout.fragment_a101_plus_year_summary_total_saving_amount, LAYOUT_FRAGMENTA101PLUSYEARSUMMARYTOTALSAVINGAMOUNT);
    layoutIds.put(R.layout.fragment_a101_plus_year_summary_total_saving_ratio, LAYOUT_FRAGMENTA101PLUSYEARSUMMARYTOTALSAVINGRATIO);
    // This is the resource spelled without the underscore before "plus". The R.layout field, the
    // tag string in the switch and the error message all follow that exact spelling.
    layoutIds.put(R.layout.fragment_a101plus_delete_account_success_bottom_sheet, LAYOUT_FRAGMENTA101PLUSDELETEACCOUNTSUCCESSBOTTOMSHEET);
    layoutIds.put(R.layout.fragment_balance_detail, LAYOUT_FRAGMENTBALANCEDETAIL);
    layoutIds.put(R.layout.item_a101_plus_achievement, LAYOUT_ITEMA101PLUSACHIEVEMENT);
    layoutIds.put(R.layout.item_a101_plus_campaign, LAYOUT_ITEMA101PLUSCAMPAIGN);
    layoutIds.put(R.layout.item_a101_plus_campaigns_for_app, LAYOUT_ITEMA101PLUSCAMPAIGNSFORAPP);
    layoutIds.put(R.layout.item_a101_plus_campaigns_for_app_last_index, LAYOUT_ITEMA101PLUSCAMPAIGNSFORAPPLASTINDEX);
    layoutIds.put(R.layout.item_a101_plus_contract, LAYOUT_ITEMA101PLUSCONTRACT);
    layoutIds.put(R.layout.item_a101_plus_delete_account_option, LAYOUT_ITEMA101PLUSDELETEACCOUNTOPTION);
    layoutIds.put(R.layout.item_a101_plus_guest_user, LAYOUT_ITEMA101PLUSGUESTUSER);
    layoutIds.put(R.layout.item_a101_plus_home_recipe, LAYOUT_ITEMA101PLUSHOMERECIPE);
    layoutIds.put(R.layout.item_a101_plus_mep_campaigns, LAYOUT_ITEMA101PLUSMEPCAMPAIGNS);
    layoutIds.put(R.layout.item_a101_plus_notification, LAYOUT_ITEMA101PLUSNOTIFICATION);
    layoutIds.put(R.layout.item_a101_plus_payment_detail, LAYOUT_ITEMA101PLUSPAYMENTDETAIL);
    layoutIds.put(R.layout.item_a101_plus_qr_product, LAYOUT_ITEMA101PLUSQRPRODUCT);
    layoutIds.put(R.layout.item_a101_plus_receipt_product, LAYOUT_ITEMA101PLUSRECEIPTPRODUCT);
    layoutIds.put(R.layout.item_a101_plus_recipe, LAYOUT_ITEMA101PLUSRECIPE);
    layoutIds.put(R.layout.item_a101_plus_recipes_category, LAYOUT_ITEMA101PLUSRECIPESCATEGORY);
    layoutIds.put(R.layout.item_a101_plus_reels, LAYOUT_ITEMA101PLUSREELS);
    layoutIds.put(R.layout.item_a101_plus_reels_last_item, LAYOUT_ITEMA101PLUSREELSLASTITEM);
    layoutIds.put(R.layout.item_a101_plus_saving, LAYOUT_ITEMA101PLUSSAVING);
    layoutIds.put(R.layout.item_a101_plus_search, LAYOUT_ITEMA101PLUSSEARCH);
    layoutIds.put(R.layout.item_a101_plus_shopping, LAYOUT_ITEMA101PLUSSHOPPING);
    layoutIds.put(R.layout.item_a101_plus_sss, LAYOUT_ITEMA101PLUSSSS);
    layoutIds.put(R.layout.item_a101_plus_step_campaign_step, LAYOUT_ITEMA101PLUSSTEPCAMPAIGNSTEP);
    layoutIds.put(R.layout.item_a101_plus_store, LAYOUT_ITEMA101PLUSSTORE);
    layoutIds.put(R.layout.item_a101_plus_story_indicator, LAYOUT_ITEMA101PLUSSTORYINDICATOR);
    layoutIds.put(R.layout.item_a101_plus_transaction, LAYOUT_ITEMA101PLUSTRANSACTION);
    layoutIds.put(R.layout.item_a101_plus_used_campaign, LAYOUT_ITEMA101PLUSUSEDCAMPAIGN);
    // Last of the 130 puts, which fills the table to exactly its initial capacity.
    layoutIds.put(R.layout.item_a101_plus_year_summary, LAYOUT_ITEMA101PLUSYEARSUMMARY);
  }

  // Creates the binding for localized layout ids 1..50; returns null for any other id.
  public static ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only an exact match of the local number enters a case. Each case either returns a new
    // binding or throws, so control never falls through into the next label, and each case's
    // braces keep its scope separate.
    switch(localizedLayoutId) {
      // Reached for local number 1, the smallest. getDataBinder never passes 0 because it
      // dispatches only numbers above 0. A direct caller passing 0 would reach default and get
      // null.
      case  LAYOUT_A101PLUSDIALOGERROR: {
        // The literal is the receiver of equals, so a tag that is null or not a String simply
        // compares false and reaches the throw. It does not raise NullPointerException or
        // ClassCastException. getDataBinder already throws for a null tag before calling here, but
        // this method is public and can be called directly.
        if ("layout/a101_plus_dialog_error_0".equals(tag)) {
          // A fresh binding object is built on every call. This mapper caches nothing, so asking
          // twice for the same view yields two distinct bindings.
          return new A101PlusDialogErrorBindingImpl(component, view);
        }
        // The tag is joined into the message by string concatenation, so a non-String tag shows
        // its toString text and a null tag prints as "null". A wrong tag is reported as an error
        // rather than returned as null, which separates a mismatched view from an unknown layout.
        throw new IllegalArgumentException("The tag for a101_plus_dialog_error is invalid. Received: " + tag);
      }
      // Every case builds its expected tag as "layout/" plus the resource name plus "_0". Renaming
      // a layout resource means changing the R.layout reference, this string and the message text
      // together; otherwise the comparison fails.
      case  LAYOUT_A101PLUSGOSETTINGSDIALOG: {
        if ("layout/a101_plus_go_settings_dialog_0".equals(tag)) {
          return new A101PlusGoSettingsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a101_plus_go_settings_dialog is invalid. Received: " + tag);
      }
      // The component received by getDataBinder is passed to the constructor unchanged; this
      // mapper never inspects it.
      case  LAYOUT_A101PLUSGUESTUSERHADIINFODIALOG: {
        if ("layout/a101_plus_guest_user_hadi_info_dialog_0".equals(tag)) {
          return new A101PlusGuestUserHadiInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a101_plus_guest_user_hadi_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_A101PLUSLOGOUTDIALOG: {
        if ("layout/a101_plus_logout_dialog_0".equals(tag)) {
          return new A101PlusLogoutDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a101_plus_logout_dialog is invalid. Received: " + tag);
      }
      // Case order inside the switch has no effect on which case runs. The numeric order does make
      // it easy to check that the block covers its whole range with no number skipped.
      case  LAYOUT_A101PLUSMATCHINGPOPUP: {
        if ("layout/a101_plus_matching_popup_0".equals(tag)) {
          return new A101PlusMatchingPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a101_plus_matching_popup is invalid. Received: " + tag);
      }
      // IllegalArgumentException is unchecked, so neither this method nor getDataBinder declares
      // it. It travels out to whatever asked for the binding.
      case  LAYOUT_A101PLUSSURVEYANSWERITEMCONTAINER: {
        if ("layout/a101_plus_survey_answer_item_container_0".equals(tag)) {
          return new A101PlusSurveyAnswerItemContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a101_plus_survey_answer_item_container is invalid. Received: " + tag);
      }
      case  LAYOUT_A101PLUSSURVEYITEMCONTAINER: {
        if ("layout/a101_plus_survey_item_container_0".equals(tag)) {
          return new A101PlusSurveyItemContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a101_plus_survey_item_container is invalid. Received: " + tag);
      }
      // Value 8 here. (8 - 1) / 50 = 0 is why getDataBinder routes it to this method.
      case  LAYOUT_ACTIVITYA101PLUSMARKET: {
        if ("layout/activity_a101_plus_market_0".equals(tag)) {
          return new ActivityA101PlusMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_a101_plus_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYA101PLUSRECIPECATEGORY: {
        if ("layout/activity_a101_plus_recipe_category_0".equals(tag)) {
          return new ActivityA101PlusRecipeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_a101_plus_recipe_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYA101PLUSRECIPESEARCH: {
        if ("layout/activity_a101_plus_recipe_search_0".equals(tag)) {
          return new ActivityA101PlusRecipeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_a101_plus_recipe_search is invalid. Received: " + tag);
      }
      // The case is chosen by the number before the tag is looked at. The tag only confirms that
      // choice; it never selects a different case on its own.
      case  LAYOUT_ACTIVITYA101PLUSRECIPES: {
        if ("layout/activity_a101_plus_recipes_0".equals(tag)) {
          return new ActivityA101PlusRecipesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_a101_plus_recipes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYA101PLUSREELS: {
        if ("layout/activity_a101_plus_reels_0".equals(tag)) {
          return new ActivityA101PlusReelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_a101_plus_reels is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYA101PLUSSURVEY: {
        if ("layout/activity_a101_plus_survey_0".equals(tag)) {
          return new ActivityA101PlusSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_a101_plus_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYA101PLUSVIDEO: {
        if ("layout/activity_a101_plus_video_0".equals(tag)) {
          return new ActivityA101PlusVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_a101_plus_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYA101PLUSYEARSUMMARY: {
        if ("layout/activity_a101_plus_year_summary_0".equals(tag)) {
          return new ActivityA101PlusYearSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_a101_plus_year_summary is invalid. Received: " + tag);
      }
      // From here the same pattern continues. The only differences between cases are the constant,
      // the expected tag, the binding class and the message text, and all four must name the same
      // layout.
      case  LAYOUT_COMPONENTA101PLUSBUTTON: {
        if ("layout/component_a101_plus_button_0".equals(tag)) {
          return new ComponentA101PlusButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_a101_plus_button is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTA101PLUSCAMPAIGNDETAIL: {
        if ("layout/component_a101_plus_campaign_detail_0".equals(tag)) {
          return new ComponentA101PlusCampaignDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_a101_plus_campaign_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTA101PLUSCAMPAIGNFREQUENCY: {
        if ("layout/component_a101_plus_campaign_frequency_0".equals(tag)) {
          return new ComponentA101PlusCampaignFrequencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_a101_plus_campaign_frequency is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTA101PLUSCAMPAIGNS: {
        if ("layout/component_a101_plus_campaigns_0".equals(tag)) {
          return new ComponentA101PlusCampaignsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_a101_plus_campaigns is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTA101PLUSEDITTEXT: {
        if ("layout/component_a101_plus_edittext_0".equals(tag)) {
          return new ComponentA101PlusEdittextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_a101_plus_edittext is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTA101PLUSHADIINFO: {
        if ("layout/component_a101_plus_hadi_info_0".equals(tag)) {
          return new ComponentA101PlusHadiInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_a101_plus_hadi_info is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTA101PLUSHOMEPRODUCT: {
        if ("layout/component_a101_plus_home_product_0".equals(tag)) {
          return new ComponentA101PlusHomeProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_a101_plus_home_product is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTA101PLUSHOMERECIPE: {
        if ("layout/component_a101_plus_home_recipe_0".equals(tag)) {
          return new ComponentA101PlusHomeRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_a101_plus_home_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTA101PLUSHOMESURVEYPROGRESS: {
        if ("layout/component_a101_plus_home_survey_progress_0".equals(tag)) {
          return new ComponentA101PlusHomeSurveyProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_a101_plus_home_survey_progress is invalid. Received: " + tag);
      }
      // The message names the layout without the "layout/" prefix and "_0" suffix that the tag
      // check uses. The two strings in each case differ in form, and each must be edited on a
      // rename.
      case  LAYOUT_COMPONENTA101PLUSOUTLINEDBUTTON: {
        if ("layout/component_a101_plus_outlined_button_0".equals(tag)) {
          return new ComponentA101PlusOutlinedButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_a101_plus_outlined_button is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTA101PLUSPROFILEITEM: {
        if ("layout/component_a101_plus_profile_item_0".equals(tag)) {
          return new ComponentA101PlusProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_a101_plus_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTA101PLUSPROFILEPLUSPIECHART: {
        if ("layout/component_a101_plus_profile_plus_piechart_0".equals(tag)) {
          return new ComponentA101PlusProfilePlusPiechartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_a101_plus_profile_plus_piechart is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTA101PLUSPROFILESURVEY: {
        if ("layout/component_a101_plus_profile_survey_0".equals(tag)) {
          return new ComponentA101PlusProfileSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_a101_plus_profile_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTA101PLUSSAVINGS: {
        if ("layout/component_a101_plus_savings_0".equals(tag)) {
          return new ComponentA101PlusSavingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_a101_plus_savings is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTA101PLUSSTEPCAMPAIGN: {
        if ("layout/component_a101_plus_step_campaign_0".equals(tag)) {
          return new ComponentA101PlusStepCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_a101_plus_step_campaign is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTA101PLUSSTEPCAMPAIGNPROGRESS: {
        if ("layout/component_a101_plus_step_campaign_progress_0".equals(tag)) {
          return new ComponentA101PlusStepCampaignProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_a101_plus_step_campaign_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTA101PLUSSURVEY: {
        if ("layout/component_a101_plus_survey_0".equals(tag)) {
          return new ComponentA101PlusSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_a101_plus_survey is invalid. Received: " + tag);
      }
      // A view carrying the tag of another layout in this module would throw here. For example,
      // the tag for case 32 arriving at case 33 throws. That happens when the resource id passed
      // in differs from the layout the view was actually inflated from.
      case  LAYOUT_COMPONENTA101PLUSVIDEOPLAYER: {
        if ("layout/component_a101_plus_videoplayer_0".equals(tag)) {
          return new ComponentA101PlusVideoplayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_a101_plus_videoplayer is invalid. Received: " + tag);
      }
      // The binding's constructor receives the view itself; the tag is only checked, not passed
      // on. The constructor therefore relies on that check having matched the view to the right
      // class.
      case  LAYOUT_DIALOGA101PLUSCONTRACTAPPROVE: {
        if ("layout/dialog_a101_plus_contract_approve_0".equals(tag)) {
          return new DialogA101PlusContractApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_a101_plus_contract_approve is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGA101PLUSIMAGECHOOSER: {
        if ("layout/dialog_a101_plus_image_chooser_0".equals(tag)) {
          return new DialogA101PlusImageChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_a101_plus_image_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGA101PLUSNOTIFICATION: {
        if ("layout/dialog_a101_plus_notification_0".equals(tag)) {
          return new DialogA101PlusNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_a101_plus_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGA101PLUSPOPUPMESSAGE: {
        if ("layout/dialog_a101_plus_popup_message_0".equals(tag)) {
          return new DialogA101PlusPopupMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_a101_plus_popup_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGA101PLUSPOPUPMESSAGEFORDELETEACCOUNT: {
        if ("layout/dialog_a101_plus_popup_message_for_delete_account_0".equals(tag)) {
          return new DialogA101PlusPopupMessageForDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_a101_plus_popup_message_for_delete_account is invalid. Received: " + tag);
      }
      // A missing tag and a wrong tag fail differently. getDataBinder throws RuntimeException
      // before reaching this switch when the tag is null. This case throws
      // IllegalArgumentException for a tag that is present but different, so callers can tell the
      // two apart by exception type.
      case  LAYOUT_DIALOGA101PLUSSHOWCONTRACT: {
        if ("layout/dialog_a101_plus_show_contract_0".equals(tag)) {
          return new DialogA101PlusShowContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_a101_plus_show_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGA101PLUSSTEPCAMPAIGNDETAIL: {
        if ("layout/dialog_a101_plus_step_campaign_detail_0".equals(tag)) {
          return new DialogA101PlusStepCampaignDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_a101_plus_step_campaign_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGA101PLUSUSEREXPERIENCE: {
        if ("layout/dialog_a101_plus_user_experience_0".equals(tag)) {
          return new DialogA101PlusUserExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_a101_plus_user_experience is invalid. Received: " + tag);
      }
      // 42 gives (42 - 1) / 50 = 0, so this case stays in the first block even though it starts a
      // new run of names.
      case  LAYOUT_FRAGMENTA101PLUSBILLSCREEN: {
        if ("layout/fragment_a101_plus_bill_screen_0".equals(tag)) {
          return new FragmentA101PlusBillScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_a101_plus_bill_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTA101PLUSBLACKLIST: {
        if ("layout/fragment_a101_plus_black_list_0".equals(tag)) {
          return new FragmentA101PlusBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_a101_plus_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTA101PLUSCAMPAIGNDETAIL: {
        if ("layout/fragment_a101_plus_campaign_detail_0".equals(tag)) {
          return new FragmentA101PlusCampaignDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_a101_plus_campaign_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTA101PLUSCAMPAIGNS: {
        if ("layout/fragment_a101_plus_campaigns_0".equals(tag)) {
          return new FragmentA101PlusCampaignsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_a101_plus_campaigns is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTA101PLUSCANCELDELETEACCOUNTOTP: {
        if ("layout/fragment_a101_plus_cancel_delete_account_otp_0".equals(tag)) {
          return new FragmentA101PlusCancelDeleteAccountOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_a101_plus_cancel_delete_account_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTA101PLUSCOMMUNICATIONPREFERENCES: {
        if ("layout/fragment_a101_plus_communication_preferences_0".equals(tag)) {
          return new FragmentA101PlusCommunicationPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_a101_plus_communication_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTA101PLUSDELETEACCOUNTOTP: {
        if ("layout/fragment_a101_plus_delete_account_otp_0".equals(tag)) {
          return new FragmentA101PlusDeleteAccountOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_a101_plus_delete_account_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTA101PLUSDELETEACCOUNTREASONDESCRIPTION: {
        if ("layout/fragment_a101_plus_delete_account_reason_description_0".equals(tag)) {
          return new FragmentA101PlusDeleteAccountReasonDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_a101_plus_delete_account_reason_description is invalid. Received: " + tag);
      }
      // 50 is the highest label in this switch. A local number of 51 passed here directly would
      // match no case and reach default.
      case  LAYOUT_FRAGMENTA101PLUSDELETEACCOUNTREASONLIST: {
        if ("layout/fragment_a101_plus_delete_account_reason_list_0".equals(tag)) {
          return new FragmentA101PlusDeleteAccountReasonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_a101_plus_delete_account_reason_list is invalid. Received: " + tag);
      }
      // Default returns null rather than throwing, so a number without a case reads as "no
      // binding" instead of as an error. getDataBinder passes only 1..50 here and every one of
      // those has a case, so default is reached only by a direct call with another number or after
      // a case is removed.
      default:
        return null;
    }
  }

  /**
   * The two mappers returned cover layouts declared in the base adapters package and in the story
   * package, which this table does not contain. The library can consult them for ids this mapper
   * answers with null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds. A new list and new mapper instances are created on every
    // call, so a caller can keep or change the list without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified names are required because both mappers share this class's simple name,
    // DataBinderMapperImpl. An import of either would clash with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cyrizo.story.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one inflated root view. It looks up the local number, insists on a tag, picks the
   * fifty-wide block, and lets that block's switch check the tag and build the binding. A null
   * return means this mapper has no binding for the resource id; a present but wrong tag throws
   * instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for a resource id not in the table, such as a layout from another module. 0 is
    // never a stored value.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Anything not above 0 skips straight to the final return null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once, and the same object is handed to whichever block handles the number.
      final Object tag = view.getTag();
      // A mapped layout whose root view has no tag is a hard error, raised as RuntimeException
      // rather than a null result. Without a tag, the view cannot be matched against its expected
      // layout string at all.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 ids.
      int group = (localizedLayoutId - 1) / 50;
      // Worked through: local number 37 gives (37 - 1) / 50 = 0 and goes to the helper. 88 gives 1
      // and uses the switch below. 119 gives 2 and uses the last switch. With the first block in a
      // separate method, this method's body holds 80 cases instead of 130.
      if (group == 0) {
        // The helper's result is returned as is, including any exception it throws for a wrong
        // tag.
        return createFirstGroupBinding(component, view, localizedLayoutId, tag);
      }
      // This switch holds labels 51 to 100 only. Its cases follow the same rule as the helper's:
      // compare the tag to one exact string and throw on a mismatch.
      if (group == 1) {
        switch(localizedLayoutId) {
          // 51, the first label in this block; (51 - 1) / 50 = 1 routes it here.
          case  LAYOUT_FRAGMENTA101PLUSDELETEACCOUNTWARNING: {
            if ("layout/fragment_a101_plus_delete_account_warning_0".equals(tag)) {
              return new FragmentA101PlusDeleteAccountWarningBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_delete_account_warning is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSDYNAMICSLIDERITEM: {
            if ("layout/fragment_a101_plus_dynamic_slider_item_0".equals(tag)) {
              return new FragmentA101PlusDynamicSliderItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_dynamic_slider_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSFAVORITERECIPES: {
            if ("layout/fragment_a101_plus_favorite_recipes_0".equals(tag)) {
              return new FragmentA101PlusFavoriteRecipesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_favorite_recipes is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSGLADPLUS: {
            if ("layout/fragment_a101_plus_glad_plus_0".equals(tag)) {
              return new FragmentA101PlusGladPlusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_glad_plus is invalid. Received: " + tag);
          }
          // The comparison is full string equality. The tag for 54 does not satisfy case 55, even
          // though both names start the same way, and each of 54 to 57 accepts only its own tag.
          case  LAYOUT_FRAGMENTA101PLUSGLADPLUSALLTIMES: {
            if ("layout/fragment_a101_plus_glad_plus_all_times_0".equals(tag)) {
              return new FragmentA101PlusGladPlusAllTimesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_glad_plus_all_times is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSGLADPLUSTHISMONTH: {
            if ("layout/fragment_a101_plus_glad_plus_this_month_0".equals(tag)) {
              return new FragmentA101PlusGladPlusThisMonthBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_glad_plus_this_month is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSGLADPLUSTHISYEAR: {
            if ("layout/fragment_a101_plus_glad_plus_this_year_0".equals(tag)) {
              return new FragmentA101PlusGladPlusThisYearBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_glad_plus_this_year is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSHADILEGALTEXT: {
            if ("layout/fragment_a101_plus_hadi_legal_text_0".equals(tag)) {
              return new FragmentA101PlusHadiLegalTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_hadi_legal_text is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSHELPANDSUPPORT: {
            if ("layout/fragment_a101_plus_help_and_support_0".equals(tag)) {
              return new FragmentA101PlusHelpAndSupportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_help_and_support is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSHOME: {
            if ("layout/fragment_a101_plus_home_0".equals(tag)) {
              return new FragmentA101PlusHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSIMAGECAMPAIGN: {
            if ("layout/fragment_a101_plus_image_campaign_0".equals(tag)) {
              return new FragmentA101PlusImageCampaignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_image_campaign is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSLEGALDOCAPPROVAL: {
            if ("layout/fragment_a101_plus_legal_doc_approval_0".equals(tag)) {
              return new FragmentA101PlusLegalDocApprovalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_legal_doc_approval is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSLEGALTEXT: {
            if ("layout/fragment_a101_plus_legal_text_0".equals(tag)) {
              return new FragmentA101PlusLegalTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_legal_text is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSLOCATIONPERMISSION: {
            if ("layout/fragment_a101_plus_location_permission_0".equals(tag)) {
              return new FragmentA101PlusLocationPermissionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_location_permission is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSMAIN: {
            if ("layout/fragment_a101_plus_main_0".equals(tag)) {
              return new FragmentA101PlusMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_main is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSMEPCAMPAIGNDETAIL: {
            if ("layout/fragment_a101_plus_mep_campaign_detail_0".equals(tag)) {
              return new FragmentA101PlusMepCampaignDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_mep_campaign_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSMEPCAMPAIGNLIST: {
            if ("layout/fragment_a101_plus_mep_campaign_list_0".equals(tag)) {
              return new FragmentA101PlusMepCampaignListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_mep_campaign_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSNOTIFICATION: {
            if ("layout/fragment_a101_plus_notification_0".equals(tag)) {
              return new FragmentA101PlusNotificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSOURSTORY: {
            if ("layout/fragment_a101_plus_our_story_0".equals(tag)) {
              return new FragmentA101PlusOurStoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_our_story is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSPERSONALINFO: {
            if ("layout/fragment_a101_plus_personal_info_0".equals(tag)) {
              return new FragmentA101PlusPersonalInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_personal_info is invalid. Received: " + tag);
          }
          // Long layout names like this one appear three times in a case: in the R.layout field,
          // the tag literal and the message. A rename that misses the tag literal still compiles,
          // but every inflation of the layout then throws.
          case  LAYOUT_FRAGMENTA101PLUSPERSONALINFOSUCCESSBOTTOMSHEET: {
            if ("layout/fragment_a101_plus_personal_info_success_bottom_sheet_0".equals(tag)) {
              return new FragmentA101PlusPersonalInfoSuccessBottomSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_personal_info_success_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSPROFILE: {
            if ("layout/fragment_a101_plus_profile_0".equals(tag)) {
              return new FragmentA101PlusProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSQRCODE: {
            if ("layout/fragment_a101_plus_qr_code_0".equals(tag)) {
              return new FragmentA101PlusQrCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_qr_code is invalid. Received: " + tag);
          }
          // Construction comes after the tag check, so no binding object is ever created for a
          // view whose tag was wrong.
          case  LAYOUT_FRAGMENTA101PLUSRECIPE: {
            if ("layout/fragment_a101_plus_recipe_0".equals(tag)) {
              return new FragmentA101PlusRecipeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_recipe is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSREGISTERCOMPLETE: {
            if ("layout/fragment_a101_plus_register_complete_0".equals(tag)) {
              return new FragmentA101PlusRegisterCompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_register_complete is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSSETTINGS: {
            if ("layout/fragment_a101_plus_settings_0".equals(tag)) {
              return new FragmentA101PlusSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSSHOPPINGDETAIL: {
            if ("layout/fragment_a101_plus_shopping_detail_0".equals(tag)) {
              return new FragmentA101PlusShoppingDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_shopping_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSSHOPPINGHISTORY: {
            if ("layout/fragment_a101_plus_shopping_history_0".equals(tag)) {
              return new FragmentA101PlusShoppingHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_shopping_history is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSSHOPPINGS: {
            if ("layout/fragment_a101_plus_shoppings_0".equals(tag)) {
              return new FragmentA101PlusShoppingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_shoppings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSSHOWCONTRACT: {
            if ("layout/fragment_a101_plus_show_contract_0".equals(tag)) {
              return new FragmentA101PlusShowContractBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_show_contract is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSSPLASH: {
            if ("layout/fragment_a101_plus_splash_0".equals(tag)) {
              return new FragmentA101PlusSplashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSSTART: {
            if ("layout/fragment_a101_plus_start_0".equals(tag)) {
              return new FragmentA101PlusStartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_start is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSSTARTDELETEACCOUNT: {
            if ("layout/fragment_a101_plus_start_delete_account_0".equals(tag)) {
              return new FragmentA101PlusStartDeleteAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_start_delete_account is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSSTEPCAMPAIGNDETAIL: {
            if ("layout/fragment_a101_plus_step_campaign_detail_0".equals(tag)) {
              return new FragmentA101PlusStepCampaignDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_step_campaign_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSSURVEYSTART: {
            if ("layout/fragment_a101_plus_survey_start_0".equals(tag)) {
              return new FragmentA101PlusSurveyStartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_survey_start is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSTRANSACTION: {
            if ("layout/fragment_a101_plus_transaction_0".equals(tag)) {
              return new FragmentA101PlusTransactionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_transaction is invalid. Received: " + tag);
          }
          // Layouts with related names straddle the block edge here. 87 to 100 are matched in this
          // switch and 101 in the next one, decided purely by number.
          case  LAYOUT_FRAGMENTA101PLUSYEARSUMMARYEND: {
            if ("layout/fragment_a101_plus_year_summary_end_0".equals(tag)) {
              return new FragmentA101PlusYearSummaryEndBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_year_summary_end is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSYEARSUMMARYFAVORITECATEGORY: {
            if ("layout/fragment_a101_plus_year_summary_favorite_category_0".equals(tag)) {
              return new FragmentA101PlusYearSummaryFavoriteCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_year_summary_favorite_category is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSYEARSUMMARYFAVORITEPRODUCT: {
            if ("layout/fragment_a101_plus_year_summary_favorite_product_0".equals(tag)) {
              return new FragmentA101PlusYearSummaryFavoriteProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_year_summary_favorite_product is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSYEARSUMMARYFAVORITERECIPE: {
            if ("layout/fragment_a101_plus_year_summary_favorite_recipe_0".equals(tag)) {
              return new FragmentA101PlusYearSummaryFavoriteRecipeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_year_summary_favorite_recipe is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSYEARSUMMARYHELLO: {
            if ("layout/fragment_a101_plus_year_summary_hello_0".equals(tag)) {
              return new FragmentA101PlusYearSummaryHelloBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_year_summary_hello is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSYEARSUMMARYMOSTPROFITABLEDATE: {
            if ("layout/fragment_a101_plus_year_summary_most_profitable_date_0".equals(tag)) {
              return new FragmentA101PlusYearSummaryMostProfitableDateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_year_summary_most_profitable_date is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSYEARSUMMARYMOSTPROFITABLEDAY: {
            if ("layout/fragment_a101_plus_year_summary_most_profitable_day_0".equals(tag)) {
              return new FragmentA101PlusYearSummaryMostProfitableDayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_year_summary_most_profitable_day is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSYEARSUMMARYMOSTPROFITABLEMONTH: {
            if ("layout/fragment_a101_plus_year_summary_most_profitable_month_0".equals(tag)) {
              return new FragmentA101PlusYearSummaryMostProfitableMonthBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_year_summary_most_profitable_month is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSYEARSUMMARYMOSTPROFITABLEMONTHS: {
            if ("layout/fragment_a101_plus_year_summary_most_profitable_months_0".equals(tag)) {
              return new FragmentA101PlusYearSummaryMostProfitableMonthsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_year_summary_most_profitable_months is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSYEARSUMMARYNOPROFITABLEMONTH: {
            if ("layout/fragment_a101_plus_year_summary_no_profitable_month_0".equals(tag)) {
              return new FragmentA101PlusYearSummaryNoProfitableMonthBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_year_summary_no_profitable_month is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSYEARSUMMARYSHOPPINGCOUNT: {
            if ("layout/fragment_a101_plus_year_summary_shopping_count_0".equals(tag)) {
              return new FragmentA101PlusYearSummaryShoppingCountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_year_summary_shopping_count is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSYEARSUMMARYSINGLEPURCHASE: {
            if ("layout/fragment_a101_plus_year_summary_single_purchase_0".equals(tag)) {
              return new FragmentA101PlusYearSummarySinglePurchaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_year_summary_single_purchase is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSYEARSUMMARYSTART: {
            if ("layout/fragment_a101_plus_year_summary_start_0".equals(tag)) {
              return new FragmentA101PlusYearSummaryStartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_year_summary_start is invalid. Received: " + tag);
          }
          // 100 is the last label in this switch and in block 1: (100 - 1) / 50 = 1. Its neighbour
          // 101 is handled in the next switch.
          case  LAYOUT_FRAGMENTA101PLUSYEARSUMMARYTOTALSAVINGAMOUNT: {
            if ("layout/fragment_a101_plus_year_summary_total_saving_amount_0".equals(tag)) {
              return new FragmentA101PlusYearSummaryTotalSavingAmountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_year_summary_total_saving_amount is invalid. Received: " + tag);
          }
          // Every number from 51 to 100 has a case above, so this default returns null only if a
          // constant in that range loses its case.
          default:
            return null;
        }
      }
      // The last block covers 101 to 130. A number of 151 or more would give block 3 or higher,
      // match none of these branches, and fall through to the final return null.
      if (group == 2) {
        switch(localizedLayoutId) {
          // 101 is the smallest label here. (101 - 1) / 50 = 100 / 50 = 2 exactly, the boundary
          // case of the division.
          case  LAYOUT_FRAGMENTA101PLUSYEARSUMMARYTOTALSAVINGRATIO: {
            if ("layout/fragment_a101_plus_year_summary_total_saving_ratio_0".equals(tag)) {
              return new FragmentA101PlusYearSummaryTotalSavingRatioBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101_plus_year_summary_total_saving_ratio is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTA101PLUSDELETEACCOUNTSUCCESSBOTTOMSHEET: {
            // The tag literal keeps the resource's own spelling, with no underscore before "plus".
            // The binding class name follows the same spelling, with a lowercase letter after the
            // number.
            if ("layout/fragment_a101plus_delete_account_success_bottom_sheet_0".equals(tag)) {
              return new FragmentA101plusDeleteAccountSuccessBottomSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_a101plus_delete_account_success_bottom_sheet is invalid. Received: " + tag);
          }
          // 103: the layout name has no shared prefix, but its tag follows the same "layout/" +
          // name + "_0" form as the others.
          case  LAYOUT_FRAGMENTBALANCEDETAIL: {
            if ("layout/fragment_balance_detail_0".equals(tag)) {
              return new FragmentBalanceDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_balance_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSACHIEVEMENT: {
            if ("layout/item_a101_plus_achievement_0".equals(tag)) {
              return new ItemA101PlusAchievementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_achievement is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSCAMPAIGN: {
            if ("layout/item_a101_plus_campaign_0".equals(tag)) {
              return new ItemA101PlusCampaignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_campaign is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSCAMPAIGNSFORAPP: {
            if ("layout/item_a101_plus_campaigns_for_app_0".equals(tag)) {
              return new ItemA101PlusCampaignsForAppBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_campaigns_for_app is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSCAMPAIGNSFORAPPLASTINDEX: {
            if ("layout/item_a101_plus_campaigns_for_app_last_index_0".equals(tag)) {
              return new ItemA101PlusCampaignsForAppLastIndexBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_campaigns_for_app_last_index is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSCONTRACT: {
            if ("layout/item_a101_plus_contract_0".equals(tag)) {
              return new ItemA101PlusContractBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_contract is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSDELETEACCOUNTOPTION: {
            if ("layout/item_a101_plus_delete_account_option_0".equals(tag)) {
              return new ItemA101PlusDeleteAccountOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_delete_account_option is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSGUESTUSER: {
            if ("layout/item_a101_plus_guest_user_0".equals(tag)) {
              return new ItemA101PlusGuestUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_guest_user is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSHOMERECIPE: {
            if ("layout/item_a101_plus_home_recipe_0".equals(tag)) {
              return new ItemA101PlusHomeRecipeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_home_recipe is invalid. Received: " + tag);
          }
          // The return type is the common ViewDataBinding, so a caller that needs this specific
          // binding class must cast the result. A cast to the wrong class would fail in the
          // caller, not here.
          case  LAYOUT_ITEMA101PLUSMEPCAMPAIGNS: {
            if ("layout/item_a101_plus_mep_campaigns_0".equals(tag)) {
              return new ItemA101PlusMepCampaignsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_mep_campaigns is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSNOTIFICATION: {
            if ("layout/item_a101_plus_notification_0".equals(tag)) {
              return new ItemA101PlusNotificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSPAYMENTDETAIL: {
            if ("layout/item_a101_plus_payment_detail_0".equals(tag)) {
              return new ItemA101PlusPaymentDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_payment_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSQRPRODUCT: {
            if ("layout/item_a101_plus_qr_product_0".equals(tag)) {
              return new ItemA101PlusQrProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_qr_product is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSRECEIPTPRODUCT: {
            if ("layout/item_a101_plus_receipt_product_0".equals(tag)) {
              return new ItemA101PlusReceiptProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_receipt_product is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSRECIPE: {
            if ("layout/item_a101_plus_recipe_0".equals(tag)) {
              return new ItemA101PlusRecipeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_recipe is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSRECIPESCATEGORY: {
            if ("layout/item_a101_plus_recipes_category_0".equals(tag)) {
              return new ItemA101PlusRecipesCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_recipes_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSREELS: {
            if ("layout/item_a101_plus_reels_0".equals(tag)) {
              return new ItemA101PlusReelsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_reels is invalid. Received: " + tag);
          }
          // Layouts 119 and 120 share the start of their names. The tag for 119 arriving at case
          // 120 fails the equality and throws; it does not fall back to case 119.
          case  LAYOUT_ITEMA101PLUSREELSLASTITEM: {
            if ("layout/item_a101_plus_reels_last_item_0".equals(tag)) {
              return new ItemA101PlusReelsLastItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_reels_last_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSSAVING: {
            if ("layout/item_a101_plus_saving_0".equals(tag)) {
              return new ItemA101PlusSavingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_saving is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSSEARCH: {
            if ("layout/item_a101_plus_search_0".equals(tag)) {
              return new ItemA101PlusSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_search is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSSHOPPING: {
            if ("layout/item_a101_plus_shopping_0".equals(tag)) {
              return new ItemA101PlusShoppingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_shopping is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSSSS: {
            if ("layout/item_a101_plus_sss_0".equals(tag)) {
              return new ItemA101PlusSssBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_sss is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSSTEPCAMPAIGNSTEP: {
            if ("layout/item_a101_plus_step_campaign_step_0".equals(tag)) {
              return new ItemA101PlusStepCampaignStepBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_step_campaign_step is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSSTORE: {
            if ("layout/item_a101_plus_store_0".equals(tag)) {
              return new ItemA101PlusStoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_store is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSSTORYINDICATOR: {
            if ("layout/item_a101_plus_story_indicator_0".equals(tag)) {
              return new ItemA101PlusStoryIndicatorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_story_indicator is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSTRANSACTION: {
            if ("layout/item_a101_plus_transaction_0".equals(tag)) {
              return new ItemA101PlusTransactionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_transaction is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMA101PLUSUSEDCAMPAIGN: {
            if ("layout/item_a101_plus_used_campaign_0".equals(tag)) {
              return new ItemA101PlusUsedCampaignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_used_campaign is invalid. Received: " + tag);
          }
          // 130 is the highest local number and the last label: (130 - 1) / 50 = 2.
          case  LAYOUT_ITEMA101PLUSYEARSUMMARY: {
            if ("layout/item_a101_plus_year_summary_0".equals(tag)) {
              return new ItemA101PlusYearSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_a101_plus_year_summary is invalid. Received: " + tag);
          }
          // Default returns null for any number from 101 to 130 that lacks a case; all 30 of them
          // currently have one.
          default:
            return null;
        }
      }
    }
    // Reached when the resource id is not in the table. Every mapped number from 1 to 130 returns
    // or throws inside one of the three blocks above, and their defaults return on their own, so
    // the only way here is a local number of 0.
    return null;
  }

  /**
   * Overload for a binding built from several root views. It answers a null or empty array with
   * null. For a mapped layout it still requires the first view to carry a tag and throws
   * RuntimeException if it does not. After that check it returns null for every layout, so no
   * binding in this module is built through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // These checks come before views[0] is read. Reading it from a null or empty array would throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload, giving 0 for an unknown resource id.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both an unknown layout and a known layout with a tagged first view end here.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, read from
   * LayoutResourceIndex.layoutIdsByTag. It answers 0 both for no tag and for a tag without an
   * entry.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the lookup, so layoutIdsByTag is never asked for a null key.
    if (tag == null) {
      return 0;
    }
    // The stored value is cast to Integer, so layoutIdsByTag must hold Integer values for the tags
    // it knows. A value of another type would raise ClassCastException on this line.
    Integer tmpVal = (Integer) LayoutResourceIndex.layoutIdsByTag.get(tag);
    // Unboxing happens only on the non-null branch, which avoids a NullPointerException for an
    // unknown tag. A tag with no entry returns 0, and one stored with resource id R returns R.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through BindingNameRegistry.NAMES, passing the id
   * through unchanged as the lookup key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is returned with no null check and no default. Whatever the lookup yields for an
    // id it does not hold goes straight to the caller, and a stored value that is not a String
    // raises ClassCastException here, on the assignment to String.
    String tmpVal = BindingNameRegistry.NAMES.get(localId);
    return tmpVal;
  }
}
