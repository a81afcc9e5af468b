package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] sessionPhaseCases;

    static {
        // Indexed by SessionPhase ordinal. BREAK and FOCUS_EXTRA map to case labels 1 and 2, and any
        // other entry stays 0 and matches no case.
        int[] phaseMap = new int[SessionPhase.values().length];
        try {
            phaseMap[SessionPhase.BREAK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[SessionPhase.FOCUS_EXTRA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        sessionPhaseCases = phaseMap;
    }
}
