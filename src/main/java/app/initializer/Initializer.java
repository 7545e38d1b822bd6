package app.initializer;

import android.content.Context;

import java.io.IOException;
import java.util.List;

/**
 * Interface for initializing components on startup.
 *
 * @param <T> The return type of the component being created.
 */
public abstract interface Initializer<T> {

    /**
     * Classes to create before this one; an empty list means none.
     */
    public abstract List<Class<? extends Initializer<?>>> dependencies();
    public abstract T create(Context context) throws IOException;
}
