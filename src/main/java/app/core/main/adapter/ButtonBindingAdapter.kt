package app.core.main.adapter

import android.view.View

// Binding adapters called by the generated binding classes' executeBindings.

/** Runs [action] when the view is clicked; a null action removes the click listener. */
fun setOnClickAction(view: View, action: (() -> Any?)?) {
    view.setOnClickListener(if (action == null) null else View.OnClickListener { action() })
}

/** Shows the view when [visible] is true, else hides it without keeping its space. */
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
