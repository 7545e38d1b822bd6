package remote

import kotlinx.serialization.Serializable

/** GET profile and the answer of the profile update. */
@Serializable
class ProfileResponse(
    @JvmField val id: String, @JvmField val name: String = "", @JvmField val bio: String = "",
    @JvmField val avatar: String = "", @JvmField val tags: List<String> = emptyList(),
    @JvmField val username: String = "", @JvmField val email: String = "", @JvmField val phoneNumber: String = "",
    @JvmField val gender: String = "",
)
