// The permission states expose their launcher and status updates only as internal members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calrivik.android.ui.ordertracking

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.unit.IntOffset
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.calrivik.android.data.remote.model.output.Reason
import com.calrivik.android.ui.returnselectreason.ReturnSelectReasonFragment
import com.calrivik.android.ui.returnselectreason.SelectedReasonModel
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.accompanist.permissions.MutableMultiplePermissionsState
import com.google.accompanist.permissions.MutablePermissionState
import com.google.maps.android.compose.CameraPositionState
import com.cyrizo.a101.app.data.model.FaqItem
import com.cyrizo.a101.app.data.model.QrCode
import com.cyrizo.a101.app.data.model.RecipeCategoryResponsePayload
import com.cyrizo.a101.app.data.model.RemoveAccountOption
import com.cyrizo.a101.app.data.model.YearSummaryPayload
import com.cyrizo.a101.app.data.model.home.UserLoginCountResponsePayload
import com.cyrizo.a101.app.ui.balance.BalanceDetailUiState
import com.cyrizo.a101.app.ui.deleteaccount.otp.DeleteAccountOtpUIState
import com.cyrizo.a101.app.ui.deleteaccount.reasonlist.DeleteAccountReasonListUIState
import com.cyrizo.a101.app.ui.home.A101PlusHomeFragment
import com.cyrizo.a101.app.ui.home.A101PlusHomeFragmentLambda
import com.cyrizo.a101.app.ui.home.HomeMultiLambda
import com.cyrizo.a101.app.ui.home.fragments.qrcode.QrCodeViewModel
import com.cyrizo.a101.app.ui.profile.plus.A101PlusGladPlusFragment
import com.cyrizo.a101.app.ui.profile.plus.fragments.A101PlusGladPlusAllTimesFragment
import com.cyrizo.a101.app.ui.profile.plus.fragments.A101PlusGladPlusThisMonthFragment
import com.cyrizo.a101.app.ui.profile.plus.fragments.A101PlusGladPlusThisYearFragment
import com.cyrizo.a101.app.ui.recipe.viewmodel.ReelsUIState
import com.cyrizo.a101.app.utils.DialogUtils
import com.cyrizo.story.ui.currencytextview.CurrencyTextCustomView
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a_2
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

/**
 * One callback type serves many unrelated call sites. The invoke code picks the branch, and target
 * and orderId hold that branch's two captured values, whose types differ per branch. Most are cast
 * on each call, so a code paired with values of the wrong types fails only when invoked.
 */
