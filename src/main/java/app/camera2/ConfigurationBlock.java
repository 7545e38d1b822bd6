package app.camera2;

import app.auth.AuthModule;
import app.collections.ListSupport;
import app.common.JsonConverter;
import app.content.ContentModule;
import app.core.KoinContainer;
import app.coroutines.ExceptionCopying;
import app.di.KoinSetup;
import app.diagnostics.HttpLogger;
import app.editor.EditorModule;
import app.network.FeatureFlags;
import app.network.PreviewFlags;
import app.function.Function1;
import app.gallery.GalleryModule;
import app.http.HeaderMap;
import app.http.HeaderNames;
import app.http.HeaderValue;
import app.http.MediaType;
import app.http.MediaTypeMatcher;
import app.http.MediaTypes;
import app.http.UrlParsing;
import app.http.client.RequestDefaults;
import app.http.logging.LoggingConfig;
import app.http.negotiation.ExactMatcher;
import app.http.negotiation.JsonMatcher;
import app.http.negotiation.NegotiationConfig;
import app.http.negotiation.Registration;
import app.json.JsonFormat;
import app.logging.KoinLogger;
import app.logging.LogLevel;
import app.media.MediaModule;
import app.modules.KoinModule;
import app.network.NetworkModule;
import app.player.ui.PackedColor;
import app.profile.ProfileModule;
import app.registry.InstanceRegistry;
import app.search.SearchModule;
import app.serialization.SerializationDefaults;
import app.setup.SetupLambda;
import app.storage.StorageModule;
import io.ktor.utils.io.Checks;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

/**
 * One Function1 covering several configuration blocks. caseIndex decides both the behaviour and
 * the type o must have, and a mismatch throws ClassCastException.
 */
public final class ConfigurationBlock implements Function1 {
    public final int caseIndex;
    public ConfigurationBlock(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    public final Function1 callback;

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                PackedColor it = (PackedColor) o;
                // Cases 0 and 1 ignore the colour and only pass false to the callback.
                function1.invoke(Boolean.FALSE);
                return unit;
            case 1:
                PackedColor packedColor = (PackedColor) o;
                function1.invoke(Boolean.FALSE);
                return unit;
            case 2:
                KoinSetup startKoin = (KoinSetup) o;
                Checks.checkNotNullParameter(startKoin, "$this$startKoin");
                // Only this case allows a null callback. When present, it runs on the setup before
                // any module is loaded.
                if (function1 != null) {
                    function1.invoke(startKoin);
                }
                List modules = ListSupport.listOf(new KoinModule[]{PreviewFlags.mainModule, FeatureFlags.mainModule, PreviewFlags.dataModule, FeatureFlags.dataModule, FeatureFlags.uiModule, EditorModule.module, GalleryModule.module, NetworkModule.module, StorageModule.module, ContentModule.module, SearchModule.module, AuthModule.module, ProfileModule.module, MediaModule.module});
                KoinContainer koin = startKoin.koin;
                // Both branches load the same modules with the same arguments; timing happens only
                // at INFO. The duration is nanoseconds divided by 1,000,000, so 2,500,000 ns gives
                // 2.5 ms.
                if (((KoinLogger) koin.logger).isAt(LogLevel.INFO)) {
                    long startTime = System.nanoTime();
                    koin.loadModules(modules, startKoin.allowOverride, false);
                    double duration = Double.valueOf((System.nanoTime() - startTime) / 1000000.0d).doubleValue();
                    int size = ((Map) ((InstanceRegistry) koin.registry).instances).size();
                    KoinLogger logger = (KoinLogger) koin.logger;
                    String message = "Started " + size + " definitions in " + duration + " ms";
                    logger.getClass();
                    Checks.checkNotNullParameter(message, "msg");
                } else {
                    koin.loadModules(modules, startKoin.allowOverride, false);
                }
                return unit;
            case 3:
                RequestDefaults defaultRequest = (RequestDefaults) o;
                Checks.checkNotNullParameter(defaultRequest, "$this$defaultRequest");
                UrlParsing.takeFrom(defaultRequest.url, "https://api.app.example/api/");
                HeaderValue type = MediaTypes.JSON;
                Checks.checkNotNullParameter(type, "type");
                List list = HeaderNames.unsafeHeaders;
                String string = type.toString();
                HeaderMap headers = defaultRequest.headers;
                headers.getClass();
                Checks.checkNotNullParameter(string, "value");
                // The value is checked before the existing Content-Type values are cleared, so a
                // rejected value leaves the old header intact. Clear-then-add keeps Content-Type
                // single-valued.
                headers.checkValue(string);
                List list2 = headers.valuesFor("Content-Type");
                list2.clear();
                list2.add(string);
                // The callback runs after the defaults are applied, so it can replace the base URL
                // or headers.
                function1.invoke(defaultRequest);
                return unit;
            case 4:
                NegotiationConfig install = (NegotiationConfig) o;
                Checks.checkNotNullParameter(install, "$this$install");
                JsonFormat json = Checks.json(new SetupLambda(22));
                int i2 = SerializationDefaults.flags;
                MediaType contentType = MediaTypes.JSON;
                Checks.checkNotNullParameter(contentType, "contentType");
                JsonConverter converter = new JsonConverter(json);
                MediaTypeMatcher matcher = Checks.areEqual(contentType, contentType) ? JsonMatcher.INSTANCE : new ExactMatcher(contentType);
                Registration registration = new Registration(converter, contentType, matcher);
                // The JSON registration is added before the callback runs, so the callback sees it
                // and can add further registrations.
                install.registrations.add(registration);
                function1.invoke(install);
                return unit;
            case 5:
                LoggingConfig install2 = (LoggingConfig) o;
                Checks.checkNotNullParameter(install2, "$this$install");
                install2.level = 1;
                install2.logger = new HttpLogger();
                // Runs last, so the caller can override the level and logger set above.
                function1.invoke(install2);
                return unit;
            default:
                // The callback builds the copy. A copy whose message equals the original's
                // toString() is also kept.
                Throwable it2 = (Throwable) o;
                int i3 = ExceptionCopying.throwableFieldCount;
                // keeps the copy only when its message matches the original's
                Object result = null;
                try {
                    Throwable copy = (Throwable) function1.invoke(it2);
                    result = copy;
                    if (!Checks.areEqual(it2.getMessage(), copy.getMessage())) {
                        boolean sameAsText = Checks.areEqual(copy.getMessage(), it2.toString());
                        result = copy;
                        if (!sameAsText) {
                            result = null;
                        }
                    }
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // Any exception from the callback, including a null copy failing on getMessage(),
                // ends in null rather than propagating.
                return result instanceof Result.Failure ? null : (Throwable) result;
        }
    }
}
