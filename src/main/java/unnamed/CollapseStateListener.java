/*
 * Turns AppBarLayout offset callbacks into two flags on an AppBarOffsetState: whether the bar is
 * fully expanded and whether it is fully collapsed.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public final class CollapseStateListener implements AppBarLayout.OnOffsetChangedListener {
    public final OffsetStateOwner target;

    public CollapseStateListener(AppBarOffsetState appBarOffsetState) {
        this.target = appBarOffsetState;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        OffsetStateOwner stateOwner = this.target;
        // The offset is 0 when fully expanded and grows more negative as the bar scrolls up.
        boolean z = i >= 0;
        // Collapsed once the offset reaches minus the total scroll range. With range 300, offset
        // -300 gives 0 and sets collapsed, while -299 does not; both flags are false in between.
        boolean z2 = appBarLayout.getTotalScrollRange() + i <= 0;
        // The cast holds because the constructor only accepts an AppBarOffsetState.
        AppBarOffsetState appBarOffsetState = (AppBarOffsetState) stateOwner;
        appBarOffsetState.atTop = z;
        appBarOffsetState.collapsed = z2;
    }
}
