/*
 * Abstract base that adds three empty methods, two static and one instance, on top of pgla.
 */
package app.base2;

import com.volcengine.mobsecBiz.matrix.pgla;

public abstract class PlaceholderBase extends pgla {
    /**
     * 占位
     */
    public static final void Louis() {
    }

    /**
     * 占位
     */
    public static final void Zeoy() {
    }

    /**
     * 占位
     */
    public strictfp void Francies() {
    }


}
