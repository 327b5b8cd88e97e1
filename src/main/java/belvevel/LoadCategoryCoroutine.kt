package belvevel

import androidx.lifecycle.whenStarted
import ir.zalrotec.ui.fragment.belveVelSample.BelveVelSampleFragment

suspend fun loadCategory(fragment: BelveVelSampleFragment) {
    // Collection pauses whenever the view lifecycle drops below STARTED.
    fragment.viewLifecycleOwner.lifecycle.whenStarted { observeCategories(fragment) }
}
