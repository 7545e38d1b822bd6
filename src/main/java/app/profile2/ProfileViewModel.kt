package app.profile2

import api.ApiClient
import app.fetch.FetchService
import app.settings.SettingsItem
import app.settings.SettingsSection
import app.settings.SettingsType
import app.ui.content.BaseViewModel
import app.ui.content.UiState
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The profile tab's model, also named ProfileModel: the user's name and avatar, the menu, and logout. */
class ProfileViewModel(@JvmField val fetchService: FetchService, @JvmField val apiClient: ApiClient) : BaseViewModel() {
    @JvmField
    val mutableState = MutableStateFlow(
        ProfileState(
            "", "",
            listOf(
                SettingsSection("Account", listOf(SettingsItem("Edit Profile", SettingsType.EDIT_PROFILE), SettingsItem("Change Password", SettingsType.CHANGE_PASSWORD))),
                SettingsSection("Activity", listOf(SettingsItem("History", SettingsType.HISTORY), SettingsItem("Favorites", SettingsType.FAVORITES))),
                SettingsSection(
                    "About",
                    listOf(
                        SettingsItem("Privacy Policy", SettingsType.PRIVACY_POLICY),
                        SettingsItem("Terms and Conditions", SettingsType.TERMS_AND_CONDITIONS),
                        SettingsItem("Help Center", SettingsType.HELP_CENTER),
                    ),
                ),
            ),
        ),
    )

    /** The request state, read by the tab's scaffold. */
    val dialog: StateFlow<UiState> get() = state

    /** Runs [block] in the model's scope without the loading state (logout). */
    fun launch(block: suspend () -> Unit) {
        screenModelScope.launch { block() }
    }
}

typealias ProfileModel = ProfileViewModel
