/*
 * A final AdContainer subclass with no members of its own, so all its behaviour comes from
 * AdContainer.
 */
package app.ui.base;

import ads.AdContainer;

public final class BaseScreenHolder extends AdContainer {
}
