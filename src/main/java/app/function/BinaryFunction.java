/*
 * Function taking two untyped arguments and returning an untyped result.
 */
package app.function;

import marker.FunctionMarker;

public interface BinaryFunction extends FunctionMarker {
    Object invoke(Object first, Object second);
}
