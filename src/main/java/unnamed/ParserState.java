package unnamed;

import org.jsoup.parser.ParseErrorList;

/**
 * Holds the tree builder, the parse settings and the error list used while parsing.
 */
public final class ParserState {
    public final org.jsoup.parser.c parser;
    public final ParserSettings settings;
    public final ParseErrorList errors; // parse errors

    /**
     * Starts with the default settings and an error list that tracks nothing, so parse errors are
     * not kept.
     */
    public ParserState(org.jsoup.parser.a_2 parser) {
        this.parser = parser;
        settings = ParserSettings.DEFAULT;
        errors = ParseErrorList.noTracking();
    }
}
