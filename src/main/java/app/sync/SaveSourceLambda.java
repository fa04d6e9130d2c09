/*
 * Coroutine body that saves a playlist source into the view model's SourceRepository and returns
 * the stored profile; the source is built from a draft plus the given capabilities. g reads the
 * current sources and picks or creates an id. It then fills in the name, the XMLTV URL and the
 * capabilities, replaces any entry with the same id, decides which source is the default and
 * writes the whole list back with one saveSources call. a0 and c rebuild the lambda with the same
 * captured arguments on a new continuation.
 */
package app.sync;

import app.playlist.PlaylistConfig;
import app.playlist.PlaylistSourceCapabilities;
import app.playlist.PlaylistSourceDraft;
import app.playlist.PlaylistSourceProfile;
import app.playlist.ProviderType;
import app.playlist.SourceRepository;
import java.util.ArrayList;
import java.util.UUID;

public final class SaveSourceLambda extends w4.i_2 implements D4.e_2 {
    public final ChannelViewModel viewModel;
    public final PlaylistSourceDraft request;
    public final PlaylistSourceCapabilities newChannel;
    public final boolean makeDefault;
    public final boolean keepExisting;

    @Override
    public final Object a0(Object obj, Object obj2) {
        return ((SaveSourceLambda) c((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).g(q4.m_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SaveSourceLambda(viewModel, request, newChannel, makeDefault, keepExisting, continuation);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        ChannelViewModel channelViewModel = viewModel;
        SourceRepository sourceRepository = channelViewModel.sourceRepository;
        PlaylistSourceCapabilities playlistSourceCapabilities = newChannel;
        // Everything below reads this copy, which is made with newChannel passed to copy$default,
        // not the original request.
        PlaylistSourceDraft playlistSourceDraft = PlaylistSourceDraft.copy$default(request, null, null, null, playlistSourceCapabilities, 15);
        sourceRepository.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // Edits gather in this ArrayList and reach the repository only through saveSources at the
        // end.
        ArrayList sources = r4.m_2.o0(sourceRepository.getSources());
        String id = playlistSourceDraft.id;
        // A null id, or one that M4.s_2.a0 accepts, is replaced by a fresh random UUID string, so
        // such a draft is saved as a new source.
        if (id == null || M4.s_2.a0(id)) {
            id = UUID.randomUUID().toString();
            E4.k_2.e("toString(...)", id);
        }
        PlaylistSourceProfile existing = null;
        for (Object source : sources) {
            if (E4.k_2.a(((PlaylistSourceProfile) source).id, id)) {
                existing = (PlaylistSourceProfile) source;
                break;
            }
        }
        // An updated source keeps its original creation time; a new one gets now. Both kinds use
        // the same now as their updated time.
        long createdAt = existing != null ? existing.createdAtMs : currentTimeMillis;
        // Unless existing sources are kept, a new id replaces everything stored so far
        if (!keepExisting && existing == null) {
            // Example: three stored sources, keepExisting false and a new id. The list is emptied,
            // so the saved source ends up the only one, and isDefault below is true because
            // sources is empty.
            sources.clear();
        }
        String name = M4.k_2.S0(playlistSourceDraft.name).toString();
        // When M4.s_2.a0 accepts the name derived by M4.k_2.S0, a fallback name is built from
        // Source plus M4.k_2.R0(6, id).
        if (M4.s_2.a0(name)) {
            name = "Source ".concat(M4.k_2.R0(6, id));
        }
        // The profile's description slot is filled from the draft's customXmltvUrl.
        String description = M4.k_2.S0(playlistSourceDraft.customXmltvUrl).toString();
        PlaylistSourceCapabilities capabilities = playlistSourceDraft.capabilities;
        // Capabilities are chosen in this order: the draft's own; then the existing source's, but
        // only if its providerType equals the config's type; otherwise a new set for that type
        // with every flag false. Changing a source's provider type therefore drops its old
        // capabilities.
        if (capabilities == null) {
            PlaylistConfig config = playlistSourceDraft.config;
            PlaylistSourceCapabilities previous = null;
            if (existing != null) {
                PlaylistSourceCapabilities existingCapabilities = existing.capabilities;
                if (existingCapabilities != null && existingCapabilities.providerType == config.getType()) {
                    previous = existingCapabilities;
                }
            }
            if (previous == null) {
                ProviderType type = config.getType();
                E4.k_2.f("type", type);
                capabilities = new PlaylistSourceCapabilities(type, 0L, null, false, false, false, false, false, false, false, false, false, false,
                        false, false, false, null, null);
            } else {
                capabilities = previous;
            }
        }
        // The existing source's epgOffsetMinutes carries over; a new source starts at 0.
        int itemCount = existing != null ? existing.epgOffsetMinutes : 0;
        boolean makeDefault = this.makeDefault;
        // When updating, sources still holds the old entry with this id. So updating the sole
        // source without makeDefault gives isDefault false here; the defaultId choice below then
        // still settles on this id.
        boolean isDefault = makeDefault || sources.isEmpty();
        PlaylistSourceProfile saved = new PlaylistSourceProfile(id, name, playlistSourceDraft.config, description, capabilities, itemCount, isDefault, createdAt, currentTimeMillis);
        // Dropping the old entry and appending saved moves an updated source to the end of the
        // list.
        ArrayList others = new ArrayList<>();
        for (Object source : sources) {
            if (!E4.k_2.a(((PlaylistSourceProfile) source).id, id)) {
                others.add(source);
            }
        }
        ArrayList updated = r4.m_2.o0(others);
        updated.add(saved);
        // Another source that is already the default stays so unless this one was asked to become it
        String defaultId = id;
        // defaultId stays id unless makeDefault is false and some other profile in updated has
        // isActive set; the first such profile in list order wins.
        if (!makeDefault) {
            for (Object source : updated) {
                PlaylistSourceProfile profile = (PlaylistSourceProfile) source;
                if (profile.isActive && !E4.k_2.a(profile.id, id)) {
                    defaultId = profile.id;
                    break;
                }
            }
        }
        sourceRepository.saveSources(defaultId, updated);
        // The returned copy is built with E4.k_2.a(id, defaultId), which compares this source's id
        // with the chosen default. This lets the caller see the result of the default decision.
        return PlaylistSourceProfile.copy$default(saved, 0, E4.k_2.a(id, defaultId), 0L, 447);
    }

    public SaveSourceLambda(ChannelViewModel channelViewModel, PlaylistSourceDraft playlistSourceDraft, PlaylistSourceCapabilities playlistSourceCapabilities, boolean z, boolean z2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = channelViewModel;
        this.request = playlistSourceDraft;
        this.newChannel = playlistSourceCapabilities;
        this.makeDefault = z;
        this.keepExisting = z2;
    }
}
