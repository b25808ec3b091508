/*
 * Declares six suspend GET calls in three pairs. Each pair is a summary (WeekStaticBean) and its
 * record list, for the general chart, the ledger month and the family year. The caller builds
 * every query as a map of strings.
 */
package unnamed

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.calendar.data.bean.WeekStaticBean
import com.jallenia.calendar.data.bean.WeekStaticRecordsListBean
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The app's chart statistics API. Params: type (1 expense, 2 income), the range (startDate and
 * endDate, year and month, or year) and, for a ledger, bookId.
 */
interface WeekStaticApi {
    @GET("chart/static")
    suspend fun getWeekStatic(@QueryMap params: HashMap<String, String>): BaseResponse<WeekStaticBean>

    @GET("chart/records")
    suspend fun getWeekStaticRecords(@QueryMap params: HashMap<String, String>): BaseResponse<WeekStaticRecordsListBean>

    /**
     * This pair answers in the same types as the general pair, so a caller can switch endpoints
     * without changing how it reads the result.
     */
    @GET("chart/ledger/month/static")
    suspend fun getWeekStaticAlt(@QueryMap params: HashMap<String, String>): BaseResponse<WeekStaticBean>

    @GET("chart/ledger/month/records")
    suspend fun getWeekStaticRecordsAlt(@QueryMap params: HashMap<String, String>): BaseResponse<WeekStaticRecordsListBean>

    @GET("chart/family/year/static")
    suspend fun getFamilyWeekStatic(@QueryMap params: HashMap<String, String>): BaseResponse<WeekStaticBean>

    @GET("chart/family/year/records")
    suspend fun getFamilyWeekStaticRecords(@QueryMap params: HashMap<String, String>): BaseResponse<WeekStaticRecordsListBean>
}
