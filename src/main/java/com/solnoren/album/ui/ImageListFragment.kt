/*
 * Shows a three-column grid of the device's photos and/or videos for picking, with an album popup
 * to switch albums and an import button that hands the chosen file paths back through
 * AlbumHelper.pickCallback. readArguments must run first, since the lazy mediaVm reads options.
 * initContentView then wires the views, grid and selection counter, and onViewCreated builds the
 * MediaStore query, starts the album load and opens the default album. AlbumLoader answers in
 * onAlbumsLoaded, which fills the popup, and MediaLoader answers in onMediaSelected, which fills
 * the grid. Selection lives in mediaVm and selectedCount, while AlbumHelper's shared fields carry
 * callbacks and the preview list until the activity finishes.
 */
package com.solnoren.album.ui

import common.core.album.loader.AlbumCursorLoader
import common.core.album.loader.AlbumLoader
import common.core.album.loader.MediaLoader
import album.preview.AlbumHelperClick
import album.preview.ChooseDialog
import common.core.album.ui.ImagePickViewModel
import album.preview.ImageResultCallback
import album.preview.ImageSelectClick
import album.preview.ImportImageClick
import album.preview.PopupShowClick
import album.preview.PreviewFragment
import album.preview.SelectionListener
import album.preview.VideoPreviewFragment
import album.preview.ViewSlideAnimRunnable
import common.core.base.util.ext.appendFilterSelection
import common.core.base.util.ext.appendMimeTypeSelection
import common.core.base.util.ext.copyToCache
import core.common.android.view.ext.onClick
import common.core.base.util.ext.preferences
import common.core.base.util.ext.preferencesEditor
import core.app.module.ui.ext.showToast
import common.core.frame.fragment.AppPreferences
import common.adapter.base.GenericItemAdapter

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solnoren.album.AlbumHelper
import com.solnoren.album.MediaOptions
import com.solnoren.album.MimeType
import com.solnoren.album.R
import com.solnoren.album.bean.Album
import com.solnoren.album.bean.MediaItem

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File

