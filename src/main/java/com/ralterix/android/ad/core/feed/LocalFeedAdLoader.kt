/*
 * Loads one random feed ad from the local repository, but only when AdLoopPlayCache allows a local
 * feed at that moment. The repository's ApiResult is mapped to a FeedLoadResult, wrapping the data
 * in a FeedAd on success.
 */
package com.ralterix.android.ad.core.feed

import android.app.Activity
import androidx.annotation.RestrictTo
import com.ralterix.android.ad.core.FeedLoadResult
import com.ralterix.android.ad.network.ApiResult
import com.ralterix.android.ad.repository.Repositories
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache
import unnamed.Logger

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class LocalFeedAdLoader : FeedAdLoader {
    override suspend fun load(activity: Activity): FeedLoadResult {
        if (!AdLoopPlayCache.canLoadLocalFeed()) {
            val msg = "local feed ad can not load this time. skip."
            Logger.log("CJAdSdk.AdLoad.Feed", msg)
            // Returns without calling the repository, using code 200 for the skip case.
            return FeedLoadResult.Failure(200, msg)
        }
        Logger.log("CJAdSdk.AdLoad.Feed", "start to local random feed.")
        return when (val result = Repositories.adRepository().loadRandomFeed()) {
            is ApiResult.Success -> {
                Logger.log("CJAdSdk.AdLoad.Feed", "local random feed load success.")
                FeedLoadResult.Success(FeedAd(result.data))
            }

            is ApiResult.Failure -> {
                val error = result.error
                val errMsg = "local random feed load failed, code ${error.errorCode}, " +
                        "message ${error.errorMessage}"
                Logger.log("CJAdSdk.AdLoad.Feed", errMsg)
                // The repository's error code is only logged, and the result always carries -5
                // with the repository's message.
                FeedLoadResult.Failure(-5, error.errorMessage)
            }
        }
    }
}
