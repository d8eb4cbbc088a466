package ui;

import androidx.emoji2.text.flatbuffer.Table;

import java.nio.ByteBuffer;

/**
 * A flatbuffer table (emoji2's Table) whose buffer, position and field offsets are read from
 * outside, as the emoji metadata index of AdResourceHolder reads them.
 */
public class FlatbufferTable extends Table {
    public ByteBuffer getBuffer() {
        return bb;
    }

    public int getPosition() {
        return bb_pos;
    }

    /** Where the field at this vtable offset sits, relative to the position; 0 when it is absent. */
    public int offsetOf(int vtableOffset) {
        return __offset(vtableOffset);
    }

    /** Points this table at the one that starts at position in buffer. */
    public FlatbufferTable at(int position, ByteBuffer buffer) {
        __reset(position, buffer);
        return this;
    }
}
