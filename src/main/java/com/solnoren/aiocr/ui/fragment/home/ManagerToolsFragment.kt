/*
 * Builds the screen for editing the user's recommended tools. A three-column grid shows the
 * editable recommended block, followed by fourteen titled tool sections, each driven by its own
 * NormalFunctionVm. Every section gets listConfig as its callback. listConfig appends a menu to
 * the recommended block unless the block already holds it or has 15 entries. HomeMenuBinder's
 * callback refreshes the matching item in the sections. On back, menuList (the block's current
 * list) is compared with savedMenus to decide whether to ask about saving. saveMenus writes
 * menuList to AppSettings and finishes the activity with RESULT_OK.
 */
package com.solnoren.aiocr.ui.fragment.home

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.HomeMenuBinder
import common.core.base.ui.widget.ToastUtils as ToastUtil
import app.ocr.main.ui.adapter.BadgeItemBinder
import app.ocr.main.ui.adapter.HeightItemBinder
import app.main.ui.databinding.ListContentBinding2
import app.common.base.helper.SpacingDecoration
import lib.app.common.decoration.label.TextLabelDecoration
import app.ocr.data.source.local.AppSettings
import app.ocr.base.fragment.BaseBindingFragment
import core.common.android.view.ext.setOnSafeClick
import common.adapter.base.GenericItemAdapter
import common.adapter.base.ItemAdapter

import android.app.Activity

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.HomeMenu
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.dialog.CommonTipDialog

/**
 * Registered with ARouter under this path, so it is opened by route rather than by class
 * reference.
 */
@Route(path = "/app/MANAGER_TOOLS")
class ManagerToolsFragment : BaseBindingFragment<ListContentBinding2>() {

    override fun getLayoutId(): Int = R.layout.list_content2

    override fun isToolbarEnabled(): Boolean = false

    /**
     * Holds the grid's combined adapter; it stays null until initView creates it.
     */
    var adapter: GenericItemAdapter? = null

    // 点击工具时加入推荐区，推荐区已满15个时提示
    private val listConfig: (HomeMenu) -> Unit by lazy {
        { menu: HomeMenu ->
            val menuAdapter = recommendVm.menuAdapter
            // The limit check comes first, so a full block rejects even a menu it does not hold.
            // Example: with 15 entries any menu yields ERROR_OVER_NUM; with 14 entries and the
            // menu absent, it is added, making 15.
            val result = when {
                menuAdapter.items.size >= 15 -> {
                    AddResult.ERROR_OVER_NUM
                }
                // indexOf relies on HomeMenu equality; a menu not yet present is inserted at the
                // index itemSize() returns.
                menuAdapter.items.indexOf(menu) == -1 -> {
                    menuAdapter.addItem(menuAdapter.itemSize(), menu)
                    AddResult.ERROR_REPEAT
                }
                else -> {
                    AddResult.ERROR_REPEAT
                }
            }
            // Only the over-limit case shows a toast; both other branches end without any message.
            if (result == AddResult.ERROR_OVER_NUM) {
                ToastUtil.show(result.message)
            }
        }
    }

    /**
     * Every section gets the same listConfig lambda and constructor arguments; only the list
     * passed to setDataList differs. listConfig reads recommendVm only when invoked, so creating a
     * section does not create recommendVm.
     */
    private val audio2TextVm by lazy { NormalFunctionVm(false, listConfig, 1).apply {
        setDataList(UIDataProvider.audio2TextTools)
    } }

    private val pdf2OtherVm by lazy { NormalFunctionVm(false, listConfig, 1).apply {
        setDataList(UIDataProvider.homeToolsPdf2Other())
    } }

    private val other2PdfVm by lazy { NormalFunctionVm(false, listConfig, 1).apply {
        setDataList(UIDataProvider.homeToolsOther2Pdf())
    } }

    private val pdfEditVm by lazy { NormalFunctionVm(false, listConfig, 1).apply {
        setDataList(UIDataProvider.homeToolsPdfEdit())
    } }

    private val cadVm by lazy { NormalFunctionVm(false, listConfig, 1).apply {
        setDataList(UIDataProvider.cadMenu)
    } }

    private val ofdVm by lazy { NormalFunctionVm(false, listConfig, 1).apply {
        setDataList(UIDataProvider.ofdMenu)
    } }

    private val transVm by lazy { NormalFunctionVm(false, listConfig, 1).apply {
        setDataList(UIDataProvider.homeTransTools)
    } }

    private val idPhotoVm by lazy { NormalFunctionVm(false, listConfig, 1).apply {
        setDataList(UIDataProvider.identificationPhotoTools)
    } }

