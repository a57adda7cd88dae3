/*
 * Shows nearby stores as markers on a map and in a list, running on either Google Play services or
 * Huawei Mobile Services as chosen once by googleServicesAvailable in bindScreen. Each onMapReady
 * first centres on viewModel.turkey, then checks GPS and location permission; when both pass, a
 * cached or freshly requested fix goes to viewModel.setMyLocation. locationLiveData then draws a
 * "MyLocation" marker, zooms to it and binds the store list, while storeLiveData adds one marker
 * per store. Marker taps, list taps and map gestures swap marker icons between a 110x110 normal
 * and a 130x140 selected bitmap and collapse the list. GPS-off and permission-denied cases show an
 * error fragment whose callbacks lead back to onGpsOpened or getLocationPermission.
 */
package com.cyrizo.a101.app.ui.markets

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.huawei.hms.location.LocationRequest as HmsLocationRequest
import com.huawei.hms.location.LocationResult as HmsLocationResult
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.CameraPosition
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.FriendlyMessage
import com.cyrizo.a101.app.data.model.StoreResponsePayload
import com.cyrizo.a101.app.extensions.collapse
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.isNotNull
import com.cyrizo.a101.app.extensions.showError
import com.cyrizo.a101.app.extensions.toString
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.markets.adapter.StoreListAdapter
import com.cyrizo.a101.app.utils.Utils
import com.cyrizo.a101.app.utils.event.EventTracker
import com.cyrizo.a101.databinding.ActivityA101PlusMarketBinding
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import com.cyrizo.a101.app.extensions.firebaseScreenName

