/*
 * Builds a lookup from ids back to variable names, filled once when the class is first loaded.
 * Keys and strings mirror the constants in BR one for one, 0 for _all through 117 for viewmodel,
 * so NAMES.get(id) turns an id from BR into its name. An id outside 0 to 117 finds no entry, and
 * SparseArray.get returns null for it.
 */
package com.cyrizo.a101;

import android.util.SparseArray;

/**
 * Declared abstract and has no members besides the static table, so it cannot be instantiated and
 * is used only through NAMES.
 */
public abstract class BindingNameRegistry {
  /**
   * The initial capacity of 118 equals the number of entries put below, so the static block fills
   * it without growing the backing arrays; keys are primitive ints, so lookups by id need no
   * Integer boxing.
   */
  public static final SparseArray<String> NAMES = new SparseArray<>(118);

  static {
    // Keys are put in ascending order, so each new key lands at the end of the sorted key array
    // and nothing is shifted; putting a key twice would replace the earlier name rather than add a
    // second entry.
    NAMES.put(0, "_all");
    NAMES.put(1, "achievement");
    NAMES.put(2, "activity");
    NAMES.put(3, "answer");
    NAMES.put(4, "answerClickListener");
    NAMES.put(5, "backgroundColor");
    NAMES.put(6, "balance");
    NAMES.put(7, "blueBadge");
    NAMES.put(8, "bottomLeft");
    NAMES.put(9, "bottomRight");
    NAMES.put(10, "campaign");
    NAMES.put(11, "campaignBadge");
    NAMES.put(12, "campaignItem");
    NAMES.put(13, "campaignMediaType");
    NAMES.put(14, "campaignType");
    NAMES.put(15, "checkDescription");
    NAMES.put(16, "checkImageUrl");
    NAMES.put(17, "contract");
    NAMES.put(18, "count");
    NAMES.put(19, "data");
    NAMES.put(20, "desc");
    NAMES.put(21, "description");
    NAMES.put(22, "errorModel");
    NAMES.put(23, "errorText");
    NAMES.put(24, "firebase");
    NAMES.put(25, "fragment");
    NAMES.put(26, "fragmentManager");
    NAMES.put(27, "hadiBadge");
    NAMES.put(28, "hadiLegalTextUiState");
    NAMES.put(29, "hasHadiMembership");
    NAMES.put(30, "hasTextBox");
    NAMES.put(31, "header");
    NAMES.put(32, "hintText");
    NAMES.put(33, "homeViewModel");
    NAMES.put(34, "icon");
    NAMES.put(35, "imageUrl");
    NAMES.put(36, "interactedListener");
    NAMES.put(37, "isComeToday");
    NAMES.put(38, "isCompleted");
    NAMES.put(39, "isError");
    NAMES.put(40, "isFocus");
    NAMES.put(41, "isFromNav");
    NAMES.put(42, "isJoinedCampaign");
    NAMES.put(43, "isLastItem");
    NAMES.put(44, "isLastPosition");
    NAMES.put(45, "isLiked");
    NAMES.put(46, "isLoading");
    NAMES.put(47, "isLogin");
    NAMES.put(48, "isNew");
    NAMES.put(49, "isOptionalError");
    NAMES.put(50, "isSelected");
    NAMES.put(51, "isSuperApp");
    NAMES.put(52, "isVideo");
    NAMES.put(53, "isWhite");
    NAMES.put(54, "item");
    NAMES.put(55, "lastItem");
    NAMES.put(56, "listener");
    NAMES.put(57, "listenerVideoPlayer");
    NAMES.put(58, "logoUrl");
    NAMES.put(59, "message");
    NAMES.put(60, "model");
    NAMES.put(61, "nameSurname");
    NAMES.put(62, "notFoundText");
    NAMES.put(63, "notificationEnable");
    NAMES.put(64, "onTextChanged");
    NAMES.put(65, "option");
    NAMES.put(66, "payload");
    NAMES.put(67, "percentage");
    NAMES.put(68, "percentageText");
    NAMES.put(69, "position");
    NAMES.put(70, "positionType");
    NAMES.put(71, "product");
    NAMES.put(72, "progressListener");
    NAMES.put(73, "qrCode");
    NAMES.put(74, "question");
    NAMES.put(75, "radius");
    NAMES.put(76, "rate");
    NAMES.put(77, "rateString");
    NAMES.put(78, "recipeClickListener");
    NAMES.put(79, "recipeSearchResponse");
    NAMES.put(80, "removingReasonDescription");
    NAMES.put(81, "requestListener");
    NAMES.put(82, "response");
    NAMES.put(83, "saving");
    NAMES.put(84, "searchItem");
    NAMES.put(85, "shoppingClickListener");
    NAMES.put(86, "shoppingDetail");
    NAMES.put(87, "shoppingItem");
    NAMES.put(88, "shoppingUIState");
    NAMES.put(89, "showHadiInfo");
    NAMES.put(90, "showInfoFields");
    NAMES.put(91, "showOkButton");
    NAMES.put(92, "showProducts");
    NAMES.put(93, "showProgress");
    NAMES.put(94, "showStepCampaign");
    NAMES.put(95, "showSuperAppHadiInfo");
    NAMES.put(96, "size");
    NAMES.put(97, "snap");
    NAMES.put(98, "sssItem");
    NAMES.put(99, "storeItem");
    NAMES.put(100, "story");
    NAMES.put(101, "storyHeight");
    NAMES.put(102, "storyTextColor");
    NAMES.put(103, "storyTextSize");
    NAMES.put(104, "storyType");
    NAMES.put(105, "storyViewType");
    NAMES.put(106, "storyWidth");
    NAMES.put(107, "title");
    NAMES.put(108, "topLeft");
    NAMES.put(109, "topRight");
    NAMES.put(110, "transactionItem");
    NAMES.put(111, "transactionUIState");
    NAMES.put(112, "uiState");
    NAMES.put(113, "usedText");
    NAMES.put(114, "version");
    NAMES.put(115, "videoUrl");
    NAMES.put(116, "viewModel");
    // 117 is the highest key; a name added to BR needs its own put here with the same id.
    NAMES.put(117, "viewmodel");
  }
}
