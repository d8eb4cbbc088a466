package serialization;

import kotlinx.serialization.KSerializer;

/** kotlinx-serialization's Triple serializer parts: the serializers of the three values. */
public final class TripleTypeSerializer {
    public final KSerializer first;
    public final KSerializer second;
    public final KSerializer third;

    public TripleTypeSerializer(KSerializer first, KSerializer second, KSerializer third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
