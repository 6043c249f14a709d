/*
 * Browses external storage one directory at a time, starting at the storage root, and opens an
 * export screen when a file is tapped. Tapping a directory clears the list, asks the
 * activity-scoped view model to load that path, records the directory in pathStack and adds a
 * radio button for it to the path bar. The view model's files LiveData then refills fileItems and
 * the adapter together. The home button clears the list, the path bar and the stack, then reloads
 * the root.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.FileCheckedListener
import app.ocr.main.ui.fragment.FileItemBinder
import app.ocr.main.ui.fragment.ScrollToBottomRunnable
import app.core.ocr.ui.viewmodel.AppContextHolder
import base.common.module.databinding.FileManagerBinding
import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem
import app.ocr.base.fragment.BaseBindingFragment
import common.adapter.base.GenericItemAdapter

import android.graphics.Color
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCFileBean

@Route(path = "/app/fileManager")
class RCFileManagerFragment : BaseBindingFragment<FileManagerBinding>() {

    /**
     * Scoped to the host activity, so this view model is shared with other fragments of that
     * activity and outlives this fragment's view.
     */
    val viewModel: FileManagerViewModel by activityViewModels()

    private var adapter = FileItemBinder()
    /**
     * Mirrors the list last submitted to the adapter; the click handler indexes it by position, so
     * both must hold the same entries in the same order.
     */
    val fileItems = ArrayList<RCFileBean>()
    // directories opened below the root, one path button each
    val pathStack = ArrayList<RCFileBean>()

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getLayoutId(): Int = R.layout.file_manager

    /**
     * Computed once when the fragment is created; both the first load and the home button start
     * from this path.
     */
    private val rootPath = Environment.getExternalStorageDirectory().absolutePath

    override fun initView(dataBinding: FileManagerBinding) {
        dataBinding.setFileManagerVM(this)
        observeViewModel(viewModel)
        binding.fileList.layoutManager = LinearLayoutManager(hostActivity())
        val adap = GenericItemAdapter(adapter)
        binding.fileList.adapter = adap
        adapter.setOnItemClickListener { bean, position, adapterPosition ->
            Log.v("fileManager", "bean:$bean  position:$position adapterPosition:$adapterPosition")
            // The entry comes from fileItems by position, not from the listener's bean argument.
            val fileBean = fileItems[position]
            if (fileBean.isDirectory) {
                // Cleared before the load so no stale entries remain while the new directory loads.
                fileItems.clear()
                loadDirectory(fileBean.path)
                // The directory is recorded only after its load is requested, and its button is
                // added last.
                pathStack.add(fileBean)
                addPathButton(fileBean)
            } else{
                // The route and the "paramOne" key must match what the export screen reads.
                ARouter.getInstance().build("/app/exportImage").withString("paramOne",fileBean.path).navigation(
                    hostActivity())
            }
        }
        observeLiveData(viewModel.files) {
            // The observer replaces fileItems, so positions never map to stale or replayed entries.
            fileItems.clear()
            fileItems.addAll(it)
            adapter.multis()
            adapter.submitList(it)
        }
        dataBinding.pathGroup.setOnCheckedChangeListener(
            FileCheckedListener(this)
        )
        // Runs after the observer is registered, so the root listing reaches the list.
        loadDirectory(rootPath)
    }

    fun loadDirectory(path: String) {
        viewModel.setSDFile(path)
    }

    fun addPathButton(bean: RCFileBean) {
        val button = RadioButton(hostActivity())
        val params = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.WRAP_CONTENT,
            RadioGroup.LayoutParams.MATCH_PARENT
        )
        // The RadioGroup's check-change listener receives this id when the button is checked.
        button.id = bean.id
        button.layoutParams = params
        button.text = bean.name
        button.setButtonDrawable(android.R.color.transparent)
        button.gravity = Gravity.CENTER
        button.setPadding(AppContextHolder.dp2px(AppContextHolder.appContext, 5.0f), 0, 0, 0)
        button.setTextColor(Color.parseColor("#676869"))
        button.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(hostActivity(), R.mipmap.file_path_separator), null
        )
        button.compoundDrawablePadding = AppContextHolder.dp2px(AppContextHolder.appContext, 3.0f)
        button.setBackgroundResource(android.R.color.transparent)
        binding.pathGroup.addView(button)
        // Posted with a 100 ms delay so the scroll runs later on the UI thread, after addView has
        // returned.
        binding.scrollView.postDelayed(ScrollToBottomRunnable(this), 100)
    }

    override fun getBackgroundColor(): Int = getColorRes(com.hd.trans.R.color.white)

    // 创建标题栏图标按钮
    override fun createTitleConfig(): TopBarItem? {
        return TopBarBuilder(R.mipmap.ic_person, null).buildItem()
    }

    override fun onViewClick(view: View) {
        // All three pieces of navigation state are cleared together before the reload, so the
        // list, the path bar and pathStack stay in step.
        if (view == binding.homeButton) {
            val path = rootPath
            fileItems.clear()
            binding.pathGroup.removeAllViews()
            pathStack.clear()
            loadDirectory(path)
        }
    }

}
