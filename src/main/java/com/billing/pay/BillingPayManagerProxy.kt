/*
 * Process-wide holder, reached through INSTANCE, that is also the coroutine scope for billing
 * work; PurchaseFlow launches its purchase and restore coroutines here with exceptionHandler.
 * Reading billingState, billingHelper or repository before assignment throws
 * UninitializedPropertyAccessException. The VIP state flow is created on first access of
 * lazyFactory, and every reader then shares that one flow.
 */
package com.billing.pay

import app.billing.purchase.ErrorHandler
import app.billing.purchase.PurchaseFlow
import app.billing.purchase.StringKeys
import app.billing.purchase.VipController
import app.billing.purchase.repository.UserRepository
import app.billing.purchase.store.BillingStoreApi
import app.billing.purchase2.PurchaseDispatcher
import com.billing.pay.db.VipStatus
import com.billing.pay.listener.INetValidProcess
import com.billing.pay.listener.IVipProcess
import com.billing.pay.repository.RepositoryConfig
import com.billing.pay.utils.ILogListener
import com.billing.pay.utils.LocalLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.CoroutineContext

// 支付引擎: BillingPayManager 初始化后持有各组件
class BillingPayManagerProxy : CoroutineScope {

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings, and launched work starts
     * on the Android main thread.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    var logListener: ILogListener = LocalLog("")

    /**
     * Filed under CoroutineExceptionHandler.Key, so coroutines launched with it have uncaught
     * failures only logged.
     */
    var exceptionHandler: CoroutineExceptionHandler = ErrorHandler(CoroutineExceptionHandler.Key)

    @JvmField
    var initialized = false

    lateinit var billingState: PurchaseDispatcher

    lateinit var billingHelper: PurchaseFlow

    var netValidProcess: INetValidProcess? = null

    lateinit var repository: BillingStoreApi

    // VIP 状态的持有者
    val lazyFactory: Lazy<MutableStateFlow<VipStatus?>> = lazy { MutableStateFlow(null) }

    @JvmField
    var vipChecker: VipController? = null

    /**
     * Needs billingHelper assigned; starts the restore path, whose events arrive through
     * eventFlow.
     */
    fun startPurchaseQuery() {
        billingHelper.restorePurchases()
    }

    companion object {
        @JvmField
        val INSTANCE = BillingPayManagerProxy()

        val instance: BillingPayManagerProxy
            get() = INSTANCE

        @JvmField
        val NOT_INITIALIZED_MESSAGE: String = StringKeys.decrypt(byteArrayOf(), byteArrayOf())

        /**
         * Null id lists become empty lists, so readers never see null; repository starts null and
         * can be assigned later.
         */
        class ProxyConfig(
            productIds: List<String>?,
            subsIds: List<String>?,
            inAppIds: List<String>?,
            val apiKey: String?,
            val logTag: String?,
            val logger: ILogListener,
            val config: RepositoryConfig,
            val vipProcess: IVipProcess?,
            val autoRefresh: Boolean
        ) {
            val productIds: List<String> = productIds.orEmpty()
            val subsIds: List<String> = subsIds.orEmpty()
            val inAppIds: List<String> = inAppIds.orEmpty()
            var repository: UserRepository? = null
        }
    }
}
