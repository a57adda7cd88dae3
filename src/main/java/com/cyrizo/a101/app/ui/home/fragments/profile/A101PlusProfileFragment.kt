/*
 * Shows the loyalty-programme profile screen: a guest login prompt, or the signed-in profile,
 * depending on the login flag in the view model's UI state. The signed-in view takes the name and
 * photo from the preference helper. It also reacts to photo removal and to view-model events, and
 * follows the shared home state. Clicks are routed to home view-model navigation, system
 * notification settings, a survey activity or a photo chooser. Camera and storage permissions go
 * through EasyPermissions, which calls back by request code. Each activity-result launcher hands
 * its result to ActivityResultHandler with its own index.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.FriendlyMessage
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.imageChooserDialog
import com.cyrizo.a101.app.extensions.loadGlideImageCircleCropCache
import com.cyrizo.a101.app.extensions.resDrawable
import com.cyrizo.a101.app.extensions.resString
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.showError
import com.cyrizo.a101.app.extensions.toUpperCaseEachWord
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.common.components.common.HadiInfoComponentListener
import com.cyrizo.a101.app.ui.common.PlusScreenStateCollector
import com.cyrizo.a101.app.ui.home.HomeViewModel
import com.cyrizo.a101.app.ui.survey.A101PlusSurveyActivity
import com.cyrizo.a101.app.utils.Constants
import com.cyrizo.a101.app.utils.DialogUtils
import com.cyrizo.a101.app.utils.PlusFileUtils
import com.cyrizo.a101.databinding.FragmentA101PlusProfileBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions
import com.cyrizo.a101.app.extensions.firebaseScreenName
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusProfileFragment :
    Hilt_A101PlusProfileFragment<FragmentA101PlusProfileBinding>(R.layout.fragment_a101_plus_profile),
    EasyPermissions.PermissionCallbacks,
    HadiInfoComponentListener {

    /**
     * Scoped to this fragment, so it is recreated with it; getBaseViewModel hands the same
     * instance to the base class.
     */
    internal val viewModel: ProfileViewModel by viewModels()

    override fun getBaseViewModel(): BaseViewModel<ProfileUIState> = viewModel

    /**
     * Scoped to the host activity, so navigation calls and home state are shared with the
     * activity's other fragments.
     */
    val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * These two codes are the only thing that tells the camera request from the storage request in
     * onPermissionsGranted and onPermissionsDenied, so they must stay distinct.
     */
    private val cameraRequestCode = 1230
    private val storageRequestCode = 1240
    /**
     * Null until the first camera attempt. After that it holds the latest photo file, and each
     * openCamera call replaces it.
     */
    internal var fileUtils: PlusFileUtils? = null
    /**
     * Re-reads the notification setting each time the fragment starts, so the binding is refreshed
     * after the user comes back from the system settings screen opened in onClick.
     */
    override fun onStart() {
        super.onStart()
        val notificationIsEnable =
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
        dataBinding.notificationEnable = notificationIsEnable;
    }
    /**
     * The launchers are registered as property initializers, during construction, as
     * registerForActivityResult requires. Each passes a different index (0 to 3), and that index
     * is the only way the shared handler knows which launcher fired.
     */
    internal val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            ActivityResultHandler(this, 0).onActivityResult(it)
        }
    private val surveyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ActivityResultHandler(this, 1).onActivityResult(it)
        }
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ActivityResultHandler(this, 2).onActivityResult(it)
        }

    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            ActivityResultHandler(this, 3).onActivityResult(it)
        }

    override fun bindScreen() {
        super.bindScreen()
        dataBinding.apply {
            viewModel = this@A101PlusProfileFragment.viewModel
        }
        // Every emission of isGuestUser re-applies the guest or logged-in layout, for as long as
        // the fragment's view lasts.
        viewLifecycleOwner.lifecycleScope.launch {
            // Because of distinctUntilChanged, login states false, false, true give isGuest true
            // and then false. adjustGuestView runs once and adjustLoggedInView runs once; the
            // repeated value is dropped.
            viewModel.uiState.map { !it.isUserLoggedIn }.distinctUntilChanged().collect { isGuest ->
                if (isGuest) adjustGuestView() else adjustLoggedInView()
            }
        }
    }

    internal fun adjustGuestView() {
        dataBinding.clA101PlusProfileGuestUser.visible()
        dataBinding.a101PlusProfileGuestUser.setTitle(getString(R.string.a101plus_profile_guest_title))
        dataBinding.a101PlusProfileGuestUser.setDescription(getString(R.string.a101plus_profile_guest_user_description))
        dataBinding.a101PlusProfileGuestUser.setIcon(
            AppCompatResources.getDrawable(requireContext(), R.drawable.plus_ic_profile_turquoise)
        )
        // setSafeOnClickListener is used here in place of a plain listener; the login itself is
        // handed to plusInterface.
        dataBinding.a101PlusProfileGuestUser.itemA101PlusGuestUserLoginButton.setSafeOnClickListener {
            plusInterface.onLogin()
        }
    }

    internal fun adjustLoggedInView() {
        // Gives the layout a reference to this fragment; onDestroyView sets it back to null.
        dataBinding.fragment = this
        dataBinding.clA101PlusProfileGuestUser.gone()
        updateProfileViews()
        // Shows the initials again once the profile photo is removed
        viewModel.removeImage.observe(viewLifecycleOwner) {
            dataBinding.ivProfile.setImageDrawable(null)
            dataBinding.tvNameFirstCharacters.visible()
            dataBinding.ivProfilePlus.visible()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A new UiEventCollector and PlusScreenStateCollector are started on each call, and
            // both are tied to the view lifecycle scope.
            viewModel.uiEvent.collect(UiEventCollector(this@A101PlusProfileFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The notifications row's unread count and the survey rate follow the area's home state.
            homeViewModel.uiState.collect(PlusScreenStateCollector(this@A101PlusProfileFragment, 15))
        }
    }

    fun updateProfileViews() {
        // The name is bound only when it is non-empty and not "null null", compared without regard
        // to case, so "NULL NULL" is skipped too. Otherwise nameSurname keeps whatever value it
        // had.
        if (!preferenceHelperImp.getUserNameSurname().isNullOrEmpty() && !preferenceHelperImp.getUserNameSurname().equals(
                "null null",
                true
            )
        ) {
            dataBinding.nameSurname = preferenceHelperImp.getUserNameSurname()?.toUpperCaseEachWord()
        }
        // A null or empty URL leaves the initials and the plus badge visible. A non-empty URL
        // loads a circle-cropped image with a thumbnail placeholder and hides both.
        preferenceHelperImp.profileImageUrl?.let {
            if (it.isNotEmpty()) {
                dataBinding.ivProfile.loadGlideImageCircleCropCache(
                    requireContext(),
                    it,
                    resDrawable(R.drawable.plus_ic_thumbnail)
                )
                dataBinding.tvNameFirstCharacters.gone()
                dataBinding.ivProfilePlus.gone()
            }
        }
    }

    fun openCamera() {
        // Any exception here, for example from file creation, is printed and swallowed, so the
        // camera simply does not open.
        try {
            fileUtils = PlusFileUtils()
            val photoFile = fileUtils!!.createImageFile(requireContext())
            // If createImageFile returns null, nothing is launched. Otherwise TakePicture writes
            // into the URI built for that file.
            if (photoFile != null) {
                fileUtils?.photoFile = photoFile
                takePictureLauncher.launch(
                    fileUtils?.createPhotoUri(
                        requireContext(),
                        photoFile
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun pickedPhotoFromGallery() {
        // ACTION_PICK over external images. The result arrives in galleryLauncher's handler with
        // index 2.
        val photoPickerIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        galleryLauncher.launch(photoPickerIntent)
    }

    internal fun requestCameraPermission() {
        // The answer comes back through onRequestPermissionsResult, which passes it to
        // EasyPermissions.
        requestPermissions(listOf(Manifest.permission.CAMERA).toTypedArray(), cameraRequestCode)
    }

    internal fun requestStoragePermission() {
        requestPermissions(listOf(Manifest.permission.READ_EXTERNAL_STORAGE).toTypedArray(), storageRequestCode)
    }

    fun onClick(view: View?) {
        // A null view, or an id not listed below, matches no branch, so the click does nothing.
        when (view?.id) {
            R.id.component_personal_info -> {
                homeViewModel.navigateToPersonalInfo()
            }
            R.id.component_shopping_history -> {
                homeViewModel.navigateToTransactionHistory(true)
            }
            R.id.component_settings -> {
                eventTracker.trackEvent("click_settings", null)
                homeViewModel.navigateToSettings()
            }
            R.id.component_notification -> {
                homeViewModel.navigateToNotification()
            }
            R.id.component_notification_permission -> {
                // The package is sent both as Settings.EXTRA_APP_PACKAGE and as plain app_package
                // and app_uid extras. The notification state shown afterwards is refreshed by
                // onStart.
                val intent = Intent()
                    .apply {
                        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra("app_package", requireActivity().packageName)
                        putExtra("app_uid", requireActivity().applicationInfo.uid)
                        putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
                    }
                startActivity(intent)
            }
            R.id.component_plus -> {
                homeViewModel.navigateToPlusFragment()
            }
            R.id.component_survey -> {
                val intent = Intent(
                    requireContext(),
                    A101PlusSurveyActivity::class.java
                )

                // The survey result is handled with index 1.
                surveyLauncher.launch(intent)
            }
            R.id.iv_profile,
            R.id.iv_profile_plus -> {
                // Passes whether the initials are showing, which is true while no profile photo is
                // shown, as set by updateProfileViews and the removeImage observer.
                requireContext().imageChooserDialog(
                    dataBinding.tvNameFirstCharacters.visibility == View.VISIBLE,
                    OnPhotoChooserSelected(this)
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only when the fragment itself is destroyed, not when just its view is destroyed,
        // and resets this session-wide flag.
        Session.current.isBlackListPopupSeenFromProfileFragment = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the fragment reference and unbinds, so the binding holds no link to this fragment
        // once the view is gone.
        dataBinding.fragment = null
        dataBinding.unbind()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Dialogs appear only for permanent denial, and their settings button opens this app's
        // details page in Settings. A plain denial shows nothing, so the user can simply try
        // again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // The settings action gets index 0 for camera and index 1 for storage. Request codes
            // other than these two are ignored.
            if (requestCode == cameraRequestCode) {
                requireContext().showError(
                    FriendlyMessage(
                        title = resString(R.string.a101plus_error_permission_camera),
                        message = resString(R.string.a101plus_error_description_camera),
                        buttonNegative = null,
                        buttonPositive = resString(R.string.a101plus_error_settings),
                        buttonNeutral = null
                    ),
                    listenerOkey = DirectPermissionsAction(this, 0)
                )
            } else if (requestCode == storageRequestCode) {
                requireContext().showError(
                    FriendlyMessage(
                        title = resString(R.string.a101plus_error_permission_galery),
                        message = resString(R.string.a101plus_error_description_galery),
                        buttonNegative = null,
                        buttonPositive = resString(R.string.a101plus_error_settings),
                        buttonNeutral = null
                    ),
                    listenerOkey = DirectPermissionsAction(this, 1)
                )
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // A camera grant goes straight to openCamera. A storage grant launches the same gallery
        // pick as pickedPhotoFromGallery. Other request codes are ignored.
        if (requestCode == cameraRequestCode) {
            openCamera()
        } else if (requestCode == storageRequestCode) {
            val photoPickerIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            galleryLauncher.launch(photoPickerIntent)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this call, EasyPermissions would never invoke onPermissionsGranted or
        // onPermissionsDenied, and the photo flows would stop after the permission prompt.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onHadiInfoClicked() {
        // The dialog receives an OpenHadiAppAction bound to this fragment.
        DialogUtils.guestUserHadiInfoDialog(requireContext(), OpenHadiAppAction(this))
    }

    override fun onResume() {
        super.onResume()
        // The screen name is reported on every resume, not only on first display.
        A101PlusProfileFragment::class.java.firebaseScreenName(firebaseInterface, "PLS_profil")
    }
}
