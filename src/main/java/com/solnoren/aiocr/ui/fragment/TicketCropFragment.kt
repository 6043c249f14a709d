/*
 * Shows a paged crop editor over a list of scan results read from the arguments, then saves them
 * and opens the ticket screen. readArguments fills dataList, record and fromCamera before initView
 * builds the pager adapter from dataList. Child crop pages report back through applyCropImage,
 * which sets the page that the toolbar's rotate and crop actions act on. Three LiveData flags are
 * handed to the children through the CropActions getters and observed here to lock paging and
 * switch the bottom button's text and icon. Leaving closes the activity directly, or after a
 * confirmation dialog when the screen was opened from the camera.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.CropActions
import app.ocr.main.ui.fragment.PageActions
import app.ocr.main.ui.fragment.ToolbarBindingBase
import app.ocr.scan.ui.adapter.CropResultPagerAdapter
import ocr.app.ui.widget.listener.ConfirmCancelDialog
import app.main.ui.databinding.ViewPagerPanelBinding
import common.widget.core.viewpager.ext.addPageChangeListener

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCFilter
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.ui.viewmodel.A4ViewModel
import com.solnoren.aiocr.utils.Tracker

//证件图像剪切页面
class TicketCropFragment : ToolbarBindingBase<ViewPagerPanelBinding>(), CropActions {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Must be set by readArguments before initView runs, because initViewPager passes it to the
     * adapter; selectFilter changes these beans in place.
     */
    lateinit var dataList: ArrayList<RCOcrResultBean>

    //记录
    private var record: RCOcrRecordBean? = null

    //当前的裁剪的图片
    private var currentCropFragment: RCCropImageInnerFragment? = null


    //是否是从相机进来的
    private var fromCamera = false

    private lateinit var adapter: CropResultPagerAdapter
    override fun getLayoutId(): Int =
        R.layout.vp_pager_panel



    /**
     * Scoped to the host activity, so saveCropResult runs on the instance shared with the
     * activity.
     */
    private val a4ViewModel: A4ViewModel by activityViewModels()


    /**
     * Children set the save flag through selectedLiveData; when it is true, initView shows the
     * save_and_next text and the ready icon.
     */
    override fun getSaveEnabled(): MutableLiveData<Boolean> {
        return selectedLiveData
    }

    /**
     * The selected state handed to children is the pager lock flag, so setting it to true stops
     * page swiping.
     */
    override fun getSelectedState(): MutableLiveData<Boolean> {
        return pagerLockedLiveData
    }

    override fun getCropLoading(): MutableLiveData<Boolean> {
        return enabledLiveData
    }

    /**
     * Collects the pages passed to saveCropImage, in the order they report.
     */
    private val cropFragments = mutableListOf<RCCropImageInnerFragment>()


    /**
     * The latest page to call this becomes the target of rotate and crop toggle; until the first
     * call the field is null and those actions do nothing.
     */
    override fun applyCropImage(fragment: RCCropImageInnerFragment) {
        currentCropFragment = fragment
    }


    override fun initView(dataBinding: ViewPagerPanelBinding) {
        val binding = mDataBinding

        // Routes the layout's toolbar clicks to cropClickEvent.
        binding.viewModel = cropClickEvent

        observeViewModel(a4ViewModel)


        observeLiveData(pagerLockedLiveData) {
            if (!it) {
            }
            binding.vpCropMore.isLocked = it
        }

        observeLiveData(selectedLiveData) {
            if (it) {
                binding.firstText.setText(R.string.save_and_next)
                binding.backIcon.setImageResource(R.drawable.icon_ready_black)
            } else {
                binding.firstText.setText(R.string.done)
                binding.backIcon.setImageResource(R.drawable.icon_next)
            }
        }

        initViewPager()
    }


    @SuppressLint("SetTextI18n")
    private fun initViewPager() {
        val binding = mDataBinding
        adapter = CropResultPagerAdapter(
            childFragmentManager,
            dataList,
            showMode = true
        )
        binding.vpCropMore.adapter = adapter

        // The counter starts at page 1; with three results it reads "1/3" and becomes "2/3" after
        // one swipe, since the listener gets a zero-based index.
        binding.secondText.text = "1/${adapter.totalCount}"

        binding.vpCropMore.addPageChangeListener {
            binding.secondText.text = "${it + 1}/${adapter.totalCount}"
        }
    }


    /**
     * With fromCamera set, finishing waits for the dialog's right button and returns RESULT_OK
     * with an empty "checkImageList"; otherwise the activity closes without setting a result.
     */
    private fun goBack() {
        if (fromCamera) {
            val dialog = ConfirmCancelDialog(
                baseActivity,
                R.string.exit_camera_notice
            )
            dialog.showFullWidth()
            dialog.onRightClick = {
                val intent = Intent()
                intent.putParcelableArrayListExtra("checkImageList", arrayListOf())
                baseActivity.setResult(Activity.RESULT_OK, intent)
                baseActivity.finish()
            }
        } else {
            baseActivity.finish()
        }
    }


    private val cropClickEvent = object : PageActions {
        override fun showHint() {
            currentCropFragment?.rotateLeft90()
        }

        override fun hideHint() {
            currentCropFragment?.rotateRight90()
        }

        override fun onAction() {
            goBack()
        }

        override fun onDone() {
            currentCropFragment?.toggleCrop()
        }

        // Saves all of dataList together with the record; the callback result goes in lite form to
        // the ticket route with backToHome set, and this activity is finished so back does not
        // return here.
        override fun next() {//保存结果并跳转

            a4ViewModel.saveCropResult(
                dataList,
                record
            ) {
                Tracker.trackEvent("证件扫描编辑页面", eventName = "下一步")
                ARouter.getInstance().build("/app/ticket")
                    .withParcelable("paramOne", it.asLite())
                    .withParcelableArrayList("imageList", arrayListOf())
                    .withBoolean("backToHome", true)
                    .navigation(baseActivity)
                baseActivity.finish()
            }
        }
    }


    /**
     * Each call runs goBack, so the exit prompt or finish happens whenever the base class checks
     * this.
     */
    override fun shouldLoadOnVisible(): Boolean {
        goBack()
        return true
    }

    private val pagerLockedLiveData = MutableLiveData<Boolean>()
    private val selectedLiveData = MutableLiveData<Boolean>()

    private val enabledLiveData = MutableLiveData<Boolean>()

    override fun readArguments(args: Bundle) {
        fromCamera = args.getBoolean("fromCamera", false)
        // A missing list becomes an empty one, so the lateinit field is never left unset.
        dataList =
            args.getParcelableArrayList("resultList") ?: arrayListOf()
        record = args.getParcelable("record")
    }

    override fun getPreviewView(): View {
        return mDataBinding.llBottomMenu
    }

    override fun saveCropImage(fragment: RCCropImageInnerFragment) {
        cropFragments.add(fragment)
    }

    /**
     * Applies the same filter object to every result, not only to the visible page.
     */
    override fun selectFilter(filter: RCFilter) {
        dataList.forEach { it.filter = filter }
    }
}
