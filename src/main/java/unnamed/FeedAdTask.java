/*
 * Runnable that calls the feed ad presenter's execute method when run, so it can be posted to a
 * thread or a handler.
 */
package unnamed;

public final class FeedAdTask implements Runnable {
    public final FeedAdLoader.FeedAdPresenter presenter;

    public FeedAdTask(FeedAdLoader.FeedAdPresenter feedAdPresenter) {
        this.presenter = feedAdPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.presenter.execute();
    }
}
