/*
 * Subclass in the androidx.lifecycle package that makes LiveData's version counter public and adds
 * an observer wrapper whose owner and last-seen version can be read and written. Writing that
 * version lets a caller control whether an observer is still due the current value, because
 * LiveData dispatches only to observers whose last version is below its own.
 */
package androidx.lifecycle;

import androidx.annotation.NonNull;

public class ExtMutableLiveData<T> extends MutableLiveData<T> {
	public ExtMutableLiveData() {
	}
	
	public ExtMutableLiveData(T value) {
		super(value);
	}
	
	@Override
	public int getVersion() {
		return super.getVersion();
	}
	
	public class ExtLifecycleBoundObserver extends LiveData<T>.LifecycleBoundObserver {
		
		/**
		 * Creates an observer for the given {@code owner} and {@code observer}.
		 *
		 * @param owner    the LifecycleOwner which controls the observer
		 * @param observer the observer
		 */
		public ExtLifecycleBoundObserver(@NonNull LifecycleOwner owner, Observer<? super T> observer) {
			super(owner, observer);
		}
		
		@Override
		public void activeStateChanged(boolean newActive) {
			super.activeStateChanged(newActive);
		}
		
		@Override
		public void detachObserver() {
			super.detachObserver();
		}
		
		public LifecycleOwner getOwner() {
			return mOwner;
		}
		
		public int getVersion() {
			return mLastVersion;
		}
		
		@Override
		public boolean isAttachedTo(LifecycleOwner owner) {
			return super.isAttachedTo(owner);
		}
		
		/**
		 * Setting this to the LiveData's current version marks the value as already delivered, so
		 * that value is not dispatched to this observer again.
		 */
		public void setVersion(int version) {
			this.mLastVersion = version;
		}
		
		@Override
		public boolean shouldBeActive() {
			return super.shouldBeActive();
		}
	}
}
