/*
 * Implements a single one-argument callback, j, that picks one of 29 numbered branches (0 to 28)
 * or a default from the kind field, then casts owner, arg and the incoming object to the types
 * that branch expects. The branches cover key-event handling, DisposableEffect setups that
 * register a listener or observer and return the object that undoes it, Compose font resolution
 * and result caching, layout placement, and small filters and forwarders. Each constructor call
 * must pair a kind with owner, arg and later call arguments of matching types, or a
 * ClassCastException follows. Beyond the three final fields there is no state here; the font
 * branches share cache maps locked on the factory object.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import B.w0_2;
import B.w_2;
import app.ui2.AppReminderPromptState;
import app.ui2.DisposableAction;
import app.ui2.LifecycleEventHandler;
import app.live.Channel;
import app.live.EpgReminder;
import app.player.PlayerHolder;
import app.player.PlayingStateListener;
import app.player.PrefsChangeListener;
import prefs.PreferenceListenerRemover;
import app.epg2.LifecycleObserverRemover;
import app.epg2.ManualRecordTitleEditState;
import app.epg.jobs.BuiltInCatalog;
import app.epg.jobs.SearchMediaTarget;
import app.theme.Surface;
import app.sync.BillingViewModel;
import app.sync.ChannelViewModel;
import app.sync.SearchViewModel;
import app.sync.OnDemandCard;
import app.sync.EpgSettingsViewModel;

/**
 * Each instance binds one branch to two captured objects. All three fields are final, so one
 * instance gives the same dispatch every time j is called.
 */
public final class SwitchLambda extends E4.l_2 implements D4.c_2
{
	/**
	 * Selects the branch in j. Values 0 to 28 each have their own case; any other value, negative
	 * included, reaches the default branch.
	 */
	public final int kind;
	/**
	 * Second captured object. The general constructor fills it from its third parameter, not its
	 * first.
	 */
	public final Object arg;
	/**
	 * First captured object, filled from the general constructor's first parameter. Several
	 * branches lock on it or on one of its fields.
	 */
	public final Object owner;

	@Override
	public final Object j(Object object)
	{
		return switch (kind)
		{
			case 0 -> {
				KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) object).getNativeKeyEvent();
				E4.k_2.f("keyEvent", keyEvent);

					// The event is consumed only when all three checks below pass; otherwise false
					// is returned so other handlers still see it.
					boolean consumed = false;

					TextFieldHandleState inputState = (TextFieldHandleState) owner;
					// Only in Selection mode does this key end with arg.g(null); in any other mode
					// the event passes through untouched.
					if (inputState.a() == HandleMode.Selection)
						if (keyEvent.getKeyCode() == 4)
						{
							int keyActionType = j0.c_2.F(keyEvent);

							if (f5.l_2.j0(keyActionType, 1))
							{
								consumed = true;
								((TextSelectionManager) arg).g(null);
							}
						}

					yield consumed;
			}

