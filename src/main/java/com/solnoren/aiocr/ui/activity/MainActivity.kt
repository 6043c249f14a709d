/*
 * Hosts the home screen: it shows MainFragment, starts several SDKs and view-model loads in
 * onCreate, and registers three launcher shortcuts whose "toTarget" extra comes back into
 * handleShortcut. A nested MainViewModel holds LiveData that the activity observes. vipType
 * chooses between a shortcut route, an upgrade dialog or auto-opening OCR, and discountState opens
 * a discount dialog. onResume consumes any file left in ImportFileHolder, restarts the discount
 * countdown and may offer a good-comment dialog. onPause stops the countdown, and onPause (when
 * finishing) and onDestroy release the TransInit NLS client.
 */
package com.solnoren.aiocr.ui.activity

import app.common.base.helper.DiscountTimer
import app.ocr.data.source.local.AppSettings
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import app.ocr.data.source.remote.UserPayApi
import common.core.base.data.repository.CloudControlRepository
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.main.feature.data.importing.ImportFileHolder
import common.core.base.ui.widget.ToastUtils
import common.account.base.RCAccount

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.bravotra.scancounter.ModelManager
import com.bravotra.scancounter.ScanCounter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.RecognizeApp
import com.solnoren.aiocr.model.bean.HomeMenu
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCLiveUser
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.VipType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.dialog.DiscountDialog
import com.solnoren.aiocr.ui.dialog.GoodCommentDialog
import com.solnoren.aiocr.ui.dialog.ImportSuccessDialog
import com.solnoren.aiocr.ui.dialog.MonthUpgradeVipDialog
import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog
import com.solnoren.aiocr.ui.fragment.home.MainFragment
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.InitUtil
import com.solnoren.aiocr.utils.TbsInitializer
import com.solnoren.aiocr.utils.Tracker
import com.solnoren.frame.base.BaseViewModel
import com.hd.trans.ui.base.TransInit
import com.jeremyliao.liveeventbus.LiveEventBus

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import magick.ImageMagick

import java.util.ArrayList

