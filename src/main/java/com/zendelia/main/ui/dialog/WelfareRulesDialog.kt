/*
 * Shows the coin rules in a modal dialog and reports which of its two buttons the user pressed.
 * The two overrides connect to BaseDialog: inflateBinding builds the view binding, and onBindData
 * fills in the rules text and sets the click handlers. Inside this class, getBinding is only
 * called from onBindData. The rules are a fixed HTML document that is turned into styled text for
 * tvRichText. The caller learns the result through two optional lambdas: onConfirmListener for
 * sbtJump and onCancelListener for ivClose. Both are read when a button is clicked, not when the
 * dialog is bound, so assigning them after the dialog is shown still takes effect.
 */
package com.zendelia.main.ui.dialog

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import com.zendelia.base.ui.BaseDialog
import com.zendelia.main.databinding.DialogWelfareRulesLayoutBinding

/**
 * The class holds no state other than the two callbacks, and both start as null. If the caller
 * never assigns them, either button only dismisses the dialog and nothing else happens.
 */
class WelfareRulesDialog(context: Context) : BaseDialog<DialogWelfareRulesLayoutBinding>() {
    /**
     * Invoked by the sbtJump handler before dismiss is called, so the callback runs while the
     * dialog has not yet been asked to close. When it is null, the safe call skips it and the
     * press only closes the dialog.
     */
    var onConfirmListener: (() -> Unit)? = null
    /**
     * Invoked by the ivClose handler after dismiss, which is the reverse of the confirm order.
     * Within this class, that handler is the only code that invokes it. Closing the dialog any
     * other way does not go through this class's cancel path.
     */
    var onCancelListener: (() -> Unit)? = null

