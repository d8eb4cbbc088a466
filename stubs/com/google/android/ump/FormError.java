// Stand-in for Google User Messaging Platform: the error a failed consent update reports (never, here).
package com.google.android.ump;

public final class FormError {
    public String getMessage() {
        return "";
    }
}
