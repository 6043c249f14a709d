/*
 * Shows one home-menu category as a four-column grid of tool entries, with a title, a back button
 * and a VIP button. The HomeMenu comes from the fragment arguments and is read once through a
 * lazy. initView wires the VIP button first, then returns early if no menu was passed; otherwise
 * it builds one or three FunctionMenuVm lists, puts them behind BadgeItemBinder headers in a
 * GenericItemAdapter and adds decorations for each list. The VIP click and the grid setup share
 * the CommonStrings fields, and onResume shows or hides the VIP button from the stored VIP flag.
 */
package com.solnoren.aiocr.ui.fragment

import common.adapter.base.GenericItemAdapter
import app.ocr.base.fragment.BaseBindingFragment
import app.ocr.data.source.local.AppSettings
import app.ocr.main.ui.adapter.BadgeItemBinder
import app.ocr.main.ui.adapter.FunctionMenuVm
import app.ocr.main.ui.adapter.HeightItemBinder
import app.main.ui.databinding.RecyclerPageBinding
import app.common.base.helper.CommonStrings
import app.common.base.helper.SpacingDecoration
import app.base.common.ui.decoration.RecyclerDecorations as DecorationHelper
import app.base.common.ui.decoration.DecorationTxt as TextDecoration
import core.common.android.view.ext.setSafeClickListener
import core.common.android.view.ext.setVisibleIf

import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.model.bean.HomeMenu
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.utils.Tracker
import com.hd.rectificationlib.R

@Route(path = "/app/kitOrRecommendApp")
class ToolsOrRecommendAppFragment : BaseBindingFragment<RecyclerPageBinding>() {

    override fun getLayoutId(): Int =
        2131493471

    /**
     * Reads the "homeMenu" parcelable at most once. The result is cached for every later
     * getHomeMenu call, and that includes null when the arguments or the key are missing.
     */
    val homeMenuLazy = lazy {
        arguments?.getParcelable<HomeMenu>("homeMenu")
    }
    /**
     * Builds the tracking entrance label from the menu's name string plus a fixed suffix, or from
     * a fixed literal when there is no menu. The suffix is appended in both cases.
     */
    val vipNameLazy = lazy {
        "${getHomeMenu()?.let { resources.getString(it.nameRes) } ?: "图片工具包"}-右上角标"
    }

    fun getHomeMenu(): HomeMenu? = homeMenuLazy.value

    override fun initView(dataBinding: RecyclerPageBinding) {
        val binding = mDataBinding
        // Registered before the null check below, so the VIP button works even when no menu
        // argument was given.
        binding.btnVip.setSafeClickListener {
            val activity = baseActivity
            val entrance = vipNameLazy.value
            // Writes shared CommonStrings state that the tracking call below reads, and clears
            // secondValue for this entrance.
            CommonStrings.entrance = entrance
            CommonStrings.secondValue = ""
            if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                // thirdValue holds whatever was last written to it. initView sets it to this
                // menu's name further down, so a click after setup reports that name.
                Tracker.track("页面收银台", CommonStrings.entrance, CommonStrings.thirdValue)
            }
            // Opens the purchase route in the hosting activity with the three flags shown.
            ARouter.getInstance().build("/app/vip_b")
                .withBoolean("showUpgrade", false)
                .withBoolean("isWend", false)
                .withBoolean("showDialog", true)
                .navigation(activity)
        }
        // With no menu, the title, the back button and the grid are left unset.
        val homeMenu = getHomeMenu() ?: return

