/*
 * Turns a screen's ViewModel into a one-argument callback typed (Any?) -> Unit that forwards each
 * value it gets to that ViewModel's setEvent. The create overload is picked at compile time from
 * the argument's static type, and it builds a private setter bound to that model instance. Each
 * setter is a FunctionReferenceImpl that holds the model as its bound receiver, together with the
 * owner class, the name setEvent and its JVM signature. When invoked, a setter casts its argument
 * to its own screen's event type, reads the model back from receiver and calls setEvent. Each
 * callback must therefore only receive events of its own screen.
 */
package com.calrivik.android.ui.compose.online.category.detail

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel
import com.calrivik.android.ui.compose.online.category.list.ProductListEvent
import com.calrivik.android.ui.compose.online.category.list.ProductListViewModel
import com.calrivik.android.ui.compose.online.checkout.OnlineCheckoutEvent
import com.calrivik.android.ui.compose.online.checkout.OnlineCheckoutViewModel
import com.calrivik.android.ui.compose.online.checkout.insurance.OnlineCheckoutInsuranceScreenEvent
import com.calrivik.android.ui.compose.online.checkout.insurance.OnlineCheckoutInsuranceViewModel
import com.calrivik.android.ui.compose.online.collections.OnlineCollectionEvent
import com.calrivik.android.ui.compose.online.collections.OnlineCollectionViewModel
import com.calrivik.android.ui.compose.online.faq.OnlineFaqEvent
import com.calrivik.android.ui.compose.online.faq.OnlineFaqViewModel
import com.calrivik.android.ui.compose.online.faq.settings.SettingsFAQViewModel
import com.calrivik.android.ui.compose.online.faq.settings.SettingsFaqScreenEvent
import com.calrivik.android.ui.compose.online.favorites.OnlineFavoritesEvent
import com.calrivik.android.ui.compose.online.favorites.OnlineFavoritesViewModel
import com.calrivik.android.ui.compose.online.helpandsupport.HelpAndSupportScreenEvent
import com.calrivik.android.ui.compose.online.helpandsupport.HelpAndSupportViewModel
import com.calrivik.android.ui.compose.online.helpandsupport.livesupport.LiveSupportScreenEvent
import com.calrivik.android.ui.compose.online.helpandsupport.livesupport.LiveSupportViewModel
import com.calrivik.android.ui.compose.online.helpandsupport.transguide.TransactionGuideScreenEvent
import com.calrivik.android.ui.compose.online.helpandsupport.transguide.TransactionGuideViewModel
import com.calrivik.android.ui.compose.online.home.OnlineHomeEvent
import com.calrivik.android.ui.compose.online.home.OnlineHomeViewModel
import com.calrivik.android.ui.compose.online.kurban.KurbanInformationScreenEvent
import com.calrivik.android.ui.compose.online.kurban.KurbanInformationViewModel
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationScreenEvent
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationViewModel
import com.calrivik.android.ui.compose.online.landing.OnlineLandingEvent
import com.calrivik.android.ui.compose.online.landing.OnlineLandingViewModel
import com.calrivik.android.ui.compose.online.masterpass.MasterPassBrowserEvent
import com.calrivik.android.ui.compose.online.masterpass.MasterPassBrowserViewModel
import com.calrivik.android.ui.compose.online.nearbystore.NearByStoreEvent
import com.calrivik.android.ui.compose.online.nearbystore.NearByStoreViewModel
import com.calrivik.android.ui.compose.online.order.cancel.OnlineOrderCancelEvent
import com.calrivik.android.ui.compose.online.order.cancel.OnlineOrderCancelViewModel
import com.calrivik.android.ui.compose.online.order.detail.OnlineOrderDetailEvent
import com.calrivik.android.ui.compose.online.order.detail.OnlineOrderDetailViewModel
import com.calrivik.android.ui.compose.online.order.list.OnlineMyOrdersListEvent
import com.calrivik.android.ui.compose.online.order.list.OnlineMyOrdersListViewModel
import com.calrivik.android.ui.compose.online.order.previous.OnlinePreviousOrdersEvent
import com.calrivik.android.ui.compose.online.order.previous.OnlinePreviousOrdersViewModel
import com.calrivik.android.ui.compose.online.order.previousorderdetail.OnlinePreviousOrderDetailEvent
import com.calrivik.android.ui.compose.online.order.previousorderdetail.OnlinePreviousOrderDetailViewModel
import com.calrivik.android.ui.compose.online.order.rate.OnlineOrderRateEvent
import com.calrivik.android.ui.compose.online.order.rate.OnlineOrderRateViewModel
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnEvent
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnViewModel
import com.calrivik.android.ui.compose.online.order.refund.camera.CameraEvent
import com.calrivik.android.ui.compose.online.order.refund.camera.CameraViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Her ekranın ViewModel'indeki setEvent fonksiyonuna bağlı referanslar üretir.
 */
