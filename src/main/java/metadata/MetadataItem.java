package metadata;

import java.nio.ByteBuffer;

import app.mediation.AdResourceHolder;
import app.views.ViewAnchorEnd;
import app.views.ViewAnchorStart;
import ui.FlatbufferTable;

/**
 * One emoji of the metadata list that an AdResourceHolder indexes (emoji2's EmojiMetadata): the
 * list's entry at index, read as a flatbuffer table.
 */
public final class MetadataItem {
    public final AdResourceHolder holder;
    public final int index;

    public MetadataItem(AdResourceHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    /** The entry's table: element index of the list's vector field 6. */
    public FlatbufferTable table() {
        ViewAnchorEnd list = (ViewAnchorEnd) holder.getPrimary();
        ByteBuffer buffer = list.getBuffer();
        int element = vectorStart(list, list.offsetOf(6)) + index * 4;
        return new ViewAnchorStart().at(element + buffer.getInt(element), buffer);
    }

    /** The codepoint at i of the entry's codepoints (vector field 16). */
    public int getCodepointAt(int i) {
        FlatbufferTable table = table();
        int offset = table.offsetOf(16);
        return offset != 0 ? table.getBuffer().getInt(vectorStart(table, offset) + i * 4) : 0;
    }

    private static int vectorStart(FlatbufferTable table, int offset) {
        int at = table.getPosition() + offset;
        return at + table.getBuffer().getInt(at) + 4;
    }
}
