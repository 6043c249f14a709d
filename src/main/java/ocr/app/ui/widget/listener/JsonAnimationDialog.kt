/*
 * Dialog that inflates dialog_json_animation and fills it once from a DialogConfig. It applies the
 * optional animation width, loads a Lottie asset that loops forever, shows the step number, adds
 * one TextView per title line and wires a close button. showFullWidth sizes the window to the
 * screen width at the bottom before showing; a plain show() skips that layout.
 */
package ocr.app.ui.widget.listener

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.solnoren.aiocr.R

/**
 * Guide dialog of one measuring step: a looping Lottie animation from the assets, the step number
 * and the lines of [cfg]; the button closes it.
 */
class JsonAnimationDialog(context: Context, val cfg: DialogConfig) : Dialog(context) {

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_json_animation, null)
        setContentView(root)
        // With a transparent window background, only the layout's own background is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val animationView = root.findViewById<LottieAnimationView>(R.id.json_animation_view)
        // Zero or negative keeps the width the layout declares.
        if (cfg.imgWidth > 0) {
            val params = animationView.layoutParams
            params.width = cfg.imgWidth
            animationView.layoutParams = params
        }
        // Set before the asset is loaded so a failure loading it reaches this log.
        animationView.setFailureListener { Log.w("JsonAnimationDialog", "animation ${cfg.jsonName}", it) }
        // The name gets .json appended, e.g. a jsonName of guide loads guide.json from the assets.
        animationView.setAnimation(cfg.jsonName + ".json")
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.playAnimation()
        root.findViewById<TextView>(R.id.json_step_text).text = cfg.step.toString()
        val titleBox = root.findViewById<LinearLayout>(R.id.json_title_box)
        cfg.titles.forEach { line ->
            titleBox.addView(TextView(context).apply { text = line })
        }
        root.findViewById<TextView>(R.id.json_close_button).setOnClickListener { dismiss() }
    }

    /** Shows the dialog across the whole width of the screen, at the bottom. */
    fun showFullWidth() {
        // Returns early when already showing, so the window is not laid out again.
        if (isShowing) return
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        show()
    }
}
