package apis

import io.ktor.client.HttpClient

/** The client of the help-center endpoint. */
class HelpCenterApi(@JvmField val httpClient: HttpClient)
