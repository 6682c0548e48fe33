/*
 * Empty interface with no members; implementers gain no methods from it.
 */
package app.util;

public interface Marker {
}