@Route(path = "/app/main")
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * viewModels() creates the instance lazily on first access and scopes it to this activity, so
     * every read through mainViewModel returns the same object.
     */
    private val viewModel: MainViewModel by viewModels()

    override fun createFragment(): Fragment {
        return MainFragment()
    }

    /**
     * Public read-only access to the private delegate, so callers holding the activity share its
     * view model instead of creating another.
     */
    val mainViewModel: MainViewModel
        get() {
            return viewModel
        }

    /**
     * Holds the LiveData that onCreate observes; the launch calls and loaders used by the activity
     * come from BaseViewModel or elsewhere, as they are not declared in this body.
     */
    class MainViewModel(
        val userRepository: UserPayApi,
        val cloudControlRepo: CloudControlRepository,
        user: RCLiveUser,
        val mLocalRepository: FileSizeRepository,
    ) : BaseViewModel() {

        val discountFlag = MutableLiveData<Boolean>()

        /**
         * Same object as discountFlag cast to the read-only type, so observers cannot post through
         * it while the view model still writes via discountFlag.
         */
        val discountState = discountFlag as LiveData<Boolean>

        val message = MutableLiveData<String>()

        val vipType = MutableLiveData<VipType>()

        val userManualPath = MutableLiveData<String>()

    }

    /**
     * Both lateinit fields throw UninitializedPropertyAccessException if read before they are
     * assigned; onActivityResult, onCreate and onResume all read liveUser.
     */
    lateinit var liveUser: RCLiveUser

    lateinit var mUserRepository: UserPayApi

    /**
     * Set in onPause and never reset, so it is false only until the first pause; the good-comment
     * check in onResume therefore never runs on the first resume after launch.
     */
    private var paused = false

    /**
     * Lazy, so a single dialog instance is built on first use and reused on later resumes.
     */
    private val goodCommentDialog by lazy {
        GoodCommentDialog(this)
    }

    /**
     * A custom getter with no backing field, so each access builds a new dialog; the yearly getter
     * below behaves the same way.
     */
    private val monthUpgradeVipDialog
        get() = MonthUpgradeVipDialog(upgradeCallback = { })

    private val yearUpgradeVipDialog
        get() = YearUpgradeVipDialog(payCallback = { })

    companion object {
        const val defaultCode = 0x00
    }

    /**
     * For this request code only, re-logs in with the stored username and token and replaces
     * liveUser on success; a failed response leaves the user unchanged, and the catch keeps an
     * exception from escaping the coroutine.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0x07D0) {
            val user = liveUser.value
            lifecycleScope.launch {
                try {
                    val resp = mUserRepository.loginWithToken(user.username, user.usertoken)
                    if (resp.isSuccess) {
                        liveUser.value = resp.userinfo
                    }
                } catch (e: Exception) {
                    // 刷新失败时保留当前用户信息
                }
            }
        }
    }

    override fun onBackClick() {
        // 返回时退到后台，不关闭主页
        moveTaskToBack(true);
    }

    /**
     * The keys match the shortcut IDs and "toTarget" extras built in onCreate; any other string
     * falls through the when and does nothing. Each branch builds a HomeMenu for one feature and
     * routes to it with the same source label.
     */
    fun handleShortcut(target: String) {
        when (target) {
            "SHORT_CUT_IMAGE_OCR" -> {
                val mCameraScan = HomeMenu(R.id.ocr_document_bg, R.mipmap.ocr_document, R.string.ocr_document)
                RouterUtils.toHomeMenu(this, mCameraScan, "卸载挽留")
            }
            "SHORT_CUT_IMAGE_SCAN" -> {
                val mCameraScan = HomeMenu(R.id.scan_doc_bg, R.mipmap.scan_doc, R.string.scan_doc, ocrType = RCOcrType.CameraScan)
                RouterUtils.toHomeMenu(this, mCameraScan, "卸载挽留")
            }
            "SHORT_CUT_IMAGE_COUNT" -> {
                val mCameraScan = HomeMenu(R.id.amount, R.mipmap.digitaliden, R.string.scan_count, ocrType = RCOcrType.ImageCount)
                RouterUtils.toHomeMenu(this, mCameraScan, "卸载挽留")
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.i("TAG", "onConfigurationChanged: ")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched before the observers are registered; the coroutine runs independently of the
        // order in which the observers below fire.
        mainViewModel.launch {
            mainViewModel.updateServeTime()
        }
        // Runs on every vipType emission once the activity is at least started. A shortcut target
        // from the launch intent takes priority. With no target, a pending import suppresses the
        // upgrade dialogs so the import can be handled in onResume. Otherwise Month or Year shows
        // the matching upgrade dialog, and any other value opens OCR only when auto-open is
        // enabled.
        mainViewModel.vipType.observe(this) {
            val target = intent?.getStringExtra("toTarget")
            // The extra is read from the intent each time vipType emits, so repeated emissions
            // route the same shortcut again.
            if (!TextUtils.isEmpty(target)) {
                handleShortcut(target!!)
            } else if (ImportFileHolder.importFile == null) {
                when (it) {
                    VipType.Month -> {
                        monthUpgradeVipDialog.show(this)
                    }
                    VipType.Year -> {
                        yearUpgradeVipDialog.show(this)
                    }
                    else -> {
                        if (AppSettings.isAutoOpenOcr) {
                            RouterUtils.toOcr(this)
                        }
                    }
                }
            }
            // Cloud-control state is reloaded after each vipType emission, in addition to the
            // single load launched later in onCreate.
            mainViewModel.launch {
                mainViewModel.loadCloudControlState()
            }
        }
        // The emitted value is not inspected; every emission opens a new DiscountDialog under the
        // "discount" tag.
        mainViewModel.discountState.observe(this@MainActivity) {
            DiscountDialog().show(supportFragmentManager, "discount")
        }
        // The handler reads vipType from liveUser at the moment the event arrives, so it uses the
        // current user rather than a copy taken at creation. Types other than Month or Year are
        // ignored.
        val observable = LiveEventBus.get(RCEvent.UPGRADE_RED, RCEvent.UpgradeRed::class.java)
        ViewVisibilityUtils.observeEvent(observable, this) {
            when (liveUser.value.vipType) {
                VipType.Month -> {
                    monthUpgradeVipDialog.show(this)
                }
                VipType.Year -> {
                    yearUpgradeVipDialog.show(this)
                }
                else -> {
                }
            }
        }

        // The lambda reads liveUser each time it is invoked, so a token refreshed in
        // onActivityResult is picked up without re-registering.
        RCAccount.getInstance().takeUserId = {
            liveUser.value.usertoken
        }
        RecognizeApp.instance.initSdk()
        mainViewModel.launch { mainViewModel.getABC() }

        mainViewModel.launch { mainViewModel.loadPkgInfo() }

        mainViewModel.launch { mainViewModel.loadCloudControlState() }

        mainViewModel.launch { mainViewModel.createWatermark() }

        InitUtil.init(application)
        ScanCounter.initialize()
        ModelManager.initialize(this.filesDir.path)
        TransInit.Builder(this).setThemeColor("#4f8dff").setAppIconResourceId(R.mipmap.icon)
            .build()
        ImageMagick.init(FileUtils.getCacheDir().absolutePath)
        TbsInitializer.setProgressBlock(null)

        // ShortcutManager exists from API 25, so older devices get no shortcuts. All three
        // shortcuts open MainActivity with a "toTarget" extra equal to their ID, which
        // handleShortcut later matches.
        if (Build.VERSION.SDK_INT >= 25) {
            val shortcutManager = getSystemService(ShortcutManager::class.java)
            val list = ArrayList<ShortcutInfo>()
            val bundle = Bundle()
            bundle.putString("toTarget", "SHORT_CUT_IMAGE_OCR")
            val intent = Intent(this, MainActivity::class.java)
            intent.action = "android.intent.action.VIEW"
            intent.putExtras(bundle)

            val shortcut = ShortcutInfo.Builder(this, "SHORT_CUT_IMAGE_OCR")
                .setShortLabel("导入识别") // 快捷方式的短标题
                .setLongLabel("导入识别") // 快捷方式的长标题
                .setIcon(Icon.createWithResource(this, R.drawable.img_ocr)) // 快捷方式的图标
                .setIntent(intent) // 快捷方式的意图
                .build()
            list.add(shortcut)
            val bundle2 = Bundle()
            bundle2.putString("toTarget", "SHORT_CUT_IMAGE_SCAN")
            val intent2 = Intent(this, MainActivity::class.java)
            intent2.action = "android.intent.action.VIEW"
            intent2.putExtras(bundle2)

            val shortcut2 = ShortcutInfo.Builder(this, "SHORT_CUT_IMAGE_SCAN")
                .setShortLabel("扫描文件") // 快捷方式的短标题
                .setLongLabel("扫描文件") // 快捷方式的长标题
                .setIcon(Icon.createWithResource(this, R.drawable.img_scan_doc)) // 快捷方式的图标
                .setIntent(intent2) // 快捷方式的意图
                .build()
            list.add(shortcut2)

            val bundle3 = Bundle()
            bundle3.putString("toTarget", "SHORT_CUT_IMAGE_COUNT")
            val intent3 = Intent(this, MainActivity::class.java)
            intent3.action = "android.intent.action.VIEW"
            intent3.putExtras(bundle3)

            val shortcut3 = ShortcutInfo.Builder(this, "SHORT_CUT_IMAGE_COUNT")
                .setShortLabel("AI计数") // 快捷方式的短标题
                .setLongLabel("AI计数") // 快捷方式的长标题
                .setIcon(Icon.createWithResource(this, R.drawable.img_ai_count)) // 快捷方式的图标
                .setIntent(intent3) // 快捷方式的意图
                .build()

            list.add(shortcut3)

            // Assigning dynamicShortcuts replaces the whole dynamic set, so running onCreate again
            // does not duplicate entries; the safe call skips this if the service is unavailable.
            shortcutManager?.dynamicShortcuts = list
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from the release is printed rather than rethrown, so shutdown continues.
        // The same call can also run from onPause when finishing.
        try {
            TransInit.releaseNlsClient()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A shortcut target wins. Without one, a serializable "ocrType" extra that casts to
        // RCOcrType opens OCR in that mode, and any other intent is ignored.
        val target = intent?.getStringExtra("toTarget")
        if (!TextUtils.isEmpty(target)) {
            handleShortcut(target!!)
        } else {
            (intent?.getSerializableExtra("ocrType") as? RCOcrType)?.let {
                RouterUtils.toOcr(this, it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The countdown runs only while the activity is in the foreground; onResume restarts it.
        paused = true
        DiscountTimer.stopCountDown()
        // Releases the client early when the activity is finishing.
        if (this.isFinishing) {
            try {
                TransInit.releaseNlsClient()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Consumes a file handed over by ImportFileHolder. Each recognised type is tracked once.
        // PDF, Word, Excel and PPT files open ImportSuccessDialog, and anything else shows the
        // import-failed toast.
        ImportFileHolder.importFile?.run {
            val filepath = this.path
            if (FileUtils.isPdfFile(filepath)) {
                Tracker.trackEditClick(eventName = "导入外部PDF文件")
            } else if (FileUtils.isWordFile(filepath)) {
                Tracker.trackEditClick(eventName = "导入外部Word文件")
            } else if (FileUtils.isPptFile(filepath)) {
                Tracker.trackEditClick(eventName = "导入外部PPT文件")
            } else if (FileUtils.isExcelFile(filepath)) {
                Tracker.trackEditClick(eventName = "导入外部Excel文件")
            }
            if (FileUtils.isPdfFile(filepath)
                || FileUtils.isWordFile(filepath)
                || FileUtils.isExcelFile(filepath)
                || FileUtils.isPptFile(filepath)
            ) {
                ImportSuccessDialog(this@MainActivity, filepath).showFullWidth()
            } else {
                ToastUtils.show(getString(R.string.import_failed))
            }
            // Clearing the holder keeps the dialog or toast from repeating on the next resume and
            // lets the vipType observer show its dialogs again.
            ImportFileHolder.importFile = null
        }
        DiscountTimer.startCountDown()
        // All three conditions must hold: the activity has been paused at least once, the comment
        // dialog has not been marked shown, and the user is a VIP.
        if (paused
            && !AppSettings.isGoodCommentShown
            && liveUser.value.isVip
        ) {
            mainViewModel.launch {
                mainViewModel.loadFileSize {
                    // The value passed back must be at least 5 to show the dialog; for example, 5
                    // shows it and 4 only logs.
                    if (it >= 5) {
                        goodCommentDialog.show(supportFragmentManager, "comment")
                    }
                    android.util.Log.i(
                        "TAG",
                        "MainActivityonResume: $paused${!AppSettings.isGoodCommentShown}${liveUser.value.isVip}$it"
                    )
                }
            }
        }
        // Clears any ModelManager listener on every resume.
        com.bravotra.scancounter.ModelManager.setOnModeManageListener(null)
    }

}
