/*
 * Holds one shared table, filled once when the class is first loaded, that maps each integer id
 * from 0 to 117 to a property name string. Callers look up a name with keys.get(id). An id with no
 * entry yields null from SparseArray.get. The class is abstract and has only this static field, so
 * it serves purely as a holder and is never instantiated.
 */
package com.calrivik.android;

import android.util.SparseArray;

public abstract class BindingKeys {
  /**
   * The SparseArray is raw, so get returns Object and callers must cast the result to String.
   * final fixes only the reference: put or remove on the array still changes the one table that
   * every reader sees.
   */
  public static final SparseArray keys;

  static {
    // The initial capacity of 118 equals the number of entries put below (ids 0 to 117), so the
    // backing arrays need not grow while the table is filled.
    keys = new SparseArray(118);
    // Id 0 is "_all". From id 1 on, ids rise with the case-sensitive character order of the names,
    // so "achievement" gets 1 and "viewmodel" gets 117.
    keys.put(0, "_all");
    keys.put(1, "achievement");
    keys.put(2, "activity");
    keys.put(3, "answer");
    keys.put(4, "answerClickListener");
    keys.put(5, "backgroundColor");
    keys.put(6, "balance");
    keys.put(7, "blueBadge");
    keys.put(8, "bottomLeft");
    keys.put(9, "bottomRight");
    keys.put(10, "campaign");
    keys.put(11, "campaignBadge");
    keys.put(12, "campaignItem");
    keys.put(13, "campaignMediaType");
    keys.put(14, "campaignType");
    keys.put(15, "checkDescription");
    keys.put(16, "checkImageUrl");
    keys.put(17, "contract");
    keys.put(18, "count");
    keys.put(19, "data");
    keys.put(20, "desc");
    keys.put(21, "description");
    keys.put(22, "errorModel");
    keys.put(23, "errorText");
    keys.put(24, "firebase");
    keys.put(25, "fragment");
    keys.put(26, "fragmentManager");
    keys.put(27, "hadiBadge");
    keys.put(28, "hadiLegalTextUiState");
    keys.put(29, "hasHadiMembership");
    keys.put(30, "hasTextBox");
    keys.put(31, "header");
    keys.put(32, "hintText");
    keys.put(33, "homeViewModel");
    keys.put(34, "icon");
    keys.put(35, "imageUrl");
    keys.put(36, "interactedListener");
    keys.put(37, "isComeToday");
    keys.put(38, "isCompleted");
    keys.put(39, "isError");
    keys.put(40, "isFocus");
    keys.put(41, "isFromNav");
    keys.put(42, "isJoinedCampaign");
    keys.put(43, "isLastItem");
    keys.put(44, "isLastPosition");
    keys.put(45, "isLiked");
    keys.put(46, "isLoading");
    keys.put(47, "isLogin");
    keys.put(48, "isNew");
    keys.put(49, "isOptionalError");
    keys.put(50, "isSelected");
    keys.put(51, "isSuperApp");
    keys.put(52, "isVideo");
    keys.put(53, "isWhite");
    keys.put(54, "item");
    keys.put(55, "lastItem");
    keys.put(56, "listener");
    keys.put(57, "listenerVideoPlayer");
    keys.put(58, "logoUrl");
    keys.put(59, "message");
    keys.put(60, "model");
    keys.put(61, "nameSurname");
    keys.put(62, "notFoundText");
    keys.put(63, "notificationEnable");
    keys.put(64, "onTextChanged");
    keys.put(65, "option");
    keys.put(66, "payload");
    keys.put(67, "percentage");
    keys.put(68, "percentageText");
    keys.put(69, "position");
    keys.put(70, "positionType");
    keys.put(71, "product");
    keys.put(72, "progressListener");
    keys.put(73, "qrCode");
    keys.put(74, "question");
    keys.put(75, "radius");
    keys.put(76, "rate");
    keys.put(77, "rateString");
    keys.put(78, "recipeClickListener");
    keys.put(79, "recipeSearchResponse");
    keys.put(80, "removingReasonDescription");
    keys.put(81, "requestListener");
    keys.put(82, "response");
    keys.put(83, "saving");
    keys.put(84, "searchItem");
    keys.put(85, "shoppingClickListener");
    keys.put(86, "shoppingDetail");
    keys.put(87, "shoppingItem");
    keys.put(88, "shoppingUIState");
    keys.put(89, "showHadiInfo");
    keys.put(90, "showInfoFields");
    keys.put(91, "showOkButton");
    keys.put(92, "showProducts");
    keys.put(93, "showProgress");
    keys.put(94, "showStepCampaign");
    keys.put(95, "showSuperAppHadiInfo");
    keys.put(96, "size");
    keys.put(97, "snap");
    keys.put(98, "sssItem");
    keys.put(99, "storeItem");
    keys.put(100, "story");
    keys.put(101, "storyHeight");
    keys.put(102, "storyTextColor");
    keys.put(103, "storyTextSize");
    keys.put(104, "storyType");
    keys.put(105, "storyViewType");
    keys.put(106, "storyWidth");
    keys.put(107, "title");
    keys.put(108, "topLeft");
    keys.put(109, "topRight");
    keys.put(110, "transactionItem");
    keys.put(111, "transactionUIState");
    keys.put(112, "uiState");
    keys.put(113, "usedText");
    keys.put(114, "version");
    keys.put(115, "videoUrl");
    // Ids 116 and 117 hold names that differ only in the case of one letter, and they are separate
    // keys. "viewModel" takes the lower id because 'M' sorts before 'm' in character order.
    keys.put(116, "viewModel");
    keys.put(117, "viewmodel");
  }
}
