/*
 * Maps an item type to a size object; both resolvers shown here return a Size.
 */
package sizing;

import app.imageload.ItemType;

public interface SizeResolver {
    Object resolve(ItemType itemType);
}
