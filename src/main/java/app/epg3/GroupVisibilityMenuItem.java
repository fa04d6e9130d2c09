/*
 * Represents one entry of a group visibility list: a group name, a key and whether the group is
 * shown. copy$default keeps group and key and replaces only the visibility flag.
 */
package app.epg3;

public final class GroupVisibilityMenuItem {
    public final String group;
    public final boolean visible;
    public final String key;

    /**
     * The parameter order (group, key, visible) differs from the field order (group, visible,
     * key), so positional callers must follow the parameters.
     */
    public GroupVisibilityMenuItem(String group, String key, boolean visible) {
        E4.k_2.f("group", group);
        E4.k_2.f("key", key);
        this.group = group;
        this.visible = visible;
        this.key = key;
    }

    public static GroupVisibilityMenuItem copy$default(GroupVisibilityMenuItem groupVisibilityMenuItem, boolean visible) {
        String group = groupVisibilityMenuItem.group;
        String key = groupVisibilityMenuItem.key;
        groupVisibilityMenuItem.getClass();
        E4.k_2.f("group", group);
        E4.k_2.f("key", key);
        return new GroupVisibilityMenuItem(group, key, visible);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupVisibilityMenuItem)) {
            return false;
        }
        GroupVisibilityMenuItem groupVisibilityMenuItem = (GroupVisibilityMenuItem) obj;
        return E4.k_2.a(this.group, groupVisibilityMenuItem.group) && this.visible == groupVisibilityMenuItem.visible && E4.k_2.a(this.key, groupVisibilityMenuItem.key);
    }

    public final int hashCode() {
        // Folds in group, then visible (1231 or 1237), then key, using multiplier 31 and the same
        // order in which equals compares them.
        return this.key.hashCode() + (((this.group.hashCode() * 31) + (this.visible ? 1231 : 1237)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupVisibilityMenuItem(group=");
        sb.append(this.group);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append(", key=");
        return N2.p_2.t(sb, this.key, ")");
    }
}
