// Stand-in for an obfuscated Kotlin stdlib name the app imports (cg.h_2); hands on to kotlin.collections.
// h_2 is the stdlib's abstract mutable set, as its one subclass (app/util/collect/EntrySetBase) uses it.
package cg

typealias h_2<E> = AbstractMutableSet<E>
