package app.base.common.listener

import app.main.ui.databinding.BannerBaseBinding

class PageSelectedListener(private val callback: (Int) -> Unit) : BannerBaseBinding() {

    /**
     * Only page selection is forwarded; other callbacks keep BannerBaseBinding's behavior.
     */
    override fun onPageSelected(position: Int) {
        callback(position)
    }
}
