// Stand-in for Material's password-toggle end icon delegate (obfuscated v_2; package-private in material 1.4.0): its EditText (f) and icon refresh (p).
package com.google.android.material.textfield;

import android.widget.EditText;

public class v_2 {
    public EditText f;

    public void p() {
    }
}
