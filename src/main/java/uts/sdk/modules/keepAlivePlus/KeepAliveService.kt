/*
 * Keeps a foreground service alive with an ongoing notification that is reposted about once per
 * second. onStartCommand creates the channel and manager, posts the notification and promotes the
 * service to the foreground. It then starts one CustomThread whose callback calls
 * updateNotification, and onDestroy stops that thread. START_STICKY asks the system to restart the
 * service after it is killed, and a restart with a null intent returns early without rebuilding
 * anything.
 */
package uts.sdk.modules.keepAlivePlus

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder

import io.dcloud.uts.console
import io.dcloud.uts.inc

class KeepAliveService : Service() {
	
	private var backgroundThread: CustomThread? = null
	
	private val NOTIFICATION_ID = 1001
	
	private val CHANNEL_ID = "KeepAliveChannel"
	
	private var notificationManager: NotificationManager? = null
	
	private var counter: Number = 0
	
	private val FOREGROUND_SERVICE_TYPE_LOCATION = 2
	
	override fun onBind(intent: Intent): IBinder? {
		return null
	}
	
	/**
	 * Targets CHANNEL_ID on Android O and later and uses the app icon as both the small and large
	 * icon. Tapping the notification reopens the app's launch activity.
	 */
	fun buildNotification(contentText: String): Notification {
		val builder: Notification.Builder
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			builder = Notification.Builder(this, CHANNEL_ID)
		} else {
			builder = Notification.Builder(this)
		}
		val iconId = applicationInfo.icon
		val largeIcon = BitmapFactory.decodeResource(resources, iconId)
		val packageManager = packageManager
		val launchIntent = packageManager.getLaunchIntentForPackage(getPackageName())
		if (launchIntent != null) {
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
			// FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
			// FLAG_UPDATE_CURRENT reuses the single intent for request code 0 with fresh extras.
			val contentIntent = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
			builder.setContentIntent(contentIntent)
		} else {
			console.warn("无法获取启动 intent")
		}
		builder.setContentTitle("蓝鲸约车车主端服务运行中").setContentText(contentText).setSmallIcon(iconId).setLargeIcon(largeIcon).setAutoCancel(false)
		val notification = builder.build()
		return notification
	}
	
	fun createNotificationChannel() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val channel = NotificationChannel(CHANNEL_ID, "后台保活服务", NotificationManager.IMPORTANCE_LOW)
			notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
			notificationManager?.createNotificationChannel(channel)
		} else {
			notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
		}
	}
	
	/**
	 * Reposts under the fixed NOTIFICATION_ID, so the existing notification is replaced rather
	 * than a new one added. Falls back to startForeground when no manager is set yet.
	 */
	fun updateNotification() {
		counter++
		val notification = buildNotification("为您后台接单中...")
		if (notificationManager != null) {
			notificationManager?.notify(NOTIFICATION_ID, notification)
		} else {
			startForeground(NOTIFICATION_ID, notification)
		}
	}
	
	fun startBackgroundTask() {
		// The null check keeps repeated onStartCommand calls from starting a second thread.
		if (backgroundThread == null) {
			backgroundThread = CustomThread {
				this.updateNotification()
			}
			backgroundThread?.start()
		}
	}
	
	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		if (intent == null) {
			return START_STICKY
		}
		createNotificationChannel()
		updateNotification()
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			startForeground(NOTIFICATION_ID, buildNotification("为您后台接单中..."), FOREGROUND_SERVICE_TYPE_LOCATION)
		} else {
			startForeground(NOTIFICATION_ID, buildNotification("为您后台接单中..."))
		}
		startBackgroundTask()
		return START_STICKY
	}
	
	override fun onDestroy() {
		super.onDestroy()
		if (backgroundThread != null) {
			backgroundThread?.stopThread()
			backgroundThread = null
		}
	}
}
