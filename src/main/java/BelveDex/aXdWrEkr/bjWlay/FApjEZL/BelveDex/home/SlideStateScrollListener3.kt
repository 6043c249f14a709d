/*
 * Posts the same KEY_SLIDE events as SlideStateScrollListener, true on drag and false on idle.
 * Only its log messages differ, which makes it possible to tell from the logs which list produced
 * an event.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.solnoren.aiocr.model.bean.RCEvent
import com.jeremyliao.liveeventbus.LiveEventBus

class SlideStateScrollListener3:RecyclerView.OnScrollListener(){
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Idle posts false, and the drag state posts true.
                LiveEventBus.get<RCEvent.Upslide>("KEY_SLIDE").post(
                    RCEvent.Upslide(
                        false
                    )
                )
                Log.d("TAG", "onScrollStateChanged3: 处理停止滑动时的逻辑")
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                LiveEventBus.get<RCEvent.Upslide>("KEY_SLIDE").post(
                    RCEvent.Upslide(
                        true
                    )
                )
                Log.d("TAG", "onScrollStateChanged3: 处理正在滑动时的逻辑")

            }
            // Settling posts nothing, so the last drag value stays in effect until the list stops.
            RecyclerView.SCROLL_STATE_SETTLING -> {
                Log.d("TAG", "onScrollStateChanged3: 处理惯性滑动时的逻辑")

            }
        }
    }

}
