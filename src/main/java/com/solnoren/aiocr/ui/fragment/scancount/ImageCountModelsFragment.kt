/*
 * Shows the counting models as tabs, one tab per model type, and opens the OCR page for the model
 * the user picks. Setup registers this fragment as the model manager's listener. If the
 * activity-scoped view model has no models yet, it requests the list on the IO dispatcher, and the
 * listener callbacks show the loading dialog, hide it and then build the pager. Otherwise the
 * pager is built at once from the models already held.
 */
package com.solnoren.aiocr.ui.fragment.scancount

import app.ocr.main.ui.fragment.identification.TabPagerAdapter
import ocr.app.ui.widget.listener.TitleSubtitleDialog
import app.main.ui.databinding.TabPagerBinding2
import app.common.ext.coroutine.dispatch.runOnIo
import app.common.core.hilt.generated.scancount.ImageCountModelsFragmentBase
import app.common.core.hilt.generated.scancount.ModelListViewModel as ImageCountModelsViewModel

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.bravotra.scancounter.ModelManager
import com.bravotra.scancounter.bean.ModelBean
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.ImageCountConfig
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.utils.QuickToast

//模型列表主类
@Route(path = "/app/imageCountModels")
class ImageCountModelsFragment : ImageCountModelsFragmentBase<ViewDataBinding>(),ModelManager.OnModeManageListener {
    lateinit var quickToast: QuickToast
    val modelVm by activityViewModels<ImageCountModelsViewModel>()
    /**
     * Type whose tab is selected first. If the arguments lack the key, getInt gives 0. If there
     * are no arguments, this is null and no type matches it.
     */
    private val modelType by lazy { arguments?.getInt("paramOne") }

    private val loadingDialog by lazy { TitleSubtitleDialog(getString(R.string.data_model_list),getString(R.string.request_model_list)) }
    override fun getLayoutId(): Int = R.layout.mdc_page

    override fun initView(binding: ViewDataBinding) {
        // The cast expects the mdc_page layout to inflate a TabPagerBinding2. Any other binding
        // throws here.
        val bu=binding as TabPagerBinding2
        bu.setClickListener(this)
        bu.title=getString(R.string.imgcnt_model_selection)
        // The listener is set before the request starts, so the start and end callbacks reach this
        // fragment.
        modelVm.modelManager.setOnModeManageListener(this)
        // Models already held by the activity's view model are reused, and no new request is made.
        if (modelVm.models.isEmpty()){
            val activity=baseActivity
            modelVm.launch {
                modelVm.withLoading(false){
                    runOnIo {
                        modelVm.modelManager.requestModelList(activity)
                    }
                }
            }
        }
        else{
            setupViewPager()
        }
    }

    companion object{
        const val INITIAL_INDEX=0
    }

    /**
     * 给pager和tab绑定数据
     */
    private fun setupViewPager(){
        val titles=ArrayList<String>()
        val fragments=ArrayList<Fragment>()
        // Groups models by type in the order each type first appears. For example, types [1, 0, 1]
        // give two tabs: type 1 with two models, then type 0.
        val list=LinkedHashMap<Int,ArrayList<ModelBean>>()
        modelVm.models.forEach {
            list.getOrPut(it.type){
                ArrayList()
            }.add(it)
        }
        var initialIndex = INITIAL_INDEX
        list.onEachIndexed { index,entry ->
            titles.add(getString(when(entry.key){
                0->R.string.imgcnt_default_counting
                1->R.string.imgcnt_daily_counting
                else->R.string.imgcnt_multiple_counting
            }))
            // Each tab gets its own copy of the group, passed under "paramOne".
            val chList=ArrayList<ModelBean>()
            chList.addAll(entry.value)
            fragments.add(ModelListFragment().apply {
                arguments= Bundle().apply { putParcelableArrayList("paramOne", chList) }
                itemListener ={
                    ImageCountConfig.modelBean=it
                    val page=when(it.type){
                        1->RCOcrType.CommonLifeCount
                        2->RCOcrType.GeneralStatistics
                        else->RCOcrType.ConstructionSiteCommonCount
                    }
                    RouterUtils.toOcr(this@ImageCountModelsFragment.baseActivity,page)
                }
            })
            // Each type is a single map key, so at most one tab matches modelType.
            if (entry.key==modelType)initialIndex=index
        }
        binding.let {
            bu->
            bu as TabPagerBinding2
            bu.viewPager.adapter=TabPagerAdapter(childFragmentManager, fragments, titles.toTypedArray())
            bu.tabLayout.setupWithViewPager(bu.viewPager,true)
            // Index 0 is already the pager's default, so only a later index needs to be set.
            if (initialIndex>0) bu.viewPager.currentItem=initialIndex
        }
    }

    override fun onRequestModelListStart() {
        loadingDialog.show(baseActivity)
    }

    override fun onRequestModelListEnd() {
        loadingDialog.dismiss()
        // A finished request that leaves no models is reported to the user as a load failure.
        if (modelVm.models.isEmpty()){
            quickToast.show(getString(R.string.load_data_model_list_failed))
        }
        else{
            setupViewPager()
        }
    }

    override fun onRequestModelListFailure(code: Int) {
        loadingDialog.dismiss()
        // The failure code is not used. The dialog is closed and the same failure message is
        // shown.
        quickToast.show(R.string.load_data_model_list_failed)
    }

    override fun onRequestModelDownloadStart(position: Int) {

    }

    override fun onRequestModelDownloading(position: Int) {

    }

    override fun onRequestModelDownloadEnd(position: Int) {

    }

    override fun onRequestModelDownloadFailure(position: Int,code: Int) {
    }

    override fun onViewClick(view: View) {
        val binding= binding as TabPagerBinding2
        when(view){
            // Only the header's back button is handled, and it closes the host activity.
            binding.tabHeader.backButton->{baseActivity.finish()}
        }
    }

}
