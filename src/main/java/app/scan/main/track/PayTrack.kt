/*
 * Shared mutable strings, each empty until some code writes it.
 */
package app.scan.main.track

/**
 * 收银台埋点的入口信息：入口在打开收银台前写入，收银台页面埋点时读取。
 */
object PayTrack {
    var source = ""
    var entrance = ""
    var subEntrance = ""
    var detail = ""
    var extra = ""
}
