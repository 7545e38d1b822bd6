package app.loader;

import android.net.Uri;

import app.datasource.SourceInputStream;

import java.io.IOException;

/** Produces a result from the data read for the given uri. */
public interface UriOpener {
    /**
     * The input is already open when this runs, and the caller closes it afterwards.
     */
    Object open(Uri uri, SourceInputStream input) throws IOException;
}
