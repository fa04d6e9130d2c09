/*
 * Immutable record of one registered device: id, display name, manufacturer, model, first and last
 * seen strings, and whether it is the current device. Equality, hashing and the text form cover
 * all seven fields.
 */
package app.billing;

import E4.k_2;

import o0.D_2;

public final class RegisteredDeviceSeat {

    public final String id;

    public final String name;

    public final String manufacturer;

    public final String model;

    public final String firstSeen;

    public final String lastSeen;

    public final boolean current;

    /**
     * Fields are stored as given with no checks, so any of the strings may be null here.
     */
    public RegisteredDeviceSeat(String id, String name, String manufacturer, String model, String firstSeen, String lastSeen, boolean current) {
        this.id = id;
        this.name = name;
        this.manufacturer = manufacturer;
        this.model = model;
        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
        this.current = current;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisteredDeviceSeat)) {
            return false;
        }
        RegisteredDeviceSeat registeredDeviceSeat = (RegisteredDeviceSeat) obj;
        String otherId = registeredDeviceSeat.id;
        // The six strings are compared through k_2.a and current with ==; the first mismatch ends
        // the check.
        return k_2.a(this.id, otherId) && k_2.a(this.name, registeredDeviceSeat.name) && k_2.a(this.manufacturer, registeredDeviceSeat.manufacturer) && k_2.a(this.model, registeredDeviceSeat.model) && k_2.a(this.firstSeen, registeredDeviceSeat.firstSeen) && k_2.a(this.lastSeen, registeredDeviceSeat.lastSeen) && this.current == registeredDeviceSeat.current;
    }

    public final int hashCode() {
        // id.hashCode() is called directly, so hashing needs a non-null id; name is folded in by
        // D_2.s.
        int hash = D_2.s(this.id.hashCode() * 31, 31, this.name);
        String manufacturer = this.manufacturer;
        // From manufacturer on, a null string adds 0 before the running value is multiplied by 31.
        int hash2 = (hash + (manufacturer == null ? 0 : manufacturer.hashCode())) * 31;
        String model = this.model;
        int hash3 = (hash2 + (model == null ? 0 : model.hashCode())) * 31;
        String firstSeen = this.firstSeen;
        int hash4 = (hash3 + (firstSeen == null ? 0 : firstSeen.hashCode())) * 31;
        String lastSeen = this.lastSeen;
        // current adds 1231 when true or 1237 when false, matching Boolean.hashCode.
        return ((hash4 + (lastSeen != null ? lastSeen.hashCode() : 0)) * 31) + (this.current ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RegisteredDeviceSeat(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", firstSeen=");
        sb.append(this.firstSeen);
        sb.append(", lastSeen=");
        sb.append(this.lastSeen);
        sb.append(", current=");
        sb.append(this.current);
        sb.append(")");
        return sb.toString();
    }
}
