/*
 * Bundles many zero-argument callbacks into one class: the kind given at construction selects a
 * branch in call, which casts the stored target to the type that branch expects and then either
 * changes it or builds a value from it. Branches cover painter invalidation, listing class-loader
 * roots by parsing each jar's zip central directory, layout and modifier-local invalidation, focus
 * search, scroll relocation and factory creation. Branches run only for their side effects return
 * the shared unit value. Every throwable, checked ones included, leaves call unchanged through
 * sneakyThrow.
 */
package app.ui.effects;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import dev.sluice.sluicebox.update.UpdateInstallActivity;

import app.channels2.CursorUtil;
import app.channels2.MatchComposables;
import app.update.UpdateRepository;
import archive.DirectoryEnd;
import callbacks.IndexedCallback;
import catalog.CatalogItem;
import clickable.AxisInfo;
import clickable.FocusableNode;
import clickable.PressDefaults;
import clickable.PressableNode;
import clickable.ScrollAreaNode;
import collections.CollectionUtils;
import collections.EmptyItems;
import kotlin.Pair;
import core.UnitValue;
import details.DetailsCallback;
import focus.Target;
import focus.Traversal;
import fonts.TextIntrinsics;
import functions.Thunk;
import androidx.compose.ui.geometry.Rect;
import geometry.Point;
import gestures.LocalKeys;
import gestures.Request;
import gestures.ToggleNode;
import gestures.ViewportScroller;
import holders.Holders;
import lang.LambdaBase;
import layouts.LayoutSlots;
import layouts.LocalReads;
import layouts.SlotInfo;
import layouts.SlotStateHolder;
import androidx.compose.ui.modifier.ModifierLocal;
import locals.LocalManager;
import modifier.ModifierNode;
import navigation.BackStackEntry;
import nodes.Coordinator;
import node.DelegatingModifierNode;
import node.LayoutDelegate;
import node.NodeUtils;
import nodes.ReaderNode;
import node.LookaheadDelegate;
import paragraphs.ParagraphData;
import paths.PathFactory;
import platform.LocalContextKey;
import platform.ViewRef;
import playback.PlaybackNode;
import playback.SeekTimer;
import requests.RequestQueue;
import screens.ScreenModel;
import screens.ScreenState;
import sources.Source;
import okio.ZipFileSystem;
import okio.BufferedSource;
import okio.FileHandle;
import okio.FileSystem;
import okio.Path;
import tasks.Task;
import text.PrefixMatcher;
import text.StringUtils;
import text.TextCharsets;
import textlines.LayoutHelper;
import textlines.LineLayout;
import tokens.ThemeTokens;
import vectors.ItemVector;
import wordsplit.WordBoundary;
import zip.ClassLoaderFileSystem;
import zip.ZipEntries;
import okio.internal.ZipEntry;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ThunkFunction extends LambdaBase implements Thunk {
    /**
     * Chooses the branch in call: 0 through 23 have their own cases, and any other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * Cast in call to the type the kind expects; a mismatched pairing throws ClassCastException
     * when called.
     */
    public final Object target;

    public ThunkFunction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        // One try covers every branch, so IOException from the zip parsing and
        // FileNotFoundException from kind 6 reach the caller without a throws clause.
        try {
            kotlin.Unit unit = UnitValue.VALUE;
            Object target = this.target;
            switch (kind) {
                case 0: {
                    AnimatedContentPainter animatedContentPainter = (AnimatedContentPainter) target;
                    // AnimatedContentPainter reads this flag while drawing and sets it back to
                    // false afterwards.
                    animatedContentPainter.dirty.setValue(Boolean.TRUE);
                    return unit;
                }
                case 1:
                    // Returns the current value of the callback's state at the time of the call,
                    // not a holder.
                    return ((DetailsCallback) target).state().value();
                case 2:
                    return ((SeekTimer) target).position;
                case 3:
                    return ((PlaybackNode) target).snapshot();
                case 4: {
                    // Case 4 lists the class loader's roots as ContentRows. Directories come from
                    // file: URLs; each jar holding a META-INF/MANIFEST.MF becomes an
                    // ZipFileSystem rooted at ClassLoaderFileSystem.ROOT.
                    ClassLoaderFileSystem resourceFs = (ClassLoaderFileSystem) target;
                    ClassLoader classLoader = resourceFs.classLoader;
                    // An empty resource name yields the loader's root locations; only file: URLs
                    // among them become rows, each paired with the loader's file system.
                    Enumeration<URL> resources = classLoader.getResources("");
                    Iterable<URL> iterable = Collections.list(resources);
                    ArrayList arrayList = new ArrayList();
                    for (URL url : iterable) {
                        kotlin.Pair row;
                        // Roots under any other protocol produce null and are dropped just below.
                        if (!"file".equals(url.getProtocol())) {
                            row = null;
                        } else {
                            String separator = Path.DIRECTORY_SEPARATOR;
                            URI uri = url.toURI();
                            Path path = PathFactory.fromFile(new File(uri));
                            row = new kotlin.Pair(resourceFs.fileSystem, path);
                        }
                        if (row != null) {
                            arrayList.add(row);
                        }
                    }
                    // Each jar on the loader is found through its manifest entry, one URL per jar
                    // holding one.
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    Iterable<URL> iterable2 = Collections.list(resources2);
                    ArrayList arrayList2 = new ArrayList();
                    for (URL next : iterable2) {
                        kotlin.Pair contentRow = null;
                        String url2 = next.toString();
                        // Only jar:file: URLs are parsed; other manifest URLs contribute no row.
                        if (PrefixMatcher.startsWith(url2, "jar:file:", false)) {
                            // For "jar:file:/x/app.jar!/META-INF/MANIFEST.MF" the search starts at
                            // index 6 and finds the bang; substring(4, bang) then yields
                            // "file:/x/app.jar", which becomes the archive path.
                            int bang = StringUtils.indexOf(6, url2, "!");
                            if (bang != -1) {
                                String separator = Path.DIRECTORY_SEPARATOR;
                                Path archivePath = PathFactory.fromFile(new File(URI.create(url2.substring(4, bang))));
                                FileSystem fileSystem = resourceFs.fileSystem;
                                // The handle stays open only for parsing and is closed on both the
                                // success and the failure path.
                                FileHandle handle = fileSystem.openReadOnly(archivePath);
                                ZipFileSystem archive;
                                try {
                                    // Scan backwards for the end of central directory record.
                                    long offset = handle.size() - 22;
                                    if (offset < 0L) {
                                        throw new IOException("not a zip: size=" + handle.size());
                                    }
                                    // The search may move back at most 65536 bytes, the span a
                                    // 16-bit comment length allows. For a 100-byte file the
                                    // offsets tried run from 78 down to 0.
                                    long stop = Math.max(offset - 65536L, 0L);
                                    BufferedSource reader;
                                    int diskNumber;
                                    int centralDisk;
                                    long diskEntries;
                                    long totalEntries;
                                    while (true) {
                                        // Each probe opens a fresh source at the current offset
                                        // and closes it before stepping back one byte.
                                        reader = MatchComposables.bufferedSink(handle.source(offset));
                                        try {
                                            // On a signature match, the four 16-bit fields that
                                            // follow are read as unsigned values by masking with
                                            // 0xffff, then the loop ends with reader still open.
                                            if (reader.readIntLe() == 101010256) {
                                                diskNumber = reader.readShortLe() & 0xffff;
                                                centralDisk = reader.readShortLe() & 0xffff;
                                                diskEntries = reader.readShortLe() & 0xffff;
                                                totalEntries = reader.readShortLe() & 0xffff;
                                                break;
                                            }
                                        } catch (Throwable thrown) {
                                            reader.close();
                                            throw thrown;
                                        }
                                        reader.close();
                                        offset += -1L;
                                        if (offset < stop) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    DirectoryEnd directoryEnd;
                                    int commentLength;
                                    try {
                                        // Differing entry counts or a nonzero disk number mean the
                                        // archive spans disks, which is rejected.
                                        if (diskEntries != totalEntries || diskNumber != 0 || centralDisk != 0) {
                                            throw new IOException("unsupported zip: spanned");
                                        }
                                        // Skips the 4-byte central directory size and reads its
                                        // 32-bit offset as an unsigned value.
                                        reader.skip(4L);
                                        long centralOffset = reader.readIntLe() & 0xffffffffL;
                                        commentLength = reader.readShortLe() & 0xffff;
                                        directoryEnd = new DirectoryEnd(commentLength, diskEntries, centralOffset);
                                        // The comment is read only to consume it; its text is
                                        // discarded.
                                        reader.readUtf8(commentLength);
                                    } catch (Throwable thrown) {
                                        reader.close();
                                        throw thrown;
                                    }
                                    reader.close();
                                    // A zip64 locator may precede the end record.
                                    long locatorOffset = offset - 20;
                                    if (locatorOffset > 0L) {
                                        BufferedSource locator = MatchComposables.bufferedSink(handle.source(locatorOffset));
                                        try {
                                            // A matching locator leads to the zip64 end record,
                                            // whose 64-bit count and offset replace those from the
                                            // classic record; the comment length is kept.
                                            if (locator.readIntLe() == 117853008) {
                                                int locatorDisk = locator.readIntLe();
                                                long recordOffset = locator.readLongLe();
                                                // A total disk count other than 1, or a nonzero
                                                // disk, rejects the archive as spanned.
                                                if (locator.readIntLe() != 1 || locatorDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                BufferedSource record = MatchComposables.bufferedSink(handle.source(recordOffset));
                                                try {
                                                    int signature = record.readIntLe();
                                                    // The message shows both the expected and the actual
                                                    // signature in hex.
                                                    if (signature != 101075792) {
                                                        String message = "bad zip: expected "
                                                                + ZipEntries.hex(101075792) + " but was "
                                                                + ZipEntries.hex(signature);
                                                        throw new IOException(message);
                                                    }
                                                    // Skips the record's size field and both version
                                                    // fields to reach the two disk numbers.
                                                    record.skip(12L);
                                                    int recordDisk = record.readIntLe();
                                                    int recordCentralDisk = record.readIntLe();
                                                    long recordEntries = record.readLongLe();
                                                    // The second 64-bit read is the total entry count
                                                    // and must equal the count on this disk.
                                                    if (recordEntries != record.readLongLe() || recordDisk != 0 || recordCentralDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the central directory size to reach its
                                                    // 64-bit offset.
                                                    record.skip(8L);
                                                    long recordCentralOffset = record.readLongLe();
                                                    directoryEnd = new DirectoryEnd(commentLength, recordEntries, recordCentralOffset);
                                                } catch (Throwable thrown) {
                                                    CursorUtil.closeFinally(record, thrown);
                                                    throw thrown;
                                                }
                                                CursorUtil.closeFinally(record, null);
                                            }
                                        } catch (Throwable thrown) {
                                            CursorUtil.closeFinally(locator, thrown);
                                            throw thrown;
                                        }
                                        CursorUtil.closeFinally(locator, null);
                                    }
                                    long directoryOffset = directoryEnd.directoryOffset;
                                    ArrayList entries = new ArrayList();
                                    BufferedSource directory = MatchComposables.bufferedSink(handle.source(directoryOffset));
                                    try {
                                        long count = directoryEnd.entryCount;
                                        // Reads exactly entryCount central headers in sequence,
                                        // starting at the directory offset.
                                        for (long index = 0L; index < count; index += 1L) {
                                            ZipEntry entry = ZipEntries.readEntry(directory);
                                            // Every local header must sit before the central
                                            // directory; one entry at or past it aborts the whole
                                            // jar, and the other roots are lost with it.
                                            if (entry.getOffset() >= directoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            Path rootPath = ClassLoaderFileSystem.ROOT;
                                            // Only entries whose canonical path
                                            // PathFactory.isAccepted approves enter the index; the
                                            // rest are read and skipped.
                                            if (PathFactory.isAccepted(entry.getCanonicalPath())) {
                                                entries.add(entry);
                                            }
                                        }
                                    } catch (Throwable thrown) {
                                        CursorUtil.closeFinally(directory, thrown);
                                        throw thrown;
                                    }
                                    CursorUtil.closeFinally(directory, null);
                                    // The index built from the kept entries backs a ZipFileSystem
                                    // over archivePath on the same underlying file system.
                                    LinkedHashMap entryIndex = ZipEntries.buildIndex(entries);
                                    archive = new ZipFileSystem(archivePath, fileSystem, entryIndex, null);
                                } catch (Throwable thrown) {
                                    CursorUtil.closeFinally(handle, thrown);
                                    throw thrown;
                                }
                                CursorUtil.closeFinally(handle, null);
                                Path root = ClassLoaderFileSystem.ROOT;
                                contentRow = new kotlin.Pair(archive, root);
                            }
                        }
                        if (contentRow != null) {
                            arrayList2.add(contentRow);
                        }
                    }
                    // Directory roots come first, then jar roots, each group in the order the
                    // loader reported them.
                    return CollectionUtils.concat(arrayList, arrayList2);
                }
                case 5:
                    return new UpdateRepository((UpdateInstallActivity) target);
                case 6: {
                    // The reader uses TextCharsets.primary and wraps an open stream that the
                    // caller must close; a missing file throws from here.
                    File file = (File) target;
                    FileInputStream stream = new FileInputStream(file);
                    Charset charset = TextCharsets.primary;
                    return new InputStreamReader(stream, charset);
                }
                case 7: {
                    // Every slot is flagged for update before the root is considered, so the next
                    // layout pass revisits all of them.
                    LayoutSlots slots = ((SlotStateHolder) target).slots();
                    Iterator it2 = slots.entries.entrySet().iterator();
                    while (it2.hasNext()) {
                        ((SlotInfo) ((Map.Entry) it2.next()).getValue()).needsUpdate = true;
                    }
                    androidx.compose.ui.node.a_2 root = slots.root;
                    // N is called on the root only while its measurePending flag is clear, so a
                    // pending request is not repeated.
                    if (!root.R.measurePending) {
                        androidx.compose.ui.node.a_2.N(root, false, 3);
                    }
                    return unit;
                }
                case 8: {
                    LocalManager manager = (LocalManager) target;
                    // Cleared first so that a change arriving while this runs can schedule another
                    // pass.
                    manager.scheduled = false;
                    HashSet hashSet = new HashSet();
                    // layoutNodes and layoutKeys are parallel vectors whose entries at the same
                    // index form one pair; modifierNodes and modifierKeys work the same way.
                    ItemVector layoutNodes = manager.layoutNodes;
                    int layoutCount = layoutNodes.size;
                    ItemVector layoutKeys = manager.layoutKeys;
                    if (layoutCount > 0) {
                        Object[] items = layoutNodes.items;
                        int index = 0;
                        // The do-while runs only when the count is positive; pairs whose head node
                        // is detached are skipped.
                        do {
                            androidx.compose.ui.node.a_2 layoutNode = (androidx.compose.ui.node.a_2) items[index];
                            ModifierLocal key = (ModifierLocal) layoutKeys.items[index];
                            ModifierNode head = layoutNode.Q.head;
                            if (head.isAttached) {
                                LocalManager.invalidateReaders(head, key, hashSet);
                            }
                        } while (++index < layoutCount);
                    }
                    // Both vectors are cleared only after every pair has been visited, leaving
                    // them ready for the next batch.
                    layoutNodes.clear();
                    layoutKeys.clear();
                    ItemVector modifierNodes = manager.modifierNodes;
                    int modifierCount = modifierNodes.size;
                    ItemVector modifierKeys = manager.modifierKeys;
                    if (modifierCount > 0) {
                        Object[] items = modifierNodes.items;
                        int index = 0;
                        do {
                            ModifierNode node = (ReaderNode) items[index];
                            ModifierLocal key = (ModifierLocal) modifierKeys.items[index];
                            if (node.isAttached) {
                                LocalManager.invalidateReaders(node, key, hashSet);
                            }
                        } while (++index < modifierCount);
                    }
                    modifierNodes.clear();
                    modifierKeys.clear();
                    // Readers are gathered in a set, so a reader reached through several keys
                    // updates once, after both queues have been drained.
                    for (ReaderNode readerNode : (HashSet<ReaderNode>) hashSet) {
                        readerNode.update();
                    }
                    return unit;
                }
                case 9: {
                    // Marks children dirty on the measure delegate and, when one exists, on the
                    // lookahead delegate as well.
                    LayoutDelegate delegate = ((androidx.compose.ui.node.a_2) target).R;
                    delegate.measureDelegate.childrenDirty = true;
                    LookaheadDelegate secondary = delegate.lookaheadDelegate;
                    if (secondary != null) {
                        secondary.childrenDirty = true;
                    }
                    return unit;
                }
                case 10: {
                    // A missing inner coordinator makes this a no-op that still returns unit.
                    Coordinator inner = ((Coordinator) target).inner;
                    if (inner != null) {
                        inner.redraw();
                    }
                    return unit;
                }
                case 11:
                    return new IndexedCallback(2, (Source) target);
                case 12:
                    return Holders.wrap(((Task) target).state());
                // Clears the pending value and returns unit.
                case 13:
                    ((ViewRef) target).pending = null;
                    return unit;
                case 14:
                    return ((Iterable) target).iterator();
                case 15: {
                    ModifierLocal containerKey = LocalKeys.containerKey;
                    PressableNode pressableNode = (PressableNode) target;
                    // A true container local answers true at once; otherwise the answer comes from
                    // the hosting view's ancestors.
                    if (!(Boolean) LocalReads.read(pressableNode, containerKey)) {
                        int tapDelay = PressDefaults.tapDelay;
                        View view = (View) NodeUtils.currentValueOf(pressableNode, LocalContextKey.localView);
                        ViewGroup group;
                        // Walks up from the local view through its ViewGroup parents; the first
                        // whose shouldDelayChildPressedState returns true gives true.
                        do {
                            ViewParent parent = view.getParent();
                            if (parent == null || !(parent instanceof ViewGroup)) {
                                // Reaching a null parent or a parent that is not a ViewGroup means
                                // no ancestor delays presses, so the answer is false.
                                return false;
                            }
                            group = (ViewGroup) parent;
                            view = group;
                        } while (!group.shouldDelayChildPressedState());
                    }
                    return true;
                }
                case 16: {
                    // Looks for a focus target, first in the node itself and its delegates, then
                    // among its children. A focused target gets a request; an unfocused one gets
                    // moveFocus.
                    ModifierNode node = (FocusableNode) target;
                    ModifierNode current = node.node;
                    ItemVector pending = null;
                    int found = 0;
                    // Each pass examines current; the loop ends only through the breaks that set
                    // found, or when the child search finishes.
                    while (true) {
                        Traversal traversal = Traversal.DEFAULT;
                        Target focusTarget;
                        notFocused: {
                            focused: {
                                // A null current means the node and all its delegates are
                                // exhausted, so the child search begins.
                                if (current == null) {
                                    // Search the children for the first focus target.
                                    ModifierNode self = node.node;
                                    // The child search needs node.node to be attached, and an
                                    // unattached node throws IllegalStateException.
                                    if (!self.isAttached) {
                                        String message = "visitChildren called on an unattached node".toString();
                                        throw new IllegalStateException(message);
                                    }
                                    // The child search is depth-first on an explicit stack; the
                                    // direct child is pushed when present, otherwise all children
                                    // of the node.
                                    ItemVector stack = new ItemVector(new ModifierNode[16]);
                                    ModifierNode child = self.child;
                                    if (child == null) {
                                        NodeUtils.addChildren(stack, self);
                                    } else {
                                        stack.add(child);
                                    }
                                    while (stack.isNotEmpty()) {
                                        ModifierNode visited = (ModifierNode) stack.removeAt(stack.size - 1);
                                        // A node whose aggregate kinds lack the 0x400 bit has no
                                        // such node in itself, so only its children are queued.
                                        if ((visited.aggregateKinds & 0x400) == 0) {
                                            NodeUtils.addChildren(stack, visited);
                                            continue;
                                        }
                                        // Moves down the child chain to the first node carrying
                                        // the 0x400 bit and inspects only that one before resuming
                                        // the stack.
                                        for (; visited != null; visited = visited.child) {
                                            if ((visited.kinds & 0x400) != 0) {
                                                ItemVector delegates = null;
                                                while (visited != null) {
                                                    // The first Target reached decides the outcome: if
                                                    // it is focused the search exits through the focused
                                                    // label, otherwise through notFocused.
                                                    if (visited instanceof Target) {
                                                        focusTarget = (Target) visited;
                                                        if (focusTarget.state().focused) {
                                                            break focused;
                                                        }
                                                        break notFocused;
                                                    }
                                                    // A delegating node is replaced by its first
                                                    // matching delegate; when several match, all of them
                                                    // go onto the delegates stack.
                                                    if ((visited.kinds & 0x400) != 0 && visited instanceof DelegatingModifierNode) {
                                                        ModifierNode delegate = ((DelegatingModifierNode) visited).firstDelegate;
                                                        int count = 0;
                                                        for (; delegate != null; delegate = delegate.nextDelegate) {
                                                            if ((delegate.kinds & 0x400) != 0) {
                                                                if (++count == 1) {
                                                                    visited = delegate;
                                                                } else {
                                                                    if (delegates == null) {
                                                                        delegates = new ItemVector(new ModifierNode[16]);
                                                                    }
                                                                    if (visited != null) {
                                                                        delegates.add(visited);
                                                                        visited = null;
                                                                    }
                                                                    delegates.add(delegate);
                                                                }
                                                            }
                                                        }
                                                        if (count == 1) {
                                                            continue;
                                                        }
                                                    }
                                                    // With zero or several matching delegates, the next
                                                    // node comes from the delegates stack; an empty
                                                    // stack ends this chain.
                                                    visited = NodeUtils.pop(delegates);
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    // No Target anywhere under the node, so found stays 0 and the
                                    // result is false.
                                    break;
                                }
                                if (!(current instanceof Target)) {
                                    // Delegates are expanded as in the child search, using the
                                    // pending stack. With one matching delegate, that delegate is
                                    // examined next; with several, the last one pushed is popped
                                    // first.
                                    if ((current.kinds & 0x400) != 0 && current instanceof DelegatingModifierNode) {
                                        ModifierNode delegate = ((DelegatingModifierNode) current).firstDelegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.nextDelegate) {
                                            if ((delegate.kinds & 0x400) != 0) {
                                                if (++count == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new ItemVector(new ModifierNode[16]);
                                                    }
                                                    if (current != null) {
                                                        pending.add(current);
                                                        current = null;
                                                    }
                                                    pending.add(delegate);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // A non-Target node with no single matching delegate continues
                                    // with the next pending entry, or with the child search when
                                    // none is left.
                                    current = NodeUtils.pop(pending);
                                    continue;
                                }
                                focusTarget = (Target) current;
                                if (!focusTarget.state().focused) {
                                    break notFocused;
                                }
                            }
                            // A target that already has focus gets a request; found becomes 1 only
                            // if CatalogItem.request returns true.
                            found = CatalogItem.request(focusTarget) ? 1 : 0;
                            break;
                        }
                        // An unfocused target is asked to move focus with argument 7 and the
                        // default traversal; its boolean result becomes found.
                        found = CursorUtil.moveFocus(focusTarget, 7, traversal) ? 1 : 0;
                        break;
                    }
                    return found != 0;
                }
                case 17: {
                    ScrollAreaNode area = (ScrollAreaNode) target;
                    Object result = null;
                    // A value is produced only when content is larger than the viewport, and the
                    // axis is not 1 or reversing is on; otherwise the result is null.
                    if (area.contentExtent.current() > area.viewportExtent.current()
                            && (((AxisInfo) area.axisState.getValue()).axis != 1 || (Boolean) area.reverseState.getValue())) {
                        int extent = area.contentExtent.current();
                        // With a scroll offset of 30 and a content extent of 500, the result is
                        // 530.0f.
                        result = (float) (area.scrollOffset() + extent);
                    }
                    return result;
                }
                case 18: {
                    ViewportScroller scroller = (ViewportScroller) target;
                    RequestQueue queue = scroller.requests;
                    // Requests are resolved from the newest end of the queue, each resumed and
                    // removed until one still needs relocation.
                    while (queue.items.isNotEmpty()) {
                        ItemVector vector = queue.items;
                        if (vector.isEmpty()) {
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        int last = vector.size - 1;
                        Rect bounds = (Rect) ((Request) vector.items[last]).boundsProvider.call();
                        // A request is resumed when its bounds are null or its relocation offset
                        // equals the origin; the first with non-null bounds that still need moving
                        // stops the loop and stays queued.
                        if (bounds == null ? false : !Point.equal(scroller.relocationOffset(bounds, scroller.viewportSize), Point.ORIGIN)) {
                            break;
                        }
                        ((Request) vector.removeAt(vector.size - 1)).continuation.resume(unit);
                    }
                    // Focus tracking stops once the focused bounds need no relocation; null bounds
                    // leave it on.
                    if (scroller.trackingFocused) {
                        Rect bounds = scroller.focusedBounds();
                        if (bounds != null && Point.equal(scroller.relocationOffset(bounds, scroller.viewportSize), Point.ORIGIN)) {
                            scroller.trackingFocused = false;
                        }
                    }
                    // Computed after the queue and tracking updates, so the indicator reflects
                    // their new state.
                    float delta = ViewportScroller.computeDelta(scroller);
                    scroller.indicator.offset = delta;
                    return unit;
                }
                case 19:
                    return (Boolean) ((ToggleNode) target).enabledCheck.call();
                case 20: {
                    BackStackEntry entry = (BackStackEntry) target;
                    Context context = entry.context;
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = null;
                    }
                    // An Application is passed only when the entry's context yields one as its
                    // application context; a null context or any other kind gives null.
                    Application application = null;
                    if (applicationContext instanceof Application) {
                        application = (Application) applicationContext;
                    }
                    Bundle bundle = entry.arguments();
                    return new androidx.lifecycle.SavedStateViewModelFactory(application, entry, bundle);
                }
                case 21:
                    return ((ScreenModel) target).create();
                case 22: {
                    // The new screen state starts with the shared empty list.
                    java.util.List emptyItems = EmptyItems.INSTANCE;
                    ThemeTokens tokens = (ThemeTokens) target;
                    return new ScreenState(tokens, emptyItems);
                }
                case 23: {
                    ParagraphData paragraph = (ParagraphData) target;
                    // Word boundaries use the paint's text locale and the text of the laid-out
                    // paragraph.
                    Locale textLocale = ((TextIntrinsics) paragraph.paragraphIntrinsics).textPaint.getTextLocale();
                    CharSequence sequence = ((LineLayout) paragraph.layout).text();
                    return new WordBoundary(textLocale, sequence);
                }
                default: {
                    // Every kind without its own case lands here and must carry a LineLayout
                    // target.
                    Layout layout = ((LineLayout) target).layout;
                    return new LayoutHelper(layout);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unwrapped. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), although the
        // method never returns normally.
        throw (T) thrown;
    }
}
