/*
 * Value type pairing a season number with a name; two instances are equal only when both fields
 * match.
 */
package app.ondemand;

/** Season of a series. */
public final class SeriesSeason {
    public final int number;
    public final String name;

    public SeriesSeason(int number, String name) {
        E4.k_2.f("name", name);
        this.number = number;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeriesSeason)) return false;
        SeriesSeason seriesseason = (SeriesSeason) other;
        if (this.number != seriesseason.number) return false;
        if (!E4.k_2.a(this.name, seriesseason.name)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses both fields that equals compares, as the name's hash plus 31 times number; number 2
        // adds 62 to the name's hash.
        return this.name.hashCode() + (this.number * 31);
    }

    @Override
    public final String toString() {
        return "SeriesSeason(number=" + this.number + ", name=" + this.name + ")";
    }
}
