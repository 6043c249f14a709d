/*
 * Reports whether a RecyclerView is being dragged by posting RCEvent.Upslide on the KEY_SLIDE
 * LiveEventBus channel. It posts true when a drag starts and false when scrolling stops; every
 * state is also logged.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.solnoren.aiocr.model.bean.RCEvent
import com.jeremyliao.liveeventbus.LiveEventBus

class SlideStateScrollListener :RecyclerView.OnScrollListener(){

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Going idle posts false, which ends the sliding state that observers saw.
                LiveEventBus.get<RCEvent.Upslide>("KEY_SLIDE").post(
                    RCEvent.Upslide(
                        false
                    )
                )
                Log.d("TAG", "onScrollStateChanged: 处理停止滑动时的逻辑")
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                LiveEventBus.get<RCEvent.Upslide>("KEY_SLIDE").post(
                    RCEvent.Upslide(
                        true
                    )
                )
                Log.d("TAG", "onScrollStateChanged: 处理正在滑动时的逻辑")

            }
            // Settling after a fling posts nothing, so observers keep the true from the drag until
            // the list goes idle.
            RecyclerView.SCROLL_STATE_SETTLING -> {
                Log.d("TAG", "onScrollStateChanged: 处理惯性滑动时的逻辑")

            }
        }
    }
}
