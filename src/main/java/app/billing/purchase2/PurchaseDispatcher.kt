/*
 * Routes purchase results from the billing callbacks to a per-purchase delegate and falls back to
 * the global listener when there is none. setDelegate runs before a purchase: it clears state,
 * writes this process id to the preferences that ProcessGuard reads, marks pending and stores the
 * delegate. Each callback first checks ProcessGuard.isCurrentProcess, and in another process it
 * only resets and, for finished purchases, stores the result. Purchase JSON and signature are
 * saved through StorageHelper so that an end callback without a purchase can rebuild it, and every
 * current-process end callback resets state and blanks those saved values.
 */
package app.billing.purchase2

import android.app.Application
import android.content.Context
import android.os.Process
import androidx.annotation.UiThread
import app.billing.purchase.StringKeys
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.billing.pay.listener.BillingINAppGlobalListener
import com.billing.pay.listener.BillingListener
import java.util.concurrent.atomic.AtomicBoolean

// 此类负责分发购买结果回调
class PurchaseDispatcher(
    private val application: Application,
    // 全局父级监听者
    private val globalListener: BillingINAppGlobalListener?,
    // 全部商品
    private val skuList: List<String>,
    // 消耗商品
    private val consumableSkus: List<String>,
    // 订阅商品
    private val subscriptionSkus: List<String>
) : BillingListener, BillingINAppGlobalListener {

    /**
     * These keys hold the last purchase's original JSON and signature, which onPurchasesUpdatedEnd
     * reads back when it is called with a null purchase.
     */
    private val orderIdKey: String = StringKeys.decrypt(byteArrayOf(), byteArrayOf())
    private val purchaseTokenKey: String = StringKeys.decrypt(byteArrayOf(), byteArrayOf())
    // 子级监听者
    @JvmField
    var delegate: BillingListener? = null

    // 是否处于等待购买结果的状态中
    private val pending = AtomicBoolean(false)

    // 获取子级监听者 (带日志)
    fun getDelegate(): BillingListener? {
        ProcessGuard.logger.debug(StringKeys.decrypt(byteArrayOf(), byteArrayOf()) + delegate)
        return delegate
    }

    // 是否处于购买状态
    val isPending: Boolean
        get() = pending.get()

    // 获取消耗商品集合
    val consumableSkusList: List<String>
        get() = consumableSkus

    // 获取订阅商品集合
    fun getSubscriptionSkus(): List<String> = subscriptionSkus

    // 获取全部商品集合
    fun getSkuList(): List<String> = skuList

    // 记录子级监听者, 并记录当前进程号
    @Synchronized
    fun setDelegate(delegate: BillingListener?) {
        // Resetting first drops any earlier delegate, and commit blocks until the pid is written,
        // so it is stored before pending and the new delegate are set.
        reset()
        ProcessGuard.logger.debug(StringKeys.decrypt(byteArrayOf(), byteArrayOf()))
        ProcessGuard.logger.debug(StringKeys.decrypt(byteArrayOf(), byteArrayOf()) + Process.myPid())
        application
            .getSharedPreferences(PrefKeys.FILE, Context.MODE_MULTI_PROCESS)
            .edit().putInt(StringKeys.decrypt(byteArrayOf(), byteArrayOf()), Process.myPid())
            .commit()
        pending.set(true)
        this.delegate = delegate
    }

    // 存储购买结果信息到本地
    fun storePurchase(ok: Boolean, purchase: Purchase?) {
        // A null purchase stores nothing. The orderIdKey slot holds originalJson and the
        // purchaseTokenKey slot holds the signature, matching the Purchase(json, signature)
        // constructor used on recovery. The ok flag is saved under the order id in
        // StorageHelper.PREFS_FILE, and this is skipped when the id is null or empty.
        purchase?.let {
            // 记录订单信息
            StorageHelper.putString(application, orderIdKey, it.originalJson)
            StorageHelper.putString(application, purchaseTokenKey, it.signature)
            if (!it.orderId.isNullOrEmpty()) {
                application
                    .getSharedPreferences(StorageHelper.PREFS_FILE, Context.MODE_PRIVATE)
                    .edit().putBoolean(it.orderId!!, ok)
                    .commit()
            }
        }
    }

    // 重置状态
    @Synchronized
    fun reset() {
        ProcessGuard.logger.debug(StringKeys.decrypt(byteArrayOf(), byteArrayOf()))
        delegate = null
        pending.set(false)
    }

    // 已开始处理购买交易
    @UiThread
    override fun onPurchasesUpdatedStart() {
        // A different stored pid means another process recorded the purchase, so the start is only
        // logged.
        if (!ProcessGuard.isCurrentProcess(application)) {
            ProcessGuard.logger.debug(StringKeys.decrypt(byteArrayOf(), byteArrayOf()))
            return
        }
        ProcessGuard.logger.debug(StringKeys.decrypt(byteArrayOf(), byteArrayOf()))
        getDelegate()?.onPurchasesUpdatedStart()
    }

    // 已完成处理购买交易
    @UiThread
    override fun onPurchasesUpdatedEnd(ok: Boolean, purchase: Purchase?) {
        ProcessGuard.logger.debug(StringKeys.decrypt(byteArrayOf(), byteArrayOf()))
        // In a foreign process no listener is called, but state is reset and the result is still
        // saved through storePurchase.
        if (!ProcessGuard.isCurrentProcess(application)) {
            ProcessGuard.logger.debug(StringKeys.decrypt(byteArrayOf(), byteArrayOf()))
            reset()
            storePurchase(ok, purchase)
            return
        }
        ProcessGuard.logger.debug(StringKeys.decrypt(byteArrayOf(), byteArrayOf()))
        if (purchase != null) {
            // 存储订单信息
            storePurchase(ok, purchase)
            // IAP 授权分发
            val listener = getDelegate()
            // A delegate takes priority. Without one, only a successful purchase reaches the
            // global listener's onConsumable, and a failed one is just logged.
            if (listener != null) {
                listener.onPurchasesUpdatedEnd(ok, purchase)
            } else if (ok) {
                globalListener?.onConsumable(purchase)
            } else {
                ProcessGuard.logger.info(StringKeys.decrypt(byteArrayOf(), byteArrayOf()))
            }
        } else {
            // 从本地记录恢复订单信息
            val orderId = StorageHelper.getString(application, orderIdKey, "")
            val purchaseToken = StorageHelper.getString(application, purchaseTokenKey, "")
            val purchase1 =
                if (orderId!!.isNotEmpty() && purchaseToken!!.isNotEmpty()) Purchase(
                    orderId,
                    purchaseToken
                )
                else null
            ProcessGuard.logger.debug(StringKeys.decrypt(byteArrayOf(), byteArrayOf()) + purchase1)
            val result = if (!purchase1?.orderId.isNullOrEmpty()) {
                StorageHelper.getBoolean(application, purchase1?.orderId!!, false)
            } else {
                false
            }
            val listener = getDelegate()
            if (listener != null) {
                listener.onPurchasesUpdatedEnd(result, purchase1)
            } else if (result) {
                globalListener?.onConsumable(purchase1)
            } else {
                ProcessGuard.logger.info(StringKeys.decrypt(byteArrayOf(), byteArrayOf()))
            }
        }
        // The saved JSON and signature are blanked here, so they serve a single end callback, and
        // a later call without a purchase rebuilds nothing.
        reset()
        StorageHelper.putString(application, orderIdKey, "")
        StorageHelper.putString(application, purchaseTokenKey, "")
    }

    // 错误记录
    @Synchronized
    fun reportError(message: String?, billingResult: BillingResult?) {
        // Outside the recording process the error is dropped and state is reset.
        if (!ProcessGuard.isCurrentProcess(application)) {
            ProcessGuard.logger.debug(StringKeys.decrypt(byteArrayOf(), byteArrayOf()))
            reset()
            return
        }
        // The message, response code and debug message are joined with decrypted separators, and a
        // null billingResult puts the text null in both of its fields.
        val errorMessage =
            "${StringKeys.decrypt(byteArrayOf(), byteArrayOf())}$message${StringKeys.decrypt(byteArrayOf(), byteArrayOf())}${billingResult?.responseCode}${StringKeys.decrypt(byteArrayOf(), byteArrayOf())}${billingResult?.debugMessage}".trimIndent()
        ProcessGuard.logger.error(errorMessage)
        ProcessGuard.logger.debug(StringKeys.decrypt(byteArrayOf(), byteArrayOf()))
        // The delegate receives the composed text, and reset then ends the pending state.
        getDelegate()?.onLaunchError(errorMessage)
        reset()
    }

    // 商品消耗成功
    override fun onConsumable(purchase: Purchase?) {
        ProcessGuard.logger.debug(StringKeys.decrypt(byteArrayOf(), byteArrayOf()))
        // Consumption is forwarded straight to the global listener, with no process check.
        globalListener?.onConsumable(purchase)
    }

    override fun onLaunchError(errorMessage: String) {
    }

}
