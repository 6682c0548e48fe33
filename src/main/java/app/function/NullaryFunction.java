/*
 * Function that takes no arguments and returns an untyped result.
 */
package app.function;

import marker.FunctionMarker;

public interface NullaryFunction extends FunctionMarker {
    Object invoke();
}
