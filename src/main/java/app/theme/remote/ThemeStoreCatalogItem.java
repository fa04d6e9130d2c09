/*
 * Describes one theme store entry as an immutable record of twenty-one fields: identity, surface
 * and layout, purchase data, preview media, labels and three collections. Items are built in three
 * ways: a shorthand constructor whose bit flags swap in default values, the full constructor that
 * stores each argument, and copy, which rebuilds an item from a source while replacing chosen
 * fields. equals and hashCode both read every field, so two items match only when all twenty-one
 * agree, with the strings and collections compared through k_2.a.
 */
package app.theme.remote;

import E4.k_2;

import app.theme.BaseLayout;
import app.theme.Surface;
import app.theme.ThemeId;
import app.theme.VisualStyle;

import app.util.DensityUtils;

import java.util.List;
import java.util.Map;

import o0.D_2;

import r4.u_2;
import kotlin.collections.MapsKt;

public final class ThemeStoreCatalogItem {
    public final BaseLayout baseLayout;
    public final String description;
    public final Map defaultAssignments;
    /**
     * Read by ThemeStoreCatalog.getEnabledItems to drop entries. It is set only from bit 262144 in
     * the shorthand constructor, and copy carries it over unchanged.
     */
    public final boolean enabled;
    public final String id;
    /**
     * Unlike enabled, copy can replace this value; getEnabledItems sets it true for each non-FREE
     * item it keeps.
     */
    public final boolean includedWithPremium;
    public final List includedItemIds;
    public final ItemType itemType;
    public final String preferredVariantId;
    public final String previewImageResourceName;
    public final String previewImageUrl;
    public final String previewVideoResourceName;
    public final String previewVideoUrl;
    /**
     * Copy never changes it, and the shorthand constructor drops it when bit 64 is set.
     */
    public final String productId;
    public final String ratingLabel;
    public final String reviewCountLabel;
    public final List remoteVariants;
    public final Surface surface;
    public final ThemeId themeId;
    public final String title;
    public final VisualStyle visualStyle;

    // Bits of defaultFlags select default values for the optional parameters.
    public ThemeStoreCatalogItem(String id, String title, String description, Surface surface, ItemType itemType, boolean includedWithPremium, String productId, ThemeId themeId, BaseLayout baseLayout, VisualStyle visualStyle, String previewImageUrl, String previewVideoUrl, String ratingLabel, String reviewCountLabel, int defaultFlags) {
        // Bit 32 forces includedWithPremium false and 64 nulls productId. 4096 and 16384 null the
        // preview URLs, and 32768 and 65536 replace the labels with "New" and "No ratings yet".
        // Bit 262144 alone sets enabled, and no other bit is read. preferredVariantId and both
        // resource names are always null. The variant, included-id and assignment collections
        // always get the shared values u_2.u and MapsKt.emptyMap(). Example: 1834080 sets 32, 64, 4096, 16384,
        // 32768 and 65536 but not 262144, so the item is disabled, with no product and no
        // previews.
        this(id, title, description, surface, itemType, (defaultFlags & 32) != 0 ? false : includedWithPremium, (defaultFlags & 64) != 0 ? null : productId, themeId, baseLayout, visualStyle, null, null, (defaultFlags & 4096) != 0 ? null : previewImageUrl, null, (defaultFlags & 16384) != 0 ? null : previewVideoUrl, ((defaultFlags & 32768) != 0 ? "New" : ratingLabel), ((defaultFlags & 65536) != 0 ? "No ratings yet" : reviewCountLabel), u_2.u, (defaultFlags & 262144) != 0, u_2.u, MapsKt.emptyMap());
    }

