/*
 * Callable that runs ConfigParser.parse on the stored map when called.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Callable;

public final class ParserCallable implements Callable {
    public final ConfigParser owner;
    public final Map map;

    public ParserCallable(ConfigParser configParser, Map map) {
        this.owner = configParser;
        this.map = map;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ConfigParser configParser = this.owner;
        Map map = this.map;
        // Since parse is static, this call only makes a null owner throw NullPointerException
        // before parsing.
        configParser.getClass();
        return ConfigParser.parse(map);
    }
}
