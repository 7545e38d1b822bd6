/*
 * Serializes one value into the file through a buffered writer and refuses once the scope is
 * closed. Both the writer and the sink are closed even when serialization throws.
 */
package app.io

actual class FileWriter actual constructor(
    fileSystem: FileSystem,
    file: LayerTransform,
    serializer: Serializer
) : StreamWriter(fileSystem, file, serializer) {
    actual suspend fun write(value: Any?) {
        check(!scope.closed.get()) { "This scope has already been closed." }
        fileSystem.sink(file).use { stream ->
            buffer(stream).wrapInput().use { writer ->
                serializer.write(value, writer)
                stream.flush()
            }
        }
    }
}
