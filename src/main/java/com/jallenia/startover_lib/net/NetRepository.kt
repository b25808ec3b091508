package com.jallenia.startover_lib.net

import java.util.HashMap

class NetRepository : BaseRepository {


    /**
     * Callers get the raw result wrapped by request.
     */
    suspend fun loginRegisterTourist(map: HashMap<String, Any?>): Result<String>
    {
        return request { apiService.loginRegisterTourist(map) }
    }



}
