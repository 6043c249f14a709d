/*
 * Listener contract with one hook for confirming and one for cancelling.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home

interface ConfirmCallback {
    fun onConfirm()
    fun onCancel()
}
