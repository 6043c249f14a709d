/*
 * Groups string keys and small payload classes under one sealed name. The companion's keys are
 * plain constants, each equal to its own name. The nested types are declared inside the sealed
 * class but none extends it, so they are ordinary standalone classes. Most wrap one or a few
 * mutable fields, and none is a data class, so two instances are equal only if they are the same
 * object.
 */
package com.solnoren.aiocr.model.bean

sealed class RCEvent {

    companion object {
        const val KEY_BIND_FAIL = "KEY_BIND_FAIL"
        const val KEY_FARST_CLOSECASHIER = "KEY_FARST_CLOSECASHIER"
        const val KEY_BIND_FAIL_2 = "KEY_BIND_FAIL_2"
        const val KEY_TO_TOOLS = "KEY_TO_TOOLS"
        const val KEY_PAY_RESULT = "KEY_PAY_RESULT"
        const val KEY_LOGIN_SUCCESS = "KEY_LOGIN_SUCCESS"
        const val KEY_REMAKE_PHOTO = "KEY_REMAKE_PHOTO"
        const val KEY_ONE_KEY_LOGIN_CLOSE = "KEY_ONE_KEY_LOGIN_CLOSE"
        const val KEY_IMAGE_PAGE_CHANGE = "KEY_IMAGE_PAGE_CHANGE"
        const val KEY_IMAGE_EDIT_UPDATE = "KEY_IMAGE_EDIT_UPDATE"
        const val KEY_TICKET_EDIT_UPDATE = "KEY_TICKET_EDIT_UPDATE"
        const val KEY_APPLY_ALL_FILTER = "KEY_APPLY_ALL_FILTER"
        const val KEY_TICKET_CROP = "KEY_TICKET_CROP"
        const val KEY_CHECK_TEXT = "KEY_CHECK_TEXT"
        const val KEY_CHOOSE_LOCATION = "KEY_CHOOSE_LOCATION"
        const val KEY_UPDATE_BRAND_CONFIG = "KEY_UPDATE_BRAND_CONFIG"
        const val KEY_RECORD_REFRESH = "KEY_RECORD_REFRESH"
        const val KEY_SHOW_UPGRADE_DOALIG = "KEY_SHOW_UPGRADE_DOALIG"
        const val KEY_FREE_INFO_CHANGED = "KEY_FREE_INFO_CHANGED"
        const val KEY_USER_INFO_CHANGED = "KEY_USER_INFO_CHANGED"
        const val KEY_ADD_RECORD_OCR_TYPE = "KEY_ADD_RECORD_OCR_TYPE"
        const val KEY_SLIDE = "KEY_SLIDE"
        const val KEY_DISCOUNT_COUNT_DOWN = "KEY_DISCOUNT_COUNT_DOWN"
        const val UPGRADE_RED = "UPGRADE_RED"

    }

    /**
     * A single shared instance, so every use refers to the same object, unlike HomeRefresh, which
     * is created anew each time.
     */
    object RecordFresh
    class HomeRefresh
    class UpdateImage(
            var ocrResultBean: RCOcrResultBean
    )
    class UpdateTicket(
            var resultBean: List<RCOcrResultBean>
    )
    class CropTicket(
            var ocrRecordBean: RCOcrRecordBean
    )
    class UpdateImagePage(
            var index: Int
    )
    /**
     * Carries the order id together with how it was paid and the resulting status.
     */
    class EventPayResult(
            var orderId: String,
            var payWay: RCPayWay,
            var status: RCPayStatus
    )
    class RemakeImage(
            var image: RCOcrResultBean
    )
    class OneKeyLoginClose(){}
    class LoginSuccess(
            var user: RCUser
    )
    /**
     * config defaults to null, so callers may pass only the filter.
     */
    class ApplyAllFilter(
            var filter: RCFilter,
            var config: CustomFilter? = null
    )
    class BoxMode(
            var index: Int
    )
    /**
     * index falls back to -1 when the caller gives none.
     */
    class Home2Tools(
            var index: Int = -1
    )

    class DiscountCountDown(
        var date :String
    )
    class AddRecordOcrType(
        val ocrType: RCOcrType
    )
    class ChooseLocation(
        val location:String
    )

    /**
     * show defaults to true, so only index is required.
     */
    class UpgradeVipDialog(
        var index: Int,
        var show: Boolean = true
    )
    class UpgradeRed(
        var entrance: String
    )

    class Upslide (
        var slide :Boolean
            )

}
