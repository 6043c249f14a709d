package com.solnoren.aiocr.ui.fragment.cashier

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.main.ui.databinding.GoodsPriceBinding
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The VIP page opened by its route as the Mine tab opens it: it lists the four packages. */
@RunWith(RobolectricTestRunner::class)
class CashierBPageTest {

    @Test
    fun vipPageListsThePackages() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/app/vip_b")
            .withBoolean("showUpgrade", false)
            .withBoolean("isWend", false)
            .withBoolean("showDialog", true)
            .navigation(host)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.supportFragmentManager.fragments.filterIsInstance<CashierBFragment>().single()
        val list: RecyclerView = page.binding.rvPackage
        list.measure(0, 0)
        list.layout(0, 0, 1080, 600)
        assertEquals(4, list.adapter!!.itemCount)
        val first = DataBindingUtil.getBinding<GoodsPriceBinding>(list.getChildAt(0))!!
        assertEquals("终身", first.valueText.text.toString())
    }
}
