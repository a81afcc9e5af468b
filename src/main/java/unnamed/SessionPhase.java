package unnamed;

/** The phases of a session; label is what the notification and widget show. */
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
