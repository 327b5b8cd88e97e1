package app.repository

import app.mapper.VocabularyMapper
import ir.zalrotec.data.local.table.Subscription
import ir.zalrotec.data.local.table.SubscriptionDao
import ir.zalrotec.data.remote.api.ApiService

class SubscriptionRepository(
    private val subscriptionDao: SubscriptionDao,
    private val api: ApiService,
) {

    suspend fun syncSubscriptions(): List<Subscription> {
        // Dates are converted with VocabularyMapper.parseDate; the other fields are copied as
        // received.
        val fetched = api.getSubscriptions().map { dto ->
            Subscription(
                id = dto.id,
                title = dto.title,
                validMonth = dto.validMonth,
                costTotal = dto.costTotal,
                perMonthCost = dto.perMonthCost,
                discountPercentage = dto.discountPercentage,
                type = dto.type,
                createdAt = VocabularyMapper.parseDate(dto.createdAt),
                updatedAt = VocabularyMapper.parseDate(dto.updatedAt),
            )
        }
        // The mapped list is both stored and returned, so callers see exactly the persisted rows.
        subscriptionDao.insert(fetched)
        return fetched
    }
}
