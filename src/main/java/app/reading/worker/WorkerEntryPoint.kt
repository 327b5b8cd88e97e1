package app.reading.worker

import ir.zalrotec.data.local.table.LessonDao
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgressDao

/** Hilt entry point of the reminder worker: the singleton component hands out the two DAOs it reads. */
interface WorkerEntryPoint {
    fun lessonDetailProgressDao(): LessonDetailProgressDao
    fun lessonDao(): LessonDao
}
