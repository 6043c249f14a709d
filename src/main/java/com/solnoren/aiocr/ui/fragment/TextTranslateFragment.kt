/*
 * Runs the online text translation screen. The user enters source text and picks languages, and
 * results, history rows and audio come back as LiveData from an activity-scoped view model, which
 * onBindingCreated observes. The shown result or the picked history entry is kept in
 * currentCollect, which the collect, speak, audio and activity-result handlers later read or
 * change. The history list and the result panel share the content height, and animateResultHeight
 * moves between them. Playback is stopped before translating, resetting, sharing, going full
 * screen and on pause.
 */
package com.solnoren.aiocr.ui.fragment

import shared.app.main.ui.translate.InputTextWatcher
import shared.app.main.ui.translate.ResultHeightUpdateListener
import shared.app.main.ui.translate.TranslateBindingFragment
import shared.app.main.ui.translate.TranslateClickListener
import app.ocr.main.ui.adapter.TranslateCollectViewHolder as TranslateCollectVm
import shared.app.main.ui.util.AppUtils
import shared.app.main.databinding.FragmentTextTranslateBinding
import shared.app.main.helper.Mp3Player
import core.ocr.main.track.PayEntrance
import shared.app.main.user.data.UserRepository
import core.common.android.view.ext.isViewVisible
import core.common.android.view.ext.setOnSafeClickListener
import core.common.android.view.ext.setVisibleOrGone
import common.adapter.base.GenericItemAdapter as VmAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.model.bean.TranslateCollect
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.ui.dialog.TranslateLanguageWheel
import com.solnoren.aiocr.utils.PermissionHelper
import com.solnoren.aiocr.utils.PlayState
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.Tracker
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.ClipboardManager
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/app/textTranslate")
class TextTranslateFragment : TranslateBindingFragment<FragmentTextTranslateBinding>(), TranslateClickListener {
  /**
   * Any state other than STATE_PLAYING sets the binding flag to false, so pause, stop and
   * completion all reset the play button.
   */
  private val mp3PlayerLazy = lazy { Mp3Player { state ->
    val isPlaying = state == PlayState.STATE_PLAYING
    binding.setIsPlaying(isPlaying)
  } }

  val mMp3Player by mp3PlayerLazy

  /**
   * Scoped to the host activity, so other fragments in the same activity see this same view model.
   */
  private val viewModelLazy = activityViewModels<TextTranslateViewModel>()

  private val translateCollectVmLazy = lazy {
    TranslateCollectVm()
  }

  val viewModel by viewModelLazy
  val mTranslateCollectVm by translateCollectVmLazy

  fun showCollect(collect: TranslateCollect) {
    // The visibility check runs before the panel is shown, so only the first selection animates
    // and later picks just swap the content.
    if (!binding.rrResult.isViewVisible()) { animateResultHeight(mTranslateCollectVm.dataSize(), true) }
    currentCollect = collect
    binding.rrResult.setVisibleOrGone(true)

    binding.etOrigin.setText(collect.originalText)
    binding.tvResult.text = collect.translateText
    // Both languages come from the record, so the wheels and labels match the entry being shown
    // and not the previous session.
    viewModel.selectSourceLang(collect.originalLanguage)
    viewModel.selectTargetLang(collect.translateLanguage)
    binding.ivCollect.isSelected = collect.isCollect
  }

  /**
   * Null until a translation result or a history entry is shown; onCollect reports failure while
   * it is null.
   */
  var currentCollect : TranslateCollect? = null
  override fun onCollect() {

    val collect = currentCollect ?: run {
      toast.show("收藏失败")
      return
    }
    // The callback returns the updated record, and its isCollect flag drives the icon state.
    viewModel.updateCollect(collect) { r ->
      binding.ivCollect.isSelected = r.isCollect
    }
  }

