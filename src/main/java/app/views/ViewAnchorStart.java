package app.views;

import ui.FlatbufferTable;

/**
 * Declares nothing beyond FlatbufferTable, so only its distinct type tells it apart.
 */
public final class ViewAnchorStart extends FlatbufferTable {
}
