/*
 * Boolean check on the font scales in a WrapperNode. Mode 0 tests whether the current scale is
 * below the limit's scale; every other mode tests whether the current scale is positive.
 */
package unnamed;

public final class ThresholdCondition implements Action {
    public final int mode;
    public final WrapperNode state;

    public ThresholdCondition(WrapperNode state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean positive = false;
        WrapperNode wrapper = this.state;
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(wrapper.current.getFontScale() < wrapper.limit.getFontScale());
            default:
                // Zero, negative and NaN scales all give false.
                if (wrapper.current.getFontScale() > 0) {
                    positive = true;
                }
                return Boolean.valueOf(positive);
        }
    }
}
