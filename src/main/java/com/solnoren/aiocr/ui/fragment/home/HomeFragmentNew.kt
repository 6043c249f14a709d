/*
 * Builds the Home tab as one vertical RecyclerView with four fixed sections, each an inner
 * HomeSection that knows its layout and binds its own tiles. The adapter gives every position its
 * own view type, so a section's layout is inflated once and bound by that same section. The latest
 * documents reach the third section through Home2ViewModel's threeRecordList, and the records
 * setter rebinds only that row. Entries that need a permission first are handed to listener
 * classes, which call back into homeItemAction and getPermissionHost.
 */
package com.solnoren.aiocr.ui.fragment.home

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.*
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.ui.databinding.VmHomeItem2Binding
import app.main.ui.databinding.VmHomeItem4Binding
import app.ui.views.databinding.VmHomeItem1Binding
import app.ui.views.databinding.VmHomeItem3Binding
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.HomeMenu
import com.solnoren.aiocr.model.bean.RCLiveUser
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.fragment.CropOneViewModel
import com.solnoren.aiocr.ui.viewmodel.Home2ViewModel
import com.solnoren.aiocr.utils.PermissionHelper
import core.ui.view.binding.FragmentHomeNewBinding

/**
 * The Home tab: the main entries (photo to text, import, scan, image to Excel), the hot tools,
 * the three latest documents and the other tools, one section each (HomeItemVm1..4).
 */
class HomeFragmentNew : HomeFragmentNewBase<FragmentHomeNewBinding>() {

    companion object {
        const val ZERO = 0
        const val classInitMarker = 0
    }

    /**
     * Must be assigned before initView runs, because initView observes it straight away and a
     * lateinit read before assignment throws.
     */
    lateinit var liveUser: RCLiveUser

    val home2ViewModel: Home2ViewModel by viewModels()

    val vipViewModel: MineViewModel by viewModels()

    /** The start screen's view model that saves the sample manual. */
    private val cropOneViewModel: CropOneViewModel by activityViewModels()

    /**
     * The three menu lists are read once when the fragment is created; the sections and
     * homeItemAction index into them by fixed positions, so each list must have at least four
     * entries.
     */
    private val homeItem2 = UIDataProvider.homeItem2

    private val hotTools = UIDataProvider.hotTools

    private val recommends = UIDataProvider.homeToolsRecommendsDefault

    /**
     * Kept so the records LiveData can push new lists into the section; it stays null until
     * initView builds the sections.
     */
    private var recordsSection: HomeItemVm3? = null

    override fun getLayoutId() = R.layout.fragment_home_new

    override fun initView(dataBinding: FragmentHomeNewBinding) {
        // The order here is the adapter position: main entries 0, hot tools 1, latest documents 2,
        // more tools 3. refreshVipViews and the records setter rebind by these numbers.
        val sections = listOf(HomeItemVm1(), HomeItemVm2(), HomeItemVm3().also { recordsSection = it }, HomeItemVm4())
        dataBinding.homeList.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.homeList.adapter = SectionAdapter(sections)
        // The safe call drops any list that arrives before the sections exist.
        observeLiveData(home2ViewModel.threeRecordList) { recordsSection?.records = it }
        // The sample manual is saved after the first resume: the latest documents are read again then.
        observeLiveData(cropOneViewModel.userManualRecord, ThreeRecordObserver<RCOcrRecordBean>(this)::onChanged)
        observeLiveData(liveUser, HomeObserver(this)::onChanged)
        // Rebinds the main entries at position 0 once more after the observers are registered.
        refreshVipViews()
    }

    override fun onResume() {
        super.onResume()
        // Posting to the root view runs the runnable on the main thread after onResume has
        // returned, rather than inside the resume call.
        binding.root.post(HomeThreeRecordRunnable(this))
    }

    /** The activity that asks for permissions on behalf of the Home entries. */
    fun getPermissionHost(): FragmentActivity = baseActivity

    /** The Home page shows no VIP badge of its own; the state is read again for the entries that check it. */
    fun refreshVipViews() {
        // Rebinding position 0 sets the main-entry texts, icons and click listeners again.
        binding.homeList.adapter?.notifyItemChanged(0)
    }

    /** What the Home entry with the permission step [index] opens once the permission is granted. */
    fun homeItemAction(index: Int): () -> Unit = {
        val menu: HomeMenu = when (index) {
            // The indexes pick the same menus the tiles show: 1, 2 and 3 are the first, third and
            // fourth main entries, 4 and 5 the first two hot tools, and 9 the third hot-tool tile;
            // any other index falls to the fourth hot-tool tile.
            1 -> homeItem2[0]
            2 -> homeItem2[2]
            3 -> homeItem2[3]
            4 -> hotTools[2]
            5 -> hotTools[3]
            9 -> recommends[2]
            else -> recommends[1]
        }
        RouterUtils.toHomeMenu(baseActivity, menu, "首页")
    }

    /**
     * Places the menu's icon above its text, leaving the left, right and bottom drawable slots
     * empty.
     */
    private fun TextView.showMenu(menu: HomeMenu) {
        setText(menu.nameRes)
        setCompoundDrawablesWithIntrinsicBounds(0, menu.icon, 0, 0)
    }

    /**
     * layoutId is what the adapter inflates for this section; onBindData receives the binding made
     * from that layout.
     */
    abstract inner class HomeSection<B : ViewDataBinding>(val layoutId: Int) {
        abstract fun onBindData(binding: B)
    }