@Suppress("UNCHECKED_CAST")
object ViewModelEventSetter {
    /**
     * Builds the category detail setter. The unchecked cast to (Any?) -> Unit holds at runtime
     * because Function1's type arguments are erased and invoke hands back Unit.
     */
    fun create(model: CategoryDetailViewModel): (Any?) -> Unit =
        CategoryDetailEventSetter(model) as (Any?) -> Unit
    
    /**
     * Product list callback; it accepts only ProductListEvent values, and anything else throws
     * inside invoke.
     */
    fun create(model: ProductListViewModel): (Any?) -> Unit =
        ProductListEventSetter(model) as (Any?) -> Unit
    
    /**
     * Add-to-basket callback bound to this model instance; feed it AddToBasketEvent values only.
     */
    fun create(model: AddToBasketViewModel): (Any?) -> Unit =
        AddToBasketEventSetter(model) as (Any?) -> Unit
    
    /**
     * Checkout callback; its invoke casts to OnlineCheckoutEvent before calling setEvent on the
     * model.
     */
    fun create(model: OnlineCheckoutViewModel): (Any?) -> Unit =
        OnlineCheckoutEventSetter(model) as (Any?) -> Unit
    
    /**
     * Insurance step callback; the event type it expects is OnlineCheckoutInsuranceScreenEvent.
     */
    fun create(model: OnlineCheckoutInsuranceViewModel): (Any?) -> Unit =
        OnlineCheckoutInsuranceEventSetter(model) as (Any?) -> Unit
    
    /**
     * Collections callback that forwards OnlineCollectionEvent values to this model.
     */
    fun create(model: OnlineCollectionViewModel): (Any?) -> Unit =
        OnlineCollectionEventSetter(model) as (Any?) -> Unit
    
    /**
     * Online FAQ callback; it expects OnlineFaqEvent values.
     */
    fun create(model: OnlineFaqViewModel): (Any?) -> Unit =
        OnlineFaqEventSetter(model) as (Any?) -> Unit
    
    /**
     * Settings FAQ callback; it expects SettingsFaqScreenEvent. It has the same (Any?) -> Unit
     * type as the online FAQ callback above, so only the runtime cast inside invoke tells the two
     * apart.
     */
    fun create(model: SettingsFAQViewModel): (Any?) -> Unit =
        SettingsFaqEventSetter(model) as (Any?) -> Unit
    
    /**
     * Favorites callback that forwards OnlineFavoritesEvent values.
     */
    fun create(model: OnlineFavoritesViewModel): (Any?) -> Unit =
        OnlineFavoritesEventSetter(model) as (Any?) -> Unit
    
    /**
     * Help and support callback; it expects HelpAndSupportScreenEvent values.
     */
    fun create(model: HelpAndSupportViewModel): (Any?) -> Unit =
        HelpAndSupportEventSetter(model) as (Any?) -> Unit
    
    /**
     * Live support callback; it expects LiveSupportScreenEvent values.
     */
    fun create(model: LiveSupportViewModel): (Any?) -> Unit =
        LiveSupportEventSetter(model) as (Any?) -> Unit
    
    /**
     * Transaction guide callback; it expects TransactionGuideScreenEvent values.
     */
    fun create(model: TransactionGuideViewModel): (Any?) -> Unit =
        TransactionGuideEventSetter(model) as (Any?) -> Unit
    
    /**
     * Online home callback; it expects OnlineHomeEvent. Calling create twice gives two separate
     * setter objects bound to the same model.
     */
    fun create(model: OnlineHomeViewModel): (Any?) -> Unit =
        OnlineHomeEventSetter(model) as (Any?) -> Unit
    
    /**
     * Kurban information callback; it expects KurbanInformationScreenEvent values.
     */
    fun create(model: KurbanInformationViewModel): (Any?) -> Unit =
        KurbanInformationEventSetter(model) as (Any?) -> Unit
    