			case 1 -> {
				KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) object).getNativeKeyEvent();
				E4.k_2.f("keyEvent", keyEvent);

					boolean consumed = false;
					// getDevice can return null, for example for injected events, so the null
					// check must come first.
					InputDevice device = keyEvent.getDevice();

					// Virtual devices and devices without a D-pad source are ignored, so only
					// physical D-pad hardware drives focus here.
					if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD)
						&& !device.isVirtual())
					{
						int keyActionType = j0.c_2.F(keyEvent);

						// D-pad keys move the focus; the center key brings up the keyboard
						if (f5.l_2.j0(keyActionType, 2))
							if (w0_2.l(19, keyEvent)) {
								FocusMover monitor = (FocusMover)arg;
								consumed = monitor.b(5);
							} else if (w0_2.l(20, keyEvent)) {
								FocusMover monitor = (FocusMover)arg;
								consumed = monitor.b(6);
							} else if (w0_2.l(21, keyEvent)) {
								FocusMover monitor = (FocusMover)arg;
								consumed = monitor.b(3);
							} else if (w0_2.l(22, keyEvent)) {
								FocusMover monitor = (FocusMover)arg;
								consumed = monitor.b(4);
							} else if (w0_2.l(23, keyEvent)) {
								TextFieldHandleState inputState = ((TextFieldHandleState) owner);
								E0.E textInputSession = inputState.d;
								// Without an active session the keyboard command is skipped, yet
								// the key still counts as consumed below.
								if (textInputSession != null && textInputSession.a())
									textInputSession.b.a(TextInputCommand.ShowKeyboard);

								consumed = true;
							}
					}

					yield consumed;
			}

			case 2 -> {
				androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope)object;
				E4.k_2.f("$this$DisposableEffect", scope);

				// The returned CleanupTask carries owner and arg, so Compose can run the undo step
				// when the effect leaves the composition.
				yield new CleanupTask((J.U_2) owner, 0, (app.snapshot.SnapshotOwner)arg);
			}
			case 3 -> {
				// The signal may be null and is then skipped. The job is cancelled in every case,
				// with a null cause.
				CancellationSignal cancellationSignal = (CancellationSignal) owner;
				if (cancellationSignal != null)
					cancellationSignal.cancel();
				((kotlinx.coroutines.Job) arg).cancel((java.util.concurrent.CancellationException) null);
				yield q4.m_2.a;
			}
			case 4 -> {
				KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) object).getNativeKeyEvent();
				boolean consumed = false;

				// When the check passes, focus is cleared before the arg callback runs, and true
				// is returned so the event is not handled twice.
				if (w_2.G(keyEvent, "event", keyEvent, 2) && j0.a_2.b(j0.c_2.z(keyEvent), j0.a_2.b)) {
					((androidx.compose.ui.focus.FocusManager) owner).clearFocus(true);
					((D4.a_2) arg).o();
					consumed = true;
				}

				yield consumed;
			}
			case 5 -> {
				int intValue = ((Number) object).intValue();

					// Worked trace with selectedIndex 0 and a step of -1: the first test matches
					// and gives 1. With index 1 and step +1 the second test gives 0. With index 0
					// and step +1 the sum 1 is passed to b_2.H with bounds 0 and 1.
					AppReminderPromptState appReminderPromptState = (AppReminderPromptState) owner;

					// Wraps around between the two options
					int newValue = (intValue < 0 && appReminderPromptState.selectedIndex <= 0) ? 1 :
						(intValue > 0 && appReminderPromptState.selectedIndex >= 1) ? 0 :
							android.support.v4.media.session.b_2.H(appReminderPromptState.selectedIndex + intValue, 0, 1);
					EpgReminder reminder = appReminderPromptState.reminder;
					E4.k_2.f("reminder", reminder);
					// A fresh state object is built from the same reminder and stored in the
					// holder rather than mutating the old one, so the holder sees a new value.
					appReminderPromptState = new AppReminderPromptState(reminder, newValue);

					J.U_2 stateHolder = ((J.U_2) arg);
					stateHolder.setValue(appReminderPromptState);

				yield q4.m_2.a;
			}

			case 6 -> {
				androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope)object;
				E4.k_2.f("$this$DisposableEffect", scope);

				LifecycleEventHandler lifecycleEventHandler;
				// A non-LifecycleOwner owner becomes null. No observer is added then, but a
				// DisposableAction is still returned holding that null.
				androidx.lifecycle.LifecycleOwner lifecycleOwner = owner instanceof androidx.lifecycle.LifecycleOwner ? (androidx.lifecycle.LifecycleOwner) owner : null;

				PlayerHolder playerHolder;
					lifecycleEventHandler = new LifecycleEventHandler(0, playerHolder = ((PlayerHolder) arg));
					if (lifecycleOwner != null)
					{
						androidx.lifecycle.Lifecycle lifecycle = lifecycleOwner.getLifecycle();
						// The observer is registered only when both owner and lifecycle exist.
						// DisposableAction later receives the same handler instance so it can be
						// detached.
						if (lifecycle != null)
							lifecycle.addObserver(lifecycleEventHandler);
					}

				yield new DisposableAction(lifecycleOwner, lifecycleEventHandler, playerHolder, 0);
			}

			case 7 -> {
				String str = (String) object;
				E4.k_2.f("variantId", str);

					// The variant id goes to both view models, and the theme update happens first,
					// for the EPG surface only.
					Surface surface = Surface.EPG;
					EpgSettingsViewModel themeViewModel = ((EpgSettingsViewModel) owner);
					themeViewModel.setThemeVariantForSurface(surface, str);

					BillingViewModel billingViewModel = ((BillingViewModel) arg);
					billingViewModel.selectVariant(str);

				yield q4.m_2.a;
			}

			case 8 -> {
				D4.c_2 function1 = (D4.c_2) object;
				E4.k_2.f("onAsyncCompletion", function1);

					// Resolves a TypefaceRequest. List font families are matched by weight and
					// style, and the chosen fonts are loaded in list order. Other families fall
					// through to the platform adapter at the end. The object argument is the
					// callback handed to an async loader when some fonts are not yet available.
					FontFamilyResolverParts fontLoaderState = (FontFamilyResolverParts) owner;
					FontListTypefaceAdapter fontLoader = fontLoaderState.d;
					TypefaceRequest fontRequest = (TypefaceRequest) arg;

					Object result = null;
					PlatformFontLoaderAdapter platformFontLoader = fontLoaderState.a;
					DispatchingFunction createDefaultTypeface = fontLoaderState.f;

					fontLoader.getClass();
					E4.k_2.f("typefaceRequest", fontRequest);
					E4.k_2.f("platformFontLoader", platformFontLoader);
					E4.k_2.f("createDefaultTypeface", createDefaultTypeface);
					androidx.compose.ui.text.font.FontFamily fontFamilyBase = fontRequest.a;
					// Only list families take the matching and loading path; any other family
					// leaves result null and is resolved below.
					if (fontFamilyBase instanceof androidx.compose.ui.text.font.FontListFontFamily) {
						List arrayList = D0.C_2.a(((androidx.compose.ui.text.font.FontListFontFamily) fontFamilyBase).getFonts());
						androidx.compose.ui.text.font.FontWeight thresholdWeight = D0.z_2.w;
						int i = 0;
						androidx.compose.ui.text.font.FontWeight requestedWeight = fontRequest.b;
						int requestedStyle = fontRequest.c;

						E4.k_2.f("fontList", arrayList);
						E4.k_2.f("fontWeight", requestedWeight);

						// Exact weight and style first
						ArrayList matching = new ArrayList(arrayList.size());
						int size = arrayList.size();
						for (int index = 0; index < size; index++) {
							Object candidate = arrayList.get(index);
							D0.C_2 fontSpan = (D0.C_2) candidate;

							// An exact match needs both weight and style equal; if any font
							// matches, all the weight-distance searches below are skipped.
							if (E4.k_2.a(fontSpan.b, requestedWeight) && D0.v_2.a(fontSpan.c, requestedStyle)) {
								matching.add(candidate);
							}
						}

						if (matching.isEmpty()) {
							ArrayList sameStyle = new ArrayList(arrayList.size());
							int styleCount = arrayList.size();
							for (int index = 0; index < styleCount; index++) {
								Object candidate = arrayList.get(index);

								if (D0.v_2.a(((D0.C_2) candidate).c, requestedStyle)) {
									sameStyle.add(candidate);
								}
							}
							// The style filter narrows the list only when it finds something; with
							// no font of the requested style, all fonts stay in the running.
							if (!sameStyle.isEmpty())
								arrayList = sameStyle;

							// Requests below v prefer lighter fonts. For candidates 200, 250 and
							// 600 and a request of 300 taking this branch, lower ends at 250 and
							// higher at 600, and 250 is kept.
							if (requestedWeight.compareTo(D0.z_2.v) < 0) {
								// Closest lighter weight, else the closest heavier one
								androidx.compose.ui.text.font.FontWeight lower = null;
								androidx.compose.ui.text.font.FontWeight higher = null;
								int count = arrayList.size();
								for (int index = 0; index < count; index++) {
									androidx.compose.ui.text.font.FontWeight weight = ((D0.C_2) arrayList.get(index)).b;

									if (weight.compareTo(requestedWeight) < 0) {
										if (lower == null || weight.compareTo(lower) > 0)
											lower = weight;
									} else if (weight.compareTo(requestedWeight) <= 0) {
										// An equal weight is the best possible answer, so both
										// bounds take it and the scan stops.
										lower = weight;
										higher = lower;
										break;
									} else if (higher == null || weight.compareTo(higher) < 0) {
										higher = weight;
									}
								}

								// Heavier weights are used only when no lighter weight exists.
								if (lower == null) {
									lower = higher;
								}

								matching = new ArrayList(arrayList.size());
								int matchCount = arrayList.size();
								for (int index = 0; index < matchCount; index++) {
									Object candidate = arrayList.get(index);

									if (E4.k_2.a(((D0.C_2) candidate).b, lower)) {
										matching.add(candidate);
									}
								}
							} else {

								// Requests above w mirror the branch above: the nearest heavier
								// weight wins and a lighter one is the fallback.
								if (requestedWeight.compareTo(thresholdWeight) > 0) {
									// Closest heavier weight, else the closest lighter one
									androidx.compose.ui.text.font.FontWeight lower = null;
									androidx.compose.ui.text.font.FontWeight higher = null;
									int count = arrayList.size();
									for (int index = 0; index < count; index++) {
										androidx.compose.ui.text.font.FontWeight weight = ((D0.C_2) arrayList.get(index)).b;
										if (weight.compareTo(requestedWeight) < 0) {
											if (lower == null || weight.compareTo(lower) > 0)
												lower = weight;
										} else if (weight.compareTo(requestedWeight) <= 0) {
											lower = weight;
											higher = lower;
											break;
										} else if (higher == null || weight.compareTo(higher) < 0) {
											higher = weight;
										}
									}

									// With candidates 400 and 900 and a request of 700 in this
									// branch, higher is 900 and is chosen over 400.
									androidx.compose.ui.text.font.FontWeight chosen = higher;
									if (chosen == null) {
										chosen = lower;
									}

									matching = new ArrayList(arrayList.size());
									int matchCount = arrayList.size();
									for (int index = 0; index < matchCount; index++) {
										Object candidate = arrayList.get(index);

										if (E4.k_2.a(((D0.C_2) candidate).b, chosen)) {
											matching.add(candidate);
										}
									}
								} else {

									// Weights up to the threshold first
									androidx.compose.ui.text.font.FontWeight lower = null;
									androidx.compose.ui.text.font.FontWeight higher = null;
									int count = arrayList.size();
									for (int index = 0; index < count; index++) {
										androidx.compose.ui.text.font.FontWeight weight = ((D0.C_2) arrayList.get(index)).b;
										// In the middle band, weights above the w threshold are
										// ignored on this first pass, so the nearest weight at or
										// above the request, up to w, wins, then the nearest
										// lighter one.
										if (weight.compareTo(thresholdWeight) <= 0) {
											if (weight.compareTo(requestedWeight) < 0) {
												if (lower == null || weight.compareTo(lower) > 0)
													lower = weight;
											} else if (weight.compareTo(requestedWeight) <= 0) {
												lower = weight;
												higher = lower;
												break;
											} else if (higher == null || weight.compareTo(higher) < 0) {
												higher = weight;
											}
										}
									}

									androidx.compose.ui.text.font.FontWeight chosen = higher;
									if (chosen == null) {
										chosen = lower;
									}

									matching = new ArrayList(arrayList.size());
									int matchCount = arrayList.size();
									for (int index = 0; index < matchCount; index++) {
										Object candidate = arrayList.get(index);
										if (E4.k_2.a(((D0.C_2) candidate).b, chosen)) {
											matching.add(candidate);
										}
									}

									// Matching can only be empty here when no weight at or below w
									// exists, so the second pass looks only at weights from w
									// upwards.
									if (matching.isEmpty()) {
										// Then weights from the threshold upwards
										androidx.compose.ui.text.font.FontWeight retryLower = null;
										androidx.compose.ui.text.font.FontWeight retryHigher = null;
										int retryCount = arrayList.size();
										for (int index = 0; index < retryCount; index++) {
											androidx.compose.ui.text.font.FontWeight weight = ((D0.C_2) arrayList.get(index)).b;
											// The null test on thresholdWeight lets every weight
											// qualify when no threshold is set.
											if (thresholdWeight == null || weight.compareTo(thresholdWeight) >= 0) {
												if (weight.compareTo(requestedWeight) < 0) {
													if (retryLower == null || weight.compareTo(retryLower) > 0)
														retryLower = weight;
												} else if (weight.compareTo(requestedWeight) <= 0) {
													retryLower = weight;
													retryHigher = retryLower;
													break;
												} else if (retryHigher == null || weight.compareTo(retryHigher) < 0) {
													retryHigher = weight;
												}
											}
										}

										androidx.compose.ui.text.font.FontWeight retryChosen = retryHigher;
										if (retryChosen == null) {
											retryChosen = retryLower;
										}

										matching = new ArrayList(arrayList.size());
										int retryMatchCount = arrayList.size();
										for (int index = 0; index < retryMatchCount; index++) {
											Object candidate = arrayList.get(index);
											if (E4.k_2.a(((D0.C_2) candidate).b, retryChosen)) {
												matching.add(candidate);
											}
										}
									}
								}
							}
						}

						// An empty result list is allowed: the loop below then finds no font and
						// uses createDefaultTypeface.
						arrayList = matching;

						AsyncTypefaceCache typefaceCache = fontLoader.a;

						List pendingFonts = null;
						int fontCount = arrayList.size();
						// Walks the matched fonts in order with i. The first font that yields a
						// typeface ends the loop. Async fonts not yet cached are collected in
						// pendingFonts on the way and loaded later.
						while (true) {
							kotlin.Pair pair;
							if (i < fontCount) {
								D0.C_2 fontSpan2 = (D0.C_2) arrayList.get(i);

								int loadingStrategy = fontSpan2.e;

								if (V2.e_2.q(loadingStrategy, 0)) {
									// Blocking: a failed load is an error
									PlatformTypefaceFactory fontLoaderImpl = (PlatformTypefaceFactory) typefaceCache.x;
									Object loaded;
									blockingLookup:
									{
										// Only the cache lookup runs under the factory lock; on a
										// hit the labelled break skips the load entirely.
										synchronized (fontLoaderImpl) {
											FontCacheKey fontCacheKey = new FontCacheKey(fontSpan2);

											AsyncTypefaceCacheEntry cached = (AsyncTypefaceCacheEntry) ((androidx.collection.LruCache) typefaceCache.v_3).get(fontCacheKey);
											if (cached == null) {
												cached = (AsyncTypefaceCacheEntry) ((androidx.collection.SimpleArrayMap) typefaceCache.w).get(fontCacheKey);
											}
											if (cached != null) {
												loaded = cached.a;
												break blockingLookup;
											}
										}
										try {
											// The load runs outside the lock. Any exception is
											// rethrown as IllegalStateException, because a
											// blocking font must load.
											loaded = platformFontLoader.c(fontSpan2);
										} catch (Exception e) {
											throw new IllegalStateException("Unable to load font " + fontSpan2, e);
										}
										// The loaded value, possibly null, is stored through
										// AsyncTypefaceCache.z before the null check below throws.
										AsyncTypefaceCache.z(typefaceCache, fontSpan2, platformFontLoader, loaded);
									}
									if (loaded == null) {
										throw new IllegalStateException("Unable to load font " + fontSpan2);
									}
									Object typeface = a.a_2.q0(fontRequest.d, loaded, fontSpan2, fontRequest.b, fontRequest.c);
									pair = new kotlin.Pair(pendingFonts, typeface);
								} else if (V2.e_2.q(loadingStrategy, 1)) {
									// Optional: a failed load moves on to the next font
									PlatformTypefaceFactory fontLoaderImpl = (PlatformTypefaceFactory) typefaceCache.x;
									Object loaded;
									optionalLookup:
									{
										synchronized (fontLoaderImpl) {
											FontCacheKey fontCacheKey = new FontCacheKey(fontSpan2);

											AsyncTypefaceCacheEntry cached = (AsyncTypefaceCacheEntry) ((androidx.collection.LruCache) typefaceCache.v_3).get(fontCacheKey);
											if (cached == null) {
												cached = (AsyncTypefaceCacheEntry) ((androidx.collection.SimpleArrayMap) typefaceCache.w).get(fontCacheKey);
											}
											if (cached != null) {
												loaded = cached.a;
												break optionalLookup;
											}
										}
										try {
											loaded = platformFontLoader.c(fontSpan2);
										} catch (Throwable th) {
											// A thrown failure is turned into a value and then
											// reset to null, so an optional font never aborts
											// resolution.
											loaded = j0.c_2.t(th);
										}
										if (loaded instanceof kotlin.Result.Failure) {
											loaded = null;
										}
										// The null from a failed load is still passed to AsyncTypefaceCache.z
										// before the loop moves on.
										AsyncTypefaceCache.z(typefaceCache, fontSpan2, platformFontLoader, loaded);
									}
									// A null result skips this font, and the next font in the list
									// is tried.
									if (loaded == null) {
										i++;
										continue;
									}
									Object typeface = a.a_2.q0(fontRequest.d, loaded, fontSpan2, fontRequest.b, fontRequest.c);
									pair = new kotlin.Pair(pendingFonts, typeface);
								} else {

									// Only three loading strategies are known, 0, 1 and 2; any
									// other value stops resolution with an exception.
									if (!V2.e_2.q(loadingStrategy, 2)) {
										throw new IllegalStateException("Unknown font type " + fontSpan2);
									}
									// Async: fonts not in the cache yet are loaded later
									AsyncTypefaceCacheEntry cached = typefaceCache.p(fontSpan2, platformFontLoader);
									// A cache miss queues the font and moves on, so a later font
									// can serve as the typeface until the async load finishes.
									if (cached == null) {
										if (pendingFonts == null) {
											pendingFonts = r4.n_2.A(new D0.C_2[]{fontSpan2});
										} else {
											pendingFonts.add(fontSpan2);
										}
										i++;
										continue;
									}
									Object loaded = cached.a;
									// A cached entry with a null value is skipped, not retried,
									// and the next font is tried.
									if (loaded == null) {
										i++;
										continue;
									}
									Object typeface = a.a_2.q0(fontRequest.d, loaded, fontSpan2, fontRequest.b, fontRequest.c);
									pair = new kotlin.Pair(pendingFonts, typeface);
								}
							} else {
								// Reached only once every font has been skipped or queued, or the
								// list was empty.
								Object typeface = createDefaultTypeface.invoke(fontRequest);
								pair = new kotlin.Pair(pendingFonts, typeface);
							}

							List pending = (List) pair.getFirst();
							Object typeface = pair.getSecond();

							// With nothing pending the typeface is final. Otherwise an
							// AsyncFontListLoader is launched on fontLoader.b with the current
							// typeface as fallback, and a result wrapping that loader is returned.
							if (pending == null) {
								result = new ImmutableTypefaceResult(typeface, true);
								break;
							}
							AsyncFontListLoader asyncFontLoad = new AsyncFontListLoader(pending, typeface, fontRequest, fontLoader.a, function1, platformFontLoader);
							AsyncFontLoadBlock loadTask = new AsyncFontLoadBlock(asyncFontLoad, null);

							N4.C_2.t(fontLoader.b, null, 4, loadTask, 1);
							result = new AsyncTypefaceResult(asyncFontLoad);
							break;
						}
					}

					// Non-list families arrive here. A null or default family and generic families
					// get a platform typeface; any other family throws.
					if (result == null) {
						D0.PlatformFamilyAdapter platformAdapter = fontLoaderState.e;

						platformAdapter.getClass();
						E4.k_2.f("typefaceRequest", fontRequest);
						E4.k_2.f("platformFontLoader", platformFontLoader);
						E4.k_2.f("createDefaultTypeface", createDefaultTypeface);
						androidx.compose.ui.text.font.FontFamily fontFamily = fontRequest.a;
						boolean isDefaultFamily = fontFamily == null || (fontFamily instanceof androidx.compose.ui.text.font.DefaultFontFamily);

						ImmutableTypefaceResult typefaceResult;

						PlatformTypefaceFactory typefaceFactory = (PlatformTypefaceFactory) platformAdapter.u;
						int style = fontRequest.c;
						androidx.compose.ui.text.font.FontWeight weight = fontRequest.b;
						if (isDefaultFamily) {
							Typeface typeface = typefaceFactory.A(style, weight);
							typefaceResult = new ImmutableTypefaceResult(typeface, true);
						} else if (fontFamily instanceof androidx.compose.ui.text.font.GenericFontFamily) {
							Typeface typeface = typefaceFactory.B((androidx.compose.ui.text.font.GenericFontFamily) fontFamily, weight, style);
							typefaceResult = new ImmutableTypefaceResult(typeface, true);
						} else {
							typefaceResult = null;
						}

						if (typefaceResult == null) {
							throw new IllegalStateException("Could not load font");
						}

						result = typefaceResult;
					}

				yield result;
			}

			case 9 -> {
				TypefaceResult fontResult = (TypefaceResult) object;
				E4.k_2.f("finalResult", fontResult);


						// Stores a finished font result in the memory cache keyed by the request,
						// under the same factory lock the font branch uses.
						PlatformTypefaceFactory fontLoaderImpl = (PlatformTypefaceFactory) ((V2.j_2) owner).b;
						TypefaceRequest fontRequest = (TypefaceRequest) arg;
					androidx.collection.LruCache fontMemoryCache = (androidx.collection.LruCache) ((V2.j_2) owner).c;

						synchronized (fontLoaderImpl) {
							// Results for which b() returns false are removed rather than stored,
							// so a later request resolves them again.
							if (fontResult.b()) {
								fontMemoryCache.put(fontRequest, fontResult);
							} else {
								fontMemoryCache.remove(fontRequest);
							}
						}

					yield q4.m_2.a;
			}

			case 10 -> {
				E0.g_2 editCommand = (E0.g_2) object;
				E4.k_2.f("it", editCommand);

					// The marker compares by reference, so " > " marks only the exact command
					// instance held in owner; all other lines get three spaces.
					StringBuilder builder = new StringBuilder()
						.append((E0.g_2) owner == editCommand ? " > " : "   ");

					String description;
					if (editCommand instanceof CommitTextCommand) {
						CommitTextCommand commitText = (CommitTextCommand) editCommand;
						StringBuilder commandBuilder = new StringBuilder("CommitTextCommand(text.length=");
						// Commit and composing commands report only the text length and cursor
						// position, not the text itself.
						commandBuilder.append(commitText.a.getText().length());
						commandBuilder.append(", newCursorPosition=");
						description = N2.p_2.s(commandBuilder, commitText.b, ')');
					} else if (editCommand instanceof SetComposingTextCommand) {
						SetComposingTextCommand setComposingText = (SetComposingTextCommand) editCommand;
						StringBuilder commandBuilder = new StringBuilder("SetComposingTextCommand(text.length=");
						commandBuilder.append(setComposingText.a.getText().length());
						commandBuilder.append(", newCursorPosition=");
						description = N2.p_2.s(commandBuilder, setComposingText.b, ')');
					} else if (editCommand instanceof SetComposingRegionCommand || editCommand instanceof DeleteSurroundingTextCommand
						|| editCommand instanceof DeleteSurroundingTextInCodePointsCommand || editCommand instanceof SetSelectionCommand) {
						description = editCommand.toString();
					} else if (editCommand instanceof FinishComposingTextCommand) {
						description = "FinishComposingTextCommand()";
					} else if (editCommand instanceof DeleteAllCommand) {
						description = "DeleteAllCommand()";
					} else {
						// Unknown command types fall back to their Kotlin class name, and
						// anonymous classes, whose simple name is null, get a fixed label.
						String className = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(editCommand.getClass()).getSimpleName();
						description = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
					}

				yield builder.append(description).toString();
			}

			case 11 -> {
				FrameAwaiters clock = (FrameAwaiters) owner;
				kotlin.jvm.internal.Ref.ObjectRef awaiterRef = (kotlin.jvm.internal.Ref.ObjectRef) arg;
				synchronized (clock.v) {
					List awaiters = clock.x;
					Object awaiter = awaiterRef.element;
					// A null awaiter never reaches the remove call, which runs under the lock on
					// clock.v.
					if (awaiter == null) {
						E4.k_2.j("awaiter");
						throw null;
					}
					awaiters.remove((FrameAwaiter) awaiter);
				}
				yield q4.m_2.a;
			}

			case 12 -> {
				ContinuationLatch latch = (ContinuationLatch) owner;
				kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) arg;
				// The continuation is removed under latch.b, the same lock that guards the list
				// elsewhere.
				synchronized (latch.b) {
					((List) latch.c).remove(continuation);
				}
				yield q4.m_2.a;
			}

			case 13 -> {
				Throwable throwable = (Throwable) object;
				Attributes.Recomposer recomposer = (Attributes.Recomposer) owner;
				Object lock = recomposer.stateLock;
				Throwable cause = (Throwable) arg;
				synchronized (lock) {
					// Cancellation exceptions, and calls where either throwable is null, skip the
					// f5.d_2.R step; cause is still stored and the state set to ShutDown.
					if (cause != null && throwable != null && !(throwable instanceof CancellationException)) {
						f5.d_2.R(cause, throwable);
					}
					recomposer.closeCause = cause;
					recomposer.state.setValue(Attributes.RecomposerState.ShutDown);
				}
				yield q4.m_2.a;
			}

			case 14 -> {
				RecordingComposition tracker = (RecordingComposition) owner;
				// The value goes to the tracker first and then, if a collecting set was supplied,
				// into that set too.
				tracker.z(object);

				app.ui2.ArrayBackedSet collected = (app.ui2.ArrayBackedSet) arg;
				if (collected != null)
					collected.add(object);

				yield q4.m_2.a;
			}
			case 15 -> {
				androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) object;
				E4.k_2.f("$this$DisposableEffect", scope);

				PlayingStateListener listener = new PlayingStateListener((androidx.compose.runtime.MutableState) arg);

				ExoPlayer player = (ExoPlayer) owner;
				// A null player registers nothing, but a CleanupTask is still returned with that
				// null player and the listener.
				if (player != null) {
					((ExoPlayer) player).addListener(listener);
				}

				yield new CleanupTask(player, 2, listener);
			}
			case 16 -> {
				androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) object;
				// Owner's W receives the incoming modifier followed by arg's modifier, in that
				// order.
				E4.k_2.f("it", modifier);

				((androidx.compose.ui.node.a_2) owner).W(modifier.then((androidx.compose.ui.Modifier) arg));
				yield q4.m_2.a;
			}

			case 17 -> {
				Channel channel = (Channel) object;
				E4.k_2.f("channel", channel);

					String string = channel.tvgId;
					if (string == null)
						string = "";
					// A missing tvgId is handled as an empty string. A channel is kept only if
					// M4.s_2.a0 rejects its id and neither set contains it.
					boolean keep = !M4.s_2.a0(string) && !((Set) owner).contains(string)
						&& !((Set) arg).contains(string);

				yield keep;
			}
			case 18 -> {
				androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) object;
				E4.k_2.f("$this$DisposableEffect", scope);

				((PopupLayout) owner).setPositionProvider((androidx.compose.ui.window.PopupPositionProvider) arg);
				((PopupLayout) owner).m();

				// The position provider is set and m() called before the cleanup object is
				// returned.
				yield new PopupPositionCleanup();

			}
			// Removes the pending runnable in arg from the handler stored in owner's w field.
			case 19 -> {
				((HandlerDispatcher) owner).w.removeCallbacks((Runnable) arg);
				yield q4.m_2.a;
			}

			case 20 -> {
				Z.n_2 focusState = (Z.n_2) object;
				E4.k_2.f("focusState", focusState);

				// The keyboard helper runs only when focusState.b() is true; any other focus
				// change is ignored.
				if (focusState.b())
					android.support.v4.media.session.b_2.p((androidx.compose.ui.platform.SoftwareKeyboardController) owner, (View) arg);

				yield q4.m_2.a;
			}

			case 21 -> {
				androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) object;
				E4.k_2.f("$this$DisposableEffect", scope);

					Context context = (Context) owner;
					// Registers a change listener on the named preferences file and returns a
					// remover that holds the same file and listener.
					SharedPreferences sharedPreferences = context.getSharedPreferences("sluice_prefs", 0);
					PrefsChangeListener onSharedPreferenceChangeListener = new PrefsChangeListener(context, 1, (J.Z_2) arg);
					sharedPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);

				yield new PreferenceListenerRemover(sharedPreferences, onSharedPreferenceChangeListener, 2);
			}

			case 22 -> {
				androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) object;
				E4.k_2.f("$this$layout", placementScope);
				float f = ((ZIndexNode)arg).H;
				placementScope.place((androidx.compose.ui.layout.Placeable) owner, 0, 0, f);

				yield q4.m_2.a;
			}

			case 23 -> {
				androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) object;
				E4.k_2.f("$this$DisposableEffect", scope);

					// Unlike case 6, owner is cast straight to LifecycleOwner with no null or type
					// check.
					LifecycleEventHandler lifecycleEventHandler = new LifecycleEventHandler(2, (J.N0_2) arg);
					androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) owner;
					lifecycleOwner.getLifecycle().addObserver(lifecycleEventHandler);

				yield new LifecycleObserverRemover(lifecycleOwner, lifecycleEventHandler, 0);
			}
			case 24 -> {
				kotlin.collections.IndexedValue indexedProgram = (kotlin.collections.IndexedValue) object;
				E4.k_2.f("it", indexedProgram);

					Channel channel = (Channel) indexedProgram.getValue();

				// Membership is tested on the key from ChannelViewModel.channelKey, not on the
				// channel object.
				boolean contained = ((Set) owner).contains(ChannelViewModel.channelKey(channel));
				yield contained;
			}

			case 25 -> {
				String text = (String) object;
				E4.k_2.f("value", text);

					// Forwards the edit state and the new text to the two-argument function held
					// in owner.
					D4.e_2 suspendFunction2 = (D4.e_2) this.owner;
					ManualRecordTitleEditState manualRecordTitleEditState = (ManualRecordTitleEditState) arg;
					suspendFunction2.a0(manualRecordTitleEditState, text);

				yield q4.m_2.a;
			}

			case 26 -> {
				androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) object;
				E4.k_2.f("$this$layout", placementScope);
				// Places owner at the origin with a zero z-index and the layer block from arg's H
				// field.
				D4.c_2 function1 = ((BlockGraphicsLayerNode)arg).H;
				placementScope.placeWithLayer((androidx.compose.ui.layout.Placeable) owner, 0, 0, 0f, (kotlin.jvm.functions.Function1) function1);

				yield q4.m_2.a;
			}

			case 27 -> {
				androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) object;
				E4.k_2.f("$this$layout", placementScope);
				// Same as case 26, except that the layer block comes from the node's Y field.
				DispatchingFunction dispatchingFunction = ((SimpleGraphicsLayerNode)arg).Y;
				placementScope.placeWithLayer((androidx.compose.ui.layout.Placeable) owner, 0, 0, 0f, dispatchingFunction);

				yield q4.m_2.a;
			}

			case 28 -> {
				int intValue = ((Number) object).intValue();

				// The function result is cast to Boolean, so the function in owner must return
				// one.
				yield (Boolean)((D4.e_2) owner).a0((OnDemandCard) arg, Integer.valueOf(intValue));
			}

			default -> {
				boolean booleanValue = ((Boolean) object).booleanValue();

				var searchViewModel = ((app.sync.VodSearchItem) arg);
				// True builds a movie search target for the item in arg; false passes null to the
				// owner callback.
				final SearchMediaTarget searchMediaTarget = booleanValue ? new SearchMediaTarget(BuiltInCatalog.MOVIE, searchViewModel, null, 4) : null;

				((D4.c_2) owner).j(searchMediaTarget);

				yield q4.m_2.a;
			}
			
		};
	}


	/**
	 * Fixes kind at 1 and wraps the focus manager in a new FocusMover, as the D-pad branch
	 * expects.
	 */
	public SwitchLambda(androidx.compose.ui.focus.FocusManager monitor, TextFieldHandleState inputState) {
		super(1);
		this.kind = 1;
		this.arg = new FocusMover(monitor);
		this.owner = inputState;
	}

	/**
	 * General form: the first parameter becomes owner and the third becomes arg, so callers must
	 * follow this order for every kind.
	 */
	public SwitchLambda(Object object1, int kind, Object object2) {
		super(1);
		this.kind = kind;
		this.owner = object1;
		this.arg = object2;
	}


}
