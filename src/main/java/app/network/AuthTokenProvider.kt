/*
 * Each call resolves TokenStore from the Koin scope given at construction and returns what its
 * fetchToken yields.
 */
package app.network

import storage.TokenStorage as TokenStore
import storage.fetchToken
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

class AuthTokenProvider(val scope: Scope) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        val tokenStore = scope.get<TokenStore>(TokenStore::class)
        return tokenStore.fetchToken()
    }
}
