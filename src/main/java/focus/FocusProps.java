package focus;

import androidx.compose.ui.focus.FocusProperties;

/** The focus properties gathered for a FocusNode. */
public interface FocusProps extends FocusProperties {
}
