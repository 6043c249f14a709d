package shared.app.main.ui.translate

/** The clicks of the text translation page (layout fragment_text_translate, variable `click`). */
interface TranslateClickListener {
    fun onCollect()
    fun onCopy()
    fun onTranslate()
    fun onReset()
    fun onSelectTargetLang()
    fun onSwitchLang()
    fun onClose()
    fun onFullScreen()
    fun onSelectSourceLang()
    fun onSpeak()
    fun onShare()
}
