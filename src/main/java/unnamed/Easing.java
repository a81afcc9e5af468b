package unnamed;

/** An easing curve: the eased fraction of a fraction in [0, 1]. */
public interface Easing {
    float transform(float fraction);
}
