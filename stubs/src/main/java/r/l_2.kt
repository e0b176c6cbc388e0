// Stand-in for an obfuscated Coil 2 name the app imports (r.l_2 = coil.request.Options, the options a key is made
// under); hands on to the served io.coil-kt:coil. cache/key's KeyGenerator and FileKeyGenerator take it and read none of it.
package r

import coil.request.Options

class l_2(val options: Options)
