package com.solnoren.aiocr.ui.fragment.identification

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.main.ui.databinding.TabPagerBinding4
import app.ocr.main.ui.fragment.identification.SpecsHiltFragment
import app.ocr.main.ui.fragment.identification.TabPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.SpecTab
import router.support.core.ext.navigation.toPostcard

/**
 * 证件照规格列表：常用、护照签证、考试、通用四个分类，每个分类一页 ([SpecTabFragment])。
 * "paramOne" is the index of the tab opened first (0 to 3, as the spec menu of the camera sends).
 */
@Route(path = "/app/idPhotoSpecs")
class SpecsFragment : SpecsHiltFragment<TabPagerBinding4>() {

    private var selectedTab = 0

    override fun getLayoutId(): Int = R.layout.fragment_specs

    override fun readArguments(args: Bundle) {
        selectedTab = args.getInt("paramOne", 0)
    }

    override fun initView(dataBinding: TabPagerBinding4) {
        dataBinding.setClickHandler(this)
        dataBinding.setTitle(getString(R.string.menu_id_photo_common))
        val titles = arrayOf(
            getString(R.string.menu_id_photo_common),
            getString(R.string.menu_id_photo_pass_port),
            getString(R.string.menu_id_photo_test),
            getString(R.string.menu_id_photo_other)
        )
        // The tabs in menu order carry the spec groups normal, passport, test and other.
        val tabs = intArrayOf(SpecTab.normal, SpecTab.passport, SpecTab.test, SpecTab.other)
        val fragments = ArrayList<Fragment>()
        tabs.forEach { tab ->
            fragments.add(SpecTabFragment().apply { arguments = bundleOf("paramOne" to tab) })
        }
        dataBinding.viewPager.adapter = TabPagerAdapter(childFragmentManager, fragments, titles)
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.viewPager.currentItem = selectedTab.coerceIn(0, fragments.size - 1)
    }

    override fun onViewClick(view: View) {
        val dataBinding = binding
        when (view) {
            dataBinding.header.backButton -> baseActivity.finish()
            // the title bar's image button (bound as backButton) opens the spec search
            dataBinding.backButton -> "/app/searchSpec".toPostcard().navigation(baseActivity)
            else -> {}
        }
    }

    override fun isSwipeEnabled(): Boolean = false
}
