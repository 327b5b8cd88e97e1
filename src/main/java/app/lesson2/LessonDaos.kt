// The DAOs and API client the grammar-by-level sync jobs work with.
package app.lesson2

import ir.zalrotec.data.local.table.GrammarByLevelDao
import ir.zalrotec.data.local.table.LessonLevelDao
import ir.zalrotec.data.local.table.UserDao
import ir.zalrotec.data.remote.api.ApiService

class LessonDaos(
    val api: ApiService,
    val userDao: UserDao,
    val lessonLevelDao: LessonLevelDao,
    val grammarByLevelDao: GrammarByLevelDao,
)
