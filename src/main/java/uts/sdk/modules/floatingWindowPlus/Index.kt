/*
 * Bridges JavaScript calls to Android so an app can show, update and hide an overlay "listening"
 * window and a top message bar, and can bring itself back to the foreground. The typed functions
 * take the app context and hand work to the shared FloatWindowManager and TopMessageBar
 * singletons. The ByJs functions at the end copy JS-side JSON objects and callbacks into typed
 * Kotlin values before calling them. The bundled page markup in htmlStr fills its labels from the
 * type, title, msg, name and tip query parameters and reports clicks through AndroidBridge
 * methods.
 */
package uts.sdk.modules.floatingWindowPlus

import android.content.Intent

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.console

// html代码
val htmlStr = """<!DOCTYPE html>
<html lang="zh">
<head>
  <meta charset="UTF-8" />
  <meta content="width=device-width, initial-scale=1.0" name="viewport" />
  <title>float_listen_window</title>

  <script src="./js/uno.runtime.global.js"></script>
</head>
<body>
<div class="w-[90px] h-[126px] "
     un-cloak>
  <div
    class="w-[90px] h-[90px] bg-[#F4F0F3] rounded-[50%] pos-absolute top-[28px] flex items-center justify-center flex-col text-[#5491EC]">
    <!-- 点击图片 → 回到 APP -->
    <img
      class="w-[25px] h-[25px] border-solid border-[#F4F0F3] border-5 rounded-[50%] p-[5px] pos-absolute top-[-28px] z-[2] bg-[#5491EC]"
      onclick="callAndroidBridge('onImageClick')" src="./static/logo.png">
    <!-- 点击中间部分 → 回调给页面 -->
    <div
      class="w-[75px] h-[75px] flex items-center justify-center flex-col border-solid border-[#5491EC] bg-white border-3 rounded-[50%] content-bg leading-[1]"
      onclick="callAndroidBridge('onCenterClick')">
      <span class="font-bold text-[1.2rem] title">
      </span>
      <span class="text-[0.8rem] msg mt-[2px]">
      </span>
      <span class="text-[0.7rem] tip mt-[4px]"></span>
    </div>

    <div class="pos-absolute bottom-[-7px] bg-[#5491EC] text-white rounded-5 px-[9px] py-[2px] text-[0.8rem] name">
      示例应用
    </div>
  </div>
  <!--  <div class="title">休息中</div>-->
  <div class="time"></div>
  <div class="msg"></div>
</div>
</body>
<script>

  // 封装 AndroidBridge 调用
  function callAndroidBridge(method, ...args) {
    if (window.AndroidBridge && typeof window.AndroidBridge[method] === "function") {
      try {
        return window.AndroidBridge[method](...args);
      } catch (e) {
        console.error("调用 AndroidBridge 失败:", e);
      }
    } else {
      console.warn("AndroidBridge 方法不存在:", method);
    }
  }

  document.addEventListener("DOMContentLoaded", () => {
    // 通知页面已准备好
    callAndroidBridge("onPageLoaded");

    // 类型
    const type = getParam("type") ? decodeURIComponent(getParam("type")) : "-1";
    // 标题
    const title = getParam("title");
    // 副标题
    const msg = getParam("msg");
    // 底部名字
    const name = getParam("name");

    const tip = getParam("tip");

    switch (type) {
      case "1":
        // 休息中
        document.querySelector(".title").textContent = title ? decodeURIComponent(title) : "休息中";
        document.querySelector(".msg").textContent = msg ? decodeURIComponent(msg) : "点击接单";
        document.querySelector(".name").textContent = name ? decodeURIComponent(name) : "示例应用";
        // 中间圆背景色
        document.querySelector(".content-bg").style.background = "#ffffff";
        break;
      case "2":
        // 听单中
        document.querySelector(".title").textContent = title ? decodeURIComponent(title) : "听单中";
        document.querySelector(".msg").textContent = msg ? decodeURIComponent(msg) : "点击休息";
        document.querySelector(".name").textContent = name ? decodeURIComponent(name) : "示例应用";
        // 中间圆背景色
        document.querySelector(".content-bg").style.background = "#38B7EE";
        break;
      case "3":
        // 服务中
        document.querySelector(".title").textContent = title ? decodeURIComponent(title) : "服务中";
        document.querySelector(".msg").textContent = msg ? decodeURIComponent(msg) : "";
        document.querySelector(".name").textContent = name ? decodeURIComponent(name) : "示例应用";
        // 中间圆背景色
        document.querySelector(".content-bg").style.background = "#85EC75";
        break;
      default:
        // 默认值
        document.querySelector(".title").textContent = title ? decodeURIComponent(title) : "休息中";
        document.querySelector(".msg").textContent = msg ? decodeURIComponent(msg) : "点击接单";
        document.querySelector(".tip").textContent = tip ? decodeURIComponent(tip) : "长按拖动";
        document.querySelector(".name").textContent = "示例应用";
        // 中间圆背景色
        document.querySelector(".content-bg").style.background = "#ffffff";
    }

  });

  function getParam(name) {
    const url = new URL(window.location.href);
    return url.searchParams.get(name);
  }
</script>

<style>
    body {
        margin: 0;
        -webkit-user-select: none; /* Safari / Chrome */
        -moz-user-select: none; /* Firefox */
        -ms-user-select: none; /* IE/Edge */
        user-select: none; /* 标准 */
    }

    [un-cloak] {
        display: none;
    }
</style>
</html>
"""

