/*
 * Implements FetchService by building a request object around this gateway for each call and
 * executing it at once.
 */
package app.fetch

import api.UserRequest
import app.network.api.ApiRequest

class ClientGateway(val service: Backend) : FetchService {

    override suspend fun fetchPrimary() = ProfileRequest(this, 0).execute()
    override suspend fun fetchSecondary() = ProfileRequest(this, 1).execute()

    override suspend fun fetchByKey(key: String) = ApiRequest(key, 1, this).execute()

    override suspend fun uploadBytes(list: Target, bytes: ByteArray?) = UserRequest(
        list,
        this,
        bytes,
        1
    ).execute()
}
