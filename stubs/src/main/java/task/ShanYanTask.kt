// Stand-in for the Shanyan one-key login SDK internals that LoginApp starts (not served by any registry): the carrier check is unavailable here, so init is never allowed and nothing is fetched.
package task

/** The SDK's background task marker; LoginApp registers one in net.Tasks. */
class ShanYanTask
