/*
 * Callback invoked when a state toggles, passing the isNight flag.
 */
package unnamed;

/**
 * 状态切换的监听器
 */
public interface ToggleListener {

    void onToggle(boolean isNight);

}
