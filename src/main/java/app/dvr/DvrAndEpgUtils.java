/*
 * Gathers static helpers for a DVR and program-guide screen: recording storage, recording files
 * and ids, saved channel order and backup scheduling. It also holds Compose-level helpers for
 * icons, text layout, vector path data and packed layout constraints. Recording storage settings
 * live in the "dvr_prefs" preferences: useExternalTree, useInternalStorage and setAutoUsbEnabled
 * write them, getStorageSettings reads them, and resolveStorageTarget turns them into a concrete
 * target for availableDvrBytes, storageLabel and createRecordingOutput. resolveStorageTarget can
 * itself rewrite those preferences and record the last target, so every caller of it has that side
 * effect. Channel order and channel source type share one hashed key from orderPrefsKey, and the
 * four vector icons are built once and kept in static fields.
 */
package app.dvr;

import activity.ComponentActivityBase;
import activity.ResultRegistry;

import activityresult.KeyGenerator;
import activityresult.LauncherHolder;
import activityresult.ManagedLauncher;
import activityresult.RegistryOwnerLocal;

import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.DocumentsContract;
import android.text.Layout;
import android.util.Log;

import app.backup.BackupPrefsStore;

import app.channel.ChannelTimeline;
import app.channel.PlaylistImportStrategy;

import checks.NullChecks;

import collections.ArrayOps;
import collections.IterableOps;
import collections.ListBuilders;
import collections.NoItemsList;
import collections.NoItemsSet;

import contract.ResultContract;

import core.TreeDocument;

import app.live.Channel;
import data.DataHelpers;
import app.live.DvrRecording;

import dev.sluice.sluicebox.backup.AppBackupWorker;

import dialog.DialogOptions;

import dialogs.RestartLambda;

import emoji.FontRequestConfig;
import emoji.FontRequestLoader;
import emoji.SignatureReaderApi28;

import epg.EpgChannelOrder;
import app.epg.channel.HexFormatter;

import errors.NoBranchMatchedException;

import okio.FileSystem;
import okio.Path;

import focus.FocusBorderElement;

import androidx.compose.ui.text.font.FontFamily;
import font.FontStyle;
import font.FontWeight;

import androidx.core.provider.FontRequest;

import format.Strings;

import functions.NoArgFunction;
import kotlin.jvm.functions.Function1;

import graphics.Color2;
import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import lambdafactory.ComposableLambdas;

import lambdas.EffectLambda;
import lambdas.InlineHelpers;
import lambdas.ListLambda;

import layoutcompat.LayoutHelper;
import layoutcompat.LayoutHelpers;

import androidx.compose.ui.Modifier;

import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.TlsVersion;

import netutil.Lists;

import pathdata.PathNode;

import platform.Inspectors;
import platform.LocalContextKey;

import kotlin.collections.IntIterator;

import androidx.activity.result.ActivityResultRegistryOwner;

import kotlin.Result.Failure;
import result.Outcome;
import result.StyleDefaults;

import runtime.ComposerKeys;
import androidx.compose.runtime.Composer;
import runtime.DisposableEffect;
import runtime.Effects;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import screens.DialogContentLambda;

import shared.ComposeSupport;
import shared.ModifierChains;

import app.playlist.PlaylistSourceProfile;
import app.playlist.SourceRepository;

import support.Helpers;

import text.CharsetHolder;
import text.StringChecks;
import text.StringOps;

import textfield.LinesConstrainer;

import textlayout.AlignmentSwitch;

import textstyle.TextStyleSpec;

import theme.ProgramFontMode;
import theme.SharedCompanion;

import unit.ConstraintsMasks;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import util.Guards;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import vectorpath.PathBuilder;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * Abstract holder of static helpers, plus three instance hooks (onVisibilityChanged, onPrepare,
 * onRelease) that do nothing unless a subclass overrides them.
 */
public abstract class DvrAndEpgUtils {
    /**
     * Caches for the icon getters below. Each stays null until its getter first runs; after that
     * the getter returns the stored instance instead of rebuilding the paths.
     */
    public static ImageVector volumeOffIcon;
    public static ImageVector accountCircleIcon;
    public static ImageVector playCircleIcon;
    public static ImageVector tvIcon;

    /** The focus border under the name the settings cards call it by. */
    public static Modifier withFocusBorder(Modifier modifier, long color) {
        return focusBorder(modifier, color);
    }

    /** The focus border under the name the about card calls it by. */
    public static Modifier highlightBorder(Modifier modifier, long color) {
        return focusBorder(modifier, color);
    }

    /**
     * Wraps the modifier with a FocusBorderElement built from the requested color and the shared
     * Color2.BORDER_BASE color, attached through ModifierChains.composedWith with no inspector
     * information. withFocusBorder and highlightBorder both land here, so a change here affects
     * every caller of either name.
     */
    public static Modifier focusBorder(Modifier modifier, long color) {
        long baseColor = Color2.BORDER_BASE;
        NullChecks.parameterNotNull("$this$focusBorder", modifier);
        FocusBorderElement element = new FocusBorderElement(color, baseColor);
        return ModifierChains.composedWith(modifier, Inspectors.NONE, element);
    }

    /**
     * Returns a LinesConstrainer for the given direction, style, density and font resolver,
     * reusing an existing one when every input matches. It checks the caller's previous instance
     * first, then the single shared LinesConstrainer.last slot. Only when neither matches does it
     * build a new one from the resolved style and store it in that slot. Style is compared by
     * equality; direction and font resolver are compared by identity.
     */
    public static LinesConstrainer constrainerFor(LinesConstrainer previous, LayoutDirection layoutDirection,
            androidx.compose.ui.text.TextStyle paramStyle, Density density, FontFamily.Resolver fontFamilyResolver) {
        NullChecks.parameterNotNull("paramStyle", paramStyle);
        NullChecks.parameterNotNull("fontFamilyResolver", fontFamilyResolver);
        // Density is compared through getDensity only, so a change in font scale alone does not
        // force a new constrainer.
        if (previous != null && layoutDirection == previous.layoutDirection
                && NullChecks.areEqual(paramStyle, previous.inputTextStyle)
                && density.getDensity() == previous.density.getDensity()
                && fontFamilyResolver == previous.fontFamilyResolver) {
            return previous;
        }
        LinesConstrainer last = LinesConstrainer.last;
        if (last != null && layoutDirection == last.layoutDirection
                && NullChecks.areEqual(paramStyle, last.inputTextStyle)
                && density.getDensity() == last.density.getDensity()
                && fontFamilyResolver == last.fontFamilyResolver) {
            return last;
        }
        // The new instance replaces the shared slot, so the next caller with matching inputs gets
        // this one back.
        return LinesConstrainer.last = new LinesConstrainer(layoutDirection,
                StyleDefaults.resolve(paramStyle, layoutDirection), density, fontFamilyResolver);
    }

