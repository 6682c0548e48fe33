/*
 * Extends FunctionMarker and declares no methods of its own.
 */
package app.function;

import marker.FunctionMarker;

public interface TwentyTwoArgFunction extends FunctionMarker {
}
