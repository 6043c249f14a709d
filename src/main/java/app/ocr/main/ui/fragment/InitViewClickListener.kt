package app.ocr.main.ui.fragment

import android.content.Intent
import android.view.View

/**
 * Click on the tutorial page's export button: lets the user pick a file, whose uri comes back to
 * [TutorialActivity.onActivityResult] with request code 1.
 */
class InitViewClickListener(private val fragment: TutorialActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        fragment.startActivityForResult(intent, 1)
    }
}
