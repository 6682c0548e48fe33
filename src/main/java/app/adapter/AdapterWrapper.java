/*
 * Holds one EasyAdapter in a final public field, exposed under the AdapterMarker type.
 */
package app.adapter;

import com.lxj.easyadapter.EasyAdapter;

public final class AdapterWrapper implements AdapterMarker {

    public final EasyAdapter adapter;

    public AdapterWrapper(EasyAdapter adapter) { this.adapter = adapter; }
}
