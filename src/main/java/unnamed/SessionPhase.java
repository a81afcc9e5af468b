package unnamed;

/**
 * The ordinals of IDLE, FOCUS, FOCUS_EXTRA and BREAK (0 to 3) are fixed by startSession,
 * trackFocusEvent, the badge and the switch map. label is what the notification and widget show.
 */
public enum SessionPhase {
    IDLE("Sin bloque"),
    FOCUS("En foco"),
    FOCUS_EXTRA("En foco"),
    BREAK("En descanso"),
    ALARM("Alarma sonando"),
    CHECK("Toca el registro"),
    RESULT("Registro guardado");

    public final String label;

    SessionPhase(String label) {
        this.label = label;
    }
}
