/*
 * Supplies single-argument configuration blocks for app startup, selected by caseIndex. There are
 * two colour handlers, a Koin start block, three Ktor client setup blocks (default request, JSON
 * content negotiation and logging) and a Throwable copier. Each setup block applies its defaults
 * first and then passes the same builder to callback, so settings made by the callback win over
 * the defaults. The Throwable branch uses callback as a copy function and returns either the copy
 * or null.
 */
package app.camera2;

import app.auth.AuthModule;
import kotlin.collections.CollectionsKt;
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter;
import app.content.ContentModule;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import app.diagnostics.HttpLogger;
import app.editor.EditorModule;
import app.network.FeatureFlags;
import app.network.PreviewFlags;
import app.function.Function1;
import app.gallery.GalleryModule;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation;
import io.ktor.client.plugins.logging.LogLevel;
import io.ktor.client.plugins.logging.Logging;
import io.ktor.http.ContentType;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.HttpHeaders;
import io.ktor.http.URLParserKt;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import app.media.MediaModule;
import org.koin.core.module.Module;
import app.network.NetworkModule;
import androidx.compose.ui.graphics.Color;
import app.profile.ProfileModule;
import org.koin.core.registry.InstanceRegistry;
import app.search.SearchModule;
import app.setup.SetupLambda;
import app.storage.StorageModule;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.List;
import java.util.Map;
import io.ktor.utils.io.Checks;

public final class ConfigurationBlock implements Function1 {
    /**
     * 0 through 5 each have a branch; any other value runs the Throwable copy branch.
     */
    public final int caseIndex;
    public ConfigurationBlock(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    /**
     * Its role depends on caseIndex: a flag setter for 0 and 1, an optional extra Koin setup for
     * 2, a builder customiser for 3 to 5, and a copy function in the default branch. Only case 2
     * checks it for null.
     */
    public final Function1 callback;

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        Function1 function1 = this.callback;
        switch (i) {
            // The Color is cast but not used: any colour just reports false, and case 1 behaves
            // the same way.
            case 0:
                Color it = (Color) o;
                function1.invoke(Boolean.FALSE);
                return unit;
            case 1:
                Color packedColor = (Color) o;
                function1.invoke(Boolean.FALSE);
                return unit;
            case 2:
                KoinApplication startKoin = (KoinApplication) o;
                Checks.checkNotNullParameter(startKoin, "$this$startKoin");
                // The callback runs before the module list is loaded, so anything it sets on the
                // application, such as the logger checked below, is already in effect during
                // loading and during the INFO check.
                if (function1 != null) {
                    function1.invoke(startKoin);
                }
                // All fourteen modules are loaded in one call, in the order of this list.
                List modules = CollectionsKt.listOf(new Module[]{PreviewFlags.mainModule, FeatureFlags.mainModule, PreviewFlags.dataModule, FeatureFlags.dataModule, FeatureFlags.uiModule, EditorModule.module, GalleryModule.module, NetworkModule.module, StorageModule.module, ContentModule.module, SearchModule.module, AuthModule.module, ProfileModule.module, MediaModule.module});
                Koin koin = startKoin.getKoin();
                // Both branches load the same modules with the same arguments; timing happens only
                // at INFO. The duration is nanoseconds divided by 1,000,000, so 2,500,000 ns gives
                // 2.5 ms. The application's own modules() loads them with its override setting.
                if (((Logger) koin.getLogger()).isAt(Level.INFO)) {
                    long startTime = System.nanoTime();
                    startKoin.modules(modules);
                    double duration = Double.valueOf((System.nanoTime() - startTime) / 1000000.0d).doubleValue();
                    // The count covers every instance in the registry after loading, including any
                    // the callback registered, not only the ones from this list.
                    int size = ((Map) ((InstanceRegistry) koin.getInstanceRegistry()).getInstances()).size();
                    Logger logger = (Logger) koin.getLogger();
                    String message = "Started " + size + " definitions in " + duration + " ms";
                    logger.getClass();
                    Checks.checkNotNullParameter(message, "msg");
                    logger.info(message);
                } else {
                    startKoin.modules(modules);
                }
                return unit;
            case 3:
                DefaultRequest.DefaultRequestBuilder defaultRequest = (DefaultRequest.DefaultRequestBuilder) o;
                Checks.checkNotNullParameter(defaultRequest, "$this$defaultRequest");
                // takeFrom parses the base address into the request's URL builder, so relative
                // request paths resolve against it.
                URLParserKt.takeFrom(defaultRequest.getUrl(), "https://api.app.example/api/");
                ContentType type = ContentType.Application.INSTANCE.getJson();
                Checks.checkNotNullParameter(type, "type");
                List list = HttpHeaders.INSTANCE.getUnsafeHeadersList();
                String string = type.toString();
                HeadersBuilder headers = defaultRequest.getHeaders();
                headers.getClass();
                Checks.checkNotNullParameter(string, "value");
                // set replaces any existing Content-Type value instead of appending to it, so the
                // header holds exactly the JSON type unless the callback changes it.
                headers.set("Content-Type", string);
                function1.invoke(defaultRequest);
                return unit;
            case 4:
                ContentNegotiation.Config install = (ContentNegotiation.Config) o;
                Checks.checkNotNullParameter(install, "$this$install");
                // The Json instance starts from Json.Default's settings and lets SetupLambda(22)
                // adjust them in the builder; it is registered for the JSON content type only.
                Json json = JsonKt.Json(Json.Default, new SetupLambda(22));
                ContentType contentType = ContentType.Application.INSTANCE.getJson();
                Checks.checkNotNullParameter(contentType, "contentType");
                JsonSupportKt.json(install, json, contentType);
                function1.invoke(install);
                return unit;
            case 5:
                Logging.Config install2 = (Logging.Config) o;
                Checks.checkNotNullParameter(install2, "$this$install");
                // At HEADERS level, request and response lines are logged with their headers but
                // without bodies, and the output goes to HttpLogger.
                install2.setLevel(LogLevel.HEADERS);
                install2.setLogger(new HttpLogger());
                function1.invoke(install2);
                return unit;
            default:
                Throwable it2 = (Throwable) o;
                                // keeps the copy only when its message matches the original's
                Object result = null;
                try {
                    // If callback returns null, copy.getMessage() throws inside the try; the
                    // exception is caught and becomes a null return, like any other failure.
                    Throwable copy = (Throwable) function1.invoke(it2);
                    result = copy;
                    if (!Checks.areEqual(it2.getMessage(), copy.getMessage())) {
                        // A copy is also accepted when its message equals the original's
                        // toString(). For example, an IllegalStateException with message "x"
                        // matches a copy whose message is "java.lang.IllegalStateException: x".
                        boolean sameAsText = Checks.areEqual(copy.getMessage(), it2.toString());
                        result = copy;
                        if (!sameAsText) {
                            result = null;
                        }
                    }
                } catch (Throwable th) {
                    // Any exception from the callback or from the message checks is wrapped as a
                    // Result failure, which the return below maps to null.
                    result = ResultKt.createFailure(th);
                }
                return result instanceof Result.Failure ? null : (Throwable) result;
        }
    }
}
