// Kotlin face of the Java row class User: copy() with named arguments, as a data class has.
package ir.zalrotec.data.local.builders

import ir.zalrotec.data.local.table.User
import java.util.Date

/**
 * Two parameter names differ from the properties they read: username reads userName and verified
 * reads isVerified. botToken goes to the constructor's sixth slot, which UserDao_Impl binds to the
 * tokens column. u.copy(currentLevel = level) keeps the other seventeen fields.
 */
fun User.copy(
    id: Int = this.id,
    username: String? = this.userName,
    email: String? = this.email,
    verified: Boolean = this.isVerified,
    subscriptionId: Int = this.subscriptionId,
    botToken: Int = this.botToken,
    subsPurchaseDate: Date? = this.subsPurchaseDate,
    botSubsPurchaseDate: Date? = this.botSubsPurchaseDate,
    phoneNumber: String? = this.phoneNumber,
    registeredFrom: String? = this.registeredFrom,
    birthDate: String? = this.birthDate,
    sex: Int = this.sex,
    imageUrl: String? = this.imageUrl,
    roleId: Int = this.roleId,
    createdAt: Date? = this.createdAt,
    updatedAt: Date? = this.updatedAt,
    currentLevel: String? = this.currentLevel,
    selectedLang: String? = this.selectedLang,
): User = User(id, username, email, verified, subscriptionId, botToken, subsPurchaseDate, botSubsPurchaseDate, phoneNumber, registeredFrom, birthDate, sex, imageUrl, roleId, createdAt, updatedAt, currentLevel, selectedLang)