    private val repairVm by lazy { NormalFunctionVm(false, listConfig, 1).apply {
        setDataList(UIDataProvider.repairTools)
    } }

    private val qrCodeVm by lazy { NormalFunctionVm(false, listConfig, 1).apply {
        setDataList(UIDataProvider.getQRCordTools())
    } }

    private val scanVm by lazy { NormalFunctionVm(false, listConfig, 1).apply {
        setDataList(UIDataProvider.scanTools)
    } }

    private val countVm by lazy { NormalFunctionVm(false, listConfig, 1).apply {
        setDataList(UIDataProvider.countTools)
    } }

    private val measureVm by lazy { NormalFunctionVm(false, listConfig, 1).apply {
        setDataList(UIDataProvider.measureTools)
    } }

    private val imageToolVm by lazy { NormalFunctionVm(false, listConfig, 1).apply {
        setDataList(UIDataProvider.imageTools)
    } }

    /**
     * These are the fourteen sections that recommendVm's callback scans and initView links to
     * menuList; this order is not the display order, which the adapter in initView sets.
     */
    private val vmList by lazy {
        arrayListOf(audio2TextVm, pdf2OtherVm, other2PdfVm, pdfEditVm, cadVm, ofdVm, transVm, idPhotoVm, repairVm, qrCodeVm, scanVm, countVm, measureVm, imageToolVm)
    }

    // 保存当前的推荐工具列表
    private var savedMenus: ArrayList<HomeMenu> = UIDataProvider.homeToolsRecommends

    /**
     * Created on first access, which happens in initView through menuList, so baseActivity is
     * attached by then. It is seeded with savedMenus, the same baseline onBackPressed compares
     * against.
     */
    private val recommendVm by lazy {
        HomeMenuBinder(baseActivity) { menu: HomeMenu ->
            vmList.forEach {
                // All fourteen sections are searched, and each one holding the menu refreshes that
                // position with the update_add_icon payload.
                val position = it.items.indexOf(menu)
                if (position != -1) {
                    it.updateItem(position, "update_add_icon")
                }
            }
        }.apply { setMenuList(savedMenus) }
    }

    // 推荐区当前的菜单列表
    private val menuList: ArrayList<HomeMenu> by lazy { recommendVm.menuAdapter.dataList }

    /**
     * Fifteen section titles, read by index in initView: entry 0 heads the recommended block and
     * entries 1 to 14 head the tool sections, so a new section needs a title here and a pair in
     * the adapter.
     */
    private val menuTitleVmList by lazy {
        arrayListOf(
            BadgeItemBinder(2131821229),
            BadgeItemBinder(2131821605),
            BadgeItemBinder(2131821796),
            BadgeItemBinder(2131821783),
            BadgeItemBinder(2131821797),
            BadgeItemBinder(2131821182),
            BadgeItemBinder(2131821758),
            BadgeItemBinder(2131821400),
            BadgeItemBinder(2131822175),
            BadgeItemBinder(2131821876),
            BadgeItemBinder(2131822275),
            BadgeItemBinder(2131822082),
            BadgeItemBinder(2131821526),
            BadgeItemBinder(2131821218),
            BadgeItemBinder(2131821319)
        )
    }

