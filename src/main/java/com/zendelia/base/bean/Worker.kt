/*
 * Holds one worker's profile as nullable, serializable fields and derives display values from
 * them: label rows, icon tag rows, a salary string, and gender and name text. Most lookups turn a
 * field into text and pick the first LabelOptions entry whose value is equal to it, so a null
 * field becomes "null" and usually matches nothing, which drops that row. Two methods store their
 * result instead of returning it: convertHighWorkTypeAnnotatedString fills workTypeAnnotatedString
 * and convertWorkerUiType sets workerUiType. Each must run before its field is read, and again
 * after the fields it reads change.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import model.InfoItem
import com.zendelia.base.ui.R
import annotation.WorkAreaDetail
import app.common.joinToString
import config.AppConfig
import app.core.LabelOptions.INSTANCE as LabelOptions
import java.io.Serializable

@Keep
class Worker : Serializable {
    var userId: Long? = null
    var userName: String? = null
    var sex: String? = null
    var age: String? = null
    var seniority: Int? = null
    var workType: List<String>? = null
    var workTypeIdList: List<Long>? = null
    var workArea: List<String>? = null
    var workAreaDetail: WorkAreaDetail? = null
    var headImg: String? = null
    var workStatus: Int? = 0
    val refreshFlag:Int?=null
    var workerVisitingCardBaseId: Long? = null
    var selfIntroduction: String? = null
    var workerFormType: Int? = null
    var certificationFlag:Boolean?=false
    var visitingCardStatus:Int?=0
    var nation: String? = null

    var relationshipFlag:Boolean?=false
    val isTop:Boolean
        get() = (topFlag?:0) == 1 || ( topStatus?:0 ) == 1
    var distance:Int? =null
    var cityName:String?=null

    var phone: String? = null
    var realPhone: String? = null

    //已读
    var readNum:Int? =null
    var isRead:Boolean? =null
    val topStatus:Int?=null

    /**
     * True only when the special work type map exists and has at least one entry; its values are
     * not checked.
     */
    fun exitSpecificJobType():Boolean{
        val specialTypes = workerVisitingCardOtherVO?.specialTypesOfWork
        return !(specialTypes == null || specialTypes.isEmpty())
    }

    /**
     * A null value in the map does not count as false here; only an explicit false makes this
     * true.
     */
    val isContainsNotFinishSpecialWorkType:Boolean
        get(){
            val specialTypes = workerVisitingCardOtherVO?.specialTypesOfWork
            return !(specialTypes == null || specialTypes.isEmpty()) &&
                    specialTypes.values.contains(false)
        }

    /**
     * Returns the key only when the map has exactly one entry whose value is not true. For
     * example, {A=false} gives A, {A=true} gives null, and {A=false, B=false} gives null because
     * the size check comes first. A missing or empty map also gives null.
     */
    fun exitOneSpecificJobTypeNeedFinish():String?{
        val workType= workerVisitingCardOtherVO?.specialTypesOfWork
        return if(!(workType == null || workType.isEmpty())){
            if(workType.size > 1){
                null
            }else{
                val entry = workType.entries.firstOrNull()
                if(entry?.value == true){
                    null
                }else{
                    entry?.key
                }
            }
        }else{
            null
        }
    }

    var topFlag:Int? = null  // 是否置顶
    var setTopTimeExpire: String? = null  // 置顶结束时间
    var workHistoryDtoList: List<WorkHistoryDto>? = null  // 核心履历
    var skillCertificateList: List<SkillCertificate>? = null  // 技能证书
    var integrityRate: String? = null
    var createCardTime: String? = null
    var whiteWorkType: List<String>? = null

    /**
     * Rows come out in a fixed order: work type, seniority, area, salary, duration, contract,
     * team, proficiency. A row is left out when its source is null or no option matches.
     */
    val strTagList: List<InfoItem>
        get(){
            val list = mutableListOf<InfoItem>()
            workType?.let {
                joinToString(it,"、",)?.let { text ->
                    list.add(InfoItem("工种", text))
                }
            }
            seniority?.let {
                // Seniority 3 is shown as "3年".
                list.add(InfoItem("工龄", "${it}年"))
            }

            workArea?.let {
                joinToString(it,"、")?.let { text ->
                    list.add(InfoItem("期望工作地", text))
                }
            }

            if(workerVisitingCardOtherVO?.settlementType != null){
                // salary is never null once settlementType is set, so the empty-string fallback is
                // only there to satisfy the type.
                list.add(InfoItem("期望工资", salary ?: ""))
            }
            LabelOptions.jobDurations.firstOrNull{ item ->
                item.value == workerVisitingCardOtherVO?.workTimeType.toString()
            }?.title?.let {
                list.add(InfoItem("长短工", it))
            }
            LabelOptions.contractTypes.firstOrNull{ item ->
                item.value == workerVisitingCardOtherVO?.employmentType.toString()
            }?.title?.let {
                list.add(InfoItem("用工方式", it))
            }
            LabelOptions.teamTypes.firstOrNull{ item ->
                item.value == workerFormType.toString()
            }?.title?.let {
                var value = it
                // Any non-zero form type, including null, appends the team size. For example, a
                // matched title with numberTeams 5 gets "(5)" added, and a missing count shows
                // "(0)".
                if(workerFormType != 0){
                    value += "(${workerVisitingCardOtherVO?.numberTeams?:0})"
                }
                list.add(InfoItem("人员组成", value))
            }
            LabelOptions.workerGrades.firstOrNull{ item ->
                item.value == workerVisitingCardOtherVO?.workProficiencyType.toString()
            }?.title?.let {
                list.add(InfoItem("熟练度", it))
            }
            return list
        }

    /**
     * Null when there is no settlementType, "面议" when there is no minimum, and otherwise the
     * minimum followed by the title of the unit whose value matches pricingMethod. For example,
     * 300 with no matching unit gives just "300".
     */
    val salary :String?
        get(){
            return if(workerVisitingCardOtherVO?.settlementType == null){
                null
            }else{
                if(workerVisitingCardOtherVO?.minExpectSalary==null){
                    "面议"
                }else{
                    "${workerVisitingCardOtherVO?.minExpectSalary}" +
                            "${LabelOptions.allUnits.firstOrNull{ item ->
                                item.value == workerVisitingCardOtherVO?.pricingMethod.toString()
                            }?.title?:""}"
                }
            }
        }

    val sexStr:String?
        get(){
            // Null when sex is null or matches no gender option.
            return LabelOptions.genders.firstOrNull{ it.value == sex }?.title
        }

    val userNameStr:String?
        get() = if(this.userName == null || userName!!.isEmpty()){
            if(this.sex == "0") "女士" else "先生"
        }else{
            this.userName
        }

    /**
     * Builds icon and text rows, in order: seniority, first certificate, team, contract, duration,
     * proficiency. Only the first certificate is shown, and a null certificate name becomes an
     * empty label.
     */
    val tagList: List<InfoItem>
        get(){
            val list = mutableListOf<InfoItem>()
            seniority?.let {
                list.add(InfoItem(R.drawable.ic_worker_detail_nl, "${it}年工龄"))
            }
            skillCertificateList?.firstOrNull()?.let {
                list.add(InfoItem(R.drawable.ic_worker_detail_rz, it.skillCertificateName?:""))
            }
            LabelOptions.teamTypes.firstOrNull{
                it.value == workerFormType.toString()
            }?.title?.let {

                // Compares the text form with "0", so the icon and the team-count suffix follow
                // the same split as the != 0 check in strTagList.
                val icon =   if(workerFormType.toString() == "0") R.drawable.ic_worker_detail_gr else R.drawable.ic_worker_detail_dr
                val name =  if(workerFormType.toString() == "0") it else it+ "(${workerVisitingCardOtherVO?.numberTeams?:0})"
                list.add(InfoItem(icon,name))
            }

            LabelOptions.contractTypes.firstOrNull{
                it.value == workerVisitingCardOtherVO?.employmentType.toString()
            }?.title?.let {
                list.add(InfoItem(R.drawable.ic_worker_detail_ren,it))
            }
            LabelOptions.jobDurations.firstOrNull{
                it.value == workerVisitingCardOtherVO?.workTimeType.toString()
            }?.title?.let {
                list.add(InfoItem(R.drawable.ic_worker_detail_time,it))
            }
            LabelOptions.workerGrades.firstOrNull{
                it.value == workerVisitingCardOtherVO?.workProficiencyType.toString()
            }?.title?.let {
                list.add(InfoItem(R.drawable.ic_worker_detail_cz,it))
            }
            return  list
        }

    /**
     * Supplies most values for both tag lists and salary. While it is null, every lookup reading
     * it compares against "null".
     */
    var workerVisitingCardOtherVO: WorkerVisitingCardOther? = null

    /**
     * Stays null until the conversion runs. A later run with a null or empty workType leaves the
     * old list in place.
     */
    var workTypeAnnotatedString : ArrayList<AnnotatedString>? =null
    //转换高亮显示的文本
    fun convertHighWorkTypeAnnotatedString(){
        if(this.workType != null && workType?.isNotEmpty() == true){
            // Holds one entry per workType item, in the same order, so indexes line up with
            // workType.
            val list = arrayListOf<AnnotatedString>()
            this.workType?.forEach {
                // Blank items are copied as-is, without the highlight lookup.
                if(it.trim().isEmpty()){
                    val annotatedString = buildAnnotatedString {
                        append(it)
                    }
                    list.add(annotatedString)
                }else{
                    val annotatedString = buildAnnotatedString {
                        // Matching is exact and uses the untrimmed text, so an item with stray
                        // spaces is not highlighted.
                        if(whiteWorkType?.contains(it) == true){
                            withStyle(style = SpanStyle(color = Color(0xFF2DBDFE))) {
                                append(it)
                            }
                        }else{
                            append(it)
                        }
                    }
                    list.add(annotatedString)
                }
            }
            workTypeAnnotatedString =list
        }
    }
    //0.不展示  1.免费匹配白数据  2.vip但未解锁白数据 3.vip已经解锁白数据
    var workerUiType:Int? = 0
    var isFreeMatchingWhiteWork:Boolean? = false  //true已免费匹配过白数
    var isUnlockWhiteWork:Boolean?  =false  // true已解锁白数据
    var isAddWhiteData:Boolean? = false

    /**
     * VIP users always get 0. Otherwise a non-empty whiteWorkType decides the type, and the
     * free-match flag is checked before the unlock flag, so a worker with both flags true gets 1.
     */
    fun convertWorkerUiType(){
        val vipUser = AppConfig.isVipUser()
        if(vipUser){
            workerUiType = 0
            return
        }

        //求职者有白标
        if(whiteWorkType != null && whiteWorkType?.isNotEmpty() == true){
            if(isFreeMatchingWhiteWork == true){
                //1.免费匹配白数据
                workerUiType =  1
            }else{
                if(isUnlockWhiteWork == true){
                    //3.vip已经解锁白数据
                    workerUiType = 3
                }else{
                    //2.vip但未解锁白数据
                    workerUiType = 2
                }
            }
        }else{
            workerUiType = 0
        }
    }
}
