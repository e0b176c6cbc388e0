/*
 * Carries a worker's card details as a mutable Serializable data class whose @Expose properties
 * Gson can map, and every field may be null. Its one method turns the name into display text,
 * substituting a salutation when none is set.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.zendelia.base.bean.Areas
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.bean.WorkerVisitingCardOther
import java.io.Serializable

@Keep
data class UpdWorkerData(
  @Expose
            var  age:Int ?= null,
  @Expose
            var  birthday:String ?= null,
  @Expose
            var  integrityRate:String ?= null,
  @Expose
            var  nation:String ?= null,
  @Expose
            var  phone:String ?= null,
  @Expose
            var  readNum:Int ?= null,
  @Expose
            var selfIntroduction:String ?= null,
  @Expose
            var  seniority:String ?= null,
  @Expose
            var  sex:String ?= null,
  @Expose
            var  topFlag:Int ?= null,
  @Expose
            var  userName:String ?= "",
  @Expose
            var  workArea: List<Areas>?= null,
  @Expose
            var  workStatus:String ?= null,
  @Expose
            var  workType: List<JobTypeBean>?= null,
  @Expose
            var  workerFormType:String ?= null,
  @Expose
            var  workerVisitingCardBaseId:Int ?= null,
  @Expose
            var workerVisitingCardOtherVO:WorkerVisitingCardOther ?= null,
  @Expose
            var checkCode:String ?= null,
            ): Serializable {

    // Without a name, falls back to a salutation chosen by sex ("0" means female)
    fun getUserNameStr() : String?{
        var name = userName
        // Null and empty names are handled alike, but a name made only of spaces is kept as is.
        if(name == null || name.isEmpty()){
            // Any sex other than "0", including null, yields the second salutation.
            name =  if(sex == "0"){
                "女士"
            }else{
                "先生"
            }
        }
        // Never null here, even though the return type allows it.
        return name
    }
}