  override fun onCopy() {
    val text = binding.tvResult.text.toString()
    // An empty result copies nothing and shows no toast.
    if (text.isNotEmpty()) {
      (baseActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text = text
      toast.showRes(R.string.copy_success)
    }
  }

  private var resultAnimator : ValueAnimator? = null
  /**
   * n is the number of history rows and b says whether the result panel is shown. With b true, the
   * target is (content height minus q300 minus n times q265) divided by 2. For example, a height
   * of 1000 with 300 and 100 for the two dimensions and n of 3 gives 200. With b false, the target
   * is the fixed q946.
   */
  fun animateResultHeight(n : Int, b: Boolean) {
    // Cancelling first stops two animators from writing the same layout params at once.
    resultAnimator?.cancel()
    var destHeight : Int
    if (b) {
      val src = binding.clContent.measuredHeight
      val dest = resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q300) +
          n * resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q265)
      destHeight = (src - dest) / 2
    }
    else {
      destHeight = resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q946)
    }
    // 布局尚未测量完成时，稍后重试
    if (destHeight < 0) { binding.clContent.post { animateResultHeight(n, b)} ; return }
    val lp1 = binding.historyContainer.layoutParams
    val lp2 = binding.rrResult.layoutParams
    // Starts from the container's current height, so a cancelled animation carries on from where
    // it stopped.
    resultAnimator = ValueAnimator.ofInt(lp1.height, destHeight)
    resultAnimator?.let { animator ->
      animator.addUpdateListener(ResultHeightUpdateListener(lp1, lp2, this))
      animator.duration = 200
      animator.start()
    }
  }

  override fun onBindingCreated(binding: FragmentTextTranslateBinding) {
    Tracker.trackView("在线翻译首页")
    binding.setClick(this)
    binding.setIsPlaying(false)

    binding.rvCollect.layoutManager = LinearLayoutManager(baseActivity)
    binding.rvCollect.adapter = VmAdapter(mTranslateCollectVm)

    mTranslateCollectVm.setOnItemClick { data, _, _ ->
      showCollect(data)
    }

    // Observers are attached here, and the history load is requested last at the end of this
    // method.
    observeViewModel(viewModel)
    observeLiveData(viewModel.sourceLang) {
      binding.tvSourceLang.text = resources.getString(it.nameRes)
    }
    observeLiveData(viewModel.targetLang) {
      binding.tvTargetLang.text = resources.getString(it.nameRes)
    }
    observeLiveData(viewModel.currentCollect) {
      showCollect(it)
    }
    observeLiveData(viewModel.translationResult) {
      Tracker.trackView("在线翻译结果")
      if (!binding.rrResult.isViewVisible()) {   animateResultHeight(mTranslateCollectVm.dataSize(), true) }
      binding.rrResult.setVisibleOrGone(true)

      binding.tvResult.text = it

      // Each new result replaces currentCollect with a fresh, uncollected record, so audio cached
      // on an older record is not replayed for this text.
      currentCollect = TranslateCollect(
        binding.etOrigin.text.toString(), it, viewModel.currentSourceLang(),
        viewModel.currentTargetLang()
      )
      binding.ivCollect.isSelected = false
    }

    observeLiveData(viewModel.collectList) {

      // INVISIBLE keeps the header's space, so the layout does not jump when the list empties.
      binding.llHistoryHeader.visibility =  if (it.isEmpty()) View.INVISIBLE else View.VISIBLE

      // The comparison runs before setData while dataSize still holds the old count. Going from 2
      // rows to 3 animates using 3.
      if (it.size != mTranslateCollectVm.dataSize()) {
        animateResultHeight(it.size, binding.rrResult.visibility == View.VISIBLE)
      }
      mTranslateCollectVm.setData(it)
    }
    observeLiveData(viewModel.audioUrl) {
      mMp3Player.play(it)
      val collect = currentCollect
      if (collect != null) {
        // The URL is cached on the record so onSpeak can replay it without asking again. It is
        // saved only for collected records.
        collect.playVideo = it
        if (collect.isCollect) {
          viewModel.update(collect)
        }
      }
    }

    binding.btnTranslate.isEnabled = false
    binding.etOrigin.addTextChangedListener(InputTextWatcher(binding))

    this.binding.btnAll.setOnSafeClickListener {

      // onActivityResult handles the return from this screen without checking the request code.
      ARouter.getInstance().build("/app/TRANSLATE_COLLECT")
        .navigation(baseActivity, 0x12c)
    }

    viewModel.selectCollectList3()
  }

  override fun onTranslate() {
    // Whitespace-only input is rejected, and the same trimmed text is what gets translated.
    if (TextUtils.isEmpty(binding.etOrigin.text.toString().trim())) {
      toast.show(getString(R.string.pls_input_text_to_be_translate))
      return
    }
    mMp3Player.stop()
    AppUtils.hideSoftInput(baseActivity)

    if (UserRepository.getUserInfo().isVip || Config.hasCloudTimes("在线翻译")) {
      viewModel.translate(binding.etOrigin.text.toString().trim())
      // The free-use counter is decremented whenever this branch runs, after the request is
      // issued.
      Config.decrementCloudFreeTimes("在线翻译")
    }
    else {
      // 跳转会员收银台页面
      val activity = baseActivity
      // The entrance fields are set before tracking and navigation, because the tracker call reads
      // them back.
      PayEntrance.entrance = "在线翻译"
      PayEntrance.subEntrance = ""
      if (!TextUtils.isEmpty(PayEntrance.entrance)) {
        Tracker.trackPayPage("页面收银台", PayEntrance.entrance, PayEntrance.entranceParam)
      }
      ARouter.getInstance().build("/app/vip_b")
        .withBoolean("showUpgrade", false)
        .withBoolean("isWend", false)
        .withBoolean("showDialog", true)
        .navigation(activity)
    }
  }

  override fun onReset() {
    mMp3Player.stop()
    binding.etOrigin.text = null
  }

  override fun onSelectTargetLang() {
    TranslateLanguageWheel(viewModel.currentTargetLang(), false) { type ->
      viewModel.selectTargetLang(type)
    }.show(baseActivity)
  }

  override fun onSwitchLang() {
    // AUTO can only act as a source language, so swapping is refused while it is selected.
    if (viewModel.currentSourceLang() == RCTranLangType.AUTO) {
      // 提示不可交换
      toast.show(getString(R.string.auto_not_allowed_switch))
      return
    }
    val source = viewModel.currentSourceLang()
    val target = viewModel.currentTargetLang()

    viewModel.selectSourceLang(target)
    viewModel.selectTargetLang(source)
  }

  override fun onClose() {
    baseActivity.finish()
  }

  override fun onFullScreen() {
    mMp3Player.stop()
    TranslateCollectFullActivity.resultText = binding.tvResult.text.toString()
    ARouter.getInstance().build("/app/FULL_TRANSLATE_COLLECT")
      .withTransition(com.hd.rectificationlib.R.anim.main_in, com.hd.rectificationlib.R.anim.main_out).navigation(baseActivity)
  }

  override fun onSelectSourceLang() {
    TranslateLanguageWheel(viewModel.currentSourceLang(), true) { type ->
      viewModel.selectSourceLang(type)
    }.show(baseActivity)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (resultCode == Activity.RESULT_OK) {
      // A RESULT_OK reply with a "data" record shows that record. Any other result reloads the
      // history and passes the current record to updateCurrentCollect.
      if (data != null) {
        val collect: TranslateCollect? = data.getParcelableExtra("data")
        if (collect != null) {
          showCollect(collect)
        }
      }
    }
    else {
      viewModel.selectCollectList3()
      val collect = currentCollect
      if (collect != null) {
        viewModel.updateCurrentCollect(collect)
      }
    }
  }

  override fun onPause() {
    super.onPause()
    mMp3Player.stop()
  }

  override fun onSpeak() {

    // The lambda runs once the permission request succeeds.
    PermissionHelper.requestPermission(baseActivity, {
      val text = binding.tvResult.text.toString()
      if (text.isEmpty()) {
        toast.show("当前没有可播放的内容")
      }
      else if (TextUtils.isEmpty(viewModel.currentTargetLang().ttsLanguage)) {
        toast.show("该语言暂不支持语音播放")
      }
      else {
        // A cached playVideo URL is played directly. Otherwise playText is called, and its audio
        // arrives through the audioUrl observer.
        val audioFile = currentCollect?.playVideo
        if (audioFile.isNullOrEmpty()) {
          viewModel.playText(text)
        }
        else {
          mMp3Player.play(audioFile)
        }
      }
    })

  }

  /**
   * Must be assigned before any handler that shows a toast runs, or Kotlin throws
   * UninitializedPropertyAccessException.
   */
  lateinit var toast: QuickToast

  override fun onShare() {
    mMp3Player.stop()
    val content = binding.tvResult.text.toString().trim()
    // Blank results are not shared and no message is shown.
    if (TextUtils.isEmpty(content)) {
      return
    }
    val name = LocalHelper.createTimestampName()
    // The text is written out under a timestamped name with a .txt extension, and the callback
    // shares the resulting url.
    viewModel.share(getString(R.string.dcs_filename, name), content, ".txt") { url ->
      AppUtils.shareFile(baseActivity, url)
    }
  }

  override fun getLayoutId(): Int = R.layout.fragment_text_translate

  override fun isStatusBarEnabled(): Boolean = true

  override fun getStatusBarColor(): Int {
    return Color.WHITE
  }
}
