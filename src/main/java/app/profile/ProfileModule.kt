package app.profile

import org.koin.dsl.module

/** The profile tab, edit profile and change password models. */
object ProfileModule {
    @JvmField
    val module = module {
        factory { app.profile2.ProfileViewModel(get(), get()) }
        factory { ProfileViewModel(get()) }
        factory { app.password.ChangePasswordViewModel(get()) }
    }
}
