/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package ui.base;

import androidx.lifecycle.ViewModel;

public class DefaultViewModel extends ViewModel {}
