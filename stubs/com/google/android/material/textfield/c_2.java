// Stand-in for Material's clear-text end icon delegate (obfuscated c_2; package-private in material 1.4.0): its EditText (i) and icon refresh (p).
package com.google.android.material.textfield;

import android.widget.EditText;

public class c_2 {
    public EditText i;

    public void p() {
    }
}
