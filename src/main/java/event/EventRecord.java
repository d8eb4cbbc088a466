/*
 * Immutable event value holding a payload, a priority and optional product data, with value-based
 * equality, a matching hash and a readable text form.
 */
package event;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.ProductData;

public final class EventRecord {

    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public EventRecord(Object payload, Priority priority, ProductData productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Payload and priority are compared by calling equals on them, so both must be non-null;
        // productData may be null and then matches only another null.
        if (o instanceof EventRecord) {
            EventRecord other = (EventRecord) o;
            ProductData otherProductData = other.productData;
            return this.payload.equals(other.payload) &&
                    this.priority.equals(other.priority) &&
                    (this.productData == null
                            ? otherProductData == null
                            : this.productData.equals(otherProductData));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int payloadHashCode = payload.hashCode();
        int priorityHashCode = priority.hashCode();
        // Each field hash is folded in by multiplying the running value by 1000003 and XOR-ing the
        // hash in, with 0 for a null productData, so records that are equal under equals get equal
        // hashes.
        return (((((((1000003 * 1000003) ^ payloadHashCode) * 1000003) ^ priorityHashCode) * 1000003)
                ^ (productData == null ? 0 : productData.hashCode()))
                * 1000003);
    }

    @Override
    public final String toString() {
        // The code and eventContext entries always print the literal null because this class holds
        // no such fields.
        return "Event{"
                + "code="
                + null
                + ", payload="
                + payload
                + ", priority="
                + priority
                + ", productData="
                + productData
                + ", eventContext="
                + null
                + "}";
    }
}
