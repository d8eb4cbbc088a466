package app.views;

import ui.ViewAnchor;

/**
 * Declares nothing beyond ViewAnchor, so only its distinct type tells it apart.
 */
public final class ViewAnchorEnd extends ViewAnchor {
}
