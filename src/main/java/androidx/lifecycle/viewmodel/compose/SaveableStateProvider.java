/*
 * Bundles a SavedStateHandle, a Compose Saver and a no-argument initializer into one SavedDelegate
 * whose three final fields callers read directly; nothing here calls them.
 */
package androidx.lifecycle.viewmodel.compose;

import androidx.compose.runtime.saveable.Saver;
import androidx.lifecycle.SavedStateHandle;

import delegate.SavedDelegate;

import kotlin.jvm.functions.Function0;

/**
 * Stores the handle, saver and initializer exactly as passed, without checks.
 */
public final class SaveableStateProvider implements SavedDelegate {
	public SaveableStateProvider(SavedStateHandle handle, Saver saver, Function0 init) {
		this.handle = handle;
		this.saver = saver;
		this.init = init;
	}
	
	public final SavedStateHandle handle;
	public final Saver saver;
	public final Function0 init;
}
