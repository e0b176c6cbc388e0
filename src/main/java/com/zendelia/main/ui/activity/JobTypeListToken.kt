/*
 * Gson type token for ArrayList<JobTypeBean>, so generic lists deserialize with their element
 * type.
 */
package com.zendelia.main.ui.activity

import com.google.gson.reflect.TypeToken
import com.zendelia.base.bean.JobTypeBean

internal object JobTypeListToken : TypeToken<ArrayList<JobTypeBean>>()
