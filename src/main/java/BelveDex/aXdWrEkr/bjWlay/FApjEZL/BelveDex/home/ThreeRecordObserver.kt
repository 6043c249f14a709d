/*
 * Observer that ignores the emitted value apart from casting it, and on every change asks the home
 * fragment's view model to reload the three-record list.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home

import androidx.lifecycle.Observer
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew

class ThreeRecordObserver<T>(private val homeFragment: HomeFragmentNew) : Observer<T> {
    override fun onChanged(t: T) {
        t as RCOcrRecordBean?
        //刷新数据
        homeFragment.home2ViewModel.getThreeRecordList()
    }
}
