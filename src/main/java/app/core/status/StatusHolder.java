/*
 * Exposes one shared PassStatus constant, labeled "NULL", through an abstract holder class.
 */
package app.core.status;

import common.PassStatus;

public abstract class StatusHolder {
    public static final PassStatus NULL_STATUS = new PassStatus("NULL", 16);
}
