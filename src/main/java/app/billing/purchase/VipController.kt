/*
 * Holds the VIP status in a shared MutableStateFlow seeded with the constructor's status, while
 * active stays false until update runs. update writes the flow, sets active to whether the status
 * is non-null, and resets pendingSkus to the status's sku. It then notifies vipProcess.
 */
package app.billing.purchase

import app.billing.purchase.store.BillingStoreApi
import com.android.billingclient.api.Purchase
import com.billing.pay.db.VipStatus
import com.billing.pay.listener.IVipProcess
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.CopyOnWriteArrayList

// 当前的 VIP 状态: 本地记录只作参考, 只有本进程内经 Play 确认并验证的购买 (update) 才算 VIP
class VipController(
    private val state: MutableStateFlow<VipStatus?>,
    status: VipStatus?,
    @JvmField val purchaseStore: BillingStoreApi,
    val vipProcess: IVipProcess?
) {
    // 当前 VIP 对应的商品
    val pendingSkus = SkuList()

    @Volatile
    var active = false
        private set

    init {
        state.value = status
    }

    val currentStatus: VipStatus?
        get() = state.value

    fun update(status: VipStatus?) {
        state.value = status
        active = status != null
        pendingSkus.skus.clear()
        status?.sku?.let { pendingSkus.skus.add(it) }
        vipProcess?.vipStatusRefresh()
    }

    /**
     * When vipProcess is set it decides; without it the given isVip is returned unchanged.
     */
    fun processVip(isVip: Boolean, subs: List<Purchase>, inapp: List<Purchase>): Boolean =
        vipProcess?.processVip(isVip, inapp, subs) ?: isVip

    class SkuList {
        /**
         * list() returns this live list, which update clears and refills; CopyOnWriteArrayList
         * lets readers iterate meanwhile.
         */
        internal val skus = CopyOnWriteArrayList<String>()

        fun list(): List<String> = skus
    }
}
