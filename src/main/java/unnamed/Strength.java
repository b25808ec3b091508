/*
 * Fixed table of twelve strength values, each pairing a level from 0 to 10 with a strong flag,
 * plus a test for whether one value is weaker than another.
 */
package unnamed;

public final class Strength {
    public static final Strength LEVEL_0 = new Strength(0, false);
    public static final Strength LEVEL_2;
    public static final Strength LEVEL_4;
    public static final Strength LEVEL_6;
    public static final Strength LEVEL_9_STRONG;
    public static final Strength[] VALUES;
    public final int level;
    public final boolean strong;

    static {
        Strength strength2 = new Strength(1, true);
        LEVEL_2 = new Strength(2, false);
        Strength strength4 = new Strength(3, true);
        LEVEL_4 = new Strength(4, false);
        Strength strength6 = new Strength(5, true);
        LEVEL_6 = new Strength(6, false);
        Strength strength8 = new Strength(7, true);
        Strength strength9 = new Strength(8, false);
        LEVEL_9_STRONG = new Strength(9, true);
        Strength strength11 = new Strength(10, false);
        // Ordered by level, with level 10 present both weak and strong. Five of the entries also
        // have named constants.
        VALUES = new Strength[]{LEVEL_0, strength2, LEVEL_2, strength4, LEVEL_4, strength6, LEVEL_6, strength8, strength9, LEVEL_9_STRONG, strength11, new Strength(10, true)};
    }

    public Strength(int level, boolean strong) {
        this.level = level;
        this.strong = strong;
    }

    public final boolean isWeakerThan(Strength strength) {
        int level = this.level;
        int otherLevel = strength.level;
        // A lower level always counts as weaker. At an equal level, a weak value is weaker, and so
        // is LEVEL_9_STRONG, matched by identity. For example, (3,false) vs (3,true) gives true,
        // (3,true) vs (3,false) gives false, and (5,false) vs (4,true) gives false.
        if (level >= otherLevel) {
            return (!this.strong || LEVEL_9_STRONG == this) && level == otherLevel;
        }
        return true;
    }
}