    override fun initView(dataBinding: ListContentBinding2) {
        // Every section receives the list that menuList holds as selectedMenus; this line first
        // reads vmList, creating the sections, then menuList, which creates recommendVm.
        vmList.forEach { it.selectedMenus = menuList }
        mDataBinding.btnBack.setOnSafeClick {
            baseActivity.onBackPressed()
        }

        mDataBinding.btnSave.setOnSafeClick {
            saveMenus()
        }

        mDataBinding.recyclerView.layoutManager = GridLayoutManager(baseActivity, 3)
        // Items appear in argument order: each title precedes its block, and a HeightItemBinder
        // ends the grid.
        adapter = GenericItemAdapter(
            menuTitleVmList[0], recommendVm,
            menuTitleVmList[1], audio2TextVm,
            menuTitleVmList[2], pdf2OtherVm,
            menuTitleVmList[3], other2PdfVm,
            menuTitleVmList[4], pdfEditVm,
            menuTitleVmList[5], cadVm,
            menuTitleVmList[6], ofdVm,
            menuTitleVmList[7], transVm,
            menuTitleVmList[8], imageToolVm,
            menuTitleVmList[9], idPhotoVm,
            menuTitleVmList[10], repairVm,
            menuTitleVmList[11], scanVm,
            menuTitleVmList[12], countVm,
            menuTitleVmList[13], measureVm,
            menuTitleVmList[14], qrCodeVm,
            HeightItemBinder(-1)
        )
        mDataBinding.recyclerView.adapter = adapter
        // a title and the my-tools block take the whole row, a menu its spanSize of the three columns
        (mDataBinding.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // adapter is assigned above before this lookup is installed, so the !! finds it set
            // whenever the grid lays out.
            override fun getSpanSize(position: Int) = adapter!!.getSpanSize(position, 3)
        }
        // Each of the fifteen blocks gets its own label and spacing decoration on the shared
        // RecyclerView; a section added to the adapter needs both calls too.
        recommendVm.addSpaceDecoration()
        recommendVm.addDividerDecoration()
        audio2TextVm.addSpaceDecoration()
        audio2TextVm.addDividerDecoration()
        pdf2OtherVm.addSpaceDecoration()
        pdf2OtherVm.addDividerDecoration()
        other2PdfVm.addSpaceDecoration()
        other2PdfVm.addDividerDecoration()
        pdfEditVm.addSpaceDecoration()
        pdfEditVm.addDividerDecoration()
        cadVm.addSpaceDecoration()
        cadVm.addDividerDecoration()
        ofdVm.addSpaceDecoration()
        ofdVm.addDividerDecoration()
        transVm.addSpaceDecoration()
        transVm.addDividerDecoration()
        imageToolVm.addSpaceDecoration()
        imageToolVm.addDividerDecoration()
        idPhotoVm.addSpaceDecoration()
        idPhotoVm.addDividerDecoration()
        repairVm.addSpaceDecoration()
        repairVm.addDividerDecoration()
        qrCodeVm.addSpaceDecoration()
        qrCodeVm.addDividerDecoration()
        scanVm.addSpaceDecoration()
        scanVm.addDividerDecoration()
        countVm.addSpaceDecoration()
        countVm.addDividerDecoration()
        measureVm.addSpaceDecoration()
        measureVm.addDividerDecoration()
    }

    /**
     * The list goes to AppSettings, and the backup becomes a separate copy, so later edits to
     * menuList would not alter it; the activity then finishes with RESULT_OK for its caller.
     */
    private fun saveMenus() {
        // 持久化常用功能列表
        AppSettings.homeToolsRecommends = menuList
        // 更新备份
        savedMenus = ArrayList(menuList)
        baseActivity.setResult(Activity.RESULT_OK)
        baseActivity.finish()
    }

    override fun onBackPressed(): Boolean {
        // 检查是否有未保存的更改
        if (menuList.containsAll(savedMenus) && menuList.size == savedMenus.size) {
            // Unchanged means the same size with every saved menu still present, order ignored.
            // Example: saved [A, B] and current [B, A] return false here, and the back press
            // proceeds normally.
            return false // 没有未保存的更改，正常返回
        }
        // 显示未保存更改的提示
        CommonTipDialog(
            baseActivity,
            "\u7f16\u8f91\u7684\u5185\u5bb9\u672a\u4fdd\u5b58\uff0c\u662f\u5426\u8981\u4fdd\u5b58",
            "\u76f4\u63a5\u9000\u51fa",
            "\u4fdd\u5b58"
        ).apply {
            // Discarding finishes without writing, leaving AppSettings as it was.
            onNoSave = {
                dismissSafely()
                baseActivity.finish() // 直接返回
            }
            // Saving goes through saveMenus, which also sets RESULT_OK and finishes the activity.
            onEdit = {
                dismissSafely()
                saveMenus() // 保存并返回
            }
            showFullWidth()
        }
        // True marks the back press as handled, so the screen stays open until a dialog button is
        // chosen.
        return true
    }

    /**
     * Adds a TextLabelDecoration bound to this adapter to the shared RecyclerView; calling it
     * twice for one block would add two decorations.
     */
    private fun ItemAdapter<*>.addSpaceDecoration() {
        mDataBinding.recyclerView.addItemDecoration(
            TextLabelDecoration(this, 0, 0, -1, 14)
        )
    }

    private fun ItemAdapter<*>.addDividerDecoration() {
        // The spacing height comes from the q18 dimension, converted to whole pixels.
        val spacingHeight = resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q18)
        mDataBinding.recyclerView.addItemDecoration(
            SpacingDecoration(this, spacingHeight, 0).apply {
                // Both colors are set to 0, which is fully transparent in Android's ARGB ints, so
                // the spacing shows no fill.
                color = 0
                paint.color = 0
            }
        )
    }
}
