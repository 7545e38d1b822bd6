package app.fetch

/** The profile endpoints, as ClientGateway calls them. */
interface FetchService {
    /** GET profile: ProfileData. */
    suspend fun fetchPrimary(): Result<Any?>

    /** GET profile/greet: the greeting String. */
    suspend fun fetchSecondary(): Result<Any?>

    /** PUT profile/reset-password with the new password [key]. */
    suspend fun fetchByKey(key: String): Result<Any?>

    /** PUT profile: the edited profile [list] and the new avatar [bytes], if one was picked. */
    suspend fun uploadBytes(list: Target, bytes: ByteArray?): Result<Any?>
}

/** The service ClientGateway calls through, also read as ProfileService (UserRequest, ProfileRequest). */
typealias Backend = service.ProfileService

/** The edited profile. */
typealias Target = model.ProfileData
