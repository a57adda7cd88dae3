/*
 * Wraps one object of varying type in a single adapter that implements many unrelated callback and
 * delegate interfaces: most methods cast the field b to the type they need and forward the call to
 * it. The int a is fixed at construction and records the role the instance was built for. Only
 * onApplyWindowInsets and b(splitter, sequence) branch on a. Every other method assumes b already
 * has the matching type, so a mismatch fails with ClassCastException. The instance's own state is
 * just b and a, and g and i share the ArrayDeque held in b as a pool, locking on it.
 */
package androidx.media3.exoplayer.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.IBinder
import android.view.View
import android.view.ViewOverlay
import android.view.WindowManager
import android.view.animation.Animation
import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.mkv.EbmlProcessor
import androidx.media3.extractor.mkv.MatroskaExtractor
import androidx.paging.O1
import coil.compose.AsyncImagePainter
import coil.compose.`AsyncImagePainter$updateRequest$2$1$size$$inlined$mapNotNull$1`
import coil.size.Size
import coil.size.SizeResolver
import com.facebook.login.StartActivityDelegate
import com.github.chrisbanes.photoview.OnScaleChangedListener
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory
import com.google.android.datatransport.runtime.TransportRuntime_Factory
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory
import com.google.android.datatransport.runtime.dagger.internal.Preconditions
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory
import com.google.android.gms.auth.AccountChangeEventsRequest
import com.google.android.gms.auth.AccountChangeEventsResponse
import com.google.android.gms.auth.zzl
import com.google.android.gms.common.api.internal.zabe
import com.google.android.gms.common.internal.zaj
import com.google.android.gms.dynamic.DeferredLifecycleHelper
import com.google.android.gms.dynamic.LifecycleDelegate
import com.google.android.gms.dynamic.OnDelegateCreatedListener
import com.google.android.gms.internal.auth.zze
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.animation.TransformationCallback
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.material.internal.ViewOverlayImpl
import com.google.android.material.shadow.ShadowViewDelegate
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.common.base.F0
import com.google.common.base.G0
import com.google.common.base.Splitter
import com.google.common.base.e0
import com.google.common.util.concurrent.u
import com.google.crypto.tink.hybrid.internal.HpkeUtil
import com.google.crypto.tink.internal.Util
import com.google.crypto.tink.subtle.Bytes
import com.google.crypto.tink.subtle.X25519
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import java.lang.reflect.Field
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.regex.Matcher
import javax.crypto.Mac
import java.util.concurrent.Future

/**
 * Forwards the implemented interface methods to the wrapped object [b]; [a] selects the
 * behaviour of methods that are shared by several roles.
 */
