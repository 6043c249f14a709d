/*
 * Contract for eight UI actions: picking, rotating, cropping, cancelling, confirming, sharing,
 * resetting.
 */
package ocr.app.ui.widget.listener

interface ActionListener {

    fun onPickImage()

    fun onPickFile()

    fun onRotate()

    fun onCrop()

    fun cancel()

    fun confirm()

    fun onShare()

    fun onReset()

}
