/*
 * Wraps the NotificationChannel constructor, which exists only from API 26 onward.
 */
package app.notify;

import android.app.NotificationChannel;

public abstract class NotificationChannels {
	public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
		return new NotificationChannel(id, name, importance);
	}
}
