package app.ui.adapter;

import android.view.View;

import databinding.ItemLessonBinding;

import ir.zalrotec.data.local.table.Lesson;

/**
 * A row of the lesson list. bindLesson shows the lesson's progress (the adapter's latest value
 * for it, else the stored one) and its download progress while a download runs.
 */
public final class LessonViewHolder extends B0.A0_2 {
    public final LessonAdapter adapter;
    public final ItemLessonBinding binding;

    public LessonViewHolder(LessonAdapter adapter, ItemLessonBinding binding) {
        super(binding.card);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bindLesson(Lesson lesson) {
        Object download = this.adapter.downloadStates.get(lesson.getId());
        int downloadPercent = download instanceof Integer ? (Integer) download : -1;
        if (downloadPercent >= 0 && downloadPercent < 100) {
            this.binding.progressIndicator.setVisibility(View.VISIBLE);
            this.binding.progressIndicator.setProgress(downloadPercent);
        } else {
            this.binding.progressIndicator.setVisibility(View.GONE);
        }
        Object progress = this.adapter.selectedItems.get(lesson.getId());
        int percent = progress instanceof Integer ? (Integer) progress : lesson.getProgressPct();
        this.binding.statusParent.setVisibility(percent > 0 ? View.VISIBLE : View.GONE);
        this.binding.statusText.setText(d1.f_2.M(String.valueOf(percent)) + "%");
    }
}
