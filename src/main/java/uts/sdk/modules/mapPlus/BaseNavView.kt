/*
 * Wraps a Tencent driving-navigation view in a FrameLayout that a UTS component hosts, and gives
 * subclasses and script code calls for setup, camera moves, observers, route metrics and
 * lifecycle. The constructor inflates the layout, gets a NavigatorDrive and finds the view stub.
 * setupNavigatorView must run next, because layerRootDrive, layerViewDrive and mapApi stay null
 * until then, and the camera and lifecycle calls do nothing while they are null. Each register
 * method keeps its observer in a field, so the matching unregister method and destroy can remove
 * it later. destroy removes any stored observers, tears down the layers, stops speech and
 * navigation, and detaches the view from its parent.
 */
package uts.sdk.modules.mapPlus

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.tencent.navix.api.NavigatorZygote
import com.tencent.navix.api.layer.NavigatorLayerRootDrive
import com.tencent.navix.api.layer.NavigatorViewStub
import com.tencent.navix.api.location.LocationApi
import com.tencent.navix.api.map.MapApi
import com.tencent.navix.api.model.NavRouteReqParam
import com.tencent.navix.api.navigator.NavigatorDrive
import com.tencent.navix.api.observer.NavigatorLogObserver
import com.tencent.navix.tts.api.TTSPlayer
import com.tencent.navix.ui.NavigatorLayerViewDrive
import com.tencent.navix.ui.api.config.UIComponentConfig
import com.tencent.navix.ui.api.config.ViewMarginConfig
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.component.UTSComponent
import io.dcloud.uts.console

/**
 * 【原生】导航视图包装基类
 */
open class BaseNavView : FrameLayout {
	
	/**
	 * Handed to every observer this class creates, so they can report back through the hosting
	 * component.
	 */
	protected var comp: UTSComponent<FrameLayout>? = null
	
	protected var layerRootDrive: NavigatorLayerRootDrive? = null
	protected var layerViewDrive: NavigatorLayerViewDrive? = null
	protected var mapApi: MapApi? = null
	protected var navigatorViewStub: NavigatorViewStub? = null
	protected var navigatorDrive: NavigatorDrive? = null
	protected var locationApi: LocationApi? = null
	protected var myGeoLocationObserver: MyGeoLocationObserver? = null
	protected var navigatorEventObserver: NavigatorEventObserver? = null
	protected var navigationEventLogger: NavigationEventLogger? = null
	
	constructor(context: Context, com: UTSComponent<FrameLayout>) : super(context) {
		this.comp = com
		LayoutInflater.from(context).inflate(R.layout.activity_nav, this, true)
		// The navigator is built from the application context, not from the context passed to the
		// constructor.
		navigatorDrive = NavigatorZygote.with(UTSAndroid.getAppContext()).navigator(NavigatorDrive::class.java)
		navigatorViewStub = findViewById((R.id.navigator_view_stub))
	}
	
	/**
	 * 初始化导航界面
	 */
	fun setupNavigatorView(config : IBaseNavConfig){
		// valueOf throws IllegalArgumentException when the configured name matches no TravelMode
		// constant, and nothing here catches it, so the caller sees the failure.
		navigatorViewStub?.setTravelMode(NavRouteReqParam.TravelMode.valueOf(config.getTravelMode()))
		navigatorViewStub?.inflate()
		// If the inflated view is not a NavigatorLayerRootDrive, this cast throws
		// ClassCastException; a null result leaves the field null.
		layerRootDrive = navigatorViewStub?.getNavigatorView() as NavigatorLayerRootDrive?
		layerViewDrive = NavigatorLayerViewDrive(UTSAndroid.getAppContext())
		
		// 设置 UI 组件配置
		val uiComponent = config.getUiComponent()
		// The builder starts from the layer's current config, so components the map does not
		// mention keep their existing visibility.
		var bus = UIComponentConfig.builder(layerViewDrive?.getUIComponentConfig())
		for (key in uiComponent) {
			// Each value must be a Boolean and each key a String naming a UIComponent constant, or
			// the cast or valueOf throws.
			var val1 = uiComponent[key] as Boolean
			bus.setComponentVisibility(UIComponentConfig.UIComponent.valueOf(key as String),val1)
		}
		layerViewDrive?.setUIComponentConfig(bus.build())
		// 设置视图偏移量配置
		var ve = config.getViewMarginConfig();
		val viewMargin = ViewMarginConfig.Builder().setExtraMarginTop(ve.getExtraMarginTop()).build()
		layerViewDrive?.setViewMarginConfig(viewMargin)
		
		// The layer is added before the root is bound to the navigator, and mapApi is read only
		// after binding, so it stays null until this sequence finishes.
		layerRootDrive?.addViewLayer(layerViewDrive)
		navigatorDrive?.bindView(layerRootDrive)
		mapApi = layerRootDrive?.getMapApi()
		
		// UI组件回调
		layerViewDrive?.addViewCallback(MyViewCallback(layerViewDrive!!))
	
	}
	
