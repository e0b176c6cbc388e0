// Stand-in for the base class hi-dhl ViewBinding-ktx puts in androidx.lifecycle (not served): a
// DefaultLifecycleObserver whose onCreate/onDestroy subclasses override.
package androidx.lifecycle

open class BindingLifecycleObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}
}
