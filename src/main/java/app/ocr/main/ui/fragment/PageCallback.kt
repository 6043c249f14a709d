package app.ocr.main.ui.fragment

/**
 * Page event hooks. None has a default body, so implementers must provide all seven.
 */
interface PageCallback{
    fun onPageSelected()

    fun onPageScrolled()

    fun onPageScrollStateChanged()

    fun onPageReset()

    fun onPageLoaded()

    fun onPageChanged()

    fun onPageRemoved()
}
