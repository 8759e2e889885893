/*
 * Builds the payment subsystem from a Builder's settings and installs it on the shared
 * BillingPayManagerProxy.INSTANCE. The constructor validates the config and api key, creates a
 * UserRepository, resets a stored status code to -1, and sets the proxy's logger and coroutine
 * exception handler. When enabled, it also wires the purchase dispatcher, purchase flow, activity
 * tracker, store, VIP controller and a startup coroutine onto the proxy. The companion's
 * launchPurchase and observeStatus read the proxy's exceptionHandler, so they rely on a
 * constructor having run first.
 */
package com.billing.pay

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.billing.purchase.ErrorHandler
import app.billing.purchase.PurchaseFlow
import app.billing.purchase.PurchaseFlowLauncher
import app.billing.purchase.PurchaseStarter
import app.billing.purchase.StatusCollector
import app.billing.purchase.StringKeys
import app.billing.purchase.client.ActivityTracker
import app.billing.purchase2.PrefKeys
import app.billing.purchase2.PurchaseDispatcher
import app.billing.purchase.repository.UserRepository
import app.billing.store.BillingStore
import app.billing.purchase.store.BillingStoreApi
import app.billing.purchase.VipController
import com.billing.pay.listener.BillingListener
import com.billing.pay.listener.INetValidProcess
import com.billing.pay.listener.IVipProcess
import com.billing.pay.repository.RepositoryConfig
import com.billing.pay.repository.defaultValue
import com.billing.pay.utils.LocalLog
import com.billing.pay.utils.LogManager
import com.jaldalix.life360.locationtracker.findmykids.ObserverAdapter
import com.github.megatronking.stringfog.xor.StringFogImpl
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * All work happens in the constructor. Constructing a second time fails at the initialized guard,
 * because that flag stays true once set.
 */
