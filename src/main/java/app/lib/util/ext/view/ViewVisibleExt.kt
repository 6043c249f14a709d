package app.lib.util.ext.view

import android.view.View
import core.common.android.view.ext.setVisible

/** Shows the view when [visible], else hides it (gone). */
fun View.toggleVisible(visible: Boolean) = setVisible(visible)
