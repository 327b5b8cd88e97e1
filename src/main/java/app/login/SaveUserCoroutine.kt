package app.login

import ir.zalrotec.data.local.table.User
import ir.zalrotec.data.remote.dto.VerifyResponse
import mapper.VocabularyMapper

class SaveUserCoroutine(
    private val viewModel: LoginViewModel,
    private val response: VerifyResponse
    ) {

    suspend  operator fun invoke() {

        // Purchase dates may parse to null. An unparsable createdAt or updatedAt throws
        // IllegalStateException before anything is stored.
        val user = User(
            userId = response.user.id,
            username = response.user.userName,
            email = response.user.email,
            verified = response.user.verified,
            subscriptionId = response.user.subscriptionId,
            botToken = response.user.botToken,
            subsPurchaseDate = VocabularyMapper.parseDate(response.user.subsPurchaseDate),
            botSubsPurchaseDate = VocabularyMapper.parseDate(response.user.botSubsPurchaseDate),
            phoneNumber = response.user.phoneNumber,
            registeredFrom = response.user.registeredFrom,
            birthDate = response.user.birthDate,
            sex = response.user.sex,
            imageUrl = response.user.imageUrl,
            roleId = response.user.roleId,
            createdAt = VocabularyMapper.parseDate(response.user.createdAt)
                ?: throw IllegalStateException("Unable to parse date: ${response.user.createdAt}"),
            updatedAt = VocabularyMapper.parseDate(response.user.updatedAt)
                ?: throw IllegalStateException("Unable to parse date: ${response.user.updatedAt}") ,
            level = "A1"
        )

        viewModel.userDao.upsert(user)

    }

}
