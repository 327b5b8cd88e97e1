/*
 * Abstract builder whose subclasses create a Client from a context, looper, options, extra object
 * and two callbacks.
 */
package app.quiz.client;

import android.content.Context;
import android.os.Looper;

import clients.ResultSheetCallback;

public abstract class ClientBuilder extends builders.BaseBuilder {
    public abstract clients.Client buildClient(Context context, Looper looper, options.ClientOptions clientOptions, Object obj, clients.ClientCallbacks clientCallbacks, ResultSheetCallback resultSheetCallback);
}