    // Bits of flags mark the parameters that take the source item's value instead.
    public static ThemeStoreCatalogItem copy(ThemeStoreCatalogItem source, String title, String description, Surface surface, boolean includedWithPremium, ThemeId themeId, BaseLayout baseLayout, VisualStyle visualStyle, String previewImageResourceName, String previewImageUrl, String previewVideoResourceName, String previewVideoUrl, String ratingLabel, String reviewCountLabel, int flags) {
        // Each of the thirteen replaceable fields takes the source value when its bit is set and
        // the argument otherwise; bits 1, 16, 64 and 1024 are never tested. Example: flags 6 takes
        // only title and description from the source, so null arguments would replace the source's
        // surface, theme and preview fields.
        String newTitle = (flags & 2) != 0 ? source.title : title;
        String newDescription = (flags & 4) != 0 ? source.description : description;
        Surface newSurface = (flags & 8) != 0 ? source.surface : surface;
        boolean newIncludedWithPremium = (flags & 32) != 0 ? source.includedWithPremium : includedWithPremium;
        ThemeId newThemeId = (flags & 128) != 0 ? source.themeId : themeId;
        BaseLayout newBaseLayout = (flags & 256) != 0 ? source.baseLayout : baseLayout;
        VisualStyle newVisualStyle = (flags & 512) != 0 ? source.visualStyle : visualStyle;
        String newPreviewImageResourceName = (flags & 2048) != 0 ? source.previewImageResourceName : previewImageResourceName;
        String newPreviewImageUrl = (flags & 4096) != 0 ? source.previewImageUrl : previewImageUrl;
        String newPreviewVideoResourceName = (flags & 8192) != 0 ? source.previewVideoResourceName : previewVideoResourceName;
        String newPreviewVideoUrl = (flags & 16384) != 0 ? source.previewVideoUrl : previewVideoUrl;
        String newRatingLabel = (flags & 32768) != 0 ? source.ratingLabel : ratingLabel;
        String newReviewCountLabel = (flags & 65536) != 0 ? source.reviewCountLabel : reviewCountLabel;
        // id, itemType, productId, preferredVariantId, enabled and the three collections have no
        // parameter, so a copy always keeps the source's values for them.
        String safeId = source.id;
        // These checks run on the chosen values, so a null argument whose bit is clear meets k_2.f
        // here, before construction.
        k_2.f("id", safeId);
        k_2.f("title", newTitle);
        k_2.f("description", newDescription);
        ItemType itemType = source.itemType;
        k_2.f("itemType", itemType);
        k_2.f("ratingLabel", newRatingLabel);
        k_2.f("reviewCountLabel", newReviewCountLabel);
        // The new item receives the source's list and map references, not new instances, so source
        // and copy share them.
        List remoteVariants = source.remoteVariants;
        k_2.f("remoteVariants", remoteVariants);
        List includedItemIds = source.includedItemIds;
        k_2.f("includedItemIds", includedItemIds);
        Map defaultAssignments = source.defaultAssignments;
        k_2.f("defaultAssignments", defaultAssignments);
        return new ThemeStoreCatalogItem(safeId, newTitle, newDescription, newSurface, itemType, newIncludedWithPremium, source.productId, newThemeId, newBaseLayout, newVisualStyle, source.preferredVariantId, newPreviewImageResourceName, newPreviewImageUrl, newPreviewVideoResourceName, newPreviewVideoUrl, newRatingLabel, newReviewCountLabel, remoteVariants, source.enabled, includedItemIds, defaultAssignments);
    }

