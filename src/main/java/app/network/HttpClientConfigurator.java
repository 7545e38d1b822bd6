/*
 * Configures a Ktor HttpClient on the OkHttp engine through three nested uses of one class. Mode 0
 * sets up the client and its plugins and hands engine setup to mode 1. Mode 1 hands the OkHttp
 * builder to mode 2, which sets timeouts and a disk cache. The same Context is passed down to each
 * nested instance, so the cache lands in that Context's cache directory.
 */
package app.network;

import android.content.Context;

import kotlin.Unit;

import app.camera2.ConfigurationBlock;

import io.ktor.client.HttpClientConfig;

import io.ktor.client.engine.okhttp.OkHttpConfig;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation;

import io.ktor.client.plugins.logging.Logging;

import app.function.Function1;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import io.ktor.utils.io.w_2;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.ktor.util.AttributeKey;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.HttpSend;

import unnamed.IndexedBlock;

public final class HttpClientConfigurator implements Function1 {
    /**
     * Mode 0 takes an HttpClientConfig, mode 1 an OkHttpConfig, and any other value an
     * OkHttpClient.Builder.
     */
    public final int mode;
    public final Context context;

    public HttpClientConfigurator(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Context context = this.context;
        switch (i) {
            case 0: {
                HttpClientConfig config = (HttpClientConfig) obj;
                w_2.u(config, "$this$HttpClient");
                // Engine setup is deferred to mode 1 and runs when Ktor applies the engine block.
                HttpClientConfigurator configurator = new HttpClientConfigurator(context, 1);
                config.engine(configurator);
                IndexedBlock set = new IndexedBlock(20);
                ConfigurationBlock block = new ConfigurationBlock(3, set);
                AttributeKey pluginKey = DefaultRequest.Plugin.getKey();
                // The default-request settings come from IndexedBlock 20, wrapped in
                // ConfigurationBlock kind 3.
                DefaultRequestKt.defaultRequest(config, (kotlin.jvm.functions.Function1) block);
                IndexedBlock set2 = new IndexedBlock(18);
                config.install(Logging.Companion, new ConfigurationBlock(5, set2));
                IndexedBlock set3 = new IndexedBlock(19);
                config.install(ContentNegotiation.Plugin, new ConfigurationBlock(4, set3));
                // HttpSend takes IndexedBlock 21 directly as its configuration, without a
                // ConfigurationBlock wrapper.
                config.install(HttpSend.Plugin, new IndexedBlock(21));
                return unit;
            }
            case 1: {
                OkHttpConfig engineConfig = (OkHttpConfig) obj;
                w_2.u(engineConfig, "$this$engine");
                HttpClientConfigurator configurator = new HttpClientConfigurator(context, 2);
                // The OkHttp builder setup is deferred again, to mode 2.
                engineConfig.config((kotlin.jvm.functions.Function1) configurator);
                return unit;
            }
            default: {
                OkHttpClient.Builder builder = (OkHttpClient.Builder) obj;
                w_2.u(builder, "$this$config");
                TimeUnit timeUnit = TimeUnit.SECONDS;
                w_2.u(timeUnit, "unit");
                builder.connectTimeout(20L, timeUnit);
                // Connect and read timeouts are both 20 seconds. The write and call timeouts keep
                // the builder's existing values.
                builder.readTimeout(20L, timeUnit);
                File cacheDir = context.getCacheDir();
                w_2.t(cacheDir, "getCacheDir(...)");
                // The cache is capped at 10 × 1024 × 1024 = 10,485,760 bytes.
                builder.cache(new Cache(cacheDir, 10L * 1024 * 1024));
                return unit;
            }
        }
    }
}