    /**
     * Kurban store information callback; it expects KurbanStoreInformationScreenEvent values.
     */
    fun create(model: KurbanStoreInformationViewModel): (Any?) -> Unit =
        KurbanStoreInformationEventSetter(model) as (Any?) -> Unit
    
    /**
     * Landing callback; it expects OnlineLandingEvent values.
     */
    fun create(model: OnlineLandingViewModel): (Any?) -> Unit =
        OnlineLandingEventSetter(model) as (Any?) -> Unit
    
    /**
     * MasterPass browser callback; it expects MasterPassBrowserEvent values.
     */
    fun create(model: MasterPassBrowserViewModel): (Any?) -> Unit =
        MasterPassBrowserEventSetter(model) as (Any?) -> Unit
    
    /**
     * Nearby store callback; it expects NearByStoreEvent values.
     */
    fun create(model: NearByStoreViewModel): (Any?) -> Unit =
        NearByStoreEventSetter(model) as (Any?) -> Unit
    
    /**
     * Order cancel callback; it expects OnlineOrderCancelEvent. The invoke operator below
     * delegates here, so both entry points build the same kind of setter.
     */
    fun create(model: OnlineOrderCancelViewModel): (Any?) -> Unit =
        OnlineOrderCancelEventSetter(model) as (Any?) -> Unit

    // The order cancel screen calls the setter as ViewModelEventSetter(model).
    operator fun invoke(model: OnlineOrderCancelViewModel): (Any?) -> Unit = create(model)
    
    /**
     * Order detail callback; it expects OnlineOrderDetailEvent values.
     */
    fun create(model: OnlineOrderDetailViewModel): (Any?) -> Unit =
        OnlineOrderDetailEventSetter(model) as (Any?) -> Unit
    
    /**
     * My orders list callback; it expects OnlineMyOrdersListEvent values.
     */
    fun create(model: OnlineMyOrdersListViewModel): (Any?) -> Unit =
        OnlineMyOrdersListEventSetter(model) as (Any?) -> Unit
    
    /**
     * Previous orders callback; it expects OnlinePreviousOrdersEvent values.
     */
    fun create(model: OnlinePreviousOrdersViewModel): (Any?) -> Unit =
        OnlinePreviousOrdersEventSetter(model) as (Any?) -> Unit
    
    /**
     * Previous order detail callback; it expects OnlinePreviousOrderDetailEvent values.
     */
    fun create(model: OnlinePreviousOrderDetailViewModel): (Any?) -> Unit =
        OnlinePreviousOrderDetailEventSetter(model) as (Any?) -> Unit
    
    /**
     * Order rating callback; it expects OnlineOrderRateEvent values.
     */
    fun create(model: OnlineOrderRateViewModel): (Any?) -> Unit =
        OnlineOrderRateEventSetter(model) as (Any?) -> Unit
    
    /**
     * Order return callback; it expects OnlineOrderReturnEvent values.
     */
    fun create(model: OnlineOrderReturnViewModel): (Any?) -> Unit =
        OnlineOrderReturnEventSetter(model) as (Any?) -> Unit
    
    /**
     * Camera callback; it expects CameraEvent values.
     */
    fun create(model: CameraViewModel): (Any?) -> Unit =
        CameraEventSetter(model) as (Any?) -> Unit
}

/**
 * Bound reference to CategoryDetailViewModel.setEvent with arity 1, the model stored as receiver,
 * and a JVM descriptor saying setEvent takes a com.calrivik.android.ui.base.Event and returns
 * void. The name and descriptor only describe the reference, because invoke calls setEvent
 * directly. If setEvent is renamed or its parameter type changes, these strings must be updated by
 * hand.
 */
private class CategoryDetailEventSetter(model: CategoryDetailViewModel) : FunctionReferenceImpl(
    1, model, CategoryDetailViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    /**
     * Declared through Function1<Any?, Any?>, so it takes any value and reports its result as
     * Any?; the public create narrows that type to (Any?) -> Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // A null or another screen's event fails this cast and throws, so setEvent only ever
        // receives CategoryDetailEvent values.
        val event = p1 as CategoryDetailEvent
        (this.receiver as CategoryDetailViewModel).setEvent(event)
        // The setter's result is Unit.
        return Unit
    }
}

/**
 * Same bound-reference shape as the category detail setter, with ProductListViewModel as both
 * owner class and receiver type.
 */
private class ProductListEventSetter(model: ProductListViewModel) : FunctionReferenceImpl(
    1, model, ProductListViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The receiver read on the next line is the ProductListViewModel given to the constructor;
        // it is stored untyped, which is why it is cast back.
        val event = p1 as ProductListEvent
        (this.receiver as ProductListViewModel).setEvent(event)
        // Unit is returned explicitly because the Function1<Any?, Any?> signature needs a value,
        // and setEvent itself returns nothing.
        return Unit
    }
}

