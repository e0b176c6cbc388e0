package androidx.lifecycle.viewmodel.compose;

import delegate.StateDelegate;

/**
 * Wraps one value as given, and null is accepted.
 */
public final class c_2 implements StateDelegate {
	public c_2(Object value) {
		this.a = value;
	}
	
	public final Object a;
}
