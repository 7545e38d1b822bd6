package app.onboarding

import cafe.adriel.voyager.core.model.ScreenModel
import storage.TokenStorage
import storage.saveOnboarded

/** Stores that onboarding is done, so the next start routes past it. */
class OnboardModel(private val preferences: TokenStorage) : ScreenModel {
    suspend fun finish() = preferences.dataStore.saveOnboarded()
}
