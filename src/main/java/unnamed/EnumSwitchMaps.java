package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$Phase;

    static {
        // Indexed by SessionPhase ordinal. Ordinals 3 and 2 map to case labels 1 and 2, and any other
        // entry stays 0 and matches no case.
        int[] phaseMap = new int[SessionPhase.values().length];
        try {
            phaseMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Phase = phaseMap;
        // Rating ordinals 0, 1 and 2 map to labels 1, 2 and 3.
        int[] ratingMap = new int[Rating.values().length];
        try {
            ratingMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ratingMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ratingMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
