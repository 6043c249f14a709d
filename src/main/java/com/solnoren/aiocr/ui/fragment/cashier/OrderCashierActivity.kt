/*
 * Hosts OrderCashierFragment in an activity reachable through its route path. It hands the
 * fragment the launching intent's extras and keeps the window at the screen's bottom edge.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import android.view.Gravity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/ORDER_CASHIER")
class OrderCashierActivity : Hilt_OrderCashierActivity() {
    override fun createFragment(): Fragment {
        val extra = intent
        return OrderCashierFragment().apply {
            // The extras Bundle is passed as-is, so a launch without extras leaves the fragment's
            // arguments null.
            arguments = extra.extras
        }
    }

    override fun onStart() {
        super.onStart()
        // This is reapplied on every onStart.
        window.setGravity(Gravity.BOTTOM)
    }
}
