package unnamed;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class DeferredAction implements Runnable {

    public final int type;
    public final Object target;

    public DeferredAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(type) {
            case 0:
                Function0 onReward = (Function0)this.target;
                Intrinsics.f(onReward, "$onReward");
                onReward.invoke();
                return;
            default:
                DashMediaSource mediaSource = (DashMediaSource)this.target;
                DashMediaSource.a(mediaSource);
        }
    }
}
