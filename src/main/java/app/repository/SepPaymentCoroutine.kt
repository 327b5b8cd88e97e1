package app.repository

import ir.zalrotec.data.remote.dto.CreateSepPaymentRequest

/**
 * Returns the raw API response; a null couponCode is passed on unchanged.
 */
suspend fun PaymentRepository.sepPaymentCoroutine(
    orderId: Int,
    phone: String,
    couponCode: Int?
) = api.createSepPayment(
    CreateSepPaymentRequest(
        orderId = orderId,
        phoneNumber = phone,
        couponCode = couponCode
    )
)
