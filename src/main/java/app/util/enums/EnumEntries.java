/*
 * A List type that also carries MappedMarker; it adds no methods.
 */
package app.util.enums;

import java.util.List;

import markers.MappedMarker;

public interface EnumEntries extends List, MappedMarker {
}
