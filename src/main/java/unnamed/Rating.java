package unnamed;

/** d is the code used in JSON and in "rate:" actions; text is the label shown. */
public enum Rating {
    GREEN("green", "Verde"),
    YELLOW("yellow", "Amarillo"),
    RED("red", "Rojo");

    public final String d;
    public final String text;

    Rating(String d, String text) {
        this.d = d;
        this.text = text;
    }
}
