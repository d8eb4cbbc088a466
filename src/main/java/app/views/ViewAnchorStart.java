package app.views;

import androidx.emoji2.text.flatbuffer.Table;

/**
 * Declares nothing beyond Table, so only its distinct type tells it apart.
 */
public final class ViewAnchorStart extends Table {
}
