package belvevel

import ir.zalrotec.ui.fragment.belveVelSample.BelveVelSampleFragment

suspend fun observeCategories(fragment: BelveVelSampleFragment) {
    // Never returns while categories keeps emitting; each list replaces the adapter's.
    fragment.getViewModel().categories.collect {
        fragment.categoryAdapter.submitList(it)
    }
}
