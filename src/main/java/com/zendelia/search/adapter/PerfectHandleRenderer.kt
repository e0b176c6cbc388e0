/*
 * Renders, inside one job-list card, the input widget that matches the job's perfectItemType
 * string, and turns that widget's callbacks into adapter calls. Every Direct handler in the
 * companion passes a plain tap to adapter.handleJobItemClick and submits nothing. The Input
 * handlers, and the self-introduction dialog's callback, wrap the chosen value in a
 * PerfectJobParam keyed by job.perfectItemType, hand it to adapter.startPerfectWork and pass
 * adapter.handleJobClick(job) as the trailing lambda. An instance holds only the job, adapter and
 * holder. renderPerfectHandle must run inside a composition, and a press it sees through its
 * remembered interaction source scrolls the holder's row to the top of the list.
 */
package com.zendelia.search.adapter

import android.util.Log
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.search.entites.ExtendParameter
import com.zendelia.search.entites.Job
import com.zendelia.search.entites.PerfectItem
import com.zendelia.search.entites.PerfectJobParam
import com.zendelia.search.ui.view.SelfIntroductionDialog
import perfectview.AgeItemView
import perfectview.EducationItemView
import perfectview.EmploymentTypeItemView
import perfectview.HasDeliveryToolsItemView
import perfectview.HasDriverThreeYearsItemView
import perfectview.HasExperienceItemView
import perfectview.HasHealthCertificateItemView
import perfectview.NationItemView
import perfectview.PerfectItemDialog
import perfectview.SaleItemView
import perfectview.SalaryItemView
import perfectview.ShieldingTattooItem
import perfectview.WorkProficiencyTypeItemView
import perfectview.WorkerFormTypeItemView
import perfectview.YearOfBirthItemView
import perfectview.YearsInputDialog
import perfectview.ageItemView
import perfectview.fastCanWorkItemView
import perfectview.hasCarItemView
import perfectview.hasCriminalRecordItemView
import perfectview.hasDangerousDrivenItemView
import perfectview.hasDeduction12MoreItemView
import perfectview.selfIntroductionItemView
import perfectview.workTimeTypeItemView

/**
 * 完善信息卡片内嵌输入框：
 * 根据职位的完善项（job.perfectItemType）在 item 内渲染对应输入框，
 * 按下输入区时让该 item 滚到列表顶部。
 *
 * 各完善项的处理函数放在 companion 中，按 adapter 与 job 调用。
 */