	/**
	 * 相机移动到指定位置
	 */
	fun moveCameraTo(lat: Double, lng: Double, zoom: Float) {
		var target = LatLng(lat, lng)
		var cameraUpdate = CameraUpdateFactory.newLatLngZoom(target, zoom)
		if (mapApi != null) {
			mapApi?.moveCamera(cameraUpdate)
		}
		// This bottom padding is set again on every call, after the camera move.
		mapApi?.setPadding(0, 0, 0, 300)
	}
	
	// ==================== 导航时需要启动的监听 ====================
	
	fun registerLocationObserver() {
		// A null navigatorDrive makes the !! below throw; the catch logs it, and then no observer
		// is added.
		try {
			// ========== 位置监听 ==========
			locationApi = navigatorDrive!!.locationApi()
			myGeoLocationObserver = MyGeoLocationObserver(this, comp)
			// 设置位置更新间隔 1000ms
			locationApi?.addLocationObserver(myGeoLocationObserver, 1000)
		} catch (error : Throwable) {
			// The second argument is a source-location tag appended to the log entry; the other
			// log calls use the same pattern.
			console.error("【原生】注册位置监听器失败：" + error, " at uni_modules/map-plus/utssdk/app-android/tencent/navix/BaseNavView.uts:132")
		}
	}
	
	fun unregisterLocationObserver() {
		try {
			// Skips removal when registerLocationObserver never ran or failed before storing both
			// values.
			if (locationApi != null && myGeoLocationObserver != null) {
				locationApi?.removeLocationObserver(myGeoLocationObserver)
			}
		} catch (error : Throwable) {
			console.error("【原生】注销位置监听器失败：" + error, " at uni_modules/map-plus/utssdk/app-android/tencent/navix/BaseNavView.uts:146")
		}
	}
	
	fun registerDriveObserver() {
		try {
			// Overwrites any earlier observer; unregisterObserver removes only the instance stored
			// here.
			navigatorEventObserver = NavigatorEventObserver(comp)
			navigatorDrive?.registerObserver(navigatorEventObserver!!)
		} catch (error : Throwable) {
			console.error("【原生】注册导航监听器失败：" + error, " at uni_modules/map-plus/utssdk/app-android/tencent/navix/BaseNavView.uts:160")
		}
	}
	
	open fun unregisterObserver() {
		try {
			navigatorDrive?.unregisterObserver(navigatorEventObserver)
		} catch (error : Throwable) {
			console.error("【原生】注销导航监听器失败：" + error, " at uni_modules/map-plus/utssdk/app-android/tencent/navix/BaseNavView.uts:173")
		}
	}
	
	open fun registerLogObserver() {
	    try {
	        console.log("【原生】注册导航日志监听器...", " at uni_modules/map-plus/utssdk/app-android/tencent/navix/BaseNavView.uts:182");
	        // The main thread's Looper is passed along with the observer when it is registered.
	        val mainHandler = Looper.getMainLooper()
	        navigationEventLogger = NavigationEventLogger(comp)
	        navigatorDrive?.registerObserver(navigationEventLogger!! as NavigatorLogObserver, mainHandler)
	        console.log("【原生】导航日志监听器已注册", " at uni_modules/map-plus/utssdk/app-android/tencent/navix/BaseNavView.uts:187");
	    } catch (error : Throwable) {
	        console.error("【原生】注册导航日志监听器失败：" + error, " at uni_modules/map-plus/utssdk/app-android/tencent/navix/BaseNavView.uts:189");
	    }
	}
	
	fun unregisterLogObserver() {
	    try {
	        // Casting to a nullable type lets a never-created logger reach unregisterObserver as
	        // null instead of failing the cast.
	        navigatorDrive?.unregisterObserver(navigationEventLogger as NavigatorLogObserver?)
	        console.log("【原生】导航日志监听器已注销", " at uni_modules/map-plus/utssdk/app-android/tencent/navix/BaseNavView.uts:199");
	    } catch (error : Throwable) {
	        console.error("【原生】注销导航日志监听器失败：" + error, " at uni_modules/map-plus/utssdk/app-android/tencent/navix/BaseNavView.uts:201");
	    }
	}
	
	// 获取各种基础的导航数据
	open fun getBasicNavDriveMetrics() : INavDriveDataInfo? {
		// Missing route data gives zeros, not an error. For example, with no route info the result
		// is INavDriveDataInfo(null, 0, 0, 0, 0, null). The route id and points are always null
		// here.
		try {
			val dataInfo = navigatorDrive?.getNavRouteDataInfo()
			val data = dataInfo?.getMainRouteData()
			var data2 = INavDriveDataInfo(
				null,
				dataInfo?.getPassedDistance() ?: 0, // 已行驶的路程
				dataInfo?.getPassedTime() ?: 0,	  // 已行驶的时间
				data?.getRemainingDist() ?: 0,// 剩余的距离
				data?.getRemainingTimeInSeconds() ?: 0,// 剩余的时间
				null
			)
			return data2
		} catch(err : Throwable) {
			console.error("【原生】获取导航基础数据失败", err, " at uni_modules/map-plus/utssdk/app-android/tencent/navix/BaseNavView.uts:220")
		}
		// Reached only when an exception was caught above.
		return null
	}
	
