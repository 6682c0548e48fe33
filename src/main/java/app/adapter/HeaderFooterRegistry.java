/*
 * Holds a single mutable SparseArray of view types, unset until assigned.
 */
package app.adapter;

import android.util.SparseArray;

public final class HeaderFooterRegistry {

    public SparseArray viewTypes;
}
