package S0;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import ir.zalrotec.ui.fragment.leitner.LeitnerReviewFragment;

import w5.DetailItemBinding;

/**
 * Page change callback of a pager screen, chosen by kind. Kind 2 (Leitner review): a newly shown
 * card moves the progress bar and the "n / total" text, and hides the answer bar until the card is
 * tapped.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object owner;

    public PageChangeCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 2) {
            LeitnerReviewFragment fragment = (LeitnerReviewFragment) owner;
            DetailItemBinding binding = fragment.binding;
            if (binding == null || fragment.pagerAdapter == null) {
                return;
            }
            int total = fragment.pagerAdapter.getItemCount();
            binding.progressIndicator.setProgress(position);
            ((TextView) binding.progressText).setText(total > 0 ? (position + 1) + " / " + total : "0 / 0");
            binding.controlsLayout.setVisibility(android.view.View.INVISIBLE);
        }
    }
}
