/*
 * Raw resource class that declares nothing; no ids are present.
 */
package com.valtaza.guesstv.lib;

public final class R$raw {
}