    @Override
    public final boolean equals(Object other) {
        // Enum fields are compared by identity and the rest through k_2.a, and the method returns
        // at the first field that differs.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeStoreCatalogItem)) {
            return false;
        }
        ThemeStoreCatalogItem that = (ThemeStoreCatalogItem) other;
        String otherId = that.id;
        String ownId = this.id;
        if (!k_2.a(ownId, otherId)) {
            return false;
        }
        if (!k_2.a(title, that.title)) {
            return false;
        }
        if (!k_2.a(description, that.description)) {
            return false;
        }
        if (surface != that.surface) {
            return false;
        }
        if (itemType != that.itemType) {
            return false;
        }
        if (includedWithPremium != that.includedWithPremium) {
            return false;
        }
        if (!k_2.a(productId, that.productId)) {
            return false;
        }
        if (themeId != that.themeId) {
            return false;
        }
        if (baseLayout != that.baseLayout) {
            return false;
        }
        if (visualStyle != that.visualStyle) {
            return false;
        }
        if (!k_2.a(preferredVariantId, that.preferredVariantId)) {
            return false;
        }
        if (!k_2.a(previewImageResourceName, that.previewImageResourceName)) {
            return false;
        }
        if (!k_2.a(previewImageUrl, that.previewImageUrl)) {
            return false;
        }
        if (!k_2.a(previewVideoResourceName, that.previewVideoResourceName)) {
            return false;
        }
        if (!k_2.a(previewVideoUrl, that.previewVideoUrl)) {
            return false;
        }
        if (!k_2.a(ratingLabel, that.ratingLabel)) {
            return false;
        }
        if (!k_2.a(reviewCountLabel, that.reviewCountLabel)) {
            return false;
        }
        if (!k_2.a(remoteVariants, that.remoteVariants)) {
            return false;
        }
        if (enabled != that.enabled) {
            return false;
        }
        if (!k_2.a(includedItemIds, that.includedItemIds)) {
            return false;
        }
        if (!k_2.a(defaultAssignments, that.defaultAssignments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id times 31, then brings in title and description through D_2.s
        // with 31, and continues field by field in the same order as equals.
        int hash = D_2.s(D_2.s(this.id.hashCode() * 31, 31, this.title), 31, this.description);
        int mul = 31;
        // Nullable references add 0 when null, while id, itemType and defaultAssignments call
        // hashCode directly.
        hash = (hash + (surface == null ? 0 : surface.hashCode())) * mul;
        hash = (itemType.hashCode() + hash) * mul;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        hash = (hash + (includedWithPremium ? 1231 : 1237)) * mul;
        hash = (hash + (productId == null ? 0 : productId.hashCode())) * mul;
        hash = (hash + (themeId == null ? 0 : themeId.hashCode())) * mul;
        hash = (hash + (baseLayout == null ? 0 : baseLayout.hashCode())) * mul;
        hash = (hash + (visualStyle == null ? 0 : visualStyle.hashCode())) * mul;
        hash = (hash + (preferredVariantId == null ? 0 : preferredVariantId.hashCode())) * mul;
        hash = (hash + (previewImageResourceName == null ? 0 : previewImageResourceName.hashCode())) * mul;
        hash = (hash + (previewImageUrl == null ? 0 : previewImageUrl.hashCode())) * mul;
        hash = (hash + (previewVideoResourceName == null ? 0 : previewVideoResourceName.hashCode())) * mul;
        // Brings in previewVideoUrl, both labels, remoteVariants, enabled and includedItemIds in
        // that order, leaving defaultAssignments to be added last with no final multiply.
        int tail = DensityUtils.k((DensityUtils.k(D_2.s(D_2.s((hash + (previewVideoUrl == null ? 0 : previewVideoUrl.hashCode())) * mul, mul, this.ratingLabel), mul, this.reviewCountLabel), mul, this.remoteVariants) + (enabled ? 1231 : 1237)) * mul, mul, this.includedItemIds);
        return tail + this.defaultAssignments.hashCode();
    }

    @Override
    public final String toString() {
        // Lists all twenty-one fields in the full constructor's order, and string concatenation
        // prints null fields as null.
        return "ThemeStoreCatalogItem(id=" + id + ", title=" + title + ", description=" + description + ", surface=" + surface + ", itemType=" + itemType + ", includedWithPremium=" + includedWithPremium + ", productId=" + productId + ", themeId=" + themeId + ", baseLayout=" + baseLayout + ", visualStyle=" + visualStyle + ", preferredVariantId=" + preferredVariantId + ", previewImageResourceName=" + previewImageResourceName + ", previewImageUrl=" + previewImageUrl + ", previewVideoResourceName=" + previewVideoResourceName + ", previewVideoUrl=" + previewVideoUrl + ", ratingLabel=" + ratingLabel + ", reviewCountLabel=" + reviewCountLabel + ", remoteVariants=" + remoteVariants + ", enabled=" + enabled + ", includedItemIds=" + includedItemIds + ", defaultAssignments=" + defaultAssignments + ")";
    }

    /**
     * Stores every argument as given. Only id, title, description, the two labels and the three
     * collections pass through k_2.f first. surface, itemType, productId, the theme enums,
     * preferredVariantId and the preview fields are stored without that step, and the shorthand
     * constructor passes null for preferredVariantId and both resource names.
     */
    public ThemeStoreCatalogItem(String id, String title, String description, Surface surface, ItemType itemType, boolean includedWithPremium, String productId, ThemeId themeId, BaseLayout baseLayout, VisualStyle visualStyle, String preferredVariantId, String previewImageResourceName, String previewImageUrl, String previewVideoResourceName, String previewVideoUrl, String ratingLabel, String reviewCountLabel, List remoteVariants, boolean enabled, List includedItemIds, Map defaultAssignments) {
        k_2.f("id", id);
        k_2.f("title", title);
        k_2.f("description", description);
        k_2.f("ratingLabel", ratingLabel);
        k_2.f("reviewCountLabel", reviewCountLabel);
        k_2.f("remoteVariants", remoteVariants);
        k_2.f("includedItemIds", includedItemIds);
        k_2.f("defaultAssignments", defaultAssignments);
        this.id = id;
        this.title = title;
        this.description = description;
        this.surface = surface;
        this.itemType = itemType;
        this.includedWithPremium = includedWithPremium;
        this.productId = productId;
        this.themeId = themeId;
        this.baseLayout = baseLayout;
        this.visualStyle = visualStyle;
        this.preferredVariantId = preferredVariantId;
        this.previewImageResourceName = previewImageResourceName;
        this.previewImageUrl = previewImageUrl;
        this.previewVideoResourceName = previewVideoResourceName;
        this.previewVideoUrl = previewVideoUrl;
        this.ratingLabel = ratingLabel;
        this.reviewCountLabel = reviewCountLabel;
        this.remoteVariants = remoteVariants;
        this.enabled = enabled;
        this.includedItemIds = includedItemIds;
        this.defaultAssignments = defaultAssignments;
    }
}
