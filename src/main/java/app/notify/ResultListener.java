/*
 * Single-method callback receiving a result as an untyped Object.
 */
package app.notify;

public interface ResultListener {
	void accept(Object result);
}
