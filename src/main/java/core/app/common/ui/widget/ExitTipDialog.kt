package core.app.common.ui.widget

import android.app.Dialog
import android.content.Context

/** The tip dialog the V1800 result page asks before leaving. */
open class ExitTipDialog(context: Context) : Dialog(context)
