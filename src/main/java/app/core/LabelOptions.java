/*
 * Supplies fixed tables of code and text pairs for option pickers. Each table is built by its own
 * static factory and held in a Kotlin Lazy, so a list is created only on the first call to its
 * getter and reused after that. Every getter reads one delegate's getValue() and casts it to the
 * type that factory returns: arrayListOf gives a mutable ArrayList and listOf gives a read-only
 * List. The same cached object is returned on every call, so a change one caller makes to a
 * mutable list is seen by all later callers for the life of the process.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import com.zendelia.base.bean.Label;

import java.util.ArrayList;
import java.util.List;

public final class LabelOptions {
    public static final LabelOptions INSTANCE = new LabelOptions();

    /**
     * LazyKt.lazy without a mode uses synchronized initialisation, so concurrent first calls still
     * run each factory only once. The delegates are public, so other code can also read them
     * directly and skip the getters' casts.
     */
    public static final Lazy pricingUnits$delegate = LazyKt.lazy(() -> pricingUnits_delegate$lambda$0());
    public static final Lazy salaryTypes$delegate = LazyKt.lazy(() -> salaryTypes_delegate$lambda$1());
    public static final Lazy salaryPeriods$delegate = LazyKt.lazy(() -> salaryPeriods_delegate$lambda$2());
    public static final Lazy settlementCycles$delegate = LazyKt.lazy(() -> settlementCycles_delegate$lambda$3());
    public static final Lazy teamSizes$delegate = LazyKt.lazy(() -> teamSizes_delegate$lambda$4());
    public static final Lazy workStartDelays$delegate = LazyKt.lazy(() -> workStartDelays_delegate$lambda$5());
    public static final Lazy dayMonthUnits$delegate = LazyKt.lazy(() -> dayMonthUnits_delegate$lambda$6());
    public static final Lazy pieceSquareCubeUnits$delegate = LazyKt.lazy(() -> pieceSquareCubeUnits_delegate$lambda$7());
    /**
     * Backs getAllUnits rather than a getter with its own name. Its codes 1 to 5 join
     * dayMonthUnits (1, 2) and pieceSquareCubeUnits (3, 4, 5) in the same order, so the three
     * tables have to be edited together to stay consistent.
     */
    public static final Lazy unitsPerTime$delegate = LazyKt.lazy(() -> unitsPerTime_delegate$lambda$8());
    public static final Lazy jobDurations$delegate = LazyKt.lazy(() -> jobDurations_delegate$lambda$9());
    public static final Lazy workerGrades$delegate = LazyKt.lazy(() -> workerGrades_delegate$lambda$10());
    public static final Lazy workerLevels$delegate = LazyKt.lazy(() -> workerLevels_delegate$lambda$11());
    public static final Lazy payTypes$delegate = LazyKt.lazy(() -> payTypes_delegate$lambda$12());
    public static final Lazy contractTypes$delegate = LazyKt.lazy(() -> contractTypes_delegate$lambda$13());
    public static final Lazy teamTypes$delegate = LazyKt.lazy(() -> teamTypes_delegate$lambda$14());
    public static final Lazy jobSearchStatuses$delegate = LazyKt.lazy(() -> jobSearchStatuses_delegate$lambda$15());
    public static final Lazy genders$delegate = LazyKt.lazy(() -> genders_delegate$lambda$16());
    public static final Lazy startAvailabilities$delegate = LazyKt.lazy(() -> startAvailabilities_delegate$lambda$17());
    public static final Lazy yesNoOptions$delegate = LazyKt.lazy(() -> yesNoOptions_delegate$lambda$18());
    public static final Lazy reversedYesNoOptions$delegate = LazyKt.lazy(() -> reversedYesNoOptions_delegate$lambda$19());
    public static final Lazy experienceYears$delegate = LazyKt.lazy(() -> experienceYears_delegate$lambda$20());
    public static final Lazy presenceOptions$delegate = LazyKt.lazy(() -> presenceOptions_delegate$lambda$21());
    public static final Lazy markOptions$delegate = LazyKt.lazy(() -> markOptions_delegate$lambda$22());
    public static final Lazy tattooOptions$delegate = LazyKt.lazy(() -> tattooOptions_delegate$lambda$23());
    public static final Lazy educationLevels$delegate = LazyKt.lazy(() -> educationLevels_delegate$lambda$24());
    public static final Lazy workExperienceYears$delegate = LazyKt.lazy(() -> workExperienceYears_delegate$lambda$25());
    public static final Lazy industries$delegate = LazyKt.lazy(() -> industries_delegate$lambda$26());
    public static final Lazy salesChannels$delegate = LazyKt.lazy(() -> salesChannels_delegate$lambda$27());
    public static final int $stable = 8;

    /**
     * The cast must match the factory: if unitsPerTime switched to listOf, this ArrayList cast
     * would throw ClassCastException here. The getters typed as List accept either kind.
     */
    public final ArrayList<Label> getAllUnits() {
        return (ArrayList) unitsPerTime$delegate.getValue();
    }

    public final ArrayList<Label> getWorkExperienceYears() {
        return (ArrayList) workExperienceYears$delegate.getValue();
    }

    public final ArrayList<Label> getEducationLevels() {
        return (ArrayList) educationLevels$delegate.getValue();
    }

    public final ArrayList<Label> getTattooOptions() {
        return (ArrayList) tattooOptions$delegate.getValue();
    }

    public final ArrayList<Label> getMarkOptions() {
        return (ArrayList) markOptions$delegate.getValue();
    }

    /**
     * Returns the same codes and texts as getYesNoOptions, but from a separately built lazy
     * instance.
     */
    public final List<Label> getPresenceOptions() {
        return (List) presenceOptions$delegate.getValue();
    }

    public final List<Label> getGenders() {
        return (List) genders$delegate.getValue();
    }

    /**
     * Holds the same two entries as getYesNoOptions in the opposite order, so 有 comes first.
     * Positions differ between the two lists, but the codes are the same.
     */
    public final List<Label> getReversedYesNoOptions() {
        return (List) reversedYesNoOptions$delegate.getValue();
    }

    public final List<Label> getStartAvailabilities() {
        return (List) startAvailabilities$delegate.getValue();
    }

    public final List<Label> getYesNoOptions() {
        return (List) yesNoOptions$delegate.getValue();
    }

    public final List<Label> getExperienceYears() {
        return (List) experienceYears$delegate.getValue();
    }

    public final ArrayList<Label> getIndustries() {
        return (ArrayList) industries$delegate.getValue();
    }

    public final ArrayList<Label> getSalesChannels() {
        return (ArrayList) salesChannels$delegate.getValue();
    }

    public final List<Label> getJobSearchStatuses() {
        return (List) jobSearchStatuses$delegate.getValue();
    }

    public final List<Label> getTeamTypes() {
        return (List) teamTypes$delegate.getValue();
    }

    public final List<Label> getWorkerLevels() {
        return (List) workerLevels$delegate.getValue();
    }

    public final List<Label> getWorkerGrades() {
        return (List) workerGrades$delegate.getValue();
    }

    public final List<Label> getJobDurations() {
        return (List) jobDurations$delegate.getValue();
    }

    public final List<Label> getContractTypes() {
        return (List) contractTypes$delegate.getValue();
    }

    public final List<Label> getPayTypes() {
        return (List) payTypes$delegate.getValue();
    }

    public final ArrayList<Label> getWorkStartDelays() {
        return (ArrayList) workStartDelays$delegate.getValue();
    }

    public final ArrayList<Label> getDayMonthUnits() {
        return (ArrayList) dayMonthUnits$delegate.getValue();
    }

    public final ArrayList<Label> getTeamSizes() {
        return (ArrayList) teamSizes$delegate.getValue();
    }

    public final ArrayList<Label> getSettlementCycles() {
        return (ArrayList) settlementCycles$delegate.getValue();
    }

    public final ArrayList<Label> getPieceSquareCubeUnits() {
        return (ArrayList) pieceSquareCubeUnits$delegate.getValue();
    }

    public final ArrayList<Label> getSalaryPeriods() {
        return (ArrayList) salaryPeriods$delegate.getValue();
    }

    public final ArrayList<Label> getSalaryTypes() {
        return (ArrayList) salaryTypes$delegate.getValue();
    }

    public final ArrayList<Label> getPricingUnits() {
        return (ArrayList) pricingUnits$delegate.getValue();
    }

    /**
     * Codes here are names such as PIECE. pieceSquareCubeUnits gives the same three texts the
     * numeric codes 3, 4 and 5, so a code stored from one list will not match the other.
     */
    public static final ArrayList pricingUnits_delegate$lambda$0() {
        return CollectionsKt.arrayListOf(new Label("PIECE", "元/件"), new Label("SQUARE", "元/平方"), new Label("CUBE", "元/立方"));
    }

    /**
     * Only DAY, MONTH and HOUR pass a third string to Label; METERING and DISCUSS_PERSONALLY use
     * the two-argument constructor.
     */
    public static final ArrayList salaryTypes_delegate$lambda$1() {
        return CollectionsKt.arrayListOf(new Label("METERING", "计量"), new Label("DISCUSS_PERSONALLY", "面议"), new Label("DAY", "元/天", "日薪"), new Label("MONTH", "元/月", "月薪"), new Label("HOUR", "元/小时", "时薪"));
    }

    /**
     * Holds the same five entries as salaryTypes but puts DAY, MONTH and HOUR first. An index
     * chosen in one list therefore points to a different entry in the other, so match entries by
     * code, not by position.
     */
    public static final ArrayList salaryPeriods_delegate$lambda$2() {
        return CollectionsKt.arrayListOf(new Label("DAY", "元/天", "日薪"), new Label("MONTH", "元/月", "月薪"), new Label("HOUR", "元/小时", "时薪"), new Label("METERING", "计量"), new Label("DISCUSS_PERSONALLY", "面议"));
    }

    public static final ArrayList settlementCycles_delegate$lambda$3() {
        return CollectionsKt.arrayListOf(new Label("DAY", "日结"), new Label("WEEK", "周结"), new Label("MONTH", "月结"), new Label("FINISH", "项目完结"), new Label("DISCUSS_PERSONALLY", "面议"));
    }

    /**
     * Codes are level names, not numbers, and the texts give head-count ranges; for example,
     * SECOND_LEVEL is 4-10人.
     */
    public static final ArrayList teamSizes_delegate$lambda$4() {
        return CollectionsKt.arrayListOf(new Label("FIRST_LEVEL", "1-3人"), new Label("SECOND_LEVEL", "4-10人"), new Label("THIRD_LEVEL", "11-20人"), new Label("FOURTH_LEVEL", "20人以上"));
    }

    /**
     * Has six levels from FIRST_LEVEL to SIXTH_LEVEL, and the last one is the open-ended 长期 rather
     * than a range.
     */
    public static final ArrayList workStartDelays_delegate$lambda$5() {
        return CollectionsKt.arrayListOf(new Label("FIRST_LEVEL", "1-4天"), new Label("SECOND_LEVEL", "5-14天"), new Label("THIRD_LEVEL", "15-30天"), new Label("FOURTH_LEVEL", "1-2月"), new Label("FIFTH_LEVEL", "3-4月"), new Label("SIXTH_LEVEL", "长期"));
    }

    /**
     * Numeric codes 1 and 2 continue into pieceSquareCubeUnits at 3, so the two lists never share
     * a code.
     */
    public static final ArrayList dayMonthUnits_delegate$lambda$6() {
        return CollectionsKt.arrayListOf(new Label("1", "元/日"), new Label("2", "元/月"));
    }

    public static final ArrayList pieceSquareCubeUnits_delegate$lambda$7() {
        return CollectionsKt.arrayListOf(new Label("3", "元/件"), new Label("4", "元/平方"), new Label("5", "元/立方"));
    }

    public static final ArrayList unitsPerTime_delegate$lambda$8() {
        return CollectionsKt.arrayListOf(new Label("1", "元/日"), new Label("2", "元/月"), new Label("3", "元/件"), new Label("4", "元/平方"), new Label("5", "元/立方"));
    }

    /**
     * From here on the factories use listOf, so these results are read-only and their getters are
     * typed as List. This table and the next four number their codes from 1.
     */
    public static final List jobDurations_delegate$lambda$9() {
        return CollectionsKt.listOf(new Label("1", "长期工"), new Label("2", "短期工"), new Label("3", "长短皆可"));
    }

    /**
     * Shares codes 1 to 3 with workerLevels, whose texts add a formal grade name before the same
     * term in brackets.
     */
    public static final List workerGrades_delegate$lambda$10() {
        return CollectionsKt.listOf(new Label("1", "小工"), new Label("2", "中工"), new Label("3", "大工"));
    }

    public static final List workerLevels_delegate$lambda$11() {
        return CollectionsKt.listOf(new Label("1", "学徒工(小工)"), new Label("2", "中级工(中工)"), new Label("3", "高级工(大工)"));
    }

    /**
     * Code 3 here is 计量, while in unitsPerTime code 3 is 元/件, so a code only has meaning together
     * with the list it came from.
     */
    public static final List payTypes_delegate$lambda$12() {
        return CollectionsKt.listOf(new Label("1", "日薪"), new Label("2", "月薪"), new Label("3", "计量"), new Label("4", "面议"));
    }

    public static final List contractTypes_delegate$lambda$13() {
        return CollectionsKt.listOf(new Label("1", "点工"), new Label("2", "包工"), new Label("3", "点包皆可"));
    }

    /**
     * Numbering starts at 0 here, with 个人 as 0, unlike the five 1-based tables above.
     */
    public static final List teamTypes_delegate$lambda$14() {
        return CollectionsKt.listOf(new Label("0", "个人"), new Label("1", "班组"), new Label("2", "施工队"), new Label("3", "突击队"));
    }

    public static final List jobSearchStatuses_delegate$lambda$15() {
        return CollectionsKt.listOf(new Label("0", "正在找工作"), new Label("1", "已找到工作"), new Label("2", "暂不找工作"));
    }

    public static final List genders_delegate$lambda$16() {
        return CollectionsKt.listOf(new Label("0", "女"), new Label("1", "男"));
    }

    public static final List startAvailabilities_delegate$lambda$17() {
        return CollectionsKt.listOf(new Label("0", "随时到岗"), new Label("1", "兼职"), new Label("2", "一个月内"));
    }

    public static final List yesNoOptions_delegate$lambda$18() {
        return CollectionsKt.listOf(new Label("0", "没有"), new Label("1", "有"));
    }

    public static final List reversedYesNoOptions_delegate$lambda$19() {
        return CollectionsKt.listOf(new Label("1", "有"), new Label("0", "没有"));
    }

    /**
     * Splits at three years: 0 is under three years and 1 is three years or more.
     */
    public static final List experienceYears_delegate$lambda$20() {
        return CollectionsKt.listOf(new Label("0", "不足3年"), new Label("1", "已满3年"));
    }

    public static final List presenceOptions_delegate$lambda$21() {
        return CollectionsKt.listOf(new Label("0", "没有"), new Label("1", "有"));
    }

    /**
     * Uses the same codes as presenceOptions but shows 无 for 0. It is built with arrayListOf, so
     * its getter returns a mutable ArrayList.
     */
    public static final ArrayList markOptions_delegate$lambda$22() {
        return CollectionsKt.arrayListOf(new Label("0", "无"), new Label("1", "有"));
    }

    /**
     * Codes rise with visibility: 0 is no tattoo, 1 is a tattoo that can be covered, and 2 is one
     * that cannot.
     */
    public static final ArrayList tattooOptions_delegate$lambda$23() {
        return CollectionsKt.arrayListOf(new Label("0", "无纹身"), new Label("1", "有纹身可遮盖"), new Label("2", "有纹身不可遮盖"));
    }

    /**
     * Codes 0 to 5 follow list order, and the last entry covers 本科 and above.
     */
    public static final ArrayList educationLevels_delegate$lambda$24() {
        return CollectionsKt.arrayListOf(new Label("0", "小学"), new Label("1", "初中"), new Label("2", "高中"), new Label("3", "中专"), new Label("4", "大专"), new Label("5", "本科及以上"));
    }

    /**
     * 0 is under one year, 1 is one to three years and 2 is three years or more. This differs from
     * experienceYears, which splits only at three years.
     */
    public static final ArrayList workExperienceYears_delegate$lambda$25() {
        return CollectionsKt.arrayListOf(new Label("0", "1年以下"), new Label("1", "1-3年"), new Label("2", "3年及以上"));
    }

    /**
     * Ends with an entry whose code is empty and whose text is 确定, unlike the numbered choices
     * before it. Code that iterates this list therefore meets four entries, not three.
     */
    public static final ArrayList industries_delegate$lambda$26() {
        return CollectionsKt.arrayListOf(new Label("0", "金融行业"), new Label("1", "互联网行业"), new Label("2", "其他行业"), new Label("", "确定"));
    }

    /**
     * Follows the same pattern as industries: five numbered channels from 0 to 4, then the
     * empty-code 确定 entry as the sixth item.
     */
    public static final ArrayList salesChannels_delegate$lambda$27() {
        return CollectionsKt.arrayListOf(new Label("0", "电话销售"), new Label("1", "网络销售"), new Label("2", "面销/陌拜"), new Label("3", "会展销售"), new Label("4", "门店销售"), new Label("", "确定"));
    }
}
