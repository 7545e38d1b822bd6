package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** The session token and the onboarding flag, kept in the app's DataStore preferences. */
class TokenStorage(val dataStore: DataStore<Preferences>) {
    companion object {
        val TOKEN = stringPreferencesKey("token")
        val ONBOARDED = booleanPreferencesKey("onboarded")
    }
}

suspend fun DataStore<Preferences>.readLoggedIn(): Boolean = data.first()[TokenStorage.TOKEN] != null

suspend fun DataStore<Preferences>.readOnboarded(): Boolean = data.first()[TokenStorage.ONBOARDED] == true

suspend fun DataStore<Preferences>.saveOnboarded() {
    edit { it[TokenStorage.ONBOARDED] = true }
}

/** The saved session token, "" when none is saved. */
suspend fun TokenStorage.fetchToken(): String = dataStore.data.first()[TokenStorage.TOKEN] ?: ""

/** DataStore edit that saves the session token. */
class SaveTokenTransform(private val storage: TokenStorage, private val token: String, completion: Continuation<*>?) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[TokenStorage.TOKEN] = token
    }
}

/** DataStore edit that removes the session token. */
class ClearTokenTransform(private val storage: TokenStorage, completion: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.remove(TokenStorage.TOKEN)
    }
}
