/*
 * A settings screen registered under the /app/permissionSetting route that lists camera, storage,
 * all-files access and microphone status. initView binds one click handler to each of the four
 * setting buttons and the back button, each built with this fragment. onResume rechecks each
 * permission and relabels its status text, so changes made in system settings show once the user
 * returns. setPermissionStatus turns a single granted flag into one of two fixed label and colour
 * pairs.
 */
package app.ocr.main.ui.fragment

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.ui.fragment.`RCPermSettingFragment$initView$1`
import com.solnoren.aiocr.ui.fragment.`RCPermSettingFragment$initView$2`
import com.solnoren.aiocr.ui.fragment.`RCPermSettingFragment$initView$3`
import com.solnoren.aiocr.ui.fragment.`RCPermSettingFragment$initView$4`
import com.solnoren.aiocr.ui.fragment.`RCPermSettingFragment$initView$5`
import app.ocr.base.fragment.BaseBindingFragment
import app.core.main.databinding.FragmentPermissionSettingBinding
import app.core.ocr.ui.viewmodel.AppContextHolder
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

@Route(path= "/app/permissionSetting")
class PermSettingFragment:BaseBindingFragment<FragmentPermissionSettingBinding>() {
    companion object{
        const val defaultFlag=0
    }
    override fun getLayoutId(): Int =R.layout.fragment_permission_setting

    override fun isStatusBarEnabled() = false

    override fun initView(dataBinding: FragmentPermissionSettingBinding) {
        mDataBinding.run {
            // Each handler class is constructed with this fragment as its only argument.
            ViewVisibilityUtils.setOnClick(btnToSetting1,  `RCPermSettingFragment$initView$1`(this@PermSettingFragment))
            ViewVisibilityUtils.setOnClick(btnToSetting2,  `RCPermSettingFragment$initView$2`(this@PermSettingFragment))
            ViewVisibilityUtils.setOnClick(btnToSetting3,  `RCPermSettingFragment$initView$3`(this@PermSettingFragment))
            ViewVisibilityUtils.setOnClick(btnToSetting4,  `RCPermSettingFragment$initView$4`(this@PermSettingFragment))
            ViewVisibilityUtils.setOnClick(btnBack,  `RCPermSettingFragment$initView$5`(this@PermSettingFragment))
        }
    }

    /**
     * Granted sets the first label in a grey colour; not granted sets the second label in a
     * different colour, so the two states look distinct.
     */
    fun setPermissionStatus(textView: TextView, granted: Boolean) {
        if (granted) {
            textView.text = "已允许"
            textView.setTextColor(Color.parseColor("#666666"))
        } else {
            textView.text = "去设置"
            textView.setTextColor(Color.parseColor("#4f8dff"))
        }
    }

    override fun onResume() {
        super.onResume()
        setPermissionStatus(mDataBinding.tvCamera, AppContextHolder.hasPermission(requireContext(),Manifest.permission.CAMERA))
        // Storage status depends only on WRITE_EXTERNAL_STORAGE.
        setPermissionStatus(mDataBinding.tvStrorae, AppContextHolder.hasPermission(requireContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE))
        // the all-files access entry is only shown on Android 11 and later
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            ViewVisibilityUtils.setVisible(mDataBinding.btnToSetting3, true)
            // isExternalStorageManager exists only from API 30, so the call stays inside this
            // check; on older versions btnToSetting3 is hidden and tvManage keeps whatever text it
            // had.
            setPermissionStatus(mDataBinding.tvManage, Environment.isExternalStorageManager())
        }else{
            ViewVisibilityUtils.setVisible(mDataBinding.btnToSetting3, false)
        }
        setPermissionStatus(mDataBinding.tvMic, AppContextHolder.hasPermission(requireContext(),Manifest.permission.RECORD_AUDIO))
    }
}
