/*
 * Shows the stored AI content entries and opens the "/app/AI_CONTENT_ADD" route to create or
 * preview one. initView wires the back and add buttons, the recycler adapter over
 * aiConntentListVm, and item clicks. onResume reloads the entries from AppSettings each time,
 * sorts them newest first and switches between the list and the empty tip.
 */
package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.RecyclerBindingBase
import app.ocr.data.source.local.AppSettings
import app.ocr.base.fragment.BaseBindingFragment
import app.ocr.main.ui.adapter.AiConnectViewHolder
import core.common.android.view.ext.safeClick
import core.common.android.view.ext.setVisible
import common.adapter.base.GenericItemAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hd.trans.R

import androidx.recyclerview.widget.LinearLayoutManager

/**
 *AI内容捕捉
 */
@Route(path = "/app/AI_CONTENTCREATION")
class AiContentCreationFragment : BaseBindingFragment<RecyclerBindingBase>() {

    private val aiConntentListVm by lazy {
        return@lazy AiConnectViewHolder()
    }

    /**
     * Defaults to false when there is no arguments bundle, so the automatic open below happens
     * only when a caller sets the flag.
     */
    private val isFormPhotos by lazy {
        return@lazy arguments?.getBoolean("isFormPhotos", false) ?: false
    }

    private val photosText by lazy {
        return@lazy arguments?.getString("photosText", "") ?: ""
    }


    override fun initView(dataBinding: RecyclerBindingBase) {
        // 带图片文字进入时直接打开新增页
        if (isFormPhotos) {
            // An empty id with isPreview false opens the add page blank, as the add button does,
            // but filled with the passed photo text.
            ARouter.getInstance().build("/app/AI_CONTENT_ADD").withString("photosText", photosText).withString(
                "id", ""
            ).withBoolean("isPreview", false).navigation(baseActivity)
        }
        binding.ivBack.safeClick {
            baseActivity.onBackPressed()
        }
        binding.ivAddContent.safeClick {
            ARouter.getInstance().build("/app/AI_CONTENT_ADD").withString("photosText", "").withString("id", "")
                .withBoolean("isPreview", false).navigation(baseActivity)
        }

        binding.rv.layoutManager=LinearLayoutManager(baseActivity)
        val adapter = GenericItemAdapter(aiConntentListVm)
        binding.rv.adapter=adapter

        // Passes the clicked entry's id with isPreview true, so the existing entry opens for
        // viewing instead of a blank form.
        aiConntentListVm.setItemClickListener { t, _, _ ->
            ARouter.getInstance().build("/app/AI_CONTENT_ADD").withString("photosText", "").withString("id", t.id)
                .withBoolean("isPreview", true).navigation(baseActivity)

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ai_content_creation
    }

    override fun getStatusBarColor(): Int {
        return getColorRes(R.color.white)
    }


    /**
     * Reloading here instead of in initView lets entries saved on the add page show when the user
     * returns.
     */
    override fun onResume() {
        super.onResume()
        val aiDouBaoList = AppSettings.aiDouBaoList
        // 按创建时间倒序
        if (aiDouBaoList.aiList.size>1){
            // Swapping the arguments to compareValues sorts by descending createTime, so times 5
            // and 9 give 9 first, and a null time sorts last.
            aiDouBaoList.aiList.sortWith { o1a, o2a ->
                compareValues(o2a.createTime, o1a.createTime)
            }
        }
        aiConntentListVm.bindList(aiDouBaoList.aiList)
        if (aiDouBaoList.aiList.isEmpty()){
            binding.llNullTips.setVisible(true)
            binding.rv.setVisible(false)
        }else{
            binding.llNullTips.setVisible(false)
            binding.rv.setVisible(true)

        }

    }
}
