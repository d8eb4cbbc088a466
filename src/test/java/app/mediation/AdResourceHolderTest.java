/*
 * Builds a small emoji metadata FlatBuffer and checks how AdResourceHolder indexes it: one flat
 * array of each item's id as UTF-16 chars, and a trie keyed by codepoint sequences. A separate
 * test checks that the holder's ViewModel lookup returns one instance per key.
 */
package app.mediation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;

import androidx.emoji2.text.flatbuffer.FlatBufferBuilder;
import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.MetadataList;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.views.ViewAnchorEnd;
import kotlin.jvm.JvmClassMappingKt;
import metadata.MetadataNode;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdResourceHolderTest {

    public static final class Counter extends ViewModel {
    }

    /**
     * Adds a 10x10 metadata item with the given id and codepoint sequence, and returns its offset
     * in the builder.
     */
    private static int item(FlatBufferBuilder builder, int id, int... codepoints) {
        int vector = MetadataItem.createCodepointsVector(builder, codepoints);
        return MetadataItem.createMetadataItem(builder, id, false, (short) 0, (short) 0, (short) 10, (short) 10, vector);
    }

    @Test
    public void indexesEachEmojiByItsCodepoints() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int smile = item(builder, 0x1F600, 0x1F600);
        // The thumbs-up item is a two-codepoint sequence, the emoji followed by a skin-tone
        // modifier.
        int thumb = item(builder, 0x1F44D, 0x1F44D, 0x1F3FB);
        int list = MetadataList.createListVector(builder, new int[] {smile, thumb});
        MetadataList.finishMetadataListBuffer(builder, MetadataList.createMetadataList(builder, 1, list, 0));
        ByteBuffer buffer = builder.dataBuffer();
        ViewAnchorEnd anchor = new ViewAnchorEnd();
        // The first int at the buffer position is the root table's offset from that position.
        // Adding the position points the anchor at the metadata list itself.
        anchor.at(buffer.getInt(buffer.position()) + buffer.position(), buffer);

        AdResourceHolder holder = new AdResourceHolder(Typeface.DEFAULT, anchor);

        // Both ids are above 0xFFFF, so each takes a surrogate pair of two chars.
        char[] chars = new char[4];
        Character.toChars(0x1F600, chars, 0);
        Character.toChars(0x1F44D, chars, 2);
        // The secondary array holds each item's id chars in list order.
        assertArrayEquals(chars, (char[]) holder.getSecondary());
        MetadataNode root = (MetadataNode) holder.getTertiary();
        // The index is the item's position in the list, so the smile item is 0.
        assertEquals(0, root.get(0x1F600).data.index);
        // No item is the bare thumbs-up codepoint, so its node only leads on to the longer
        // sequence and carries no data.
        assertNull(root.get(0x1F44D).data);
        assertEquals(1, root.get(0x1F44D).get(0x1F3FB).data.index);
    }

    @Test
    public void keepsOneViewModelPerKey() {
        // A fresh store and NewInstanceFactory mean each new key creates a new Counter.
        AdResourceHolder holder = new AdResourceHolder(new ViewModelStore(), new ViewModelProvider.NewInstanceFactory());
        ViewModel first = holder.getViewModel(JvmClassMappingKt.getKotlinClass(Counter.class), "a");
        // The same class and key return the stored instance; a different key creates another one.
        assertSame(first, holder.getViewModel(JvmClassMappingKt.getKotlinClass(Counter.class), "a"));
        assertNotSame(first, holder.getViewModel(JvmClassMappingKt.getKotlinClass(Counter.class), "b"));
    }
}
