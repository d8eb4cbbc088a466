/*
 * Checks two behaviours of ClickHandler, which is built from a delegate and an int code. With code
 * 3 and the first delegate, a click empties the EditText placed in the delegate's i field. With
 * code 5 and the second delegate, clicks toggle password masking on the EditText in its f field.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.c_2;
import com.google.android.material.textfield.v_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClickHandlerTest {

    @Test
    public void clearTextIconEmptiesTheField() {
        c_2 delegate = new c_2();
        delegate.i = new EditText(RuntimeEnvironment.getApplication());
        delegate.i.setText("secret");

        // A null view is passed, so for this code the handler must not read the clicked view.
        new ClickHandler(delegate, 3).onClick(null);

        assertEquals("", delegate.i.getText().toString());
    }

    @Test
    public void passwordToggleSwitchesMaskingAndKeepsTheCursor() {
        v_2 delegate = new v_2();
        delegate.f = new EditText(RuntimeEnvironment.getApplication());
        delegate.f.setText("secret");
        // The cursor is placed at 3 before toggling, so the last assertion can show that the
        // toggle puts the selection back at 3 instead of letting it move.
        delegate.f.setSelection(3);
        ClickHandler toggle = new ClickHandler(delegate, 5);

        // The first click masks the field, which starts without a transformation; the second click
        // removes the mask again, leaving a null transformation method.
        toggle.onClick(null);
        assertTrue(delegate.f.getTransformationMethod() instanceof PasswordTransformationMethod);
        toggle.onClick(null);
        assertNull(delegate.f.getTransformationMethod());
        assertEquals(3, delegate.f.getSelectionEnd());
    }
}
