package album.preview

import android.view.View
import app.base.views.dialog.BottomDialog

/** Closes [dialog] when its view is tapped. */
class DialogClickListener(private val dialog: BottomDialog<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissSafely()
    }
}