public class l(
    @JvmField public var b: Any?,
    @JvmField public val a: Int
) : k, EbmlProcessor, SizeResolver, com.bumptech.glide.request.transition.b, StartActivityDelegate, com.google.android.gms.auth.a_2, zaj, OnDelegateCreatedListener<LifecycleDelegate>, OnApplyWindowInsetsListener, TransformationCallback<View>, com.google.android.material.button.a_2, ShadowViewDelegate, ViewOverlayImpl, OnFailureListener, OnSuccessListener<Any?>, G0, u, com.google.crypto.tink.hybrid.internal.f {
  /**
   * Stores the Activity as b with tag 7; activityContext and startActivityForResult cast it back.
   */
  public constructor(
    activity: Activity
  ) : this(activity, 7) 

  /**
   * Stores the O1 as b with tag 23.
   */
  public constructor(
    function: O1
  ) : this(function, 23) 

  /**
   * The cast is to a nullable type, so a null b yields null, while a b that is not an Activity
   * throws.
   */
  public override val activityContext: Activity?
    get() = b as Activity?

  public constructor(
    matcher: Matcher
  ) : this(com.google.common.base.Preconditions.checkNotNull(matcher), 24) 

  /**
   * Stores the view's ViewOverlay rather than the view, so add and remove act on that overlay
   * directly.
   */
  public constructor(
    view: View
  ) : this(view.overlay, 20) 

  /**
   * Stores the Field with tag 27.
   */
  public constructor(
    field: Field
  ) : this(field, 27) {
    // Runs once here so that later k calls can set the field without repeating it; k rethrows any
    // IllegalAccessException that still occurs.
    field.setAccessible(true)
  }

  public override fun setBackgroundDrawable(drawable: Drawable?): Unit {
    // A null drawable is ignored rather than forwarded to FloatingActionButton.a.
    if (drawable != null) FloatingActionButton.a(b as FloatingActionButton, drawable)
  }

  /**
   * Passing false means a task that is already running is not interrupted.
   */
  public override fun cancel(): Unit {
    (b as Future<*>).cancel(false)
  }

  /**
   * Recipient side of the key exchange. The bytes from recipientKey.c() serve as the X25519
   * private key and encapsulatedKey as the peer value, so this must mirror the derivation in c
   * exactly.
   */
  public override fun d(encapsulatedKey: ByteArray, recipientKey: com.google.crypto.tink.hybrid.internal.h): ByteArray {
    val sharedSecret: ByteArray = X25519.computeSharedSecret(recipientKey.c().toByteArray(), encapsulatedKey)
    // The order matches c, where kemContext is the ephemeral public key followed by the recipient
    // key. Any difference in order changes the derived secret.
    val kemContext: ByteArray = Bytes.concat(encapsulatedKey, recipientKey.a().toByteArray())
    val suiteId: ByteArray = Bytes.concat(HpkeUtil.a, HpkeUtil.X25519_HKDF_SHA256_KEM_ID)
    val kdf: androidx.emoji2.text.p = b as androidx.emoji2.text.p
    // The output length is the MAC size of the algorithm named by kdf.b; for HmacSHA256 this would
    // be 32.
    val macLength: Int = Mac.getInstance(kdf.b)
      .getMacLength()
    // Calls kdf.d on the "eae_prk"-labelled input with null as its second argument. Its result
    // then goes to kdf.c with the "shared_secret"-labelled input, prefixed by macLength in two
    // bytes (32 gives 0x00 0x20), and macLength as the length.
    return kdf.c(kdf.d(Bytes.concat(HpkeUtil.c, suiteId, "eae_prk".toByteArray(Util.UTF_8), sharedSecret), null), Bytes.concat(HpkeUtil.intToByteArray(2, macLength), HpkeUtil.c, suiteId, "shared_secret".toByteArray(Util.UTF_8), kemContext), macLength)
  }

  public override fun e(): ByteArray {
    // Accepts only a b whose e() equals the HKDF-SHA256 KDF id, so this KEM id is returned for
    // that pairing alone and any other throws.
    if (!Arrays.equals((b as androidx.emoji2.text.p).e(), HpkeUtil.HKDF_SHA256_KDF_ID)) throw GeneralSecurityException("Could not determine HPKE KEM ID")
    return HpkeUtil.X25519_HKDF_SHA256_KEM_ID
  }

  /**
   * Suspends until the flow built from the painter's state flow g emits, then returns its first
   * value; if it never emits, the call stays suspended.
   */
  public override suspend fun size(): Size {
    val flow: MutableStateFlow<*> = (b as AsyncImagePainter).g
    return `AsyncImagePainter$updateRequest$2$1$size$$inlined$mapNotNull$1`(flow).first()
  }

  /**
   * Each Matroska callback forwards unchanged to the extractor held in b.
   */
  public override fun isLevel1Element(elementId: Int): Boolean {
    return (b as MatroskaExtractor).isLevel1Element(elementId)
  }

  /**
   * Stores the new delegate in helper.a, calls zab on every queued item in iteration order, then
   * clears the queue and sets helper.b to null.
   */
  public override fun onDelegateCreated(lifecycleDelegate: LifecycleDelegate): Unit {
    val helper: DeferredLifecycleHelper<LifecycleDelegate> = b as DeferredLifecycleHelper<LifecycleDelegate>
    helper.a = lifecycleDelegate
    val iterator: MutableIterator<*> = helper.c.iterator()
    while (iterator.hasNext()) (iterator.next() as com.google.android.gms.dynamic.f).zab()
    // Clearing after the loop, not inside it, keeps the iterator valid and stops queued items from
    // running a second time.
    helper.c.clear()
    helper.b = null
  }

  /**
   * Sets the bar drawable's interpolation to the FAB's scaleY only when the FAB is visible (0 is
   * View.VISIBLE) and d0 is 1; otherwise it is 0. For example, scaleY 0.5 gives interpolation 0.5.
   */
  public override fun onScaleChanged(view: View): Unit {
    val `view`: FloatingActionButton = view as FloatingActionButton
    val bottomAppBar: BottomAppBar = b as BottomAppBar
    val drawable: MaterialShapeDrawable = bottomAppBar.V
    val interpolation: Float = if (`view`.getVisibility() == 0 && bottomAppBar.d0 == 1) `view`.getScaleY() else 0.0f
    drawable.setInterpolation(interpolation)
  }

  public override fun setShadowPadding(
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
  ): Unit {
    // Records the shadow padding in fab.l and then pads the view by shadow plus fab.i on each
    // side. For example, a shadow of 4 with i of 8 gives padding 12.
    val fab: FloatingActionButton = b as FloatingActionButton
    fab.l.set(left, top, right, bottom)
    val imagePadding: Int = fab.i
    fab.setPadding(left + imagePadding, top + imagePadding, right + imagePadding, bottom + imagePadding)
  }

  /**
   * Reports the wrapped Future's own flag, which cancel above sets.
   */
  public override fun isCancelled(): Boolean {
    return (b as Future<*>).isCancelled()
  }

  public override fun unregister(): Unit {
  }

  /**
   * Makes the binder call with the request held in b and passes the response to zzl.d before
   * reading its events.
   */
  public override fun zza(binder: IBinder?): Any? {
    val accountChangeEventsResponse: AccountChangeEventsResponse = zze.zzb(binder).zzh(b as AccountChangeEventsRequest)
    zzl.d(accountChangeEventsResponse)
    return accountChangeEventsResponse.getEvents()
  }

  public override fun isConnected(): Boolean {
    return (b as zabe).isConnected
  }

  /**
   * Resumes the suspended caller with the exception, so it is thrown there. onSuccess instead
   * needs b to be a Function1, so an instance can serve only one of the two.
   */
  public override fun onFailure(exception: Exception): Unit {
    (b as CancellableContinuation<Any?>).resumeWith(Result.failure(exception))
  }

  /**
   * Sender side of the key exchange. It makes a fresh X25519 key pair on every call, derives the
   * shared key the same way as d, and returns it with the ephemeral public key, which the
   * recipient passes to d as encapsulatedKey.
   */
  public override fun c(recipientPublicKey: ByteArray): com.google.android.material.carousel.f {
    val privateKey: ByteArray = X25519.generatePrivateKey()
    val sharedSecret: ByteArray = X25519.computeSharedSecret(privateKey, recipientPublicKey)
    val publicKey: ByteArray = X25519.publicFromPrivate(privateKey)
    // Ephemeral public key first, then the recipient key; d builds the same bytes from its inputs.
    val kemContext: ByteArray = Bytes.concat(publicKey, recipientPublicKey)
    val suiteId: ByteArray = Bytes.concat(HpkeUtil.a, HpkeUtil.X25519_HKDF_SHA256_KEM_ID)
    val kdf: androidx.emoji2.text.p = b as androidx.emoji2.text.p
    val macLength: Int = Mac.getInstance(kdf.b)
      .getMacLength()
    val sharedKey: ByteArray = kdf.c(kdf.d(Bytes.concat(HpkeUtil.c, suiteId, "eae_prk".toByteArray(Util.UTF_8), sharedSecret), null), Bytes.concat(HpkeUtil.intToByteArray(2, macLength), HpkeUtil.c, suiteId, "shared_secret".toByteArray(Util.UTF_8), kemContext), macLength)
    return com.google.android.material.carousel.f(sharedKey, publicKey, false, 2)
  }

  public override fun onSuccess(result: Any?): Unit {
    (b as Function1<Any?, *>).invoke(result)
  }

  public override fun startMasterElement(
    elementId: Int,
    contentPosition: Long,
    contentSize: Long
  ): Unit {
    (b as MatroskaExtractor).startMasterElement(elementId, contentPosition, contentSize)
  }

  /**
   * Results arrive in the activity's onActivityResult with the same requestCode.
   */
  public override fun startActivityForResult(intent: Intent, requestCode: Int): Unit {
    (b as Activity).startActivityForResult(intent, requestCode)
  }

  public override fun floatElement(elementId: Int, value: Double): Unit {
    (b as MatroskaExtractor).floatElement(elementId, value)
  }

  /**
   * add and remove act on the overlay captured at construction.
   */
  public override fun add(drawable: Drawable): Unit {
    (b as ViewOverlay).add(drawable)
  }

  public override fun getRadius(): Float {
    // Float division keeps odd sizes exact: 56 gives 28.0 and 41 gives 20.5.
    return (b as FloatingActionButton).getSizeDimension() / 2.0f
  }

  public override fun isCompatPaddingEnabled(): Boolean {
    return (b as FloatingActionButton).k
  }

  public override fun a(listener: androidx.lifecycle.viewmodel.compose.d): Unit {
    // Calls back at once with the current default display. Nothing is registered, which matches
    // the empty unregister.
    listener.onDefaultDisplayChanged((b as WindowManager).getDefaultDisplay())
  }

  public override fun binaryElement(
    elementId: Int,
    size: Int,
    input: ExtractorInput
  ): Unit {
    (b as MatroskaExtractor).binaryElement(elementId, size, input)
  }

  public override fun integerElement(elementId: Int, value: Long): Unit {
    (b as MatroskaExtractor).integerElement(elementId, value)
  }

  public override fun remove(drawable: Drawable): Unit {
    (b as ViewOverlay).remove(drawable)
  }

  /**
   * Acts only when d0 is 1. It mirrors the FAB's x translation and upward lift into the object
   * from BottomAppBar.v, invalidating the drawable only when a value actually changes.
   */
  public override fun onTranslationChanged(view: View): Unit {
    val `view`: FloatingActionButton = view as FloatingActionButton
    val bottomAppBar: BottomAppBar = b as BottomAppBar
    if (bottomAppBar.d0 == 1) {
      val translationX: Float = `view`.getTranslationX()
      val horizontalOffset: Float = BottomAppBar.v(bottomAppBar).getHorizontalOffset()
      val drawable: MaterialShapeDrawable = bottomAppBar.V
      if (horizontalOffset != translationX) {
        BottomAppBar.v(bottomAppBar).e = translationX
        drawable.invalidateSelf()
      }
      // Only upward movement counts: translationY of -12 gives 12, and +5 clamps to 0.
      val cradleOffset: Float = Math.max(0.0f, -`view`.getTranslationY())
      if (BottomAppBar.v(bottomAppBar).d != cradleOffset) {
        BottomAppBar.v(bottomAppBar).b(cradleOffset)
        drawable.invalidateSelf()
      }
      var interpolation: Float = 0.0f
      // Same visibility rule as onScaleChanged, where 0 is View.VISIBLE.
      if (`view`.getVisibility() == 0) interpolation = `view`.getScaleY()
      drawable.setInterpolation(interpolation)
    }
  }

  public override fun getElementType(elementId: Int): Int {
    return (b as MatroskaExtractor).getElementType(elementId)
  }

  /**
   * Which view type b holds is chosen by a: 13, 14 and 19 have their own branches, and every other
   * value treats b as a BaseTransientBottomBar.
   */
  public override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    when (a) {
      13 -> {
        val appBarLayout: AppBarLayout = b as AppBarLayout
        // Insets are kept only when the view fits system windows; otherwise null is stored.
        val newInsets: WindowInsetsCompat? = if (ViewCompat.getFitsSystemWindows(appBarLayout)) insets else null
        // Comparing first means repeated identical insets do not trigger new layout passes.
        if (!ObjectsCompat.equals(appBarLayout.g, newInsets)) {
          appBarLayout.g = newInsets
          // Drawing is enabled only when v is set and the top inset is positive.
          appBarLayout.setWillNotDraw(!(appBarLayout.v != null && appBarLayout.topInset > 0))
          appBarLayout.requestLayout()
        }
        // Returned unconsumed, unlike branches 14 and 19, so later views still receive them.
        return insets
      }
      14 -> {
        val toolbarLayout: CollapsingToolbarLayout = b as CollapsingToolbarLayout
        val newInsets: WindowInsetsCompat? = if (ViewCompat.getFitsSystemWindows(toolbarLayout)) insets else null
        if (!ObjectsCompat.equals(toolbarLayout.A, newInsets)) {
          toolbarLayout.A = newInsets
          toolbarLayout.requestLayout()
        }
        return insets.consumeSystemWindowInsets()
      }
      19 -> {
        val scrimLayout: ScrimInsetsFrameLayout = b as ScrimInsetsFrameLayout
        // Created the first time insets arrive and then reused.
        if (scrimLayout.b == null) scrimLayout.b = Rect()
        scrimLayout.b.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom())
        scrimLayout.onInsetsChanged(insets)
        // Skips drawing when there are no system window insets or scrimLayout.a is null.
        scrimLayout.setWillNotDraw(!insets.hasSystemWindowInsets() || scrimLayout.a == null)
        ViewCompat.postInvalidateOnAnimation(scrimLayout)
        return insets.consumeSystemWindowInsets()
      }
      else -> {
        // Stores the bottom, left and right insets on the bar and then calls e(); the top inset is
        // not read.
        val bottomInset: Int = insets.getSystemWindowInsetBottom()
        val bottomBar: BaseTransientBottomBar<*> = b as BaseTransientBottomBar<*>
        bottomBar.o = bottomInset
        bottomBar.p_2 = insets.getSystemWindowInsetLeft()
        bottomBar.q = insets.getSystemWindowInsetRight()
        bottomBar.e()
        return insets
      }
    }
  }
  /**
   * Holds an empty ArrayDeque with tag 4, which g and i then use as a pool.
   */
  public constructor() : this(ArrayDeque<Any>(), 4) 

  /**
   * Leaves b null. Under tag 25, b(splitter, sequence) builds its iterator from this instance
   * without reading b.
   */
  public constructor(type: Int) : this(null, type) 

  /**
   * Requires b to be a Context and wires the transport runtime's provider graph into a new
   * builder. Fields are assigned before later factories read them.
   */
  public fun f(): com.google.android.datatransport.runtime.n {
    Preconditions.checkBuilderRequirement(b as Context, Context::class.java)
    val context: Context = b as Context
    val builder: com.google.android.datatransport.runtime.n = com.google.android.datatransport.runtime.n()
    // DoubleCheck memoizes, so one executor is shared by the scheduler, uploader and work
    // initializer.
    builder.a = DoubleCheck.provider(ExecutionModule_ExecutorFactory.create())
    builder.b = InstanceFactory.create(context)
    val creationContextFactory: CreationContextFactory_Factory = CreationContextFactory_Factory
      .create(
          builder.b,
          TimeModule_EventClockFactory
            .create(),
          TimeModule_UptimeClockFactory.create()
      )
    builder.c = DoubleCheck.provider(MetadataBackendRegistry_Factory
      .create(builder.b, creationContextFactory))
    builder.d = SchemaManager_Factory.create(
        builder.b,
        EventStoreModule_DbNameFactory.create(),
        EventStoreModule_SchemaVersionFactory.create()
    )
    builder.e = DoubleCheck.provider(EventStoreModule_PackageNameFactory
      .create(builder.b))
    // One memoized event store is passed to scheduling, uploading and initialization, so all of
    // them read the same store.
    builder.f = DoubleCheck.provider(SQLiteEventStore_Factory.create(
            TimeModule_EventClockFactory.create(),
            TimeModule_UptimeClockFactory.create(),
            EventStoreModule_StoreConfigFactory.create(),
            builder.d,
            builder.e
        ))
    val configFactory: SchedulingConfigModule_ConfigFactory = SchedulingConfigModule_ConfigFactory
      .create(TimeModule_EventClockFactory.create())
    val workSchedulerFactory: SchedulingModule_WorkSchedulerFactory = SchedulingModule_WorkSchedulerFactory.create(
            builder.b,
            builder.f,
            configFactory, TimeModule_UptimeClockFactory.create()
        )
    // Kept in g so that i and j reuse this same factory.
    builder.g = workSchedulerFactory
    builder.h = DefaultScheduler_Factory.create(
            builder.a,
            builder.c,
            workSchedulerFactory,
            builder.f, builder.f
        )
    builder.i = Uploader_Factory.create(
            builder.b,
            builder.c,
            builder
              .f,
            builder.g, builder.a,
            builder
              .f, TimeModule_EventClockFactory.create(),
            TimeModule_UptimeClockFactory
              .create(), builder.f
        )
    builder.j = WorkInitializer_Factory.create(
            builder.a,
            builder.f,
            builder
              .g, builder.f
        )
    // Built last because it depends on h, i and j, and it is memoized.
    builder.k = DoubleCheck.provider(TransportRuntime_Factory.create(
            TimeModule_EventClockFactory.create(),
            TimeModule_UptimeClockFactory.create(),
            builder.h, builder.i, builder.j))
    return builder
  }

  /**
   * Takes a pooled entry, or creates a new one when the pool is empty. The lock covers only poll,
   * so construction happens outside it.
   */
  public fun g(): com.bumptech.glide.load.engine.cache.a_2 {
    val pool: ArrayDeque<com.bumptech.glide.load.engine.cache.a_2> = b as ArrayDeque<com.bumptech.glide.load.engine.cache.a_2>
    val entry: com.bumptech.glide.load.engine.cache.a_2? = synchronized(pool) {
      pool.poll()
    }
    return entry ?: com.bumptech.glide.load.engine.cache.a_2()
  }

  /**
   * Ignores the context and returns the stored Animation, or null when b is null.
   */
  public override fun h(context: Context?): Animation? {
    return b as Animation?
  }

  /**
   * Applies the step only if the current scale is below e_2 or the step shrinks; at that limit,
   * 1.1 is dropped but 0.9 applies. The listener is told first, then matrix m is scaled about the
   * focus, then a() runs.
   */
  public fun j(scaleFactor: Float, focusX: Float, focusY: Float): Unit {
    val attacher: PhotoViewAttacher = b as PhotoViewAttacher
    if (attacher.getScale() < attacher.e_2 || scaleFactor < 1.0f) {
      val listener: OnScaleChangedListener? = attacher.v
      if (listener != null) listener.onScaleChange(scaleFactor, focusX, focusY)
      attacher.m.postScale(scaleFactor, scaleFactor, focusX, focusY)
      attacher.a()
    }
  }

  public fun k(
    target: Any?,
    value: Any?
  ): Unit {
    try {
      (b as Field).set(target, value)
    } catch (e: IllegalAccessException) {
      // Rethrown as an unchecked AssertionError, so callers of k need not handle it.
      throw AssertionError(e)
    }
  }

  /**
   * Returns an entry for reuse by g. Once the pool holds 10 entries, further entries are dropped.
   */
  public fun i(entry: com.bumptech.glide.load.engine.cache.a_2): Unit {
    val pool: ArrayDeque<com.bumptech.glide.load.engine.cache.a_2> = b as ArrayDeque<com.bumptech.glide.load.engine.cache.a_2>
    synchronized(pool) {
      // Keeps at most 10 entries for reuse.
      if (pool.size < 10) pool.offer(entry)
    }
  }

  /**
   * Under tag 25 the iterator wraps this instance. Otherwise b must be an e0, and a matcher from
   * pattern.a over sequence is wrapped in a new l with tag 24.
   */
  public override fun b(splitter: Splitter?, sequence: CharSequence?): Iterator<*>? {
    when (a) {
      25 -> return F0(this, splitter, sequence, 0)
      else -> {
        val pattern: e0 = b as e0
        val matcher: l = l(pattern.a.matcher(sequence))
        return F0(splitter, sequence, matcher)
      }
    }
  }

  /**
   * Forwarded unchanged like the other Matroska callbacks.
   */
  public override fun endMasterElement(elementId: Int): Unit {
    (b as MatroskaExtractor).endMasterElement(elementId)
  }

  public override fun stringElement(
    elementId: Int,
    value: String
  ): Unit {
    (b as MatroskaExtractor).stringElement(elementId, value)
  }

}
