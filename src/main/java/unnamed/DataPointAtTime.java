package unnamed;

public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
            return result;
        }
        if (!(obj instanceof DataPointAtTime)) {
            result = false;
            return result;
        }
        DataPointAtTime dataPointAtTime = (DataPointAtTime) obj;
        if (this.time != dataPointAtTime.time) {
            result = false;
            return result;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, keeping
        // equals consistent with hashCode.
        if (Float.compare(this.dataPoint, dataPointAtTime.dataPoint) != 0) {
            result = false;
            return result;
        }
        result = true;
        return result;
    }

    @Override
    public final int hashCode() {
        // Built from Float.hashCode and Long.hashCode, so equal points always hash alike.
        return Float.hashCode(this.dataPoint) + Long.hashCode(this.time) * 31;
    }

    @Override
    public final String toString() {
        return Outlines.appendFloatAndClose(new StringBuilder("DataPointAtTime(time=").append(this.time).append(", dataPoint="), this.dataPoint, ')');
    }
}
