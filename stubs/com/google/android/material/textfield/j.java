// Stand-in for Material's dropdown-menu end icon delegate (obfuscated j; package-private in material 1.4.0): its show/hide toggle (t), counted.
package com.google.android.material.textfield;

public class j {
    public int toggles;

    public void t() {
        toggles++;
    }
}
