/*
 * Helpers around a Lottie animatable: create an instance, keep one across recompositions through
 * the Composer's remembered slot, derive a 1.0 or 0.0 flag from speed, and run a playback as a
 * suspending call.
 */
package app.lottie;

import androidx.compose.runtime.Composer;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimatable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Lottie 动画控制工具类
 * <p>
 * 提供Lottie动画的创建、状态管理和播放控制功能。</p>
 *
 */
public abstract class LottieAnimatableKt {
	
	/**
	 * 创建Lottie动画控制实例
	 * <p>
	 * 创建一个新的Lottie动画控制器，用于控制动画的播放状态。</p>
	 *
	 * @return Lottie动画控制实例
	 */
	public static final LottieAnimatable create() {
		return new LottieAnimatableImpl();
	}
	
	public static final float resolveFlag(LottieComposition composition, ClipSpec clipSpec, float speed) {
		return computeFlag(composition, clipSpec, speed);
	}
	
	public static final float computeFlag(LottieComposition composition, ClipSpec clipSpec, float speed) {
		// Both branches need a negative speed and together cover null and non-null composition, so
		// speed -0.5 gives 1.0 and speed 0 or 2 gives 0.0.
		return (speed < 0.0F && composition == null) || (composition != null && speed < 0.0F) ? 1.0F : 0.0F;
	}
	
	public static final LottieAnimatable rememberLottieAnimatable(Composer composer, int n) {
		composer.startReplaceableGroup(-610207901);
		// Groups must be closed in reverse order, which the two endReplaceableGroup calls do.
		composer.startReplaceableGroup(-3687241);
		Object savedValue = composer.rememberedValue();
		Object instance;
		Composer.Companion companion = Composer.Companion;
		// The first composition stores a new instance; later ones reuse it.
		if (savedValue == companion.getEmpty()) {
			instance = create();
			composer.updateRememberedValue(instance);
		} else {
			instance = savedValue;
		}
		composer.endReplaceableGroup();
		LottieAnimatable animatable = (LottieAnimatable) instance;
		composer.endReplaceableGroup();
		return animatable;
	}
	
	public static final Object playUntilDone(LottieAnimatable animatable, Continuation continuation) {
		LottieComposition composition = animatable.getComposition();
		animatable.i();
		Object result = LottieAnimatable.a_2.b(animatable, null, computeFlag(composition, null, animatable.getSpeed()), 1, false, continuation, 9, null);
		// Returning the suspended marker lets the coroutine resume later; otherwise Unit signals
		// completion.
		if (result == IntrinsicsKt.suspendedMarker()) {
			return result;
		} else {
			return Unit.INSTANCE;
		}
	}
}
