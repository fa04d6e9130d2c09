package fonts;

import androidx.compose.runtime.State;

/** Resolves a typeface request to a state holding the typeface. */
public interface TypefaceResolver {
    State resolve(TypefaceRequest request);
}
