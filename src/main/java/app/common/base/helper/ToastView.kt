/*
 * Inflates the image toast layout once per instance and holds its title and icon views, alongside
 * a Toast reference that starts null.
 */
package app.common.base.helper

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.solnoren.aiocr.R

@SuppressLint("WrongConstant")
class ToastView(var context: Context) {

    var toast: Toast? = null
    /**
     * Inflated with no parent, so the layout root's own layout params are not applied.
     */
    var contentView: View = LayoutInflater.from(context).inflate(R.layout.view_img_toast, null)
    var titleView: TextView = contentView.findViewById(R.id.tv_toast_t)
    var iconView: ImageView = contentView.findViewById(R.id.tv_toast_i)
}
