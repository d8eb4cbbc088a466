/*
 * Holds a byte array and a mutable position into it, starting at zero or at a given offset.
 */
package app.codec;

public final class ByteCursor {
    public final byte[] data;
    public int position;

    public ByteCursor(int size) {
        this.data = new byte[size];
        this.position = 0;
    }

    public ByteCursor(byte[] data, int position) {
        this.data = data;
        this.position = position;
    }
}