    /**
     * The base implementation runs first, so whatever BaseDialog does in onBindData happens before
     * the text and handlers are set. Each call parses the HTML again and replaces both click
     * listeners, because setOnClickListener keeps only the latest listener. Binding twice
     * therefore leaves each button with one handler, not two.
     */
    override fun onBindData() {
        super.onBindData()
        // The rules are a constant HTML literal, so any wording change means editing this string.
        // Nothing in it is computed: figures such as 100 coins exchanging for 1 开工豆, or the
        // 12-month validity, are display text only and are not checked against any logic. Flag 0
        // selects legacy mode, in which block elements such as p are separated by blank lines. The
        // Html converter supports only a small set of tags and style properties, so most of the
        // CSS here has no effect, including font-family, margins and line-height. The ● bullets
        // still appear because they are plain text inside spans. Tags such as head and meta
        // contribute no visible text.
        getBinding().tvRichText.text = Html.fromHtml("""
            <html>
              
              <head>
                <meta http-equiv="Content-Type" content="text/html; charset=utf-8" />
                <meta http-equiv="Content-Style-Type" content="text/css" />
                <meta name="generator" content="Aspose.Words for .NET 25.5.0" />
                <title></title>
              </head>
              
              <body>
                <div>
                  <p style="text-align:center; line-height:150%; font-size:12pt">
                    <span style="font-family:宋体; font-weight:bold">金币规则</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体; font-weight:bold">一、总则</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体">1.1 本规则旨在规范用户通过示例信息技术有限公司及其关联公司开发及运营的示例应用（下称“平台”）获取、使用及兑换金币的行为，保障用户权益。</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体">1.2 金币可通过完成指定任务或参与活动获取，可用于兑换平台提供的权益或服务。</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体">【特别提示】用户需遵守平台规则，违规操作可能导致金币冻结或清零。</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体; font-weight:bold">二、金币获取规则</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体; font-weight:bold">2.1 日常签到得金币</span>
                    <span style="font-family:宋体">，金币获取后1年内可使用，1年后金币将失效，请用户及时查看并使用，账户金币明细查看方式：【福利中心】-【金币收益】。</span></p>
                  <p style="margin-left:42pt; text-indent:-42pt; line-height:150%; font-size:12pt; -aw-import:list-item; -aw-list-level-number:0; -aw-list-number-format:'●'; -aw-list-number-styles:'bullet'; -aw-list-padding-sml:34.75pt">
                    <span style="-aw-import:ignore">
                      <span style="font-family:宋体">
                        <span>●</span></span>
                    <span style="font-family:宋体">工作日签到：每日签到获取金币以页面为准。</span></p>
                  <p style="margin-left:42pt; text-indent:-42pt; line-height:150%; font-size:12pt; -aw-import:list-item; -aw-list-level-number:0; -aw-list-number-format:'●'; -aw-list-number-styles:'bullet'; -aw-list-padding-sml:34.75pt">
                    <span style="-aw-import:ignore">
                      <span style="font-family:宋体">
                        <span>●</span></span>
                    <span style="font-family:宋体">节假日签到：每日签到获取金币以页面为准。</span></p>
                  <p style="margin-left:42pt; text-indent:-42pt; line-height:150%; font-size:12pt; -aw-import:list-item; -aw-list-level-number:0; -aw-list-number-format:'●'; -aw-list-number-styles:'bullet'; -aw-list-padding-sml:34.75pt">
                    <span style="-aw-import:ignore">
                      <span style="font-family:宋体">
                        <span>●</span></span>
                    <span style="font-family:宋体">补签规则：每月可补签次数以页面展示为准，需完成“激励视频观看”任务（每次补签需完整观看1个视频），任务完成后，补签次数将自动发放至您的账户，需您自行前往【福利中心】-【签到模块】点击进行补签。</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体; font-weight:bold">2.2 成长体系任务</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体">首次完成以下操作可获金币，重复操作不计入奖励，获取奖励以页面展示为准：</span></p>
                  <p style="margin-left:42pt; text-indent:-42pt; line-height:150%; font-size:12pt; -aw-import:list-item; -aw-list-level-number:0; -aw-list-number-format:'●'; -aw-list-number-styles:'bullet'; -aw-list-padding-sml:34.75pt">
                    <span style="-aw-import:ignore">
                      <span style="font-family:宋体">
                        <span>●</span></span>
                    <span style="font-family:宋体">发布求职简历/名片</span></p>
                  <p style="margin-left:42pt; text-indent:-42pt; line-height:150%; font-size:12pt; -aw-import:list-item; -aw-list-level-number:0; -aw-list-number-format:'●'; -aw-list-number-styles:'bullet'; -aw-list-padding-sml:34.75pt">
                    <span style="-aw-import:ignore">
                      <span style="font-family:宋体">
                        <span>●</span></span>
                    <span style="font-family:宋体">开启工作订阅</span></p>
                  <p style="margin-left:42pt; text-indent:-42pt; line-height:150%; font-size:12pt; -aw-import:list-item; -aw-list-level-number:0; -aw-list-number-format:'●'; -aw-list-number-styles:'bullet'; -aw-list-padding-sml:34.75pt">
                    <span style="-aw-import:ignore">
                      <span style="font-family:宋体">
                        <span>●</span></span>
                    <span style="font-family:宋体">实名认证</span></p>
                  <p style="margin-left:42pt; text-indent:-42pt; line-height:150%; font-size:12pt; -aw-import:list-item; -aw-list-level-number:0; -aw-list-number-format:'●'; -aw-list-number-styles:'bullet'; -aw-list-padding-sml:34.75pt">
                    <span style="-aw-import:ignore">
                      <span style="font-family:宋体">
                        <span>●</span></span>
                    <span style="font-family:宋体">关注微信服务号</span></p>
                  <p style="margin-left:42pt; text-indent:-42pt; line-height:150%; font-size:12pt; -aw-import:list-item; -aw-list-level-number:0; -aw-list-number-format:'●'; -aw-list-number-styles:'bullet'; -aw-list-padding-sml:34.75pt">
                    <span style="-aw-import:ignore">
                      <span style="font-family:宋体">
                        <span>●</span></span>
                    <span style="font-family:宋体">开启消息通知</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体; font-weight:bold">2.3 互动任务（每日可完成一次）</span></p>
                  <p style="margin-left:42pt; text-indent:-42pt; line-height:150%; font-size:12pt; -aw-import:list-item; -aw-list-level-number:0; -aw-list-number-format:'●'; -aw-list-number-styles:'bullet'; -aw-list-padding-sml:34.75pt">
                    <span style="-aw-import:ignore">
                      <span style="font-family:宋体">
                        <span>●</span></span>
                    <span style="font-family:宋体">浏览任务：任务详情，获取奖励以页面展示为准。</span></p>
                  <p style="margin-left:42pt; text-indent:-42pt; line-height:150%; font-size:12pt; -aw-import:list-item; -aw-list-level-number:0; -aw-list-number-format:'●'; -aw-list-number-styles:'bullet'; -aw-list-padding-sml:34.75pt">
                    <span style="-aw-import:ignore">
                      <span style="font-family:宋体">
                        <span>●</span></span>
                    <span style="font-family:宋体">分享任务：分享招聘信息至微信群聊，获取奖励以页面展示为准。</span></p>
                  <p style="margin-left:42pt; text-indent:-42pt; line-height:150%; font-size:12pt; -aw-import:list-item; -aw-list-level-number:0; -aw-list-number-format:'●'; -aw-list-number-styles:'bullet'; -aw-list-padding-sml:34.75pt">
                    <span style="-aw-import:ignore">
                      <span style="font-family:宋体">
                        <span>●</span></span>
                    <span style="font-family:宋体">视频激励任务：任务详情，获取奖励以页面展示为准。</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体">2.4 邀请任务</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体">邀请新用户注册并登录，奖励**金币/人（需被邀请用户完成实名认证）获取奖励以页面展示为准，。</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体">2.5 其他获取途径</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体">平台活动：参与节假日或专题活动，金币奖励以活动页面为准。</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体; font-weight:bold">三、金币使用及兑换规则</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体">3.1 兑换比例</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体">100金币可兑换1个“开工豆”，金币兑换需手动操作，不支持自动兑换或逆向退回。</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体">3.2 兑换流程</span></p>
                  <p style="margin-left:42pt; text-indent:-42pt; line-height:150%; font-size:12pt; -aw-import:list-item; -aw-list-level-number:0; -aw-list-number-format:'●'; -aw-list-number-styles:'bullet'; -aw-list-padding-sml:34.75pt">
                    <span style="-aw-import:ignore">
                      <span style="font-family:宋体">
                        <span>●</span></span>
                    <span style="font-family:宋体">进入“福利中心”→“立即兑换”页面，选择需兑换的权益并确认；</span></p>
                  <p style="margin-left:42pt; text-indent:-42pt; line-height:150%; font-size:12pt; -aw-import:list-item; -aw-list-level-number:0; -aw-list-number-format:'●'; -aw-list-number-styles:'bullet'; -aw-list-padding-sml:34.75pt">
                    <span style="-aw-import:ignore">
                      <span style="font-family:宋体">
                        <span>●</span></span>
                    <span style="font-family:宋体">兑换成功后，金币实时扣除，权益即时生效。</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体">3.3 使用限制</span></p>
                  <p style="margin-left:42pt; text-indent:-42pt; line-height:150%; font-size:12pt; -aw-import:list-item; -aw-list-level-number:0; -aw-list-number-format:'●'; -aw-list-number-styles:'bullet'; -aw-list-padding-sml:34.75pt">
                    <span style="-aw-import:ignore">
                      <span style="font-family:宋体">
                        <span>●</span></span>
                    <span style="font-family:宋体">金币有效期为自获取之日起12个月，逾期未使用将自动清零；</span></p>
                  <p style="margin-left:42pt; text-indent:-42pt; line-height:150%; font-size:12pt; -aw-import:list-item; -aw-list-level-number:0; -aw-list-number-format:'●'; -aw-list-number-styles:'bullet'; -aw-list-padding-sml:34.75pt">
                    <span style="-aw-import:ignore">
                      <span style="font-family:宋体">
                        <span>●</span></span>
                    <span style="font-family:宋体">金币不可转让、不可提现、不可用于第三方平台；</span></p>
                  <p style="margin-left:42pt; text-indent:-42pt; line-height:150%; font-size:12pt; -aw-import:list-item; -aw-list-level-number:0; -aw-list-number-format:'●'; -aw-list-number-styles:'bullet'; -aw-list-padding-sml:34.75pt">
                    <span style="-aw-import:ignore">
                      <span style="font-family:宋体">
                        <span>●</span></span>
                    <span style="font-family:宋体">若用户账号被封禁或注销，未使用金币视为自动放弃。</span></p>
                  <p style="margin-left:42pt; text-indent:-42pt; line-height:150%; font-size:12pt; -aw-import:list-item; -aw-list-level-number:0; -aw-list-number-format:'●'; -aw-list-number-styles:'bullet'; -aw-list-padding-sml:34.75pt">
                    <span style="-aw-import:ignore">
                      <span style="font-family:宋体">
                        <span>●</span></span>
                    <span style="font-family:宋体; -aw-import:ignore">&#xa0;</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体; font-weight:bold">四、附则</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体">4.1 规则修订</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体">平台有权根据运营需要调整金币规则，调整内容将通过公告或站内信等方式通知用户。</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体">4.2 争议处理</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体">用户对金币记录有异议，可联系客服核查，提交核查申请需向平台客服提交截图、录屏等证明资料，核查期为3个工作日。</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体">4.3 生效日期</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体">本规则自发布之日起生效，最终解释权归示例信息技术有限公司所有。</span></p>
                  <p style="line-height:150%; font-size:12pt">
                    <span style="font-family:宋体">2025年6月11日</span></p>
                </div>
              </body>
            
            </html>
        """.trimIndent(), 0)
        // Dismisses first and then reports the cancel, so the callback runs after the dialog has
        // been asked to close. If no callback is assigned, the button still closes the dialog.
        getBinding().ivClose.setOnClickListener {
            dismiss()
            onCancelListener?.invoke()
        }

        // Reports the confirm before dismissing, so the callback runs before dismiss is called.
        // This lets it start a follow-up screen or read the binding while the dialog is still up.
        // The dialog closes whether or not a callback is assigned, and whether or not that
        // callback returns normally. If the callback throws, dismiss is not reached.
        getBinding().sbtJump.setOnClickListener {
            onConfirmListener?.invoke()
            dismiss()
        }
    }

    /**
     * Inflates the layout through a LayoutInflater taken from the dialog's context, with no parent
     * view. The root's layout params therefore come only from the layout file, not from a
     * container. This is the binding that getBinding returns inside onBindData, where tvRichText,
     * ivClose and sbtJump are used. Any rename of those views in the layout must be matched there.
     */
    override fun inflateBinding(): DialogWelfareRulesLayoutBinding =
        DialogWelfareRulesLayoutBinding.inflate(LayoutInflater.from(context))
}
