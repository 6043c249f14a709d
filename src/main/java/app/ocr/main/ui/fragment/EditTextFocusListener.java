/*
 * Focus listener for one editable ticket row: it passes the row position and its edit field to the
 * host's focus callback, and signals no focus when the field loses it.
 */
package app.ocr.main.ui.fragment;

/* Reports focus to the host; on focus loss writes the edited text back into the ticket info. */
public final class EditTextFocusListener implements android.view.View.OnFocusChangeListener {
    public final TicketEditItem host;
    public final int position;
    public final app.main.ui.databinding.EditBindingBase binding;
    public final com.solnoren.aiocr.model.bean.RCTicketInfo ticketInfo;
    public EditTextFocusListener(TicketEditItem host, int position,
            app.main.ui.databinding.EditBindingBase binding,
            com.solnoren.aiocr.model.bean.RCTicketInfo ticketInfo) {
        this.host = host; this.position = position; this.binding = binding; this.ticketInfo = ticketInfo;
    }
    @Override public final void onFocusChange(android.view.View v, boolean hasFocus) {
        if (hasFocus) {
            // The host learns which row and which field now hold focus.
            host.getOnFocusChange().invoke(position, binding.etValue);
        } else {
            // Content is saved before the callback fires, so the host sees the updated ticket
            // info.
            ticketInfo.setContent(String.valueOf(binding.etValue.getText()));
            // -1 with a null view tells the host that no row is focused.
            host.getOnFocusChange().invoke(-1, null);
        }
    }
}
