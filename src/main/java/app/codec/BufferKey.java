/*
 * Value key pairing a ByteBuffer with a Long, equal and hashed only by both parts together, so it
 * works as a hash-map key.
 */
package app.codec;

import java.nio.ByteBuffer;

public final class BufferKey {

    public final ByteBuffer buffer;
    public final Long key;

    public BufferKey(ByteBuffer buffer, Long key) {
        this.buffer = buffer;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            if (obj == null || this.getClass() != obj.getClass() ||
                    !this.buffer.equals(((BufferKey) obj).buffer) ||
                    !this.key.equals(((BufferKey) obj).key)) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * (31 + buffer hash) + key hash; a buffer hash of 1 and a key hash of 2 give
        // 31 * 32 + 2 = 994.
        int result = 31 + buffer.hashCode();
        return result * 31 + key.hashCode();
    }
}
