/*
 * Loads the whitelisted special job types once, when the view model is created, and turns them
 * into two Chinese texts for Compose screens: membership usage notes and membership rules. The
 * init coroutine calls the service on the IO dispatcher. It keeps each distinct non-null
 * classification, wraps each one in 【】 and joins them with 、. The joined list is passed to both
 * text builders, and each result goes into its own state. The API instance is resolved lazily, so
 * the cache lookup happens on that first background call.
 */
package com.zendelia.user.viewmodel

import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.user.api.MineApi
import config.AppConfig
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locator.ServiceLocator

class RulesVm : BaseViewModel() {

    // Reuses the cached service instance, creating and caching it on first use
    private val mineApi by lazy {
        var api = ServiceLocator.services[MineApi::class.java]
        if (api == null) {
            api = ServiceLocator.retrofit.create(MineApi::class.java)
            ServiceLocator.services[MineApi::class.java] = api
        }
        api as MineApi
    }

    /**
     * Holds an empty string until the request returns data, and stays empty if the response data
     * is null.
     */
    val usageState = mutableStateOf("")

    val rulesState = mutableStateOf("")

    init {
        launch {
            // Both states are written from inside this IO block, not on the main thread.
            withContext(Dispatchers.IO) {
                //获取白名单 特殊工种
                mineApi.getWhiteJobType().failThrowException().data?.mapNotNull { it.classification }?.toSet()?.joinToString(separator = "、") {
                    "【$it】"
                }?.let { specialWork ->
                    usageState.value = buildUsageText(specialWork)
                    // Classifications ["A", null, "B", "A"] become "【A】、【B】". An empty list still
                    // reaches this block, as an empty string.
                    rulesState.value = buildRulesText(specialWork)
                }
            }
        }
    }

    /**
     * 构建规则显示文本
     */
    private fun buildRulesText(specialWork: String): String {
        // The service phone number is read from AppConfig at the moment the text is built.
        return "一、会员类型\n" +
            "您注册示例平台APP后将会成为示例平台普通用户（下称“您”或“用户”），用户可根据自身实际需要选择是否付费开通示例平台招聘会员服务。为向不同需求的用户提供更精准、更完善的服务，示例平台招聘会员分为基础版招聘会员、高级版招聘会员和定制版招聘会员，不同类型的招聘会员所享会员权益不同，具体以用户购买招聘会员服务时页面显示为准。请在支付前仔细阅读本规则及页面信息，避免因最终开通的会员类型与您的需求不一致给您带来不便。\n" +
            "二、会员购买及使用\n" +
            "1、基础版招聘会员、高级版招聘会员均可在会员服务页面支付对应的会员费用后开通会员服务，会员权益包含会员权益包含多工种招聘信息发布（不包含特殊工种，特殊工种指的是$specialWork）、额外曝光，用户可自行选择需购买的会员类型及期限请用户支付前仔细查看权益、费用、期限等会员相关信息。\n" +
            "2、定制版招聘会员是根据用户的具体需求进行专属定制的增值服务，其专属会员权益包括但不限于多工种招聘信息发布（不限制工种）、额外曝光、专属客户经理。如用户需开通定制版招聘会员服务的，需咨询客户经理了解详情。\n" +
            "3、特殊工种指的是$specialWork。\n" +
            "4、招聘会员到期后（会员有限期以页面显示为准），招聘会员服务即相关会员权益随即终止，如尚有未使用完的招聘会员权益的将不能继续使用，请用户合理安排时间使用相关会员权益。\n" +
            "5、短期内开通不同类型的招聘会员导致会员期限发生部分重叠的，招聘会员有效期可叠加，请注意，部分会员权益不可叠加使用，将优先使用更高级的会员权益。\n" +
            "三、【特别说明】\n" +
            "1、用户理解并同意，为提升用户使用体验，完善示例平台提供的功能和/或服务，示例平台有权更新（包括增加或减少）会员权益内容，但会员权益内容的更新不会影响用户已获得的会员权益。\n" +
            "2、用户理解并同意，招聘会员服务是一项特殊的虚拟增值服务，用户在已开通的会员服务有效期内，因用户自身原因终止/放弃会员资格的，将不能获得会员开通费用的返还，已发放的会员权益不可折现或转让。\n" +
            "四、其他\n" +
            "如您对招聘会员规则有任何疑问的，可联系示例平台客服，客服联系电话：" + AppConfig.servicePhone + "。\n"
    }

    /**
     * 构建使用文本
     */
    private fun buildUsageText(specialWork: String): String {
        // Names special job types as a right held only by the custom-tier membership, using the
        // same joined list as the rules text.
        return "一、使用说明\n" +
            "1、招聘会员有效期内，可享受招聘会员专属权益，具体权益以页面显示为准。特殊工种招聘信息发布的权益仅限定制版招聘会员享有，特殊工种指的是$specialWork。\n" +
            "2、定制版招聘会员是根据用户的具体需求进行专属定制的增值服务，其专属会员权益包括但不限于多工种招聘信息发布（不限制工种）、额外曝光、专属客户经理。如用户需开通定制版招聘会员服务的，需咨询客户经理了解详情。\n" +
            "3、短期内开通不同类型的招聘会员导致会员期限发生部分重叠的，招聘会员有效期可叠加，请注意，部分会员权益不可叠加使用，将优先使用更高级的会员权益。\n" +
            "二、生效时间\n招聘会员费支付成功之日起生效。\n" +
            "三、终止说明\n" +
            "1、招聘会员服务是一项特殊的虚拟增值服务，用户在已开通的会员服务有效期内，因用户自身原因终止/放弃会员资格的，将不能获得会员开通费用的返还，已发放的会员权益不可折现或转让。\n" +
            "2、招聘会员到期后（会员有限期以页面显示为准），招聘会员服务及相关会员权益随即终止，如尚有未使用完的招聘会员权益的（除赠送的开工豆/刷新次数）将不能继续使用，请用户合理安排时间使用相关会员权益。\n" +
            "3、如有疑问，请联系示例平台客服，客服联系电话：" + AppConfig.servicePhone + "。\n"
    }
}
