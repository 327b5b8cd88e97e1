package app.lesson2

import ir.zalrotec.data.local.table.*
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ir.zalrotec.data.local.table.LessonDetail
import ir.zalrotec.data.local.table.LessonDetailDao
import ir.zalrotec.data.remote.api.ApiService
import ir.zalrotec.data.remote.api.getLessonDetails

/**
 * Lesson-detail store: fetches a lesson's details from the server into the LessonDetailDao.
 * (Shrunk class shared under one name; other roles add their own constructors and members.)
 */
class LessonDetailHelper(@JvmField val api: ApiService?, @JvmField val lessonDetailDao: LessonDetailDao?) {

    /** The detail DAO under its short name. */
    val dao: LessonDetailDao
        get() = lessonDetailDao!!

    suspend fun fetchLessonDetails(lessonId: Int) {
        val response = api!!.getLessonDetails(lessonId)
        val remote = response.body() ?: return
        if (!response.isSuccessful) return
        // The server sends no weight: each part counts once in the lesson's progress.
        val details = remote.map { dto ->
            LessonDetail(dto.id, dto.lessonId, dto.type, dto.order, dto.title.orEmpty(), dto.titleFa.orEmpty(), false, false, 1)
        }
        dao.insertAll(ArrayList(details))
    }

    /** Header role: the included header view with its back button (primary) and title (secondary). */
    @JvmField var root: View? = null
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null

    /** Two-view binding role (e.g. the speaking intro): a button (primary) and a text (secondary). */
    constructor(primary: View, secondary: View) : this(null, null) {
        this.primary = primary
        this.secondary = secondary
    }

    /** Binding role filled field by field (the bot subscription screen's back button and progress). */
    constructor() : this(null, null)

    constructor(root: View, primary: Any?, secondary: Any?) : this(null, null) {
        this.root = root
        this.primary = primary
        this.secondary = secondary
    }

    companion object {
        /** Binds an included header: its first ImageView is the back button, its first TextView the title. */
        @JvmStatic
        fun bind(view: View): LessonDetailHelper =
            LessonDetailHelper(view, firstChild(view, ImageView::class.java), firstChild(view, TextView::class.java))

        private fun firstChild(view: View, type: Class<out View>): View? {
            if (type.isInstance(view)) return view
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    firstChild(view.getChildAt(i), type)?.let { return it }
                }
            }
            return null
        }
    }
}