class ImageListFragment : AppPreferences(), AlbumLoader.Callback, MediaLoader.Callback,
                          SelectionListener {
    /**
     * Chooses what openCamera does: 0 starts AlbumHelper capture, 2 invokes the OCR callback and 3
     * the PDF callback. 1 hides the fb view in onViewCreated, and any other value makes openCamera
     * do nothing.
     */
    private var cameraFlag = 0

    /** 拍摄和结束按钮 */
    @JvmField var closeButton: View? = null
    @JvmField var cameraButton: View? = null
    private lateinit var iconArrow: View
    private var arrowAnimator: ObjectAnimator? = null
    private lateinit var albumTitle: TextView
    private lateinit var backIcon: ImageView
    /**
     * Lower bound taken from options.selectionMode; the import button stays disabled until the
     * selected count reaches it.
     */
    private var minNum = 1
    private var maxNum = 1
    private lateinit var options: MediaOptions
    @JvmField var albumPop: AlbumPop? = null
    /**
     * When true, initContentView hides the camera and close buttons.
     */
    private var fromAi = false

    /**
     * Holds the context, listener, options and current load task; onViewCreated cancels any
     * previous task before starting a new one.
     */
    val loaderState = AlbumLoader()
    private lateinit var importButton: Button

    private val albumController = MediaLoader()
    private lateinit var allTabView: View

    /**
     * Shared with mediaVm, which updates it as picks change; observed in initModule to relabel and
     * enable the import button.
     */
    private val selectedCount = MutableLiveData<Int>()

    /**
     * Created on first use, so options must already be set; the second argument is true only in
     * video mode. The HEIC text applies only when HEIC is the sole MIME type, and the RAW text
     * when all three RAW types are present.
     */
    val mediaVm: ImagePickViewModel by lazy {
        ImagePickViewModel(selectedCount, options.gridSpanCount == 1).apply {
            if (options.mimeTypes?.size == 1 && options.mimeTypes?.get(0) == MimeType.HEIC) {
                placeholderText = "未搜索到Heic"
            } else if (options.mimeTypes?.containsAll(listOf(MimeType.RAW, MimeType.RAW2, MimeType.ARW)) == true) {
                placeholderText = "未搜索到Raw"
            }
        }
    }

    private val guideDialog: ChooseDialog by lazy {
        val baseActivity = getBaseActivity()
        ChooseDialog(baseActivity)
    }

    /**
     * Builds the popup on the first call only; later calls reuse it and just replace its list,
     * with null treated as empty.
     */
    override fun onAlbumsLoaded(list: List<Album>?) {
        if (albumPop == null) {
            albumPop = AlbumPop(getBaseActivity(), options).apply {
                // 设置点击相册的回调
                onAlbumSelected = { album ->
                    albumController.selectAlbum(album, DEFAULT_INDEX)
                    // 更新标题
                    albumTitle.text = album.name
                }
                // 设置弹窗的显示和隐藏回调
                onShowStateChanged = { isShow ->
                    // 取消动画如果正在运行
                    arrowAnimator?.takeIf { it.isRunning }?.cancel()
                    // 重新创建并启动动画
                    arrowAnimator = ObjectAnimator.ofFloat(iconArrow, "rotation", if (isShow) 0f else 180f, if (isShow) 180f else 0f).apply {
                        duration = 200L
                        start()
                    }
                }
            }
        }
        // 加载数据
        albumPop!!.adapter.setData(list ?: ArrayList())
    }

    /**
     * Only narrows the selection: items already selected are kept if checkList contains them (by
     * equals), and nothing new is added. Example: selected [a,b,c] with checkList [b,c,d] gives
     * [b,c].
     */
    override fun onCheckListChanged(checkList: ArrayList<MediaItem>) {
        // 更新mediaVm中选择的paths
        mediaVm.setSelectedItems(mediaVm.selectedItems.filterTo(ArrayList()) { checkList.contains(it) })
    }


    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var captureLauncher: ActivityResultLauncher<Uri>
    private var captureFile: File? = null

    override fun reloadMedia() {
        // Only shows the progress indicator; onMediaSelected dismisses it when the new list
        // arrives.
        showProgress2()
    }

    override fun handleBack(): Boolean {
        AlbumHelper.pathCallback("返回")
        return false
    }

    val handler = Handler();
    /**
     * Receives the results of the RCAlbumActivity screens launched from item clicks in initModule.
     */
    private val activityResultCallback: ActivityResultCallback<ActivityResult> = ImageResultCallback(this)

    private fun initModule(v: RecyclerView) {
        // In video mode, the tapped item itself is sent to VideoPreviewFragment. Otherwise the
        // preview gets every MediaItem of the grid through AlbumHelper.selectedItems plus the
        // current picks, the tapped position and both limits.
        mediaVm.setOnItemClick { item, dataPosition, _ ->
            Log.d(TAG, "initModule() called with: _ = $item, dataPosition = $dataPosition, _ = ")
            val intent = Intent(getBaseActivity(), RCAlbumActivity::class.java)
            // 如果是视频，则直接预览
            if (options.gridSpanCount == 1) {
                intent.putExtra("mediaItem", item as MediaItem)
                intent.putExtra("KEY_FRAGMENT_NAME", VideoPreviewFragment::class.java.getName())
            } else {
                // The preview's pages are the grid's items in grid order (a copy), which dataPosition indexes; the picks go as checkImageList.
                AlbumHelper.selectedItems = mediaVm.dataList.filterIsInstance<MediaItem>()
                intent.putParcelableArrayListExtra("checkImageList", mediaVm.selectedItems)
                intent.putExtra("position", dataPosition)
                intent.putExtra("maxnum", maxNum)
                intent.putExtra("minnum", minNum)
                intent.putExtra("KEY_FRAGMENT_NAME", PreviewFragment::class.java.getName())
            }

            activityResultLauncher.launch(intent)
        }

        // Example: a count of 2 formats sdk_album_import with "(2)", and the button is enabled
        // when 2 >= minNum.
        observeLiveData(selectedCount) { integer: Int ->
            importButton.setText(String.format(getString(R.string.sdk_album_import), "(" + integer + ")"))
            // 如果满足数量则可以点击
            importButton.isEnabled = integer >= minNum
        }
    }

    //    点击关闭图库，会回调返回所选的图片地址
    suspend fun onImportImage(list: ArrayList<MediaItem>) {
        // Paths are resolved on the IO dispatcher in list order. Items without a path are copied
        // into the cache by uri, and the new path is written back onto the item, so a later import
        // reuses the copy.
        showProgress2()
        val result = ArrayList<String>()
        // 重新刷新所选择图片的真实地址 因为相册选择出来的并不一定存在
        withContext(Dispatchers.IO) {
            for (mediaItem in list) {
                // 如果是拍照的就存在path
                if (!TextUtils.isEmpty(mediaItem.path)) {
                    result.add(mediaItem.path)
                } else {
                    // 如果是从媒体库获取的，先根据uri拷贝到内部缓存目录
                    mediaItem.path = copyToCache(getBaseActivity(), mediaItem.uri, mediaItem.name, mediaItem.mimeType)
                    result.add(mediaItem.path)
                }
            }
        }

        // In video mode only the first file is checked: above options.maxFileSize it shows a toast
        // and returns without calling pickCallback.
        if (options.gridSpanCount == 1 && result.isNotEmpty()) {
            val size = File(result[0]).length()
            if (size > options.maxFileSize) {
                dismissProgress2()
                showToast(getString(R.string.video_200m_limit))
                return
            }
        }
        AlbumHelper.pickCallback?.invoke(getBaseActivity(), result)
        dismissProgress2()
    }

    /** Imports [list] in the page's lifecycle scope. */
    fun importImages(list: ArrayList<MediaItem>) {
        // Runs in the lifecycle scope, so the import coroutine is cancelled when this page's
        // lifecycle is destroyed.
        lifecycleScope.launch { onImportImage(list) }
    }

    override fun openCamera() {
        // Flag 1 and any unlisted value fall through with no action.
        when (cameraFlag) {
            0 -> AlbumHelper.startCapture(getBaseActivity())
            2 -> AlbumHelper.ocrCallback.invoke(getBaseActivity())
            3 -> AlbumHelper.pdfCallback.invoke(getBaseActivity())
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
        private const val TAG = "ImageListFragment"
    }

    override fun getLayoutId(): Int {
        return R.layout.album_fragment_image_list
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy() called")
    }

    override fun onPause() {
        super.onPause()
        val finishing = getBaseActivity().isFinishing()
        if (finishing) {
            // Clears the shared callbacks and selection only when the activity is finishing. A
            // pause caused by opening the preview keeps them alive.
            AlbumHelper.pickCallback = null
            AlbumHelper.selectedItems = null
            // Reset to an empty lambda rather than null, so callers can still invoke it.
            AlbumHelper.captureCallback = {}
        }
        Log.d(TAG, "onPause() called " + finishing)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState")
        // The loaders must get context, options and listener here, because the query built below
        // reads them back from loaderState.
        loaderState.context = getBaseActivity()
        loaderState.listener = this
        loaderState.options = options

        albumController.context = getBaseActivity()
        albumController.options = options
        albumController.host = this

        // 取消上一次的加载，按选项拼接查询条件后重新加载相册
        loaderState.task?.cancel(true)
        val context = loaderState.context
        val mediaOptions = loaderState.options
        var allAlbumName = if (mediaOptions.gridSpanCount == 1) context.getString(R.string.sdk_all_video)
            else context.getString(R.string.sdk_all_image)
        // The grouped projection is used only together with the GROUP BY clause appended further
        // down.
        val projection = if (AlbumCursorLoader.supportsGroupBy()) AlbumCursorLoader.GROUPED_PROJECTION
            else AlbumCursorLoader.PROJECTION
        val selection = StringBuilder()
        // gridSpanCount picks the mode: 2 means images only (media_type 1), 1 means videos only
        // (media_type 3), and any other value means images plus MP4 videos, e.g. "((media_type=1…)
        // OR (media_type=3 AND mime_type = 'video/mp4'))".
        when (mediaOptions.gridSpanCount) {
            2 -> {
                selection.append("media_type").append("=").append(1)
                appendMimeTypeSelection(selection, mediaOptions.mimeTypes)
                appendFilterSelection(selection, mediaOptions.filters)
            }
            1 -> {
                selection.append("media_type").append("=").append(3)
                appendMimeTypeSelection(selection, mediaOptions.mimeTypes)
                appendFilterSelection(selection, mediaOptions.filters)
            }
            else -> {
                selection.append("(").append("(").append("media_type").append("=")
                selection.append(1)
                appendMimeTypeSelection(selection, mediaOptions.mimeTypes)
                appendFilterSelection(selection, mediaOptions.filters)
                selection.append(")")
                selection.append(" OR ")
                selection.append("(")
                selection.append("media_type")
                selection.append("=")
                selection.append(3).append(" AND mime_type = 'video/mp4'").append(")").append(")")
                allAlbumName = if (mediaOptions.gridSpanCount == 1) context.getString(R.string.sdk_all_video)
                    else context.getString(R.string.sdk_all_image)
            }
        }
        // Every mode drops zero-byte files.
        selection.append(" AND ").append("_size").append(">0")
        // Example: a 100x1200 image passes 100 <= 12000 but fails 1200 <= 1000, so it is excluded;
        // a missing width or height counts as 0.
        if (mediaOptions.gridSpanCount == 2) {
            // 排除宽高比超过 10 倍的图片
            selection.append(" AND IFNULL(").append("width").append(",0)").append("<=IFNULL(")
            selection.append("height").append(",0)").append("*10").append(" AND IFNULL(")
            selection.append("height").append(",0)").append("<=IFNULL(").append("width")
            selection.append(",0)")
            selection.append("*10")
        }
        // Excludes DNG files by comparing the lowercased path suffix.
        selection.append(" AND lower(")
        selection.append("_data")
        selection.append(") NOT LIKE  '%.dng'")
        if (AlbumCursorLoader.supportsGroupBy()) {
            // Closes the parenthesis that the query builder wraps around the selection and leaves
            // bucket_id's parenthesis for that wrapper to close, giving one row per bucket.
            selection.append(") GROUP BY (bucket_id")
        }
        val loader = AlbumCursorLoader(context, projection, selection.toString(), allAlbumName)
        val loadTask = AlbumLoader.LoadTask(loader, loaderState.listener)
        // Stored so the next onViewCreated can cancel it; its results reach onAlbumsLoaded through
        // the listener set above.
        loaderState.task = loadTask
        loadTask.execute()

        // Starts the grid with a new Album at DEFAULT_INDEX; MediaLoader delivers the items to
        // onMediaSelected through host.
        albumController.selectAlbum(Album(), DEFAULT_INDEX)

        // 初始化activity result launcher
        activityResultLauncher = getBaseActivity().registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), activityResultCallback)
        // The camera button: the phone's camera app writes one photo into the cache, which is then picked like a tapped photo.
        captureLauncher = getBaseActivity().registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
            if (taken && captureFile!!.length() > 0) ImageSelectClick(mediaVm, MediaItem().apply { path = captureFile!!.path }).onClick(cameraButton)
        }
        // Each call makes a new timestamped file in the cache dir and keeps it in captureFile,
        // because the result callback above reads that field.
        AlbumHelper.captureCallback = { activity ->
            captureFile = File(activity.cacheDir, "capture-${System.currentTimeMillis()}.jpg")
            captureLauncher.launch(FileProvider.getUriForFile(activity, "com.solnoren.aiocr.fileprovider", captureFile!!))
        }
        if (cameraFlag == 1) {
            view.findViewById<View>(R.id.fb).setVisibility(View.GONE)
        } else {
            view.findViewById<View>(R.id.fb).setVisibility(View.VISIBLE)
            // Posted so the slide animation runs after the view has been laid out.
            view.post(ViewSlideAnimRunnable(this))
        }
    }

    override fun readArguments(args: Bundle) {
        // A missing "options" argument throws here; everything else in the page depends on
        // options.
        options = args.getParcelable("options")!!
        maxNum = options.maxSelectable
        minNum = options.selectionMode
        cameraFlag = args.getInt("cameraFlag", 0)
        fromAi = args.getBoolean("isFromAi")
        val checkList = args.getStringArrayList("checkList") ?: ArrayList<String>()
        // Preselected paths become MediaItems holding only a path, added before any grid data
        // exists.
        mediaVm.selectedItems.addAll(checkList.map {
            val mediaItem = MediaItem()
            mediaItem.path = it
            mediaItem
        })
    }

    override fun onMediaSelected(f: List<MediaItem>?) {
        dismissProgress2()
        // Null becomes an empty list, which makes the grid show its single full-width placeholder
        // cell.
        mediaVm.setData(f ?: ArrayList())
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun initContentView(recyclerView: RecyclerView, inflate: View, viewCreated: Bundle?) {

        closeButton = inflate.findViewById(R.id.iv_close)
        cameraButton = inflate.findViewById(R.id.iv_camera)

        closeButton?.onClick {
            closePage()
        }
        cameraButton?.onClick {
            openCamera()
        }

        allTabView = inflate.findViewById( R.id.ll_show_pop)
        iconArrow = inflate.findViewById( R.id.iv_arrow)
        albumTitle = inflate.findViewById( R.id.tv_title)
        backIcon = inflate.findViewById( R.id.iv_back)
        importButton = inflate.findViewById( R.id.btn_import)

        albumTitle.setText(getString(if (options.gridSpanCount == 1) R.string.sdk_all_video else R.string.sdk_all_image))
        importButton.setOnClickListener(ImportImageClick(this))
        backIcon.setOnClickListener(AlbumHelperClick(this))
        allTabView.setOnClickListener(PopupShowClick(this))


        if (fromAi) {
            cameraButton?.setVisibility(View.GONE)
            closeButton?.setVisibility(View.GONE)

        } else {
            cameraButton?.setVisibility(View.VISIBLE)
            closeButton?.setVisibility(View.VISIBLE)
        }

        // Always 3 columns. gridSpanCount only picks the mode, not the column count. The empty-album cell spans the row.
        recyclerView.layoutManager = GridLayoutManager(getBaseActivity(), 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Evaluated at layout time, so the span follows whatever mediaVm.dataList holds
                // when the grid lays out.
                override fun getSpanSize(position: Int) = if (mediaVm.dataList.isEmpty()) 3 else 1
            }
        }
        recyclerView.adapter = GenericItemAdapter(mediaVm)

        recyclerView.addOnItemTouchListener(ItemTouch(recyclerView, mediaVm))
        // Set before the click handlers are installed so selection limits apply from the first
        // tap.
        mediaVm.maxSelect = maxNum
        initModule(recyclerView)
        // The guide appears once per install and only when more than one item may be picked;
        // commit writes the flag synchronously.
        if (!preferences.getBoolean("album_guide", false) && maxNum > 1) {
            guideDialog.showFromBottom()
            preferencesEditor.putBoolean("album_guide", true)
            preferencesEditor.commit()
        }
        // Seeds the counter with the preselected paths; the observer registered in initModule just
        // above updates the import button from it.
        selectedCount.value = mediaVm.selectedItems.size
    }
}
