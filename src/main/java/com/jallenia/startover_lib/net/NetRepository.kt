package com.jallenia.startover_lib.net

import java.util.HashMap

class NetRepository : BaseRepository {


    /**
     * The repository name and the login endpoint differ; callers get the raw result wrapped by
     * request.
     */
    suspend fun doRingGetRingInfo(map: HashMap<String, Any?>): Result<String>
    {
        return request { apiService.loginRegisterTourist(map) }
    }



}
