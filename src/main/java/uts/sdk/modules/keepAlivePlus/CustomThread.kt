/*
 * Repeats a callback about once per second on its own thread; stopThread clears the flag and
 * interrupts the sleep, which ends the loop.
 */
package uts.sdk.modules.keepAlivePlus

import io.dcloud.uts.console

open class CustomThread(updateCallback: (() -> Unit)?) : Thread() {
	
	protected var isRunning: Boolean = true;
	
	protected var updateCallback: (() -> Unit)? = null
	
	init {
		if (updateCallback != null) {
			this.updateCallback = updateCallback
		}
	};
	
	override fun run() {
		while (isRunning) {
			try {
				sleep(1000L)
			} catch (e: Throwable) {
				console.warn("【原生】KeepAlive", "线程中断", e)
				// An interrupt during sleep ends the loop at once, so no callback runs after a
				// stop.
				break
			}
			if (updateCallback != null) {
				val updateCallback = updateCallback
				if (updateCallback != null) {
					updateCallback()
				}
			}
		}
	}
	
	fun stopThread() {
		isRunning = false
		interrupt()
	}
}
