package navgraph;

import androidx.navigation.NavController;

/** Hosts a navigation graph: a controller is attached while the host is in the composition. */
public interface GraphHost {
    void attach(NavController controller);

    void detach(NavController controller);
}