        binding.tvTitle.setText(homeMenu.nameRes)
        binding.btnBack.setSafeClickListener {
            baseActivity.finish()
        }
        val list = binding.recyclerView
        list.layoutManager = GridLayoutManager(baseActivity, 4)
        // a section's title and spacer take the whole row, a tool one of the four columns (FunctionMenuVm.getSpanCount)
        (list.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The adapter is read on each call rather than captured, so assigning it further down
            // is fine. The cast assumes list.adapter is a GenericItemAdapter, and both branches
            // below assign one.
            override fun getSpanSize(position: Int) = (list.adapter as GenericItemAdapter).getSpanSize(position, 4)
        }
        // The !! cannot throw here, because the lazy returns the same value already checked
        // non-null above.
        CommonStrings.thirdValue = getString(getHomeMenu()!!.nameRes)
        when (homeMenu.id) {
            2131296960,
            2131296965,
            2131296983,
            2131296989,
            2131296997,
            2131297058,
            2131297066,
            2131297084,
            2131297091 -> {
                val adapterVm = FunctionMenuVm(baseActivity, getString(getHomeMenu()!!.nameRes))
                // Maps the menu id to its tool list. 2131297066 is accepted by the outer case but
                // has no entry here, so it falls through to imageTools.
                val functions = when (homeMenu.id) {
                    2131296960 -> UIDataProvider.getQRCordTools()
                    2131296965 -> UIDataProvider.homeTransTools
                    2131296983 -> UIDataProvider.countTools
                    2131296989 -> UIDataProvider.audio2TextTools
                    2131296997 -> UIDataProvider.measureTools
                    2131297058 -> UIDataProvider.scanTools
                    2131297084 -> UIDataProvider.repairTools
                    2131297091 -> UIDataProvider.identificationPhotoTools
                    else -> UIDataProvider.imageTools
                }
                // Picks the header string for the single section with the same id mapping, so
                // 2131297066 also gets the else value.
                val title = when (homeMenu.id) {
                    2131296960 -> 2131821319
                    2131296965 -> 2131821400
                    2131296983 -> 2131821526
                    2131296989 -> 2131821605
                    2131296997 -> 2131821218
                    2131297058 -> 2131822082
                    2131297084 -> 2131822273
                    2131297091 -> 2131822292
                    else -> 2131822175
                }
                adapterVm.setItems(functions)
                // Produces one header row followed by the tool cells, with the header text being
                // the string picked above.
                val adapter = GenericItemAdapter(
                    BadgeItemBinder(title),
                    adapterVm,
                )
                list.adapter = adapter
                // Spacing is driven by adapterVm, so only its cells get padding. The zero radius
                // and paint color 0, which is fully transparent, leave the spacing with no visible
                // fill.
                val decoration = SpacingDecoration(
                    adapterVm,
                    resources.getDimensionPixelSize(R.dimen.q29),
                    0
                )
                decoration.radius = 0
                decoration.paint.color = 0
                list.addItemDecoration(decoration)
                list.addItemDecoration(TextDecoration(adapterVm, 0, 0, -1, 14))
            }
            // PDF tools: three titled sections followed by a bottom spacer
            2131297024 -> {
                // Uses three separate view models, each given the menu's name, so each tool group
                // gets its own decorations below.
                val adapterVm = FunctionMenuVm(baseActivity, getString(getHomeMenu()!!.nameRes))
                adapterVm.setItems(UIDataProvider.homeToolsPdf2Other())
                val bottomAdapterVm = FunctionMenuVm(baseActivity, getString(getHomeMenu()!!.nameRes))
                bottomAdapterVm.setItems(UIDataProvider.homeToolsOther2Pdf())
                val bottomBottomAdapterVm =
                    FunctionMenuVm(baseActivity, getString(getHomeMenu()!!.nameRes))
                bottomBottomAdapterVm.setItems(UIDataProvider.homeToolsPdfEdit())
                val margin = resources.getDimensionPixelSize(R.dimen.q80)
                // Row order is a header, the pdf-to-other tools, a header, the other-to-pdf tools,
                // a header, the edit tools, and then a spacer of q80 height.
                val adapter = GenericItemAdapter(
                    BadgeItemBinder(2131821796),
                    adapterVm,
                    BadgeItemBinder(2131821783),
                    bottomAdapterVm,
                    BadgeItemBinder(2131821797),
                    bottomBottomAdapterVm,
                    HeightItemBinder(margin),
                )
                list.adapter = adapter
                // Each section's view model needs both a colored decoration and a text decoration,
                // so adding a section means adding both calls for it.
                DecorationHelper.addColoredDecoration(
                    list,
                    adapterVm,
                    resources.getDimensionPixelSize(R.dimen.q29)
                )
                DecorationHelper.addColoredDecoration(
                    list,
                    bottomAdapterVm,
                    resources.getDimensionPixelSize(R.dimen.q29)
                )
                DecorationHelper.addColoredDecoration(
                    list,
                    bottomBottomAdapterVm,
                    resources.getDimensionPixelSize(R.dimen.q29)
                )
                DecorationHelper.addTextDecoration(list, adapterVm)
                DecorationHelper.addTextDecoration(list, bottomAdapterVm)
                DecorationHelper.addTextDecoration(list, bottomBottomAdapterVm)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume, so a VIP flag that changed while another screen was open
        // shows up on return.
        mDataBinding.btnVip.setVisibleIf(!AppSettings.userPref.isVip)
    }

    override fun shouldLoadOnVisible(): Boolean = false

}
