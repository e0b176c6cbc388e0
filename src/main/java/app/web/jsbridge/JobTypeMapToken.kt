/*
 * Captures the full generic map type so Gson keeps element types.
 */
package app.web.jsbridge

import com.google.gson.reflect.TypeToken
import com.zendelia.base.bean.JobTypeBean

internal class JobTypeMapToken : TypeToken<LinkedHashMap<String, MutableList<JobTypeBean>>>()
