/*
 * Receives a compressed-asset signal and coded results from asset loading.
 */
package app.asset;

public interface LoadListener {
    void onCompressedAsset();

    void onResult(int code, Object value);
}
