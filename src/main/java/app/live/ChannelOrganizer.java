package app.live;

/**
 * One row of the group_title table: a group name given by the source and its place in the
 * source's own order. id 0 lets the database assign the key.
 */
public final class ChannelOrganizer {
    public final int id;
    public final String name;
    public final int providerOrder;

    public ChannelOrganizer(int id, String name, int providerOrder) {
        this.id = id;
        this.name = name;
        this.providerOrder = providerOrder;
    }
}
