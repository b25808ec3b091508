/*
 * Render listener for a KsFeedAd. On success it builds the ad's feed view into the shared
 * ActionTarget and reports success. On failure it forwards the error code and message.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsFeedAd;

public final class FeedAdRenderListener implements KsFeedAd.AdRenderListener {
    public final ActionTarget holder;

    public FeedAdRenderListener(ActionTarget actionTarget) {
        this.holder = actionTarget;
    }

    @Override // com.kwad.sdk.api.KsFeedAd.AdRenderListener
    public final void onAdRenderSuccess(View view) {
        ActionTarget actionTarget = this.holder;
        // The referenced context may be cleared (get returns null), so the rendered view's own
        // context stands in to build the feed view.
        Context context = actionTarget.contextRef.get();
        if (context == null && view != null) {
            context = view.getContext();
        }
        KsFeedAd ksFeedAd = actionTarget.feedAd;
        // With no ad or no context, feedView keeps its old value, yet success is still reported
        // below.
        if (ksFeedAd != null && context != null) {
            actionTarget.feedView = ksFeedAd.getFeedView(context);
        }
        actionTarget.notifyRenderSuccess(-1.0f, -2.0f);
    }

    @Override // com.kwad.sdk.api.KsFeedAd.AdRenderListener
    public final void onAdRenderFailed(int i, String str) {
        this.holder.notifyRenderFail(null, i, str);
    }
}
