/*
 * Contract for fetchers: canFetch tests a model, fetch returns its Flow, and getType names the
 * model class.
 */
package app.resource;

import reflection.KClass;

import flow.Flow;

import resources.ResourceConfig;

public interface ResourceFetcher {
    boolean canFetch(Object obj);

    Flow fetch(Object obj, ResourceConfig resourceConfig);

    KClass getType();
}
