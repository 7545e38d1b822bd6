package body

import kotlinx.serialization.Serializable

/** The "body" part of the profile update. */
@Serializable
class ProfileBody(val name: String, val email: String?, val phone: String, val gender: String, val username: String? = null)
