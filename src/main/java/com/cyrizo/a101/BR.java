/*
 * Gives each of 118 variable names a fixed int id, from _all at 0 up to viewmodel at 117, with no
 * gaps. Fields are listed and numbered in ascending character-code order of their names.
 * BindingNameRegistry holds the same ints paired with the same names, so any id from here can be
 * turned back into readable text.
 */
package com.cyrizo.a101;

/**
 * Holds only static final int fields with constant values, so the Java compiler copies each value
 * into any class that reads it; after a renumbering, each such class must be recompiled or it
 * keeps the old number.
 */
public class BR {
  /**
   * The underscore has a lower character code than any lowercase letter, which keeps _all ahead of
   * every other name at id 0.
   */
  public static final int _all = 0;

  /**
   * Each id here must equal the key that BindingNameRegistry.NAMES stores for the same name, for
   * example achievement is 1 in both; adding, removing or renumbering a field needs the matching
   * change there, and inserting a name shifts every later id by one.
   */
  public static final int achievement = 1;

  public static final int activity = 2;

  public static final int answer = 3;

  public static final int answerClickListener = 4;

  public static final int backgroundColor = 5;

  public static final int balance = 6;

  public static final int blueBadge = 7;

  public static final int bottomLeft = 8;

  public static final int bottomRight = 9;

  public static final int campaign = 10;

  public static final int campaignBadge = 11;

  public static final int campaignItem = 12;

  public static final int campaignMediaType = 13;

  public static final int campaignType = 14;

  public static final int checkDescription = 15;

  public static final int checkImageUrl = 16;

  public static final int contract = 17;

  public static final int count = 18;

  public static final int data = 19;

  /**
   * desc and description are separate ids, 20 and 21; a name that is a prefix of a longer one
   * sorts directly ahead of it, as answer does before answerClickListener.
   */
  public static final int desc = 20;

  public static final int description = 21;

  public static final int errorModel = 22;

  public static final int errorText = 23;

  public static final int firebase = 24;

  public static final int fragment = 25;

  public static final int fragmentManager = 26;

  public static final int hadiBadge = 27;

  public static final int hadiLegalTextUiState = 28;

  public static final int hasHadiMembership = 29;

  public static final int hasTextBox = 30;

  public static final int header = 31;

  public static final int hintText = 32;

  public static final int homeViewModel = 33;

  public static final int icon = 34;

  public static final int imageUrl = 35;

  public static final int interactedListener = 36;

  public static final int isComeToday = 37;

  public static final int isCompleted = 38;

  public static final int isError = 39;

  public static final int isFocus = 40;

  public static final int isFromNav = 41;

  public static final int isJoinedCampaign = 42;

  public static final int isLastItem = 43;

  public static final int isLastPosition = 44;

  public static final int isLiked = 45;

  public static final int isLoading = 46;

  public static final int isLogin = 47;

  public static final int isNew = 48;

  public static final int isOptionalError = 49;

  public static final int isSelected = 50;

  public static final int isSuperApp = 51;

  public static final int isVideo = 52;

  public static final int isWhite = 53;

  public static final int item = 54;

  public static final int lastItem = 55;

  public static final int listener = 56;

  public static final int listenerVideoPlayer = 57;

  public static final int logoUrl = 58;

  public static final int message = 59;

  public static final int model = 60;

  public static final int nameSurname = 61;

  public static final int notFoundText = 62;

  public static final int notificationEnable = 63;

  public static final int onTextChanged = 64;

  public static final int option = 65;

  public static final int payload = 66;

  public static final int percentage = 67;

  public static final int percentageText = 68;

  public static final int position = 69;

  public static final int positionType = 70;

  public static final int product = 71;

  public static final int progressListener = 72;

  public static final int qrCode = 73;

  public static final int question = 74;

  public static final int radius = 75;

  public static final int rate = 76;

  public static final int rateString = 77;

  public static final int recipeClickListener = 78;

  public static final int recipeSearchResponse = 79;

  public static final int removingReasonDescription = 80;

  public static final int requestListener = 81;

  public static final int response = 82;

  public static final int saving = 83;

  public static final int searchItem = 84;

  public static final int shoppingClickListener = 85;

  public static final int shoppingDetail = 86;

  public static final int shoppingItem = 87;

  public static final int shoppingUIState = 88;

  public static final int showHadiInfo = 89;

  public static final int showInfoFields = 90;

  public static final int showOkButton = 91;

  public static final int showProducts = 92;

  public static final int showProgress = 93;

  public static final int showStepCampaign = 94;

  public static final int showSuperAppHadiInfo = 95;

  public static final int size = 96;

  public static final int snap = 97;

  public static final int sssItem = 98;

  public static final int storeItem = 99;

  public static final int story = 100;

  public static final int storyHeight = 101;

  public static final int storyTextColor = 102;

  public static final int storyTextSize = 103;

  public static final int storyType = 104;

  public static final int storyViewType = 105;

  public static final int storyWidth = 106;

  public static final int title = 107;

  public static final int topLeft = 108;

  public static final int topRight = 109;

  public static final int transactionItem = 110;

  public static final int transactionUIState = 111;

  public static final int uiState = 112;

  public static final int usedText = 113;

  public static final int version = 114;

  public static final int videoUrl = 115;

  /**
   * viewModel at 116 and viewmodel at 117 differ only in letter case and are two distinct ids;
   * uppercase M has the lower character code, so viewModel comes first.
   */
  public static final int viewModel = 116;

  public static final int viewmodel = 117;
}
