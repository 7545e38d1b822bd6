/*
 * Resource fetcher for local files. It accepts a File, reports File as its model type, and fetches
 * by wrapping a FileFetchCoroutine in a ResourceFlow. Its cache mode is set to Disk.
 */
package app.resource;

import reflection.KClass;

import reflection.Reflection;

import flow.Flow;

import flow.ResourceFlow;

import decode.CacheMode;

import io.ktor.utils.io.w_2;

import java.io.File;

import resources.ResourceConfig;

public final class FileFetcher implements ResourceFetcher {
    public final KClass type = Reflection.getOrCreateKotlinClass(File.class);
    public final CacheMode cacheMode = CacheMode.Disk;

    @Override // app.resource.ResourceFetcher
    public final boolean canFetch(Object obj) {
        File file = (File) obj;
        // Directories and missing paths are refused, so fetch only sees existing regular files
        // when callers check first.
        return file.exists() && file.isFile();
    }

    @Override // app.resource.ResourceFetcher
    public final Flow fetch(Object obj, ResourceConfig resourceConfig) {
        File file = (File) obj;
        w_2.u(resourceConfig, "resourceConfig");
        return new ResourceFlow(new FileFetchCoroutine(file, resourceConfig, this, null));
    }

    @Override // app.resource.ResourceFetcher
    public final KClass getType() {
        return this.type;
    }
}
