package androidx.lifecycle.viewmodel.compose;

import androidx.compose.runtime.saveable.Saver;
import androidx.lifecycle.SavedStateHandle;

import delegate.SavedDelegate;

import kotlin.jvm.functions.Function0;

/**
 * Stores the handle, saver and initializer exactly as passed, without checks.
 */
public final class a_2 implements SavedDelegate {
	public a_2(SavedStateHandle handle, Saver saver, Function0 init) {
		this.a = handle;
		this.b = saver;
		this.c = init;
	}
	
	public final SavedStateHandle a;
	public final Saver b;
	public final Function0 c;
}
