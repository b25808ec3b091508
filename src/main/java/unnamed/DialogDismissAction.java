package unnamed;

import com.jallenia.calendar.data.net.HttpKt;
import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.HashMap;

public final class DialogDismissAction implements QMUIDialogAction.a_2 {
    public static WeekStaticApi buildRequestParam(int value, String key, HashMap params) {
        params.put(key, String.valueOf(value));
        return HttpKt.getApi();
    }

    public static SplashMonitorInfo createMonitorInfo(int status) {
        return new SplashMonitorInfo().setStatus(status);
    }

    public static String appendClassName(NameResolver nameResolver, Class clz, StringBuilder sb) {
        sb.append(nameResolver.resolve(clz));
        return sb.toString();
    }

    @Override // com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.a_2
    public final void b(QMUIDialog qMUIDialog) {
        qMUIDialog.dismiss();
    }
}
