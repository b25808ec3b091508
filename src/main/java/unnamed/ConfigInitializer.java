/*
 * The constructor creates an OptionsHolder and gives it DefaultOptions when its value is null.
 */
package unnamed;

public class ConfigInitializer {
    public ConfigInitializer() {
        OptionsHolder holder = new OptionsHolder(0);
        if (holder.value == null) {
            holder.value = new DefaultOptions();
        }
    }
}
