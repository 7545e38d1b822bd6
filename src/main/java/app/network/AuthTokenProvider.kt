package app.network

import auth.TokenStore
import kotlinx.coroutines.CoroutineScope

class AuthTokenProvider(val scope: i9.a) : suspend (CoroutineScope) -> Any? {
    /**
     * The TokenStore is looked up from scope on every call.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        val tokenStore = scope.a(TokenStore::class) as TokenStore
        return tokenStore.fetchToken()
    }
}