class PerfectHandleRenderer(
    private val job: Job,
    private val adapter: HomeSearchJobAdapter,
    private val holder: BaseViewHolder,
) {

    /**
     * The handlers live in the companion and depend only on the adapter and job passed to them;
     * renderPerfectHandle calls them from its callbacks with its own adapter and job. Every
     * submitting handler sets editFileName from job.perfectItemType, so the job decides which
     * field is saved, not the handler's name. For example, otherInput called for a job of type
     * "hasTruckExperience" sends "hasTruckExperience".
     */
    companion object {

        /**
         * Wired to hasDeduction12MoreItemView's onClick in the "reduceTwelvePoints" branch. It
         * submits nothing and only passes the job to adapter.handleJobItemClick, like every other
         * Direct handler.
         */
        fun reduceTwelvePointsDirect(adapter: HomeSearchJobAdapter, job: Job) {

            adapter.handleJobItemClick(job)
        }

        /**
         * Wired to onConfirm in the "reduceTwelvePoints" branch. A confirmed value v becomes the
         * pair editFileName = "reduceTwelvePoints", editFileValue = v in one PerfectJobParam.
         */
        fun reduceTwelvePointsInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {
                // handleJobClick is not called here directly. It is the lambda given to
                // startPerfectWork, so whether and when it runs is up to that method; the same
                // holds in every submitting handler below.
                adapter.handleJobClick(job)
            }
        }

        /**
         * Paired with EducationItemView in the "qualifications" branch; onClick lands here and
         * onConfirm lands in qualificationsInput.
         */
        fun qualificationsDirect(adapter: HomeSearchJobAdapter, job: Job) {

            adapter.handleJobItemClick(job)
        }

        /**
         * Submits the education choice that EducationItemView passes to onConfirm, keyed by the
         * job's own type string.
         */
        fun qualificationsInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {
                adapter.handleJobClick(job)
            }
        }

        /**
         * Used by HasDeliveryToolsItemView in the "foodDeliveryByElectricVehicle" branch, whose
         * key differs from this handler's name.
         */
        fun foodDeliveryDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        /**
         * The submitted field name is "foodDeliveryByElectricVehicle" because it comes from the
         * job, not from this handler's name.
         */
        fun foodDeliveryInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {
                adapter.handleJobClick(job)
            }
        }

        /**
         * Used only by SaleItemView in the "sellingOfficerExperienced" branch.
         */
        fun sellingOfficerDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        /**
         * Sends the SaleItemView answer under the key "sellingOfficerExperienced", taken from the
         * job.
         */
        fun sellingOfficerInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {
                adapter.handleJobClick(job)
            }
        }

        /**
         * Shared by two branches, "otherExperienced" and "sellingExperienced", which both render
         * PerfectItemDialog.
         */
        fun sellingExperiencedDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        /**
         * Serves both experience keys. The submitted editFileName is whichever of the two the job
         * carries, so one handler covers both without a check.
         */
        fun sellingExperiencedInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {

                adapter.handleJobClick(job)
            }
        }

        /**
         * Used by selfIntroductionItemView's onClick; the confirm path goes to
         * selfIntroductionDialog instead of an Input handler.
         */
        fun selfIntroductionDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        /**
         * Unlike the Input handlers, this one gets no value from the item view. A
         * SelfIntroductionDialog collects the text, and the submission is built inside the
         * dialog's callback, so startPerfectWork runs only if that callback is invoked.
         */
        fun selfIntroductionDialog(adapter: HomeSearchJobAdapter, job: Job) {
            // The dialog is attached to the hosting fragment's child fragment manager.
            // adapter.fragment is nullable, so the safe call yields null when no fragment is set.
            val fragmentManager = adapter.fragment?.childFragmentManager
            // With no fragment manager the method returns without showing anything and without any
            // request; the tap is simply dropped.
            if (fragmentManager != null) {
                // The callback's selfIntroduction string goes out as editFileValue, keyed by the
                // job's type, just like the Input handlers.
                SelfIntroductionDialog { selfIntroduction ->
                    adapter.startPerfectWork(
                        PerfectJobParam(
                            editFileName = job.perfectItemType,
                            editFileValue = selfIntroduction
                        )
                    ) {
                        adapter.handleJobClick(job)
                    }
                }.showDialog(fragmentManager)
            }
        }


        /**
         * Paired with HasHealthCertificateItemView in the "healthCertificate" branch.
         */
        fun healthCertificateDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        fun healthCertificateInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {
                adapter.handleJobClick(job)
            }
        }

        /**
         * Paired with WorkProficiencyTypeItemView in the "workProficiencyType" branch.
         */
        fun workProficiencyDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        fun workProficiencyInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {
                adapter.handleJobClick(job)
            }
        }
        /**
         * Used by WorkerFormTypeItemView, one of the four views that also receive the shared
         * interactionSource.
         */
        fun workerFormDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        /**
         * Sends two values in one call. The form type goes in PerfectJobParam and peopleNub goes
         * in ExtendParameter.numberTeams, both taken from WorkerFormTypeItemView's two-argument
         * onConfirm in the order type, peopleNub.
         */
        fun workerFormInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String,
            peopleNub: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                ), ExtendParameter(
                    numberTeams = peopleNub
                )
            ) {
                adapter.handleJobClick(job)
            }
        }

        /**
         * Paired with EmploymentTypeItemView in the "employmentType" branch.
         */
        fun employmentTypeDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        fun employmentTypeInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {
                adapter.handleJobClick(job)
            }
        }

        /**
         * Used by AgeItemView in the "birthday" branch. Note the casing: the "age" branch uses the
         * different function ageItemView.
         */
        fun birthdayDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        fun birthdayInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {
                adapter.handleJobClick(job)
            }
        }

        /**
         * Used by YearsInputDialog in the "seniority" branch, which also receives the
         * interactionSource that drives the scroll.
         */
        fun seniorityDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        fun seniorityInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {
                adapter.handleJobClick(job)
            }
        }

        /**
         * Used by ageItemView (lower case) in the "age" branch, which also receives the
         * interactionSource.
         */
        fun ageDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        fun ageInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {
                adapter.handleJobClick(job)
            }
        }

        /**
         * Used by YearOfBirthItemView in the "yearOfBirth" branch.
         */
        fun yearOfBirthDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        fun yearOfBirthInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {
                adapter.handleJobClick(job)
            }
        }

        /**
         * Used by ShieldingTattooItem in the "hasShieldingTattoo" branch.
         */
        fun hasShieldingTattooDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        fun hasShieldingTattooInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {
                adapter.handleJobClick(job)
            }
        }

        /**
         * Used by hasCarItemView in the "hasCar" branch.
         */
        fun hasCarDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        fun hasCarInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {
                adapter.handleJobClick(job)
            }
        }

        /**
         * Used by SalaryItemView in the "settlementType" branch, which also receives the
         * interactionSource.
         */
        fun settlementTypeDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        /**
         * settlementType is the main value. salary goes to ExtendParameter.minExpectSalary and
         * unit to pricingMethod, all three from SalaryItemView's onConfirm in the order type,
         * salary, unit. Swapping the arguments would store the salary under the wrong field.
         */
        fun settlementTypeInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            settlementType: String,
            salary: String,
            unit: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = settlementType
                ), ExtendParameter(
                    minExpectSalary = salary,
                    pricingMethod = unit
                )
            ) {
                adapter.handleJobClick(job)
            }
        }
        fun otherDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }
        /**
         * Submits for the "hasTruckExperience" and "hasRideHailingExperience" branch. Since
         * editFileName comes from the job, one of those two keys is what gets sent.
         */
        fun otherInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {
                adapter.handleJobClick(job)
            }
        }

        /**
         * Used by HasDriverThreeYearsItemView in the "hasDriverThreeYears" branch.
         */
        fun hasDriverThreeYearsDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        fun hasDriverThreeYearsInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {
                adapter.handleJobClick(job)
            }
        }

        /**
         * Used by hasDangerousDrivenItemView in the "hasDangerousDriven" branch.
         */
        fun hasDangerousDrivenDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        fun hasDangerousDrivenInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {
                adapter.handleJobClick(job)
            }
        }

        /**
         * Used by workTimeTypeItemView, whose onConfirm names its argument selectType before
         * passing it on here.
         */
        fun workTimeTypeDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        fun workTimeTypeInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {
                adapter.handleJobClick(job)
            }
        }

        /**
         * Used by hasCriminalRecordItemView in the "crimeCertificate" branch, whose key differs
         * from the view's name.
         */
        fun crimeCertificateDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        fun crimeCertificateInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {
                adapter.handleJobClick(job)
            }
        }

        /**
         * Used by fastCanWorkItemView in the "fastCanWork" branch.
         */
        fun fastCanWorkDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        fun fastCanWorkInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {

            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {
                adapter.handleJobClick(job)
            }
        }

        /**
         * Used by NationItemView in the "nation" branch and also as onClick of the experience
         * branch. The only thing it does is call handleJobItemClick, so that reuse acts the same
         * as any other Direct handler.
         */
        fun nationDirect(adapter: HomeSearchJobAdapter, job: Job) {
            adapter.handleJobItemClick(job)
        }

        fun nationInput(
            adapter: HomeSearchJobAdapter,
            job: Job,
            value: String
        ) {
            adapter.startPerfectWork(
                PerfectJobParam(
                    editFileName = job.perfectItemType,
                    editFileValue = value
                )
            ) {
                adapter.handleJobClick(job)
            }
        }
    }

    /**
     * item 内嵌区：按职位完善项（job.perfectItemType）渲染对应输入框。
     * 输入区被按下时（isPressed == true），通过 scrollToPositionWithOffset 让该 item 滚到列表顶部。
     */
    @Composable
    fun renderPerfectHandle() {
        // remember keeps one MutableInteractionSource across recompositions of this call site. It
        // is passed only to YearsInputDialog, ageItemView, WorkerFormTypeItemView and
        // SalaryItemView, so only those four branches can ever make isPressed true.
        val interactionSource = remember { MutableInteractionSource() }
        // collectIsPressedAsState turns press and release interactions into Compose state. A press
        // start recomposes this function with isPressed true, and the release or cancel recomposes
        // it back to false.
        val isPressed by interactionSource.collectIsPressedAsState()
        // Logs at error level on every composition and recomposition, including each flip of
        // isPressed.
        Log.e("perfectHandle", "渲染插入项----->${job.perfectItemType}")
        // Matching is on exact strings. A type that is not listed, including null or a different
        // casing, falls into the empty else branch, and the card shows no input while the press
        // check below still runs.
        when (job.perfectItemType) {
            "hasTruckExperience",
            "hasRideHailingExperience" -> {

                // The label depends on the key. "hasRideHailingExperience" gives the ride-hailing
                // driver label, and the only other key reaching here, "hasTruckExperience", gives
                // the C-licence truck driver label.
                HasExperienceItemView(
                    type = if (job.perfectItemType == "hasRideHailingExperience") "网约车司机" else "C照货车司机",
                    onClick = {
                        nationDirect(
                            adapter,
                            job
                        )
                    },
                    onConfirm = {
                        otherInput(adapter, job, it)
                    }
                )
            }

            "sellingOfficerExperienced" -> {
                // PerfectItem.valueOfOrNull gets the same type string the handlers send, so the view
                // content and the submitted type come from one key.
                SaleItemView(
                    PerfectItem.valueOfOrNull(job.perfectItemType),
                    onClick = { sellingOfficerDirect(adapter, job) },
                    onConfirm = {
                        sellingOfficerInput(adapter, job, it)
                    }

                )
            }

            "otherExperienced",
            "sellingExperienced" -> {
                // PerfectItem.valueOfOrNull resolves the key and may yield null for an unknown
                // one; PerfectItemDialog receives whatever it returns.
                PerfectItemDialog(
                    PerfectItem.valueOfOrNull(job.perfectItemType),
                    onClick = { sellingExperiencedDirect(adapter, job) },
                    onConfirm = { sellingExperiencedInput(adapter, job, it) }
                )
            }
             "nation" -> {
                // Taps go to nationDirect and confirmed values go to nationInput; no
                // interactionSource, so pressing here never scrolls.
                NationItemView(onClick = {
                    nationDirect(
                        adapter,
                        job
                    )
                },   onConfirm = {
                    nationInput(
                        adapter,
                        job,
                        it
                    )
                })

            }

            "selfIntroduction" -> {
                // onConfirm passes no value. It only opens the self-introduction dialog, which
                // does the submitting itself.
                selfIntroductionItemView(onClick = {
                    selfIntroductionDirect(
                        adapter,
                        job
                    )
                }, onConfirm = {
                    selfIntroductionDialog(
                        adapter,
                        job
                    )
                })


            }

            "seniority" -> {//在职年限
                // Receives the shared interactionSource, so pressing inside this input scrolls the
                // card to the top.
                YearsInputDialog(
                    interactionSource,
                    onClick = {
                        seniorityDirect(
                            adapter,
                            job
                        )
                    },
                    onConfirm = {
                        seniorityInput(adapter, job, it)
                    },
                )
            }

            "qualifications" -> {//学历要求
                // Plain pairing of qualificationsDirect and qualificationsInput, with no scroll
                // source.
                EducationItemView(
                    onClick = {
                        qualificationsDirect(
                            adapter,
                            job
                        )
                    },
                    onConfirm = {
                        qualificationsInput(adapter, job, it)
                    },
                )
            }

            "crimeCertificate" -> {//有无违法犯罪
                // Confirmed value goes to crimeCertificateInput under the key "crimeCertificate".
                hasCriminalRecordItemView(onClick = {
                    crimeCertificateDirect(
                        adapter,
                        job
                    )
                }, onConfirm = { crimeCertificateInput(adapter, job, it) })
            }

            "healthCertificate" -> {//有无健康证
                // Plain pairing with the health-certificate handlers.
                HasHealthCertificateItemView(
                    onClick = {
                        healthCertificateDirect(
                            adapter,
                            job
                        )
                    },
                    onConfirm = {
                        healthCertificateInput(adapter, job, it)
                    })

            }

            "fastCanWork" -> {//最快入职时间

                // Plain pairing with the fastCanWork handlers.
                fastCanWorkItemView(onClick = {
                    fastCanWorkDirect(
                        adapter,
                        job
                    )

                }, onConfirm = {
                    fastCanWorkInput(adapter, job, it)
                }
                )
            }

            "age" -> {
                // Second of the four scroll-capable views; it shares the same interactionSource
                // object.
                ageItemView(
                    interactionSource,
                    onClick = {
                        ageDirect(
                            adapter,
                            job
                        )
                    },
                    onConfirm = {
                        ageInput(adapter, job, it)
                    },
                )

            }

            "yearOfBirth" -> {
                //出生年份
                YearOfBirthItemView(
                    onClick = {
                        yearOfBirthDirect(
                            adapter,
                            job
                        )
                    },
                    onConfirm = {
                        yearOfBirthInput(adapter, job, it)
                    })

            }

            "birthday" -> {//出生日期

                // AgeItemView here serves the birthday key, not the age key.
                AgeItemView(
                    onClick = {
                        birthdayDirect(
                            adapter,
                            job
                        )
                    },
                    onConfirm = {
                        birthdayInput(adapter, job, it)
                    })

            }
            "workerFormType" -> {//工人形式
                // onConfirm takes two arguments (type, peopleNub) and passes both to
                // workerFormInput in that order.
                WorkerFormTypeItemView(
                    interactionSource,
                    onClick = {
                        workerFormDirect(
                            adapter,
                            job
                        )
                    },
                    onConfirm = {
                        type, peopleNub ->
                        workerFormInput(adapter, job, type, peopleNub)
                    })

            }

            "workProficiencyType" -> {
                // Plain pairing with the work-proficiency handlers.
                WorkProficiencyTypeItemView(
                    onClick = {
                        workProficiencyDirect(
                            adapter,
                            job
                        )
                    }, onConfirm = { workProficiencyInput(adapter, job, it) })
            }

            "settlementType" -> {
                //结算方式(type)
                SalaryItemView(
                    interactionSource,
                    onClick = {
                        settlementTypeDirect(
                            adapter,
                            job
                        )
                    },
                    onConfirm = {
                        type, salary, unit ->
                        settlementTypeInput(adapter, job, type, salary, unit)
                    })

            }

            "hasShieldingTattoo" -> {//有无屏蔽纹身
                // Plain pairing with the shielding-tattoo handlers.
                ShieldingTattooItem(
                    onClick = {
                        hasShieldingTattooDirect(
                            adapter,
                            job
                        )
                    },
                    onConfirm = {
                        hasShieldingTattooInput(adapter, job, it)
                    })

            }

            "foodDeliveryByElectricVehicle" -> {//有无电动车
                // Plain pairing with the food-delivery handlers.
                HasDeliveryToolsItemView(
                    onClick = {
                        foodDeliveryDirect(
                            adapter,
                            job
                        )
                    },
                    onConfirm = {
                        foodDeliveryInput(adapter, job, it)
                    })

            }
            "hasCar" -> {//有无车
                // Plain pairing with the hasCar handlers.
                hasCarItemView(
                    onClick = {
                        hasCarDirect(
                            adapter,
                            job
                        )
                    },
                    onConfirm = {
                        hasCarInput(adapter, job, it)
                    })
            }
            "reduceTwelvePoints" -> {//是否扣12分以上
                // Plain pairing with the reduceTwelvePoints handlers.
                hasDeduction12MoreItemView(
                    onClick = {
                        reduceTwelvePointsDirect(
                            adapter,
                            job
                        )
                    },
                    onConfirm = {
                        reduceTwelvePointsInput(adapter, job, it)
                    })

            }

            "hasDangerousDriven" -> {//是否有危险驾驶
                // Plain pairing with the dangerous-driving handlers.
                hasDangerousDrivenItemView(
                    onClick = {
                        hasDangerousDrivenDirect(
                            adapter,
                            job
                        )
                    },
                    onConfirm = {
                        hasDangerousDrivenInput(adapter, job, it)
                    })

            }

            "workTimeType" -> {//工作时间(workTimeType)
                // Plain pairing with the workTimeType handlers.
                workTimeTypeItemView(
                    onClick = {
                        workTimeTypeDirect(
                            adapter,
                            job
                        )
                    },
                    onConfirm = { selectType -> workTimeTypeInput(adapter, job, selectType) })

            }

            "hasDriverThreeYears" -> {//驾龄是否满三年
                // Plain pairing with the three-year-driver handlers.
                HasDriverThreeYearsItemView(
                    onClick = {
                        hasDriverThreeYearsDirect(
                            adapter,
                            job
                        )
                    },
                    onConfirm = {
                        hasDriverThreeYearsInput(adapter, job, it)
                    })

            }

            "employmentType" -> {//聘用方式
                // Plain pairing with the employment-type handlers.
                EmploymentTypeItemView(onClick = {
                    employmentTypeDirect(
                        adapter,
                        job
                    )
                },
                    onConfirm = {
                        employmentTypeInput(adapter, job, it)
                    })
            }

            else -> {

            }
        }


        // This check sits in the composition body rather than in an effect. It runs on every
        // recomposition while the press is held, and each run repeats the scroll.
        if (isPressed) {

            (adapter.recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->

                holder.layoutPosition.let {
                    // An offset of 0 puts the row's top edge at the list's top; for example, a
                    // holder at layoutPosition 7 becomes the first visible row. The as? cast means
                    // a layout manager that is not a LinearLayoutManager or a subclass of it gives
                    // no scroll at all.
                    layoutManager.scrollToPositionWithOffset(it, 0)

                }

            }
        }
    }
}