class BillingPayManager(
    builder: Builder,
    application: Application
) {
    /**
     * The constructor maps primaryUrls to productIds, backupUrls to subsIds and extraUrls to
     * inAppIds on the proxy config.
     */
    open class Builder {
        @JvmField
        var primaryUrls: ArrayList<String>? = null
        @JvmField
        var backupUrls: ArrayList<String>? = null
        @JvmField
        var extraUrls: ArrayList<String>? = null
        @JvmField
        var apiKey: String? = null
        @JvmField
        var vipProcess: IVipProcess? = null
        @JvmField
        var logTag: String? = null
        /**
         * The constructor rejects any name whose RepositoryConfig value equals defaultValue, so
         * this field must be set to a real name.
         */
        @JvmField
        var configName: String =
            StringKeys.decrypt(byteArrayOf(), byteArrayOf())
        /**
         * This is a non-overridable val fixed at true, so the auto-refresh branch runs for every
         * Builder.
         */
        @JvmField
        val enabled: Boolean = true
    }

    init {
        val proxyConfig = BillingPayManagerProxy.Companion.ProxyConfig(
            productIds = builder.primaryUrls,
            subsIds = builder.backupUrls,
            inAppIds = builder.extraUrls,
            apiKey = builder.apiKey,
            logTag = builder.logTag,
            logger = LogManager(LocalLog(builder.logTag.orEmpty())),
            config = RepositoryConfig(builder.configName),
            vipProcess = builder.vipProcess,
            autoRefresh = builder.enabled
        )

        // 校验配置
        require(proxyConfig.config.value != defaultValue) {
            StringFogImpl.a(byteArrayOf(), byteArrayOf())
        }
        // This check is what keeps the apiKey!! on the next statement from throwing.
        require(proxyConfig.apiKey != null) {
            // 确保 apiKey 已设置
            StringFogImpl.a(byteArrayOf(), byteArrayOf())
        }

        // 初始化仓库
        proxyConfig.repository = UserRepository(proxyConfig.apiKey!!)
        StringFogImpl.a(byteArrayOf(), byteArrayOf())

        // The reset runs before the initialized guard. A repeated construction that later fails
        // has therefore already overwritten the stored status.
        resetStatus(application)
        // 注入代理对象
        BillingPayManagerProxy.INSTANCE.logListener = proxyConfig.logger
        BillingPayManagerProxy.INSTANCE.exceptionHandler =
            ErrorHandler(CoroutineExceptionHandler.Key)
        StringFogImpl.a(byteArrayOf(), byteArrayOf())

        // 自动执行初始化流程
        if (proxyConfig.autoRefresh) {
            // The flag is set before any dependency is built. If a later step throws, a retry
            // stops here instead of building twice.
            require(!BillingPayManagerProxy.INSTANCE.initialized) {
                StringFogImpl.a(byteArrayOf(), byteArrayOf())
            }
            BillingPayManagerProxy.INSTANCE.initialized = true


            // 构建依赖对象
            val payState = PurchaseDispatcher(
                application,
                null,
                skuList = proxyConfig.productIds,
                subscriptionSkus = proxyConfig.subsIds,
                consumableSkus = proxyConfig.inAppIds
            )

            BillingPayManagerProxy.INSTANCE.billingState = payState
            // The flow shares the same dispatcher just stored on the proxy, and uses the
            // repository created from the api key.
            BillingPayManagerProxy.INSTANCE.billingHelper = PurchaseFlow(
                application, payState,
                BillingPayManagerProxy.INSTANCE,
                proxyConfig.repository!!
            )

            // The safe cast leaves netValidProcess null when the repository does not implement
            // INetValidProcess.
            BillingPayManagerProxy.INSTANCE.netValidProcess =
                proxyConfig.repository as? INetValidProcess

            // 注册页面栈构建
            application.registerActivityLifecycleCallbacks(ActivityTracker())

            // 初始化仓库
            check(BillingPayManagerProxy.INSTANCE.billingState != null) {
                StringFogImpl.a(byteArrayOf(), byteArrayOf())
            }
            // apply initializes the store with the config and application before the proxy can see
            // it. The VIP controller below depends on this initialized store.
            BillingPayManagerProxy.INSTANCE.repository = BillingStoreApi(BillingStore()).apply {
                initialize(proxyConfig.config, application)
            }

            // 初始化VIP信息同步

            val vipImpl = VipController(
                BillingPayManagerProxy.INSTANCE.lazyFactory.value,
                BillingPayManagerProxy.INSTANCE.repository!!.loadVipStatus(),
                BillingPayManagerProxy.INSTANCE.repository!!,
                proxyConfig.vipProcess
            )

            BillingPayManagerProxy.INSTANCE.vipChecker = vipImpl

            // 在主线程启动初始化协程
            BillingPayManagerProxy.INSTANCE.launch(
                Dispatchers.Main + BillingPayManagerProxy.INSTANCE.exceptionHandler,
                block = PurchaseFlowLauncher(BillingPayManagerProxy.INSTANCE)
            )
        }
    }

    private fun resetStatus(application: Application) {
        // commit() writes synchronously, so the -1 status is stored before the constructor
        // continues.
        val preferences = application.getSharedPreferences(
            PrefKeys.PREFS_NAME,
            Context.MODE_PRIVATE or Context.MODE_MULTI_PROCESS
        )
        // 状态码重置为 -1
        preferences.edit()
            .putInt(StringFogImpl.a(byteArrayOf(), byteArrayOf()), -1)
            .commit()
    }

    companion object {
        @JvmField
        var instance: BillingPayManager? = null

        @JvmStatic
        fun getInstance(): BillingPayManager {
            // This throws a NullPointerException whenever instance is still null.
            return instance
                ?: throw NullPointerException(StringFogImpl.a(byteArrayOf(), byteArrayOf()))
        }

        //启动支付
        @JvmStatic
        fun launchPurchase(
            activity: FragmentActivity,
            productId: String,
            productType: String,
            listener: BillingListener?
        ) {
            // The purchase coroutine is bound to the activity's lifecycle scope and is cancelled
            // when the activity is destroyed.
            activity.lifecycleScope.launch(
                Dispatchers.Main + BillingPayManagerProxy.INSTANCE.exceptionHandler,
                block = PurchaseStarter(activity, productId, productType, listener)
            )
        }

        //状态监听
        @JvmStatic
        fun observeStatus(owner: LifecycleOwner, observer: Observer<*>?) {
            // StatusCollector receives a fresh empty list, with the observer wrapped in an
            // ObserverAdapter. Collection stops when the owner's lifecycle ends.
            val productIds = arrayListOf<String>()
            val callback = ObserverAdapter(observer, 0)
            owner.lifecycleScope.launch(
                Dispatchers.Main + BillingPayManagerProxy.INSTANCE.exceptionHandler,
                block = StatusCollector(productIds, callback)
            )
        }

    }
}
