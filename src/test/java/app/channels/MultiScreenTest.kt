/*
 * Checks MultiSessionStore's session rules. setMode starts a fresh session with preset TWO, six
 * slots and no primary, and a later setPreset keeps the channels already placed in slots.
 */
package app.channels

import app.live.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Multi-screen sessions. */
@RunWith(RobolectricTestRunner::class)
class MultiScreenTest {
    @Test
    fun modeStartsAFreshSessionAndSlotsFillWithTheFirstNumberAsPrimary() {
        MultiSessionStore.setMode(PlayerMode.PIP)
        var state = MultiSessionStore.stateHolder.value as MultiSessionState
        assertEquals(PlayerMode.PIP, state.mode)
        assertEquals(Preset.TWO, state.preset)
        assertEquals(6, state.slots.size)
        assertNull(state.primaryChannelId)

        MultiSessionStore.setSlotChannel(1, Channel(id = 11, name = "News", number = 0))
        MultiSessionStore.setSlotChannel(2, Channel(id = 12, name = "Sport", number = 7))
        MultiSessionStore.setSlotChannel(3, Channel(id = 13, name = "Kids", number = 9))
        // Index 6 is past the six slots, numbered 0 to 5, so this channel is not stored.
        MultiSessionStore.setSlotChannel(6, Channel(id = 14, name = "Out of range", number = 4))
        MultiSessionStore.setPreset(Preset.FOUR)
        state = MultiSessionStore.stateHolder.value as MultiSessionState
        assertEquals(Preset.FOUR, state.preset)
        assertEquals(listOf(null, 11, 12, 13, null, null), state.slots.map { (it as MultiWindowSlot).channel?.id })
        // The primary is 7, the number of the channel in slot 2. The slot-1 channel's number 0 is
        // passed over, and the value is a number, not the id 12.
        assertEquals(7, state.primaryChannelId)
    }
}