    inner class HomeItemVm1 : HomeSection<VmHomeItem1Binding>(R.layout.vm_home_item_1) {
        override fun onBindData(binding: VmHomeItem1Binding) {
            binding.homeMenu1.showMenu(homeItem2[0])
            binding.homeMenu2.showMenu(homeItem2[1])
            binding.homeMenu3.showMenu(homeItem2[2])
            binding.homeMenu4.showMenu(homeItem2[3])
            // Only the second main entry opens directly through ImportModeClick; the other tiles
            // go through their own listener classes.
            binding.homeMenu1.setOnClickListener(HomeItemPermissionListener1(this@HomeFragmentNew))
            binding.homeMenu2.setOnClickListener(ImportModeClick(this@HomeFragmentNew))
            binding.homeMenu3.setOnClickListener(PermissionClick(this@HomeFragmentNew))
            binding.homeMenu4.setOnClickListener(HomeItemPermissionListener3(this@HomeFragmentNew))
            binding.tvTutorial.setOnClickListener(TutorialImportClickListener(this@HomeFragmentNew))
        }
    }

    inner class HomeItemVm2 : HomeSection<VmHomeItem2Binding>(R.layout.vm_home_item_2) {
        override fun onBindData(binding: VmHomeItem2Binding) {
            // This row mixes two lists: tiles 1 and 2 come from hotTools, tiles 3 and 4 from the
            // recommended tools.
            binding.homeTool1.showMenu(hotTools[2])
            binding.homeTool2.showMenu(hotTools[3])
            binding.homeTool3.showMenu(recommends[2])
            binding.homeTool4.showMenu(recommends[1])
            binding.homeTool1.setOnClickListener(PermissionRequestClickListener(this@HomeFragmentNew))
            binding.homeTool2.setOnClickListener(HomeItemPermissionListener5(this@HomeFragmentNew))
            binding.homeTool3.setOnClickListener(HomeClickListener(this@HomeFragmentNew))
            binding.homeTool4.setOnClickListener(HomeItemPermissionListener11(this@HomeFragmentNew))
        }
    }

    inner class HomeItemVm3 : HomeSection<VmHomeItem3Binding>(R.layout.vm_home_item_3) {
        /**
         * Each assignment rebinds adapter position 2, which is this section because of the order
         * in initView.
         */
        var records: List<RCOcrRecordBean> = emptyList()
            set(value) {
                field = value
                // Here binding is the fragment's own binding, not the item binding that onBindData
                // receives.
                binding.homeList.adapter?.notifyItemChanged(2)
            }

        override fun onBindData(binding: VmHomeItem3Binding) {
            // Only three slots exist, so any record after the third is never shown.
            val views = listOf(binding.tvRecord1, binding.tvRecord2, binding.tvRecord3)
            views.forEachIndexed { i, view ->
                val record = records.getOrNull(i)
                view.visibility = if (record == null) View.GONE else View.VISIBLE
                view.text = record?.recordName
                view.setOnClickListener {
                    if (record != null) {
                        // The record captured for this slot is opened in the preview only after
                        // the permission request succeeds.
                        PermissionHelper.requestPermission(baseActivity, { RouterUtils.toRecordPreview(baseActivity, record) })
                    }
                }
            }
            // The empty label is shown exactly when all three slots are hidden.
            binding.tvRecordEmpty.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    inner class HomeItemVm4 : HomeSection<VmHomeItem4Binding>(R.layout.vm_home_item_4) {
        override fun onBindData(binding: VmHomeItem4Binding) {
            val fragment = this@HomeFragmentNew
            // This section binds click listeners only; its texts and icons come from the layout.
            binding.homeMore1.setOnClickListener(AiWeeklyMenuClick(fragment))
            binding.homeMore2.setOnClickListener(AiVideoScriptClick(fragment))
            binding.homeMore3.setOnClickListener(AiEmailReplyClick(fragment))
            binding.homeMore4.setOnClickListener(HomeMenuAiTravelListener(fragment))
            binding.homeMore5.setOnClickListener(PdfWatermarkClick(fragment))
            binding.homeMore6.setOnClickListener(PdfMergeClickListener(fragment))
            binding.homeMore7.setOnClickListener(PdfOcrClickListener(fragment))
            binding.homeMore8.setOnClickListener(HomeMenuPdf2WordListener(fragment))
            binding.homeMore9.setOnClickListener(HomeMenuIdPhoneListener(fragment))
            binding.homeMore10.setOnClickListener(HomeMenuRuleMeasureListener(fragment))
            binding.homeMore11.setOnClickListener(SteelTubeCountClickListener(fragment))
            binding.homeMore12.setOnClickListener(VideoVoiceToTextClickListener(fragment))
            binding.homeMore13.setOnClickListener(SimultaneousInterpretationClick(fragment))
        }
    }

    /**
     * Holds the generic binding, so one holder type serves all four layouts.
     */
    private class SectionHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private class SectionAdapter(val sections: List<HomeSection<*>>) : RecyclerView.Adapter<SectionHolder>() {
        override fun getItemCount() = sections.size

        /**
         * With the position as the view type, each section gets its own view type and holders are
         * never reused across layouts.
         */
        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SectionHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), sections[viewType].layoutId, parent, false)
        )

        /**
         * The cast holds because the holder at this position was inflated from
         * sections[position].layoutId, so its binding matches that section's type parameter.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: SectionHolder, position: Int) =
            (sections[position] as HomeSection<ViewDataBinding>).onBindData(holder.binding)
    }
}