// 回到 APP
fun backApp() {
  // The non-null assertion throws if no app context is available yet, so this must run only after
  // the app has started.
  val context = UTSAndroid.getAppContext()!!
  val packageName = context.getPackageName()
  // getLaunchIntentForPackage gives the intent for the app's own launcher activity, or null when
  // the package has no launcher entry, in which case the function quietly does nothing.
  val launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName)
  if (launchIntent != null) {
    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
    // not an activity, such as this application context.
    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(launchIntent)
  }
}

// 显示悬浮窗
fun showFloatListenWindow(callback: (String) -> Unit) {
  val context = UTSAndroid.getAppContext() // 拿到 application context
  // One shared manager instance is used, so hide and update calls reach the window created here.
  val overlayManager = FloatWindowManager.getInstance()
  // Permission is checked on every call, and the window is created only when the overlay
  // permission is already granted.
  if (overlayManager.hasOverlayPermission(context!!)) {
    // 创建
    overlayManager.createFloatWindow(context, callback)
    // 加载悬浮窗链接
    overlayManager.loadLocalHtml("float_listen_window.html")
  } else {
    // No window is shown on this path. Nothing retries later, so the caller has to call
    // showFloatListenWindow again after the user grants the permission.
    overlayManager.requestOverlayPermission(context)
    console.warn("【原生】 - 请授权悬浮窗权限后再重试", " at uni_modules/floating-window-plus/utssdk/app-android/index.uts:161")
  }
}

// 隐藏悬浮窗
fun hideFloatListenWindow() {
  // Removal goes through the same singleton that created the window.
  FloatWindowManager.getInstance().removeFloatWindow()
}

// 更新悬浮窗数据
fun updateFloatWindowData(config: UpdateFloatWindowConfig) {
  // The update is applied through the singleton that showFloatListenWindow filled, so it targets
  // the window that call created.
  FloatWindowManager.getInstance().updateFloatWindowText(config)
}

// 检测悬浮窗权限
fun hasOverlayPermission(): Boolean {
  val context = UTSAndroid.getAppContext() // 拿到 application context
  val overlayManager = FloatWindowManager.getInstance()
  // The manager's answer is returned as is. A missing context throws at the assertion rather than
  // yielding false.
  return overlayManager.hasOverlayPermission(context!!)
}

// 请求悬浮窗权限
fun requestOverlayPermission(): Unit {
  val context = UTSAndroid.getAppContext() // 拿到 application context
  val overlayManager = FloatWindowManager.getInstance()
  // This only asks the manager to start the permission request. It returns at once and gives no
  // result back to the caller.
  overlayManager.requestOverlayPermission(context!!)
}

// 显示顶部消息
fun showTopMessageBar(config: TopMessageConfig) {
  // The bar's styling values are fixed here. Only the title and duration come from the caller's
  // config.
  val pptions: TopMessageBarPptions = TopMessageBarPptions(
    "#005fcc", "#ffffff", 14, 7, 10, 40
  )
  // The title and duration are passed straight through from the caller's config, and the bar is
  // shown on the application context.
  TopMessageBar.getInstance().show(UTSAndroid.getAppContext()!!, config.title, config.duration, pptions)
}

// 隐藏顶部消息
fun removeTopMessageBar() {
  TopMessageBar.getInstance().remove()
}

/**
 * Each ByJs function adapts the JS-facing API to the typed function of the same name and adds no
 * logic of its own.
 */
fun backAppByJs() {
  backApp()
}

fun showFloatListenWindowByJs(callback: UTSCallback) {
  // Wraps the JS callback in a Kotlin lambda, so every string the window reports is forwarded
  // unchanged to JavaScript.
  showFloatListenWindow { config: String ->
    callback.invoke(
      config
    )
  }
}

fun hideFloatListenWindowByJs() {
  hideFloatListenWindow()
}

fun updateFloatWindowDataByJs(config: UpdateFloatWindowConfigJSONObject) {
  // Copies all seven fields from the JSON object by position, so this argument order must match
  // the UpdateFloatWindowConfig constructor.
  updateFloatWindowData(UpdateFloatWindowConfig(config.type, config.title, config.msg, config.tip, config.name, config.backgroundColor, config.textColor))
}

fun hasOverlayPermissionByJs(): Boolean {
  return hasOverlayPermission()
}

fun requestOverlayPermissionByJs() {
  requestOverlayPermission()
}

fun showTopMessageBarByJs(config: TopMessageConfigJSONObject) {
  // Only title and duration are carried over, matching the two fields that showTopMessageBar
  // reads.
  showTopMessageBar(TopMessageConfig(config.title, config.duration))
}

fun removeTopMessageBarByJs() {
  removeTopMessageBar()
}