	// 获取全部细化数据
	open fun getDateNavDriveDataInfo() : INavDriveDataInfo? {
		try {
			val dataInfo = navigatorDrive?.getNavRouteDataInfo()
			val data = dataInfo?.getMainRouteData()
			
			// 获取基础数据
			var passedDistance = dataInfo?.getPassedDistance() ?: 0  // 已行驶的路程
			var passedTime = dataInfo?.getPassedTime() ?: 0       // 已行驶的时间
			var remainingDist = data?.getRemainingDist() ?: 0 // 剩余的距离
			var remainingTime = data?.getRemainingTimeInSeconds() ?: 0 // 剩余的时间
			
			// 获取路线点数据
			val curRoute = dataInfo?.getMainRoute()
			// Falls back to an empty id when there is no main route.
			val routeId = curRoute?.getRouteId() ?: ""
			val routePoints = curRoute?.getRoutePoints()
			var routePointsArray: UTSArray<IRoutePoints> = UTSArray()
			
			// Points are copied in order as latitude and longitude pairs, so a route of 3 points
			// gives an array of 3 IRoutePoints. A null or empty list gives an empty array, not
			// null.
			if (routePoints != null && routePoints.size > 0) {
				for (i in 0 until routePoints.size) {
					var point = routePoints[i]
					var nPoint = IRoutePoints(point.latitude, point.longitude)
					routePointsArray.push(nPoint)
				}
			}
			
			var data2 = INavDriveDataInfo(routeId, passedDistance, passedTime, remainingDist, remainingTime, routePointsArray)
			
			return data2
		} catch(err : Throwable) {
			console.error("【原生】获取导航数据失败", err, " at uni_modules/map-plus/utssdk/app-android/tencent/navix/BaseNavView.uts:260")
		}
		return null
	}
	
	/**
	 * 子类定义各自应该销毁的东西
	 */
	open fun stopNavigation() {
	    // Only the navigation event observer is removed here; the location and log observers stay
	    // registered until their own unregister calls or destroy.
	    if (navigatorEventObserver != null) {
	        unregisterObserver()
	    }
	    navigatorDrive?.simulator()?.setEnable(false)
	    // Unlike the other calls, this !! is not caught, so a null navigator throws out of
	    // stopNavigation.
	    if (navigatorDrive!!.isNavigating()) {
	        navigatorDrive?.stopNavigation()
	    }
	    // 关闭TTS语音播放，停止语音播放
	    val ttsPlayer = navigatorDrive?.getTTSPlayer()
	    // The type check also filters out a null player; the player is stopped before it is
	    // cleared from the navigator.
	    if (ttsPlayer is TTSPlayer) {
	        ttsPlayer.stop()
	        navigatorDrive!!.setTTSPlayer(null)
	    }
	}
	
	// ==================== 导航生命周期 ====================
	// Activity.onStart() 
	open fun start() {
		// Each lifecycle call only forwards to the root layer and does nothing before
		// setupNavigatorView has set it.
		layerRootDrive?.onStart()
	}
	// Activity.onRestart() 
	open fun restart() {
		layerRootDrive?.onRestart()
	}
	// Activity.onResume() 
	open fun resume() {
		layerRootDrive?.onResume()
	}
	// Activity.onPause() 
	open fun pause() {
		layerRootDrive?.onPause()
	}
	// Activity.onStop() 
	open fun stop() {
		layerRootDrive?.onStop()
	}
	// Activity.onDestroy() 
	open fun destroy() {
		// Observers are removed first, while the navigator is still bound to the view.
		if (myGeoLocationObserver != null) {
			unregisterLocationObserver()
		}
		if (navigatorEventObserver != null) {
			unregisterObserver()
		}
		if (navigationEventLogger != null) {
			unregisterLogObserver()
		}
		// The root gets its destroy callback before the view layer is removed and the root is
		// unbound.
		layerRootDrive?.onDestroy()
		layerRootDrive?.removeViewLayer(layerViewDrive)
		navigatorDrive?.unbindView(layerRootDrive)
		// 关闭TTS语音播放，停止语音播放
		val ttsPlayer = navigatorDrive?.getTTSPlayer()
		if (ttsPlayer is TTSPlayer) {
			ttsPlayer.stop()
			navigatorDrive!!.setTTSPlayer(null)
		}
		navigatorDrive?.simulator()?.setEnable(false)
		// Called without checking isNavigating, unlike stopNavigation above.
		navigatorDrive?.stopNavigation()
		var parent = parent
		// Detaches this view only when its parent is a ViewGroup; an unattached view is left as
		// is.
		if (parent is ViewGroup) {
			parent?.removeView(this)
		}
	}
}
