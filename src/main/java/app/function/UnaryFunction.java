/*
 * Function of one untyped argument that returns an untyped result.
 */
package app.function;

import marker.FunctionMarker;

public interface UnaryFunction extends FunctionMarker {
    Object invoke(Object arg);
}
