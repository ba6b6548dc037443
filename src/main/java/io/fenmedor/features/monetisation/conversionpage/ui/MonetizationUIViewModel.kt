/*
 * Turns conversion-page and payment screen actions into analytics events: each public method
 * builds one event object and passes it to analyticsService.sendEvent. The class extends
 * MonetizationViewModel by handing it five injected services, and keeps only the analytics service
 * for itself. It holds no mutable state of its own, so its methods can be called in any order.
 * Methods that take a ProductModel? send nothing when it is null. Otherwise they copy a subset of
 * the same product fields into the event: id, validity, group type name, name, old and current
 * price, a yes/no discount flag and the descriptive name.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import io.fenmedor.features.doubtsolve.ui.event.ConversionPageContactUsEvent
import io.fenmedor.features.monetisation.MonetizationViewModel
import io.fenmedor.features.monetisation.conversionpage.ui.events.BuyNowCJEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.BuyNowDsEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.CourseConversionPageEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.DsConversionPageEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.DsUpgradeVideoEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.EcatBuyNowEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.EcatUpgradeVideoEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.MdcatBuyNowEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.MdcatConversionPageContactUsEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.MdcatUpgradeVideoEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.PaymentMethodGotItEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.PaymentOptionSelectedEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.PaymentOtherMethodChat
import io.fenmedor.features.monetisation.conversionpage.ui.events.PaymentOtherMethodEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.PaymentResendSmsEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.ProductPaymentDeniedEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.ProductPaymentSuccessfulEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.config.ConfigService
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.models.ProductModel
import io.fenmedor.services.user.UserService

import javax.inject.Inject

/**
 * Only analyticsService becomes a property here. The other five services go straight to
 * MonetizationViewModel, which receives userService before academicsService, the reverse of their
 * order in this constructor.
 */
