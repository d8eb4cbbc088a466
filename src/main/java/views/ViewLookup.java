package views;

/** The same finder under the name some bindings use. */
public final class ViewLookup extends ViewFinder {}
