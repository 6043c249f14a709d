package app.common.base.helper

/**
 * Tracking labels shared between screens (process-wide, in memory): the page, function and
 * action names the analytics events carry, the entrance of the cashier page, and the chosen
 * camera mode. Screens set them before they open the next page or report an event.
 */
object PdfSettings {
    /** Module name reported by the recognition result dialog. */
    const val MODULE_NAME = "拍图取字"

    var page: String = ""
    var pageSource: String = ""
    var source: String = ""
    var vipSource: String = ""
    var entrance: String = ""
    var subEntrance: String = ""
    var pageTitle: String = ""
    var moduleName: String = ""
    var functionName: String = ""
    var lastFuncName: String = ""
    var actionName: String = ""
    var template: String = ""
    var imageCountLabel: String = ""
    var currentMode: String = ""
}
