package cache;

import lazy.Cache;

import app.ui.compose.IconResourceSupplier;

public abstract class Caches {
    /**
     * Two shared caches, each created once at class load with its own supplier.
     */
    public static final Cache smallCache = new Cache(new IconResourceSupplier(16));
    public static final Cache largeCache = new Cache(new IconResourceSupplier(17));
}
