/*
 * Callbacks for a VIP page: exit, WeChat or Alipay payment, and opening the agreement.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier

interface VipActionListener {
    fun exit()
    fun onPayWechat()
    fun onPayAli()
    fun onAgreementClick()
}
