package com.google.android.gms.internal.measurement;

/** A Guava Supplier under its shrunk name: the delegate a memoizing supplier asks once. */
public interface R1 extends app.functional.m_2 {
}
