/*
 * Function taking four untyped arguments and returning an untyped result.
 */
package app.function;

import marker.FunctionMarker;

public interface QuaternaryFunction extends FunctionMarker {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
