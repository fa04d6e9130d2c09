package navgraph;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

/** The composable content of a navigation graph for its controller. */
public interface GraphContent {
    void Content(NavController controller, Composer composer, int changed);
}