class OrderTrackingMultiLambda(val invoke: Int, val target: Any?, val orderId: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

  /** Casts to the type the call site expects, without a runtime check. */
  private fun <T> Any?.unchecked(): T = this as T

  /**
   * p1 is the call site's argument, and each branch decides whether to use it. The result is a
   * state copy, Unit, or a computed value.
   */
  override fun invoke(p1: Any?): Any? {
	return when (this.invoke) {
		// Copies the order tracking state with orderNote set to orderId, which may be null. p1 is
		// ignored.
		0 -> {
					(target as OrderTrackingViewModel).currentState.copy(orderNote = orderId as String?)
			}
		// Sends the picked reason to the previous screen as a fragment result under
		// REASON_SELECT_PAGE, then pops back. The picker index must fall inside the orderId array,
		// or the indexing throws.
		1 -> {
					val fragment = target as ReturnSelectReasonFragment
					val productId = ReturnSelectReasonFragment.`_access$getArgs`(fragment).productId
					val selectedIndex = ReturnSelectReasonFragment.`access$getBinding`(fragment).pickerView.selectedIndex
					val reason = (orderId as Array<Reason>)[selectedIndex]
					fragment.setFragmentResult(
								"REASON_SELECT_PAGE",
								bundleOf("SELECTED_REASON" to SelectedReasonModel(productId, reason))
							)
					fragment.findNavController().navigateUp()
					Unit
				}
		2 -> {
					val result = p1 as ActivityResult
					// Only RESULT_OK is passed to the login client, under the login request code.
					// Any other result code, cancel included, finishes the activity held in
					// orderId.
					if (result.resultCode == Activity.RESULT_OK) (target as LoginFragment).loginClient.onActivityResult(
								LoginClient.getLoginRequestCode(),
								result.resultCode,
								result.data
							)
					else (orderId as FragmentActivity).finish()
					Unit
				}
		3 -> {
					val permissionsState = target as MutableMultiplePermissionsState
					// The launcher stays installed only while the disposable effect is live, and
					// it is set back to null on dispose.
					permissionsState.launcher = orderId as ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
					(p1 as DisposableEffectScope).onDispose { permissionsState.launcher = null }
			}
		4 -> {
					val permissionsResult = p1 as Map<String, Boolean>
					(target as MutableMultiplePermissionsState).updatePermissionsStatus(permissionsResult)
					(orderId as (Any?) -> Any?).invoke(permissionsResult)
					Unit
			}
		5 -> {
					val granted = p1 as Boolean
					(target as MutablePermissionState).refreshPermissionStatus()
					(orderId as (Any?) -> Any?).invoke(granted)
					Unit
				}
		6 -> {
					val state = target as CameraPositionState
					val lock = CameraPositionState.`access$getLock$p`(state)
					// Under the state's lock, the reference is cleared only while it is still the
					// one held in orderId, so a newer one set in the meantime stays.
					synchronized(lock) {
						if (CameraPositionState.`_access$getOnMapChanged`(state) === orderId) {
							CameraPositionState.`_access$setOnMapChanged`(state, null)
						}
					}
					Unit
			}
		7 -> {
					// Clamps the swipe offset to the range in orderId and truncates it to an x
					// offset. For example, 130.7 with range 0..100 gives IntOffset(100, 0).
					val offset = (target as SwipeableState<*>).offset.value.coerceIn(orderId as ClosedFloatingPointRange<Float>)
					IntOffset(offset.toInt(), 0)
				}
		8 -> {
					(p1 as BalanceDetailUiState).copy(target as FaqItem, orderId.unchecked())
				}
		9 -> {
					(target as View.OnClickListener).onClick(orderId as View)
					Unit
			}
		10 -> {
					(p1 as DeleteAccountOtpUIState).copy(orderId as String, target as RemoveAccountOption)
			}
		11 -> {
					(p1 as DeleteAccountReasonListUIState).copy(target.unchecked(), orderId as RemoveAccountOption)
			}
		12 -> {
					val success = p1 as Boolean
					val payload = target as UserLoginCountResponsePayload
					// The dialog appears only when both the payload's popup flag and p1 are true.
					// Otherwise this branch does nothing.
					if (payload.showPopup && success) {
								val fragment = orderId as A101PlusHomeFragment
								val context = fragment.requireContext()
								DialogUtils.userExperienceDialog(
											context,
											payload,
											androidx.compose.animation.g(fragment, 16),
											A101PlusHomeFragmentLambda(fragment, 1),
											A101PlusHomeFragmentLambda(fragment, 2)
										)
							}
					Unit
			}
		13 -> {
					// A null code does nothing. For a non-null code, loading is switched off
					// before either outcome.
					val code = p1 as QrCode?
					if (code != null) {
								val viewModel = target as QrCodeViewModel
								viewModel.toggleFragmentLoading(false)
								var handled: Any? = null
								val friendlyMessage = code.friendlyMessage
								// A friendly message wins. It is set as the QR error, and
								// generation, the timer and the state update are all skipped.
								if (friendlyMessage != null) {
									QrCodeViewModel.`_access$setQrCodeErrorMessage`(viewModel, friendlyMessage)
									handled = Unit
								}
								if (handled == null) {
									val qrCode = code.qrCode
									if (qrCode != null) {
										QrCodeViewModel.`_access$generateQrCode`(viewModel, qrCode)
									}
									val remainingSeconds = code.remainingSeconds
									if (remainingSeconds != null) {
										// Seconds are widened to Long before the multiply, so 90
										// becomes 90000 ms without Int overflow.
										QrCodeViewModel.`_access$startTimer`(viewModel, remainingSeconds.toLong() * 1000)
									}
									// The state update runs only on the success path, after the
									// code and timer are set.
									viewModel.setState(HomeMultiLambda(code, 7))
								}
							}
					Unit
			}
		// Branches 14 to 17 each pass the YearSummaryPayload in orderId to the year summary
		// navigation of the matching fragment's view model.
		14 -> {
					(target as A101PlusGladPlusFragment).viewModel.navigateToYearSummaryFragment(orderId as YearSummaryPayload)
					Unit
			}
		15 -> {
					A101PlusGladPlusAllTimesFragment.`_access$getViewModel`(target as A101PlusGladPlusAllTimesFragment)
								.navigateToYearSummaryFragment(orderId as YearSummaryPayload)
					Unit
			}
		16 -> {
					A101PlusGladPlusThisMonthFragment.`_access$getViewModel`(target as A101PlusGladPlusThisMonthFragment)
								.navigateToYearSummaryFragment(orderId as YearSummaryPayload)
					Unit
			}
		17 -> {
					A101PlusGladPlusThisYearFragment.`_access$getViewModel`(target as A101PlusGladPlusThisYearFragment)
								.navigateToYearSummaryFragment(orderId as YearSummaryPayload)
					Unit
			}
		18 -> {
					// A null payload counts as having no next page. The reels come from target.
					val payload = orderId as RecipeCategoryResponsePayload?
					val hasNextPage = payload?.hasNextPage ?: false
					(p1 as ReelsUIState).copy(reels = target.unchecked(), hasNextPage = hasNextPage)
			}
		19 -> {
					// p1 is a color resource id, resolved against the Context held in orderId.
					val color = ContextCompat.getColor(orderId as Context, (p1 as Number).toInt())
					(target as CurrencyTextCustomView).setTextColor(color)
					Unit
			}
		20 -> {
					val name = p1 as Name
					val function = target as SimpleFunctionDescriptor
					// If the target function already has the requested name, it is the whole
					// result. Otherwise the scope in orderId is searched by that name, first its
					// own methods and then its supertypes' methods, and the two lists are joined
					// in that order.
					if (function.name == name) listOf(function)
					else {
						val scope = orderId as LazyJavaClassMemberScope
						LazyJavaClassMemberScope.`_access$searchMethodsByNameWithoutBuiltinMagic`(scope, name) +
								LazyJavaClassMemberScope.`_access$searchMethodsInSupertypesWithoutBuiltinMagic`(scope, name)
					}
			}
		21 -> {
					val type = (orderId as a_2).a
					(target as AbstractSignatureParts<Any>).forceWarning(p1!!, type)
			}
		else -> {
					// Any code not matched above, including negative ones, lands here.
					val typeAndQualifiers = p1 as a_2
					val parts = target as AbstractSignatureParts<*>
					val context = orderId as TypeSystemContext
					with(context) {
						val type = typeAndQualifiers.a
						// The result is null when raw type arguments are skipped and the type is
						// raw, or when the type or its parameters are missing. Otherwise zip pairs
						// parameters with arguments and stops at the shorter list.
						if (parts.skipRawTypeArguments && type?.asFlexibleType()?.asRawType() != null) null
						else type?.typeConstructor()?.getParameters()?.zip(type.arguments) { parameter, argument ->
									val qualifiers = typeAndQualifiers.b
									// A star projection carries no type, only the incoming
									// qualifiers and its parameter. Other arguments keep their
									// type, with default qualifiers merged into the incoming ones.
									if (argument.isStarProjection()) a_2(null, qualifiers, parameter)
									else {
										val argumentType = argument.type
										a_2(
											argumentType,
											AbstractSignatureParts.`_access$extractAndMergeDefaultQualifiers`(parts, argumentType, qualifiers),
											parameter
										)
									}
								}
					}
			}
		}
  }

  /**
   * Builds code 10 with option as target and text as orderId. Branch 10 casts both to non-null
   * types, so both must be non-null when the function is invoked.
   */
  constructor(option: RemoveAccountOption?, text: String?) : this(10, option, text)
}
