package unnamed;

/**
 * Marker of the app's list-item listeners.
 */
public interface ItemListener {
}