class MonetizationUIViewModel @Inject constructor(
    doubtSolveService: DoubtSolveService,
    monetizationService: MonetizationService,
    configService: ConfigService,
    academicsService: AcademicsService,
    userService: UserService,
    private val analyticsService: AnalyticsService,
) : MonetizationViewModel(
    doubtSolveService, monetizationService, configService, userService, academicsService
) {
    fun onMdcatBuyNowEventClick() {
        analyticsService.sendEvent(MdcatBuyNowEvent())
    }

    fun onMdcatConversionPageContactUsClick() {
        analyticsService.sendEvent(MdcatConversionPageContactUsEvent())
    }

    /**
     * This uses the event class from the doubt-solving feature rather than the Mdcat one above, so
     * the two contact-us clicks produce events of distinct classes.
     */
    fun onConversionPageContactUsClick() {
        analyticsService.sendEvent(ConversionPageContactUsEvent())
    }

    fun onEcatBuyNowEvent() {
        analyticsService.sendEvent(EcatBuyNowEvent())
    }

    /**
     * The count is sent as text, for example 3 becomes "3". Zero and negative values pass through
     * unchanged.
     */
    fun onDsConversionPageEvent(freeDoubts: Int) {
        analyticsService.sendEvent(DsConversionPageEvent(freeDoubts.toString()))
    }

    fun onMdcatUpgradeVideo() {
        analyticsService.sendEvent(MdcatUpgradeVideoEvent())
    }

    fun onPaymentOptionSelected(paymentOption: String, productName: String) {
        analyticsService.sendEvent(PaymentOptionSelectedEvent(paymentOption, productName))
    }

    /**
     * Returns without sending anything when product is null. The payment method is always
     * "in_app". The discount flag is "yes" when isDiscount() is true and "no" otherwise, and a
     * null descriptiveName is sent as an empty string. Arguments are positional, so oldPrice fills
     * real_price and price fills discounted_price; swapping them would mislabel the prices without
     * any error.
     */
    fun onBuyNowDsEvent(product: ProductModel?, source: String) {
        val productModel = product ?: return
        analyticsService.sendEvent(
            BuyNowDsEvent(
                "in_app",
                productModel.name,
                productModel.price.oldPrice,
                productModel.price.price,
                if (productModel.isDiscount()) "yes" else "no",
                source,
                productModel.descriptiveName.orEmpty()
            )
        )
    }

    /**
     * Uses the same null guard and fixed "in_app" method as onBuyNowDsEvent, but also sends id,
     * validity and the group type name. The caller's reason sits between validity and the group
     * type name, and since the arguments are positional this order must be kept.
     */
    fun onPaymentDeniedEvent(product: ProductModel?, reason: String) {
        val productModel = product ?: return
        analyticsService.sendEvent(
            ProductPaymentDeniedEvent(
                "in_app",
                productModel.id,
                productModel.validity,
                reason,
                productModel.groupType.name,
                productModel.name,
                productModel.price.oldPrice,
                productModel.price.price,
                if (productModel.isDiscount()) "yes" else "no",
                productModel.descriptiveName.orEmpty()
            )
        )
    }

    /**
     * Takes the same arguments in the same order as the denied event, minus the reason.
     */
    fun onPaymentSuccessfulEvent(product: ProductModel?) {
        val productModel = product ?: return
        analyticsService.sendEvent(
            ProductPaymentSuccessfulEvent(
                "in_app",
                productModel.id,
                productModel.validity,
                productModel.groupType.name,
                productModel.name,
                productModel.price.oldPrice,
                productModel.price.price,
                if (productModel.isDiscount()) "yes" else "no",
                productModel.descriptiveName.orEmpty()
            )
        )
    }

    /**
     * Here the payment method comes from the caller instead of the fixed "in_app". The remaining
     * product fields and the null guard match onPaymentSuccessfulEvent.
     */
    fun onPaymentOtherMethodEvent(product: ProductModel?, paymentMethod: String) {
        val productModel = product ?: return
        analyticsService.sendEvent(
            PaymentOtherMethodEvent(
                paymentMethod,
                productModel.id,
                productModel.validity,
                productModel.groupType.name,
                productModel.name,
                productModel.price.oldPrice,
                productModel.price.price,
                if (productModel.isDiscount()) "yes" else "no",
                productModel.descriptiveName.orEmpty()
            )
        )
    }

    /**
     * Sends the same caller-supplied method and product fields as onPaymentOtherMethodEvent, in
     * the same order, under a different event class.
     */
    fun onPaymentOtherMethodChat(product: ProductModel?, paymentMethod: String) {
        val productModel = product ?: return
        analyticsService.sendEvent(
            PaymentOtherMethodChat(
                paymentMethod,
                productModel.id,
                productModel.validity,
                productModel.groupType.name,
                productModel.name,
                productModel.price.oldPrice,
                productModel.price.price,
                if (productModel.isDiscount()) "yes" else "no",
                productModel.descriptiveName.orEmpty()
            )
        )
    }

    /**
     * Uses the same positional layout as the other payment-method events. Only the event class
     * differs, and a null product sends nothing.
     */
    fun onPaymentResendSmsEvent(product: ProductModel?, paymentMethod: String) {
        val productModel = product ?: return
        analyticsService.sendEvent(
            PaymentResendSmsEvent(paymentMethod,
                productModel.id,
                productModel.validity,
                productModel.groupType.name,
                productModel.name,
                productModel.price.oldPrice,
                productModel.price.price,
                if (productModel.isDiscount()) "yes" else "no",
                productModel.descriptiveName.orEmpty()
            )
        )
    }

    /**
     * Follows the same layout as onPaymentResendSmsEvent, again with nothing sent when product is
     * null.
     */
    fun onPaymentMethodGotItEvent(product: ProductModel?, paymentMethod: String) {
        val productModel = product ?: return
        analyticsService.sendEvent(
            PaymentMethodGotItEvent(
                paymentMethod,
                productModel.id,
                productModel.validity,
                productModel.groupType.name,
                productModel.name,
                productModel.price.oldPrice,
                productModel.price.price,
                if (productModel.isDiscount()) "yes" else "no",
                productModel.descriptiveName.orEmpty()
            )
        )
    }

    /**
     * By position, price.price fills both price and discounted_price, oldPrice fills real_price,
     * and subjectName goes to subject. No payment method or group type name is included.
     */
    fun onBuyNowCJEvent(product: ProductModel?, subjectName: String) {
        val productModel = product ?: return
        analyticsService.sendEvent(
            BuyNowCJEvent(
                productModel.id,
                productModel.validity,
                productModel.price.price,
                subjectName,
                productModel.name,
                productModel.price.oldPrice,
                productModel.price.price,
                if (productModel.isDiscount()) "yes" else "no",
                productModel.descriptiveName.orEmpty()
            )
        )
    }

    fun onDsUpgradeVideo() {
        analyticsService.sendEvent(DsUpgradeVideoEvent())
    }

    fun onEcatUpgradeVideoEvent() {
        analyticsService.sendEvent(EcatUpgradeVideoEvent())
    }

    /**
     * Both strings are passed through unchanged. No null guard is needed because neither parameter
     * is nullable.
     */
    fun onCourseConversionPageEvent(productName: String, subjectId: String) {
        analyticsService.sendEvent(CourseConversionPageEvent(productName, subjectId))
    }
}
