/*
 * Wraps a data source, a uri and a UriOpener as a Loadable. Its load opens a stream over the uri
 * and passes that stream, together with the source's current uri, to the opener. The opener's
 * return value is kept in the volatile result field, so another thread can read it once load
 * returns. Each instance takes a fresh id from a shared counter.
 */
package app.loader;

import android.net.Uri;

import app.common.Util;
import app.datasource.DataSource;
import app.datasource.DataSpec;
import app.datasource.SourceInputStream;
import app.datasource.StatsDataSource;
import app.source.LoadIds;
import app.util.CoreUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class LoadTask implements Loadable {
    public volatile Object result;
    public final StatsDataSource stats;
    public final DataSpec dataSpec;
    public final int flags;
    public final UriOpener opener;
    public final long taskId;

    public LoadTask(DataSource dataSource, Uri uri, UriOpener opener) {
        Map emptyMap = Collections.emptyMap();
        CoreUtils.checkNotNull(uri, "The uri must be set.");
        DataSpec dataSpec = new DataSpec(uri, 0L, 1, null, emptyMap, 0L, -1L, null, 1, null);
        this.stats = new StatsDataSource(dataSource);
        this.dataSpec = dataSpec;
        this.flags = 4;
        this.opener = opener;
        this.taskId = LoadIds.nextId.getAndIncrement();
    }

    @Override // app.loader.Loadable
    public void cancel() {
    }

    @Override // app.loader.Loadable
    public void load() throws IOException {
        this.stats.bytesRead = 0L;
        SourceInputStream input = new SourceInputStream(this.stats, this.dataSpec);
        try {
            input.open();
            Uri uri = this.stats.source.getUri();
            // Dereferencing the uri makes a null from getUri fail here with NullPointerException
            // instead of inside the opener.
            uri.getClass();
            this.result = this.opener.open(uri, input);
        } finally {
            // Runs even when open or the opener throws; that exception still propagates to the
            // caller.
            Util.closeQuietly(input);
        }
    }
}
