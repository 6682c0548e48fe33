/*
 * Declares no methods; GridSpanSizeLookup implements it beside its three-argument lookup.
 */
package app.function;

import marker.FunctionMarker;

public interface TernaryFunction extends FunctionMarker {
}
