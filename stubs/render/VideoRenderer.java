// Stand-in for Pangle's in-ad video renderer (the surface view an in-ad player draws to): the type
// alone, as MediaPlayerHolder only keeps a reference.
package render;

public interface VideoRenderer {
}
