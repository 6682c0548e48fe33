/*
 * Empty interface with no methods; AdapterWrapper implements it to carry an adapter under a common
 * type.
 */
package app.adapter;

public interface AdapterMarker {
}
