package app.network;

import app.ui.internal.ValueMapperLambda;

import android.content.Context;

import base.Unit;

import app.camera2.ConfigurationBlock;

import chain.ChainedBlock;

import client.ClientConfig;

import durations.TimeoutUtils;

import engine.EngineConfig;

import extras.ExtraPlugin;

import features.FeaturePlugin;

import functions.Callback1;

import httpengine.ClientBuilder;
import httpengine.DiskCache;

import io.ktor.utils.io.w_2;

import java.io.File;
import java.util.concurrent.TimeUnit;

import keys.PluginKey;

import plugins.ContentPlugin;
import plugins.DefaultPlugin;
import plugins.PluginKeys;

import runtime.LambdaBase;

import unnamed.IndexedBlock;

/**
 * Sets up the HTTP client in three nested steps: mode 0 is the client, 1 is the engine and any
 * other mode is the engine's builder.
 */
public final class HttpClientConfigurator implements Callback1 {
    public final int mode;
    public final Context context;

    public HttpClientConfigurator(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override // Callback1
    public final Object call(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Context context = this.context;
        switch (i) {
            case 0: {
                ClientConfig config = (ClientConfig) obj;
                w_2.u(config, "$this$HttpClient");
                // Client-level step. The engine block is chained onto whatever was already there,
                // so earlier engine setup still runs.
                HttpClientConfigurator configurator = new HttpClientConfigurator(context, 1);
                LambdaBase previous = config.engineConfig;
                config.engineConfig = new ChainedBlock((Callback1) previous, configurator, 3);
                IndexedBlock set = new IndexedBlock(20);
                ConfigurationBlock block = new ConfigurationBlock(3, set);
                PluginKey pluginKey = PluginKeys.DEFAULT_KEY;
                // Four plugins are installed, each with its own configuration block.
                config.install(ContentPlugin.PLUGIN, new ValueMapperLambda(17, block));
                IndexedBlock set2 = new IndexedBlock(18);
                config.install(FeaturePlugin.PLUGIN, new ConfigurationBlock(5, set2));
                IndexedBlock set3 = new IndexedBlock(19);
                config.install(ExtraPlugin.PLUGIN, new ConfigurationBlock(4, set3));
                config.install(DefaultPlugin.PLUGIN, new IndexedBlock(21));
                return unit;
            }
            case 1: {
                // Engine-level step. It chains the builder step (mode 2) onto the existing engine
                // config rather than replacing it.
                EngineConfig engineConfig = (EngineConfig) obj;
                w_2.u(engineConfig, "$this$engine");
                HttpClientConfigurator configurator = new HttpClientConfigurator(context, 2);
                LambdaBase previous = engineConfig.config;
                engineConfig.config = new ChainedBlock((Callback1) previous, configurator, 5);
                return unit;
            }
            default: {
                // Builder step. Connect and read timeouts are both 20 seconds, and responses are
                // cached on disk under the app's cache directory.
                ClientBuilder builder = (ClientBuilder) obj;
                w_2.u(builder, "$this$config");
                TimeUnit timeUnit = TimeUnit.SECONDS;
                w_2.u(timeUnit, "unit");
                builder.connectTimeout = TimeoutUtils.checkDuration(20L, timeUnit);
                builder.readTimeout = TimeoutUtils.checkDuration(20L, timeUnit);
                File cacheDir = context.getCacheDir();
                w_2.t(cacheDir, "getCacheDir(...)");
                builder.cache = new DiskCache(cacheDir);
                return unit;
            }
        }
    }
}
