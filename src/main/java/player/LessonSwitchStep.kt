package player

import collectors.ForwardingCollector

suspend fun LessonViewModel.switchLesson(targetId: Int?) {
    // Emissions for targetId reach LessonLoaderCollector case 1 through ForwardingCollector.
    lessonSource.fetchFlow(targetId).b(ForwardingCollector(LessonLoaderCollector(this, 1), 2))
}
