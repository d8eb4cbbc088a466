package metadata;

import android.util.SparseArray;

/**
 * A node of the emoji trie that AdResourceHolder builds (emoji2's MetadataRepo.Node): a child per
 * codepoint, and the emoji whose codepoints end here.
 */
public final class MetadataNode {
    private final SparseArray<MetadataNode> children;
    public MetadataItem data;

    public MetadataNode(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    public MetadataNode get(int codepoint) {
        return children.get(codepoint);
    }

    /** Files item under its codepoints start..end, one level each. */
    public void put(MetadataItem item, int start, int end) {
        int codepoint = item.getCodepointAt(start);
        MetadataNode node = get(codepoint);
        if (node == null) {
            node = new MetadataNode(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(item, start + 1, end);
        } else {
            node.data = item;
        }
    }
}
