/*
 * Receives Kuaishou feed-ad load results for a FeedAdLoader. Errors and empty results go to the
 * loader's callback. The first usable ad is wrapped in a presenter that is started either on the
 * main thread or directly. If every entry is null, no callback fires.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/**
 * 信息流广告加载监听器
 */
public final class FeedAdLoadListener implements KsLoadManager.FeedAdListener {

  public final FeedAdLoader loader;

  public FeedAdLoadListener(FeedAdLoader loader) {
    this.loader = loader;
  }

  @Override
  public void onError(int code, String msg) {
    loader.callback.notifyAdFailed(code, msg);
  }

  @Override
  public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
    final FeedAdLoader loader = this.loader;
    if (list == null || list.isEmpty()) {
      // A null or empty list counts as a failure and is reported with code 80001.
      loader.callback.notifyAdFailed(80001, "load成功，list为空");
      return;
    }

    // only the first non-null ad is used
    for (KsFeedAd ksFeedAd : list) {
      if (ksFeedAd == null) {
        continue;
      }
      final FeedAdPresenter presenter =
          loader.new FeedAdPresenter(ksFeedAd, loader.adInfo, loader.config);

      // When isSync is set, the start is posted to the main thread through FeedAdTask; otherwise
      // the presenter starts on the calling thread.
      if (loader.isSync) {
        MainThreadPoster.post(new FeedAdTask(presenter));
      } else {
        presenter.start();
      }
      break;
    }
  }
}