/**
 * Implements the map, marker, click and camera listeners of both providers; where a Google and a
 * Huawei interface share a signature, such as onCameraMoveStarted(Int), one override serves both.
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
class MarketActivity :
    Hilt_MarketActivity<ActivityA101PlusMarketBinding>(R.layout.activity_a101_plus_market),
    OnMapReadyCallback,
    com.huawei.hms.maps.OnMapReadyCallback,
    HuaweiMap.OnMarkerClickListener, GoogleMap.OnMarkerClickListener,
    EasyPermissions.PermissionCallbacks,
    OnPermissionErrorClick,
    GoogleMap.OnMapClickListener,
    HuaweiMap.OnMapClickListener,
    GoogleMap.OnCameraMoveStartedListener,
    HuaweiMap.OnCameraMoveStartedListener,
    StoreListAdapter.OnStoreClickListener {


    /**
     * Both clients are created in setCurrentLocationCallback whatever the provider; afterwards
     * only the one matching googleServicesAvailable is used.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var fusedHmsLocationClient: com.huawei.hms.location.FusedLocationProviderClient
    /**
     * Kept from onCreate so the Huawei MapView can be restored from its MAPVIEW_BUNDLE_KEY bundle.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * Built in setCurrentLocationCallback with high accuracy and locationInterval for both normal
     * and fastest interval; onGpsOpened passes it to requestLocationUpdates with !!.
     */
    var locationRequest: LocationRequest? = null
    /**
     * Takes the first Google fix and removes itself, so each onGpsOpened request yields a single
     * location.
     */
    private var mLocationCallback: LocationCallback? = null
    /**
     * The Google store marker now drawn with the selected icon; it is reset to the normal icon
     * before another marker is selected and on map taps or gestures.
     */
    var selectedMarker: Marker? = null
    var hmsLocationRequest: HmsLocationRequest? = null
    /**
     * Huawei counterpart of selectedMarker, set by the Huawei marker click and by list clicks.
     */
    var selectedHmsMarker: com.huawei.hms.maps.model.Marker? = null
    private var mHmsLocationCallback: com.huawei.hms.location.LocationCallback? = null

    @Inject
    lateinit var eventTracker: EventTracker
    /**
     * Both maps are assigned only in their onMapReady; the store-marker methods guard with
     * isInitialized, the other users expect the map to be ready.
     */
    lateinit var gMap: GoogleMap
    lateinit var hMap: HuaweiMap
    /**
     * Overwritten in setCurrentLocationCallback; every provider branch, the MapView lifecycle
     * forwarding and the cleanup in onDestroy read it.
     */
    var googleServicesAvailable = true
    /**
     * Only store markers go into these lists, never the "MyLocation" markers; onStoreItemClick
     * searches them by tag. The Google list takes null because addMarker's result is handled as
     * nullable.
     */
    private val googleMarkers = arrayListOf<Marker?>()
    private val huaweiMarkers = arrayListOf<com.huawei.hms.maps.model.Marker>()
    var storeAdapter = StoreListAdapter(arrayListOf())

    internal val viewModel: MarketViewModel by viewModels()
    override val baseViewModel: BaseViewModel<MarketUIState>
        get() = viewModel

    /**
     * In milliseconds, as setInterval and setFastestInterval take it.
     */
    private val locationInterval:Long = 1000


    /**
     * EasyPermissions calls this again once LOCATION_PERMISSION_CODE is granted. It requests
     * nothing. With fine or coarse granted, it hides the error container and passes setMyLocation
     * the cached last location. A null last location (no cached fix) sets nothing.
     */
    @AfterPermissionGranted(LOCATION_PERMISSION_CODE)
    private fun getLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            Logger.d("checkPermission Pass")
            dataBinding.fragmentContainer.gone()

            if (googleServicesAvailable) {
                fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                    if (location != null) {
                        viewModel.setMyLocation(LatLng(location.latitude, location.longitude))
                    }
                }
            } else {
                fusedHmsLocationClient.lastLocation.addOnSuccessListener { location ->
                    if (location != null) {
                        viewModel.setMyLocation(LatLng(location.latitude, location.longitude))
                    }
                }
            }
        }
    }

    override fun bindScreen() {
        super.bindScreen()
        dataBinding.viewModel = viewModel
        setCurrentLocationCallback()
    }

    /**
     * Must run before any map callback or location request: it picks the provider, starts the map,
     * registers the three LiveData observers and builds the request and callback objects that
     * onGpsOpened and onDestroy later use.
     */
    private fun setCurrentLocationCallback() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        fusedHmsLocationClient = com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(this)
        // This single check fixes the provider for the rest of the screen's life; later code
        // branches on the flag instead of checking again.
        googleServicesAvailable = Utils.checkGooglePlayServices(this)

        if (googleServicesAvailable) {
            dataBinding.gMapContainer.visible()

            val mapFragment =
                supportFragmentManager.findFragmentById(R.id.gMap) as SupportMapFragment?
            mapFragment?.getMapAsync(this)
        } else {
            var mapViewBundle: Bundle? = null
            // With no saved state the bundle stays null and the MapView starts fresh.
            if (savedInstanceState != null) {
                mapViewBundle = savedInstanceState!!.getBundle(MAPVIEW_BUNDLE_KEY)
            }

            dataBinding.hMap.visibility = View.VISIBLE
            // A bare HMS MapView needs its lifecycle forwarded: onCreate here, then onStart,
            // onResume, onPause, onStop and onDestroy below. SupportMapFragment follows the activity
            // lifecycle itself, so the Google branch forwards nothing.
            dataBinding.hMap.onCreate(mapViewBundle) // Start request map
            dataBinding.hMap.getMapAsync(this) // Enable the Map object and implement the callback method
        }

        // A null response or payload adds no markers.
        viewModel.storeLiveData.observe(this) { handleStores(it?.payload) }
        // A clicked marker binds the list again, scrolled to that store.
        viewModel.markerMoveLiveData.observe(this, MarketEventHandler(this, 2))
        // Each new own location moves the camera and then binds the store list through
        // observerStore.
        viewModel.locationLiveData.observe(this, ::handleCameraMotion)

        locationRequest = LocationRequest.create()
        locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest?.setInterval(locationInterval)?.setFastestInterval(
            locationInterval
        )

        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                val location = locationResult.lastLocation
                viewModel.setMyLocation(LatLng(location?.latitude!!, location.longitude))
                // Removing the callback inside its first result makes the request one-shot: only
                // the first delivered fix is used, then the loading state is switched off.
                fusedLocationClient.removeLocationUpdates(mLocationCallback!!)
                viewModel.toggleFragmentLoading(false)
            }
        }

        hmsLocationRequest = HmsLocationRequest()
        hmsLocationRequest?.priority = HmsLocationRequest.PRIORITY_HIGH_ACCURACY
        hmsLocationRequest?.setInterval(locationInterval)?.setFastestInterval(
            locationInterval
        )

        mHmsLocationCallback = object : com.huawei.hms.location.LocationCallback() {
            override fun onLocationResult(locationResult: HmsLocationResult) {
                super.onLocationResult(locationResult)
                val location = locationResult.lastLocation
                viewModel.setMyLocation(LatLng(location.latitude, location.longitude))
                // Same one-shot pattern as the Google callback above.
                fusedHmsLocationClient.removeLocationUpdates(mHmsLocationCallback)
                viewModel.toggleFragmentLoading(false)
            }
        }
    }

    /**
     * Markers are drawn only if the chosen map is already ready; stores delivered before
     * onMapReady are skipped by the isInitialized guard in the add methods.
     */
    private fun handleStores(stores: List<StoreResponsePayload>?) {
        stores?.forEach { store ->
            if (googleServicesAvailable) {
                addGoogleMapMarker(store)
            } else {
                addHuaweiMapMarker(store)
            }
        }
    }

    private fun handleMarkerMove(position: LatLng) {
        if (googleServicesAvailable) {
            gMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(position))
        } else {
            hMap.animateCamera(
                CameraUpdateFactory.newLatLng(
                    com.huawei.hms.maps.model.LatLng(position.latitude, position.longitude)
                )
            )
        }
    }

    /**
     * Receives each own location from locationLiveData: draws the location marker, zooms there at
     * viewModel.defaultZoom and binds the list. The Huawei branch converts to the HMS LatLng type
     * because the two map SDKs use different classes.
     */
    private fun handleCameraMotion(location: LatLng) {
        if (googleServicesAvailable) {
            addMyLocationMarker(location)
            gMap.animateCamera(
                com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(location, viewModel.defaultZoom)
            )
        } else {
            val hmsLocation = com.huawei.hms.maps.model.LatLng(location.latitude, location.longitude)
            addMyLocationHuaweiMarker(hmsLocation)
            hMap.animateCamera(CameraUpdateFactory.newLatLngZoom(hmsLocation, viewModel.defaultZoom))
        }
        observerStore()
    }

    /**
     * Binds storeLiveData to the list through StoreListBinder with a horizontal divider drawn from
     * plus_store_item_decoration; handleCameraMotion calls it, so the list is bound after a
     * location is known.
     */
    internal fun observerStore() {
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        itemDecoration.setDrawable(
            ContextCompat.getDrawable(this, R.drawable.plus_store_item_decoration)!!
        )
        viewModel.storeLiveData.observe(this, StoreListBinder(this, itemDecoration))
    }

    /**
     * Missing coordinates fall back to 0.0, so a store with null latitude and longitude is drawn
     * at (0.0, 0.0). The tag is the id as a string, e.g. id 42 gives "42" and a null id gives
     * "null"; onMarkerClick passes that tag to viewModel.onClickMarker.
     */
    internal fun addGoogleMapMarker(store: StoreResponsePayload) {
        if (::gMap.isInitialized) {
            val gMarkerIcon = getGoogleMarkerIcon()
            val markerOptions = MarkerOptions()
                .position(LatLng(store.latitude ?: 0.0, store.longitude ?: 0.0))
                .title("${store.name}")
                .icon(gMarkerIcon)
            val marker = gMap.addMarker(markerOptions)
            marker?.tag = "${store.id}"
            googleMarkers.add(marker)
        }
    }

    /**
     * Same as addGoogleMapMarker, for the Huawei map and its own model classes.
     */
    internal fun addHuaweiMapMarker(store: StoreResponsePayload) {
        if (::hMap.isInitialized) {
            val hMarkerIcon = getHuaweiMarkerIcon()
            val marker = hMap.addMarker(
                com.huawei.hms.maps.model.MarkerOptions()
                    .position(com.huawei.hms.maps.model.LatLng(store.latitude ?: 0.0, store.longitude ?: 0.0))
                    .icon(hMarkerIcon)
                    .title("${store.name}")
            )
            marker?.tag = "${store.id}"
            huaweiMarkers.add(marker)
        }
    }

    /**
     * Draws the own-location pin at 110x110 with tag "MyLocation", which both onMarkerClick
     * overrides ignore; it is not added to huaweiMarkers, so list clicks never select it. It uses
     * hMap without the isInitialized guard of the store-marker methods.
     */
    internal fun addMyLocationHuaweiMarker(latLng: com.huawei.hms.maps.model.LatLng) {
        val icon = BitmapDescriptorFactory.fromBitmap(
            Utils.reSizeBitmap(
                packageName ?: "",
                resources,
                "plus_current_location_marker",
                110,
                110
            )
        )
        val marker = hMap.addMarker(
            com.huawei.hms.maps.model.MarkerOptions()
                .position(com.huawei.hms.maps.model.LatLng(latLng.latitude, latLng.longitude))
                .icon(icon)
        )
        marker?.tag = "MyLocation"
    }

    /**
     * Google counterpart of addMyLocationHuaweiMarker, with the same size, tag and exclusion from
     * googleMarkers.
     */
    internal fun addMyLocationMarker(latLng: LatLng) {
        val icon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(
            Utils.reSizeBitmap(
                packageName ?: "",
                resources,
                "plus_current_location_marker",
                110,
                110
            )
        )
        val marker = gMap.addMarker(
            MarkerOptions().position(LatLng(latLng.latitude, latLng.longitude)).icon(icon)
        )
        marker?.tag = "MyLocation"
    }

    /**
     * Checks only GPS_PROVIDER; when it is off, it shows the error fragment in GPS mode (isEnabled
     * = true) as a side effect, so callers use it as a guard rather than a plain query.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        val enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!enabled) {
            dataBinding.fragmentContainer.visible()
            showLocationPermissionError(true)
            return false
        }
        return true
    }

    /**
     * EasyPermissions.hasPermissions needs every listed permission, so coarse alone counts as
     * missing and triggers a new request for both. The answer arrives later through
     * onRequestPermissionsResult, so false here means a request was made and callers just stop.
     */
    private fun hasLocationPermission(): Boolean {
        return if (!EasyPermissions.hasPermissions(this, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)) {
            requestPermissions(
                arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION),
                LOCATION_PERMISSION_CODE
            )
            false
        } else {
            true
        }
    }


    /**
     * Normal store icon, a 110x110 bitmap from plus_marker_a101; a new bitmap is built on each
     * call, including each reset of a selected marker.
     */
    private fun getHuaweiMarkerIcon(): com.huawei.hms.maps.model.BitmapDescriptor {
        val width = 110
        val height = 110

        val b = Utils.reSizeBitmap(
            packageName ?: "",
            resources,
            "plus_marker_a101",
            width,
            height
        )
        return com.huawei.hms.maps.model.BitmapDescriptorFactory.fromBitmap(b)
    }

    private fun getGoogleMarkerIcon(): BitmapDescriptor {
        val width = 110
        val height = 110
        val b = Utils.reSizeBitmap(
            packageName ?: "",
            resources,
            "plus_marker_a101",
            width,
            height
        )
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(b)
    }

    /**
     * Replaces the fragmentContainer content with the error fragment, passing isEnabled (true from
     * isLocationEnabled when GPS is off, false from onPermissionsDenied) and this as the
     * OnPermissionErrorClick callback. commitAllowingStateLoss lets the transaction run even after
     * the state has been saved, at the cost of not restoring it.
     */
    private fun showLocationPermissionError(isEnabled: Boolean) {
        val a101PlusLocationPermissionErrorFragment =
            A101PlusLocationPermissionErrorFragment(isEnabled, this)
        val ft = supportFragmentManager.beginTransaction()
        ft.setCustomAnimations(
            R.anim.fade_in, R.anim.fade_out,
            R.anim.fade_in, R.anim.fade_out
        )
        ft.replace(
            R.id.fragmentContainer,
            a101PlusLocationPermissionErrorFragment,
            "errorFragment"
        )
        ft.commitAllowingStateLoss()
    }

    /**
     * Selected icon: 130x140 from plus_marker_corner, larger than the 110x110 normal icon so the
     * chosen store stands out.
     */
    private fun getHuaweiSelectedMarkerIcon(): com.huawei.hms.maps.model.BitmapDescriptor {
        val width = 130
        val height = 140
        val b = Utils.reSizeBitmap(
            packageName ?: "",
            resources,
            "plus_marker_corner",
            width,
            height
        )
        return com.huawei.hms.maps.model.BitmapDescriptorFactory.fromBitmap(b)
    }

    private fun getGoogleSelectedMarkerIcon(): BitmapDescriptor {
        val width = 130
        val height = 140
        val b = Utils.reSizeBitmap(
            packageName ?: "",
            resources,
            "plus_marker_corner",
            width,
            height
        )
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(b)
    }

    /**
     * Only user gestures collapse the list and reset the selected icons; the animations started by
     * marker or list clicks begin with other reasons and keep the selection. Google's
     * REASON_GESTURE constant is also compared for Huawei calls, and whichever selected field is
     * non-null gets reset.
     */
    override fun onCameraMoveStarted(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            dataBinding.clList.collapse()
            selectedHmsMarker?.setIcon(getHuaweiMarkerIcon())
            selectedMarker?.setIcon(getGoogleMarkerIcon())
        }
    }

    /**
     * The bundle is stored after super.onCreate for setCurrentLocationCallback to read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
    }

    /**
     * The click is tracked first, so a null storeItem still logs, with name "null", and then
     * nothing else happens. The chooser targets the first intent and lists the Google and Huawei
     * intents as initial intents; each intent is pinned to one package.
     */
    override fun onDirectionClick(storeItem: StoreResponsePayload?) {
        eventTracker.trackEvent(
            "click_store_location",
            mapOf("name" to storeItem?.name.toString())
        )
        storeItem?.apply {
            val uri = "yandexnavi://build_route_on_map?lat_to=$latitude&lon_to=$longitude"
            val yandexIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            yandexIntent.setPackage("ru.yandex.yandexnavi")

            // Google maps navigation intent
            val uriGoogle = String.format(
                Locale.ENGLISH,
                "google.navigation:q=%f,%f",
                latitude,
                longitude
            )
            val googleIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uriGoogle))
            googleIntent.setPackage("com.google.android.apps.maps")

            // Huawei petal maps navigation intent
            val uriHuawei = "petalmaps://navigation?daddr=$latitude,$longitude&type=drive&utm_source=A101Plus"
            val huaweiIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uriHuawei))
            huaweiIntent.setPackage("com.huawei.maps.app")

            // Intent chooser
            val chooser = Intent.createChooser(yandexIntent, "Seçiniz")
            chooser.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                arrayOf(googleIntent, huaweiIntent)
            )

            // Check for activity or app exists
            val activities =
                packageManager.queryIntentActivities(yandexIntent, 0) +
                    packageManager.queryIntentActivities(googleIntent, 0) +
                    packageManager.queryIntentActivities(huaweiIntent, 0)
            if (activities != null) {
                if (activities.size > 0) {
                    startActivity(chooser)
                } else {
                    showError(
                        FriendlyMessage(
                            "Uyarı",
                            "Telefonunuzda navigasyon uygulaması bulunmamaktadır.",
                            true,
                            null,
                            null,
                            null
                        )
                    ) { }
                }
            }
        }
    }

    /**
     * Called back from the error fragment. If a permission is still missing, hasLocationPermission
     * asks for it and this method stops; the grant then reaches getLocationPermission through
     * EasyPermissions, not this method. Otherwise it shows loading and starts updates on the
     * calling thread's looper; the one-shot callbacks turn loading off.
     */
    override fun onGpsOpened() {
        dataBinding.fragmentContainer.gone()
        if (hasLocationPermission()) {
            // Explicit permission check directly guarding the location request; it returns early
            // only if neither fine nor coarse is granted.
            if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            dataBinding.fragmentContainer.gone()
            viewModel.toggleFragmentLoading(true)
            if (googleServicesAvailable) {
                fusedLocationClient.requestLocationUpdates(
                    locationRequest!!,
                    mLocationCallback!!,
                    Looper.myLooper()!!
                )
            } else {
                fusedHmsLocationClient.requestLocationUpdates(
                    hmsLocationRequest,
                    mHmsLocationCallback,
                    Looper.myLooper()
                )
            }
        }
    }

    /**
     * Tapping empty map resets the Google selected icon and collapses the list; the Huawei
     * overload below does the same for its marker.
     */
    override fun onMapClick(p0: LatLng) {
        selectedMarker?.setIcon(getGoogleMarkerIcon())
        dataBinding.clList.collapse()
    }

    override fun onMapClick(p0: com.huawei.hms.maps.model.LatLng?) {
        selectedHmsMarker?.setIcon(getHuaweiMarkerIcon())
        dataBinding.clList.collapse()
    }

    /**
     * Registers the listeners and starts at viewModel.turkey with turkeyZoom. isLocationEnabled
     * runs before hasLocationPermission, so with GPS off the error fragment appears and no
     * permission dialog is shown.
     */
    override fun onMapReady(map: GoogleMap) {
        Logger.d("onMapReady-GoogleMap")
        gMap = map
        gMap.setOnMapClickListener(this)
        gMap.setOnCameraMoveStartedListener(this)
        gMap.setOnMarkerClickListener(this)
        if (::gMap.isInitialized) {
            gMap.moveCamera(
                com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(
                    com.google.android.gms.maps.model.CameraPosition.builder().target(viewModel.turkey)
                        .zoom(viewModel.turkeyZoom).build()
                )
            )
        }
        if (isLocationEnabled() && hasLocationPermission()) {
            getLocationPermission()
        }
    }

    /**
     * Same sequence as the Google onMapReady, with the target converted to the HMS LatLng type.
     */
    override fun onMapReady(map: HuaweiMap) {
        Logger.d("onMapReady-Huawei")
        hMap = map
        hMap.setOnMapClickListener(this)
        hMap.setOnCameraMoveStartedListener(this)
        hMap.setOnMarkerClickListener(this)
        hMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.builder()
                    .target(com.huawei.hms.maps.model.LatLng(viewModel.turkey.latitude, viewModel.turkey.longitude))
                    .zoom(viewModel.turkeyZoom).build()
            )
        )

        if (isLocationEnabled() && hasLocationPermission()) {
            getLocationPermission()
        }
    }

    /**
     * Returning true marks the event consumed, so the SDK's default marker behaviour is skipped
     * and this method's own animation runs. Taps on the "MyLocation" marker are consumed with no
     * effect. The view model hears of the tap only in onFinish; if the animation is cancelled,
     * e.g. by a new gesture, onClickMarker is not called.
     */
    override fun onMarkerClick(marker: com.huawei.hms.maps.model.Marker): Boolean {
        if (marker.tag == "MyLocation") {
            return true
        }

        selectedHmsMarker?.setIcon(getHuaweiMarkerIcon())
        marker.setIcon(getHuaweiSelectedMarkerIcon())
        selectedHmsMarker = marker

        val cameraPosition =
            CameraPosition.builder().target(marker.position).zoom(viewModel.defaultZoom)
                .build()

        hMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition),
            object : HuaweiMap.CancelableCallback {
                override fun onFinish() {
                    viewModel.onClickMarker(marker.tag.toString())
                }

                override fun onCancel() {}
            })

        return true
    }

    /**
     * Google mirror of the Huawei onMarkerClick, with the same consumed-event return and the call
     * to onClickMarker only when the animation finishes.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker.tag == "MyLocation") {
            return true
        }

        selectedMarker?.setIcon(getGoogleMarkerIcon())
        marker.setIcon(getGoogleSelectedMarkerIcon())
        selectedMarker = marker

        val cameraPosition =
            com.google.android.gms.maps.model.CameraPosition.Builder().target(marker.position)
                .zoom(viewModel.defaultZoom).build()
        gMap.animateCamera(
            com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cameraPosition),
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    viewModel.onClickMarker(marker.tag.toString())
                }

                override fun onCancel() {}
            })
        return true
    }

    override fun onPause() {
        super.onPause()
        if (!googleServicesAvailable) {
            dataBinding.hMap.onPause()
        }
    }

    /**
     * Retry from the error fragment; it asks for nothing, so it only moves on if fine or coarse is
     * already granted.
     */
    override fun onPermissionGranted() {
        getLocationPermission()
    }

    /**
     * Any denial shows the error fragment in permission mode (isEnabled = false).
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        dataBinding.fragmentContainer.visible()
        showLocationPermissionError(false)
    }

    /**
     * Calling getLocationPermission here also covers a partial grant, e.g. coarse only, since that
     * method needs just one of the two permissions.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        getLocationPermission()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onResume() {
        super.onResume()

        if (!googleServicesAvailable) {
            dataBinding.hMap.onResume()
        }
        // Reports the screen name on every resume, for both providers.
        MarketActivity::class.java.firebaseScreenName(firebaseInterface, "PLS_enYakinMagazalar")
    }

    override fun onStart() {
        super.onStart()
        if (!googleServicesAvailable) {
            dataBinding.hMap.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        if (!googleServicesAvailable) {
            dataBinding.hMap.onStop()
        }
    }

    /**
     * Location callbacks are removed before super.onDestroy, so a pending one-shot request does
     * not deliver to a destroyed activity; the Huawei MapView is destroyed after its callback is
     * removed.
     */
    override fun onDestroy() {
        if (googleServicesAvailable) {
            mLocationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        } else {
            mHmsLocationCallback?.let { fusedHmsLocationClient.removeLocationUpdates(it) }
            dataBinding.hMap.onDestroy()
        }
        super.onDestroy()
    }

    /**
     * Finds the store marker whose tag equals the item id, resets the previous selection and gives
     * the match the selected icon, then zooms to the item's coordinates at defaultZoom.
     */
    override fun onStoreItemClick(item: StoreResponsePayload?) {
        if (item?.latitude.isNotNull() && item?.longitude.isNotNull()) {
            if (googleServicesAvailable) {
                googleMarkers.forEach { marker ->
                    if (marker?.tag == item?.id) {
                        selectedMarker?.setIcon(getGoogleMarkerIcon())
                        marker?.setIcon(getGoogleSelectedMarkerIcon())
                        selectedMarker = marker!!
                    }
                }
                lifecycleScope.launch {
                    gMap.animateCamera(
                        com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                            LatLng(item?.latitude ?: 0.0, item?.longitude ?: 0.0),
                            viewModel.defaultZoom
                        )
                    )
                }
            } else {
                huaweiMarkers.forEach { marker ->
                    if (marker.tag == item?.id) {
                        selectedHmsMarker?.setIcon(getHuaweiMarkerIcon())
                        marker.setIcon(getHuaweiSelectedMarkerIcon())
                        selectedHmsMarker = marker
                    }
                }
                lifecycleScope.launch {
                    hMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            com.huawei.hms.maps.model.LatLng(item?.latitude ?: 0.0, item?.longitude ?: 0.0),
                            viewModel.defaultZoom
                        )
                    )
                }
            }
        }
    }

    companion object {
        const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"
        const val LOCATION_PERMISSION_CODE = 124
    }
}
