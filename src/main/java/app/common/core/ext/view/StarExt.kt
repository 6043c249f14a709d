package app.common.core.ext.view

import android.widget.ImageView

/** Shows the star of a marked record: the view's selected state follows [marked]. */
fun ImageView.setStar(marked: Boolean) {
    isSelected = marked
}
