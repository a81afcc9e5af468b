package unnamed;

/** code is the code used in JSON and in "rate:" actions; text is the label shown. */
public enum Rating {
    GREEN("green", "Verde"),
    YELLOW("yellow", "Amarillo"),
    RED("red", "Rojo");

    public final String code;
    public final String text;

    Rating(String code, String text) {
        this.code = code;
        this.text = text;
    }
}