/**
 * Bound reference to AddToBasketViewModel.setEvent; each instance stays tied to one model for its
 * whole life.
 */
private class AddToBasketEventSetter(model: AddToBasketViewModel) : FunctionReferenceImpl(
    1, model, AddToBasketViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Throws for anything that is not an AddToBasketEvent, including null.
        val event = p1 as AddToBasketEvent
        (this.receiver as AddToBasketViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to OnlineCheckoutViewModel.setEvent, using the shared base Event descriptor.
 */
private class OnlineCheckoutEventSetter(model: OnlineCheckoutViewModel) : FunctionReferenceImpl(
    1, model, OnlineCheckoutViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Only an OnlineCheckoutEvent gets through; if the cast fails, the model's setEvent is
        // never called.
        val event = p1 as OnlineCheckoutEvent
        (this.receiver as OnlineCheckoutViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to OnlineCheckoutInsuranceViewModel.setEvent.
 */
private class OnlineCheckoutInsuranceEventSetter(model: OnlineCheckoutInsuranceViewModel) : FunctionReferenceImpl(
    1, model, OnlineCheckoutInsuranceViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as OnlineCheckoutInsuranceScreenEvent
        (this.receiver as OnlineCheckoutInsuranceViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to OnlineCollectionViewModel.setEvent.
 */
private class OnlineCollectionEventSetter(model: OnlineCollectionViewModel) : FunctionReferenceImpl(
    1, model, OnlineCollectionViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as OnlineCollectionEvent
        (this.receiver as OnlineCollectionViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to OnlineFaqViewModel.setEvent.
 */
private class OnlineFaqEventSetter(model: OnlineFaqViewModel) : FunctionReferenceImpl(
    1, model, OnlineFaqViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as OnlineFaqEvent
        (this.receiver as OnlineFaqViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to SettingsFAQViewModel.setEvent, which receives SettingsFaqScreenEvent values.
 */
private class SettingsFaqEventSetter(model: SettingsFAQViewModel) : FunctionReferenceImpl(
    1, model, SettingsFAQViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as SettingsFaqScreenEvent
        (this.receiver as SettingsFAQViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to OnlineFavoritesViewModel.setEvent.
 */
private class OnlineFavoritesEventSetter(model: OnlineFavoritesViewModel) : FunctionReferenceImpl(
    1, model, OnlineFavoritesViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as OnlineFavoritesEvent
        (this.receiver as OnlineFavoritesViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to HelpAndSupportViewModel.setEvent.
 */
private class HelpAndSupportEventSetter(model: HelpAndSupportViewModel) : FunctionReferenceImpl(
    1, model, HelpAndSupportViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as HelpAndSupportScreenEvent
        (this.receiver as HelpAndSupportViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to LiveSupportViewModel.setEvent.
 */
private class LiveSupportEventSetter(model: LiveSupportViewModel) : FunctionReferenceImpl(
    1, model, LiveSupportViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as LiveSupportScreenEvent
        (this.receiver as LiveSupportViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to TransactionGuideViewModel.setEvent.
 */
private class TransactionGuideEventSetter(model: TransactionGuideViewModel) : FunctionReferenceImpl(
    1, model, TransactionGuideViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as TransactionGuideScreenEvent
        (this.receiver as TransactionGuideViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to OnlineHomeViewModel.setEvent; the receiver is fixed when the object is built
 * and is never reassigned here.
 */
private class OnlineHomeEventSetter(model: OnlineHomeViewModel) : FunctionReferenceImpl(
    1, model, OnlineHomeViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as OnlineHomeEvent
        (this.receiver as OnlineHomeViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to KurbanInformationViewModel.setEvent.
 */
private class KurbanInformationEventSetter(model: KurbanInformationViewModel) : FunctionReferenceImpl(
    1, model, KurbanInformationViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as KurbanInformationScreenEvent
        (this.receiver as KurbanInformationViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to KurbanStoreInformationViewModel.setEvent.
 */
private class KurbanStoreInformationEventSetter(model: KurbanStoreInformationViewModel) : FunctionReferenceImpl(
    1, model, KurbanStoreInformationViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as KurbanStoreInformationScreenEvent
        (this.receiver as KurbanStoreInformationViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to OnlineLandingViewModel.setEvent.
 */
private class OnlineLandingEventSetter(model: OnlineLandingViewModel) : FunctionReferenceImpl(
    1, model, OnlineLandingViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as OnlineLandingEvent
        (this.receiver as OnlineLandingViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to MasterPassBrowserViewModel.setEvent.
 */
private class MasterPassBrowserEventSetter(model: MasterPassBrowserViewModel) : FunctionReferenceImpl(
    1, model, MasterPassBrowserViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as MasterPassBrowserEvent
        (this.receiver as MasterPassBrowserViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to NearByStoreViewModel.setEvent.
 */
private class NearByStoreEventSetter(model: NearByStoreViewModel) : FunctionReferenceImpl(
    1, model, NearByStoreViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as NearByStoreEvent
        (this.receiver as NearByStoreViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to OnlineOrderCancelViewModel.setEvent; both create and the operator invoke
 * reach this class.
 */
private class OnlineOrderCancelEventSetter(model: OnlineOrderCancelViewModel) : FunctionReferenceImpl(
    1, model, OnlineOrderCancelViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Example: create(cancelModel) called with an OnlineOrderCancelEvent reaches
        // cancelModel.setEvent once. The same callback called with an OnlineHomeEvent throws at
        // this cast, and cancelModel is left untouched.
        val event = p1 as OnlineOrderCancelEvent
        (this.receiver as OnlineOrderCancelViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to OnlineOrderDetailViewModel.setEvent.
 */
private class OnlineOrderDetailEventSetter(model: OnlineOrderDetailViewModel) : FunctionReferenceImpl(
    1, model, OnlineOrderDetailViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as OnlineOrderDetailEvent
        (this.receiver as OnlineOrderDetailViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to OnlineMyOrdersListViewModel.setEvent.
 */
private class OnlineMyOrdersListEventSetter(model: OnlineMyOrdersListViewModel) : FunctionReferenceImpl(
    1, model, OnlineMyOrdersListViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as OnlineMyOrdersListEvent
        (this.receiver as OnlineMyOrdersListViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to OnlinePreviousOrdersViewModel.setEvent.
 */
private class OnlinePreviousOrdersEventSetter(model: OnlinePreviousOrdersViewModel) : FunctionReferenceImpl(
    1, model, OnlinePreviousOrdersViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as OnlinePreviousOrdersEvent
        (this.receiver as OnlinePreviousOrdersViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to OnlinePreviousOrderDetailViewModel.setEvent.
 */
private class OnlinePreviousOrderDetailEventSetter(model: OnlinePreviousOrderDetailViewModel) : FunctionReferenceImpl(
    1, model, OnlinePreviousOrderDetailViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as OnlinePreviousOrderDetailEvent
        (this.receiver as OnlinePreviousOrderDetailViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to OnlineOrderRateViewModel.setEvent.
 */
private class OnlineOrderRateEventSetter(model: OnlineOrderRateViewModel) : FunctionReferenceImpl(
    1, model, OnlineOrderRateViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as OnlineOrderRateEvent
        (this.receiver as OnlineOrderRateViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to OnlineOrderReturnViewModel.setEvent.
 */
private class OnlineOrderReturnEventSetter(model: OnlineOrderReturnViewModel) : FunctionReferenceImpl(
    1, model, OnlineOrderReturnViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as OnlineOrderReturnEvent
        (this.receiver as OnlineOrderReturnViewModel).setEvent(event)
        return Unit
    }
}

/**
 * Bound reference to CameraViewModel.setEvent; the owner class, name and descriptor follow the
 * same pattern as every other setter in this file.
 */
private class CameraEventSetter(model: CameraViewModel) : FunctionReferenceImpl(
    1, model, CameraViewModel::class.java, "setEvent", "setEvent(Lcom/calrivik/android/ui/base/Event;)V", 0
), Function1<Any?, Any?> {
    /**
     * It casts p1, reads the model from receiver, calls setEvent and returns Unit. A wrong or null
     * event throws before the model is touched.
     */
    override fun invoke(p1: Any?): Any? {
        val event = p1 as CameraEvent
        (this.receiver as CameraViewModel).setEvent(event)
        // The Unit result is what lets the unchecked (Any?) -> Unit cast in create hold for
        // callers.
        return Unit
    }
}
