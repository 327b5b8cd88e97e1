/*
 * Every field defaults to null, so a body can be built with only some of these user fields set.
 */
package ir.zalrotec.data.remote.dto

data class UpdateUserBody(
    val userName: String? = null,
    val email: String? = null,

    val birthDate: String? = null,

    val registeredFrom: String? = null,

    val sex: Int? = null,

    val imageUrl: String? = null
)
