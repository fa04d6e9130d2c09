/*
 * Persists per-preset window layouts in a SharedPreferences file, one string per preset under a
 * key built from "multi_rects_" and the preset name. saveRects writes each slot's rect as
 * slot,x,y,w,h with '|' between records. loadRects parses that back, bounds the values and
 * compares the result with DvrStatus.defaultRects for the preset. A missing entry, one with no
 * usable record, or one that isn't near the defaults yields the default rects instead.
 */
package app.channels;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.media.session.b_2;

import app.live.DvrStatus;
import app.sort.Limit;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WindowRectStore {
    public final SharedPreferences prefs;

    public WindowRectStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("sluice_multiscreen_prefs", 0);
    }

    public final Map loadRects(Preset preset) {
        boolean matches = false;
        E4.k_2.f("preset", preset);
        String string = this.prefs.getString(DensityUtils.concat("multi_rects_", preset.name()), null);
        // A missing entry is replaced by the empty string, so one check covers both missing and
        // stored values.
        if (string == null) {
            string = "";
        }
        if (M4.s_2.a0(string)) {
            return DvrStatus.defaultRects(preset);
        }
        Map rects;
        if (M4.s_2.a0(string)) {
            rects = kotlin.collections.MapsKt.emptyMap();
        } else {
            rects = new LinkedHashMap();
            // Each entry is "slot,x,y,w,h"; sizes and positions are clamped into the unit square.
            Iterator it = M4.k_2.H0(string, new char[]{'|'}).iterator();
            while (it.hasNext()) {
                // A record without exactly five fields, or with any field that isn't a valid
                // number, is skipped rather than failing the load. A later record with the same
                // slot id replaces an earlier one in the map.
                List parts = M4.k_2.H0((String) it.next(), new char[]{','});
                if (parts.size() == 5) {
                    Integer slotId = kotlin.text.StringsKt.toIntOrNull((String) parts.get(0));
                    if (slotId != null) {
                        Float xValue = kotlin.text.StringsKt.toFloatOrNull((String) parts.get(1));
                        if (xValue != null) {
                            float fFloatValue = xValue.floatValue();
                            Float yValue = kotlin.text.StringsKt.toFloatOrNull((String) parts.get(2));
                            if (yValue != null) {
                                float fFloatValue2 = yValue.floatValue();
                                Float widthValue = kotlin.text.StringsKt.toFloatOrNull((String) parts.get(3));
                                if (widthValue != null) {
                                    float fFloatValue3 = widthValue.floatValue();
                                    Float heightValue = kotlin.text.StringsKt.toFloatOrNull((String) parts.get(4));
                                    if (heightValue != null) {
                                        float fFloatValue4 = heightValue.floatValue();
                                        // The bounds for x and y are derived from 1 minus the
                                        // final width and height, so those two must be computed
                                        // first. The bounds passed for width are 0.18 to 1.0, and
                                        // for height 0.16 to 1.0.
                                        float width = b_2.G(fFloatValue3, 0.18f, 1.0f);
                                        float height = b_2.G(fFloatValue4, 0.16f, 1.0f);
                                        float x = b_2.G(fFloatValue, 0.0f, b_2.z(1.0f - width, 0.0f));
                                        float y = b_2.G(fFloatValue2, 0.0f, b_2.z(1.0f - height, 0.0f));
                                        rects.put(slotId, new WindowRectNormalized(x, y, width, height));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If every record was dropped, the defaults are returned before any comparison.
        if (rects.isEmpty()) {
            return DvrStatus.defaultRects(preset);
        }
        Map defaults = DvrStatus.defaultRects(preset);
        // The saved rects are used only if each one pairs with a distinct default rect within 0.02.
        compare:
        {
            // A rect count that differs from the defaults leaves matches false. Pairing is
            // first-fit in iteration order and ignores slot ids, and a matched default is removed
            // from remaining so it can't pair twice. Example: a saved x of 0.51 pairs with a
            // default x of 0.50 (difference 0.01), but 0.53 does not, and one unpaired rect sends
            // the load back to the defaults.
            if (rects.size() == defaults.size()) {
                ArrayList remaining = r4.m_2.o0(defaults.values());
                for (WindowRectNormalized windowRectNormalized : (Collection<WindowRectNormalized>) rects.values()) {
                    Iterator it2 = remaining.iterator();
                    int i = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            i = -1;
                            break;
                        }
                        WindowRectNormalized windowRectNormalized2 = (WindowRectNormalized) it2.next();
                        if (Math.abs(windowRectNormalized2.x - windowRectNormalized.x) <= 0.02f && Math.abs(windowRectNormalized2.y - windowRectNormalized.y) <= 0.02f && Math.abs(windowRectNormalized2.width - windowRectNormalized.width) <= 0.02f && Math.abs(windowRectNormalized2.height - windowRectNormalized.height) <= 0.02f) {
                            break;
                        }
                        i++;
                    }
                    if (i < 0) {
                        break compare;
                    }
                    remaining.remove(i);
                }
                matches = remaining.isEmpty();
            }
        }
        if (!matches) {
            return DvrStatus.defaultRects(preset);
        }
        return rects;
    }

    public final void saveRects(Preset preset, Map map) {
        E4.k_2.f("preset", preset);
        E4.k_2.f("rectsBySlot", map);
        // The key expression matches loadRects. Each entry is written by WindowRectFormatter with
        // '|' between records, the same separators loadRects splits on. apply() writes
        // asynchronously.
        this.prefs.edit().putString(DensityUtils.concat("multi_rects_", preset.name()), r4.m_2.Z(r4.m_2.j0((Iterable) map.entrySet(), new Limit(10)), "|", null, null, WindowRectFormatter.FORMATTER, 30)).apply();
    }
}
