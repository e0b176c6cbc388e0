// Stand-in for the Shanyan one-key login SDK internals that LoginApp starts (not served by any registry): the carrier check is unavailable here, so init is never allowed and nothing is fetched.
package config

/** The SDK's init settings: only the debug switch LoginApp passes. */
class PAConfig(val debug: Boolean)
