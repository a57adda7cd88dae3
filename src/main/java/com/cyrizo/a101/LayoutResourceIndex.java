/*
 * Builds a fixed lookup table from data binding tag strings to Android layout resource ids, so
 * code holding only a tag string can find the layout resource it stands for. All 130 entries are
 * added in the static initializer when the class is first initialised, and that one map object is
 * then shared by every reader. Each key is the text "layout/", then the resource's own name, then
 * "_0". Each value is the matching R.layout int constant, autoboxed to Integer by the put calls.
 */
package com.cyrizo.a101;

import java.util.HashMap;

/**
 * Being abstract, the class cannot be created with new. It declares no constructor, instance
 * fields or methods, so it is used only through its static map, and the JVM runs the initializer
 * below before any code can read that field.
 */
public abstract class LayoutResourceIndex {
  // Data binding layout tags mapped to their layout resource ids.
  public static final HashMap layoutIdsByTag;
  static {
    // The initial capacity of 130 equals the number of put calls below. HashMap rounds it up to a
    // 256-bucket table with a resize threshold of 192 under the default 0.75 load factor, so
    // filling all 130 entries never rehashes. Because the field is declared as a raw HashMap, get
    // returns Object, and readers must cast the result to Integer themselves.
    layoutIdsByTag = new HashMap<String, Integer>(130);
    // Keys are listed in character-code order of the resource name, starting with the seven
    // layouts whose names begin with a101_plus_. The order has no effect on lookups in a HashMap,
    // but it makes a missing or doubled entry easy to spot. A second put with an identical key
    // would silently replace the earlier value, leaving one entry fewer than the number of put
    // calls.
    layoutIdsByTag.put("layout/a101_plus_dialog_error_0", R.layout.a101_plus_dialog_error);
    layoutIdsByTag.put("layout/a101_plus_go_settings_dialog_0", R.layout.a101_plus_go_settings_dialog);
    layoutIdsByTag.put("layout/a101_plus_guest_user_hadi_info_dialog_0", R.layout.a101_plus_guest_user_hadi_info_dialog);
    layoutIdsByTag.put("layout/a101_plus_logout_dialog_0", R.layout.a101_plus_logout_dialog);
    layoutIdsByTag.put("layout/a101_plus_matching_popup_0", R.layout.a101_plus_matching_popup);
    layoutIdsByTag.put("layout/a101_plus_survey_answer_item_container_0", R.layout.a101_plus_survey_answer_item_container);
    layoutIdsByTag.put("layout/a101_plus_survey_item_container_0", R.layout.a101_plus_survey_item_container);
    // The eight activity layouts follow the same key pattern. For example,
    // "layout/activity_a101_plus_market_0" yields the boxed R.layout.activity_a101_plus_market,
    // while the same string without the trailing "_0" finds no entry and get returns null.
    layoutIdsByTag.put("layout/activity_a101_plus_market_0", R.layout.activity_a101_plus_market);
    layoutIdsByTag.put("layout/activity_a101_plus_recipe_category_0", R.layout.activity_a101_plus_recipe_category);
    layoutIdsByTag.put("layout/activity_a101_plus_recipe_search_0", R.layout.activity_a101_plus_recipe_search);
    layoutIdsByTag.put("layout/activity_a101_plus_recipes_0", R.layout.activity_a101_plus_recipes);
    layoutIdsByTag.put("layout/activity_a101_plus_reels_0", R.layout.activity_a101_plus_reels);
    layoutIdsByTag.put("layout/activity_a101_plus_survey_0", R.layout.activity_a101_plus_survey);
    layoutIdsByTag.put("layout/activity_a101_plus_video_0", R.layout.activity_a101_plus_video);
    layoutIdsByTag.put("layout/activity_a101_plus_year_summary_0", R.layout.activity_a101_plus_year_summary);
    // The eighteen component layouts start here. A caller that unboxes the result of get straight
    // into an int throws NullPointerException for any tag not listed in this map, so lookups of
    // tags that may be absent need a null check before unboxing.
    layoutIdsByTag.put("layout/component_a101_plus_button_0", R.layout.component_a101_plus_button);
    layoutIdsByTag.put("layout/component_a101_plus_campaign_detail_0", R.layout.component_a101_plus_campaign_detail);
    layoutIdsByTag.put("layout/component_a101_plus_campaign_frequency_0", R.layout.component_a101_plus_campaign_frequency);
    layoutIdsByTag.put("layout/component_a101_plus_campaigns_0", R.layout.component_a101_plus_campaigns);
    layoutIdsByTag.put("layout/component_a101_plus_edittext_0", R.layout.component_a101_plus_edittext);
    layoutIdsByTag.put("layout/component_a101_plus_hadi_info_0", R.layout.component_a101_plus_hadi_info);
    layoutIdsByTag.put("layout/component_a101_plus_home_product_0", R.layout.component_a101_plus_home_product);
    layoutIdsByTag.put("layout/component_a101_plus_home_recipe_0", R.layout.component_a101_plus_home_recipe);
    layoutIdsByTag.put("layout/component_a101_plus_home_survey_progress_0", R.layout.component_a101_plus_home_survey_progress);
    layoutIdsByTag.put("layout/component_a101_plus_outlined_button_0", R.layout.component_a101_plus_outlined_button);
    layoutIdsByTag.put("layout/component_a101_plus_profile_item_0", R.layout.component_a101_plus_profile_item);
    layoutIdsByTag.put("layout/component_a101_plus_profile_plus_piechart_0", R.layout.component_a101_plus_profile_plus_piechart);
    layoutIdsByTag.put("layout/component_a101_plus_profile_survey_0", R.layout.component_a101_plus_profile_survey);
    layoutIdsByTag.put("layout/component_a101_plus_savings_0", R.layout.component_a101_plus_savings);
    layoutIdsByTag.put("layout/component_a101_plus_step_campaign_0", R.layout.component_a101_plus_step_campaign);
    layoutIdsByTag.put("layout/component_a101_plus_step_campaign_progress_0", R.layout.component_a101_plus_step_campaign_progress);
    layoutIdsByTag.put("layout/component_a101_plus_survey_0", R.layout.component_a101_plus_survey);
    layoutIdsByTag.put("layout/component_a101_plus_videoplayer_0", R.layout.component_a101_plus_videoplayer);
    // The eight dialog layouts start here. Keys are matched as exact, case-sensitive strings
    // through String.equals and hashCode, with no trimming or prefix matching, so a tag that
    // differs by one character or by letter case misses.
    layoutIdsByTag.put("layout/dialog_a101_plus_contract_approve_0", R.layout.dialog_a101_plus_contract_approve);
    layoutIdsByTag.put("layout/dialog_a101_plus_image_chooser_0", R.layout.dialog_a101_plus_image_chooser);
    layoutIdsByTag.put("layout/dialog_a101_plus_notification_0", R.layout.dialog_a101_plus_notification);
    layoutIdsByTag.put("layout/dialog_a101_plus_popup_message_0", R.layout.dialog_a101_plus_popup_message);
    layoutIdsByTag.put("layout/dialog_a101_plus_popup_message_for_delete_account_0", R.layout.dialog_a101_plus_popup_message_for_delete_account);
    // This key shares its show_contract part with a fragment entry further down, but the dialog_
    // and fragment_ prefixes make them separate keys with separate resource ids, and each resolves
    // on its own.
    layoutIdsByTag.put("layout/dialog_a101_plus_show_contract_0", R.layout.dialog_a101_plus_show_contract);
    layoutIdsByTag.put("layout/dialog_a101_plus_step_campaign_detail_0", R.layout.dialog_a101_plus_step_campaign_detail);
    layoutIdsByTag.put("layout/dialog_a101_plus_user_experience_0", R.layout.dialog_a101_plus_user_experience);
    // The fragment_a101_plus_ layouts begin here and run as sixty entries down through the year
    // summary screens. Together with the two other fragment names after them, they make the
    // largest group, at sixty-two entries.
    layoutIdsByTag.put("layout/fragment_a101_plus_bill_screen_0", R.layout.fragment_a101_plus_bill_screen);
    layoutIdsByTag.put("layout/fragment_a101_plus_black_list_0", R.layout.fragment_a101_plus_black_list);
    layoutIdsByTag.put("layout/fragment_a101_plus_campaign_detail_0", R.layout.fragment_a101_plus_campaign_detail);
    layoutIdsByTag.put("layout/fragment_a101_plus_campaigns_0", R.layout.fragment_a101_plus_campaigns);
    layoutIdsByTag.put("layout/fragment_a101_plus_cancel_delete_account_otp_0", R.layout.fragment_a101_plus_cancel_delete_account_otp);
    layoutIdsByTag.put("layout/fragment_a101_plus_communication_preferences_0", R.layout.fragment_a101_plus_communication_preferences);
    layoutIdsByTag.put("layout/fragment_a101_plus_delete_account_otp_0", R.layout.fragment_a101_plus_delete_account_otp);
    layoutIdsByTag.put("layout/fragment_a101_plus_delete_account_reason_description_0", R.layout.fragment_a101_plus_delete_account_reason_description);
    layoutIdsByTag.put("layout/fragment_a101_plus_delete_account_reason_list_0", R.layout.fragment_a101_plus_delete_account_reason_list);
    layoutIdsByTag.put("layout/fragment_a101_plus_delete_account_warning_0", R.layout.fragment_a101_plus_delete_account_warning);
    layoutIdsByTag.put("layout/fragment_a101_plus_dynamic_slider_item_0", R.layout.fragment_a101_plus_dynamic_slider_item);
    layoutIdsByTag.put("layout/fragment_a101_plus_favorite_recipes_0", R.layout.fragment_a101_plus_favorite_recipes);
    // The three glad_plus period variants after this base entry each have their own key. A lookup
    // never falls back from a variant tag to this base one, because the map matches whole strings
    // only.
    layoutIdsByTag.put("layout/fragment_a101_plus_glad_plus_0", R.layout.fragment_a101_plus_glad_plus);
    layoutIdsByTag.put("layout/fragment_a101_plus_glad_plus_all_times_0", R.layout.fragment_a101_plus_glad_plus_all_times);
    layoutIdsByTag.put("layout/fragment_a101_plus_glad_plus_this_month_0", R.layout.fragment_a101_plus_glad_plus_this_month);
    layoutIdsByTag.put("layout/fragment_a101_plus_glad_plus_this_year_0", R.layout.fragment_a101_plus_glad_plus_this_year);
    layoutIdsByTag.put("layout/fragment_a101_plus_hadi_legal_text_0", R.layout.fragment_a101_plus_hadi_legal_text);
    layoutIdsByTag.put("layout/fragment_a101_plus_help_and_support_0", R.layout.fragment_a101_plus_help_and_support);
    layoutIdsByTag.put("layout/fragment_a101_plus_home_0", R.layout.fragment_a101_plus_home);
    layoutIdsByTag.put("layout/fragment_a101_plus_image_campaign_0", R.layout.fragment_a101_plus_image_campaign);
    layoutIdsByTag.put("layout/fragment_a101_plus_legal_doc_approval_0", R.layout.fragment_a101_plus_legal_doc_approval);
    layoutIdsByTag.put("layout/fragment_a101_plus_legal_text_0", R.layout.fragment_a101_plus_legal_text);
    layoutIdsByTag.put("layout/fragment_a101_plus_location_permission_0", R.layout.fragment_a101_plus_location_permission);
    layoutIdsByTag.put("layout/fragment_a101_plus_main_0", R.layout.fragment_a101_plus_main);
    layoutIdsByTag.put("layout/fragment_a101_plus_mep_campaign_detail_0", R.layout.fragment_a101_plus_mep_campaign_detail);
    layoutIdsByTag.put("layout/fragment_a101_plus_mep_campaign_list_0", R.layout.fragment_a101_plus_mep_campaign_list);
    layoutIdsByTag.put("layout/fragment_a101_plus_notification_0", R.layout.fragment_a101_plus_notification);
    layoutIdsByTag.put("layout/fragment_a101_plus_our_story_0", R.layout.fragment_a101_plus_our_story);
    layoutIdsByTag.put("layout/fragment_a101_plus_personal_info_0", R.layout.fragment_a101_plus_personal_info);
    layoutIdsByTag.put("layout/fragment_a101_plus_personal_info_success_bottom_sheet_0", R.layout.fragment_a101_plus_personal_info_success_bottom_sheet);
    layoutIdsByTag.put("layout/fragment_a101_plus_profile_0", R.layout.fragment_a101_plus_profile);
    layoutIdsByTag.put("layout/fragment_a101_plus_qr_code_0", R.layout.fragment_a101_plus_qr_code);
    layoutIdsByTag.put("layout/fragment_a101_plus_recipe_0", R.layout.fragment_a101_plus_recipe);
    layoutIdsByTag.put("layout/fragment_a101_plus_register_complete_0", R.layout.fragment_a101_plus_register_complete);
    layoutIdsByTag.put("layout/fragment_a101_plus_settings_0", R.layout.fragment_a101_plus_settings);
    layoutIdsByTag.put("layout/fragment_a101_plus_shopping_detail_0", R.layout.fragment_a101_plus_shopping_detail);
    layoutIdsByTag.put("layout/fragment_a101_plus_shopping_history_0", R.layout.fragment_a101_plus_shopping_history);
    layoutIdsByTag.put("layout/fragment_a101_plus_shoppings_0", R.layout.fragment_a101_plus_shoppings);
    layoutIdsByTag.put("layout/fragment_a101_plus_show_contract_0", R.layout.fragment_a101_plus_show_contract);
    layoutIdsByTag.put("layout/fragment_a101_plus_splash_0", R.layout.fragment_a101_plus_splash);
    layoutIdsByTag.put("layout/fragment_a101_plus_start_0", R.layout.fragment_a101_plus_start);
    layoutIdsByTag.put("layout/fragment_a101_plus_start_delete_account_0", R.layout.fragment_a101_plus_start_delete_account);
    layoutIdsByTag.put("layout/fragment_a101_plus_step_campaign_detail_0", R.layout.fragment_a101_plus_step_campaign_detail);
    layoutIdsByTag.put("layout/fragment_a101_plus_survey_start_0", R.layout.fragment_a101_plus_survey_start);
    layoutIdsByTag.put("layout/fragment_a101_plus_transaction_0", R.layout.fragment_a101_plus_transaction);
    // The year summary fragments continue the same ordering by their suffixes. The
    // most_profitable_month and most_profitable_months entries are two distinct keys pointing at
    // two distinct resources.
    layoutIdsByTag.put("layout/fragment_a101_plus_year_summary_end_0", R.layout.fragment_a101_plus_year_summary_end);
    layoutIdsByTag.put("layout/fragment_a101_plus_year_summary_favorite_category_0", R.layout.fragment_a101_plus_year_summary_favorite_category);
    layoutIdsByTag.put("layout/fragment_a101_plus_year_summary_favorite_product_0", R.layout.fragment_a101_plus_year_summary_favorite_product);
    layoutIdsByTag.put("layout/fragment_a101_plus_year_summary_favorite_recipe_0", R.layout.fragment_a101_plus_year_summary_favorite_recipe);
    layoutIdsByTag.put("layout/fragment_a101_plus_year_summary_hello_0", R.layout.fragment_a101_plus_year_summary_hello);
    layoutIdsByTag.put("layout/fragment_a101_plus_year_summary_most_profitable_date_0", R.layout.fragment_a101_plus_year_summary_most_profitable_date);
    layoutIdsByTag.put("layout/fragment_a101_plus_year_summary_most_profitable_day_0", R.layout.fragment_a101_plus_year_summary_most_profitable_day);
    layoutIdsByTag.put("layout/fragment_a101_plus_year_summary_most_profitable_month_0", R.layout.fragment_a101_plus_year_summary_most_profitable_month);
    layoutIdsByTag.put("layout/fragment_a101_plus_year_summary_most_profitable_months_0", R.layout.fragment_a101_plus_year_summary_most_profitable_months);
    layoutIdsByTag.put("layout/fragment_a101_plus_year_summary_no_profitable_month_0", R.layout.fragment_a101_plus_year_summary_no_profitable_month);
    layoutIdsByTag.put("layout/fragment_a101_plus_year_summary_shopping_count_0", R.layout.fragment_a101_plus_year_summary_shopping_count);
    layoutIdsByTag.put("layout/fragment_a101_plus_year_summary_single_purchase_0", R.layout.fragment_a101_plus_year_summary_single_purchase);
    layoutIdsByTag.put("layout/fragment_a101_plus_year_summary_start_0", R.layout.fragment_a101_plus_year_summary_start);
    layoutIdsByTag.put("layout/fragment_a101_plus_year_summary_total_saving_amount_0", R.layout.fragment_a101_plus_year_summary_total_saving_amount);
    layoutIdsByTag.put("layout/fragment_a101_plus_year_summary_total_saving_ratio_0", R.layout.fragment_a101_plus_year_summary_total_saving_ratio);
    // The resource name itself contains a101plus with no underscore, and the key copies it
    // exactly. In character-code order it comes after every fragment_a101_plus_ key, because the
    // underscore (95) sorts before the letter p (112).
    layoutIdsByTag.put("layout/fragment_a101plus_delete_account_success_bottom_sheet_0", R.layout.fragment_a101plus_delete_account_success_bottom_sheet);
    // This fragment name has no a101 part, yet it still follows the "layout/" plus name plus "_0"
    // pattern, so the key is formed by the same rule as every other entry.
    layoutIdsByTag.put("layout/fragment_balance_detail_0", R.layout.fragment_balance_detail);
    // The twenty-seven item layouts, the last group, start here. Like all earlier entries, each
    // maps one tag to exactly one R.layout constant, and no two keys here map to the same resource
    // name.
    layoutIdsByTag.put("layout/item_a101_plus_achievement_0", R.layout.item_a101_plus_achievement);
    layoutIdsByTag.put("layout/item_a101_plus_campaign_0", R.layout.item_a101_plus_campaign);
    layoutIdsByTag.put("layout/item_a101_plus_campaigns_for_app_0", R.layout.item_a101_plus_campaigns_for_app);
    // Here a last_index layout is a separate key from the plain campaigns_for_app entry above it.
    // Looking up one never returns the other's id.
    layoutIdsByTag.put("layout/item_a101_plus_campaigns_for_app_last_index_0", R.layout.item_a101_plus_campaigns_for_app_last_index);
    layoutIdsByTag.put("layout/item_a101_plus_contract_0", R.layout.item_a101_plus_contract);
    layoutIdsByTag.put("layout/item_a101_plus_delete_account_option_0", R.layout.item_a101_plus_delete_account_option);
    layoutIdsByTag.put("layout/item_a101_plus_guest_user_0", R.layout.item_a101_plus_guest_user);
    layoutIdsByTag.put("layout/item_a101_plus_home_recipe_0", R.layout.item_a101_plus_home_recipe);
    layoutIdsByTag.put("layout/item_a101_plus_mep_campaigns_0", R.layout.item_a101_plus_mep_campaigns);
    layoutIdsByTag.put("layout/item_a101_plus_notification_0", R.layout.item_a101_plus_notification);
    layoutIdsByTag.put("layout/item_a101_plus_payment_detail_0", R.layout.item_a101_plus_payment_detail);
    layoutIdsByTag.put("layout/item_a101_plus_qr_product_0", R.layout.item_a101_plus_qr_product);
    layoutIdsByTag.put("layout/item_a101_plus_receipt_product_0", R.layout.item_a101_plus_receipt_product);
    layoutIdsByTag.put("layout/item_a101_plus_recipe_0", R.layout.item_a101_plus_recipe);
    layoutIdsByTag.put("layout/item_a101_plus_recipes_category_0", R.layout.item_a101_plus_recipes_category);
    layoutIdsByTag.put("layout/item_a101_plus_reels_0", R.layout.item_a101_plus_reels);
    // The reels_last_item layout is keyed separately from the plain reels entry above it, in the
    // same way as the campaigns_for_app pair.
    layoutIdsByTag.put("layout/item_a101_plus_reels_last_item_0", R.layout.item_a101_plus_reels_last_item);
    layoutIdsByTag.put("layout/item_a101_plus_saving_0", R.layout.item_a101_plus_saving);
    layoutIdsByTag.put("layout/item_a101_plus_search_0", R.layout.item_a101_plus_search);
    layoutIdsByTag.put("layout/item_a101_plus_shopping_0", R.layout.item_a101_plus_shopping);
    layoutIdsByTag.put("layout/item_a101_plus_sss_0", R.layout.item_a101_plus_sss);
    layoutIdsByTag.put("layout/item_a101_plus_step_campaign_step_0", R.layout.item_a101_plus_step_campaign_step);
    layoutIdsByTag.put("layout/item_a101_plus_store_0", R.layout.item_a101_plus_store);
    layoutIdsByTag.put("layout/item_a101_plus_story_indicator_0", R.layout.item_a101_plus_story_indicator);
    layoutIdsByTag.put("layout/item_a101_plus_transaction_0", R.layout.item_a101_plus_transaction);
    layoutIdsByTag.put("layout/item_a101_plus_used_campaign_0", R.layout.item_a101_plus_used_campaign);
    // This is the last of the 130 puts: 7 a101_plus_ layouts, 8 activities, 18 components, 8
    // dialogs, 62 fragments and 27 items. Adding a layout means adding one put in this block. Once
    // the total passes 192, the table resizes once while filling, which changes only the cost of
    // initialisation, not the lookup results.
    layoutIdsByTag.put("layout/item_a101_plus_year_summary_0", R.layout.item_a101_plus_year_summary);
  }
}
