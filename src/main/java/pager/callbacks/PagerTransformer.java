/*
 * Applies a depth and shrink effect to every laid-out page while the pager scrolls. The
 * constructor keeps the given CollectFlowBlock as its LinearLayoutManager. listener must be set to
 * a network.OffsetPageTransformer before any effect applies, and while it is null onPageScrolled
 * does nothing. Scroll state and selection are ignored.
 */
package pager.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class PagerTransformer extends PageCallbackBase {
    public TransformListener listener;
    public final LinearLayoutManager layoutManager;

    public PagerTransformer(CollectFlowBlock collectFlowBlock) {
        this.layoutManager = collectFlowBlock;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.listener != null) {
            float offset = -positionOffset;
            for (int index = 0; index < this.layoutManager.G(); index++) {
                View childAt = this.layoutManager.F(index);
                if (childAt != null) {
                    // pageOffset is S(childAt) minus position, less positionOffset; for example,
                    // with S returning 3, position 2 and offset 0.25 it is 0.75.
                    float pageOffset = (androidx.recyclerview.widget.a_2.S(childAt) - position) + offset;
                    // Listener is cast on each child, so any other TransformListener type throws
                    // ClassCastException here.
                    network.OffsetPageTransformer transformer = (network.OffsetPageTransformer) this.listener;
                    // With pageOffset 0.75 the child is shifted by -depth * 0.75 and scaled
                    // vertically to 1 - 0.09 = 0.91; the scale falls by 0.12 per page of offset
                    // and reaches 0 at about 8.3 pages.
                    childAt.setTranslationX((-transformer.depth) * pageOffset);
                    childAt.setScaleY(1 - (Math.abs(pageOffset) * 0.12f));
                } else {
                    // A null child aborts the whole pass with an IllegalStateException naming the
                    // index and the G() count; children handled before it keep their new
                    // transforms.
                    LinearLayoutManager linearLayoutManager = this.layoutManager;
                    StringBuilder sb = new StringBuilder("LayoutManager returned a null child at pos ");
                    sb.append(index);
                    sb.append("/");
                    sb.append(linearLayoutManager.G());
                    sb.append(" while transforming pages");
                    throw new IllegalStateException(sb.toString());
                }
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {}
}
