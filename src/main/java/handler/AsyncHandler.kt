/*
 * Obtains a main-looper Handler through reflection on Handler's static createAsync method and
 * passes it to c_2 once, when the companion is first initialized.
 */
package handler

import N6.c_2
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class AsyncHandler private constructor() {

    companion object {

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Builds the main-looper context once; a failure is ignored
            runCatching { c_2(createAsyncHandler(Looper.getMainLooper()), false) }
        }

        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            // invoke gets null as its receiver because createAsync is static; if the method is
            // absent, getDeclaredMethod throws NoSuchMethodException.
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
    }
}
