/*
 * Composes one setup page chosen by the current LoadState, for use as the content of an
 * AnimatedContent. The constructor captures many shared states, texts and callbacks. Each invoke
 * looks only at the state's ordinal and hands the relevant subset of them to a page builder: two
 * info pages, a source card page, a per-field details page, an options page, a review page, or an
 * import progress view. All of these pages read and write the same state objects, so an edit made
 * on one page is visible on the next one the animation shows.
 */
package app.backup2;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.backup.BackupManager;
import app.channel.ImportStage;
import app.download.ProviderDownloadProgress;
import app.playlist.ProviderType;
import app.sync.ChannelViewModel;
import app.theme.ThemePalette;

import java.util.List;

import androidx.compose.animation.AnimatedContentScope;
import runtime.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * A four-argument composable callback: the AnimatedContent scope, the LoadState being shown, the
 * composer and the change flags. Nothing is computed in the constructor; every field is only
 * passed along or read when a page is built.
 */
public final class SetupStepContent extends Lambda implements Function4 {
    public final MutableState busyState;
    public final MutableState cancelState;
    public final Context context;
    public final MutableState countState;
    public final MutableState enabledState;
    public final MutableState errorState;
    public final MutableState flagState;
    public final State groupsState;
    public final String hintText;
    public final Function0 onComplete;
    public final boolean isEnabled;
    public final MutableState loadingState;
    public final MutableState messageState;
    public final String placeholderText;
    public final MutableState nameState;
    public final MutableState playlistUriState;
    public final MutableState epgUrlState;
    public final MutableState urlState;
    public final MutableState passwordState;
    public final Function0 onDismiss;
    public final State filtersState;
    public final String labelText;
    public final String headerText;
    public final CoroutineScope scope;
    public final MutableIntState pagerState;
    public final FieldStep selectedSource;
    public final String sourceKey;
    public final MutableState statusState;
    public final List sources;
    public final ThemePalette settings;
    public final MutableState usernameState;
    public final String subtitleText;
    public final MutableState titleState;
    public final MutableState pendingTimeState;
    public final MutableState retryState;
    public final MutableState xmltvUriState;
    public final BackupManager importer;
    public final ChannelViewModel channelFilter;

