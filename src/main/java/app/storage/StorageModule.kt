package app.storage

import app.network.DispatchLambda
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import okio.Path.Companion.toPath
import org.koin.dsl.module
import storage.TokenStorage

/** The app's DataStore preferences in the files dir, and the token store over them. */
object StorageModule {
    @JvmField
    val module = module {
        single {
            PreferenceDataStoreFactory.createWithPath { (DispatchLambda(0, this)() as String).toPath() }
        }
        single { TokenStorage(get()) }
    }
}
