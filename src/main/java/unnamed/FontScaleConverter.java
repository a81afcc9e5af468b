package unnamed;

/** A font scale converter between sp and dp. */
public interface FontScaleConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
