/*
 * Holds one value, storing a shared null marker in place of null, and counts changes in a sequence
 * guarded by the object lock. Setting a value equal to the current one does nothing. An odd
 * sequence means a setter is active. A concurrent setter then only adds 2 and returns, while the
 * active one loops until the sequence stops moving and then makes it even.
 */
package app.util;

import app.core.status.StatusHolder;

import app.check.Check;

public final class StateFlowImpl implements Marker {
    private volatile Object _state;
    public int sequence;

    public StateFlowImpl(Object value) {
        this._state = value;
    }

    public final void setValue(Object value) {
        Object newState = value == null ? StatusHolder.NULL_STATUS : value;
        int expected;
        synchronized (this) {
            Object oldState = this._state;
            if (Check.areEqual(oldState, newState)) {
                return;
            }
            this._state = newState;
            int current = this.sequence;
            // Example: sequence 4 becomes 5 while this setter is active. Another setter then moves
            // 5 to 7 and leaves. The active one sees 7, not 5, adopts 7, and on its next pass sets
            // 8.
            if ((current & 1) != 0) {
                this.sequence = current + 2;
                return;
            }
            expected = current + 1;
            this.sequence = expected;
        }
        while (true) {
            synchronized (this) {
                int latest = this.sequence;
                if (latest == expected) {
                    this.sequence = expected + 1;
                    return;
                } else {
                    expected = latest;
                }
            }
        }
    }
}
