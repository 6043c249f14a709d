/*
 * Scroll listener that posts RCEvent.Upslide(true) on the KEY_SLIDE event bus channel when a
 * finger drag begins and RCEvent.Upslide(false) when scrolling stops. Fling settling is only
 * logged and posts nothing. Subscribers therefore keep seeing true until the list comes fully to
 * rest.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.solnoren.aiocr.model.bean.RCEvent
import com.jeremyliao.liveeventbus.LiveEventBus

class SlideStateListener :RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        when(newState){

            RecyclerView.SCROLL_STATE_IDLE->{
                //停止滑动时的处理逻辑
                LiveEventBus.get<RCEvent.Upslide>("KEY_SLIDE").post(RCEvent.Upslide(false))
                Log.d("TAG", "onScrollStateChanged4: 处理停止滑动时的逻辑")
            }

            RecyclerView.SCROLL_STATE_DRAGGING->{
                //正在滑动时的处理逻辑
               LiveEventBus.get<RCEvent.Upslide>("KEY_SLIDE").post(RCEvent.Upslide(true))
                Log.d("TAG", "onScrollStateChanged4: 处理正在滑动时的逻辑")
            }

            RecyclerView.SCROLL_STATE_SETTLING->{
                //处理惯性滑动时的逻辑
                Log.d("TAG", "onScrollStateChanged4: 处理惯性滑动时的逻辑")
            }
        }
    }

}
