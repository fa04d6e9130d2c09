package app.epg2;

import collections.EmptyItemList;
import collections.EmptyItemMap;
import collections.EmptyItemSet;
import sources.SourceInfo;

/**
 * Mutable state holders for the view.
 */
public final class ViewState {
    /**
     * Every holder here is final and created once per ViewState, so code that kept a holder sees
     * every later write; only the value inside it changes. Flags are stored in object holders, not
     * primitive ones, and this class does not stop a writer from storing a value of another type.
     */
    public final Attributes.MutableObjectState isEnabled = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * Int holders start at 0 unless noted. Because 0 is also a valid first index, a starting value
     * of 0 cannot by itself mean that nothing is chosen.
     */
    public final Attributes.MutableIntState index = Attributes.ComposeUtils.mutableIntStateOf(0);
    /**
     * selectedItem starts null, so readers get null until a selection is written.
     */
    public final Attributes.MutableObjectState selectedItem = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * columnCount and rowCount start at 0, so an int division by either before a write throws
     * ArithmeticException.
     */
    public final Attributes.MutableIntState columnCount = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final Attributes.MutableObjectState isExpanded = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * groupMode starts at GroupMode.GROUPS and layout starts at BrowseMode.CHANNELS. These are the
     * values a fresh ViewState holds before any write.
     */
    public final Attributes.MutableObjectState groupMode = Attributes.ComposeUtils.mutableStateOf(GroupMode.GROUPS, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableIntState scrollOffset = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final Attributes.MutableIntState rowCount = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final Attributes.MutableObjectState title = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState subtitle = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isLoading = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * sortMode and filterMode start with the shared EmptyItemList.INSTANCE rather than null. Every
     * ViewState holds that same object, so store a new value here rather than change the stored
     * one, or every instance would see the change.
     */
    public final Attributes.MutableObjectState sortMode = Attributes.ComposeUtils.mutableStateOf(EmptyItemList.INSTANCE, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState filterMode = Attributes.ComposeUtils.mutableStateOf(EmptyItemList.INSTANCE, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * query and label start as an empty string, not null, unlike title and subtitle, which start
     * null.
     */
    public final Attributes.MutableObjectState query = Attributes.ComposeUtils.mutableStateOf("", Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isDirty = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isHidden = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * width and height start at 0 until a size is written.
     */
    public final Attributes.MutableIntState width = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final Attributes.MutableIntState height = Attributes.ComposeUtils.mutableIntStateOf(0);
    /**
     * alignment, orientation and verticalAlign start with the shared EmptyItemSet.INSTANCE, and
     * direction with EmptyItemMap.INSTANCE. As with the lists, all instances share these objects,
     * so replace them rather than change them.
     */
    public final Attributes.MutableObjectState alignment = Attributes.ComposeUtils.mutableStateOf(EmptyItemSet.INSTANCE, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState direction = Attributes.ComposeUtils.mutableStateOf(EmptyItemMap.INSTANCE, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isSelected = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableIntState zoom = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final Attributes.MutableObjectState isPlaying = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * timestamp is a long holder that starts at 0L, not at the construction time.
     */
    public final Attributes.MutableLongState timestamp = Attributes.ComposeUtils.mutableLongStateOf(0L);
    public final Attributes.MutableObjectState isRunning = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState label = Attributes.ComposeUtils.mutableStateOf("", Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * config starts with whatever SourceInfo.create(null, null) returns, called once for each
     * ViewState when it is built, rather than with null written here.
     */
    public final Attributes.MutableObjectState config = Attributes.ComposeUtils.mutableStateOf(SourceInfo.create(null, null), Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * isActive starts true while most other flags start false; isCollapsible also starts true.
     */
    public final Attributes.MutableObjectState isActive = Attributes.ComposeUtils.mutableStateOf(true, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isChecked = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * step starts at 1, the only int holder with a non-zero start, so reading it before any write
     * never gives 0.
     */
    public final Attributes.MutableIntState step = Attributes.ComposeUtils.mutableIntStateOf(1);
    public final Attributes.MutableObjectState pendingAction = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState errorMessage = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState iconUrl = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isFocused = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState tooltip = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState badge = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState anchor = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState border = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState padding = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState margin = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState background = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState foreground = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * lastUpdate starts at 0L while createdAt and modifiedAt start at the current time, so 0L here
     * is not the construction time.
     */
    public final Attributes.MutableLongState lastUpdate = Attributes.ComposeUtils.mutableLongStateOf(0L);
    public final Attributes.MutableObjectState target = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState footer = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState content = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState placeholder = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isAnimating = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState overlay = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * startTime is a long holder starting at 0L, but endTime is an object holder starting at null.
     * They are read in different ways, and endTime needs a null check before use.
     */
    public final Attributes.MutableLongState startTime = Attributes.ComposeUtils.mutableLongStateOf(0L);
    public final Attributes.MutableObjectState endTime = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState cursor = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * retryCount starts at 0 for each new ViewState. Nothing in this class increments or resets
     * it.
     */
    public final Attributes.MutableIntState retryCount = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final Attributes.MutableObjectState shape = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState tag = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isBorderless = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * corner starts at Corner.TOP_RIGHT and size at SizeLevel.MEDIUM, not null.
     */
    public final Attributes.MutableObjectState corner = Attributes.ComposeUtils.mutableStateOf(Corner.TOP_RIGHT, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState size = Attributes.ComposeUtils.mutableStateOf(SizeLevel.MEDIUM, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState color = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState layout = Attributes.ComposeUtils.mutableStateOf(BrowseMode.CHANNELS, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * minValue and maxValue both start at 0, so the range they describe is a single point until
     * one is written. Nothing in this class keeps minValue at or below maxValue.
     */
    public final Attributes.MutableIntState minValue = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final Attributes.MutableIntState maxValue = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final Attributes.MutableObjectState orientation = Attributes.ComposeUtils.mutableStateOf(EmptyItemSet.INSTANCE, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState model = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState origin = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState theme = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isInverted = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * textAlign starts with the same shared EmptyItemList.INSTANCE as sortMode, so the same rule
     * about replacing it applies.
     */
    public final Attributes.MutableObjectState textAlign = Attributes.ComposeUtils.mutableStateOf(EmptyItemList.INSTANCE, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState verticalAlign = Attributes.ComposeUtils.mutableStateOf(EmptyItemSet.INSTANCE, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isRounded = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableIntState lineCount = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final Attributes.MutableObjectState scale = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState rotation = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isFlipped = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState velocity = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState tint = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isSkewed = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isClipped = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableIntState priority = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final Attributes.MutableObjectState isWrapped = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isOpen = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState friction = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * dragOffset and dropIndex start at 0. A dropIndex of 0 is a valid position, so it cannot by
     * itself mark the absence of a drop target.
     */
    public final Attributes.MutableIntState dragOffset = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final Attributes.MutableIntState dropIndex = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final Attributes.MutableObjectState shadow = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isReadOnly = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isEditable = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * delay is an int holder but duration is a long holder. Arithmetic that mixes them widens
     * delay to long.
     */
    public final Attributes.MutableIntState delay = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final Attributes.MutableLongState duration = Attributes.ComposeUtils.mutableLongStateOf(0L);
    public final Attributes.MutableObjectState isSticky = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableIntState sampleRate = Attributes.ComposeUtils.mutableIntStateOf(0);
    public final Attributes.MutableObjectState isSearchable = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isDraggable = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isResizable = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState mass = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState opacity = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * createdAt and modifiedAt each call System.currentTimeMillis() on their own, so they can
     * differ by a millisecond or more. Both hold wall-clock epoch milliseconds, which can go
     * backwards if the system clock is changed.
     */
    public final Attributes.MutableLongState createdAt = Attributes.ComposeUtils.mutableLongStateOf(System.currentTimeMillis());
    public final Attributes.MutableLongState modifiedAt = Attributes.ComposeUtils.mutableLongStateOf(System.currentTimeMillis());
    /**
     * deadline starts at Long.MIN_VALUE, below every other long, so a check like now > deadline
     * holds for any now until a deadline is written. Subtracting from it overflows: 0L -
     * Long.MIN_VALUE wraps back to Long.MIN_VALUE, and 1000L - Long.MIN_VALUE is negative.
     */
    public final Attributes.MutableLongState deadline = Attributes.ComposeUtils.mutableLongStateOf(Long.MIN_VALUE);
    /**
     * isCollapsible starts true, like isActive.
     */
    public final Attributes.MutableObjectState isCollapsible = Attributes.ComposeUtils.mutableStateOf(true, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState force = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState pivot = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState offset = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    /**
     * baseline starts with the shared EmptyItemList.INSTANCE, so replace the value rather than
     * change the stored list.
     */
    public final Attributes.MutableObjectState baseline = Attributes.ComposeUtils.mutableStateOf(EmptyItemList.INSTANCE, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState span = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState weight = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState ratio = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isSelectable = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isMultiline = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState hint = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isModal = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState prefix = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isMuted = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState selection = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState anchorPoint = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState suffix = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState extras = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState icon = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState dataSource = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState description = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState helperText = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState source = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState mode = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isLooping = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState buffer = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState queue = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState gravity = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isShuffled = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isAttached = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState clickHandler = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isFiltered = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isGrouped = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState touchHandler = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState snapshot = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isHovered = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isPressed = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isDragging = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isSwiping = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isFlinging = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isScrolling = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isFrozen = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isLocked = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState isPinned = Attributes.ComposeUtils.mutableStateOf(false, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState cache = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState error = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);
    public final Attributes.MutableObjectState payload = Attributes.ComposeUtils.mutableStateOf(null, Attributes.EmptyComposerSlot.INSTANCE);

    /**
     * Getters return the holders themselves, not their values, so a caller can both read and write
     * through them. Each returns the same object as the matching public field.
     */
    public final Attributes.MutableLongState getStartTime() {
        return startTime;
    }

    public final Attributes.MutableObjectState getWeight() {
        return weight;
    }

    /**
     * Methods named isX return the holder, not a boolean; read its value to get the flag.
     */
    public final Attributes.MutableObjectState isResizable() {
        return isResizable;
    }

    public final Attributes.MutableObjectState getOverlay() {
        return overlay;
    }

    public final Attributes.MutableObjectState getPayload() {
        return payload;
    }

    public final Attributes.MutableObjectState isGrouped() {
        return isGrouped;
    }

    public final Attributes.MutableObjectState getEndTime() {
        return endTime;
    }

    public final Attributes.MutableObjectState getSnapshot() {
        return snapshot;
    }

    public final Attributes.MutableObjectState isMultiline() {
        return isMultiline;
    }

    public final Attributes.MutableObjectState getTheme() {
        return theme;
    }

    public final Attributes.MutableObjectState isLooping() {
        return isLooping;
    }

    public final Attributes.MutableObjectState isSelectable() {
        return isSelectable;
    }

    public final Attributes.MutableObjectState getFooter() {
        return footer;
    }

    public final Attributes.MutableObjectState getMode() {
        return mode;
    }

    public final Attributes.MutableObjectState isInverted() {
        return isInverted;
    }

    public final Attributes.MutableIntState getLineCount() {
        return lineCount;
    }

    public final Attributes.MutableObjectState getVelocity() {
        return velocity;
    }

    public final Attributes.MutableLongState getTimestamp() {
        return timestamp;
    }

    public final Attributes.MutableObjectState isRounded() {
        return isRounded;
    }

    public final Attributes.MutableObjectState getScale() {
        return scale;
    }

    public final Attributes.MutableObjectState isAttached() {
        return isAttached;
    }

    public final Attributes.MutableObjectState isAnimating() {
        return isAnimating;
    }

    public final Attributes.MutableObjectState isFlipped() {
        return isFlipped;
    }

    public final Attributes.MutableObjectState getBackground() {
        return background;
    }

    public final Attributes.MutableObjectState getModel() {
        return model;
    }

    public final Attributes.MutableObjectState getRotation() {
        return rotation;
    }

    public final Attributes.MutableObjectState getForeground() {
        return foreground;
    }

    public final Attributes.MutableIntState getSampleRate() {
        return sampleRate;
    }

    public final Attributes.MutableObjectState getCorner() {
        return corner;
    }

    public final Attributes.MutableLongState getLastUpdate() {
        return lastUpdate;
    }

    public final Attributes.MutableObjectState isSticky() {
        return isSticky;
    }

    public final Attributes.MutableObjectState getShape() {
        return shape;
    }

    public final Attributes.MutableObjectState getDescription() {
        return description;
    }

    public final Attributes.MutableObjectState getContent() {
        return content;
    }

    public final Attributes.MutableIntState getMaxValue() {
        return maxValue;
    }

    public final Attributes.MutableObjectState getDataSource() {
        return dataSource;
    }

    public final Attributes.MutableObjectState getPlaceholder() {
        return placeholder;
    }

    public final Attributes.MutableObjectState getLayout() {
        return layout;
    }

    public final Attributes.MutableObjectState getOrigin() {
        return origin;
    }

    public final Attributes.MutableIntState getMinValue() {
        return minValue;
    }

    public final Attributes.MutableObjectState getBuffer() {
        return buffer;
    }

    public final Attributes.MutableObjectState getColor() {
        return color;
    }

    /**
     * Until written, this holder still contains Long.MIN_VALUE, with the overflow rule noted on
     * the field.
     */
    public final Attributes.MutableLongState getDeadline() {
        return deadline;
    }

    public final Attributes.MutableObjectState getOrientation() {
        return orientation;
    }

    public final Attributes.MutableLongState getModifiedAt() {
        return modifiedAt;
    }

    public final Attributes.MutableObjectState isBorderless() {
        return isBorderless;
    }

    public final Attributes.MutableObjectState isSkewed() {
        return isSkewed;
    }

    public final Attributes.MutableObjectState getSize() {
        return size;
    }

    public final Attributes.MutableObjectState getTint() {
        return tint;
    }

    public final Attributes.MutableObjectState getTag() {
        return tag;
    }

    public final Attributes.MutableObjectState isClipped() {
        return isClipped;
    }

    public final Attributes.MutableIntState getDelay() {
        return delay;
    }

    public final Attributes.MutableObjectState getTextAlign() {
        return textAlign;
    }

    public final Attributes.MutableIntState getDragOffset() {
        return dragOffset;
    }

    public final Attributes.MutableObjectState getVerticalAlign() {
        return verticalAlign;
    }

    public final Attributes.MutableIntState getDropIndex() {
        return dropIndex;
    }

    public final Attributes.MutableIntState getZoom() {
        return zoom;
    }

    public final Attributes.MutableLongState getDuration() {
        return duration;
    }

    public final Attributes.MutableObjectState isSelected() {
        return isSelected;
    }

    public final Attributes.MutableObjectState getTarget() {
        return target;
    }

    public final Attributes.MutableObjectState getQuery() {
        return query;
    }

    public final Attributes.MutableIntState getPriority() {
        return priority;
    }

    public final Attributes.MutableObjectState getAlignment() {
        return alignment;
    }

    public final Attributes.MutableObjectState getFriction() {
        return friction;
    }

    public final Attributes.MutableObjectState getCache() {
        return cache;
    }

    public final Attributes.MutableIntState getRowCount() {
        return rowCount;
    }

    public final Attributes.MutableObjectState isEditable() {
        return isEditable;
    }

    public final Attributes.MutableObjectState getForce() {
        return force;
    }

    public final Attributes.MutableIntState getHeight() {
        return height;
    }

    public final Attributes.MutableObjectState getTooltip() {
        return tooltip;
    }

    public final Attributes.MutableObjectState getSelectedItem() {
        return selectedItem;
    }

    public final Attributes.MutableObjectState isHidden() {
        return isHidden;
    }

    public final Attributes.MutableObjectState isFocused() {
        return isFocused;
    }

    public final Attributes.MutableObjectState getShadow() {
        return shadow;
    }

    public final Attributes.MutableObjectState getFilterMode() {
        return filterMode;
    }

    public final Attributes.MutableObjectState getIconUrl() {
        return iconUrl;
    }

    public final Attributes.MutableObjectState getClickHandler() {
        return clickHandler;
    }

    public final Attributes.MutableIntState getScrollOffset() {
        return scrollOffset;
    }

    public final Attributes.MutableObjectState getErrorMessage() {
        return errorMessage;
    }

    public final Attributes.MutableObjectState isFiltered() {
        return isFiltered;
    }

    public final Attributes.MutableIntState getWidth() {
        return width;
    }

    public final Attributes.MutableObjectState getError() {
        return error;
    }

    public final Attributes.MutableObjectState getCursor() {
        return cursor;
    }

    public final Attributes.MutableObjectState getSortMode() {
        return sortMode;
    }

    /**
     * The holder returned here starts with the object built by SourceInfo.create(null, null).
     */
    public final Attributes.MutableObjectState getConfig() {
        return config;
    }

    public final Attributes.MutableIntState getRetryCount() {
        return retryCount;
    }

    public final Attributes.MutableObjectState getDirection() {
        return direction;
    }

    public final Attributes.MutableObjectState getExtras() {
        return extras;
    }

    public final Attributes.MutableObjectState getQueue() {
        return queue;
    }

    public final Attributes.MutableObjectState isDirty() {
        return isDirty;
    }

    public final Attributes.MutableObjectState getIcon() {
        return icon;
    }

    public final Attributes.MutableObjectState getBaseline() {
        return baseline;
    }

    public final Attributes.MutableObjectState isLoading() {
        return isLoading;
    }

    public final Attributes.MutableIntState getColumnCount() {
        return columnCount;
    }

    public final Attributes.MutableObjectState getHint() {
        return hint;
    }

    public final Attributes.MutableObjectState getSubtitle() {
        return subtitle;
    }

    public final Attributes.MutableIntState getIndex() {
        return index;
    }

    public final Attributes.MutableObjectState getPrefix() {
        return prefix;
    }

    public final Attributes.MutableObjectState getTitle() {
        return title;
    }

    public final Attributes.MutableObjectState isEnabled() {
        return isEnabled;
    }

    public final Attributes.MutableObjectState isModal() {
        return isModal;
    }

    public final Attributes.MutableObjectState getGroupMode() {
        return groupMode;
    }

    public final Attributes.MutableObjectState getBorder() {
        return border;
    }

    public final Attributes.MutableObjectState getOffset() {
        return offset;
    }

    public final Attributes.MutableObjectState isExpanded() {
        return isExpanded;
    }

    public final Attributes.MutableObjectState getPadding() {
        return padding;
    }

    public final Attributes.MutableObjectState getRatio() {
        return ratio;
    }

    public final Attributes.MutableObjectState getMass() {
        return mass;
    }

    public final Attributes.MutableObjectState isPinned() {
        return isPinned;
    }

    public final Attributes.MutableObjectState getPivot() {
        return pivot;
    }

    public final Attributes.MutableObjectState getSelection() {
        return selection;
    }

    public final Attributes.MutableObjectState isFlinging() {
        return isFlinging;
    }

    public final Attributes.MutableObjectState isRunning() {
        return isRunning;
    }

    public final Attributes.MutableObjectState getAnchorPoint() {
        return anchorPoint;
    }

    public final Attributes.MutableObjectState isSwiping() {
        return isSwiping;
    }

    public final Attributes.MutableObjectState getLabel() {
        return label;
    }

    public final Attributes.MutableObjectState getSuffix() {
        return suffix;
    }

    public final Attributes.MutableObjectState isScrolling() {
        return isScrolling;
    }

    public final Attributes.MutableObjectState getGravity() {
        return gravity;
    }

    public final Attributes.MutableLongState getCreatedAt() {
        return createdAt;
    }

    public final Attributes.MutableObjectState isPressed() {
        return isPressed;
    }

    public final Attributes.MutableObjectState isShuffled() {
        return isShuffled;
    }

    public final Attributes.MutableObjectState isCollapsible() {
        return isCollapsible;
    }

    public final Attributes.MutableObjectState isFrozen() {
        return isFrozen;
    }

    public final Attributes.MutableObjectState isOpen() {
        return isOpen;
    }

    public final Attributes.MutableObjectState isActive() {
        return isActive;
    }

    public final Attributes.MutableObjectState isLocked() {
        return isLocked;
    }

    public final Attributes.MutableObjectState getTouchHandler() {
        return touchHandler;
    }

    public final Attributes.MutableIntState getStep() {
        return step;
    }

    public final Attributes.MutableObjectState isHovered() {
        return isHovered;
    }

    public final Attributes.MutableObjectState getSource() {
        return source;
    }

    public final Attributes.MutableObjectState isChecked() {
        return isChecked;
    }

    public final Attributes.MutableObjectState isDragging() {
        return isDragging;
    }

    public final Attributes.MutableObjectState getHelperText() {
        return helperText;
    }

    public final Attributes.MutableObjectState getAnchor() {
        return anchor;
    }

    public final Attributes.MutableObjectState isPlaying() {
        return isPlaying;
    }

    public final Attributes.MutableObjectState getOpacity() {
        return opacity;
    }

    public final Attributes.MutableObjectState getBadge() {
        return badge;
    }

    public final Attributes.MutableObjectState isDraggable() {
        return isDraggable;
    }

    public final Attributes.MutableObjectState isMuted() {
        return isMuted;
    }

    public final Attributes.MutableObjectState getSpan() {
        return span;
    }

    public final Attributes.MutableObjectState isSearchable() {
        return isSearchable;
    }
}
