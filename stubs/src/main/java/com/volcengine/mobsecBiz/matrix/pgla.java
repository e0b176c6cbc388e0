// Stand-in for the Volcengine security SDK, which no registry serves.
package com.volcengine.mobsecBiz.matrix;

/** Base class the SDK's obfuscated helpers extend; it holds nothing. */
public abstract class pgla {
}
