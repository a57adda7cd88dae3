/*
 * Turns one home-screen state into the next. Each HomeStateUpdater is a function from HomeUIState
 * to HomeUIState, and an integer variant fixes what it does. The constructor is private, so the
 * only instances are the 25 companion values, which hold variants 0 through 24. Most variants
 * return a copy of the given state with one field changed, but variant 2 throws the input away and
 * returns a default HomeUIState().
 */
package com.cyrizo.a101.app.ui.home

// setState reducers for the home screen; each variant changes a single field of the state.
internal class HomeStateUpdater private constructor(
	private val variant: Int,
) : (HomeUIState) -> HomeUIState {
	/**
	 * copy keeps every other field of the input, so applying the same updater twice gives the same
	 * state as applying it once.
	 */
	override fun invoke(state: HomeUIState): HomeUIState =
		when (variant) {
			// Variants 0, 11 and 15 give identical results, each clearing shouldAnimateContracts,
			// and variant 10 sets it back to true.
			0 ->
				state.copy(
					shouldAnimateContracts = false,
				)

			1 ->
				state.copy(
					shouldShowOtherRecommendedProductsSnackBar = true,
				)

			// Ignores the incoming state, so every field returns to HomeUIState's default and any
			// flag set by an earlier updater is lost.
			2 ->
				HomeUIState()

			3 ->
				state.copy(
					markSurveyAsSeen = false,
				)

			// surveyID and survey are cleared by separate variants (4 and 5), so clearing one
			// leaves the other as it was.
			4 ->
				state.copy(
					surveyID = null,
				)

			5 ->
				state.copy(
					survey = null,
				)

			6 ->
				state.copy(
					attachment = emptyList(),
				)

			7 ->
				state.copy(
					markEulaAsRead = true,
				)

			8 ->
				state.copy(
					markSurveyAsSeen = true,
				)

			9 ->
				state.copy(
					shouldShowProductsSnackBar = true,
				)

			10 ->
				state.copy(
					shouldAnimateContracts = true,
				)

			11 ->
				state.copy(
					shouldAnimateContracts = false,
				)

			12 ->
				state.copy(
					updateContracts = true,
				)

			13 ->
				state.copy(
					shouldShowProductsSnackBar = false,
				)

			14 ->
				state.copy(
					shouldShowCreditCardSnackBar = true,
				)

			15 ->
				state.copy(
					shouldAnimateContracts = false,
				)

			16 ->
				state.copy(
					askLocationPermission = false,
				)

			17 ->
				state.copy(
					shouldShowOtherProductsRemoveError = false,
				)

			18 ->
				state.copy(
					survey2 = emptyList(),
				)

			19 ->
				state.copy(
					triggerCardList = emptyList(),
				)

			20 ->
				state.copy(
					shouldShowCreditCardRemoveError = true,
				)

			21 ->
				state.copy(
					shouldShowOtherProductsRemoveError = true,
				)

			// Same effect as variant 21.
			22 ->
				state.copy(
					shouldShowOtherProductsRemoveError = true,
				)

			23 ->
				state.copy(
					triggerCardFlowType = true,
				)

			else ->
				state.copy(
					shouldShowOtherRecommendedProductsSnackBar = false,
				)
		}

	companion object {
		/**
		 * The effect of each value comes from its variant's branch above, not its name: keepState,
		 * for example, returns a copy with shouldAnimateContracts = false.
		 */
		val keepState: HomeStateUpdater = HomeStateUpdater(0)

		val markFlagOne: HomeStateUpdater = HomeStateUpdater(1)

		val createInitialState: HomeStateUpdater = HomeStateUpdater(2)

		val markFlagTwo: HomeStateUpdater = HomeStateUpdater(3)

		val markFlagThree: HomeStateUpdater = HomeStateUpdater(4)

		/**
		 * Clears only survey, leaving surveyID, survey2 and attachment untouched.
		 */
		val clearItems: HomeStateUpdater = HomeStateUpdater(5)

		val markFlagFour: HomeStateUpdater = HomeStateUpdater(6)

		val markFlagFive: HomeStateUpdater = HomeStateUpdater(7)

		val markFlagSix: HomeStateUpdater = HomeStateUpdater(8)

		val markFlagSeven: HomeStateUpdater = HomeStateUpdater(9)

		val resetFlags: HomeStateUpdater = HomeStateUpdater(10)

		val markFlagEight: HomeStateUpdater = HomeStateUpdater(11)

		val toggleFlagNine: HomeStateUpdater = HomeStateUpdater(12)

		val markFlagTen: HomeStateUpdater = HomeStateUpdater(13)

		val markFlagEleven: HomeStateUpdater = HomeStateUpdater(14)

		val markFlagTwelve: HomeStateUpdater = HomeStateUpdater(15)

		val markFlagThirteen: HomeStateUpdater = HomeStateUpdater(16)

		val markFlagFourteen: HomeStateUpdater = HomeStateUpdater(17)

		val markFlagFifteen: HomeStateUpdater = HomeStateUpdater(18)

		val markFlagSixteen: HomeStateUpdater = HomeStateUpdater(19)

		val markFlagSeventeen: HomeStateUpdater = HomeStateUpdater(20)

		val markFlagEighteen: HomeStateUpdater = HomeStateUpdater(21)

		val markFlagNineteen: HomeStateUpdater = HomeStateUpdater(22)

		val markFlagTwenty: HomeStateUpdater = HomeStateUpdater(23)

		/**
		 * No branch matches variant 24, so it falls to else and clears
		 * shouldShowOtherRecommendedProductsSnackBar, undoing markFlagOne (variant 1).
		 */
		val markFlagTwentyOne: HomeStateUpdater = HomeStateUpdater(24)
	}
}
