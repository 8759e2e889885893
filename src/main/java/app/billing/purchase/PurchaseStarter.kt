/*
 * Suspend function object that starts a purchase by calling launch on
 * BillingPayManagerProxy.INSTANCE's billingHelper with its stored arguments, ignoring the given
 * scope; billingHelper must be set first.
 */
package app.billing.purchase

import androidx.fragment.app.FragmentActivity
import com.billing.pay.BillingPayManagerProxy
import com.billing.pay.listener.BillingListener
import kotlinx.coroutines.CoroutineScope

class PurchaseStarter(
    private val activity: FragmentActivity,
    private val productId: String,
    private val productType: String,
    private val listener: BillingListener?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        BillingPayManagerProxy.INSTANCE.billingHelper.launch(activity, productId, productType, listener)
    }
}
