/*
 * Enum of two restart modes: Immediately and OnIterationFinish.
 */
package app.lottie;

public enum RestartMode {
	Immediately,
	
	OnIterationFinish,
}
