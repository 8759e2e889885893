package com.billing.pay.listener

import com.android.billingclient.api.Purchase

/**
 * 后处理接口，处理VIP信息
 *
 */
interface IVipProcess {
    /**
     * 更新VIP状态
     */
    fun vipStatusRefresh()

    /**
     * 更新VIP状态接口
     *
     * @param force      是否强制
     * @param inapp      已购买且生效的App内购买项目
     * @param subs       已购买且生效的包月自动续订订阅
     * @return 是否有VIP数据更新成功
     */
    fun processVip(
        force: Boolean, inapp: List<Purchase>, subs: List<Purchase>,
    ): Boolean
}
