package app.views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

fun View.viewTreeWalk(): Sequence<View> = sequence {
	yield(this@viewTreeWalk)
	if (this@viewTreeWalk is ViewGroup) {
		// Only direct children are yielded; deeper descendants are not walked.
		yieldAll(children.asSequence())
	}
}
