/*
 * Lazily yields a view and then all its descendants, depth-first, each parent before its children.
 */
package app.views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

fun View.viewTreeWalk(): Sequence<View> = sequence {
	yield(this@viewTreeWalk)
	if (this@viewTreeWalk is ViewGroup) {
		// Each child's subtree is walked recursively.
		yieldAll(children.asSequence().flatMap { it.viewTreeWalk() })
	}
}
