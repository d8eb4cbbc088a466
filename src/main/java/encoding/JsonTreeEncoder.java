package encoding;

import java.util.ArrayList;

import kotlinx.serialization.json.JsonElement;

/**
 * kotlinx-serialization-json's tree encoder parts (its class is not public): the tag stack of the
 * element being written and the call that stores a finished element under a tag.
 */
public abstract class JsonTreeEncoder {
    public final ArrayList tags = new ArrayList();

    public abstract void putElement(String tag, JsonElement element);
}
