/*
 * Downloads subscription plans, maps each one to a Subscription entity with its created and
 * updated dates parsed, stores the whole list, and returns it.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import app.mapper.VocabularyMapper
import ir.zalrotec.data.local.table.Subscription
import ir.zalrotec.data.local.table.SubscriptionDao
import ir.zalrotec.data.remote.api.ApiService
import ir.zalrotec.data.remote.api.*

class SubscriptionRepository(
    @JvmField val subscriptionDao: SubscriptionDao,
    private val api: ApiService,
) {

    suspend fun syncSubscriptions(): List<Subscription> {
        // No success check is made here. Any exception from getSubscriptions, parseDate or insert
        // reaches the caller, and nothing is stored when the download or mapping fails.
        val fetched = api.getSubscriptions().map { dto ->
            Subscription(
                dto.id,
                dto.title,
                dto.validMonth,
                dto.costTotal,
                dto.perMonthCost,
                dto.discountPercentage,
                dto.type,
                VocabularyMapper.parseDate(dto.createdAt),
                VocabularyMapper.parseDate(dto.updatedAt),
            )
        }
        subscriptionDao.insert(fetched)
        return fetched
    }
}