    /**
     * Converts an SSLSession into an OkHttp Handshake. A missing cipher suite or protocol raises
     * IllegalStateException, while the null cipher suites and the "NONE" protocol raise
     * IOException. Local certificates are copied into an immutable list or left empty. Peer
     * certificates are copied the same way, and an unverified peer gives an empty list rather than
     * an exception.
     */
    public static Handshake handshakeOf(SSLSession session) throws IOException {
        List emptyList = NoItemsList.INSTANCE;
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null".toString());
        }
        // Both names describe a session with no key exchange, cipher or MAC, so it is refused with
        // an IOException before any CipherSuite lookup.
        if (NullChecks.areEqual(cipherSuite, "TLS_NULL_WITH_NULL_NULL") ? true
                : NullChecks.areEqual(cipherSuite, "SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuite));
        }
        CipherSuite suite = CipherSuite.Companion.forJavaName(cipherSuite);
        String protocol = session.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null".toString());
        }
        if (NullChecks.areEqual("NONE", protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        TlsVersion tlsVersion = Helpers.tlsVersionOf(protocol);
        List peerCertificatesList;
        try {
            // getPeerCertificates throws SSLPeerUnverifiedException when the peer was not
            // authenticated; that case is treated the same as having no peer certificates.
            Certificate[] peerCertificates = session.getPeerCertificates();
            if (peerCertificates != null) {
                peerCertificatesList = Lists.immutableListOf(Arrays.copyOf(peerCertificates, peerCertificates.length));
            } else {
                peerCertificatesList = emptyList;
            }
        } catch (SSLPeerUnverifiedException e) {
            peerCertificatesList = emptyList;
        }
        Certificate[] localCertificates = session.getLocalCertificates();
        // The peer list goes in wrapped in a ListLambda, matching the Handshake constructor that
        // takes the peer certificates as a function rather than as a list.
        return new Handshake(tlsVersion, suite,
                localCertificates != null
                ? Lists.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length)) : emptyList,
                new ListLambda(22, peerCertificatesList));
    }

    /**
     * Builds the outlined account-circle icon on first call, on a 24 by 24 viewport, and caches it
     * in accountCircleIcon. The first path draws the outer ring and the shoulder shape; the second
     * draws the head circle with its inner cut-out. Both paths use a solid black brush.
     */
    public static final ImageVector getAccountCircleIcon() {
        ImageVector cached = accountCircleIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AccountCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        int fillType = VectorDefaults.fillType;
        long black = Color2.BLACK;
        SolidColor brush = graphics.Color2.solid(black);
        PathBuilder pathBuilder = new PathBuilder(3);
        pathBuilder.moveTo(12.0F, 2.0F);
        pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        pathBuilder.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
        pathBuilder.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
        pathBuilder.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
        pathBuilder.close();
        pathBuilder.moveTo(7.35F, 18.5F);
        pathBuilder.curveTo(8.66F, 17.56F, 10.26F, 17.0F, 12.0F, 17.0F);
        pathBuilder.reflectiveCurveToRelative(3.34F, 0.56F, 4.65F, 1.5F);
        pathBuilder.curveTo(15.34F, 19.44F, 13.74F, 20.0F, 12.0F, 20.0F);
        pathBuilder.reflectiveCurveTo(8.66F, 19.44F, 7.35F, 18.5F);
        pathBuilder.close();
        pathBuilder.moveTo(18.14F, 17.12F);
        pathBuilder.lineTo(18.14F, 17.12F);
        pathBuilder.curveTo(16.45F, 15.8F, 14.32F, 15.0F, 12.0F, 15.0F);
        pathBuilder.reflectiveCurveToRelative(-4.45F, 0.8F, -6.14F, 2.12F);
        pathBuilder.lineToRelative(0.0F, 0.0F);
        pathBuilder.curveTo(4.7F, 15.73F, 4.0F, 13.95F, 4.0F, 12.0F);
        pathBuilder.curveToRelative(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
        pathBuilder.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
        pathBuilder.curveTo(20.0F, 13.95F, 19.3F, 15.73F, 18.14F, 17.12F);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush);
        SolidColor brush2 = graphics.Color2.solid(black);
        PathBuilder pathBuilder2 = new PathBuilder(3);
        pathBuilder2.moveTo(12.0F, 6.0F);
        pathBuilder2.curveToRelative(-1.93F, 0.0F, -3.5F, 1.57F, -3.5F, 3.5F);
        pathBuilder2.reflectiveCurveTo(10.07F, 13.0F, 12.0F, 13.0F);
        pathBuilder2.reflectiveCurveToRelative(3.5F, -1.57F, 3.5F, -3.5F);
        pathBuilder2.reflectiveCurveTo(13.93F, 6.0F, 12.0F, 6.0F);
        pathBuilder2.close();
        pathBuilder2.moveTo(12.0F, 11.0F);
        pathBuilder2.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
        pathBuilder2.reflectiveCurveTo(11.17F, 8.0F, 12.0F, 8.0F);
        pathBuilder2.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
        pathBuilder2.reflectiveCurveTo(12.83F, 11.0F, 12.0F, 11.0F);
        pathBuilder2.close();
        ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, brush2);
        return accountCircleIcon = builder.build();
    }

    /**
     * Returns font synthesis flags: 1 for bold when the weight is at least
     * FontWeight.BOLD_THRESHOLD, 2 for italic when the style matches 1, 3 for both and 0 for
     * neither. For example, a weight at the threshold with the italic style gives 3, and the same
     * weight upright gives 1.
     */
    public static final int fontSynthesisFlags(int fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight) {
        NullChecks.parameterNotNull("fontWeight", fontWeight);
        int comparison = fontWeight.compareTo(FontWeight.BOLD_THRESHOLD);
        int flags = 0;
        boolean bold = comparison >= 0;
        boolean italic = FontStyle.matches(fontStyle, 1);
        if (italic && bold) {
            flags = 3;
        } else if (bold) {
            flags = 1;
        } else if (italic) {
            flags = 2;
        }
        return flags;
    }

    /**
     * Reports free bytes on the volume that currently holds recordings, or null when that cannot
     * be determined. It resolves the target first, so this call can rewrite storage preferences
     * just as resolveStorageTarget does. An external tree is mapped to a file-system path through
     * treeUriToPath and measured with StatFs. A file target uses its directory, or the default DVR
     * directory when none is set.
     */
    public static Long availableDvrBytes(Context context) {
        NullChecks.parameterNotNull("context", context);
        DvrStorageTarget target = resolveStorageTarget(context);
        Object outcome;
        try {
            Uri treeUri;
            if (target.kind == DvrTargetKind.EXTERNAL_TREE && (treeUri = target.treeUri) != null) {
                String path = treeUriToPath(treeUri);
                // treeUriToPath returns null for volumes with no matching mount point, and that
                // null becomes the result here instead of an exception.
                if (path == null) {
                    outcome = null;
                } else {
                    outcome = new StatFs(path).getAvailableBytes();
                }
            } else {
                File directory = target.directory;
                File file = directory == null ? defaultDvrDir(context) : directory;
                outcome = new StatFs(file.getAbsolutePath()).getAvailableBytes();
            }
        } catch (Throwable e) {
            // Any failure, such as StatFs rejecting a path that is not mounted, is held as a
            // Failure value and turned into null on the return line.
            outcome = ResultContract.createFailure(e);
        }
        return (Long) (!(outcome instanceof Failure) ? outcome : null);
    }

    /**
     * Returns how far to shift an ellipsized left-to-right line so that the text plus ellipsis
     * sits inside the layout width when the layout placed the line at a negative x. It applies
     * only when the line has an ellipsis, paragraph direction 1 (left-to-right) and a negative
     * lineLeft; every other case returns 0.
     */
    public static final float ellipsizedLeftOffset(Layout layout, int line, Paint paint) {
        NullChecks.parameterNotNull("<this>", layout);
        NullChecks.parameterNotNull("paint", paint);
        float lineLeft = layout.getLineLeft(line);
        LayoutHelper layoutHelper = LayoutHelpers.DEFAULT;
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            // textWidth runs from the line's left edge to where the ellipsis starts; adding the
            // measured ellipsis character gives the width actually drawn.
            float textWidth = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float withEllipsis = paint.measureText("\u2026") + textWidth;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float shift;
            float freeSpace;
            // The alignment is looked up through the switch map. A value of 1 halves the remaining
            // space; anything else, including a null alignment (which maps to -1), uses all of it.
            // Example: width 200, textWidth 180, ellipsis 10 and lineLeft -20 give 5 + 20 = 25 in
            // the first case and 10 + 20 = 30 otherwise.
            if ((paragraphAlignment == null ? -1
                    : AlignmentSwitch.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                shift = Math.abs(lineLeft);
                freeSpace = (layout.getWidth() - withEllipsis) / 2.0F;
            } else {
                shift = Math.abs(lineLeft);
                freeSpace = layout.getWidth() - withEllipsis;
            }
            return freeSpace + shift;
        }
        return 0.0F;
    }

    /**
     * Mirror of ellipsizedLeftOffset for right-to-left lines. When the line has an ellipsis,
     * direction -1 and a right edge past the layout width, it returns a negative shift that pulls
     * the text plus ellipsis back inside the width; otherwise it returns 0.
     */
    public static final float ellipsizedRightOffset(Layout layout, int line, Paint paint) {
        NullChecks.parameterNotNull("<this>", layout);
        NullChecks.parameterNotNull("paint", paint);
        LayoutHelper layoutHelper = LayoutHelpers.DEFAULT;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            int noAlignment = -1;
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float textWidth = layout.getLineRight(line) - primaryHorizontal;
                float withEllipsis = paint.measureText("\u2026") + textWidth;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float overflow;
                float freeSpace;
                if ((paragraphAlignment != null
                        ? AlignmentSwitch.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]
                        : noAlignment) == 1) {
                    // overflow is negative here because lineRight exceeds the width. Example:
                    // width 200, lineRight 230 and ellipsis start at 50 give textWidth 180, or 190
                    // with a 10-wide ellipsis. The result is then -30 - 10 = -40, or -30 - 5 = -35
                    // when the alignment maps to 1.
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    freeSpace = (layout.getWidth() - withEllipsis) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    freeSpace = layout.getWidth() - withEllipsis;
                }
                return overflow - freeSpace;
            }
        }
        return 0.0F;
    }

    /**
     * Returns the size in bytes of a recording, or null when the uri is null or the size can't be
     * read. content uris are asked for the "_size" column through DataHelpers.queryLong, with 0 as
     * its default. Other uris are read as file paths, where File.length gives 0 for a file that
     * does not exist.
     */
    public static Long fileSize(Context context, Uri uri) {
        Object size = null;
        if (uri == null) {
            return null;
        }
        Object outcome;
        // The scheme decides the lookup: a content uri can only be sized through its provider,
        // while other uris map to a local path.
        if (NullChecks.areEqual(uri.getScheme(), "content")) {
            try {
                outcome = DataHelpers.queryLong(context, uri, "_size", 0L);
            } catch (Throwable e) {
                outcome = ResultContract.createFailure(e);
            }
            if (!(outcome instanceof Failure)) {
                size = outcome;
            }
        } else {
            try {
                String path = uri.getPath();
                if (path == null) {
                    return null;
                }
                outcome = new File(path).length();
            } catch (Throwable e) {
                outcome = ResultContract.createFailure(e);
            }
            if (!(outcome instanceof Failure)) {
                size = outcome;
            }
        }
        return (Long) size;
    }

    /**
     * Builds the outlined play-circle icon once and caches it in playCircleIcon. It draws an outer
     * circle, an inner circle as a second subpath, and a triangle pointing right, all on a 24 by
     * 24 viewport with a solid black brush.
     */
    public static final ImageVector getPlayCircleIcon() {
        ImageVector cached = playCircleIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.PlayCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        int fillType = VectorDefaults.fillType;
        SolidColor brush = graphics.Color2.solid(Color2.BLACK);
        PathBuilder pathBuilder = new PathBuilder(3);
        pathBuilder.moveTo(12.0F, 2.0F);
        pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        pathBuilder.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
        pathBuilder.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
        pathBuilder.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
        pathBuilder.close();
        pathBuilder.moveTo(12.0F, 20.0F);
        pathBuilder.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
        pathBuilder.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
        pathBuilder.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
        pathBuilder.reflectiveCurveTo(16.41F, 20.0F, 12.0F, 20.0F);
        pathBuilder.close();
        pathBuilder.moveTo(9.5F, 16.5F);
        pathBuilder.lineToRelative(7.0F, -4.5F);
        pathBuilder.lineToRelative(-7.0F, -4.5F);
        pathBuilder.verticalLineTo(16.5F);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush);
        return playCircleIcon = builder.build();
    }

    /**
     * Reads the saved bitrate profile. Only the exact text "DATA_SAVER" selects DATA_SAVER; a
     * missing or unknown value, as well as "ORIGINAL", gives ORIGINAL. setRecordingProfile writes
     * the enum name, which keeps the two in step.
     */
    public static BitrateProfile getRecordingProfile(Context context) {
        NullChecks.parameterNotNull("context", context);
        String stored = context.getSharedPreferences("dvr_prefs", 0).getString("dvr_recording_profile", "ORIGINAL");
        return "DATA_SAVER".equals(stored) ? BitrateProfile.DATA_SAVER : BitrateProfile.ORIGINAL;
    }

    /**
     * Reads the storage mode and the saved folder tree from "dvr_prefs". Only "external" selects
     * EXTERNAL; a missing or other value gives INTERNAL. The tree uri is parsed whenever it is
     * stored, even in INTERNAL mode, because useInternalStorage leaves it in place; callers decide
     * from the mode whether to use it.
     */
    public static StorageSelection getStorageSettings(Context context) {
        NullChecks.parameterNotNull("context", context);
        SharedPreferences prefs = context.getSharedPreferences("dvr_prefs", 0);
        String mode = prefs.getString("dvr_storage_mode", "internal");
        StorageMode storageMode = NullChecks.areEqual(mode == null ? "" : mode, "external")
                ? StorageMode.EXTERNAL : StorageMode.INTERNAL;
        String treeUriString = prefs.getString("dvr_storage_tree_uri", null);
        Uri treeUri = treeUriString != null ? Uri.parse(treeUriString) : null;
        return new StorageSelection(storageMode, treeUri);
    }

    /**
     * Builds the outlined TV icon once and caches it in tvIcon. It draws the screen body with its
     * stand, then the inner screen rectangle as a second closed subpath inside the first.
     */
    public static final ImageVector getTvIcon() {
        ImageVector cached = tvIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Tv", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        int fillType = VectorDefaults.fillType;
        SolidColor brush = graphics.Color2.solid(Color2.BLACK);
        PathBuilder pathBuilder = new PathBuilder(3);
        pathBuilder.moveTo(21.0F, 3.0F);
        pathBuilder.lineTo(3.0F, 3.0F);
        pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        pathBuilder.verticalLineToRelative(12.0F);
        pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.horizontalLineToRelative(5.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.horizontalLineToRelative(8.0F);
        pathBuilder.verticalLineToRelative(-2.0F);
        pathBuilder.horizontalLineToRelative(5.0F);
        pathBuilder.curveToRelative(1.1F, 0.0F, 1.99F, -0.9F, 1.99F, -2.0F);
        pathBuilder.lineTo(23.0F, 5.0F);
        pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        pathBuilder.close();
        pathBuilder.moveTo(21.0F, 17.0F);
        pathBuilder.lineTo(3.0F, 17.0F);
        pathBuilder.lineTo(3.0F, 5.0F);
        pathBuilder.horizontalLineToRelative(18.0F);
        pathBuilder.verticalLineToRelative(12.0F);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush);
        return tvIcon = builder.build();
    }

    /**
     * Builds the filled volume-off icon once and caches it in volumeOffIcon. Each piece is its own
     * closed subpath: a small and a large sound arc, the speaker crossed by a diagonal bar, and a
     * small wedge at the top of the speaker.
     */
    public static final ImageVector getVolumeOffIcon() {
        ImageVector cached = volumeOffIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.VolumeOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        int fillType = VectorDefaults.fillType;
        SolidColor brush = graphics.Color2.solid(Color2.BLACK);
        PathBuilder pathBuilder = new PathBuilder(3);
        pathBuilder.moveTo(16.5F, 12.0F);
        pathBuilder.curveToRelative(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
        pathBuilder.verticalLineToRelative(2.21F);
        pathBuilder.lineToRelative(2.45F, 2.45F);
        pathBuilder.curveToRelative(0.03F, -0.2F, 0.05F, -0.41F, 0.05F, -0.63F);
        pathBuilder.close();
        pathBuilder.moveTo(19.0F, 12.0F);
        pathBuilder.curveToRelative(0.0F, 0.94F, -0.2F, 1.82F, -0.54F, 2.64F);
        pathBuilder.lineToRelative(1.51F, 1.51F);
        pathBuilder.curveTo(20.63F, 14.91F, 21.0F, 13.5F, 21.0F, 12.0F);
        pathBuilder.curveToRelative(0.0F, -4.28F, -2.99F, -7.86F, -7.0F, -8.77F);
        pathBuilder.verticalLineToRelative(2.06F);
        pathBuilder.curveToRelative(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
        pathBuilder.close();
        pathBuilder.moveTo(4.27F, 3.0F);
        pathBuilder.lineTo(3.0F, 4.27F);
        pathBuilder.lineTo(7.73F, 9.0F);
        pathBuilder.lineTo(3.0F, 9.0F);
        pathBuilder.verticalLineToRelative(6.0F);
        pathBuilder.horizontalLineToRelative(4.0F);
        pathBuilder.lineToRelative(5.0F, 5.0F);
        pathBuilder.verticalLineToRelative(-6.73F);
        pathBuilder.lineToRelative(4.25F, 4.25F);
        pathBuilder.curveToRelative(-0.67F, 0.52F, -1.42F, 0.93F, -2.25F, 1.18F);
        pathBuilder.verticalLineToRelative(2.06F);
        pathBuilder.curveToRelative(1.38F, -0.31F, 2.63F, -0.95F, 3.69F, -1.81F);
        pathBuilder.lineTo(19.73F, 21.0F);
        pathBuilder.lineTo(21.0F, 19.73F);
        pathBuilder.lineToRelative(-9.0F, -9.0F);
        pathBuilder.lineTo(4.27F, 3.0F);
        pathBuilder.close();
        pathBuilder.moveTo(12.0F, 4.0F);
        pathBuilder.lineTo(9.91F, 6.09F);
        pathBuilder.lineTo(12.0F, 8.18F);
        pathBuilder.lineTo(12.0F, 4.0F);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush);
        return volumeOffIcon = builder.build();
    }

    /**
     * Extracts the five bits starting at shift, giving 0 to 31. For example, value 0x3E0 with
     * shift 5 gives 31, and shift 0 reads the lowest five bits.
     */
    public static final int fiveBitsAt(int value, int shift) {
        return value >> shift & 0x1f;
    }

    /**
     * True when findRemovableStorage finds a mounted, removable, writable app directory. It
     * ignores the auto-USB setting, so it can be true while recordings still go to the device.
     */
    public static boolean hasUsbStorage(Context context) {
        NullChecks.parameterNotNull("context", context);
        return findRemovableStorage(context) != null;
    }

    /**
     * Reads the program font mode from the app's general preferences by enum name, searching
     * ProgramFontMode.entries in order. A stored text that names no entry falls back to CURSIVE,
     * which is also the read default when nothing is stored.
     */
    public static ProgramFontMode getProgramFontMode(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("sluice_prefs", 0);
        NullChecks.expressionNotNull("getSharedPreferences(...)", sharedPreferences);
        String stored = sharedPreferences.getString("retro_50s_program_font_mode", "CURSIVE");
        Iterator iterator = ProgramFontMode.entries.iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!NullChecks.areEqual(((ProgramFontMode) match).name(), stored));
        ProgramFontMode mode = (ProgramFontMode) match;
        return mode == null ? ProgramFontMode.CURSIVE : mode;
    }

    /**
     * Returns the saved channel order for one source and group, or null when none is stored or the
     * stored value matches no EpgChannelOrder key. The preference key comes from orderPrefsKey, so
     * setChannelOrder with the same source and group reads and writes the same entry.
     */
    public static EpgChannelOrder getChannelOrder(Context context, String sourceId, String groupName) {
        NullChecks.parameterNotNull("sourceId", sourceId);
        NullChecks.parameterNotNull("groupName", groupName);
        SharedPreferences sharedPreferences = context.getApplicationContext()
                .getSharedPreferences("epg_channel_order_prefs", 0);
        String key = orderPrefsKey(sourceId, groupName);
        boolean contains = sharedPreferences.contains(key);
        Object found = null;
        if (!contains) {
            // Carry over an order saved under the active source's key
            Context applicationContext = context.getApplicationContext();
            NullChecks.expressionNotNull("getApplicationContext(...)", applicationContext);
            // The active source is looked up only on a miss. When its id is non-blank, differs
            // from sourceId and has an order stored, that value is copied under the new key. apply
            // updates the in-memory preferences at once, so the read below already sees the copied
            // value.
            PlaylistSourceProfile activeSource = new SourceRepository(applicationContext, 0).getActiveSource();
            String activeId;
            if (activeSource != null) {
                activeId = activeSource.id;
            } else {
                activeId = null;
            }
            if (activeId != null && !StringChecks.isBlank(activeId) && !NullChecks.areEqual(activeId, sourceId)) {
                String legacyKey = orderPrefsKey(activeId, groupName);
                if (sharedPreferences.contains(legacyKey)) {
                    sharedPreferences.edit().putString(key, sharedPreferences.getString(legacyKey, null)).apply();
                }
            }
        }
        // Orders are matched by their key field, not by enum name; setChannelOrder stores that
        // same field.
        String stored = sharedPreferences.getString(key, null);
        Iterator iterator = EpgChannelOrder.entries.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (NullChecks.areEqual(((EpgChannelOrder) candidate).key, stored)) {
                found = candidate;
                break;
            }
        }
        return (EpgChannelOrder) found;
    }

    /**
     * Compose helper that returns a launcher tied to the owning activity's result registry. The
     * key comes from rememberSaveable with KeyGenerator so it survives recreation. The holder and
     * launcher are remembered once, and a DisposableEffect wraps the EffectLambda built from
     * holder, registry, key, contract and callback state. Every startReplaceGroup here has a
     * matching endReplaceGroup, and that pairing must hold if groups are added or removed.
     */
    public static final ManagedLauncher rememberResultLauncher(ResultContract contract, kotlin.jvm.functions.Function1 onResult,
            Composer composer) {
        composer.startReplaceGroup(-1408504823);
        Effects.rememberUpdatedState(contract, composer);
        // onResult is passed on as a remembered State, so the State object stays the same across
        // recompositions while its value follows the latest callback.
        State currentOnResult = Effects.rememberUpdatedState(onResult, composer);
        Object[] inputs = new Object[0];
        KeyGenerator keyGenerator = KeyGenerator.INSTANCE;
        Context ownerContext = null;
        String key = (String) DataHelpers.rememberSaveable(inputs, null, keyGenerator, composer, 6);
        CompositionLocal ownerLocal = RegistryOwnerLocal.LOCAL;
        composer.startReplaceGroup(1418020823);
        ActivityResultRegistryOwner owner = (ActivityResultRegistryOwner) composer.consume(ownerLocal);
        // With no composition-local owner, the context chain is walked through each
        // ContextWrapper's base context until one implements ActivityResultRegistryOwner. The walk
        // only inspects ContextWrapper instances and stops at the first context that is not one.
        if (owner == null) {
            for (Context candidate = (Context) composer.consume(LocalContextKey.CONTEXT); candidate instanceof ContextWrapper;
                    candidate = ((ContextWrapper) candidate).getBaseContext()) {
                if (candidate instanceof ActivityResultRegistryOwner) {
                    ownerContext = candidate;
                    break;
                }
            }
            owner = (ActivityResultRegistryOwner) ownerContext;
        }
        composer.endReplaceGroup();
        if (owner == null) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
                    .toString());
        }
        // The owner is cast to ComponentActivityBase to reach its resultRegistry, so an owner of
        // any other type fails here with ClassCastException.
        ComponentActivityBase activity = (ComponentActivityBase) owner;
        composer.startReplaceGroup(-1672765924);
        Object holder = composer.rememberedValue();
        Object empty = ComposerKeys.EMPTY;
        if (holder == empty) {
            holder = new LauncherHolder();
            composer.updateRememberedValue(holder);
        }
        LauncherHolder launcherHolder = (LauncherHolder) holder;
        Object launcher = ComposeSupport.endAndRestart(composer, false, -1672765850);
        if (launcher == empty) {
            launcher = new ManagedLauncher(launcherHolder);
            composer.updateRememberedValue(launcher);
        }
        ManagedLauncher managedLauncher = (ManagedLauncher) launcher;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1672765582);
        boolean holderChanged = composer.changed(launcherHolder);
        ResultRegistry registry = activity.resultRegistry;
        // The registration lambda is rebuilt on first composition or when the registry, holder,
        // key, contract or callback state changes; otherwise the remembered one is reused.
        boolean changed = composer.changed(registry) | holderChanged | composer.changed(key) | composer.changed(contract)
                | composer.changed(currentOnResult);
        Object effect = composer.rememberedValue();
        if (changed || effect == empty) {
            EffectLambda register = new EffectLambda(launcherHolder, registry, key, contract, currentOnResult, 8);
            composer.updateRememberedValue(register);
            effect = register;
        }
        kotlin.jvm.functions.Function1 registerEffect = (kotlin.jvm.functions.Function1) effect;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1239538271);
        composer.startReplaceGroup(1618982084);
        boolean registryChanged = composer.changed(registry);
        boolean keyChanged = composer.changed(key) | registryChanged;
        boolean contractChanged = composer.changed(contract) | keyChanged;
        Object disposable = composer.rememberedValue();
        // A new DisposableEffect is remembered only on first composition or when the registry, key
        // or contract changes.
        if (contractChanged || disposable == empty) {
            composer.updateRememberedValue(new DisposableEffect(registerEffect));
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return managedLauncher;
    }

    /**
     * Returns the app's own "dvr" folder on external storage, or "dvr" under the internal files
     * folder when no external storage is available, creating the folder when it is missing.
     */
    public static File defaultDvrDir(Context context) {
        File externalFilesDir = context.getExternalFilesDir("dvr");
        if (externalFilesDir == null) {
            externalFilesDir = new File(context.getFilesDir(), "dvr");
        }
        if (!externalFilesDir.exists()) {
            externalFilesDir.mkdirs();
        }
        return externalFilesDir;
    }

    /**
     * Chooses where the next recording goes, in this order. First, a saved external folder tree,
     * when the mode is EXTERNAL and the tree still exists and is writable. Otherwise, a "dvr"
     * folder on removable storage, when auto-USB is on (the default is true) and that folder can
     * be made and written. Otherwise, defaultDvrDir. Each call records the chosen kind through
     * recordTargetChange as "external_tree", "usb_auto" or "internal_file".
     */
    public static DvrStorageTarget resolveStorageTarget(Context context) {
        StorageSelection settings = getStorageSettings(context);
        StorageMode external = StorageMode.EXTERNAL;
        StorageMode mode = settings.mode;
        boolean onUsb = false;
        if (mode == external) {
            Uri treeUri = settings.treeUri;
            if (treeUri != null) {
                TreeDocument tree = TreeDocument.fromTreeUri(context, treeUri);
                if (DataHelpers.documentExists((Context) tree.context, (Uri) tree.uri) && tree.canWrite()) {
                    recordTargetChange(context, "external_tree");
                    return new DvrStorageTarget(DvrTargetKind.EXTERNAL_TREE, treeUri, null, false);
                }
                // A tree that has become unavailable switches the saved mode back to internal and
                // forgets the uri. Later calls go straight to the file branch until a folder is
                // picked again.
                Log.w("DvrStorage", "Saved external tree is unavailable; falling back to file storage.");
                context.getSharedPreferences("dvr_prefs", 0).edit().putString("dvr_storage_mode", "internal")
                        .remove("dvr_storage_tree_uri").apply();
            }
        }
        File directory;
        if (context.getSharedPreferences("dvr_prefs", 0).getBoolean("dvr_auto_usb_enabled", true)) {
            File usbRoot = findRemovableStorage(context);
            if (usbRoot != null) {
                directory = new File(usbRoot, "dvr");
                // Two cases fall back to the default folder: a missing folder that mkdirs can't
                // create, and an existing folder that can't be written.
                if (!directory.exists() && !directory.mkdirs() || !directory.canWrite()) {
                    directory = defaultDvrDir(context);
                }
            } else {
                directory = defaultDvrDir(context);
            }
        } else {
            directory = defaultDvrDir(context);
        }
        // onUsb is derived from paths rather than from the branch taken: it is true only when the
        // chosen directory's absolute path starts with the removable root's path. For example, a
        // "dvr" folder inside the removable app directory gives true, while the default folder on
        // internal storage gives false.
        File removableRoot = findRemovableStorage(context);
        if (removableRoot != null) {
            String absolutePath = directory.getAbsolutePath();
            NullChecks.expressionNotNull("getAbsolutePath(...)", absolutePath);
            String rootPath = removableRoot.getAbsolutePath();
            NullChecks.expressionNotNull("getAbsolutePath(...)", rootPath);
            onUsb = StringChecks.startsWith(absolutePath, rootPath, false);
        }
        recordTargetChange(context, onUsb ? "usb_auto" : "internal_file");
        return new DvrStorageTarget(DvrTargetKind.FILE_PATH, null, directory, onUsb);
    }

    /**
     * Maps a document-tree uri to the file-system path of its volume, or null. The tree document
     * id is cut at ':'. "primary" (in any case) maps to the external storage directory; any other
     * volume name maps to the first of "/storage/<volume>" and "/mnt/media_rw/<volume>" that
     * exists. For example, "1A2B-3C4D:Movies" gives "/storage/1A2B-3C4D" when that directory
     * exists. The folder part after the colon is dropped, and free space in availableDvrBytes is
     * measured per volume.
     */
    public static String treeUriToPath(Uri treeUri) {
        Object treeDocumentId;
        try {
            // getTreeDocumentId throws for a uri that is not a tree uri; that failure becomes a
            // null id and a null result.
            treeDocumentId = DocumentsContract.getTreeDocumentId(treeUri);
        } catch (Throwable e) {
            treeDocumentId = ResultContract.createFailure(e);
        }
        boolean failed = treeDocumentId instanceof Failure;
        String path = null;
        Object match = null;
        String documentId = (String) (failed ? null : treeDocumentId);
        if (documentId == null) {
            return null;
        }
        String volume = StringOps.substringBefore(documentId, ':');
        // A blank volume name gives null rather than a bare "/storage/" path.
        if (StringChecks.isBlank(volume)) {
            return null;
        }
        if (!StringChecks.equalsIgnoreCase(volume, "primary")) {
            Iterator iterator = ListBuilders.listOf(new String[]{"/storage/".concat(volume), "/mnt/media_rw/".concat(volume)}).iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (new File((String) candidate).exists()) {
                    match = candidate;
                    break;
                }
            }
            return (String) match;
        }
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        if (externalStorageDirectory != null) {
            path = externalStorageDirectory.getAbsolutePath();
        }
        return path;
    }

    /**
     * Only controls whether resolveStorageTarget tries removable storage; it takes effect on the
     * next resolve.
     */
    public static void setAutoUsbEnabled(Context context, boolean enabled) {
        NullChecks.parameterNotNull("context", context);
        context.getSharedPreferences("dvr_prefs", 0).edit().putBoolean("dvr_auto_usb_enabled", enabled).apply();
    }

    /**
     * Saves a picked folder tree as the recording storage. It first takes a persistable
     * read-and-write grant (flags 3) so access survives restarts. It then makes sure the tree
     * holds the app's DVR subfolder, and finally stores EXTERNAL mode, the uri and the
     * setup-complete flag. A failed permission call throws before anything is saved; a failure
     * while listing or creating the subfolder is swallowed and the settings are still saved.
     */
    public static void useExternalTree(Context context, Uri treeUri) {
        NullChecks.parameterNotNull("context", context);
        NullChecks.parameterNotNull("treeUri", treeUri);
        context.getContentResolver().takePersistableUriPermission(treeUri, 3);
        try {
            TreeDocument tree = TreeDocument.fromTreeUri(context, treeUri);
            TreeDocument[] children = tree.listFiles();
            TreeDocument existing = null;
            for (TreeDocument child : children) {
                // The subfolder is matched by exact name; createRecordingOutput looks for the same
                // name and creates the folder when it is missing.
                if ("SluiceBox_DVR".equals(child.getName())) {
                    existing = child;
                    break;
                }
            }
            if (existing == null) {
                Uri uri = (Uri) tree.uri;
                Context treeContext = (Context) tree.context;
                try {
                    DocumentsContract.createDocument(treeContext.getContentResolver(), uri, "vnd.android.document/directory",
                            "SluiceBox_DVR");
                } catch (Exception e) {}
            }
        } catch (Throwable e) {
            ResultContract.createFailure(e);
        }
        context.getSharedPreferences("dvr_prefs", 0).edit().putString("dvr_storage_mode", "external")
                .putString("dvr_storage_tree_uri", treeUri.toString()).putBoolean("dvr_setup_complete", true).apply();
    }

    /** The picked folder tree, saved as the recording storage: the same step as useExternalTree. */
    public static void saveStorageUri(Context context, Uri treeUri) {
        useExternalTree(context, treeUri);
    }

    /** The picked folder tree, saved as the recording storage: the same step as useExternalTree. */
    public static void saveExternalTreeUri(Context context, Uri treeUri) {
        useExternalTree(context, treeUri);
    }

    /** The label of the current recording storage: the same as storageLabel. */
    public static String getStorageLabel(Context context) {
        return storageLabel(context);
    }

    /** The stored recording storage: the same reading as getStorageSettings. */
    public static StorageSelection loadStorageSelection(Context context) {
        return getStorageSettings(context);
    }

    /** Whether the screen's list equals the one its view model publishes. */
    public static boolean isSameAsPublished(List list, List published) {
        return NullChecks.areEqual(list, published);
    }

    /**
     * Composable that shows a dialog wired to onClose, with restart and skip handling. dirty
     * starts from the caller's change bits. When the caller left the onClose bits unset,
     * changedInstance fills them with 4 for a new instance or 2 for the same one.
     */
    public static final void closableDialog(NoArgFunction onClose, Composer composer, int changed) {
        NullChecks.parameterNotNull("onClose", onClose);
        composer.startRestartGroup(3918685);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when the callback is unchanged and the composer allows skipping
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The interaction state is remembered at this call site, so recompositions reuse the
            // same instance.
            composer.startReplaceGroup(-492369756);
            Object remembered = composer.rememberedValue();
            Object source = remembered == ComposerKeys.EMPTY ? InlineHelpers.rememberInteractionState(composer) : remembered;
            composer.endReplaceGroup();
            MutableInteractionSource interactionState = (MutableInteractionSource) source;
            // onClose, the dialog options and the content lambda go to b_2.b; the content lambda
            // receives both the interaction state and onClose.
            android.support.v4.media.session.b_2.b(onClose, DialogOptions.create(5, false, false),
                    ComposableLambdas.create(composer, 1370470374, new DialogContentLambda(interactionState, 4, onClose)),
                    composer, dirty & 0xe | 0x1b0, 0);
        }
        // When endRestartGroup returns a scope, the RestartLambda lets it re-invoke closableDialog
        // with the same onClose and change bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(onClose, changed, 0));
        }
    }

    /**
     * Switches recordings to device storage: it stores INTERNAL mode and the setup-complete flag,
     * and makes sure the app's external "dvr" folder, or the internal files folder, exists. The
     * saved tree uri stays in place but is ignored while the mode is INTERNAL, and auto-USB can
     * still send recordings to removable storage.
     */
    public static void useInternalStorage(Context context) {
        NullChecks.parameterNotNull("context", context);
        File externalFilesDir = context.getExternalFilesDir("dvr");
        if (externalFilesDir == null) {
            externalFilesDir = context.getFilesDir();
        }
        if (!externalFilesDir.exists()) {
            externalFilesDir.mkdirs();
        }
        context.getSharedPreferences("dvr_prefs", 0).edit().putString("dvr_storage_mode", "internal")
                .putBoolean("dvr_setup_complete", true).apply();
    }

    /**
     * Returns a new array two slots longer than the input, with first at index and second at index
     * + 1 and the other slots filled from the input by the two copy calls. index must lie in
     * 0..array.length.
     */
    public static final Object[] insertPair(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        ArrayOps.copyRangeDefault(0, index, 6, array, result);
        ArrayOps.copyRange(index + 2, index, array.length, array, result);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * Stores the profile's enum name, which getRecordingProfile reads back.
     */
    public static void setRecordingProfile(Context context, BitrateProfile profile) {
        NullChecks.parameterNotNull("context", context);
        NullChecks.parameterNotNull("profile", profile);
        context.getSharedPreferences("dvr_prefs", 0).edit().putString("dvr_recording_profile", profile.name()).apply();
    }

    /**
     * Decides whether a recording can be opened. One still "recording" always can; a "completed"
     * or "failed" one can when it has a non-blank output path. Any other status, or a finished one
     * with no output, cannot. For example, a failed recording that wrote a partial file is still
     * playable.
     */
    public static final boolean isPlayable(DvrRecording recording) {
        if (!NullChecks.areEqual(recording.status, "recording")) {
            String status = recording.status;
            if (NullChecks.areEqual(status, "completed") || NullChecks.areEqual(status, "failed")) {
                String outputPath = recording.outputUri;
                if (outputPath != null && !StringChecks.isBlank(outputPath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /** isPlayable under the name the remote guide's DVR group reads it by. */
    public static final boolean isActiveRecording(DvrRecording recording) {
        return isPlayable(recording);
    }

    /** The channel id a recording's row in the remote guide's DVR group is kept under. */
    public static final int dvrResolvedChannelId(DvrRecording recording) {
        return recording.channelId;
    }

    /** dvrResolvedChannelId under the name RemoteEpgService calls it by. */
    public static final int dvrChannelId(DvrRecording recording) {
        return dvrResolvedChannelId(recording);
    }

    /**
     * Returns when a recording ended or will end: the actual end if set, else the scheduled end
     * when it is positive, else the creation time. For example, actualEndMs null, endMs 0 and
     * createdAtMs 5000 give 5000.
     */
    public static final long effectiveEnd(DvrRecording recording) {
        Long actualEnd = recording.actualEndMs;
        long value;
        if (actualEnd != null) {
            value = actualEnd;
        } else {
            long scheduledEnd = recording.endMs;
            Long positiveEnd = scheduledEnd;
            if (scheduledEnd <= 0L) {
                positiveEnd = null;
            }
            value = positiveEnd != null ? positiveEnd.longValue() : recording.createdAtMs;
        }
        return value;
    }

    /**
     * Builds a key for a channel from the first usable identifier, trying xuiId, url, tvgId and
     * normalizedName in that order. Each is trimmed and skipped when blank, and the key carries a
     * prefix naming the field, so equal values from different fields never collide. If none is
     * usable, the trimmed name lowercased in the root locale is used, so a channel with no name
     * gives "name:". For example, xuiId " 42 " gives "xui:42". Only the name form is case-folded.
     */
    public static String channelKey(Channel channel) {
        NullChecks.parameterNotNull("channel", channel);
        String xuiId = channel.xuiId;
        if (xuiId != null) {
            String trimmed = StringOps.trim(xuiId).toString();
            if (!StringChecks.isBlank(trimmed)) {
                return "xui:".concat(trimmed);
            }
        }
        String url = channel.url;
        if (url != null) {
            String trimmed = StringOps.trim(url).toString();
            if (!StringChecks.isBlank(trimmed)) {
                return "url:".concat(trimmed);
            }
        }
        String tvgId = channel.tvgId;
        if (tvgId != null) {
            String trimmed = StringOps.trim(tvgId).toString();
            if (!StringChecks.isBlank(trimmed)) {
                return "tvg:".concat(trimmed);
            }
        }
        String normalizedName = channel.normalizedName;
        if (normalizedName != null) {
            String trimmed = StringOps.trim(normalizedName).toString();
            if (!StringChecks.isBlank(trimmed)) {
                return "norm:".concat(trimmed);
            }
        }
        String name = channel.name;
        String lowered = StringOps.trim(name == null ? "" : name).toString().toLowerCase(Locale.ROOT);
        NullChecks.expressionNotNull("toLowerCase(...)", lowered);
        return "name:".concat(lowered);
    }

    /**
     * Returns a new array two slots shorter, with the pair at index and index + 1 left out. index
     * + 2 must not exceed array.length, and an array of fewer than two elements fails when the
     * result array is allocated.
     */
    public static final Object[] removePair(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        ArrayOps.copyRangeDefault(0, index, 6, array, result);
        ArrayOps.copyRange(index, index + 2, array.length, array, result);
        return result;
    }

    /**
     * Derives the preferences key for a source and group. The trimmed source id and the trimmed
     * group name, lowercased in the root locale, are joined with a NUL character, hashed with
     * SHA-256 over UTF-8 and written as hex. The separator keeps ("ab", "c") and ("a", "bc")
     * apart. Lowercasing makes "Sports" and " sports " share a key, while source ids stay
     * case-sensitive. Any exception is rethrown unchecked through sneakyRethrow.
     */
    public static String orderPrefsKey(String sourceId, String groupName) {
        try {
            String source = StringOps.trim(sourceId).toString();
            String group = StringOps.trim(groupName).toString();
            Locale locale = Locale.ROOT;
            String joined = ComposeSupport.join(source, "\0", InlineHelpers.lowercase(locale, "ROOT", group, locale, "toLowerCase(...)"));
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = joined.getBytes(CharsetHolder.UTF_8);
            NullChecks.expressionNotNull("getBytes(...)", bytes);
            byte[] hash = digest.digest(bytes);
            NullChecks.notNull(hash);
            return ArrayOps.joinToString(hash, HexFormatter.HEX_FORMATTER);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Returns a new array one slot shorter with the element at index left out; index must be a
     * valid position in the array.
     */
    public static final Object[] removeAt(int index, Object[] array) {
        Object[] result = new Object[array.length - 1];
        ArrayOps.copyRangeDefault(0, index, 6, array, result);
        ArrayOps.copyRange(index, index + 1, array.length, array, result);
        return result;
    }

    /**
     * Schedules or cancels the periodic backup according to the stored automaticEnabled flag,
     * under one unique work name so repeated calls keep a single request. When enabled, the worker
     * runs every 12 hours with a 2-hour flex window. By the Constraints arguments, it needs a
     * connected network, a battery that is not low and storage that is not low.
     */
    public static void scheduleAutomaticBackup(Context context) {
        NullChecks.parameterNotNull("context", context);
        WorkManager workManager = WorkManager.getInstance(context.getApplicationContext());
        if (!new BackupPrefsStore(context).load().automaticEnabled) {
            workManager.cancelUniqueWork("sluicebox_automatic_backup");
            return;
        }
        LinkedHashSet triggers = new LinkedHashSet<>();
        // Content-uri triggers only apply on API 24 and later; the set is empty in both branches
        // here.
        Set contentTriggers = Build.VERSION.SDK_INT >= 24 ? IterableOps.toSet(triggers) : NoItemsSet.INSTANCE;
        Constraints constraints = new Constraints(NetworkType.CONNECTED, false, false, true, true, -1L, -1L, contentTriggers);
        Class<AppBackupWorker> workerClass = AppBackupWorker.class;
        TimeUnit unit = TimeUnit.HOURS;
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(workerClass, 12L, unit, 2L, unit);
        builder.setConstraints(constraints);
        // UPDATE keeps an already scheduled request and applies the new specification to it
        // instead of cancelling and re-enqueuing it.
        workManager.enqueueUniquePeriodicWork("sluicebox_automatic_backup", ExistingPeriodicWorkPolicy.UPDATE, builder.build());
    }

    /**
     * Turns the resolved storage target into a short label. Because it calls resolveStorageTarget,
     * showing the label can also reset a lost external tree and record a target change. The code
     * treats ordinal 0 as the external tree and 1 as a file path, as createRecordingOutput does,
     * so reordering DvrTargetKind would swap these branches.
     */
    public static String storageLabel(Context context) {
        NullChecks.parameterNotNull("context", context);
        DvrStorageTarget target = resolveStorageTarget(context);
        int ordinal = target.kind.ordinal();
        String label;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoBranchMatchedException(0, 0);
            }
            label = target.onUsb ? "USB (auto)" : "Device";
        } else {
            label = "External (manual)";
        }
        return label;
    }

    /**
     * Logs and saves the target label only when it differs from the last saved one, so repeated
     * resolves with the same result write nothing.
     */
    public static void recordTargetChange(Context context, String target) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dvr_prefs", 0);
        if (!NullChecks.areEqual(sharedPreferences.getString("dvr_last_resolved_target", null), target)) {
            Log.i("DvrStorage", "DVR storage target changed: ".concat(target));
            sharedPreferences.edit().putString("dvr_last_resolved_target", target).apply();
        }
    }

    /**
     * Returns how many bits a dimension takes in packed constraints: under 8191 takes 13, under
     * 32767 takes 15, under 65535 takes 16, under 262143 takes 18, and anything larger throws. For
     * example, 1920 takes 13 bits and 40000 takes 16.
     */
    public static int bitsNeeded(int size) {
        int bits;
        if (size < 8191) {
            bits = 13;
        } else if (size < 32767) {
            bits = 15;
        } else if (size < 65535) {
            bits = 16;
        } else {
            if (size >= 262143) {
                throw new IllegalArgumentException(Strings.wrapInt(size, "Can't represent a size of ", " in Constraints"));
            }
            bits = 18;
        }
        return bits;
    }

    /**
     * Whether this source's group keeps the provider's channel list or the user's custom order, as
     * saveChannelOrder stored it; null when nothing is saved.
     */
    public static app.epg.channel.ChannelSourceType getChannelSourceType(Context context, String sourceId, String groupName) {
        String stored = context.getApplicationContext().getSharedPreferences("channel_source_type_prefs", 0)
                .getString(orderPrefsKey(sourceId, groupName), null);
        // A stored name that matches no ChannelSourceType also gives null.
        for (app.epg.channel.ChannelSourceType type : app.epg.channel.ChannelSourceType.values()) {
            if (type.name().equals(stored)) {
                return type;
            }
        }
        return null;
    }

    /** Saves where this source's group takes its channel order from (see getChannelSourceType). */
    public static void saveChannelOrder(Context context, String sourceId, String groupName, app.epg.channel.ChannelSourceType type) {
        // Uses its own preferences file but the same orderPrefsKey as the channel order, so both
        // settings for a group sit under equal keys in separate files.
        context.getApplicationContext().getSharedPreferences("channel_source_type_prefs", 0).edit()
                .putString(orderPrefsKey(sourceId, groupName), type.name()).apply();
    }

    /**
     * Stores the order's key field under orderPrefsKey. getChannelOrder matches on that same
     * field, so changing an order's key leaves values stored under the old key unmatched.
     */
    public static void setChannelOrder(Context context, String sourceId, String groupName, EpgChannelOrder order) {
        NullChecks.parameterNotNull("sourceId", sourceId);
        NullChecks.parameterNotNull("groupName", groupName);
        context.getApplicationContext().getSharedPreferences("epg_channel_order_prefs", 0).edit()
                .putString(orderPrefsKey(sourceId, groupName), order.key).apply();
    }

    /**
     * Reports whether two node arrays have the same shape: equal length and, node by node, the
     * same command letter and the same number of parameters. Parameter values are not compared,
     * and a null on either side gives false. For example, M(0,0) L(1,1) and M(5,5) L(9,9) match.
     */
    public static boolean sameNodeShapes(PathNode[] from, PathNode[] to) {
        if (from != null && to != null) {
            if (from.length != to.length) {
                return false;
            }
            for (int i = 0; i < from.length; i++) {
                PathNode node = from[i];
                char type = node.type;
                PathNode other = to[i];
                if (type != other.type || node.params.length != other.params.length) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the first min(newLength, source.length) floats into a new array of newLength, leaving
     * any extra slots at 0. A negative newLength throws IllegalArgumentException. parsePathNodes
     * uses it to cut its oversized buffer down to the number of parsed values.
     */
    public static float[] copyOfFloats(float[] source, int newLength) {
        if (newLength < 0) {
            throw new IllegalArgumentException();
        }
        int length = source.length;
        if (length < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int count = Math.min(newLength, length);
        float[] result = new float[newLength];
        System.arraycopy(source, 0, result, 0, count);
        return result;
    }

    /**
     * Finds an emoji font provider and wraps it in a FontRequestConfig, or returns null when none
     * is usable. Content providers answering the emoji-font action are checked in the order
     * PackageManager returns them, and the first one whose app has the system flag wins. Its
     * package signatures, read through the API 28 reader on newer devices, become the single
     * certificate set of the FontRequest.
     */
    public static FontRequestConfig createEmojiConfig(Context context) {
        SharedCompanion signatureReader = Build.VERSION.SDK_INT >= 28 ? new SignatureReaderApi28(14) : new SharedCompanion(14);
        PackageManager packageManager = context.getPackageManager();
        Guards.requireNonNull("Package manager required to locate emoji font provider", packageManager);
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
        ProviderInfo info;
        // Pick the first provider that belongs to a system app
        while (true) {
            if (!iterator.hasNext()) {
                info = null;
                break;
            }
            info = iterator.next().providerInfo;
            if (info == null) {
                continue;
            }
            ApplicationInfo applicationInfo = info.applicationInfo;
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        FontRequest request;
        if (info != null) {
            try {
                String authority = info.authority;
                String packageName = info.packageName;
                Signature[] signatures = signatureReader.getSignatures(packageManager, packageName);
                ArrayList certificates = new ArrayList<>();
                for (int i = 0; i < signatures.length; i++) {
                    certificates.add(signatures[i].toByteArray());
                }
                List certificateSets = Collections.singletonList(certificates);
                request = new FontRequest(authority, packageName, "emojicompat-emoji-font", certificateSets);
            } catch (PackageManager.NameNotFoundException e) {
                // A package that vanished between the query and the signature read is logged with
                // wtf and treated as no provider.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                request = null;
            }
        } else {
            request = null;
        }
        return request != null ? new FontRequestConfig(new FontRequestLoader(context, request)) : null;
    }

    /**
     * Packs min and max width and height into one long. Each dimension's size is its max, or its
     * min when the max is Integer.MAX_VALUE, and bitsNeeded sets its bit width. Maximums are
     * stored plus one so that 0 can stand for unbounded. For example, (100, 100, 50, 50) takes 13
     * and 13 bits, selector 3, with maxWidth stored as 101 and maxHeight as 51, and the height
     * fields placed using ConstraintsMasks.heightOffsets[3].
     */
    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int heightSize;
        if (maxHeight == Integer.MAX_VALUE) {
            heightSize = minHeight;
        } else {
            heightSize = maxHeight;
        }
        int heightBits = bitsNeeded(heightSize);
        int widthSize;
        if (maxWidth == Integer.MAX_VALUE) {
            widthSize = minWidth;
        } else {
            widthSize = maxWidth;
        }
        int widthBits = bitsNeeded(widthSize);
        // Example: a width of 70000 takes 18 bits, so a height taking 15 or more fails here while
        // one taking 13 fits exactly in 31.
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + widthSize + " and height of " + heightSize
                    + " in Constraints");
        }
        // Two low bits select how the remaining bits are split between width and height
        long focus;
        // The selector depends only on widthBits: 13 gives 3, 18 gives 1, 15 gives 2 and 16 gives
        // 0. bitsNeeded returns no other value, so the final throw is not reached through it.
        if (widthBits != 13) {
            if (widthBits != 18) {
                if (widthBits != 15) {
                    if (widthBits != 16) {
                        throw new IllegalStateException("Should only have the provided constants.");
                    }
                    focus = 0L;
                } else {
                    focus = 2L;
                }
            } else {
                focus = 1L;
            }
        } else {
            focus = 3L;
        }
        // 0 means unbounded, and a bounded max is stored as max + 1, so a max of 0 stays
        // distinguishable from unbounded.
        int maxWidthValue = maxWidth == Integer.MAX_VALUE ? 0 : maxWidth + 1;
        int maxHeightValue = maxHeight != Integer.MAX_VALUE ? maxHeight + 1 : 0;
        int heightOffset = ConstraintsMasks.heightOffsets[(int) focus];
        // minWidth sits just above the two selector bits and maxWidth starts at bit 33. The height
        // fields start at the selector's offset, with maxHeight 31 bits above minHeight.
        return (long) maxWidthValue << 33 | (focus | (long) minWidth << 2) | (long) minHeight << heightOffset
                | (long) maxHeightValue << heightOffset + 31;
    }

    /**
     * Opens a new file for writing in directory and returns its file uri and stream, or null. The
     * directory is created when missing. It returns null when the directory can't be created or
     * written, or when the stream can't be opened; in that last case the file is deleted.
     * FileOutputStream truncates an existing file of the same name.
     */
    public static DvrOutput openFileOutput(File directory, String fileName) {
        if (!directory.exists() && !directory.mkdirs()) {
            return null;
        }
        if (!directory.canWrite()) {
            return null;
        }
        File file = new File(directory, fileName);
        Object outcome;
        try {
            outcome = new FileOutputStream(file);
        } catch (Throwable e) {
            outcome = ResultContract.createFailure(e);
        }
        if (Outcome.exceptionOrNull(outcome) == null) {
            FileOutputStream stream = (FileOutputStream) outcome;
            Uri uri = Uri.fromFile(file);
            NullChecks.expressionNotNull("fromFile(...)", uri);
            return new DvrOutput(uri, stream);
        }
        file.delete();
        return null;
    }

    /**
     * Parses SVG-style path data into PathNodes, one per command letter. The outer loop cuts the
     * text at each letter other than e or E, which are kept for exponents. Each segment's first
     * character is the command, and the rest is scanned into floats. A trailing lone command
     * letter, such as the final Z in "M0 0Z", is added with no values after the loop, giving M[0,
     * 0] and Z[].
     */
    public static PathNode[] parsePathNodes(String pathData) {
        ArrayList list = new ArrayList<>();
        int end = 1;
        int start = 0;
        for (; end < pathData.length(); end++) {
            for (; end < pathData.length(); end++) {
                char c = pathData.charAt(end);
                // (c - 90) * (c - 65) <= 0 holds exactly when c lies between 'A' and 'Z'; the
                // second product does the same for 'a' to 'z'.
                if (((c - 90) * (c - 65) <= 0 || (c - 122) * (c - 97) <= 0) && c != 'e'
                        && c != 'E') {
                    break;
                }
            }
            String segment = pathData.substring(start, end).trim();
            if (!segment.isEmpty()) {
                float[] values;
                if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
                    try {
                        // One float slot per character is always enough, because each number takes
                        // at least one character; copyOfFloats trims the array to count
                        // afterwards.
                        float[] parsed = new float[segment.length()];
                        int length = segment.length();
                        int startPosition = 1;
                        int count = 0;
                        // A number ends at a space or comma, which is consumed. It also ends at a
                        // '-' that is not its first character and does not follow an exponent, or
                        // at a second '.', and either of these starts the next number. Example:
                        // "M10-5.5.5" gives 10, -5.5 and 0.5, while "1e-3" stays one number.
                        while (startPosition < length) {
                            int position = startPosition;
                            boolean previousWasExponent = false;
                            boolean seenDot = false;
                            boolean endFound = false;
                            boolean nextStartsHere = false;
                            for (; position < segment.length(); position++) {
                                char c = segment.charAt(position);
                                if (c != ' ') {
                                    if (c != 'E' && c != 'e') {
                                        switch (c) {
                                            case ',':
                                                previousWasExponent = false;
                                                endFound = true;
                                                break;
                                            case '-':
                                                if (position != startPosition && !previousWasExponent) {
                                                    previousWasExponent = false;
                                                    endFound = true;
                                                    nextStartsHere = true;
                                                    break;
                                                }
                                                previousWasExponent = false;
                                                break;
                                            case '.':
                                                if (!seenDot) {
                                                    previousWasExponent = false;
                                                    seenDot = true;
                                                    break;
                                                }
                                                previousWasExponent = false;
                                                endFound = true;
                                                nextStartsHere = true;
                                                break;
                                            default:
                                                previousWasExponent = false;
                                                break;
                                        }
                                    } else {
                                        previousWasExponent = true;
                                    }
                                } else {
                                    previousWasExponent = false;
                                    endFound = true;
                                }
                                if (endFound) {
                                    break;
                                }
                            }
                            // An empty run, as between a comma and a following space, adds no
                            // number.
                            if (startPosition < position) {
                                parsed[count] = Float.parseFloat(segment.substring(startPosition, position));
                                count++;
                            }
                            if (nextStartsHere) {
                                startPosition = position;
                            } else {
                                startPosition = position + 1;
                            }
                        }
                        values = copyOfFloats(parsed, count);
                    } catch (NumberFormatException e) {
                        // A malformed number is reported with the whole segment text, so the
                        // failing command is visible.
                        throw new RuntimeException(InlineHelpers.concat("error in parsing \"", segment, "\""), e);
                    }
                } else {
                    // z and Z close the current subpath and carry no numbers, so their text is not
                    // scanned.
                    values = new float[0];
                }
                char type = segment.charAt(0);
                list.add(new PathNode(type, values));
            }
            start = end;
        }
        if (end - start == 1 && start < pathData.length()) {
            char type = pathData.charAt(start);
            float[] values = new float[0];
            list.add(new PathNode(type, values));
        }
        return (PathNode[]) list.toArray(new PathNode[0]);
    }

    /**
     * Opens the output for a new recording and returns its uri and stream, or null. The file name
     * comes from the channel and title; the storage target then decides where it goes. An external
     * tree writes into the DVR subfolder, creating it when missing and using the tree root if that
     * fails; a file target writes into its directory. If the tree can't be written, or the
     * document or its stream can't be created, it falls back to defaultDvrDir rather than to
     * removable storage.
     */
    public static DvrOutput createRecordingOutput(Context context, String channelName, String programTitle, String extension) {
        NullChecks.parameterNotNull("channelName", channelName);
        NullChecks.parameterNotNull("programTitle", programTitle);
        // Name rules: "channel-title" is trimmed, and "recording" is used when it is blank. Each
        // run of characters other than letters, digits, '.', '_' and '-' becomes one '_', and
        // leading and trailing '_' are removed. Then "_", a local timestamp in yyyyMMdd_HHmmss and
        // the extension are added. For example, "Ch 5" and "Late Show!" give "Ch_5-Late_Show"
        // before the timestamp.
        String base = StringOps.trim(channelName + "-" + programTitle).toString();
        String safeBase = StringChecks.isBlank(base) ? "recording" : base;
        Pattern pattern = Pattern.compile("[^A-Za-z0-9._-]+");
        NullChecks.expressionNotNull("compile(...)", pattern);
        String sanitized = pattern.matcher(safeBase).replaceAll("_");
        NullChecks.expressionNotNull("replaceAll(...)", sanitized);
        String trimmed = StringOps.trimChar(sanitized, '_');
        Locale locale = Locale.US;
        String fileName = trimmed + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss", locale).format(new Date()) + "." + extension;
        DvrStorageTarget target = resolveStorageTarget(context);
        int ordinal = target.kind.ordinal();
        if (ordinal == 0) {
            OutputStream stream = null;
            Object opened = null;
            Uri treeUri = target.treeUri;
            // A tree target without a uri returns null directly, with no fallback to file storage.
            if (treeUri == null) {
                return null;
            }
            TreeDocument folder = TreeDocument.fromTreeUri(context, treeUri);
            TreeDocument[] children = folder.listFiles();
            TreeDocument existing = null;
            for (TreeDocument child : children) {
                if ("SluiceBox_DVR".equals(child.getName())) {
                    existing = child;
                    break;
                }
            }
            if (existing != null) {
                folder = existing;
            } else {
                Uri parentUri = (Uri) folder.uri;
                Context treeContext = (Context) folder.context;
                Uri createdUri = null;
                try {
                    createdUri = DocumentsContract.createDocument(treeContext.getContentResolver(), parentUri,
                            "vnd.android.document/directory", "SluiceBox_DVR");
                } catch (Exception e) {}
                TreeDocument created;
                if (createdUri != null) {
                    created = new TreeDocument(treeContext, 7, createdUri);
                } else {
                    created = null;
                }
                if (created != null) {
                    folder = created;
                }
            }
            String warning;
            if (!folder.canWrite()) {
                warning = "External tree is not writable, falling back to file target.";
            } else {
                // Only "mp4", in any case, gets the MP4 type; every other extension is created as
                // an MPEG transport stream.
                TreeDocument file = folder.createFile(StringChecks.equalsIgnoreCase(extension, "mp4") ? "video/mp4" : "video/mp2t", fileName);
                if (file != null) {
                    Object outcome;
                    try {
                        outcome = context.getContentResolver().openOutputStream(file.getUri());
                    } catch (Throwable e) {
                        outcome = ResultContract.createFailure(e);
                    }
                    if (!(outcome instanceof Failure)) {
                        opened = outcome;
                    }
                    stream = (OutputStream) opened;
                }
                if (file != null && opened != null) {
                    Uri uri = file.getUri();
                    NullChecks.expressionNotNull("getUri(...)", uri);
                    return new DvrOutput(uri, stream);
                }
                // A document that was created but could not be opened is deleted before the
                // fallback, so the tree is not left with an empty recording.
                if (file != null) {
                    file.delete();
                }
                warning = "Unable to create file in external tree, falling back to file target.";
            }
            Log.w("DvrStorage", warning);
            return openFileOutput(defaultDvrDir(context), fileName);
        }
        // Any ordinal other than 0 or 1 ends in NoBranchMatchedException.
        if (ordinal != 1) {
            throw new NoBranchMatchedException(0, 0);
        }
        File directory = target.directory;
        return openFileOutput(directory == null ? defaultDvrDir(context) : directory, fileName);
    }

    /**
     * Returns the forms an id may be stored under: the trimmed id, plus the trimmed part after '#'
     * when the id starts with "null#". Blanks and duplicates are dropped, and a null or blank id
     * gives an empty list. For example, " null#123 " gives ["null#123", "123"], and "abc" gives
     * ["abc"].
     */
    public static List idVariants(String id) {
        if (id != null) {
            String trimmed = StringOps.trim(id).toString();
            if (!StringChecks.isBlank(trimmed)) {
                String suffix = null;
                String prefixed;
                if (StringChecks.startsWith(trimmed, "null#", true)) {
                    prefixed = trimmed;
                } else {
                    prefixed = null;
                }
                if (prefixed != null) {
                    String afterHash = StringOps.trim(StringOps.substringAfter(prefixed, '#', prefixed)).toString();
                    if (!StringChecks.isBlank(afterHash)) {
                        suffix = afterHash;
                    }
                }
                return IterableOps.distinct(ArrayOps.filterNotNull(new String[]{trimmed, suffix}));
            }
        }
        return NoItemsList.INSTANCE;
    }

    /**
     * Copies each node through PathNode's copy constructor into a new array of the same length, so
     * replacing slots in the result leaves the input array's slots untouched.
     */
    public static PathNode[] deepCopyNodes(PathNode[] nodes) {
        PathNode[] copies = new PathNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            copies[i] = new PathNode(nodes[i]);
        }
        return copies;
    }

    /**
     * Deletes everything under directory, depth first, but not directory itself. A directory that
     * does not exist returns quietly. An IOException on one child is kept and deletion goes on
     * with the rest, and the first such error is thrown at the end; any other exception stops the
     * walk at once. Checked exceptions leave unwrapped through sneakyRethrow.
     */
    public static final void deleteRecursively(FileSystem fileSystem, Path directory) {
        try {
            List children;
            try {
                children = fileSystem.list(directory);
            } catch (Exception e) {
                if (e instanceof FileNotFoundException) {
                    return;
                }
                throw e;
            }
            IOException firstError = null;
            for (Path child : (List<Path>) children) {
                try {
                    if (fileSystem.metadata(child).isDirectory()) {
                        deleteRecursively(fileSystem, child);
                    }
                    fileSystem.delete(child);
                } catch (Exception e) {
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    if (firstError == null) {
                        firstError = (IOException) e;
                    }
                }
            }
            if (firstError != null) {
                throw firstError;
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Deletes a recording's file and ignores every failure. content uris go through
     * DocumentsContract.deleteDocument; other uris are deleted as file paths. A null uri, or one
     * with no path, does nothing.
     */
    public static void deleteRecordingFile(Context context, Uri uri) {
        NullChecks.parameterNotNull("context", context);
        if (uri == null) {
            return;
        }
        if (NullChecks.areEqual(uri.getScheme(), "content")) {
            try {
                DocumentsContract.deleteDocument(context.getContentResolver(), uri);
            } catch (Exception e) {}
        } else {
            Object outcome;
            try {
                String path = uri.getPath();
                if (path == null) {
                    return;
                }
                outcome = new File(path).delete();
            } catch (Throwable e) {
                outcome = ResultContract.createFailure(e);
            }
            Boolean deleted = (Boolean) (outcome instanceof Failure ? Boolean.FALSE : outcome);
        }
    }

    /**
     * Picks how a playlist is imported based on the device's memory. Without an ActivityManager it
     * chooses "safe-file". Otherwise, a device that is not low-RAM and whose Guards.memoryBudget
     * result is at least 8 MiB (8388608 bytes) gets "fast-memory" with a 128 MiB (134217728 bytes)
     * limit; every other device gets "safe-file" with 0. The memory classes are read only for the
     * log line.
     */
    public static PlaylistImportStrategy selectImportStrategy(Context context) {
        NullChecks.parameterNotNull("context", context);
        Object systemService = context.getApplicationContext().getSystemService("activity");
        ActivityManager manager;
        if (systemService instanceof ActivityManager) {
            manager = (ActivityManager) systemService;
        } else {
            manager = null;
        }
        if (manager == null) {
            return new PlaylistImportStrategy(0L, "safe-file", false);
        }
        boolean lowRamDevice = manager.isLowRamDevice();
        int memoryClass = manager.getMemoryClass();
        int largeMemoryClass = manager.getLargeMemoryClass();
        long budget = Guards.memoryBudget(134217728L, 3L);
        PlaylistImportStrategy strategy;
        if (!lowRamDevice && budget >= 8388608L) {
            strategy = new PlaylistImportStrategy(134217728L, "fast-memory", true);
        } else {
            strategy = new PlaylistImportStrategy(0L, "safe-file", false);
        }
        long kilo = 1024;
        // The budget is logged in whole MiB, rounded down by the integer divisions; 12 MiB plus a
        // few bytes logs as 12.
        long budgetMb = budget / kilo / kilo;
        Log.d("PlaylistImportStrategy",
                "Selected " + strategy.label + " import lowRam=" + lowRamDevice + " memoryClass=" + memoryClass
                + "MB largeMemoryClass=" + largeMemoryClass + "MB currentBudget=" + budgetMb + "MB");
        return strategy;
    }

    /**
     * Returns a notification id for a recording: its own id when positive, or else one derived
     * from the trimmed, lowercased channel name and program title joined by '|'. The same channel
     * and title therefore always give the same derived id, and derived ids cannot clash with
     * positive recording ids below 1,000,000,000.
     */
    public static final int notificationIdFor(DvrRecording recording) {
        NullChecks.parameterNotNull("recording", recording);
        int notificationId = recording.id;
        if (notificationId > 0) {
            return notificationId;
        }
        String channel = StringOps.trim(recording.channelName).toString();
        Locale locale = Locale.ROOT;
        String channelLower = channel.toLowerCase(locale);
        NullChecks.expressionNotNull("toLowerCase(...)", channelLower);
        String titleLower = StringOps.trim(recording.programTitle).toString().toLowerCase(locale);
        NullChecks.expressionNotNull("toLowerCase(...)", titleLower);
        String combined = channelLower + "|" + titleLower;
        NullChecks.expressionNotNull("toString(...)", combined);
        // Keeps generated ids in [1_000_000_000, 2_000_000_000)
        return (int) ((combined.hashCode() & 0x7fffffffL) % 1000000000L + 1000000000L);
    }

    /**
     * Reports whether the rendered list of channel timelines still matches the published one. The
     * lists must have equal size. At each index, the channels must have the same id when both ids
     * are positive, or be the same object otherwise. For example, ids 7 and 7 on different objects
     * match, while two channels with id 0 match only when they are one instance.
     */
    public static final boolean sameChannelOrder(List rendered, List published) {
        NullChecks.parameterNotNull("rendered", rendered);
        NullChecks.parameterNotNull("published", published);
        if (rendered.size() == published.size()) {
            Iterable indices = ListBuilders.indices(rendered);
            // The Collection check lets an empty index range skip the loop, so two empty lists
            // count as the same order.
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    int index = ((kotlin.collections.IntIterator) iterator).nextInt();
                    Channel renderedChannel = ((ChannelTimeline) rendered.get(index)).channel;
                    Channel publishedChannel = ((ChannelTimeline) published.get(index)).channel;
                    int renderedId = renderedChannel.id;
                    if (renderedId > 0) {
                        int publishedId = publishedChannel.id;
                        if (publishedId > 0) {
                            if (renderedId == publishedId) {
                                continue;
                            }
                            return false;
                        }
                    }
                    if (renderedChannel != publishedChannel) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the first app-specific external files directory that is mounted, removable, present
     * and writable, or null. Nulls in the getExternalFilesDirs result are filtered out first, and
     * a volume whose removable check throws counts as not removable.
     */
    public static File findRemovableStorage(Context context) {
        File[] externalFilesDirs = context.getExternalFilesDirs(null);
        for (Object candidate : ArrayOps.filterNotNull(externalFilesDirs == null ? new File[0] : externalFilesDirs)) {
            File file = (File) candidate;
            boolean mounted = NullChecks.areEqual(Environment.getExternalStorageState(file), "mounted");
            Object removable;
            try {
                removable = Environment.isExternalStorageRemovable(file);
            } catch (Throwable e) {
                removable = ResultContract.createFailure(e);
            }
            if (removable instanceof Failure) {
                removable = Boolean.FALSE;
            }
            boolean isRemovable = (Boolean) removable;
            if (mounted && isRemovable && file.exists() && file.canWrite()) {
                return file;
            }
        }
        return null;
    }

    /**
     * Packs constraints for an exact size, with min equal to max in both dimensions. Negative
     * sizes throw before packing, and packConstraints throws when the two sizes together take more
     * than 31 bits.
     */
    public static long fixedConstraints(int width, int height) {
        if (width < 0 || height < 0) {
            String message = "width(" + width + ") and height(" + height + ") must be >= 0";
            throw new IllegalArgumentException(message.toString());
        }
        return packConstraints(width, width, height, height);
    }

    /**
     * Exact height with unbounded width: min width 0 and max Integer.MAX_VALUE, which
     * packConstraints stores as 0.
     */
    public static long fixedHeight(int height) {
        if (height < 0) {
            String message = Strings.wrapInt(height, "height(", ") must be >= 0");
            throw new IllegalArgumentException(message.toString());
        }
        return packConstraints(0, Integer.MAX_VALUE, height, height);
    }

    /**
     * Exact width with unbounded height, the mirror of fixedHeight.
     */
    public static long fixedWidth(int width) {
        if (width < 0) {
            String message = Strings.wrapInt(width, "width(", ") must be >= 0");
            throw new IllegalArgumentException(message.toString());
        }
        return packConstraints(width, width, 0, Integer.MAX_VALUE);
    }

    /**
     * Visibility hook that does nothing here; only subclasses that override it react.
     */
    public void onVisibilityChanged(boolean visible) {}

    /**
     * Do nothing by default; the insets controllers override them, the dimension and media
     * subclasses have nothing to prepare or release.
     */
    public void onPrepare() {}

    public void onRelease() {}

    /**
     * Throws the given throwable without wrapping, using an unchecked generic cast so checked
     * exceptions need no throws clause. The RuntimeException return type only lets callers write
     * "throw sneakyRethrow(e)"; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
