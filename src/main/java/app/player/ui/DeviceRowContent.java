/*
 * Draws one row of the device-seat list for the lazy list. invoke reads the item index from its
 * arguments and records in the changed flags whether that index changed, then either skips the
 * group or composes DeviceSeatRow for the device at that index with the shared selected state.
 */
package app.player.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.billing.DeviceSeatState;
import app.billing.RegisteredDeviceSeat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/** The item content of the device-seat list: the row of the device at the item's index. */
public final class DeviceRowContent extends Lambda implements Function4 {
    public final List devices;
    public final DeviceSeatState state;
    public final MutableState selected;
    public final int kind;

    public DeviceRowContent(List devices, DeviceSeatState state, MutableState selected, int kind) {
        super(4);
        this.devices = devices;
        this.state = state;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        int position = ((Number) index).intValue();
        // When the caller left the index bits unset, the composer decides: 32 marks a changed
        // index, 16 an unchanged one.
        if ((flags & 112) == 0) {
            flags |= c.changed(position) ? 32 : 16;
        }
        // A changed index sets 32 and not 16, so the masked flags cannot equal 144 and the row is
        // composed again.
        if ((flags & 721) == 144 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // position must lie within devices, or get throws.
            DeviceSeatRowKt.DeviceSeatRow((RegisteredDeviceSeat) this.devices.get(position), this.selected, c, 0);
        }
        return Unit.INSTANCE;
    }
}
