/*
 * Click handler shared by two ad flows, with the flow picked by kind. Kind 0 dismisses a dialog
 * and removes a layout listener built from the close function. Any other kind reports a rendered
 * ad and then invokes close with true. The generic fields are only cast inside onClick, so
 * constructor arguments are not checked until the click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.ralterix.android.ad.core.RenderCallback;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Field types depend on kind: 0 holds a Dialog, a View and a Function0; other kinds hold a
 * RenderCallback, an AdData and a Function1. Wrong types throw ClassCastException.
 */
public final class AdDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object dialogOrCallback;
    public final Object viewOrAd;

    public final Function closeCallback;

    public AdDialogClickListener(Object dialogOrCallback, Object viewOrAd, Function closeCallback, int kind) {
        this.kind = kind;
        this.dialogOrCallback = dialogOrCallback;
        this.viewOrAd = viewOrAd;
        this.closeCallback = closeCallback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Dialog dialog = (Dialog) this.dialogOrCallback;
                // Each checkNotNullParameter throws if its field is null, so a null constructor
                // argument fails here on click, not at construction.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Function0 close = (Function0) this.closeCallback;
                Intrinsics.checkNotNullParameter(close, "$close");
                dialog.dismiss();
                ((View) this.viewOrAd).getViewTreeObserver().removeOnGlobalLayoutListener(new GlobalLayoutAction(close));
                break;
            }
            default: {
                RenderCallback renderCallback = (RenderCallback) this.dialogOrCallback;
                Intrinsics.checkNotNullParameter(renderCallback, "$renderCallback");
                AdData ad = (AdData) this.viewOrAd;
                Intrinsics.checkNotNullParameter(ad, "$ad");
                Function1 close = (Function1) this.closeCallback;
                Intrinsics.checkNotNullParameter(close, "$close");
                // The render callback learns of the success with the ad before close is invoked
                // with Boolean.TRUE.
                renderCallback.onRenderSuccess(ad);
                close.invoke(Boolean.TRUE);
                break;
            }
        }
    }
}
