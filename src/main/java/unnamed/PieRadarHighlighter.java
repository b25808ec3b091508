package unnamed;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;

import java.util.ArrayList;

/**
 * Determines the highlighted values of pie and radar charts by touch point.
 * Also serves as a step of a permission request chain.
 */
public abstract class PieRadarHighlighter implements ChartHighlighter {

    /**
     * buffer for storing previously highlighted values, or the permission request
     */
    public final Object data;

    /**
     * the chart, or the next permission step
     */
    public Object chart;

    public PieRadarHighlighter(PieRadarChartBase chart) {
        data = new ArrayList<>();
        this.chart = chart;
    }

    @Override
    public ChartHighlight getHighlightByTouchPoint(float x, float y) {

        float mRadius = ((PieRadarChartBase) chart).r(x, y);

        // check if a slice was touched
        if (mRadius > ((PieRadarChartBase) chart).getRadius()) {

            //if no slice was touched, highlight nothing
            return null;

        } else {

            float angle = ((PieRadarChartBase) chart).s(x, y);

            if (chart instanceof PieChart) {
                // Divides by the animator's progress value so the angle matches the slices as they
                // are drawn during an animation.
                angle /= ((PieChart) chart).getAnimator().b;
            }

            int index = ((PieRadarChartBase) chart).t(angle);

            // Rejects an index that has no entry in the data set.
            if (index < 0 || index >= ((PieRadarChartBase) chart).getData().f().w0()) {
                return null;
            } else {
                return getHighlightForIndex(index, x, y);
            }
        }
    }

    /**
     * Returns the corresponding Highlight for the given index.
     */
    public abstract ChartHighlight getHighlightForIndex(int index, float x, float y);

    /**
     * Passes control to the next step if there is one; the last step gathers every permission
     * still outstanding and reports the result.
     */
    public void checkPermissions() {
        // With the permission constructor, chart is never set, so it stays null until a next step
        // is assigned.
        PieRadarHighlighter next = (PieRadarHighlighter) chart;
        if (next != null) {
            next.reset();
        } else {
            ArrayList<String> permissions = new ArrayList<>();
            PermissionRequest request = (PermissionRequest) data;
            permissions.addAll(request.deniedPermissions);
            permissions.addAll(request.permanentlyDeniedPermissions);
            permissions.addAll(request.skippedPermissions);
            // Background location is checked on its own, after the other permissions have been
            // collected.
            if (request.requestBackgroundLocation) {
                if (PermissionHelper.isGranted(request.activity, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    request.grantedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                } else {
                    permissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
            }
            PermissionResultCallback callback = request.callback;
            if (callback != null) {
                // Only true when no permission was denied, permanently denied, skipped or left
                // ungranted.
                final boolean allAuthorized = permissions.isEmpty();
                new ArrayList<>(request.grantedPermissions);
                callback.onResult(allAuthorized);
            }
        }
    }

    public abstract void reset();


    /**
     * Permission-chain constructor; in this form data holds the PermissionRequest and never the
     * highlight buffer.
     */
    public PieRadarHighlighter(PermissionRequest data) {
        this.data = data;
    }

    public abstract void handlePermissions(ArrayList permissions);

}
