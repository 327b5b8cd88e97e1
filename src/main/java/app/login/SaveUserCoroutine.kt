/*
 * Turns the user in a verify response into a local User row and writes it through the view model's
 * userDao. It must run in a coroutine, and VerifyUserCoroutine runs it on the IO dispatcher.
 */
package app.login

import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.table.User
import ir.zalrotec.data.remote.dto.VerifyResponse
import app.mapper.VocabularyMapper

class SaveUserCoroutine(
    private val viewModel: LoginViewModel,
    private val response: VerifyResponse
    ) {

    suspend  operator fun invoke() {

        // Purchase dates may parse to null, but an unparsable createdAt or updatedAt throws before
        // the write, so nothing is saved; the last field is always the fixed value "A1".
        val user = User(
            response.user.id,
            response.user.userName,
            response.user.email,
            response.user.verified,
            response.user.subscriptionId,
            response.user.botToken,
            VocabularyMapper.parseDate(response.user.subsPurchaseDate),
            VocabularyMapper.parseDate(response.user.botSubsPurchaseDate),
            response.user.phoneNumber,
            response.user.registeredFrom,
            response.user.birthDate,
            response.user.sex,
            response.user.imageUrl,
            response.user.roleId,
            VocabularyMapper.parseDate(response.user.createdAt)
                ?: throw IllegalStateException("Unable to parse date: ${response.user.createdAt}"),
            VocabularyMapper.parseDate(response.user.updatedAt)
                ?: throw IllegalStateException("Unable to parse date: ${response.user.updatedAt}") ,
            "A1"
        )

        viewModel.userDao.upsert(user)

    }

}
