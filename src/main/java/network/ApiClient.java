/*
 * Gets the ApiService by casting the application context to MyApplication and its component to
 * SingletonComponentImpl. Any other application or component class throws ClassCastException.
 */
package network;

import android.content.Context;

import app.di.SingletonComponentImpl;

import ir.zalrotec.MyApplication;
import ir.zalrotec.data.remote.api.ApiService;

/** Hands out the app's ApiService from the application's singleton component. */
public final class ApiClient {
    private ApiClient() {
    }

    public static ApiService create(Context context) {
        MyApplication application = (MyApplication) context.getApplicationContext();
        return (ApiService) ((SingletonComponentImpl) application.generatedComponent()).apiServiceProvider.get();
    }
}
