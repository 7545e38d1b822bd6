package app.network.api

import apis.HelpCenterApi

/** Messages to the help center. */
class HelpCenterRepository(@JvmField val api: HelpCenterApi) {
    /** POST help-center with [message]. */
    suspend fun submit(message: String) = ApiRequest(message, 0, this).execute()
}
