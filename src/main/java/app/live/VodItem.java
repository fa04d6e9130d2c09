/*
 * Holds one film entry as an immutable value, with equality over all eighteen fields. The
 * constructor checks name and sourceType with Preconditions and stores every argument in a final
 * field. equals, hashCode and toString then walk the fields in constructor order, so two items
 * built from the same arguments are equal and hash alike.
 */
package app.live;

import app.util.DensityUtils;
import checks.Preconditions;
import hashing.ComposeNode;

/**
 * Represents a VOD item entity.
 */
public final class VodItem {
	/**
	 * Only id, streamId, groupId and isAdult are primitives. Every String field except name and
	 * sourceType may be null, and hashCode counts a null as 0.
	 */
	public final int id;
	public final boolean isAdult;
	public final int streamId;
	public final int groupId;

	public final String name;
	public final String streamIcon;
	public final String categoryId;
	public final String categoryName;
	public final String containerExtension;
	public final String rating;
	public final String year;
	public final String duration;

	public final String description;
	public final String added;
	public final String tmdbId;
	public final String sourceUrl;
	public final String sourceType;
	public final String externalKey;

	public VodItem(int id, int streamId, int groupId, String name, String streamIcon, String categoryId, String categoryName, String containerExtension, String rating, String year, String duration, String description, String added, boolean isAdult, String tmdbId, String sourceUrl, String sourceType, String externalKey) {
		// Runs before any field is set, so a failing check leaves no half-built object.
		Preconditions.checkNotNullParameter("name", name);
		Preconditions.checkNotNullParameter("sourceType", sourceType);
		this.id = id;
		this.streamId = streamId;
		this.groupId = groupId;
		this.name = name;
		this.streamIcon = streamIcon;
		this.categoryId = categoryId;
		this.categoryName = categoryName;
		this.containerExtension = containerExtension;
		this.rating = rating;
		this.year = year;
		this.duration = duration;
		this.description = description;
		this.added = added;
		this.isAdult = isAdult;
		this.tmdbId = tmdbId;
		this.sourceUrl = sourceUrl;
		this.sourceType = sourceType;
		this.externalKey = externalKey;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof VodItem)) {
			return false;
		}
		final VodItem other = (VodItem) obj;
		// The int fields are compared first, so items that differ in id, streamId or groupId are
		// told apart before any string is compared.
		int thisId = this.id;
		int otherId = other.id;
		if (thisId != otherId) {
			return false;
		}
		if (this.streamId != other.streamId) {
			return false;
		}
		if (this.groupId != other.groupId) {
			return false;
		}
		// Any field added to the class needs a check here and a matching step in hashCode, or
		// equal items could end up with different hashes.
		if (!Preconditions.areEqual(this.name, other.name)) {
			return false;
		}
		if (!Preconditions.areEqual(this.streamIcon, other.streamIcon)) {
			return false;
		}
		if (!Preconditions.areEqual(this.categoryId, other.categoryId)) {
			return false;
		}
		if (!Preconditions.areEqual(this.categoryName, other.categoryName)) {
			return false;
		}
		if (!Preconditions.areEqual(this.containerExtension, other.containerExtension)) {
			return false;
		}
		if (!Preconditions.areEqual(this.rating, other.rating)) {
			return false;
		}
		if (!Preconditions.areEqual(this.year, other.year)) {
			return false;
		}
		if (!Preconditions.areEqual(this.duration, other.duration)) {
			return false;
		}
		if (!Preconditions.areEqual(this.description, other.description)) {
			return false;
		}
		if (!Preconditions.areEqual(this.added, other.added)) {
			return false;
		}
		if (this.isAdult != other.isAdult) {
			return false;
		}
		if (!Preconditions.areEqual(this.tmdbId, other.tmdbId)) {
			return false;
		}
		if (!Preconditions.areEqual(this.sourceUrl, other.sourceUrl)) {
			return false;
		}
		if (!Preconditions.areEqual(this.sourceType, other.sourceType)) {
			return false;
		}
		if (!Preconditions.areEqual(this.externalKey, other.externalKey)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Each step multiplies the running total by 31 and adds the next field's hash. For id 1,
		// streamId 2 and groupId 3, the total before name is ((1*31+2)*31+3)*31 = 1026*31 = 31806.
		// Int overflow simply wraps.
		int hashB = this.id * 31;
		int add = hashB + this.streamId;
		int mult2 = add * 31;
		int add2 = mult2 + this.groupId;
		int hashB2 = add2 * 31;
		// name and sourceType are passed to ComposeNode.combineHash with the running total and 31,
		// because the constructor requires them; the nullable fields are folded in by hand below.
		int combineHash = ComposeNode.combineHash(hashB2, 31, this.name);
		// From here on, hashB2 no longer holds the total; it is reused as the current nullable
		// field's hash, which is 0 when the field is null.
		if (this.streamIcon == null)
			hashB2 = 0;
		else
			hashB2 = this.streamIcon.hashCode();
		int add3 = combineHash + hashB2;
		int mult3 = add3 * 31;
		if (this.categoryId == null)
			hashB2 = 0;
		else
			hashB2 = this.categoryId.hashCode();
		int add4 = mult3 + hashB2;
		int mult4 = add4 * 31;
		if (this.categoryName == null)
			hashB2 = 0;
		else
			hashB2 = this.categoryName.hashCode();
		int add5 = mult4 + hashB2;
		int mult5 = add5 * 31;
		if (this.containerExtension == null)
			hashB2 = 0;
		else
			hashB2 = this.containerExtension.hashCode();
		int add6 = mult5 + hashB2;
		int mult6 = add6 * 31;
		if (this.rating == null)
			hashB2 = 0;
		else
			hashB2 = this.rating.hashCode();
		int add7 = mult6 + hashB2;
		int mult7 = add7 * 31;
		if (this.year == null)
			hashB2 = 0;
		else
			hashB2 = this.year.hashCode();
		int add8 = mult7 + hashB2;
		int mult8 = add8 * 31;
		if (this.duration == null)
			hashB2 = 0;
		else
			hashB2 = this.duration.hashCode();
		int add9 = mult8 + hashB2;
		int mult9 = add9 * 31;
		if (this.description == null)
			hashB2 = 0;
		else
			hashB2 = this.description.hashCode();
		int add10 = mult9 + hashB2;
		int mult10 = add10 * 31;
		if (this.added == null)
			hashB2 = 0;
		else
			hashB2 = this.added.hashCode();
		int add11 = mult10 + hashB2;
		int mult11 = add11 * 31;
		int adultHash;
		// These are the same 1231 and 1237 values that Boolean.hashCode gives for true and false.
		if (!this.isAdult) {
			adultHash = 1237;
		} else {
			adultHash = 1231;
		}
		int add12 = mult11 + adultHash;
		int mult12 = add12 * 31;
		if (this.tmdbId == null)
			hashB2 = 0;
		else
			hashB2 = this.tmdbId.hashCode();
		int add13 = mult12 + hashB2;
		int mult13 = add13 * 31;
		if (this.sourceUrl == null)
			hashB2 = 0;
		else
			hashB2 = this.sourceUrl.hashCode();
		int combineHash2 = mult13 + hashB2;
		int hashB4 = combineHash2 * 31;
		// sourceType comes second to last and externalKey is added with no final multiply, in the
		// same field order as equals.
		int combineHash3 = ComposeNode.combineHash(hashB4, 31, this.sourceType);
		if (this.externalKey == null)
			hashB2 = 0;
		else
			hashB2 = this.externalKey.hashCode();
		return combineHash3 + hashB2;
	}

	@Override
	public final String toString() {
		// Fields appear in constructor order as name=value pairs; a null string among the appended
		// fields prints as the text null.
		final StringBuilder sb = new StringBuilder();
		sb.append("VodItem(id=");
		sb.append(this.id);
		sb.append(", streamId=");
		sb.append(this.streamId);
		sb.append(", groupId=");
		sb.append(this.groupId);
		sb.append(", name=");
		sb.append(this.name);
		sb.append(", streamIcon=");
		sb.append(this.streamIcon);
		sb.append(", categoryId=");
		sb.append(this.categoryId);
		sb.append(", categoryName=");
		sb.append(this.categoryName);
		sb.append(", containerExtension=");
		sb.append(this.containerExtension);

		sb.append(", rating=");
		sb.append(this.rating);
		sb.append(", year=");
		sb.append(this.year);
		sb.append(", duration=");
		sb.append(this.duration);
		sb.append(", description=");
		sb.append(this.description);
		sb.append(", added=");
		sb.append(this.added);
		sb.append(", isAdult=");
		sb.append(this.isAdult);
		sb.append(", tmdbId=");
		sb.append(this.tmdbId);
		sb.append(", sourceUrl=");
		sb.append(this.sourceUrl);
		sb.append(", sourceType=");
		sb.append(this.sourceType);
		sb.append(", externalKey=");
		final String result = DensityUtils.appendAndClose(sb, this.externalKey, ")");
		return result;
	}
}
