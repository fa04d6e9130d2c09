/*
 * Holds one Compose snapshot state holder per view property, each created once while the instance
 * is built and never replaced, since every field is final. True/false flags and object values use
 * MutableState, counters and sizes use MutableIntState, and time values use MutableLongState,
 * which keeps the number as a primitive. Each accessor returns the holder itself rather than its
 * current value, so any code that obtains it can both observe and change the property, and every
 * other user of the same ViewState sees that change. Most holders start as false, zero, null or a
 * shared empty collection; the exceptions are noted at their fields.
 */
package app.epg2;

import collections.EmptyItemList;
import collections.EmptyItemMap;
import collections.EmptyItemSet;
import sources.SourceInfo;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

/**
 * Mutable state holders for the view.
 */
public final class ViewState {
    /**
     * Every MutableState in this class is built by the same helper with EmptyComposerSlot.INSTANCE
     * as its second argument; only the initial value differs from field to field.
     */
    public final MutableState isEnabled = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * Integer holders are read with getIntValue and written with setIntValue, so the value stays
     * an unboxed int; every one of them starts at 0 except step.
     */
    public final MutableIntState index = Attributes.ComposeUtils.mutableIntStateOf(0);
    /**
     * Starts as null, so code that reads it before anything has been assigned has to handle a
     * missing value.
     */
    public final MutableState selectedItem = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableIntState columnCount = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final MutableState isExpanded = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * Starts at GroupMode.GROUPS rather than null, so the very first read already yields a
     * GroupMode constant.
     */
    public final MutableState groupMode = Attributes.ComposeUtils.mutableStateOf(GroupMode.GROUPS, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableIntState scrollOffset = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final MutableIntState rowCount = Attributes.ComposeUtils.mutableIntStateOf(0);
    /**
     * title and subtitle both start as null, unlike query and label further down, which start as
     * non-null Strings.
     */
    public final MutableState title = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState subtitle = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isLoading = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * sortMode and filterMode start as EmptyItemList.INSTANCE rather than null, so the first read
     * returns that shared object; every ViewState starts with the same instance.
     */
    public final MutableState sortMode = Attributes.ComposeUtils.mutableStateOf(EmptyItemList.INSTANCE, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState filterMode = Attributes.ComposeUtils.mutableStateOf(EmptyItemList.INSTANCE, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * Starts as a non-null String, so reading the query never yields null until a caller stores
     * one.
     */
    public final MutableState query = Attributes.ComposeUtils.mutableStateOf("", Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isDirty = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isHidden = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableIntState width = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final MutableIntState height = Attributes.ComposeUtils.mutableIntStateOf(0);
    /**
     * alignment starts as EmptyItemSet.INSTANCE and direction, below, as EmptyItemMap.INSTANCE;
     * these are singletons, so a fresh ViewState holds the identical objects another instance
     * started with.
     */
    public final MutableState alignment = Attributes.ComposeUtils.mutableStateOf(EmptyItemSet.INSTANCE, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState direction = Attributes.ComposeUtils.mutableStateOf(EmptyItemMap.INSTANCE, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isSelected = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableIntState zoom = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final MutableState isPlaying = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * Long holders such as this one are read with getLongValue and written with setLongValue;
     * timestamp starts at 0L.
     */
    public final MutableLongState timestamp = Attributes.ComposeUtils.mutableLongStateOf(0L);
    public final MutableState isRunning = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState label = Attributes.ComposeUtils.mutableStateOf("", Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * The initializer calls SourceInfo.create(null, null) once for each ViewState as it is built,
     * and the result becomes the first config value.
     */
    public final MutableState config = Attributes.ComposeUtils.mutableStateOf(SourceInfo.create(null, null), Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * One of only two boolean holders that start as true; the other is isCollapsible. Every other
     * flag starts as false.
     */
    public final MutableState isActive = Attributes.ComposeUtils.mutableStateOf(true, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isChecked = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * The only integer holder that does not start at 0; a fresh ViewState reads 1 here.
     */
    public final MutableIntState step = Attributes.ComposeUtils.mutableIntStateOf(1);
    public final MutableState pendingAction = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState errorMessage = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState iconUrl = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isFocused = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState tooltip = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState badge = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState anchor = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState border = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState padding = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState margin = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState background = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState foreground = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * Starts at 0L, the same as timestamp and startTime.
     */
    public final MutableLongState lastUpdate = Attributes.ComposeUtils.mutableLongStateOf(0L);
    public final MutableState target = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState footer = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState content = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState placeholder = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isAnimating = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState overlay = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * startTime is a MutableLongState starting at 0L, while endTime on the next line is a plain
     * MutableState starting as null. The two are therefore read differently: one through
     * getLongValue, the other through getValue, which may return null.
     */
    public final MutableLongState startTime = Attributes.ComposeUtils.mutableLongStateOf(0L);
    public final MutableState endTime = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState cursor = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableIntState retryCount = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final MutableState shape = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState tag = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isBorderless = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * corner, size and layout start at fixed enum constants (Corner.TOP_RIGHT, SizeLevel.MEDIUM,
     * BrowseMode.CHANNELS) rather than null, so a reader always receives a constant from the first
     * read.
     */
    public final MutableState corner = Attributes.ComposeUtils.mutableStateOf(Corner.TOP_RIGHT, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState size = Attributes.ComposeUtils.mutableStateOf(SizeLevel.MEDIUM, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState color = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState layout = Attributes.ComposeUtils.mutableStateOf(BrowseMode.CHANNELS, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * minValue and maxValue both start at 0; this class sets no relation between them, so any
     * ordering between the two is kept by whoever writes them.
     */
    public final MutableIntState minValue = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final MutableIntState maxValue = Attributes.ComposeUtils.mutableIntStateOf(0);
    /**
     * orientation and verticalAlign start as the shared EmptyItemSet.INSTANCE, the same object
     * used for alignment, and textAlign starts as EmptyItemList.INSTANCE.
     */
    public final MutableState orientation = Attributes.ComposeUtils.mutableStateOf(EmptyItemSet.INSTANCE, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState model = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState origin = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState theme = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isInverted = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState textAlign = Attributes.ComposeUtils.mutableStateOf(EmptyItemList.INSTANCE, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState verticalAlign = Attributes.ComposeUtils.mutableStateOf(EmptyItemSet.INSTANCE, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isRounded = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableIntState lineCount = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final MutableState scale = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState rotation = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isFlipped = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState velocity = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState tint = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isSkewed = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isClipped = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableIntState priority = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final MutableState isWrapped = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isOpen = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState friction = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableIntState dragOffset = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final MutableIntState dropIndex = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final MutableState shadow = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isReadOnly = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isEditable = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableIntState delay = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final MutableLongState duration = Attributes.ComposeUtils.mutableLongStateOf(0L);
    public final MutableState isSticky = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableIntState sampleRate = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final MutableState isSearchable = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isDraggable = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isResizable = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState mass = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState opacity = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * createdAt and modifiedAt each call System.currentTimeMillis separately while the instance is
     * built, so both hold wall-clock epoch milliseconds. They can differ by one millisecond if the
     * clock ticks between the two initializers.
     */
    public final MutableLongState createdAt = Attributes.ComposeUtils.mutableLongStateOf(System.currentTimeMillis());
    public final MutableLongState modifiedAt = Attributes.ComposeUtils.mutableLongStateOf(System.currentTimeMillis());
    /**
     * Starts at Long.MIN_VALUE, which is below every other long value, so it compares less than
     * any currentTimeMillis reading until a caller stores a real deadline.
     */
    public final MutableLongState deadline = Attributes.ComposeUtils.mutableLongStateOf(Long.MIN_VALUE);
    /**
     * Starts as true, matching isActive; a fresh ViewState reports collapsible before any caller
     * sets it.
     */
    public final MutableState isCollapsible = Attributes.ComposeUtils.mutableStateOf(true, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState force = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState pivot = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState offset = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * Starts as the shared EmptyItemList.INSTANCE, the same initial object used by sortMode,
     * filterMode and textAlign.
     */
    public final MutableState baseline = Attributes.ComposeUtils.mutableStateOf(EmptyItemList.INSTANCE, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState span = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState weight = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState ratio = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isSelectable = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isMultiline = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState hint = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isModal = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState prefix = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isMuted = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState selection = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState anchorPoint = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState suffix = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState extras = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState icon = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState dataSource = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState description = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState helperText = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState source = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState mode = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isLooping = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState buffer = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState queue = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState gravity = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isShuffled = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isAttached = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState clickHandler = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isFiltered = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isGrouped = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState touchHandler = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState snapshot = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isHovered = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isPressed = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isDragging = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isSwiping = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isFlinging = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isScrolling = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isFrozen = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isLocked = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState isPinned = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState cache = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final MutableState error = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * Field initializers run in declaration order during construction, so every holder exists
     * before any accessor below can be called.
     */
    public final MutableState payload = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);

    /**
     * Each accessor returns the same final holder on every call. References kept by callers
     * therefore stay valid for the life of this ViewState, and writes through any of them reach
     * the same state.
     */
    public final MutableLongState getStartTime() {
        return startTime;
    }

    public final MutableState getWeight() {
        return weight;
    }

    /**
     * Accessors named isX return the MutableState holder, not a boolean. A caller reads the flag
     * with getValue and changes it with setValue.
     */
    public final MutableState isResizable() {
        return isResizable;
    }

    /**
     * Returns the overlay holder, whose value is null until a caller sets one.
     */
    public final MutableState getOverlay() {
        return overlay;
    }

    public final MutableState getPayload() {
        return payload;
    }

    /**
     * Returns the holder rather than the flag, so a caller can flip grouping for every user of
     * this ViewState.
     */
    public final MutableState isGrouped() {
        return isGrouped;
    }

    /**
     * The value can be null, as it is initially, unlike getStartTime, whose holder always carries
     * a long.
     */
    public final MutableState getEndTime() {
        return endTime;
    }

    public final MutableState getSnapshot() {
        return snapshot;
    }

    public final MutableState isMultiline() {
        return isMultiline;
    }

    public final MutableState getTheme() {
        return theme;
    }

    public final MutableState isLooping() {
        return isLooping;
    }

    public final MutableState isSelectable() {
        return isSelectable;
    }

    public final MutableState getFooter() {
        return footer;
    }

    public final MutableState getMode() {
        return mode;
    }

    public final MutableState isInverted() {
        return isInverted;
    }

    /**
     * Returns a MutableIntState, so the count is read with getIntValue; it starts at 0.
     */
    public final MutableIntState getLineCount() {
        return lineCount;
    }

    public final MutableState getVelocity() {
        return velocity;
    }

    /**
     * Returns a MutableLongState; a fresh instance reads 0L from it.
     */
    public final MutableLongState getTimestamp() {
        return timestamp;
    }

    public final MutableState isRounded() {
        return isRounded;
    }

    public final MutableState getScale() {
        return scale;
    }

    public final MutableState isAttached() {
        return isAttached;
    }

    public final MutableState isAnimating() {
        return isAnimating;
    }

    public final MutableState isFlipped() {
        return isFlipped;
    }

    public final MutableState getBackground() {
        return background;
    }

    public final MutableState getModel() {
        return model;
    }

    public final MutableState getRotation() {
        return rotation;
    }

    public final MutableState getForeground() {
        return foreground;
    }

    public final MutableIntState getSampleRate() {
        return sampleRate;
    }

    /**
     * A fresh instance reads Corner.TOP_RIGHT from this holder.
     */
    public final MutableState getCorner() {
        return corner;
    }

    public final MutableLongState getLastUpdate() {
        return lastUpdate;
    }

    public final MutableState isSticky() {
        return isSticky;
    }

    public final MutableState getShape() {
        return shape;
    }

    public final MutableState getDescription() {
        return description;
    }

    public final MutableState getContent() {
        return content;
    }

    /**
     * Returns the maxValue holder; it starts at 0, the same as the minValue holder returned by
     * getMinValue.
     */
    public final MutableIntState getMaxValue() {
        return maxValue;
    }

    public final MutableState getDataSource() {
        return dataSource;
    }

    public final MutableState getPlaceholder() {
        return placeholder;
    }

    /**
     * A fresh instance reads BrowseMode.CHANNELS from this holder.
     */
    public final MutableState getLayout() {
        return layout;
    }

    public final MutableState getOrigin() {
        return origin;
    }

    public final MutableIntState getMinValue() {
        return minValue;
    }

    public final MutableState getBuffer() {
        return buffer;
    }

    public final MutableState getColor() {
        return color;
    }

    /**
     * A fresh instance reads Long.MIN_VALUE through getLongValue on this holder.
     */
    public final MutableLongState getDeadline() {
        return deadline;
    }

    public final MutableState getOrientation() {
        return orientation;
    }

    /**
     * Nothing in this class updates modifiedAt after construction, so it keeps the construction
     * time until a caller writes a new value.
     */
    public final MutableLongState getModifiedAt() {
        return modifiedAt;
    }

    public final MutableState isBorderless() {
        return isBorderless;
    }

    public final MutableState isSkewed() {
        return isSkewed;
    }

    /**
     * A fresh instance reads SizeLevel.MEDIUM from this holder.
     */
    public final MutableState getSize() {
        return size;
    }

    public final MutableState getTint() {
        return tint;
    }

    public final MutableState getTag() {
        return tag;
    }

    public final MutableState isClipped() {
        return isClipped;
    }

    public final MutableIntState getDelay() {
        return delay;
    }

    public final MutableState getTextAlign() {
        return textAlign;
    }

    public final MutableIntState getDragOffset() {
        return dragOffset;
    }

    public final MutableState getVerticalAlign() {
        return verticalAlign;
    }

    public final MutableIntState getDropIndex() {
        return dropIndex;
    }

    public final MutableIntState getZoom() {
        return zoom;
    }

    public final MutableLongState getDuration() {
        return duration;
    }

    public final MutableState isSelected() {
        return isSelected;
    }

    public final MutableState getTarget() {
        return target;
    }

    /**
     * Returns the holder of the query String, which starts non-null; callers replace it through
     * setValue.
     */
    public final MutableState getQuery() {
        return query;
    }

    public final MutableIntState getPriority() {
        return priority;
    }

    public final MutableState getAlignment() {
        return alignment;
    }

    public final MutableState getFriction() {
        return friction;
    }

    public final MutableState getCache() {
        return cache;
    }

    public final MutableIntState getRowCount() {
        return rowCount;
    }

    public final MutableState isEditable() {
        return isEditable;
    }

    public final MutableState getForce() {
        return force;
    }

    public final MutableIntState getHeight() {
        return height;
    }

    public final MutableState getTooltip() {
        return tooltip;
    }

    /**
     * Returns the selected-item holder; its value is null until something is selected.
     */
    public final MutableState getSelectedItem() {
        return selectedItem;
    }

    public final MutableState isHidden() {
        return isHidden;
    }

    public final MutableState isFocused() {
        return isFocused;
    }

    public final MutableState getShadow() {
        return shadow;
    }

    public final MutableState getFilterMode() {
        return filterMode;
    }

    public final MutableState getIconUrl() {
        return iconUrl;
    }

    public final MutableState getClickHandler() {
        return clickHandler;
    }

    /**
     * Returns a MutableIntState that starts at 0, like the other offsets and indexes here.
     */
    public final MutableIntState getScrollOffset() {
        return scrollOffset;
    }

    public final MutableState getErrorMessage() {
        return errorMessage;
    }

    public final MutableState isFiltered() {
        return isFiltered;
    }

    public final MutableIntState getWidth() {
        return width;
    }

    public final MutableState getError() {
        return error;
    }

    public final MutableState getCursor() {
        return cursor;
    }

    public final MutableState getSortMode() {
        return sortMode;
    }

    /**
     * Returns the holder first filled by SourceInfo.create(null, null) during construction.
     */
    public final MutableState getConfig() {
        return config;
    }

    public final MutableIntState getRetryCount() {
        return retryCount;
    }

    public final MutableState getDirection() {
        return direction;
    }

    public final MutableState getExtras() {
        return extras;
    }

    public final MutableState getQueue() {
        return queue;
    }

    /**
     * Returns the isDirty holder; this class never sets it, so it stays false until a caller
     * writes true.
     */
    public final MutableState isDirty() {
        return isDirty;
    }

    public final MutableState getIcon() {
        return icon;
    }

    public final MutableState getBaseline() {
        return baseline;
    }

    public final MutableState isLoading() {
        return isLoading;
    }

    public final MutableIntState getColumnCount() {
        return columnCount;
    }

    public final MutableState getHint() {
        return hint;
    }

    public final MutableState getSubtitle() {
        return subtitle;
    }

    /**
     * Returns a MutableIntState starting at 0, read and written as a primitive int.
     */
    public final MutableIntState getIndex() {
        return index;
    }

    public final MutableState getPrefix() {
        return prefix;
    }

    public final MutableState getTitle() {
        return title;
    }

    public final MutableState isEnabled() {
        return isEnabled;
    }

    public final MutableState isModal() {
        return isModal;
    }

    /**
     * A fresh instance reads GroupMode.GROUPS from this holder.
     */
    public final MutableState getGroupMode() {
        return groupMode;
    }

    public final MutableState getBorder() {
        return border;
    }

    public final MutableState getOffset() {
        return offset;
    }

    public final MutableState isExpanded() {
        return isExpanded;
    }

    public final MutableState getPadding() {
        return padding;
    }

    public final MutableState getRatio() {
        return ratio;
    }

    public final MutableState getMass() {
        return mass;
    }

    public final MutableState isPinned() {
        return isPinned;
    }

    public final MutableState getPivot() {
        return pivot;
    }

    public final MutableState getSelection() {
        return selection;
    }

    public final MutableState isFlinging() {
        return isFlinging;
    }

    public final MutableState isRunning() {
        return isRunning;
    }

    public final MutableState getAnchorPoint() {
        return anchorPoint;
    }

    public final MutableState isSwiping() {
        return isSwiping;
    }

    public final MutableState getLabel() {
        return label;
    }

    public final MutableState getSuffix() {
        return suffix;
    }

    public final MutableState isScrolling() {
        return isScrolling;
    }

    public final MutableState getGravity() {
        return gravity;
    }

    /**
     * Returns the holder set from System.currentTimeMillis when the instance was built.
     */
    public final MutableLongState getCreatedAt() {
        return createdAt;
    }

    public final MutableState isPressed() {
        return isPressed;
    }

    public final MutableState isShuffled() {
        return isShuffled;
    }

    /**
     * A fresh instance reads true from this holder.
     */
    public final MutableState isCollapsible() {
        return isCollapsible;
    }

    public final MutableState isFrozen() {
        return isFrozen;
    }

    public final MutableState isOpen() {
        return isOpen;
    }

    /**
     * A fresh instance reads true from this holder, unlike almost every other flag accessor here.
     */
    public final MutableState isActive() {
        return isActive;
    }

    public final MutableState isLocked() {
        return isLocked;
    }

    public final MutableState getTouchHandler() {
        return touchHandler;
    }

    /**
     * A fresh instance reads 1 from this holder; it is the one integer accessor whose first value
     * is not 0.
     */
    public final MutableIntState getStep() {
        return step;
    }

    public final MutableState isHovered() {
        return isHovered;
    }

    public final MutableState getSource() {
        return source;
    }

    public final MutableState isChecked() {
        return isChecked;
    }

    public final MutableState isDragging() {
        return isDragging;
    }

    public final MutableState getHelperText() {
        return helperText;
    }

    public final MutableState getAnchor() {
        return anchor;
    }

    /**
     * Returns the holder, so a caller can both read and toggle the flag, and every user of this
     * ViewState sees the change.
     */
    public final MutableState isPlaying() {
        return isPlaying;
    }

    public final MutableState getOpacity() {
        return opacity;
    }

    public final MutableState getBadge() {
        return badge;
    }

    public final MutableState isDraggable() {
        return isDraggable;
    }

    public final MutableState isMuted() {
        return isMuted;
    }

    public final MutableState getSpan() {
        return span;
    }

    /**
     * As with the other isX accessors, this returns the holder; a fresh instance reads false from
     * it.
     */
    public final MutableState isSearchable() {
        return isSearchable;
    }
}
