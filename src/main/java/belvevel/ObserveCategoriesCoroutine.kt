/*
 * Passes each categories emission, in order, to the fragment's adapter.
 */
package belvevel

import ir.zalrotec.ui.fragment.belveVel.BelveVelFragment

suspend fun observeCategories(fragment: BelveVelFragment) {
    fragment.getViewModel().categories.collect {
        fragment.adapter.w(it)
    }
}
