/*
 * Holds a single value, set once at construction, as a StateDelegate.
 */
package androidx.lifecycle.viewmodel.compose;

import delegate.StateDelegate;

public final class SaveableStateValue implements StateDelegate {
	public SaveableStateValue(Object value) {
		this.value = value;
	}
	
	public final Object value;
}
