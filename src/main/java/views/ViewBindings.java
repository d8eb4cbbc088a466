package views;

/** The same finder under the name some bindings use. */
public final class ViewBindings extends ViewFinder {}
