/*
 * Checks that EventRecord's toString lists code, payload, priority, productData and eventContext
 * in that order, printing unset fields as null. equals and hashCode must follow those fields, so
 * two records built from the same arguments match and a different productData breaks equality.
 * Encoding must print its name in quotes.
 */
package event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.ProductData;

import org.junit.Test;

public class EventRecordTest {

    @Test
    public void encodesItsFieldsAndComparesByThem() {
        EventRecord event = new EventRecord("payload", Priority.DEFAULT, null);
        assertEquals("Event{code=null, payload=payload, priority=DEFAULT, productData=null, eventContext=null}", event.toString());
        assertEquals(event, new EventRecord("payload", Priority.DEFAULT, null));
        assertEquals(event.hashCode(), new EventRecord("payload", Priority.DEFAULT, null).hashCode());
        // Only productData differs here, so this inequality shows that productData takes part in
        // equals.
        assertNotEquals(event, new EventRecord("payload", Priority.DEFAULT, ProductData.withProductId(5)));
        assertEquals("Encoding{name=\"proto\"}", new Encoding("proto").toString());
    }
}
