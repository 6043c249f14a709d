package app.base.views.dialog

import androidx.databinding.ViewDataBinding

/**
 * A bottom dialog's binding under the name its callers outside the dialog read it by. The field of that name is
 * protected (its subclasses' own name for [BottomDialog.binding]): only a file that imports this reads a dialog's
 * binding as mDataBinding, so a fragment's own mDataBinding keeps its meaning inside an apply on a dialog.
 */
val <T : ViewDataBinding> BottomDialog<T>.mDataBinding: T
    get() = binding
