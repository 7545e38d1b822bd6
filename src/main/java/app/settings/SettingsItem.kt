package app.settings

/** What a profile menu entry opens; SettingsNavAction switches on the ordinal. */
enum class SettingsType { EDIT_PROFILE, CHANGE_PASSWORD, HISTORY, FAVORITES, PRIVACY_POLICY, TERMS_AND_CONDITIONS, HELP_CENTER }

/** One entry of the profile menu. */
class SettingsItem(@JvmField val title: String, @JvmField val type: SettingsType)

/** A titled group of entries, one item of the profile list. */
class SettingsSection(@JvmField val title: String, @JvmField val items: List<SettingsItem>)
