package unnamed;

public final class ThresholdCondition implements Action {
    public final int mode;
    public final WrapperNode state;

    public ThresholdCondition(WrapperNode wrapperImpl, int i) {
        this.mode = i;
        this.state = wrapperImpl;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        WrapperNode wrapperImpl = this.state;
        switch (this.mode) {
            case 0:
                // Mode 0 is true while the current font scale is strictly below the limit's.
                return Boolean.valueOf(wrapperImpl.current.getFontScale() < wrapperImpl.limit.getFontScale());
            default:
                // Any other mode is true for any positive font scale. Zero or a negative value
                // gives false.
                if (wrapperImpl.current.getFontScale() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
