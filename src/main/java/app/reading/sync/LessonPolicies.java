package app.reading.sync;

import app.practice.ui.PolicyFactory;

public abstract class LessonPolicies {
  /**
   * This is built once when the class initializes, and every caller shares it.
   */
  public static final o6.j<okhttp3.OkHttpClient> policy =
      new o6.j(new PolicyFactory(5));
}
