/*
 * Persists the on-demand organizer for each content type as a JSON string in the vod_organizer
 * shared preferences. loadData parses that string into a VodOrganizerData, skipping malformed
 * groups, non-positive content ids and blank order entries, and returns empty data on failure.
 * addContentToGroup loads the current data, toggles one content id in the matching group, writes
 * the whole structure back as JSON and returns it. Both methods use getPrefsKey, so they read and
 * write the same entry for a type.
 */
package app.ondemand;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.live.ContentType;
import app.m3u.AppUtils;
import kotlin.collections.builders.ListBuilder;
import collections.CollectionUtils2;
import collections.ListUtils;
import kotlin.Result.Failure;
import input.SluiceUtils;
import jvm.Intrinsics;
import lists.Lists;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import text.Strings;

public final class VodOrganizerStorage {
    public final Context context;
    public final SharedPreferences prefs;

    public VodOrganizerStorage(Context context) {
        Intrinsics.f("context", context);
        // Keeps the application context, so holding this object does not keep the caller's
        // context, such as an activity, reachable.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.prefs = applicationContext.getSharedPreferences("vod_organizer", 0);
    }

    public final String getPrefsKey(ContentType contentType) {
        Context context = this.context;
        Intrinsics.e("appContext", context);
        // The key is the content type's key plus _organizer, passed through AppUtils.prefixedKey;
        // a type keyed movies yields prefixedKey(context, "movies_organizer").
        return AppUtils.prefixedKey(context, contentType.key + "_organizer");
    }

    public final VodOrganizerData loadData(ContentType contentType) {
        String fallback = "{}";
        Intrinsics.f("type", contentType);
        Object failure12;
        try {
            // A missing entry yields {}, so a first run parses to two empty lists instead of
            // failing.
            String stored = this.prefs.getString(getPrefsKey(contentType), "{}");
            JSONObject json = new JSONObject(stored != null ? stored : fallback);
            JSONArray customGroupsArray = json.optJSONArray("customGroups");
            if (customGroupsArray == null) {
                customGroupsArray = new JSONArray();
            }
            ListBuilder groups = new ListBuilder(10);
            int length = customGroupsArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject groupJson = customGroupsArray.optJSONObject(i);
                if (groupJson != null) {
                    String id = groupJson.optString("id");
                    String name = groupJson.optString("name");
                    // A group whose id or name is blank is dropped whole, contentIds included.
                    if (!Strings.isBlank(id)) {
                        if (!Strings.isBlank(name)) {
                            JSONArray idsArray = groupJson.optJSONArray("contentIds");
                            if (idsArray == null) {
                                idsArray = new JSONArray();
                            }
                            IntRange range = android.support.v4.media.session.b_2.s0(0, idsArray.length());
                            ArrayList contentIds = new ArrayList<>();
                            kotlin.collections.IntIterator iterator = range.iterator();
                            while (iterator.hasNext()) {
                                // optInt gives 0 for entries that are not numbers, and the check
                                // below discards those: [12, "x", -3, 40] becomes [12, 40].
                                int contentId = idsArray.optInt(iterator.nextInt());
                                Integer boxedId = contentId;
                                // ids of zero or below are not valid content ids
                                if (contentId <= 0) {
                                    boxedId = null;
                                }
                                if (boxedId != null) {
                                    contentIds.add(boxedId);
                                }
                            }
                            groups.add(new VodCustomGroup(id, name, ListUtils.toList(contentIds)));
                        }
                    }
                }
            }
            ListBuilder customGroups = Lists.build(groups);
            JSONArray groupOrderArray = json.optJSONArray("groupOrder");
            if (groupOrderArray == null) {
                groupOrderArray = new JSONArray();
            }
            IntRange orderRange = android.support.v4.media.session.b_2.s0(0, groupOrderArray.length());
            ArrayList order = new ArrayList<>();
            kotlin.collections.IntIterator orderIterator = orderRange.iterator();
            while (orderIterator.hasNext()) {
                String groupId = groupOrderArray.optString(orderIterator.nextInt());
                // Blank order entries are skipped; ids that name no existing group are kept, since
                // nothing checks them against customGroups.
                if (Strings.isBlank(groupId)) {
                    groupId = null;
                }
                if (groupId != null) {
                    order.add(groupId);
                }
            }
            List groupOrder = ListUtils.toList(order);
            failure12 = new VodOrganizerData(customGroups, groupOrder);
        } catch (Throwable e) {
            // The caught exception becomes the result object; below, a Failure result is replaced
            // by empty organizer data, so parse errors reach callers as empty lists.
            failure12 = SluiceUtils.toFailure(e);
        }
        VodOrganizerData emptyOrganizer = new VodOrganizerData();
        return (VodOrganizerData) (failure12 instanceof kotlin.Result.Failure ? emptyOrganizer : failure12);
    }

    public final VodOrganizerData addContentToGroup(ContentType contentType, String str, int contentId) {
        try {
            Intrinsics.f("type", contentType);
            Intrinsics.f("id", str);
            // Non-positive ids are not stored, so they return the current data without writing
            // anything.
            if (contentId <= 0) {
                return loadData(contentType);
            }
            VodOrganizerData data = loadData(contentType);
            Iterable groups;
            ArrayList customGroups = new ArrayList<>(CollectionUtils2.sizeOrDefault(groups = data.customGroups, 10));
            for (VodCustomGroup group : (Iterable<VodCustomGroup>) groups) {
                // Only groups whose id equals the given id change, and others are copied as they
                // are; an id matching no group still writes the data back unchanged.
                if (Intrinsics.a(group.groupId, str)) {
                    Integer contentId2 = contentId;
                    // For a group holding [3, 7], id 7 is present and goes through minus, while id
                    // 9 is absent and goes through plus.
                    List contentIds = group.contentIds;
                    // adding an id that is already in the group removes it instead
                    List updatedIds = contentIds.contains(contentId2) ? ListUtils.minus(contentIds, Integer.valueOf(contentId)) : ListUtils.plus(contentIds, Integer.valueOf(contentId));
                    String id = group.groupId;
                    Intrinsics.f("id", id);
                    String name = group.groupName;
                    Intrinsics.f("name", name);
                    group = new VodCustomGroup(id, name, updatedIds);
                }
                customGroups.add(group);
            }
            List groupOrder = data.groupOrder;
            Intrinsics.f("groupOrder", groupOrder);
            VodOrganizerData organizer = new VodOrganizerData(customGroups, groupOrder);
            // The JSON is rebuilt from scratch with the same field names loadData reads, so a
            // later load for this type returns these groups and this order.
            JSONObject json = new JSONObject();
            JSONArray customGroupsArray = new JSONArray();
            for (VodCustomGroup group : (ArrayList<VodCustomGroup>) customGroups) {
                customGroupsArray.put(new JSONObject().put("id", group.groupId).put("name", group.groupName).put("contentIds", new JSONArray(group.contentIds)));
            }
            json.put("customGroups", customGroupsArray);
            json.put("groupOrder", new JSONArray(organizer.groupOrder));
            // apply updates the in-memory preferences and writes to disk in the background, so
            // this returns before the write finishes.
            this.prefs.edit().putString(getPrefsKey(contentType), json.toString()).apply();
            return organizer;
        } catch (Throwable thrown) {
            // Any failure, including JSON errors from put, is rethrown unchanged instead of
            // becoming empty data as in loadData.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
