package core

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.unit.Density

/** The project's BoxWithConstraints scope (c_2) for the library's: its constraints, read through the density. */
fun constrainedScope(scope: BoxWithConstraintsScope, density: Density): c_2 = c_2(K0.a_2.a(scope.constraints as Any), density)
