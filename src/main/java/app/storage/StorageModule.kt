package app.storage

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import okio.Path.Companion.toPath
import org.koin.dsl.module
import storage.TokenStorage
import java.io.File

/** The app's DataStore preferences in the files dir, and the token store over them. */
object StorageModule {
    @JvmField
    val module = module {
        single {
            PreferenceDataStoreFactory.createWithPath {
                File(get<Context>().filesDir, "beu.preferences_pb").absolutePath.toPath()
            }
        }
        single { TokenStorage(get()) }
    }
}
