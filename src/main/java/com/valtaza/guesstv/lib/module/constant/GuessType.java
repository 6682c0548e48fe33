/*
 * Names the two guess modes, one for TV titles and one for actors.
 */
package com.valtaza.guesstv.lib.module.constant;

import androidx.annotation.Keep;

@Keep
public enum GuessType {
    TV,
    ACTOR
}
