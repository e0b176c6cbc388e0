/*
 * Shows one progress notification under a fixed id. The constructor gets the NotificationManager,
 * then on API 26+ registers a silent low-importance channel and sets channelReady. update posts
 * only while ready, with a non-null builder and suppression off; cancel removes the notification
 * and clears all state, after which update does nothing.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import config.RuntimeFlags;

/**
 * 进度通知管理器
 * <p>
 * 管理进度通知的创建、更新和取消。
 * 支持Android 8.0+的通知渠道配置。</p>
 *
 */
public class ProgressNotifier {
	public final int notificationId;
	public NotificationCompat.Builder builder;
	public NotificationManager manager;
	public Context context;
	public NotificationChannel channel;
	public boolean channelReady = false;
	
	/**
	 * 构造函数
	 *
	 * @param context        上下文
	 * @param notificationId 通知ID
	 */
	public ProgressNotifier(Context context, int notificationId) {
		this.notificationId = notificationId;
		this.context = context;
		this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Must follow the manager lookup, since createChannel registers only when manager is
		// non-null.
		createChannel();
	}
	
	/**
	 * 取消通知
	 */
	public synchronized void cancel() {
		// Below API 26 channelReady stays false, so this is a no-op there.
		if (channelReady && manager != null) {
			manager.cancel(notificationId);
			
			manager = null;
			builder = null;
			channel = null;
			channelReady = false;
		}
	}
	
	/**
	 * 更新进度通知
	 *
	 * @param cur     当前进度
	 * @param total   总进度
	 * @param title   通知标题
	 * @param content 通知内容
	 */
	public synchronized void update(int cur, int total, String title, String content) {
		if (!channelReady) {
			return;
		}
		if (builder == null || manager == null || RuntimeFlags.notificationsSuppressed) {
			return;
		}
		// A negative value keeps the previous bar; for example cur 3, total 10 shows 3 of 10.
		if (cur >= 0 && total >= 0) {
			builder.setProgress(total, cur, false);
		}
		// A null or empty title keeps the previous one.
		if (title != null && !title.isEmpty()) {
			builder.setContentTitle(title);
		}
		if (content != null && !content.isEmpty()) {
			builder.setContentText(content);
		}
		builder.setPriority(NotificationCompat.PRIORITY_MAX);
		Notification notification = builder.build();
		manager.notify(notificationId, notification);
	}
	
	/**
	 * 创建通知渠道
	 */
	public final void createChannel() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			channel = NotificationChannels.createChannel("download_channel_id",
					"Download Channel",
					NotificationManager.IMPORTANCE_LOW);
			channel.enableLights(false);
			channel.enableVibration(false);
			channel.setSound(null, null);
			if (manager != null) {
				manager.createNotificationChannel(channel);
				// Set only after registration succeeds.
				channelReady = true;
			}
		}
		
	}
}
