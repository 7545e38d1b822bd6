package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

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
