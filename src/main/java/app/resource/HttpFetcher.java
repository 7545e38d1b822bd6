/*
 * Resource fetcher for HTTP requests, built around an HttpSource. It accepts an HttpRequest whose
 * URL protocol is http or https, reports HttpRequest as its model type, and fetches by wrapping an
 * HttpFetchCoroutine in a SafeFlow. Its cache mode is set to Network.
 */
package app.resource;

import reflection.KClass;

import reflection.Reflection;

import http.HttpSource;

import flow.Flow;

import flow.SafeFlow;

import request.HttpRequest;

import request.Url;

import decode.CacheMode;

import io.ktor.utils.io.w_2;

import resources.ResourceConfig;

public final class HttpFetcher implements ResourceFetcher {
    public final HttpSource source;
    public final KClass type = Reflection.getOrCreateKotlinClass(HttpRequest.class);
    public final CacheMode cacheMode = CacheMode.Network;

    public HttpFetcher(HttpSource httpSource) {
        this.source = httpSource;
    }

    @Override // app.resource.ResourceFetcher
    public final boolean canFetch(Object obj) {
        HttpRequest request = (HttpRequest) obj;
        Url url = request.url;
        // Only the protocol is checked; host and path play no part.
        return w_2.l(url.protocol, "https") || w_2.l(url.protocol, "http");
    }

    @Override // app.resource.ResourceFetcher
    public final Flow fetch(Object obj, ResourceConfig resourceConfig) {
        HttpRequest model = (HttpRequest) obj;
        w_2.u(resourceConfig, "resourceConfig");
        return new SafeFlow(new HttpFetchCoroutine(this, resourceConfig, model, null));
    }

    @Override // app.resource.ResourceFetcher
    public final KClass getType() {
        return this.type;
    }
}
