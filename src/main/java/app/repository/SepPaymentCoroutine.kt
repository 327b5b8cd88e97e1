/*
 * Sends a payment request through PaymentRepository's api, mapping orderId to subscriptionId,
 * phone to cellNumber and couponCode to tokenExpiryInMin, and returns the call's result.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.remote.api.*
import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.remote.dto.CreateSepPaymentRequest

suspend fun PaymentRepository.sepPaymentCoroutine(
    orderId: Int,
    phone: String?,
    couponCode: Int?
) = api.createSepPayment(
    CreateSepPaymentRequest(
        subscriptionId = orderId,
        cellNumber = phone,
        tokenExpiryInMin = couponCode
    )
)