    public SetupStepContent(List sources, FieldStep selectedSource, MutableState statusState, MutableIntState pagerState, MutableState nameState, MutableState urlState, MutableState epgUrlState, BackupManager importer, MutableState titleState, CoroutineScope scope, MutableState playlistUriState, MutableState xmltvUriState, MutableState pendingTimeState, String headerText, String subtitleText, MutableState countState, MutableState loadingState, MutableState flagState, MutableState passwordState, MutableState usernameState, MutableState enabledState, MutableState busyState, MutableState errorState, MutableState messageState, MutableState retryState, MutableState cancelState, String labelText, String hintText, String placeholderText, Function0 onComplete, Context context, ThemePalette settings, String sourceKey, ChannelViewModel channelFilter, boolean isEnabled, Function0 onDismiss, MutableState groupsState, MutableState filtersState) {
        super(4);
        this.sources = sources;
        this.selectedSource = selectedSource;
        this.statusState = statusState;
        this.pagerState = pagerState;
        this.nameState = nameState;
        this.urlState = urlState;
        this.epgUrlState = epgUrlState;
        this.importer = importer;
        this.titleState = titleState;
        this.scope = scope;
        this.playlistUriState = playlistUriState;
        this.xmltvUriState = xmltvUriState;
        this.pendingTimeState = pendingTimeState;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.countState = countState;
        this.loadingState = loadingState;
        this.flagState = flagState;
        this.passwordState = passwordState;
        this.usernameState = usernameState;
        this.enabledState = enabledState;
        this.busyState = busyState;
        this.errorState = errorState;
        this.messageState = messageState;
        this.retryState = retryState;
        this.cancelState = cancelState;
        this.labelText = labelText;
        this.hintText = hintText;
        this.placeholderText = placeholderText;
        this.onComplete = onComplete;
        this.context = context;
        this.settings = settings;
        this.sourceKey = sourceKey;
        this.channelFilter = channelFilter;
        this.isEnabled = isEnabled;
        this.onDismiss = onDismiss;
        this.groupsState = groupsState;
        this.filtersState = filtersState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedScope = (AnimatedContentScope) obj;
        LoadState loadState = (LoadState) obj2;
        ComposerImpl composer = (ComposerImpl) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(loadState, "current");
        // Every branch, default included, opens exactly one replaceable group with its own key,
        // and the single endReplaceableGroup after the switch closes it. A branch that did not
        // open a group would leave the composer's groups unbalanced.
        switch (loadState.ordinal()) {
            case 0:
                composer.startReplaceableGroup(1923060507);
                // Ordinals 0 and 1 each show a static info step made of two string resources and
                // pass no state.
                SetupUiUtils.InfoStep(Resources.stringResource(2131689731, composer), Resources.stringResource(2131689730, composer), composer, 0);
                break;
            case 1:
                composer.startReplaceableGroup(1923060789);
                SetupUiUtils.InfoStep(Resources.stringResource(2131689716, composer), Resources.stringResource(2131689715, composer), composer, 0);
                break;
            case 2:
                composer.startReplaceableGroup(1923061079);
                String pageTitle = Resources.stringResource(2131689707, composer);
                // The source card page gets statusState, pagerState, the field states, the
                // importer and the scope, so the choices made there land in the same states the
                // later pages read.
                SetupUiUtils.StepPage(pageTitle, null, ComposableLambdas.composableLambda(composer, -1522441908, new SourceCardContent((J.U_2) this.statusState, (J.Z_2) this.pagerState, (J.U_2) this.nameState, (J.U_2) this.urlState, (J.U_2) this.epgUrlState, this.importer, (J.U_2) this.titleState, this.scope, (J.U_2) this.playlistUriState, (J.U_2) this.xmltvUriState, (J.U_2) this.pendingTimeState)), composer, 384, 2);
                break;
            case 3:
                composer.startReplaceableGroup(1923063600);
                // The title shows a one-based step number and the total: pager index 0 with four
                // sources formats with 1 and 4.
                String stepTitle = Resources.formattedStringResource(2131689721, new Object[]{Integer.valueOf(this.pagerState.getIntValue() + 1), Integer.valueOf(this.sources.size())}, composer);
                FieldStep step = this.selectedSource;
                // When no source is selected, the subtitle is null and the details content also
                // gets a null step. The onComplete callback is passed as a method reference, so
                // the details page calls the same function this object holds.
                SetupUiUtils.StepPage(stepTitle, step != null ? step.label : null, ComposableLambdas.composableLambda(composer, 306764429, new SourceDetailsContent(step, this.headerText, this.subtitleText, (J.U_2) this.countState, (J.U_2) this.loadingState, (J.U_2) this.flagState, (J.U_2) this.passwordState, (J.U_2) this.usernameState, (J.U_2) this.enabledState, (J.U_2) this.busyState, (J.U_2) this.errorState, (J.U_2) this.messageState, (J.U_2) this.retryState, (J.U_2) this.cancelState, (J.U_2) this.epgUrlState, (J.U_2) this.statusState, this.labelText, this.sources, this.hintText, this.placeholderText, (D4.a_2) this.onComplete::invoke, (J.U_2) this.urlState, (J.Z_2) this.pagerState, (J.U_2) this.nameState, (J.U_2) this.titleState, this.context)), composer, 384, 0);
                break;
            case 4:
                composer.startReplaceableGroup(1923067386);
                // statusState is read as a ProviderType here, while the same state is passed along
                // as a state object on the other pages. The options page gets a snapshot of its
                // value at this composition.
                ProviderType type = (ProviderType) this.statusState.getValue();
                String optionsTitle = Resources.stringResource(2131689700, composer);
                String optionsSubtitle = Resources.stringResource(2131689699, composer);
                SetupUiUtils.StepPage(optionsTitle, optionsSubtitle, ComposableLambdas.composableLambda(composer, 2135970766, new BackupSettingsScreen(type, this.context, (J.U_2) this.passwordState, (J.U_2) this.usernameState, (J.U_2) this.enabledState, (J.U_2) this.messageState, (J.U_2) this.busyState, (J.U_2) this.errorState, (J.U_2) this.retryState, (J.U_2) this.cancelState, this.settings, this.sourceKey, (J.U_2) this.loadingState, (J.U_2) this.urlState, this.hintText, this.scope, (J.U_2) this.nameState, this.channelFilter, this.isEnabled, (D4.a_2) this.onDismiss::invoke, (J.U_2) this.titleState)), composer, 384, 0);
                break;
            case 5:
                composer.startReplaceableGroup(1923075585);
                String reviewTitle = Resources.stringResource(2131689727, composer);
                // The nested group surrounds the optional second resource lookup, so the group
                // layout stays the same whether or not the fallback string is read.
                composer.startReplaceableGroup(1923075759);
                String reviewSubtitle = (String) this.titleState.getValue();
                // A blank title, such as "" or "  ", is replaced by a fixed review subtitle. Any
                // non-blank title is shown as it is.
                if (StringsKt.isBlank(reviewSubtitle)) {
                    reviewSubtitle = Resources.stringResource(2131689725, composer);
                }
                composer.endReplaceableGroup();
                // These go to the constructor whose parameters are urlState, titleState,
                // passwordState, stepState and actionState, in that order. So nameState is stored
                // as urlState, statusState as passwordState, pagerState under context, and
                // urlState as actionState.
                SetupUiUtils.StepPage(reviewTitle, reviewSubtitle, ComposableLambdas.composableLambda(composer, -329790193, new SourcePageContent(this.nameState, this.titleState, this.statusState, this.pagerState, this.urlState)), composer, 384, 0);
                break;
            case 6:
                composer.startReplaceableGroup(1923076442);
                // groupsState is read as the ImportStage and filtersState as the
                // ProviderDownloadProgress for the progress view. Both values are read on each
                // composition of this branch.
                ImportStage importStage = (ImportStage) this.groupsState.getValue();
                ProviderDownloadProgress providerDownloadProgress = (ProviderDownloadProgress) this.filtersState.getValue();
                ImportProgressKt.ImportProgress(importStage, null, providerDownloadProgress, composer, 0, 2);
                break;
            default:
                // An ordinal above 6 opens an empty group, so the shared endReplaceableGroup still
                // has a group to close.
                composer.startReplaceableGroup(1923076591);
                break;
        }
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
